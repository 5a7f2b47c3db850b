/*
 * Extends IBaseView typed on PayBean, as XinyongjinView also is.
 */
package com.tortavo.common.view.common;

import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.PayBean;

public interface WeikuanPayView extends IBaseView<PayBean> {
}
