/*
 * Extends IBaseView typed on BaseBean, adding no methods beyond it.
 */
package com.tortavo.common.view.common;

import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.IBaseView;

public interface BankCardAddView extends IBaseView<BaseBean> {
}
