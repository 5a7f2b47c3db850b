/*
 * Runs the vehicle verification form: the user picks four photos through PicUploadActivity, fills
 * text fields, chooses a car length and type from a popup, and picks usual start and end areas
 * from two area popups. When submit is tapped, the fields are checked in a fixed order and a
 * confirmation is shown. On confirm, the four local picture urls go to presenter.uploadsPic;
 * uploads then maps the returned file paths by position, adds the form text to requestBean and
 * calls presenter.toVery. loadDataSuccess copies the submitted values into userBean, stores it
 * through MainApplication and finishes with RESULT_OK. initView pre-fills the form from the
 * logged-in user and locks it when the auth status is "1" or "2".
 */
package com.tortavo.common.activity.car;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tortavo.common.MainApplication;
import com.tortavo.common.R;
import com.tortavo.common.activity.common.PicUploadActivity;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.bean.AreaBean;
import com.tortavo.common.bean.AreaBeanDao;
import com.tortavo.common.bean.DictBean;
import com.tortavo.common.bean.FileBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.bean.UserBean;
import com.tortavo.common.presenter.car.VeryCarPresenter;
import com.tortavo.common.presenter.car.VeryCarPresenterImpl;
import com.tortavo.common.utils.ActivityUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.car.VeryCarView;
import com.tortavo.common.widget.CarTypePopView;
import com.tortavo.common.widget.TipPopView;
import com.tortavo.common.widget.city.AreaPopupWindowListener;
import com.tortavo.common.widget.city.AreaSelectPopView;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆认证
 */

public class VeryCarActivity extends BaseActivity implements VeryCarView {

