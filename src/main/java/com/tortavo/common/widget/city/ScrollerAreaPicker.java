/*
 * Feeds a list of AreaBean to the string-based wheel by turning each bean into its name; a null
 * name shows as an empty string and a null list gives an empty wheel.
 */
package com.tortavo.common.widget.city;

import android.content.Context;
import android.util.AttributeSet;

import com.tortavo.common.bean.AreaBean;
import com.tortavo.common.widget.date.ScrollerNumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区竖向滚轮选择器：与ScrollerNumberPicker相同，显示AreaBean的名称。
 */
public class ScrollerAreaPicker extends ScrollerNumberPicker {

    public ScrollerAreaPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<AreaBean> list) {
        ArrayList<String> names = new ArrayList<String>();
        if (list != null) {
            for (AreaBean bean : list) {
                names.add(bean.getName() == null ? "" : bean.getName());
            }
        }
        // Calls the inherited setData, so the index in names equals the index in the bean list.
        setData(names);
    }
}
