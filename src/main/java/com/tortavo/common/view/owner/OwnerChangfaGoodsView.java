/*
 * Base view whose loaded data is a list of CarrierFindGoodsBean.
 */
package com.tortavo.common.view.owner;

import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.CarrierFindGoodsBean;

import java.util.List;

public interface OwnerChangfaGoodsView extends IBaseView<List<CarrierFindGoodsBean>> {
}
