/*
 * Extends IBaseView typed on a list of BaojiaBean, adding nothing further.
 */
package com.tortavo.common.view.carrier;

import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.BaojiaBean;

import java.util.List;

public interface CarrierBaojiaListView extends IBaseView<List<BaojiaBean>> {
}
