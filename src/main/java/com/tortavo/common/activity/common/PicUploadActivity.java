/*
 * Lets the user supply one image, either picked from the gallery or taken with the camera, and
 * returns the cropped image's path to the caller as the "url" extra with RESULT_OK before
 * finishing. The gallery route goes through RxGalleryFinalApi's single-image picker and its crop
 * listener. The camera route first asks Acp for camera, audio and storage permissions, then hands
 * off to SimpleRxGalleryFinal, whose crop callbacks deliver the result. Because the camera round
 * trip comes back through onActivityResult, that method forwards every result to
 * SimpleRxGalleryFinal before it runs its own request-code check. The sample picture at the top is
 * a mipmap resource named by the caller's "pic_type" extra.
 */
package com.tortavo.common.activity.common;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener;
import cn.finalteam.rxgalleryfinal.utils.MediaScanner;

import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.utils.SimpleRxGalleryFinal;

import java.util.List;

public class PicUploadActivity extends BaseActivity {
    /**
     * Holds the sample image's resource name; initView overwrites this default with the "pic_type"
     * intent extra.
     */
    String pic_type = "yes2";
    @BindView(R.id.iv_yangli)
    ImageView iv_yangli;

    @OnClick(R.id.tv_getPic)
    public void tv_getPic(View view){
        RxGalleryFinalApi rxGalleryFinalApi;
        rxGalleryFinalApi = RxGalleryFinalApi.getInstance(activity);
        // onEvent fires as soon as an image is chosen, before cropping, and only logs; the
        // activity ends only in cropAfter below.
        rxGalleryFinalApi.openGalleryRadioImgDefault(new RxBusResultDisposable<ImageRadioResultEvent>() {

            @Override
            protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {
                imageRadioResultEvent.getResult().getCropPath();
                Log.e("PicUploadActivity==", "只要选择图片就会触发" + imageRadioResultEvent.getResult().getCropPath());
            }
        })
                .onCropImageResult(new IRadioImageCheckedListener() {
                    @Override
                    public void cropAfter(Object t) {
                        Log.e("PicUploadActivity==", "裁剪完成" + t.toString());
                        // The crop result's toString() is the path handed back, under the same
                        // "url" key the camera route uses, so callers read one extra either way.
                        setResult(RESULT_OK, new Intent().putExtra("url", t.toString()));
                        finish();
                    }

                    @Override
                    public boolean isActivityFinish() {
                        Log.e("PicUploadActivity==", "返回false不关闭，返回true则为关闭");
                        return true;
                    }
                });
    }

    @OnClick(R.id.tv_paizhao)
    public void tv_paizhao(View view){
        // onGranted, and so the camera, runs only once all three permissions are held; on denial
        // the handler below does nothing and the screen stays open.
        Acp.getInstance(activity).request(new AcpOptions.Builder().setPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .build(), new AcpListener() {
            @Override
            public void onGranted() {
                SimpleRxGalleryFinal.get().init(new SimpleRxGalleryFinal.RxGalleryFinalCropListener() {
                            @NonNull
                            @Override
                            public Activity getSimpleActivity() {
                                // The crop helper uses this activity as its host, and onCropError
                                // also uses it as the Toast context.
                                return PicUploadActivity.this.activity;
                            }

                            @Override
                            public void onCropCancel() {
                            }

                            @Override
                            public void onCropSuccess(@Nullable Uri outputUri) {
                                // The cropped file's Uri path is returned under "url", matching
                                // the gallery route.
                                setResult(RESULT_OK, new Intent().putExtra("url", outputUri.getPath()));
                                finish();
                            }

                            @Override
                            public void onCropError(@NonNull String errorMessage) {
                                Toast.makeText(getSimpleActivity(), errorMessage, Toast.LENGTH_SHORT).show();
                            }

                        }
                ).openCamera(PicUploadActivity.this);
            }

            @Override
            public void onDenied(List<String> permissions) {

            }
        });
    }
    @OnClick(R.id.tv_cannel)
    public void tv_cannel(View view) {
        finish();
    }
    @Override
    public void initView() {
        pic_type = getIntent().getStringExtra("pic_type");
        topBar.setVisibility(View.GONE);
        // getIdentifier resolves the name against this package's mipmap resources and returns 0
        // when no resource has that name.
        iv_yangli.setImageResource(getResources().getIdentifier(pic_type, "mipmap", activity.getPackageName()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_pic_upload;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwarded first and unconditionally, so SimpleRxGalleryFinal can finish its own capture
        // and crop round trip whatever the request code is.
        SimpleRxGalleryFinal.get().onActivityResult(requestCode, resultCode, data);
        // 19001: camera capture request
        if (requestCode == 19001 && resultCode == RESULT_OK) {
            Log.e("PicUploadActivity==", "拍照OK，图片路径:" + RxGalleryFinalApi.fileImagePath.getPath());
            // After a successful capture, the first path reported by the media scan is passed to
            // cropScannerForResult together with getModelPath().
            RxGalleryFinalApi.openZKCameraForResult(activity, new MediaScanner.ScanCallback() {
                @Override
                public void onScanCompleted(String[] paths) {
                    Log.e("PicUploadActivity==", String.format("拍照成功,图片存储路径:%s", paths[0]));

                    //演示拍照后进行图片裁剪，根据实际开发需求可去掉上面的判断
                    Log.e("PicUploadActivity==", "演示拍照后进行图片裁剪，根据实际开发需求可去掉上面的判断");
                    RxGalleryFinalApi.cropScannerForResult(activity, RxGalleryFinalApi.getModelPath(), paths[0]);
                }
            });

        } else {
            // Reached for every other request code or non-OK result, including results that
            // SimpleRxGalleryFinal has already handled above.
            Log.e("PicUploadActivity==", "失敗");
        }


    }

}
