/*
 * Base view typed to one OwnerOrderDetialBean, with one callback for the BaseBean result of an
 * update and another for the list of uploaded FileBean results.
 */
package com.tortavo.common.view.owner;

import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.FileBean;
import com.tortavo.common.bean.OwnerOrderDetialBean;

import java.util.List;

public interface GoodsUpdateView extends IBaseView<OwnerOrderDetialBean> {
    void updateResult(BaseBean beans);
    void uploads(List<FileBean> fileBeans);
}
