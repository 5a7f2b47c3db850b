/*
 * Home screen of the car-side app: it asks for location, camera, audio and storage permissions,
 * starts LocationService once they are granted, and hosts three tab fragments in one container,
 * switched by a RadioGroup. The fragments are added once and afterwards only shown or hidden, so
 * each keeps its view and state while another tab is visible. For the car package it also compares
 * a server-configured driver version with the installed versionCode and may offer an update.
 */
package com.tortavo.common.activity.car;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.tortavo.common.LocationService;
import com.tortavo.common.R;
import com.tortavo.common.api.Constan;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.fragment.car.CarFindOwnerFragment;
import com.tortavo.common.fragment.car.CarOrderFragment;
import com.tortavo.common.fragment.common.PersionFragment;

import java.util.List;

public class CarActivity extends BaseActivity {

    /**
     * Filled by CarActivity_ViewBinding, which fails if the layout has no RadioGroup with this id.
     */
    @BindView(R.id.rg_tab)
    RadioGroup rg_tab;


    /**
     * Either recovered by tag from the FragmentManager or created in initView; the tab listener
     * uses these references directly.
     */
    CarFindOwnerFragment findOwnerFragment;
    CarOrderFragment carOrderFragment;
    PersionFragment persionFragment;


    @Override
    public void initView() {
        topBar.setTitle("找货");
        topBar.setLeftButtonNoPic();

        //获取定位等权限
        Acp.getInstance(activity).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.CAMERA,
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE).build(),
                new AcpListener() {
                    // Location tracking starts only in this callback; a denial leaves the service
                    // stopped and shows nothing.
                    @Override
                    public void onGranted() {
                        //获得了权限要做的事情
                        startService(new Intent(activity, LocationService.class));
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                    }
                });
        FragmentManager fm = getSupportFragmentManager();
        // Looking fragments up by tag first means a recreated activity reuses the fragments the
        // FragmentManager restored instead of adding a second copy of each to the container.
        findOwnerFragment = (CarFindOwnerFragment) fm.findFragmentByTag("findOwner");
        carOrderFragment = (CarOrderFragment) fm.findFragmentByTag("carOrder");
        persionFragment = (PersionFragment) fm.findFragmentByTag("persion");

        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        if (findOwnerFragment == null) {
            findOwnerFragment = new CarFindOwnerFragment();
            fragmentTransaction.add(R.id.fragment_container, findOwnerFragment, "findOwner");
        }
        if (carOrderFragment == null) {
            carOrderFragment = new CarOrderFragment();
            fragmentTransaction.add(R.id.fragment_container, carOrderFragment, "carOrder");
        }
        if (persionFragment == null) {
            persionFragment = new PersionFragment();
            fragmentTransaction.add(R.id.fragment_container, persionFragment, "persion");
        }
        // Whether new or restored, the first tab is the one left visible by this transaction.
        fragmentTransaction.hide(persionFragment);
        fragmentTransaction.hide(carOrderFragment);
        fragmentTransaction.show(findOwnerFragment);
        fragmentTransaction.commit();

        rg_tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rgb, int checkedId) {

                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                // Each branch shows one fragment and hides the other two, so exactly one tab is
                // visible after the commit.
                if (checkedId == R.id.rb_1) {
                    topBar.setTitle("找货");
                    fragmentTransaction.show(findOwnerFragment);
                    fragmentTransaction.hide(carOrderFragment);
                    fragmentTransaction.hide(persionFragment);

                } else if (checkedId == R.id.rb_2) {
                    topBar.setTitle("订单");
                    fragmentTransaction.show(carOrderFragment);
                    fragmentTransaction.hide(findOwnerFragment);
                    fragmentTransaction.hide(persionFragment);

                } else if (checkedId == R.id.rb_3) {
                    topBar.setTitle("我的");
                    fragmentTransaction.show(persionFragment);
                    fragmentTransaction.hide(findOwnerFragment);
                    fragmentTransaction.hide(carOrderFragment);

                } else {
                    // Any id other than the three tabs falls back to the orders fragment, under a
                    // different title.
                    topBar.setTitle("运单");
                    fragmentTransaction.show(carOrderFragment);
                    fragmentTransaction.hide(findOwnerFragment);
                    fragmentTransaction.hide(persionFragment);
                }
                // Allowing state loss keeps a tab change made after the state was saved from
                // throwing; such a change may be lost if the activity is later restored.
                fragmentTransaction.commitAllowingStateLoss();
            }
        });

        // RadioGroup calls the listener only when the checked id changes, so this runs the
        // first-tab branch unless rb_1 was already checked.
        rg_tab.check(R.id.rb_1);
        // The update prompt is only for the com.zenvemex.car package. Any exception, including an
        // unset config, is only logged and no dialog appears.
        if(getPackageName().equals("com.zenvemex.car")){
            try {
                // Example: a configured driver version of 12 against an installed versionCode of
                // 10 shows the dialog with the configured download URL; an equal or lower value
                // shows nothing.
                if(Constan.configBean.getApp_driver_version()>getPackageManager().getPackageInfo(getPackageName(),0).versionCode)  {

                    showUpdateDialog(Constan.configBean.getApp_driver_url());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


}
