/*
 * Callback receiving the province, city and county chosen in the area popup.
 */
package com.tortavo.common.widget.city;

import com.tortavo.common.bean.AreaBean;

public interface AreaPopupWindowListener {
    void OnItemClickListener(AreaBean provinve,AreaBean city,AreaBean country);
}
