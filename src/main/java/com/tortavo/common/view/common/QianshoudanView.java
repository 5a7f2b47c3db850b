/*
 * Extends IBaseView typed on CarrierLookQianshoudanBean, adding no methods beyond it.
 */
package com.tortavo.common.view.common;

import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.CarrierLookQianshoudanBean;

public interface QianshoudanView extends IBaseView<CarrierLookQianshoudanBean> {
}
