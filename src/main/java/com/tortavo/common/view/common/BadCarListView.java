/*
 * Extends IBaseView typed on a list of BadCarBean, adding nothing further.
 */
package com.tortavo.common.view.common;

import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.BadCarBean;

import java.util.List;

public interface BadCarListView extends IBaseView<List<BadCarBean>> {
}
