/*
 * Extends IBaseView typed on ZhongbiaoBean, adding no methods.
 */
package com.tortavo.common.view.carrier;

import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.ZhongbiaoBean;

public interface CarrierZhongbiaoView extends IBaseView<ZhongbiaoBean> {
}
