/*
 * Base view whose loaded data is a single PayBean.
 */
package com.tortavo.common.view.owner;

import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.PayBean;

public interface OwnerPayView extends IBaseView<PayBean> {

}
