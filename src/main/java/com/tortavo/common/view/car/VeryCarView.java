/*
 * Extends IBaseView typed on BaseBean and adds uploads, which receives a list of FileBean, the
 * same shape as CarAddTipView.
 */
package com.tortavo.common.view.car;

import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.FileBean;

import java.util.List;

public interface VeryCarView extends IBaseView<BaseBean>{
    void uploads(List<FileBean> fileBeanList);
}
