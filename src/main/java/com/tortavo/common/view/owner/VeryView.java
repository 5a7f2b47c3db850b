/*
 * Base view typed to BaseBean, plus a callback that receives the list of uploaded FileBean
 * results.
 */
package com.tortavo.common.view.owner;

import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.FileBean;

import java.util.List;

public interface VeryView extends IBaseView<BaseBean> {
    void uploads(List<FileBean> fileBeans);
}
