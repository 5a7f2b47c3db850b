/*
 * Base view whose loaded data is a list of CarrierAddBaojiaBean.
 */
package com.tortavo.common.view.owner;

import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.CarrierAddBaojiaBean;

import java.util.List;

public interface OwnerLookBaojiaDetailView extends IBaseView<List<CarrierAddBaojiaBean>> {
}
