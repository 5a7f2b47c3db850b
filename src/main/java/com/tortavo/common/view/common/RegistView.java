/*
 * Extends IBaseView typed on BaseBean and adds loadCode, the same pair that ForgetPwdView
 * declares.
 */
package com.tortavo.common.view.common;

import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.IBaseView;

public interface RegistView extends IBaseView<BaseBean>{
    void loadCode(BaseBean baseBean);
}
