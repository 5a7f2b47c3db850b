/*
 * Collects a phone number, an SMS code and a pay password entered twice, and sends them to the
 * server to set the user's payment password. Requesting a code starts a 60-second countdown that
 * disables the resend button. Submitting runs field checks in a fixed order, and the first failure
 * shows a toast. On success the locally cached user is marked as having a pay password, and the
 * phone is returned to the caller. The presenter is created in onCreate and unsubscribed in
 * onDestroy, together with the timer.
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
import com.tortavo.common.bean.UserBean;
import com.tortavo.common.presenter.common.SettingPayPwdPresenter;
import com.tortavo.common.presenter.common.SettingPayPwdPresenterImpl;
import com.tortavo.common.utils.ActivityUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.common.SettingPayPwdView;

/**
 * <p> 设置支付密码
 */
public class SettingPayPwdActivity extends BaseActivity implements SettingPayPwdView {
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
    /**
     * Created in onCreate and released in onDestroy; every request from this screen goes through
     * it.
     */
    SettingPayPwdPresenter presenter;
    @OnClick(R.id.tv_getCode)
    public void tv_getCode(View view) {
        // The phone must pass ActivityUtils.editTextValueIsNull and be at least 11 characters
        // after trimming, so a 10-digit entry such as "1380013800" goes to the else-branch toast.
        if (ActivityUtils.editTextValueIsNull(et_phone)&&et_phone.getText().toString().trim().length()>=11){
            RequestBean requestBean=new RequestBean();
            requestBean.addParams("user_type", MainApplication.getUserType());
            requestBean.addParams("phone",et_phone.getText().toString().trim());
            // The request carries the user type and the trimmed phone.
            presenter.getCode(requestBean, true);
            // The countdown starts and the button is disabled as soon as the request is sent,
            // without waiting for a response, so repeated taps cannot send more codes during the
            // 60 seconds.
            countDownTimer.start();
            tv_getCode.setEnabled(false);
        }else {
            ToastUtil.showToast(activity,"请输入正确的手机号!");
        }
    }
    /**
     * Runs for 60000 ms and ticks every 1000 ms. Each tick receives the remaining milliseconds, so
     * 45000 shows "45s后重发" and 9500 becomes 9, padded to "09s后重发".
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            long time = l / 1000;
            tv_getCode.setText(""+
                            (time > 9 ? time : "0" + time)+"s后重发");
        }

        @Override
        public void onFinish() {
            // Only the timer ending re-enables the button; a failed code request leaves it
            // disabled until then.
            tv_getCode.setEnabled(true);
            tv_getCode.setText("获取验证码");
        }
    };

    @OnClick(R.id.iv_delete)
    public void iv_delete(View view) {
        et_phone.setText("");
    }
    @OnClick(R.id.tv_btn)
    public void tv_btn(View view) {
        // The checks run in order: phone (11 or more trimmed characters), code (4 or more),
        // password (6 or more), then confirmation. The confirmation is compared untrimmed with
        // String.equals against the password. Each failure shows the toast for its own level.
        if (ActivityUtils.editTextValueIsNull(et_phone)&&et_phone.getText().toString().trim().length()>=11){
            if (ActivityUtils.editTextValueIsNull(et_code)&&et_code.getText().toString().trim().length()>=4){
                if (ActivityUtils.editTextValueIsNull(et_pwd)&&et_pwd.getText().toString().trim().length()>=6){
                    if (ActivityUtils.editTextValueIsNull(et_pwd2)&&et_pwd2.getText().toString().equals(et_pwd.getText().toString())){
                        // A new RequestBean is built on each tap, so no values are left over from
                        // earlier attempts.
                        RequestBean requestBean=new RequestBean();
                        requestBean.addParams("phone",et_phone.getText().toString());
                        requestBean.addParams("code_no",et_code.getText().toString());
                        requestBean.addParams("pay_pwd",et_pwd.getText().toString());
                        requestBean.addParams("confirm_pay_pwd",et_pwd2.getText().toString());
                        presenter.set(requestBean,true);
                    }else {
                        ToastUtil.showToast(activity,"请输入正确确认密码");
                    }
                }else {
                    ToastUtil.showToast(activity,"请输入正确密码");
                }
            }else {
                ToastUtil.showToast(activity,"请输入正确验证码");
            }
        }else {
            ToastUtil.showToast(activity,"请输入正确手机号");
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled first so a pending tick cannot update tv_getCode after the screen
        // is gone. The presenter is unsubscribed before super.onDestroy().
        countDownTimer.cancel();
        presenter.unSubscribe();
        super.onDestroy();
    }

    @Override
    public void initView() {
        topBar.setTitle("设置支付密码");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingPayPwdActivity.this.finish();
            }
        });
        // Shows the clear icon only while the phone field holds at least one character; iv_delete
        // empties the field, which hides the icon again.
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable!=null&&editable.length()>0){
                    iv_delete.setVisibility(View.VISIBLE);
                }else {
                    iv_delete.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_pay_pwd;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter=new SettingPayPwdPresenterImpl(this,activity);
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
     * Nothing is done with the code-request response; the countdown was already started when the
     * request was sent.
     */
    @Override
    public void loadCode(BaseBean bean) {

    }

    @Override
    public void loadDataSuccess(BaseBean tData) {
        ToastUtil.showToast(activity,"设置支付密码成功");
        // Sets the cached user's flag to "1" and stores the user again, so other screens reading
        // the user see that a pay password now exists.
        UserBean userBean= MainApplication.getInstance().getUser_2();
        userBean.setIf_set_pay_pwd("1");
        MainApplication.getInstance().putUser(userBean);
        // Returns RESULT_OK with the entered phone under the "phone" extra to the activity that
        // started this one.
        setResult(RESULT_OK,new Intent().putExtra("phone",et_phone.getText().toString()));
        finish();
    }

    @Override
    public void loadDataError(String errorMsg) {
        ToastUtil.showToast(activity,errorMsg);
    }
}
