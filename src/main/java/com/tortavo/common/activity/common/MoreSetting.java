/*
 * Settings screen with five rows: text size, an about page in a web view, an update check,
 * feedback, and logout. initView shows the installed version name. The update row compares the
 * installed version code with the latest code for this package in Constan.configBean, and opens
 * the update dialog with the matching download URL only when the remote code is larger. Logout
 * asks for confirmation through TipPopView, then clears the session and returns to login.
 */
package com.tortavo.common.activity.common;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortavo.common.MainApplication;
import com.tortavo.common.R;
import com.tortavo.common.api.Constan;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.utils.ActivityCollector;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.widget.TipPopView;

public class MoreSetting extends BaseActivity {

    @BindView(R.id.tv_verion)
    TextView tv_verion;
    @BindView(R.id.lay_my5)
    LinearLayout lay_my5;


    @OnClick(R.id.lay_my1)
    public void lay_my1(View view) {
        startActivity(new Intent(activity, SettingSizeActivity.class));
    }

    @OnClick(R.id.lay_my2)
    public void lay_my2(View view) {
        startActivity(new Intent(activity, MyWebActivity.class)
                .putExtra("title", "关于")
                .putExtra("url", "http://203.0.113.10/jzt_ht/a/aboutus")

        );
    }

    @OnClick(R.id.lay_my3)
    public void lay_my3(View view) {
        // Each known package name reads its own version and URL pair from the config. A package
        // name that matches none of the three branches makes this row do nothing.
        if(getPackageName().equals("com.zenvemex.car")){
            try {
                // Example: a config version of 12 against an installed versionCode of 11 opens the
                // dialog, while 11 or lower shows the up-to-date toast.
                if(Constan.configBean.getApp_driver_version()>getPackageManager().getPackageInfo(getPackageName(), 0).versionCode){
                    showUpdateDialog(Constan.configBean.getApp_driver_url());
                }else{
                    ToastUtil.showToast(this,"软件已经是最新！");
                }
            } catch (Exception e) {
                // Any exception, including a failed package lookup, is only logged, so the tap
                // shows no feedback.
                e.printStackTrace();
            }
        }else if(getPackageName().equals("com.zenvemex.carrier")){
            try {
                if(Constan.configBean.getApp_carrier_version()>getPackageManager().getPackageInfo(getPackageName(), 0).versionCode){
                    showUpdateDialog(Constan.configBean.getApp_carrier_url());
                }else{
                    ToastUtil.showToast(this,"软件已经是最新！");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if(getPackageName().equals("com.zenvemex.owner")){
            try {
                if(Constan.configBean.getApp_owner_version()>getPackageManager().getPackageInfo(getPackageName(), 0).versionCode){
                    showUpdateDialog(Constan.configBean.getApp_owner_url());
                }else{
                    ToastUtil.showToast(this,"软件已经是最新！");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @OnClick(R.id.lay_my4)
    public void lay_my4(View view) {
        startActivity(new Intent(activity, FeedbackActivity.class));
    }

    @OnClick(R.id.lay_my5)

    public void lay_my5(View view) {
        // The confirmation popup is anchored to the logout row itself.
        TipPopView tipPopView = new TipPopView(activity, "提示：", "确认退出登录？", new TipPopView.TipListener() {
            @Override
            public void ok() {
                // Runs only after the user confirms. The session is cleared by quit before the
                // login screen is started and the tracked activities are removed.
                MainApplication.getInstance().quit();
                startActivity(new Intent(activity, LoginActivity.class));
                // canLocation is reset to 1 on logout.
                Constan.canLocation = 1;
                ActivityCollector.removeAllActivity();
            }
        });
        tipPopView.showPopupWindow(lay_my5);
    }

    @Override
    public void initView() {
        topBar.setTitle("更多设置");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        try {
            // versionName is the readable version string, separate from the integer versionCode
            // used by the update check.
            PackageInfo packageInfo = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0);
            String localVersion = packageInfo.versionName;
            tv_verion.setText(localVersion);


        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package cannot be found, the error is logged and the version label
            // keeps the layout's text.
            e.printStackTrace();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_setting;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
