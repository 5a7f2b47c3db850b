/*
 * Hosts the carrier's main screen, where four fragments share one container and a bottom
 * RadioGroup picks the visible one. The top bar's title and visibility follow the selected tab.
 * During setup it asks for location, camera, audio and storage permissions and starts
 * LocationService once they are granted. It also logs in to refresh the stored token and user. For
 * one specific package name, it compares the configured carrier version with the installed one and
 * offers an update. Login results come back through the IBaseRequestCallBack methods, and only
 * requestSuccess acts on them.
 */
package com.tortavo.common.activity.carrier;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.tortavo.common.LocationService;
import com.tortavo.common.MainApplication;
import com.tortavo.common.R;
import com.tortavo.common.api.Constan;
import com.tortavo.common.api.RetrofitManager;
import com.tortavo.common.api.ServiceApi;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.base.IBaseRequestCallBack;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.bean.ResponseData;
import com.tortavo.common.bean.UserBean;
import com.tortavo.common.fragment.carrier.FindCarFragment;
import com.tortavo.common.fragment.carrier.FindOwnerFragment;
import com.tortavo.common.fragment.carrier.GoodsAddFragment;
import com.tortavo.common.fragment.common.PersionFragment;
import com.tortavo.common.model.CommonModelImpl;

import java.util.List;

public class CarrierActivity extends BaseActivity implements IBaseRequestCallBack {

