/*
 * Extends IBaseView typed on a list of BadCarrierBean and declares no methods of its own.
 */
package com.tortavo.common.view.common;

import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.BadCarrierBean;

import java.util.List;

public interface BadCarrierListView extends IBaseView<List<BadCarrierBean>> {
}
