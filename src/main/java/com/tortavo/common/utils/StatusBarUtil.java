/*
 * Tints an activity's status bar. On 5.0 and later the window paints the bar in the given colour.
 * On 4.4 the bar is made translucent, and a plain view of the bar's height and colour is laid
 * behind it. Older versions are left unchanged.
 */
package com.tortavo.common.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

/**
 * Status bar tint.
 */
public class StatusBarUtil {

    /**
     * Colours the status bar. statusBarAlpha (0-255) darkens the colour with that much black; 0
     * keeps the colour as it is.
     */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        // The colour is darkened once here and used by both version branches.
        int statusColor = calculateStatusColor(color, statusBarAlpha);
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(statusColor);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 4.4: make the status bar translucent and put a coloured view of its height under it
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // On 4.4 the window cannot colour the bar itself, so the coloured view is added on top
            // of the decor view, where the translucent bar shows it through.
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            View statusBarView = new View(activity);
            statusBarView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    getStatusBarHeight(activity)));
            statusBarView.setBackgroundColor(statusColor);
            decorView.addView(statusBarView);
            ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
            View rootView = content.getChildAt(0);
            // fitsSystemWindows pads the layout's root view by the bar height, so the content
            // starts below the coloured strip.
            if (rootView != null) {
                rootView.setFitsSystemWindows(true);
            }
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        // The bar height comes from the platform dimen; when it is missing, the height is 0 and
        // the added view stays invisible.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    private static int calculateStatusColor(int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        // a is the share of the colour kept; for example alpha 102 gives a = 0.6, so red 200
        // becomes (int) (120 + 0.5) = 120, and the result is always fully opaque.
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        return Color.argb(255, red, green, blue);
    }
}
