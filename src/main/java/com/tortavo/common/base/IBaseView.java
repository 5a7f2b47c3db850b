/*
 * View callbacks for showing progress and for receiving loaded data or an error message.
 */
package com.tortavo.common.base;

public interface IBaseView<T> {

    void showProgress();

    void disimissProgress();

    void loadDataSuccess(T o);

    void loadDataError(String msg);
}
