/*
 * Extends IBaseView typed on CarrierAddOrderReusltBean, with no further methods.
 */
package com.tortavo.common.view.carrier;

import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.CarrierAddOrderReusltBean;

public interface CarrierAddOrderView extends IBaseView<CarrierAddOrderReusltBean> {
}
