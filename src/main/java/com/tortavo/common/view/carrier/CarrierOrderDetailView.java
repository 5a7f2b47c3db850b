/*
 * Extends IBaseView typed on OwnerOrderDetialBean and adds four BaseBean callbacks. The first
 * three match CarrierOrderView's names.
 */
package com.tortavo.common.view.carrier;

import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.OwnerOrderDetialBean;

public interface CarrierOrderDetailView extends IBaseView<OwnerOrderDetialBean> {
    void delReuslt(BaseBean bean);
    void cannelReuslt(BaseBean bean);
    void finishReuslt(BaseBean bean);
    /**
     * This name is spelled differently from CarrierOrderView's updateJineReuslt, so the two cannot
     * share one override.
     */
    void updateJineResult(BaseBean bean);
}
