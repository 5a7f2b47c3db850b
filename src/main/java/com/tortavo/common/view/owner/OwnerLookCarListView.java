/*
 * Base view whose loaded data is a list of OwnerLookCarBean.
 */
package com.tortavo.common.view.owner;

import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.OwnerLookCarBean;

import java.util.List;

public interface OwnerLookCarListView extends IBaseView<List<OwnerLookCarBean>> {
}
