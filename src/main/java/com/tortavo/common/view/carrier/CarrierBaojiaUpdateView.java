/*
 * Extends IBaseView typed on BaseBean and adds getBoajiaListResult, which receives a
 * CarrierBaojiaBean apart from the base-typed result.
 */
package com.tortavo.common.view.carrier;

import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.CarrierBaojiaBean;

public interface CarrierBaojiaUpdateView extends IBaseView<BaseBean> {
    void getBoajiaListResult(CarrierBaojiaBean bean);
}