    //上传1张图片的标识
    private static final int REQUEST_CODE1 = 1;
    /**
     * Each request code links one PicUploadActivity launch to one url field and one image view in
     * onActivityResult, so the four codes must stay distinct.
     */
    private static final int REQUEST_CODE2 = 2;
    private static final int REQUEST_CODE3 = 3;
    private static final int REQUEST_CODE4 = 4;
    @BindView(R.id.iv_pic_id)
    ImageView iv_pic_id;

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_card)
    EditText et_card;

    @BindView(R.id.iv_pic1)
    ImageView iv_pic1;

    @BindView(R.id.iv_pic2)
    ImageView iv_pic2;

    @BindView(R.id.iv_pic3)
    ImageView iv_pic3;

    @BindView(R.id.et_1)
    EditText et_1;
    @BindView(R.id.et_2)
    EditText et_2;
    @BindView(R.id.et_3)
    EditText et_3;
    @BindView(R.id.et_4)
    EditText et_4;


    @BindView(R.id.tv_type)
    TextView tv_type;
    /**
     * Created on the first tap of tv_type and reused afterwards, so its listener is registered
     * only once.
     */
    CarTypePopView tv_car_type_PopWindow;
    /**
     * Both stay null until the user picks in the car type popup, and loadDataSuccess only
     * overwrites the user's stored length and type when they are set.
     */
    DictBean car_length;
    DictBean car_type;

    @BindView(R.id.tv_from)
    TextView tv_from;
    /**
     * Built lazily on the first tap. It shares the provices tree with tv_to_PopWindow.
     */
    AreaSelectPopView tv_from_PopWindow;

    @BindView(R.id.tv_to)
    TextView tv_to;
    AreaSelectPopView tv_to_PopWindow;

    @BindView(R.id.tv_btn)
    TextView tv_btn;


    /**
     * Created in initView, before any click handler or callback here uses it. Request parameters
     * are collected in requestBean from the popups, initView and uploads.
     */
    VeryCarPresenter presenter;
    //总个提交的json
    RequestBean requestBean;

    /**
     * Cached area tree of provinces with their cities and counties attached. getArea fills it only
     * while it is null.
     */
    List<AreaBean> provices;

    //用户当前登录信息
    UserBean userBean;

    /**
     * Each url stays empty until PicUploadActivity returns a picture. tv_btn treats null or empty
     * as not uploaded, so a user who was never locked must pick all four photos again.
     */
    String url_head = "";
    String url_company = "";
    String url_place = "";
    String url_company_very = "";

    @OnClick({R.id.iv_pic_id})
    public void iv_pic_id(View v) {
        // The result arrives in onActivityResult with REQUEST_CODE1 and sets url_head and
        // iv_pic_id.
        startActivityForResult(new Intent(activity, PicUploadActivity.class).putExtra("pic_type", "pic_yangtu1"), REQUEST_CODE1);

    }

    @OnClick(R.id.iv_pic1)
    public void iv_pic1(View v) {
        // Returns under REQUEST_CODE2 into url_company and iv_pic1. In tv_btn this picture is
        // checked as the driving licence photo.
        startActivityForResult(new Intent(activity, PicUploadActivity.class).putExtra("pic_type", "pic_yangtu3"), REQUEST_CODE2);

    }

    @OnClick(R.id.iv_pic2)
    public void iv_pic2(View v) {
        // Returns under REQUEST_CODE3 into url_place and iv_pic2.
        startActivityForResult(new Intent(activity, PicUploadActivity.class).putExtra("pic_type", "pic_yangtu4"), REQUEST_CODE3);
    }

    @OnClick(R.id.iv_pic3)
    public void iv_pic3(View v) {
        // Returns under REQUEST_CODE4 into url_company_very and iv_pic3.
        startActivityForResult(new Intent(activity, PicUploadActivity.class).putExtra("pic_type", "pic_yangtu5"), REQUEST_CODE4);

    }

    @OnClick(R.id.tv_type)
    public void tv_type(View v) {
        // Hides the soft keyboard so it does not cover the popup.
        ActivityUtils.closeSyskeyBroad(activity);
        if (tv_car_type_PopWindow == null) {
            tv_car_type_PopWindow = new CarTypePopView(activity, "", new CarTypePopView.SelectListener() {
                @Override
                public void OnItemClickListener(DictBean car_type_bean, DictBean car_type_bean2) {
                    // The second bean is stored as the length and the first as the type. Both
                    // labels go into requestBean right away, replacing the values initView seeded.
                    // The shown text is length then type, for example labels "L" and "T" give
                    // "LT".
                    car_length = car_type_bean2;
                    requestBean.addParams("car_length", car_length.getLabel());
                    car_type = car_type_bean;
                    requestBean.addParams("car_type", car_type.getLabel());
                    tv_type.setText(car_type_bean2.getLabel() + car_type_bean.getLabel());
                    tv_car_type_PopWindow.dismiss();
                }
            }, false);
        }
        tv_car_type_PopWindow.showPopupWindow(tv_type);
    }

    /**
     * Builds a three-level tree: top entries have PARENT_ID '0', each top entry gets its children
     * as cities, and each city gets its children as counties. That takes one query per province
     * and one per city. The null check means the tree is built at most once per activity, so later
     * taps of either popup do not query again.
     */
    private void getArea() {
        if (provices == null) {
            AreaBeanDao areaBeanDao = MainApplication.getInstance().getDaoSession().getAreaBeanDao();
            provices = areaBeanDao.queryRaw("where PARENT_ID = '0'");
            for (AreaBean ab : provices) {
                // The parent id is written straight into the raw where clause.
                List<AreaBean> citys = areaBeanDao.queryRaw("where PARENT_ID = '" + ab.getId() + "'");
                for (AreaBean ab2 : citys) {
                    List<AreaBean> countys = areaBeanDao.queryRaw("where PARENT_ID = '" + ab2.getId() + "'");
                    ab2.setCounty(countys);
                }
                ab.setCity(citys);
            }

        }
    }

    @OnClick(R.id.tv_from)
    public void tv_from(View v) {
        ActivityUtils.closeSyskeyBroad(activity);
        // The first tap loads the area tree if needed and builds the popup. Later taps only show
        // it again.
        if (tv_from_PopWindow == null) {
            getArea();
            tv_from_PopWindow = new AreaSelectPopView(getActivity(), new AreaPopupWindowListener() {
                @Override
                public void OnItemClickListener(AreaBean pro, AreaBean city, AreaBean county) {
                    // Text is the province name, a space, then the city name, or nothing when that
                    // name is null. For example "P" and "C" give "P C", and a null city name gives
                    // "P ". The county is ignored, and the city bean itself must not be null.
                    tv_from.setText("" + pro.getName() + " " + (city.getName() == null ? "" : city.getName()));
                    // The same key is written again from tv_from's text in uploads.
                    requestBean.addParams("familar_path_from", "" + tv_from.getText().toString());
                    tv_from_PopWindow.dismiss();
                }
            }, provices);
        }
        tv_from_PopWindow.showPopupWindow(tv_from);
    }

    @OnClick(R.id.tv_to)
    public void tv_to(View v) {
        ActivityUtils.closeSyskeyBroad(activity);
        if (tv_to_PopWindow == null) {
            getArea();
            tv_to_PopWindow = new AreaSelectPopView(getActivity(), new AreaPopupWindowListener() {
                @Override
                public void OnItemClickListener(AreaBean pro, AreaBean city, AreaBean county) {
                    tv_to.setText("" + pro.getName() + " " + (city.getName() == null ? "" : city.getName()));
                    requestBean.addParams("familar_path_to", "" + tv_to.getText().toString());
                    tv_to_PopWindow.dismiss();
                }
            }, provices);
        }
        tv_to_PopWindow.showPopupWindow(tv_to);
    }

    @OnClick(R.id.tv_btn)
    public void tv_btn(View v) {
        // The checks run in this order and only the first failing one shows its toast. For text
        // fields the toast is shown when ActivityUtils.editTextValueIsNull returns false for that
        // view.
        if (url_head == null || "".equals(url_head)) {
            ToastUtil.showToast(activity, "请上传个人头像");
        } else if (!ActivityUtils.editTextValueIsNull(et_name)) {
            ToastUtil.showToast(activity, "请输入真实姓名");
        } else if (!ActivityUtils.editTextValueIsNull(et_card)) {
            ToastUtil.showToast(activity, "请输入身份证号");
        } else if (url_company == null || "".equals(url_company)) {
            ToastUtil.showToast(activity, "请上传驾驶证照片");
        } else if (url_place == null || "".equals(url_place)) {
            ToastUtil.showToast(activity, "请上传行驶证照片");
        } else if (url_company_very == null || "".equals(url_company_very)) {
            ToastUtil.showToast(activity, "请上传车辆侧身照片");

        } else if (!ActivityUtils.editTextValueIsNull(et_1)) {
            ToastUtil.showToast(activity, "请输入车主名称");
        } else if (!ActivityUtils.editTextValueIsNull(et_2)) {
            ToastUtil.showToast(activity, "请输入车牌");
        } else if (!ActivityUtils.editTextValueIsNull(tv_type)) {
            ToastUtil.showToast(activity, "请选择车长车型");
        } else if (!ActivityUtils.editTextValueIsNull(et_3)) {
            ToastUtil.showToast(activity, "请输入载重");
        } else if (!ActivityUtils.editTextValueIsNull(et_4)) {
            ToastUtil.showToast(activity, "请输入出厂年份");
        } else if (!ActivityUtils.editTextValueIsNull(tv_from)) {
            ToastUtil.showToast(activity, "请选择常跑路线始发地");
        } else if (!ActivityUtils.editTextValueIsNull(tv_to)) {
            ToastUtil.showToast(activity, "请选择常跑路线收货地");
        } else {
            // Nothing is uploaded until the user confirms in this dialog.
            new TipPopView(activity, "提示：", "确认提交？", new TipPopView.TipListener() {
                @Override
                public void ok() {
                    showProgress();
                    // The list order is head, url_company, url_place, url_company_very. uploads
                    // reads the result by index in exactly this order, so reordering here changes
                    // which server field each photo lands in.
                    List<String> list = new ArrayList<String>();
                    list.add(url_head);
                    list.add(url_company);
                    list.add(url_place);
                    list.add(url_company_very);
                    presenter.uploadsPic(list);
                }
            }).showPopupWindow(tv_btn);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_very;
    }

    @Override
    public void initView() {
        // The title and back button act on topBar, which BaseActivity provides.
        topBar.setTitle("身份认证");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        presenter = new VeryCarPresenterImpl(this, activity);
        requestBean = new RequestBean();

        // Pre-fills every field from the stored user. The "" + concatenation turns a null value
        // into the text "null", which then counts as filled in tv_btn.
        userBean = MainApplication.getInstance().getUser_2();
        et_name.setText("" + userBean.getUser_name());
        et_card.setText("" + userBean.getIdentity_card_no());
        et_1.setText("" + userBean.getCompany_name());
        et_2.setText("" + userBean.getCar_no());
        // Uses the same length-then-type format as the popup listener. The two params are seeded
        // so that a submission without re-picking sends the user's previous values.
        tv_type.setText(userBean.getCar_length() + userBean.getCar_type());
        requestBean.addParams("car_length", userBean.getCar_length());
        requestBean.addParams("car_type", userBean.getCar_type());
        et_3.setText("" + userBean.getCar_load_weight());
        et_4.setText("" + userBean.getPro_date());
        tv_from.setText("" + userBean.getFamilar_path_from());
        tv_to.setText("" + userBean.getFamilar_path_to());
        // Status "1" and "2" get the same handling: every input and photo is disabled, the submit
        // button is hidden, and the stored photos are shown. Any other status leaves the form
        // editable with empty url fields.
        if ("1".equals(userBean.getAuth_status())) {
            iv_pic_id.setEnabled(false);
            iv_pic1.setEnabled(false);
            iv_pic2.setEnabled(false);
            iv_pic3.setEnabled(false);
            et_name.setEnabled(false);
            et_card.setEnabled(false);
            et_1.setEnabled(false);
            et_2.setEnabled(false);
            tv_type.setEnabled(false);
            et_3.setEnabled(false);
            et_4.setEnabled(false);
            tv_from.setEnabled(false);
            tv_to.setEnabled(false);

            tv_btn.setVisibility(View.GONE);

            // A failed load falls back to pic_1 for the head photo and pic_2 for the other three.
            Glide.with(activity)
                    .load("" + userBean.getUser_photo())
                    .dontAnimate()
                    .error(R.mipmap.pic_1)
                    .into(iv_pic_id);

            Glide.with(activity)
                    .load("" + userBean.getDriver_card_pic())
                    .dontAnimate()
                    .error(R.mipmap.pic_2)
                    .into(iv_pic1);

            Glide.with(activity)
                    .load("" + userBean.getDriving_card_pic())
                    .dontAnimate()
                    .error(R.mipmap.pic_2)
                    .into(iv_pic2);

            Glide.with(activity)
                    .load("" + userBean.getCar_pic())
                    .dontAnimate()
                    .error(R.mipmap.pic_2)
                    .into(iv_pic3);
        } else if ("2".equals(userBean.getAuth_status())) {
            iv_pic_id.setEnabled(false);
            iv_pic1.setEnabled(false);
            iv_pic2.setEnabled(false);
            iv_pic3.setEnabled(false);
            et_name.setEnabled(false);
            et_card.setEnabled(false);
            et_1.setEnabled(false);
            et_2.setEnabled(false);
            tv_type.setEnabled(false);
            et_3.setEnabled(false);
            et_4.setEnabled(false);
            tv_from.setEnabled(false);
            tv_to.setEnabled(false);

            tv_btn.setVisibility(View.GONE);

            Glide.with(activity)
                    .load("" + userBean.getUser_photo())
                    .dontAnimate()
                    .error(R.mipmap.pic_1)
                    .into(iv_pic_id);

            Glide.with(activity)
                    .load("" + userBean.getDriver_card_pic())
                    .dontAnimate()
                    .error(R.mipmap.pic_2)
                    .into(iv_pic1);

            Glide.with(activity)
                    .load("" + userBean.getDriving_card_pic())
                    .dontAnimate()
                    .error(R.mipmap.pic_2)
                    .into(iv_pic2);

            Glide.with(activity)
                    .load("" + userBean.getCar_pic())
                    .dontAnimate()
                    .error(R.mipmap.pic_2)
                    .into(iv_pic3);
        }


    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the url field and image unchanged. A result without a "url"
        // extra sets the field to null, which tv_btn treats as missing.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE1) {
                // The placeholder shows while the picked image loads and ic_launcher shows if it
                // fails.
                url_head = data.getStringExtra("url");

                //照片1
                Glide.with(activity)
                        .load(url_head)
                        .dontAnimate()
                        .placeholder(R.mipmap.ic_gf_default_photo)
                        .error(R.mipmap.ic_launcher)
                        .into(iv_pic_id);
            } else if (requestCode == REQUEST_CODE2) {
                url_company = data.getStringExtra("url");
                Glide.with(activity)
                        .load(url_company)
                        .dontAnimate()
                        .placeholder(R.mipmap.ic_gf_default_photo)
                        .error(R.mipmap.ic_launcher)
                        .into(iv_pic1);
            } else if (requestCode == REQUEST_CODE3) {
                url_place = data.getStringExtra("url");
                Glide.with(activity)
                        .load(url_place)
                        .dontAnimate()
                        .placeholder(R.mipmap.ic_gf_default_photo)
                        .error(R.mipmap.ic_launcher)
                        .into(iv_pic2);
            } else if (requestCode == REQUEST_CODE4) {
                url_company_very = data.getStringExtra("url");
                Glide.with(activity)
                        .load(url_company_very)
                        .dontAnimate()
                        .placeholder(R.mipmap.ic_gf_default_photo)
                        .error(R.mipmap.ic_launcher)
                        .into(iv_pic3);
            }

        }
    }

    @Override
    public void uploads(List<FileBean> datas) {

        requestBean.addParams("user_photo", datas.get(0).getPath());
        requestBean.addParams("driver_card_pic", datas.get(1).getPath());
        requestBean.addParams("driving_card_pic", datas.get(2).getPath());
        requestBean.addParams("car_pic", datas.get(3).getPath());

        // The new paths are set on userBean here, but they are only persisted if loadDataSuccess
        // runs.
        userBean.setUser_photo(datas.get(0).getPath());
        userBean.setDriver_card_pic(datas.get(1).getPath());
        userBean.setDriving_card_pic(datas.get(2).getPath());
        userBean.setCar_pic(datas.get(3).getPath());

        // The text is read now, after confirmation and upload, so this is what the server
        // receives.
        requestBean.addParams("user_name", et_name.getText().toString());
        requestBean.addParams("identity_card_no", et_card.getText().toString());
        requestBean.addParams("company_name", et_1.getText().toString());
        requestBean.addParams("car_no", et_2.getText().toString());
        requestBean.addParams("car_load_weight", et_3.getText().toString());
        requestBean.addParams("familar_path_from", tv_from.getText().toString());
        requestBean.addParams("familar_path_to", tv_to.getText().toString());
        requestBean.addParams("pro_date", et_4.getText().toString());

        //提交服务器
        presenter.toVery(requestBean, false);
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
    public void loadDataSuccess(BaseBean tData) {
        // Closes the progress dialog opened in the confirm callback.
        disimissProgress();
        ToastUtil.showToast(activity, "认证申请已提交，正在审核！");
        //修改为已提交认证
        userBean.setAuth_status("1");
        userBean.setUser_name("" + et_name.getText().toString());
        userBean.setIdentity_card_no("" + et_card.getText().toString());
        userBean.setCompany_name("" + et_1.getText().toString());
        userBean.setCar_no("" + et_2.getText().toString());
        // 未重新选择车长车型时保留原值
        if (car_length != null) {
            userBean.setCar_length("" + car_length.getLabel());
        }
        if (car_type != null) {
            userBean.setCar_type("" + car_type.getLabel());
        }
        userBean.setCar_load_weight("" + et_3.getText().toString());
        userBean.setPro_date("" + et_4.getText().toString());
        userBean.setFamilar_path_from("" + tv_from.getText().toString());
        userBean.setFamilar_path_to("" + tv_to.getText().toString());
        // Stores the updated bean so later reads of the logged-in user see the new values.
        // RESULT_OK then tells the caller that the submission went through.
        MainApplication.getInstance().putUser(userBean);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void loadDataError(String errorMsg) {
        // The form, the picked urls and requestBean are kept, so confirming again repeats the
        // upload and submit.
        ToastUtil.showToast(activity, "" + errorMsg);
        disimissProgress();
    }
}
