package com.tortavo.common.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;

/**
 * Screen metrics, and the pages a pager keeps across a recreation.
 */
public class ViewUtil {

    /**
     * Screen width in px.
     */
    public static float getWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * The page that a FragmentPagerAdapter on this pager put back in fm after a recreation, else
     * fresh, so that the fields and the types the host sets reach the pages shown.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T restoredPage(FragmentManager fm, ViewPager pager, int position, T fresh) {
        Fragment page = fm.findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
        return page == null ? fresh : (T) page;
    }
}
