/*
 * Screen for uploading up to three sign-off photos for one order, whose id arrives as the "id"
 * intent extra. The three square slots fill in order: a photo picked from the gallery with a crop
 * step, or taken with the camera, stores its local path in url1, url2 or url3 and reveals that
 * slot's delete button and the next slot. Deleting shifts later photos down so filled slots stay
 * contiguous. The top-bar upload action hands the non-empty paths to the presenter's uploadsPic;
 * its uploads() callback then sends the returned file paths with the order id through toVery, and
 * success posts an EventBus event and closes the screen.
 */
package com.tortavo.common.activity.car;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener;
import cn.finalteam.rxgalleryfinal.utils.MediaScanner;

import com.bumptech.glide.Glide;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.bean.FileBean;
import com.tortavo.common.bean.MessageEvent;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.car.CarAddTipPresenter;
import com.tortavo.common.presenter.car.CarAddTipPresenterImpl;
import com.tortavo.common.utils.SimpleRxGalleryFinal;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.utils.ViewUtil;
import com.tortavo.common.view.car.CarAddTipView;
import com.tortavo.common.widget.OrderOptionPopView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CarAppTipActivity extends BaseActivity implements CarAddTipView {
    @BindView(R.id.rel_1)
    RelativeLayout rel_1;
    @BindView(R.id.rel_2)
    RelativeLayout rel_2;
    @BindView(R.id.rel_3)
    RelativeLayout rel_3;

    @BindView(R.id.iv_1)
    ImageView iv_1;
    @BindView(R.id.iv_11)
    ImageView iv_11;
    @BindView(R.id.iv_2)
    ImageView iv_2;
    @BindView(R.id.iv_21)
    ImageView iv_21;
    @BindView(R.id.iv_3)
    ImageView iv_3;
    @BindView(R.id.iv_31)
    ImageView iv_31;

    /**
     * Tapping a slot only records which slot the next photo fills; show() reads index when the
     * crop or camera result arrives.
     */
    @OnClick(R.id.iv_1)
    public void iv_1(View view) {
        index = 1;
        showPopView();
    }

    @OnClick(R.id.iv_11)
    public void iv_11(View view) {

        // Deleting photo 1: if slot 2 holds a photo, it moves into slot 1 and iv_21 then pulls
        // slot 3 down or clears slot 2. Example: with A, B and C filled this leaves B, C and an
        // empty third slot; with only A filled, slot 1 goes back to the add image and its delete
        // button hides.
        if (url2!=null&&!"".equals(url2)){
            url1=url2;
            Glide.with(activity).load(url1).dontAnimate().placeholder(R.mipmap.ic_gf_default_photo).error(R.mipmap.ic_launcher).into(iv_1);
            iv_21(view);
        }else {
            url1="";
            iv_1.setImageResource(R.mipmap.pic_add);
            iv_11.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.iv_2)
    public void iv_2(View view) {
        index = 2;
        showPopView();
    }

    @OnClick(R.id.iv_21)
    public void iv_21(View view) {
        // Deleting photo 2 moves photo 3 into slot 2 and empties slot 3; with no third photo, slot
        // 2 is cleared and slot 3 and its delete button are hidden, so a third photo never comes
        // before a second.
        if (url3!=null&&!"".equals(url3)){
            url2=url3;
            Glide.with(activity).load(url2).dontAnimate().placeholder(R.mipmap.ic_gf_default_photo).error(R.mipmap.ic_launcher).into(iv_2);
            url3="";
            iv_3.setImageResource(R.mipmap.pic_add);
            iv_31.setVisibility(View.GONE);

        }else {
            url2="";
            iv_2.setImageResource(R.mipmap.pic_add);
            iv_21.setVisibility(View.GONE);
            iv_3.setVisibility(View.GONE);
            iv_31.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_3)
    public void iv_3(View view) {
        index = 3;
        showPopView();

    }

    @OnClick(R.id.iv_31)
    public void iv_31(View view) {
        // The last slot has nothing after it, so deleting only clears it.
        url3="";
        iv_3.setImageResource(R.mipmap.pic_add);
        iv_31.setVisibility(View.GONE);
    }


    /**
     * Slot chosen by the last tap, 1 to 3; it starts at 1 and keeps its value until another slot
     * is tapped.
     */
    int index = 1;
    /**
     * Local file paths of the chosen photos: null until chosen and the empty string after
     * deletion, which is why every check tests both.
     */
    String url1, url2, url3;


    /**
     * Called from the crop and camera callbacks with a local path. Filling slot 1 or 2 makes the
     * next slot visible, so photos are added one after another; any index other than 1 or 2 fills
     * slot 3.
     */
    private void show(int index, String url) {
        if (index == 1) {
            this.url1 = url;
            iv_11.setVisibility(View.VISIBLE);
            iv_2.setVisibility(View.VISIBLE);
            Glide.with(activity).load(url1).dontAnimate().placeholder(R.mipmap.ic_gf_default_photo).error(R.mipmap.ic_launcher).into(iv_1);
        } else if (index == 2) {
            this.url2 = url;
            iv_21.setVisibility(View.VISIBLE);
            iv_3.setVisibility(View.VISIBLE);
            Glide.with(activity).load(url2).dontAnimate().placeholder(R.mipmap.ic_gf_default_photo).error(R.mipmap.ic_launcher).into(iv_2);

        } else {
            this.url3 = url;
            iv_31.setVisibility(View.VISIBLE);
            Glide.with(activity).load(url).dontAnimate().placeholder(R.mipmap.ic_gf_default_photo).error(R.mipmap.ic_launcher).into(iv_3);

        }

    }

    OrderOptionPopView orderOptionPopView;

    private void showPopView() {
        // The popup is built once and reused for all three slots; its callbacks read index when a
        // photo is picked, not when the popup was built.
        if (orderOptionPopView == null) {
            // Only the first two options have labels; onClick3 and onClick4 do nothing.
            orderOptionPopView = new OrderOptionPopView(activity, 0, 0, View.GONE, View.GONE, "相册选图", "拍照", "", "", new OrderOptionPopView.OrderOptionOnClick() {
                @Override
                public void onClick1() {
                    orderOptionPopView.dismiss();

                    RxGalleryFinalApi rxGalleryFinalApi = RxGalleryFinalApi.getInstance(activity);
                    // Gallery path: one image is picked and cropped, and only the crop result
                    // fills the slot; the pick event itself is only logged.
                    rxGalleryFinalApi.openGalleryRadioImgDefault(new RxBusResultDisposable<ImageRadioResultEvent>() {
                        @Override
                        protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {
                            imageRadioResultEvent.getResult().getCropPath();
                            Log.e("PicUploadActivity==", "只要选择图片就会触发" + imageRadioResultEvent.getResult().getCropPath());
                        }
                    }).onCropImageResult(new IRadioImageCheckedListener() {
                        @Override
                        public void cropAfter(Object t) {
                            Log.e("PicUploadActivity==", "裁剪完成" + t.toString());
                            show(index, t.toString());
                        }

                        @Override
                        public boolean isActivityFinish() {
                            Log.e("PicUploadActivity==", "返回false不关闭，返回true则为关闭");
                            return true;
                        }
                    });
                }

                @Override
                public void onClick2() {
                    orderOptionPopView.dismiss();
                    // Camera path: the camera opens only after the permissions are granted; a
                    // denial does nothing.
                    Acp.getInstance(activity).request(new AcpOptions.Builder()
                                    .setPermissions(Manifest.permission.CAMERA,
                                            Manifest.permission.RECORD_AUDIO,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE).build(),
                            new AcpListener() {
                                @Override
                                public void onGranted() {
                                    //获得了权限要做的事情

                                    SimpleRxGalleryFinal.get().init(new SimpleRxGalleryFinal.RxGalleryFinalCropListener() {
                                        @NonNull
                                        @Override
                                        public Activity getSimpleActivity() {
                                            return activity;
                                        }

                                        @Override
                                        public void onCropCancel() {
                                        }

                                        @Override
                                        public void onCropSuccess(@Nullable Uri uri) {
                                            // The path of the cropped image's Uri becomes the
                                            // value of the selected slot.
                                            String url = uri.getPath();
                                            show(index, url);
                                        }

                                        @Override
                                        public void onCropError(@NonNull String errorMessage) {
                                            Toast.makeText(getSimpleActivity(), errorMessage, Toast.LENGTH_SHORT).show();
                                        }
                                    }).openCamera(CarAppTipActivity.this);

                                }

                                @Override
                                public void onDenied(List<String> permissions) {

                                }
                            });

                }

                @Override
                public void onClick3() {

                }

                @Override
                public void onClick4() {

                }
            });
        }

        orderOptionPopView.showPopupWindow(iv_1);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SimpleRxGalleryFinal sees every result first so its camera and crop flow can finish; the
        // 19001 branch below also handles a photo taken through RxGalleryFinalApi, scanning it and
        // then sending it to cropping.
        SimpleRxGalleryFinal.get().onActivityResult(requestCode, resultCode, data);
        // 19001：拍照请求码
        if (requestCode == 19001 && resultCode == RESULT_OK) {
            String path = RxGalleryFinalApi.fileImagePath.getPath();
            Log.e("PicUploadActivity==", "拍照OK，图片路径:" + path);
            RxGalleryFinalApi.openZKCameraForResult(activity, new MediaScanner.ScanCallback() {
                @Override
                public void onScanCompleted(String[] strings) {
                    Log.e("PicUploadActivity==", String.format("拍照成功,图片存储路径:%s", strings[0]));

                    Log.e("PicUploadActivity==", "演示拍照后进行图片裁剪，根据实际开发需求可去掉上面的判断");
                    RxGalleryFinalApi.cropScannerForResult(activity, RxGalleryFinalApi.getModelPath(), strings[0]);
                }
            });
        } else {
            Log.e("PicUploadActivity==", "失敗");
        }
    }


    @Override
    public void initView() {

        float width = ViewUtil.getWidth(activity);
        // Three square slots across the screen: the width minus 20 dp, split in three. Example: if
        // the width is 1080 px and 20 dp is 60 px, each slot is 340 px square.
        int w = ((int) width - ViewUtil.dpToPx(20)) / 3;
        Log.e("==", "=========" + w);

        ViewGroup.LayoutParams rel1 = rel_1.getLayoutParams();
        rel1.height = w;
        rel1.width = w;
        rel_1.setLayoutParams(rel1);

        ViewGroup.LayoutParams rel2 = rel_2.getLayoutParams();
        rel2.height = w;
        rel2.width = w;
        rel_2.setLayoutParams(rel2);

        ViewGroup.LayoutParams rel3 = rel_3.getLayoutParams();
        rel3.height = w;
        rel3.width = w;
        rel_3.setLayoutParams(rel3);
        // Order id sent with the upload; null if the intent has no "id" extra.
        id = getIntent().getStringExtra("id");
        topBar.setTitle("上传签收单");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        topBar.setRightTxtListener("上传", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty or unset slots are skipped, so the list holds one to three paths in slot
                // order; with none, the presenter is not called and only a toast appears.
                List<String> list = new ArrayList<>();
                if (url1 != null && !"".equals(url1))
                    list.add(url1);
                if (url2 != null && !"".equals(url2))
                    list.add(url2);
                if (url3 != null && !"".equals(url3))
                    list.add(url3);
                if (list.size() > 0) {
                    showProgress();
                    carAddTipPresenter.uploadsPic(list);
                } else {
                    ToastUtil.showToast(activity, "未选择图片");
                }

            }
        });

        carAddTipPresenter = new CarAddTipPresenterImpl(this, activity);
        // A fresh RequestBean is built again for each upload attempt from this screen.
        requestBean = new RequestBean();
    }

    String id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_add_tip;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    CarAddTipPresenter carAddTipPresenter;
    RequestBean requestBean;

    @Override
    public void uploads(List<FileBean> datas) {
        requestBean = new RequestBean();
        // Files map by position: item 0 to pic_1, item 1 to pic_2, item 2 to pic_3. The blocks are
        // cumulative, so with three files pic_1 and pic_2 are added again with the same paths;
        // items past the third are not sent.
        if (datas.size() > 2) {
            //下标0开始
            requestBean.addParams("pic_3", datas.get(2).getPath());
            requestBean.addParams("pic_2", datas.get(1).getPath());
            requestBean.addParams("pic_1", datas.get(0).getPath());
        }

        if (datas.size() > 1) {
            //下标0开始
            requestBean.addParams("pic_2", datas.get(1).getPath());
            requestBean.addParams("pic_1", datas.get(0).getPath());
        }
        if (datas.size() > 0) {
            //下标0开始
            requestBean.addParams("pic_1", datas.get(0).getPath());
        }
        requestBean.addParams("order_id", id);
        // Sends the pic keys and the order id; the outcome comes back through loadDataSuccess or
        // loadDataError.
        carAddTipPresenter.toVery(requestBean, false);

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
     * On success the progress dialog closes, a MessageEvent carrying an empty string is posted on
     * the default EventBus and the activity finishes.
     */
    @Override
    public void loadDataSuccess(BaseBean tData) {
        disimissProgress();
        ToastUtil.showToast(activity, "签收单上传成功！");
        EventBus.getDefault().post(new MessageEvent(""));
        finish();

    }

    /**
     * On failure the screen stays open with the chosen photos, so the user can press upload again.
     */
    @Override
    public void loadDataError(String errorMsg) {
        ToastUtil.showToast(activity, errorMsg + "");
        disimissProgress();
    }
}
