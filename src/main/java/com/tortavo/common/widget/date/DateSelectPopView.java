/*
 * Shows a full-width, 300dp-tall popup at the bottom of the activity that holds a TimePickerView,
 * and dims the activity window while the popup is open. init inflates the layout and lets
 * ButterKnife wire the cancel and OK clicks. It then finds the picker and seeds it from a date
 * string. Cancel dismisses the popup. OK reads the picker's labelled text, strips the Chinese unit
 * characters and hands the plain string to the PopupWindowListener. The dismiss listener restores
 * full window alpha, so closing the popup by any route undoes the dimming.
 */
package com.tortavo.common.widget.date;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortavo.common.R;
import com.tortavo.common.utils.ViewUtil;

/**
 * 选择时间日期
 *
 */
public class DateSelectPopView extends PopupWindow {

    private View conentView;
    private Activity act;
    PopupWindowListener popupWindowListener;
    Drawable img_off, img_on;
    private TimePickerView timePickerView;
    public static boolean show = false;


    @OnClick(R.id.tv_date_cancal)
    public void tv_date_cancal(View view) {
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    @OnClick(R.id.tv_date_ok)
    public void cancel_btn(View view) {
        // The labels come out as year年-MM月-dd日 HH时:mm分, so removing the five unit characters
        // yields yyyy-MM-dd HH:mm. Columns hidden by setShow still add their text, and the popup
        // stays open after the listener is called.
        String text = timePickerView.getTimeString();
        text = text.replaceAll("年", "").replaceAll("月", "").replaceAll("日", "").replaceAll("时", "").replaceAll("分", "");
        popupWindowListener.OnItemClickListener(text);
    }

    public DateSelectPopView(Activity acti, String date, PopupWindowListener popupWindowListener, Boolean isYear, boolean showYear, boolean showMonth, boolean showDay, boolean showHour, boolean showMin) {
        init(acti, date, popupWindowListener, isYear);
        // setShow has to run after init, because the picker view exists only once the content
        // layout is inflated.
        timePickerView.setShow(showYear, showMonth, showDay, showHour, showMin);
    }


    public DateSelectPopView(Activity acti, String date, PopupWindowListener popupWindowListener, Boolean isYear) {
        init(acti, date, popupWindowListener, isYear);
    }

    private void init(final Activity acti, String date, PopupWindowListener popupWindowListener, Boolean isYear) {
        act = acti;
        this.popupWindowListener = popupWindowListener;
        LayoutInflater inflater = acti.getLayoutInflater();
        conentView = inflater.inflate(R.layout.widgets_date_select_popview, null);
        this.setContentView(conentView);
        ButterKnife.bind(this, conentView);
        this.setWidth(Math.round(ViewUtil.getWidth(acti)));
        this.setHeight(ViewUtil.dpToPx(300));
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // Returning false lets every touch go on to the popup's normal handling, including
        // dismissal on an outside touch.
        this.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Resets alpha to 1 on any dismissal, for example cancel, an outside touch or the
                // toggle in showPopupWindow.
                darkenBackgroud(acti, 1f);
            }
        });

        timePickerView = (TimePickerView) conentView.findViewById(R.id.time_picker);
        timePickerView.setCurDateString(date);
    }

    // 根据bgcolor修改背景颜色
    private void darkenBackgroud(Activity activity, Float bgcolor) {
        // The alpha applies to the whole activity window: 0.4 while the popup is shown and 1 after
        // it closes.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgcolor;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 显示popupWindow
     *
     * @param parent
     */
    public void showPopupWindow(View parent) {
        // Works as a toggle: a call made while the popup is shown closes it instead of showing it
        // again.
        if (!this.isShowing()) {
            darkenBackgroud(act, 0.4f);
            this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        } else {
            this.dismiss();
        }
    }
}
