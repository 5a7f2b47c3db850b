/*
 * Centered confirmation popup that shows two caller-supplied texts and, on confirm, submits a
 * request through CarrierZhongbiaoPresenter with orderNo under the key bid_id. The popup passes
 * itself to the presenter as its CarrierZhongbiaoView. Its progress callbacks are forwarded to
 * BaojiaListener. On success it shows a toast, posts an empty-text MessageEvent on the default
 * EventBus and finishes the host activity; on failure it toasts the error message. Show and
 * dismiss dim and restore the activity's alpha in the same way as the other popups.
 */
package com.tortavo.common.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortavo.common.R;
import com.tortavo.common.bean.MessageEvent;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.bean.ZhongbiaoBean;
import com.tortavo.common.presenter.carrier.CarrierZhongbiaoPresenter;
import com.tortavo.common.presenter.carrier.CarrierZhongbiaoPresenterImpl;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.carrier.CarrierZhongbiaoView;

import org.greenrobot.eventbus.EventBus;

/**
 * 该PopupWindow直接与activity建立关联，适用于显示某些同Activity关联性较强的菜单，比如筛选菜单
 * 此处会传入Activity来实现PopupWindow Dismiss对于背景昏暗甚至背景透明的效果。
 */
public class CarrierZhongbiaoPopView extends PopupWindow implements CarrierZhongbiaoView {
    private View conentView;
    private Activity act;
    @BindView(R.id.tv_1_popview)
    TextView tv_1_popview;
    @BindView(R.id.tv_2_popview)
    TextView tv_2_popview;
    /**
     * Host-supplied hooks that receive this view's progress show and hide calls.
     */
    BaojiaListener baojiaListener;
    CarrierZhongbiaoPresenter zhongbiaoPresenter;
    /**
     * Built once in the constructor holding only bid_id, and the same instance is sent on every
     * confirm.
     */
    RequestBean requestBean;

    @OnClick(R.id.tv_pop_cancal)
    public void tv_pop_cancal(View view) {
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    @OnClick(R.id.tv_pop_ok)
    public void tv_pop_ok(View view) {
        // The request is started first and the popup closes right away, so the outcome appears
        // later through loadDataSuccess or loadDataError rather than inside the popup.
        zhongbiaoPresenter.zhongbiao(requestBean,true);
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    /**
     * All setup happens inline here. The ButterKnife bind must come before the setText calls,
     * because tv_1_popview and tv_2_popview stay null until bound.
     */
    public CarrierZhongbiaoPopView(final Activity activity, String text1,String text2, String orderNo,BaojiaListener baojiaListener) {
        this.act = activity;
        this.baojiaListener = baojiaListener;
        LayoutInflater inflater = activity.getLayoutInflater();
        conentView = inflater.inflate(R.layout.widgets_zhongbiao_popview, null);
        this.setContentView(conentView);
        ButterKnife.bind(this, conentView);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        tv_1_popview.setText( text1);
        tv_2_popview.setText(  text2);

        // The transparent background goes with setOutsideTouchable so a touch outside the window
        // can dismiss it.
        this.setBackgroundDrawable(new ColorDrawable(0));
        setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

                darkenBackgroud(activity, 1f);

            }
        });
        // The presenter receives this popup as its view together with the activity, so the
        // overrides below are the callbacks it is given.
        zhongbiaoPresenter  = new CarrierZhongbiaoPresenterImpl(this,activity);
        requestBean = new RequestBean();
        // orderNo travels in the request under the key bid_id.
        requestBean.addParams("bid_id",orderNo);
    }

    /**
     * Writes bgcolor into the host window's alpha, 0.4 on show and 1 on dismiss, and sets the
     * attributes again to apply it.
     */
    private void darkenBackgroud(Activity activity, Float bgcolor) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgcolor;
        activity.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    public void showPopupWindow(View parent) {
        // Works as a toggle: a call while showing dismisses the popup, and the alpha is then
        // restored through the dismiss listener.
        if (!this.isShowing()) {
            darkenBackgroud(act, 0.4f);
            this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            this.dismiss();
        }
    }
    /**
     * Lets the host show and hide a progress indicator for this view.
     */
    public interface BaojiaListener {
        void showProgress();
        void disimissProgress();
    }

    @Override
    public void showProgress() {
        // Forwarded without a check, so baojiaListener must be non-null by the time the presenter
        // reports progress.
        baojiaListener.showProgress();
    }

    @Override
    public void disimissProgress() {
        baojiaListener.disimissProgress();
    }

    @Override
    public void loadDataSuccess(ZhongbiaoBean tData) {
        ToastUtil.showToast(act,"确认成功！");
        // The event is posted before the host activity finishes, so EventBus subscribers receive
        // it first.
        EventBus.getDefault().post(new MessageEvent(""));
        act.finish();
    }

    @Override
    public void loadDataError(String errorMsg) {
        // On error the message is only shown as a toast; the popup was already dismissed in
        // tv_pop_ok and is not reopened.
        ToastUtil.showToast(act, errorMsg);
    }

}
