/*
 * Extends IBaseView typed on a single FileBean, with no extra methods.
 */
package com.tortavo.common.view.common;

import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.FileBean;

public interface PicUploadView extends IBaseView<FileBean>{
}
