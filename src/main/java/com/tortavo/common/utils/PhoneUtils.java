/*
 * Places a phone call after a confirmation popup and a runtime permission check. call builds a
 * TipPopView showing the number; only its ok callback requests CALL_PHONE through Acp, and only
 * onGranted starts the call. Nothing is dialled unless ok fires and the permission is granted.
 */
package com.tortavo.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.tortavo.common.widget.TipPopView;

import java.util.List;

public class PhoneUtils {
    public static void call(final Activity activity, final String phone){

        TipPopView tipPopView=new TipPopView(activity, "提示:", "确认拨打："+phone, new TipPopView.TipListener() {
            @Override
            public void ok() {
                Acp.getInstance(activity).request(new AcpOptions.Builder().setPermissions(Manifest.permission.CALL_PHONE).build(), new AcpListener() {
                    @Override
                    public void onGranted() {
                        // The number is appended to the tel: scheme unchanged; ACTION_CALL dials
                        // directly, which is why CALL_PHONE is required first.
                        Uri uri=Uri.parse("tel:"+phone);
                        Intent intent=new Intent(Intent.ACTION_CALL,uri);
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {

                    }

                });
            }
        });
        tipPopView.showPopupWindow(activity.getWindow().getDecorView());
    }
}
