/*
 * Lets a user reset a password by phone: a code request sends the phone and user type to the
 * presenter and starts a 60-second resend countdown, and the submit button checks four fields
 * before sending the reset request. The presenter reports back through the view callbacks:
 * showProgress and disimissProgress drive a dialog, loadDataSuccess returns the phone to the
 * caller and closes the screen, and loadDataError shows the message as a toast. The presenter is
 * created in onCreate, the countdown is a field, and both are released in onDestroy.
 */
package com.tortavo.common.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortavo.common.MainApplication;
import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.common.ForgetPwdPresenter;
import com.tortavo.common.presenter.common.ForgetPwdPresenterImpl;
import com.tortavo.common.utils.ActivityUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.common.ForgetPwdView;

/**
 * 忘记密码
 */

public class ForgetPwdActivity extends BaseActivity implements ForgetPwdView {

    @BindView(R.id.et_phone)
    EditText et_phone;

    @BindView(R.id.et_code)
    EditText et_code;

    @BindView(R.id.tv_getCode)
    TextView tv_getCode;

    @BindView(R.id.et_pwd)
    EditText et_pwd;

    @BindView(R.id.et_pwd2)
    EditText et_pwd2;


    @BindView(R.id.iv_delete)
    ImageView iv_delete;

    @OnClick(R.id.tv_getCode)
    public void tv_getCode(View view) {
        // Rejects the phone when the helper check fails or the trimmed text has fewer than 11
        // characters; nothing is sent and the countdown does not start.
        if (!ActivityUtils.editTextValueIsNull(et_phone) || et_phone.getText().toString().trim().length() < 11) {
            ToastUtil.showToast(activity, "请输入正确的手机号!");
            return;
        }


        RequestBean requestBean = new RequestBean();
        requestBean.addParams("user_type", MainApplication.getUserType());
        requestBean.addParams("phone", et_phone.getText().toString().trim());
        presenter.getCode(requestBean, true);

        // The countdown starts and the button is disabled as soon as the request is handed to the
        // presenter, whatever the response; onFinish enables it again after 60 seconds.
        countDownTimer.start();
        tv_getCode.setEnabled(false);
    }

    @OnClick(R.id.iv_delete)
    public void iv_delete(View view) {
        et_phone.setText("");
    }


    @OnClick(R.id.tv_btn)
    public void tv_btn(View view) {
        if (!ActivityUtils.editTextValueIsNull(et_phone) || et_phone.getText().toString().trim().length() < 11) {
            ToastUtil.showToast(activity, "请输入正确手机号");
            return;
        }

        // The code must be at least 4 characters after trimming, and the password below at least
        // 6.
        if (!ActivityUtils.editTextValueIsNull(et_code) || et_code.getText().toString().trim().length() < 4) {
            ToastUtil.showToast(activity, "请输入正确验证码");
            return;
        }

        if (!ActivityUtils.editTextValueIsNull(et_pwd) || et_pwd.getText().toString().trim().length() < 6) {
            ToastUtil.showToast(activity, "请输入正确密码");
            return;
        }

        // The confirmation is compared untrimmed and must match the password exactly, so a
        // trailing space in only one of the two fields fails here even though the length check
        // above trims.
        if (!ActivityUtils.editTextValueIsNull(et_pwd2) || !et_pwd2.getText().toString().equals(et_pwd.getText().toString())) {
            ToastUtil.showToast(activity, "请输入正确确认密码");
            return;
        }

        // Unlike the code request, the phone and passwords are sent as typed, without trimming.
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("user_type", MainApplication.getUserType());
        requestBean.addParams("phone", et_phone.getText().toString());
        requestBean.addParams("code_no", et_code.getText().toString());
        requestBean.addParams("password", et_pwd.getText().toString());
        requestBean.addParams("confirm_password", et_pwd2.getText().toString());
        presenter.regist(requestBean, true);
    }

    /**
     * Created in onCreate; the click handlers and onDestroy all call it without a null check.
     */
    ForgetPwdPresenter presenter;


    @Override
    protected void onDestroy() {
        // Cancelling the timer stops further onTick and onFinish calls, which write to tv_getCode,
        // once the screen is gone; the presenter is unsubscribed first.
        presenter.unSubscribe();
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void initView() {
        topBar.setTitle("忘记密码");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Shows the clear button only while the phone field has text, and hides it again when the
        // field is emptied.
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    iv_delete.setVisibility(View.VISIBLE);
                } else {
                    iv_delete.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Counts down 60 s in 1 s steps; onTick shows whole seconds left, padded to two digits below
     * 10: 8400 ms left gives 8, shown as "08s后重发", while 23000 ms shows "23s后重发".
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            long time = millisUntilFinished / 1000;
            tv_getCode.setText("" + (time > 9 ? time : ("0" + time)) + "s后重发");
        }

        @Override
        public void onFinish() {
            tv_getCode.setEnabled(true);
            tv_getCode.setText("获取验证码");
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ForgetPwdPresenterImpl(this, activity);
    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void disimissProgress() {
        closeProgressDialog();
    }

    /**
     * Nothing to do on a code response, because the countdown already started when the request was
     * sent.
     */
    @Override
    public void loadCode(BaseBean t) {

    }

    @Override
    public void loadDataSuccess(BaseBean tData) {
        ToastUtil.showToast(activity, "重置密码成功");
        // The phone goes back in the result so a caller that started this screen for a result can
        // fill it in.
        setResult(RESULT_OK, new Intent().putExtra("phone", et_phone.getText().toString()));
        finish();
    }

    @Override
    public void loadDataError(String errorMsg) {
        ToastUtil.showToast(activity, errorMsg);
    }
}
