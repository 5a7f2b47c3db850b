/*
 * Extends IBaseView typed on a list of AreaBean and adds loadConfig and loadDict. One implementer
 * therefore receives three distinct result types: areas, a ConfigBean and a DictListBean.
 */
package com.tortavo.common.view.common;

import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.AreaBean;
import com.tortavo.common.bean.ConfigBean;
import com.tortavo.common.bean.DictListBean;

import java.util.List;

public interface WelcomeView extends IBaseView<List<AreaBean>>{
    void loadConfig(ConfigBean bean);
    void loadDict(DictListBean bean);
}
