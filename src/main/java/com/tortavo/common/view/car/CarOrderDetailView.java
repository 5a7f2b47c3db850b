/*
 * Extends IBaseView typed on OwnerOrderDetialBean and adds eight callbacks, each taking a
 * BaseBean. CarOrderView repeats the same eight names but is typed on a list of CarOrderBean
 * instead.
 */
package com.tortavo.common.view.car;

import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.OwnerOrderDetialBean;

public interface CarOrderDetailView extends IBaseView<OwnerOrderDetialBean> {
    void delResult(BaseBean bean);
    void tongyiCannelReuslt(BaseBean bean);
    void tongyiUpdateJineResult(BaseBean bean);
    void tongyiZhidingReuslt(BaseBean bean);
    void tongyiUpdateResult(BaseBean bean);
    void updateBoajiResutl(BaseBean bean);
    void cannelBoajiResutl(BaseBean bean);
    void changeStateResult(BaseBean bean);
}
