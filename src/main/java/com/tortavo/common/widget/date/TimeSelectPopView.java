/*
 * Shows a bottom popup with a title and two hour columns for a start time and an end time, and
 * dims the activity window while the popup is open. After ButterKnife binds the views, init fills
 * the start column with 0:00 to 23:00. It keeps the end column limited to hours after the chosen
 * start and rebuilds that column whenever the start changes. OK passes both labels, joined by 至,
 * to the PopupWindowListener. Cancel and the show toggle dismiss the popup, and dismissal restores
 * full window alpha.
 */
package com.tortavo.common.widget.date;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortavo.common.R;
import com.tortavo.common.utils.ViewUtil;

import java.util.ArrayList;

/**
 * 选择时间日期
 *
 */
public class TimeSelectPopView extends PopupWindow {

    private View conentView;
    private Activity act;
    PopupWindowListener popupWindowListener;
    @BindView(R.id.start_picker)
    ScrollerNumberPicker start_picker;
    @BindView(R.id.end_picker)
    ScrollerNumberPicker end_picker;
    @BindView(R.id.tv_title_popview)
    TextView tv_title_popview;

    @OnClick(R.id.tv_date_cancal)
    public void tv_date_cancal(View view) {
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    /**
     * Static lists shared by every instance; the end list is replaced each time a start hour is
     * chosen.
     */
    private static ArrayList<String> start = new ArrayList<String>();
    private static ArrayList<String> end = new ArrayList<String>();

    @OnClick(R.id.tv_date_ok)
    public void tv_date_ok(View v) {
        // The labels are not zero-padded, so a start of 9:00 and an end of 17:00 give
        // "9:00至17:00". The popup stays open after the listener is called.
        popupWindowListener.OnItemClickListener(start_picker.getSelectedText() + "至" + end_picker.getSelectedText());
    }

    public TimeSelectPopView(Activity acti, String title, PopupWindowListener popupWindowListener, Boolean isYear, boolean showYear, boolean showMonth, boolean showDay, boolean showHour, boolean showMin) {
        init(acti, title, popupWindowListener, isYear);
    }


    public TimeSelectPopView(Activity acti, String title, PopupWindowListener popupWindowListener, Boolean isYear) {
        init(acti, title, popupWindowListener, isYear);
    }

    private void init(final Activity acti, String title, PopupWindowListener popupWindowListener, Boolean isYear) {
        act = acti;
        this.popupWindowListener = popupWindowListener;
        LayoutInflater inflater = acti.getLayoutInflater();
        conentView = inflater.inflate(R.layout.widgets_time_select_popview, null);
        this.setContentView(conentView);
        // Binding fills the @BindView fields, so it must come before the title and pickers are
        // used below.
        ButterKnife.bind(this, conentView);

        this.setWidth(Math.round(ViewUtil.getWidth(acti)));
        this.setHeight(ViewUtil.dpToPx(300));
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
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
                darkenBackgroud(acti, 1f);
            }
        });


        // String concatenation turns a null title into the text "null".
        tv_title_popview.setText("" + title);


        start.clear();
        // Each start index equals its hour, so index 7 is 7:00.
        for (int i = 0; i < 24; i++) {
            start.add(i + ":00");
            end.add(i + ":00");
        }
        start_picker.setData(start);
        end_picker.setData(end);


        start_picker.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {
            public void endSelect(int id, String text) {
                if (text.equals("") || text == null) return;

                end.clear();
                // End hours run from one after the start up to 24:00. For example, start index 7
                // gives 8:00 to 24:00, which is 17 entries. The end selection then resets to the
                // first entry, one hour after the start.
                for (int i = id + 1; i < 25; i++) {
                    end.add(i + ":00");
                    end_picker.setData(end);
                }
                end_picker.setDefault(0);


            }

            public void selecting(int id, String text) {
            }
        });

        // Builds the initial end list by hand to match a 7:00 start: it covers 8:00 to 24:00, with
        // 8:00 selected.
        start_picker.setDefault(7);
        end.clear();
        for (int i = 8; i < 25; i++) {
            end.add(i + ":00");
            end_picker.setData(end);
        }

        end_picker.setDefault(0);
    }

    // 根据bgcolor修改背景颜色
    private void darkenBackgroud(Activity activity, Float bgcolor) {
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
        if (!this.isShowing()) {
            darkenBackgroud(act, 0.4f);
            this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        } else {
            this.dismiss();
        }
    }
}
