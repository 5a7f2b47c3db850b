/*
 * Extends IBaseView typed on BaseBean and declares no methods of its own.
 */
package com.tortavo.common.view.car;

import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.IBaseView;

public interface LocationUpView extends IBaseView<BaseBean> {
}
