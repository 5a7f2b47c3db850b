/*
 * Extends IBaseView typed on OwnerOrderDetialBean, the same type CarOrderDetailView uses. It adds
 * six BaseBean callbacks whose names match CarrierOrderBigView's exactly.
 */
package com.tortavo.common.view.carrier;

import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.OwnerOrderDetialBean;

public interface CarrierBigOrderDetailView extends IBaseView<OwnerOrderDetialBean> {
    void delReuslt(BaseBean bean);
    void tongyiCannelReuslt(BaseBean bean);
    void tongyiUpdateJineResult(BaseBean bean);
    void tongyiZhidingReuslt(BaseBean bean);
    void tongyiUpdateResult(BaseBean bean);
    void cannelBaojia(BaseBean bean);
}
