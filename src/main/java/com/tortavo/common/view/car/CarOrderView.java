/*
 * Extends IBaseView typed on a list of CarOrderBean. Its eight BaseBean callbacks match
 * CarOrderDetailView name for name, so a change to one set of signatures applies to both.
 */
package com.tortavo.common.view.car;

import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.CarOrderBean;

import java.util.List;

public interface CarOrderView extends IBaseView<List<CarOrderBean>> {
    void delResult(BaseBean bean);
    void tongyiCannelReuslt(BaseBean bean);
    void tongyiUpdateJineResult(BaseBean bean);
    void tongyiZhidingReuslt(BaseBean bean);
    void tongyiUpdateResult(BaseBean bean);
    void updateBoajiResutl(BaseBean bean);
    void cannelBoajiResutl(BaseBean bean);
    void changeStateResult(BaseBean bean);
}
