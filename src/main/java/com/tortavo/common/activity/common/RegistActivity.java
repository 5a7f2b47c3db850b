/*
 * Registers an account by phone number. The user requests a verification code, then submits the
 * phone, the code and the password entered twice, and both requests go through RegistPresenter
 * with MainApplication's user type. Requesting a code starts a 60-second countdown that disables
 * the button and rewrites its label each second until onFinish re-enables it. On success the
 * entered phone number is returned to the caller as the "phone" extra with RESULT_OK. The
 * presenter is created in onCreate; onDestroy unsubscribes it and cancels the timer.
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
import com.tortavo.common.presenter.common.RegistPresenter;
import com.tortavo.common.presenter.common.RegistPresenterImpl;
import com.tortavo.common.utils.ActivityUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.common.RegistView;

/**
 * 注册
 */
public class RegistActivity extends BaseActivity implements RegistView {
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
    RegistPresenter presenter;

    @OnClick(R.id.tv_getCode)
    public void tv_getCode(View view) {
        // Proceeds only when editTextValueIsNull returns true and the trimmed number has at least
        // 11 characters; a 10-digit entry shows the toast instead.
        if (ActivityUtils.editTextValueIsNull(et_phone) && et_phone.getText().toString().trim().length() >= 11) {
            RequestBean requestBean = new RequestBean();
            requestBean.addParams("user_type", MainApplication.getUserType());
            requestBean.addParams("phone", et_phone.getText().toString().trim());
            presenter.getCode(requestBean, true);
            // The countdown starts and the button is disabled as soon as the request is issued,
            // without waiting for a response; loadCode does nothing.
            countDownTimer.start();
            tv_getCode.setEnabled(false);
        } else {
            ToastUtil.showToast(activity, "请输入正确的手机号!");
        }
    }

    @OnClick(R.id.iv_delete)
    public void iv_delete(View view) {
        et_phone.setText("");
    }

    @OnClick(R.id.tv_btn)
    public void tv_btn(View view) {
        // The checks run in order: phone of at least 11 characters, code of at least 4, password
        // of at least 6 (all trimmed), then the confirmation. Only the first failing check's toast
        // is shown.
        if (ActivityUtils.editTextValueIsNull(et_phone) && et_phone.getText().toString().trim().length() >= 11) {
            if (ActivityUtils.editTextValueIsNull(et_code) && et_code.getText().toString().trim().length() >= 4) {
                if (ActivityUtils.editTextValueIsNull(et_pwd) && et_pwd.getText().toString().trim().length() >= 6) {
                    // Compared on the raw, untrimmed text, so "abc123 " does not match "abc123"
                    // even though trimming decided the length checks.
                    if (ActivityUtils.editTextValueIsNull(et_pwd2) && et_pwd2.getText().toString().equals(et_pwd.getText().toString())) {
                RequestBean requestBean = new RequestBean();
                requestBean.addParams("user_type", MainApplication.getUserType());
                // The sent values are the untrimmed field text, not the trimmed strings the checks
                // above used.
                requestBean.addParams("phone", et_phone.getText().toString());
                requestBean.addParams("code_no", et_code.getText().toString());
                requestBean.addParams("password", et_pwd.getText().toString());
                        requestBean.addParams("confirm_password", et_pwd2.getText().toString());
                presenter.regist(requestBean, true);
                    } else {
                        ToastUtil.showToast(activity, "请输入正确确认密码");
                    }
                } else {
                    ToastUtil.showToast(activity, "请输入正确密码");
                }
            } else {
                ToastUtil.showToast(activity, "请输入正确验证码");
            }
        } else {
            ToastUtil.showToast(activity, "请输入正确手机号");
        }

    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled here so its onTick and onFinish stop touching tv_getCode once the
        // activity is destroyed.
        presenter.unSubscribe();
        countDownTimer.cancel();
        super.onDestroy();

    }

    @OnClick(R.id.tv_xieyi)
    public void tv_xieyi(View view) {
        startActivity(new Intent(activity, MyWebActivity.class).putExtra("title", "用户协议").putExtra("url",
                "http://203.0.113.10/agreement/user"));
    }

    /**
     * 60000 ms total in 1000 ms ticks. This field initializer runs before onCreate, but the timer
     * only touches tv_getCode after start(), by which time the view is bound.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the remaining time, so 8500 ms gives 8 and the label reads
            // "08s后重发"; values above 9 are shown without the leading zero.
            long time = millisUntilFinished / 1000;
            tv_getCode.setText("" + (time > 9 ? time : "0" + time) + "s后重发");
        }

        @Override
        public void onFinish() {
            // Runs after the full 60 seconds, re-enabling the button that tv_getCode disabled.
            tv_getCode.setEnabled(true);
            tv_getCode.setText("获取验证码");
        }
    };

    @Override
    public void initView() {
        topBar.setTitle("注册");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the phone field holds at least one
                // character.
                if (s != null && s.length() > 0) {
                    iv_delete.setVisibility(View.VISIBLE);
                } else {
                    iv_delete.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate; it must exist before any click handler or onDestroy calls
        // it.
        presenter = new RegistPresenterImpl(this, activity);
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
    public void loadCode(BaseBean string) {

    }

    @Override
    public void loadDataSuccess(BaseBean tData) {
        ToastUtil.showToast(activity, "注册成功");
        // Returns the untrimmed phone text, so the caller sees exactly what was typed.
        setResult(RESULT_OK, new Intent().putExtra("phone", et_phone.getText().toString()));
        finish();
    }

    @Override
    public void loadDataError(String errorMsg) {
        ToastUtil.showToast(activity, errorMsg);
    }


}
