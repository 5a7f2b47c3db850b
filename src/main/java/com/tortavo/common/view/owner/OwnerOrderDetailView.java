/*
 * Base view typed to a single OwnerOrderDetialBean, with the same four BaseBean result callbacks
 * that MyOrderView declares for its order list.
 */
package com.tortavo.common.view.owner;

import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.OwnerOrderDetialBean;

public interface OwnerOrderDetailView extends IBaseView<OwnerOrderDetialBean> {
    void finishReuslt(BaseBean baseBean);
    void delResult(BaseBean baseBean);
    void updateJineResult(BaseBean baseBean);
    void cannelResult(BaseBean baseBean);
}
