/*
 * Declares the comment submission request, which takes a request bean and a display switch, and
 * the call that releases pending work.
 */
package com.tortavo.common.presenter.common;

import com.tortavo.common.bean.RequestBean;

public interface AddCommentPresenter {
    public void addComment(RequestBean bean, boolean isShow);

    public void unSubscribe();
}
