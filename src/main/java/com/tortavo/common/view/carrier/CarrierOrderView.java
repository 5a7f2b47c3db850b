/*
 * Extends IBaseView typed on a list of CarrierOrderBean and adds four callbacks, each taking a
 * BaseBean.
 */
package com.tortavo.common.view.carrier;

import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.CarrierOrderBean;

import java.util.List;

public interface CarrierOrderView extends IBaseView<List<CarrierOrderBean>> {
    void delReuslt(BaseBean bean);
    void cannelReuslt(BaseBean bean);
    void finishReuslt(BaseBean bean);
    void updateJineReuslt(BaseBean bean);

}
