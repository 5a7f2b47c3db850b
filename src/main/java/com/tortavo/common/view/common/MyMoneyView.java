/*
 * Extends IBaseView typed on UserBean, the same type as LoginView.
 */
package com.tortavo.common.view.common;

import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.UserBean;

public interface MyMoneyView extends IBaseView<UserBean>{
}
