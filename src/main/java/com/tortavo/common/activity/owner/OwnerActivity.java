/*
 * Hosts three fragments in one container and switches between them from the rg_tab radio group,
 * changing the top bar title to match. initView first asks for location, camera, audio and storage
 * permissions and starts LocationService once they are granted. It then adds or reuses the
 * fragments, shows the first one, wires the tab listener and selects rb_1. Finally, under one
 * package name only, it compares Constan.configBean's owner version with the installed versionCode
 * and shows an update dialog when the configured version is higher.
 */
package com.tortavo.common.activity.owner;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.tortavo.common.fragment.common.PersionFragment;
import com.tortavo.common.fragment.owner.FindCarrierFragment;
import com.tortavo.common.fragment.owner.GoodsAddFragment;

import java.util.List;

public class OwnerActivity extends BaseActivity {

    /**
     * initView and the tab listener share these three references. The listener assumes all three
     * are set, and initView sets them before registering it.
     */
    FindCarrierFragment findCarrierFragment;
    GoodsAddFragment goodsAddFragment;
    PersionFragment persionFragment;

    @BindView(R.id.rg_tab)
    RadioGroup rg_tab;

    @Override
    public void initView() {
        topBar.setTitle("找承运商");
        topBar.setLeftButtonNoPic();
        Acp.getInstance(activity).request(new AcpOptions.Builder()
                .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .build(), new AcpListener() {
            @Override
            public void onGranted() {

                startService(new Intent(activity, LocationService.class));
            }

            // Denial is ignored: the fragments still load, and only LocationService is not
            // started.
            @Override
            public void onDenied(List<String> permissions) {

            }
        });

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Looking up by tag first reuses fragments the FragmentManager restored after the activity
        // was recreated, so each one is not added a second time to fragment_container.
        findCarrierFragment = (FindCarrierFragment) getSupportFragmentManager().findFragmentByTag("findCarrier");
        if (findCarrierFragment == null) {
            findCarrierFragment = new FindCarrierFragment();
            fragmentTransaction.add(R.id.fragment_container, findCarrierFragment, "findCarrier");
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

        // Hide and show apply to new and restored fragments alike, so after a restore the first
        // tab is visible whichever one was showing before.
        fragmentTransaction.hide(persionFragment);
        fragmentTransaction.hide(goodsAddFragment);
        fragmentTransaction.show(findCarrierFragment);

        fragmentTransaction.commit();

        rg_tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each tab change uses its own transaction. The final else sends any other id,
                // such as -1 when the group is cleared, back to the first tab.
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                if (checkedId == R.id.rb_1) {
                    topBar.setTitle("找承运商");
                    fragmentTransaction.show(findCarrierFragment);
                    fragmentTransaction.hide(goodsAddFragment);
                    fragmentTransaction.hide(persionFragment);
                } else if (checkedId == R.id.rb_2) {
                    topBar.setTitle("发布货源");
                    fragmentTransaction.show(goodsAddFragment);
                    fragmentTransaction.hide(findCarrierFragment);
                    fragmentTransaction.hide(persionFragment);
                } else if (checkedId == R.id.rb_3) {
                    topBar.setTitle("个人中心");
                    fragmentTransaction.show(persionFragment);
                    fragmentTransaction.hide(findCarrierFragment);
                    fragmentTransaction.hide(goodsAddFragment);
                } else {
                    topBar.setTitle("找承运商");
                    fragmentTransaction.show(findCarrierFragment);
                    fragmentTransaction.hide(goodsAddFragment);
                    fragmentTransaction.hide(persionFragment);
                }
                // commitAllowingStateLoss lets a switch go through even after the activity's state
                // has been saved, but such a switch may not survive a restore.
                fragmentTransaction.commitAllowingStateLoss();
            }
        });
        // RadioGroup.check notifies only when the checked id changes. If rb_1 is already checked,
        // nothing fires and the earlier transaction's state stands.
        rg_tab.check(R.id.rb_1);

        // Offer an update when the server reports a newer owner app version
        if (getPackageName().equals("com.zenvemex.owner")) {
            // A null configBean or a failed package lookup is caught and printed, and the update
            // prompt is skipped.
            try {
                PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
                if (Constan.configBean.getApp_owner_version() > pi.versionCode) {
                    showUpdateDialog(Constan.configBean.getApp_owner_url());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_owner;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }
}
