/*
 * Base view whose loaded data is a list of BaojiaBean.
 */
package com.tortavo.common.view.owner;

import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.BaojiaBean;

import java.util.List;

public interface OwnerBaojiaListView extends IBaseView<List<BaojiaBean>> {
}
