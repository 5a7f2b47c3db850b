/*
 * Extends IBaseView typed on CarrierFindGoodsDetailBean and declares no methods of its own.
 */
package com.tortavo.common.view.carrier;

import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.CarrierFindGoodsDetailBean;

public interface CarrierFindOwnerDetailView extends IBaseView<CarrierFindGoodsDetailBean> {
}
