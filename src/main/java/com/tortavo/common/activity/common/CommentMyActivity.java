/*
 * Shows the comment left on an order about the current user: the commenter's photo, name, company,
 * text and three star ratings. initView builds the request from Intent extras plus the user id
 * held by MainApplication and loads at once. CommentMyPresenter answers through loadDataSuccess or
 * loadDataError. Nothing on the screen is editable; it only displays what the presenter returns.
 */
package com.tortavo.common.activity.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.tortavo.common.MainApplication;
import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.bean.CommentBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.common.CommentMyPresenter;
import com.tortavo.common.presenter.common.CommentMyPresenterImpl;
import com.tortavo.common.utils.StringUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.common.CommentMyView;
import com.tortavo.common.widget.RatingBar;

public class CommentMyActivity extends BaseActivity implements CommentMyView {
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.iv_very)
    ImageView iv_very;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_commpay_name)
    TextView tv_commpay_name;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.rb_1)
    RatingBar rb_1;
    @BindView(R.id.rb_2)
    RatingBar rb_2;
    @BindView(R.id.rb_3)
    RatingBar rb_3;
    CommentMyPresenter presenter;
    RequestBean requestBean;

    @Override
    public void initView() {
        topBar.setTitle("查看评论");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        presenter = new CommentMyPresenterImpl(this, activity);
        requestBean = new RequestBean();
        requestBean.addParams("order_type", getIntent().getStringExtra("order_type"));
        requestBean.addParams("order_id", getIntent().getStringExtra("order_id"));
        requestBean.addParams("be_user_type", getIntent().getStringExtra("be_user_type"));
        // The rated party is the user returned by MainApplication.getUser_2, not a value from the
        // Intent, so this screen shows comments about that user.
        requestBean.addParams("be_user_id", MainApplication.getInstance().getUser_2().getId());
        presenter.getList(requestBean, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_my;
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
    public void loadDataSuccess(CommentBean tData) {
        // A null result leaves the views as laid out and shows no message.
        if (tData != null) {
            // String concatenation keeps a null field from reaching load or setText as a null
            // reference; a null value appears as the text null instead.
            Glide.with(activity).load("" + tData.getU_photo()).dontAnimate().into(iv_head);
            tv_content.setText("" + tData.getContent());
            tv_name.setText("" + tData.getU_name());
            tv_commpay_name.setText("" + tData.getCompany_name());
            // A rating string becomes "0" when StringUtils.isEmpty reports it empty. An empty
            // timeliness gives 0 stars and "4.5" gives 4.5. Any other non-numeric text makes
            // Float.parseFloat throw NumberFormatException.
            rb_1.setStar(Float.parseFloat(StringUtils.isEmpty(tData.getTimeliness()) ? "0" : tData.getTimeliness()));
            rb_2.setStar(Float.parseFloat(StringUtils.isEmpty(tData.getCompleteness()) ? "0" : tData.getCompleteness()));
            rb_3.setStar(Float.parseFloat(StringUtils.isEmpty(tData.getService()) ? "0" : tData.getService()));
        }
    }

    @Override
    public void loadDataError(String errorMsg) {
        ToastUtil.showToast(activity, "" + errorMsg);
    }
}
