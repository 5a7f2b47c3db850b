/*
 * Extends IBaseView typed on a list of CarrierOrderBigBean and adds six BaseBean callbacks. These
 * are the same six that CarrierBigOrderDetailView declares.
 */
package com.tortavo.common.view.carrier;

import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.CarrierOrderBigBean;

import java.util.List;

public interface CarrierOrderBigView extends IBaseView<List<CarrierOrderBigBean>> {
    void delReuslt(BaseBean bean);
    void tongyiCannelReuslt(BaseBean bean);
    void tongyiUpdateJineResult(BaseBean bean);
    void tongyiZhidingReuslt(BaseBean bean);
    void tongyiUpdateResult(BaseBean bean);
    /**
     * Unlike the other five callbacks, this name has no Result suffix, yet it likewise receives a
     * BaseBean.
     */
    void cannelBaojia(BaseBean bean);
}
