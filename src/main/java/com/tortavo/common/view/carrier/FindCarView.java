/*
 * Extends IBaseView typed on a list of CarrierFindCarBean and adds setCarTypeResult, which takes a
 * separate BaseBean result.
 */
package com.tortavo.common.view.carrier;

import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.CarrierFindCarBean;

import java.util.List;

public interface FindCarView extends IBaseView<List<CarrierFindCarBean>> {
    void setCarTypeResult(BaseBean bean);
}
