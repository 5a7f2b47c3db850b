/*
 * Extends IBaseView typed on a list of MsgBean, adding nothing further.
 */
package com.tortavo.common.view.common;

import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.MsgBean;

import java.util.List;

public interface MsgListView extends IBaseView<List<MsgBean>> {
}
