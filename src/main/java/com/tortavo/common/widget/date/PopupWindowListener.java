/*
 * Callback that receives the value chosen in a date or time popup.
 */
package com.tortavo.common.widget.date;

public interface PopupWindowListener {
    void OnItemClickListener(Object result);

}
