/*
 * Extends IBaseView typed on a list of CarrierFindGoodsBean and declares no methods of its own.
 */
package com.tortavo.common.view.carrier;

import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.CarrierFindGoodsBean;

import java.util.List;

public interface FindOwnerView extends IBaseView<List<CarrierFindGoodsBean>> {
}
