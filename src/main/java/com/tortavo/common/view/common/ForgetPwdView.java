/*
 * Extends IBaseView typed on BaseBean and adds loadCode, also taking a BaseBean.
 */
package com.tortavo.common.view.common;

import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.IBaseView;

public interface ForgetPwdView extends IBaseView<BaseBean>{
    void loadCode(BaseBean baseBean);
}
