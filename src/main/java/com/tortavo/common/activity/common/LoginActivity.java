/*
 * Signs a user in with phone and password, then opens a home screen chosen by the user type. The
 * last phone that logged in is stored in preferences and filled into the field when the screen
 * opens, and a phone returned by the registration screen replaces it. The login request also
 * carries the stored push key. The presenter built in onCreate sends the request and reports back
 * through showProgress, disimissProgress, loadDataSuccess and loadDataError.
 */
package com.tortavo.common.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortavo.common.MainApplication;
import com.tortavo.common.R;
import com.tortavo.common.activity.car.CarActivity;
import com.tortavo.common.activity.carrier.CarrierActivity;
import com.tortavo.common.activity.owner.OwnerActivity;
import com.tortavo.common.api.Constan;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.bean.UserBean;
import com.tortavo.common.presenter.common.LoginPresenter;
import com.tortavo.common.presenter.common.LoginPresenterImpl;
import com.tortavo.common.utils.ActivityUtils;
import com.tortavo.common.utils.SPUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.common.LoginView;

public class LoginActivity extends BaseActivity implements LoginView {
    @BindView(R.id.et_phone)
    EditText et_phone;

    @BindView(R.id.et_pwd)
    EditText et_pwd;

    @BindView(R.id.iv_delete)
    ImageView iv_delete;


    @OnClick(R.id.iv_delete)
    public void iv_delete(View view) {
        et_phone.setText("");
    }

    @OnClick(R.id.tv_btn)
    public void tv_btn(View view) {
        // The phone must pass the helper check and have at least 11 characters after trimming, and
        // the password below at least 6.
        if (!ActivityUtils.editTextValueIsNull(et_phone) || et_phone.getText().toString().trim().length() < 11) {
            ToastUtil.showToast(activity, "请输入正确手机号");
            return;
        }

        if (!ActivityUtils.editTextValueIsNull(et_pwd) || et_pwd.getText().toString().trim().length() < 6) {
            ToastUtil.showToast(activity, "请输入正确密码");
            return;
        }

        RequestBean requestBean = new RequestBean();
        requestBean.addParams("user_type", MainApplication.getUserType());

        // Reads the push key from preferences under "push_key", with "" when none is stored;
        // jpush_tag is always "0".
        requestBean.addParams("jpush_id", SPUtils.get(activity, "push_key", ""));
        requestBean.addParams("jpush_tag", "0");
        // The phone and password are sent untrimmed, even though the checks above trim.
        requestBean.addParams("phone", et_phone.getText().toString());
        requestBean.addParams("password", et_pwd.getText().toString());
        presenter.login(requestBean, true);
    }

    @OnClick(R.id.tv_reigst)
    public void tv_reigst(View view) {
        // onActivityResult matches request code 1 to take the new phone.
        startActivityForResult(new Intent(activity, RegistActivity.class), 1);
    }

    @OnClick(R.id.tv_pwd)
    public void tv_pwd(View view) {
        startActivity(new Intent(activity, ForgetPwdActivity.class));
    }

    LoginPresenter presenter;

    @Override
    public void initView() {
        topBar.setTitle("登录");
        topBar.setLeftButtonNoPic();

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
        // This runs after the watcher is added, so a saved phone also makes the clear button
        // visible.
        et_phone.setText((String) SPUtils.get(activity, "phone", ""));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the registration request is used; any other result leaves
        // the field as it was.
        if (resultCode == RESULT_OK && requestCode == 1) {
            et_phone.setText("" + data.getStringExtra("phone"));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new LoginPresenterImpl(this, activity);
    }

    @Override
    public void showProgress() {
        showProgressDialog("正在登登录，请稍后……");
    }

    @Override
    public void disimissProgress() {
        closeProgressDialog();
    }

    @Override
    public void loadDataSuccess(UserBean tData) {
        //登陆成功
        SPUtils.put(activity, "phone", et_phone.getText().toString());
        MainApplication.getInstance().putToken(tData.getToken());
        MainApplication.getInstance().putUser(tData);

        // User type "0" opens the owner screen, "1" the carrier screen, and any other value the
        // car screen, which also resets Constan.canLocation to 0.
        if ("0".equals(MainApplication.getUserType())) {
            startActivity(new Intent(activity, OwnerActivity.class));
        } else if ("1".equals(MainApplication.getUserType())) {
            startActivity(new Intent(activity, CarrierActivity.class));
        } else {
            startActivity(new Intent(activity, CarActivity.class));
            Constan.canLocation = 0;
        }
        // Finishing removes the login screen, so pressing back on the home screen does not return
        // here.
        finish();
    }

    @Override
    public void loadDataError(String msg) {
        ToastUtil.showToast(activity, msg);
    }
}
