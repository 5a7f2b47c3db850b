/*
 * Extends IBaseView typed on CarFindOwnerDetailBean and adds getResult, which takes a separate
 * BaseBean result.
 */
package com.tortavo.common.view.car;

import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.CarFindOwnerDetailBean;

public interface CarFindOwnerDetailView extends IBaseView<CarFindOwnerDetailBean> {
    void getResult(BaseBean bean);
}
