/*
 * Extends IBaseView typed on a list of CarFindOwnerBean, adding no methods.
 */
package com.tortavo.common.view.car;

import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.CarFindOwnerBean;

import java.util.List;

public interface CarFindOwnerView extends IBaseView<List<CarFindOwnerBean>> {
}
