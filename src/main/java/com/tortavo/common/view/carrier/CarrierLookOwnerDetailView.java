/*
 * Extends IBaseView typed on CarrierFindOwnerAndGoods and declares no methods of its own.
 */
package com.tortavo.common.view.carrier;

import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.CarrierFindOwnerAndGoods;

public interface CarrierLookOwnerDetailView extends IBaseView<CarrierFindOwnerAndGoods> {
}