    @BindView(R.id.rg_tab)
    RadioGroup rg_tab;
    /**
     * These references are filled in initView, either reused from the FragmentManager by tag or
     * newly added, and the tab listener relies on them being set.
     */
    FindCarFragment findCarFragment;
    FindOwnerFragment findOwnerFragment;
    GoodsAddFragment goodsAddFragment;
    PersionFragment persionFragment;
    @Override
    public int getLayoutId() {
        return R.layout.activity_carrier;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 初始化view
     */
    @Override
    public void initView() {
        topBar.setTitle("");
        topBar.setLeftButtonNoPic();

        // Location tracking starts only from the granted callback.
        Acp.getInstance(activity).request(new AcpOptions.Builder().setPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE).build(), new AcpListener() {
            @Override
            public void onGranted() {
                // 权限  允许
                startService(new Intent(activity, LocationService.class));
            }

            @Override
            public void onDenied(List<String> permissions) {
            }
        });

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Looking up by tag first means that after the activity is recreated, the fragments the
        // FragmentManager restored are reused instead of a second copy being added to the
        // container.
        findCarFragment = (FindCarFragment) getSupportFragmentManager().findFragmentByTag("findCar");
        if (findCarFragment == null) {
            findCarFragment = new FindCarFragment();
            fragmentTransaction.add(R.id.fragment_container, findCarFragment, "findCar");
        }
        findOwnerFragment = (FindOwnerFragment) getSupportFragmentManager().findFragmentByTag("findOwner");
        if (findOwnerFragment == null) {
            findOwnerFragment = new FindOwnerFragment();
            fragmentTransaction.add(R.id.fragment_container, findOwnerFragment, "findOwner");
        }
        goodsAddFragment = (GoodsAddFragment) getSupportFragmentManager().findFragmentByTag("goodsAdd");
        if (goodsAddFragment == null) {
            goodsAddFragment = new GoodsAddFragment();
            fragmentTransaction.add(R.id.fragment_container, goodsAddFragment, "goodsAdd");
        }
        persionFragment = (PersionFragment) getSupportFragmentManager().findFragmentByTag("persion");
        if (persionFragment == null) {
            persionFragment = new PersionFragment();
            fragmentTransaction.add(R.id.fragment_container, persionFragment, "persion");
        }
        // All four start hidden except the find-goods fragment, which matches the rb_2 tab checked
        // below.
        fragmentTransaction.hide(persionFragment);
        fragmentTransaction.hide(findCarFragment);
        fragmentTransaction.hide(goodsAddFragment);
        fragmentTransaction.show(findOwnerFragment);
        fragmentTransaction.commit();
        // Each branch shows exactly one fragment and hides the other three. The rb_1 tab also
        // hides the top bar, so every other branch sets it back to VISIBLE.
        rg_tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                if (i == R.id.rb_1) {
                    topBar.setTitle("车库");
                    topBar.setVisibility(View.GONE);
                    fragmentTransaction.show(findCarFragment);
                    fragmentTransaction.hide(findOwnerFragment);
                    fragmentTransaction.hide(persionFragment);
                    fragmentTransaction.hide(goodsAddFragment);
                } else if (i == R.id.rb_2) {
                    topBar.setTitle("找货");
                    topBar.setVisibility(View.VISIBLE);
                    fragmentTransaction.show(findOwnerFragment);
                    fragmentTransaction.hide(findCarFragment);
                    fragmentTransaction.hide(persionFragment);
                    fragmentTransaction.hide(goodsAddFragment);
                } else if(i == R.id.rb_3){
                    topBar.setTitle("我的");
                    topBar.setVisibility(View.VISIBLE);
                    fragmentTransaction.show(persionFragment);
                    fragmentTransaction.hide(findCarFragment);
                    fragmentTransaction.hide(findOwnerFragment);
                    fragmentTransaction.hide(goodsAddFragment);
                }
                else if (i == R.id.rb_4) {
                    topBar.setTitle("发货");
                    topBar.setVisibility(View.VISIBLE);
                    fragmentTransaction.show(goodsAddFragment);
                    fragmentTransaction.hide(persionFragment);
                    fragmentTransaction.hide(findCarFragment);
                    fragmentTransaction.hide(findOwnerFragment);
                }
                else{
                    topBar.setTitle("找货");
                    topBar.setVisibility(View.VISIBLE);
                    fragmentTransaction.show(findOwnerFragment);
                    fragmentTransaction.hide(findCarFragment);
                    fragmentTransaction.hide(goodsAddFragment);
                    fragmentTransaction.hide(persionFragment);
                }
                // commitAllowingStateLoss lets the switch go through even after the activity's
                // state is saved, at the cost of that change not being kept if the state is later
                // restored.
                fragmentTransaction.commitAllowingStateLoss();
            }
        });
        // The listener is attached before this call, so checking rb_2 runs it and sets the title
        // and top bar for the default tab.
        rg_tab.check(R.id.rb_2);

        doLogin();

        // The update check runs only for this one package name, so any other package name using
        // this class skips it.
        if (getPackageName().equals("com.zenvemex.carrier")) {
            // Any exception here, whether from getPackageInfo or from reading Constan.configBean,
            // is printed and the update prompt is skipped.
            try {
                int versionCode = Constan.configBean.getApp_carrier_version();
                PackageManager manager = getPackageManager();
                PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
                int nowVersionCode = info.versionCode;
                // Example: a configured version of 12 against an installed versionCode of 10 shows
                // the dialog with the configured download URL. Equal or lower values show nothing.
                if (versionCode > nowVersionCode) {
                    showUpdateDialog(Constan.configBean.getApp_carrier_url());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 登录
     */
    private void doLogin() {
        // Sends an empty RequestBean to my_10017 with this activity as the callback and an empty
        // flag, so the reply lands in requestSuccess.
        CommonModelImpl modelImpl = new CommonModelImpl(this);
        ServiceApi serviceApi = RetrofitManager.builder().getService();
        RequestBean requestBean = new RequestBean();
        modelImpl.getDataFromHttp(serviceApi.my_10017(requestBean), this, "", true);
    }

    @Override
    public void beforeRequest() {

    }

    @Override
    public void requestError(Throwable e) {

    }

    @Override
    public void requestComplete() {

    }

    @Override
    public void requestSuccess(ResponseData responseData, String flag) {
        // The flag is not checked because the login is the only request this activity makes with
        // itself as the callback. The payload is cast straight to UserBean, and its token and user
        // are stored on the application instance.
        UserBean userBean = (UserBean) responseData.getData();
        MainApplication.getInstance().putToken(userBean.getToken());
        MainApplication.getInstance().putUser(userBean);
    }
}
