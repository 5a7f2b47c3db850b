/*
 * Wraps an AreaPickerView in a bottom popup as wide as the screen, dims the activity while it is
 * open, and reports choices through AreaPopupWindowListener. Every constructor funnels into init,
 * which inflates the layout, binds the buttons with ButterKnife, sets the popup's behaviour and
 * loads the area list into the picker. Confirm passes on the picker's current province, city and
 * county, delete passes three blank beans, and cancel only dismisses.
 */
package com.tortavo.common.widget.city;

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
import com.tortavo.common.bean.AreaBean;
import com.tortavo.common.utils.ViewUtil;

import java.util.List;

public class AreaSelectPopView extends PopupWindow {

    private View conentView;

    private Activity act;

    private AreaPickerView areaPickerView;

    AreaPopupWindowListener popupWindowListener;
    @BindView(R.id.tv_del)
    TextView tv_del;
    boolean countryIsShow = true;

    public AreaSelectPopView(Activity activity, AreaPopupWindowListener popupWindowListener) {
        init(activity,popupWindowListener,null);
    }

    public AreaSelectPopView(Activity activity, AreaPopupWindowListener popupWindowListener, List<AreaBean> list) {
        init(activity,popupWindowListener,list);
    }

    /**
     * The field initializer has already run, so this assignment must come before init for init to
     * see it; the other constructors keep the default true.
     */
    public AreaSelectPopView(Activity activity, AreaPopupWindowListener popupWindowListener, List<AreaBean> list,boolean countryIsShow) {
        this.countryIsShow = countryIsShow;
        init(activity,popupWindowListener,list);
    }
    @OnClick(R.id.tv_area_cancal)
    public void tv_area_cancal(View view){
        if(isShowing()){
            dismiss();
        }
    }

    @OnClick(R.id.tv_area_ok)
    public void tv_area_ok(View view){
        // Reports the picker's current selection; the popup stays open after this call.
        popupWindowListener.OnItemClickListener(areaPickerView.getP(), areaPickerView.getCity(), areaPickerView.getCounty());
    }
    @OnClick(R.id.tv_del)
    public void tv_del(View view){
        // Reports three beans built from empty strings in place of a selection.
        popupWindowListener.OnItemClickListener(new AreaBean("","",""), new AreaBean("","",""), new AreaBean("","",""));
    }

    private void init(final Activity activity,final AreaPopupWindowListener popupWindowListener,List<AreaBean> list){
        this.act = activity;
        this.popupWindowListener = popupWindowListener;
        LayoutInflater inflater = activity.getLayoutInflater();
        //初始化view
        conentView = inflater.inflate(R.layout.widgets_area_select_popview, null);
        setContentView(conentView);
        // Binding must come before the tv_del access below, which would otherwise hit a null
        // field.
        ButterKnife.bind(this,conentView);
        // Width is ViewUtil.getWidth for the activity, rounded; height is 300 dp converted to
        // pixels.
        setWidth(Math.round(ViewUtil.getWidth(activity)));
        setHeight(ViewUtil.dpToPx(300));
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        // Returning false lets every touch continue to the popup's normal handling.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Fully transparent background; the dismiss listener below restores the activity's alpha
        // to 1 however the popup closes.
        setBackgroundDrawable(new ColorDrawable(0));
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                darkenBackgroud(activity, 1f);
            }
        });

        // The delete button appears only when the county column is hidden.
        if (!countryIsShow) tv_del.setVisibility(View.VISIBLE);
        else tv_del.setVisibility(View.GONE);

        areaPickerView = (AreaPickerView) conentView.findViewById(R.id.time_picker);
        areaPickerView.setCountryIsShow(countryIsShow);
        // initData skips selection and cascade for a null or empty list, as the two-argument
        // constructor passes null.
        areaPickerView.initData(list);
    }

    /**
     * Sets the activity window's alpha, 0.4 while the popup shows and 1 after dismissal, adding
     * FLAG_DIM_BEHIND on each call.
     */
    private void darkenBackgroud(Activity context, Float bgcolor) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgcolor;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * Acts as a toggle: a call while showing dismisses instead, and the dismiss listener undoes
     * the dimming.
     */
    public void showPopupWindow(View parent) {
        if (!isShowing()) {
            darkenBackgroud(act, 0.4f);
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        } else {
            dismiss();
        }
    }
}
