/*
 * Shows a centered confirm dialog for one bid and, on confirm, sends a request carrying that bid's
 * id through OwnerZhongbiaoPresenter. The popup is itself the presenter's view: progress calls are
 * forwarded to the caller's BaojiaListener, an error becomes a toast, and success opens
 * OwnerPayActivity with the returned bean and finishes the host activity. The constructor must
 * finish before any click, since it creates the presenter and the request that the confirm handler
 * uses.
 */
package com.tortavo.common.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortavo.common.R;
import com.tortavo.common.activity.owner.OwnerPayActivity;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.bean.ZhongbiaoBean;
import com.tortavo.common.presenter.owner.OwnerZhongbiaoPresenter;
import com.tortavo.common.presenter.owner.OwnerZhongbiaoPresenterImpl;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.owner.OwnerZhongbiaoView;

public class OwnerZhongbiaoPopView extends PopupWindow implements OwnerZhongbiaoView {
    private View conentView;

    private Activity act;
    BaojiaListener baojiaListener;
    /**
     * Created at the end of the constructor, with this popup as its view and the host activity.
     */
    OwnerZhongbiaoPresenter zhongbiaoPresenter;
    /**
     * Carries a single parameter, bid_id, set from the constructor's order_no.
     */
    RequestBean requestBean;

    @BindView(R.id.tv_1_popview)
    TextView tv_1_popview;
    @BindView(R.id.tv_2_popview)
    TextView tv_2_popview;

    @OnClick(R.id.tv_pop_cancal)
    public void tv_pop_cancal(View view) {
        if (isShowing()) {
            this.dismiss();
        }
    }

    @OnClick(R.id.tv_pop_ok)
    public void tv_pop_ok(View view) {
        zhongbiaoPresenter.zhongbiao(requestBean, true);
        if (isShowing()) {
            this.dismiss();
        }
    }

    /**
     * text1 and text2 fill the two text rows; order_no becomes the bid_id request parameter.
     */
    public OwnerZhongbiaoPopView(final Activity activity, String text1, String text2, String order_no, BaojiaListener baojiaListener) {
        this.act = activity;
        this.baojiaListener = baojiaListener;
        LayoutInflater inflater = (LayoutInflater) activity
                .getLayoutInflater();
        conentView = inflater.inflate(R.layout.widgets_zhongbiao_popview, null);
        setContentView(conentView);
        ButterKnife.bind(this, conentView);

        // 设置弹出窗体的宽
        this.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setTouchable(true);

        this.setFocusable(true);//焦点
        this.setOutsideTouchable(true);//可在外部点掉

        // Returning false keeps default touch handling, so outside touches still dismiss.
        this.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        tv_1_popview.setText(text1);
        tv_2_popview.setText(text2);


        // A transparent background, which older platforms need for outside-touch dismissal.
        this.setBackgroundDrawable(new ColorDrawable(0x0000));

        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                /**背景变亮**/
                darkenBackgroud(activity, 1f);
            }
        });
        // Presenter and request are set up last, after the views are bound; both must exist before
        // tv_pop_ok can run.
        zhongbiaoPresenter = new OwnerZhongbiaoPresenterImpl(this,act);
        requestBean = new RequestBean();
        requestBean.addParams("bid_id", order_no);
    }

    /**
     * 设置背景灰色
     */
    private void darkenBackgroud(Activity context, Float bgcolor) {
        // Sets the activity window's alpha: 0.4 while shown, 1 after dismissal.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgcolor;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    public void showPopupWindow(android.view.View parent) {
        // Toggle: dims and centers the window, or dismisses it if it is showing.
        if (!this.isShowing()) {
            darkenBackgroud(act, 0.4f);
            // 居中显示popupwindow
            this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            this.dismiss();
        }
    }

    @Override
    public void showProgress() {
        // Progress display belongs to the caller's BaojiaListener; a null listener throws here.
        baojiaListener.showProgress();
    }

    @Override
    public void disimissProgress() {
        baojiaListener.disimissProgress();
    }

    @Override
    public void loadDataSuccess(ZhongbiaoBean tData) {
        // The bean goes in as the extra named bean, so ZhongbiaoBean must be Serializable or
        // Parcelable for this putExtra to compile; the host activity is then finished.
        act.startActivity(new Intent(act, OwnerPayActivity.class)
                .putExtra("bean",tData)
        );

        act.finish();

    }

    @Override
    public void loadDataError(String errorMsg) {
        // The error text from the presenter is shown as is.
        ToastUtil.showToast(act,errorMsg);
    }

    public interface BaojiaListener {
        void showProgress();

        void disimissProgress();
    }

}
