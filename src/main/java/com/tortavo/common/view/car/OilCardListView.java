/*
 * Extends IBaseView typed on a list of OilCardBean, adding nothing further.
 */
package com.tortavo.common.view.car;

import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.OilCardBean;

import java.util.List;

public interface OilCardListView extends IBaseView<List<OilCardBean>> {
}
