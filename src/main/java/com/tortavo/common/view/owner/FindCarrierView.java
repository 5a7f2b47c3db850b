/*
 * Declares the view contract for a screen whose loaded data, through IBaseView, is a list of
 * OwnerFindCarrierBean.
 */
package com.tortavo.common.view.owner;

import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.OwnerFindCarrierBean;

import java.util.List;

public interface FindCarrierView extends IBaseView<List<OwnerFindCarrierBean>> {

}
