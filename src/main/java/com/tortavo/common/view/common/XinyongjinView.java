/*
 * Extends IBaseView typed on PayBean, the same type as WeikuanPayView.
 */
package com.tortavo.common.view.common;

import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.PayBean;

public interface XinyongjinView extends IBaseView<PayBean> {
}
