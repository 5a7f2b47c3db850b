/*
 * Extends IBaseView typed on PayBean and adds payAll, which receives another PayBean.
 */
package com.tortavo.common.view.carrier;

import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.PayBean;

public interface CarrierPayView extends IBaseView<PayBean> {
    void payAll(PayBean bean);
}
