/*
 * Extends IBaseView typed on a single CommentBean, with no extra methods.
 */
package com.tortavo.common.view.common;

import com.tortavo.common.base.IBaseView;
import com.tortavo.common.bean.CommentBean;

public interface CommentMyView extends IBaseView<CommentBean> {
}
