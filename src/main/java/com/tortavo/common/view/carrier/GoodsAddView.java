/*
 * Extends IBaseView typed on BaseBean and adds uploads, which receives a list of FileBean, the
 * same shape as VeryCarrierView.
 */
package com.tortavo.common.view.carrier;

import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.FileBean;

import java.util.List;

public interface GoodsAddView extends IBaseView<BaseBean>{
    void uploads(List<FileBean> fileBeanList);
}
