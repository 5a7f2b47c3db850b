package com.tortavo.common.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * UI helpers for the form screens.
 */
public class ActivityUtils {

    /**
     * 关闭软键盘
     */
    public static void closeSyskeyBroad(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Despite the name, returns true when the field HAS text (blank text counts as empty), so
     * callers write !editTextValueIsNull(x) for "x is empty".
     */
    public static boolean editTextValueIsNull(TextView view) {
        return !TextUtils.isEmpty(view.getText().toString().trim());
    }
}
