/*
 * Collects a three-part star rating and a free-text comment for an order and submits them through
 * AddCommentPresenter. The order and the rated user are identified by Intent extras from the
 * caller, and the presenter reports back through the AddCommentView methods. The text field is not
 * checked, so it may be empty. On success an EventBus MessageEvent is posted so listening screens
 * can react, and the screen closes.
 */
package com.tortavo.common.activity.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.bean.MessageEvent;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.common.AddCommentPresenter;
import com.tortavo.common.presenter.common.AddCommentPresenterImpl;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.common.AddCommentView;
import com.tortavo.common.widget.RatingBar;

import org.greenrobot.eventbus.EventBus;

public class CommentAddActivity extends BaseActivity implements AddCommentView {
    @BindView(R.id.rb_1)
    RatingBar rb_1;
    @BindView(R.id.rb_2)
    RatingBar rb_2;
    @BindView(R.id.rb_3)
    RatingBar rb_3;
    @BindView(R.id.et_content)
    EditText et_content;
    AddCommentPresenter presenter;
    RequestBean requestBean;

    @OnClick(R.id.tv_btn)
    public void tv_btn(View v) {
        // Ratings are checked in order and only the first unrated bar is reported. With rb_1 at 3
        // and rb_2 and rb_3 at 0, the user sees only the rb_2 message.
        if (rb_1.getStar() == 0) {
            ToastUtil.showToast(activity, "请为此次订单时效性评分");
        } else if (rb_2.getStar() == 0) {
            ToastUtil.showToast(activity, "请为此次订单货物完整评分");
        } else if (rb_3.getStar() == 0) {
            ToastUtil.showToast(activity, "请为此次订单服务态度评分");
        } else {
            // Star values reach the request as text through string concatenation. The order and
            // user identifiers come from Intent extras, not from the form.
            requestBean.addParams("time", "" + rb_1.getStar());
            requestBean.addParams("complete", "" + rb_2.getStar());
            requestBean.addParams("service", "" + rb_3.getStar());
            requestBean.addParams("content", et_content.getText().toString());
            requestBean.addParams("order_type", getIntent().getStringExtra("order_type"));
            requestBean.addParams("order_id", getIntent().getStringExtra("order_id"));
            requestBean.addParams("be_apprised_user_type", "" + getIntent().getStringExtra("be_apprised_user_type"));
            requestBean.addParams("be_apprised_user_id", "" + getIntent().getStringExtra("be_apprised_user_id"));
            // Each valid tap reuses the RequestBean created in initView and adds the parameters to
            // it again before submitting.
            presenter.addComment(requestBean, true);
        }
    }

    @Override
    public void initView() {
        topBar.setTitle("评论");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        requestBean = new RequestBean();
        presenter = new AddCommentPresenterImpl(this, activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_add;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void disimissProgress() {
        closeProgressDialog();
    }

    @Override
    public void loadDataSuccess(BaseBean tData) {
        ToastUtil.showToast(activity, "评论成功！");
        // Posted on the default EventBus before finish, so subscribers elsewhere learn that a
        // comment was added.
        EventBus.getDefault().post(new MessageEvent(""));
        finish();
    }

    @Override
    public void loadDataError(String errorMsg) {
        ToastUtil.showToast(activity, "" + errorMsg);
    }
}
