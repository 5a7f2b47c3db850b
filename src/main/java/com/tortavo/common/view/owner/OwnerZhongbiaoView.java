/*
 * Base view whose loaded data is a single ZhongbiaoBean.
 */
package com.tortavo.common.view.owner;

import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.ZhongbiaoBean;

public interface OwnerZhongbiaoView extends IBaseView<ZhongbiaoBean> {
}
