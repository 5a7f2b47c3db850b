/*
 * Extends IBaseView typed on a list of BankCardBean and adds delResult, which receives a separate
 * BaseBean result.
 */
package com.tortavo.common.view.common;

import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.BankCardBean;

import java.util.List;

public interface BankCardListView extends IBaseView<List<BankCardBean>> {
    void delResult(BaseBean bean);
}
