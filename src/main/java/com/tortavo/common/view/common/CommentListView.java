/*
 * Extends IBaseView typed on a list of CommentBean, adding nothing further.
 */
package com.tortavo.common.view.common;

import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.CommentBean;

import java.util.List;

public interface CommentListView extends IBaseView<List<CommentBean>> {
}
