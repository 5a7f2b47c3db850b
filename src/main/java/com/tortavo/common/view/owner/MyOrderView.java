/*
 * Base view typed to a list of OwnerOrderBean, with four extra callbacks that each receive the
 * BaseBean result of a separate order action.
 */
package com.tortavo.common.view.owner;

import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.OwnerOrderBean;

import java.util.List;

public interface MyOrderView extends IBaseView<List<OwnerOrderBean>>{
    void finishReuslt(BaseBean baseBean);
    void delResult(BaseBean baseBean);
    void updateJineResult(BaseBean baseBean);
    void cannelResult(BaseBean baseBean);
}
