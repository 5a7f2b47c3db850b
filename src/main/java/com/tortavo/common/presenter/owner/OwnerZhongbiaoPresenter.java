/*
 * Declares the zhongbiao presenter contract: one zhongbiao request taking a RequestBean, plus
 * unSubscribe.
 */
package com.tortavo.common.presenter.owner;

import com.tortavo.common.bean.RequestBean;

/**
 * description：炭老板-选择中标的公司
 */
public interface OwnerZhongbiaoPresenter {
    void zhongbiao(RequestBean requestBean,boolean isProgress);

    void unSubscribe();
}
