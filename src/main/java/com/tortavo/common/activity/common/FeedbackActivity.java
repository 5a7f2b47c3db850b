/*
 * Feedback screen: the send button checks that the text is not blank and sends it as content
 * through the bank-card-add presenter. That presenter's results land in this activity's view
 * callbacks: success shows a thank-you toast and closes the screen, and an error shows its
 * message. The presenter is created in initView, so it exists before a click can reach tv_btn.
 */
package com.tortavo.common.activity.common;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.common.BankCardAddPresenter;
import com.tortavo.common.presenter.common.BankCardAddPresenterImpl;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.common.BankCardAddView;

/**
 * 意见反馈：my/10005（ServiceApi 注释为“意见反馈”，与添加银行卡同一接口）发送 content
 */
public class FeedbackActivity extends BaseActivity implements BankCardAddView {

    @BindView(R.id.et_content)
    EditText et_content;

    BankCardAddPresenter presenter;

    @OnClick(R.id.tv_btn)
    public void tv_btn(View view) {
        // The blank check trims, yet the request carries the untrimmed text, so leading and
        // trailing spaces are sent as typed.
        if ("".equals(et_content.getText().toString().trim())) {
            ToastUtil.showToast(activity, "请输入反馈内容");
            return;
        }
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("content", et_content.getText().toString());
        presenter.add(requestBean, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_feedback;
    }

    @Override
    public void initView() {
        topBar.setTitle("意见反馈");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        presenter = new BankCardAddPresenterImpl(this, activity);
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
        ToastUtil.showToast(activity, "提交成功，感谢您的反馈！");
        // Finishing on success keeps the same text from being sent twice from this screen.
        finish();
    }

    @Override
    public void loadDataError(String errorMsg) {
        ToastUtil.showToast(activity, errorMsg);
    }
}
