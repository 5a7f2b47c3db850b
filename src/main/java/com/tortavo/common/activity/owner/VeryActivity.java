/*
 * Collects an owner's verification details: a personal photo and a company picture, each chosen
 * through PicUploadActivity, plus name, ID number and company name. Submitting validates the form,
 * asks for confirmation, shows progress and uploads both pictures via presenter.uploadsPic. The
 * presenter then calls uploads with the stored files, which fills requestBean and calls toVery. On
 * success the user record gets status "1", is saved through MainApplication, and RESULT_OK is
 * returned. A status of "1" or "2" at start locks the form.
 */
package com.tortavo.common.activity.owner;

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
import com.tortavo.common.bean.FileBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.bean.UserBean;
import com.tortavo.common.presenter.owner.VeryPresenter;
import com.tortavo.common.presenter.owner.VeryPresenterImpl;
import com.tortavo.common.utils.ActivityUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.owner.VeryView;
import com.tortavo.common.widget.TipPopView;

import java.util.ArrayList;
import java.util.List;

public class VeryActivity extends BaseActivity implements VeryView {

    /**
     * Both stay empty until a picture is picked on this screen. Pictures shown from the saved user
     * do not fill them, so a submit needs both pictures picked again.
     */
    String url_head = "";//身份证
    String url_company = "";//营业执照

    @BindView(R.id.iv_pic_id)
    ImageView iv_pic_id;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_card)
    EditText et_card;
    @BindView(R.id.iv_pic_company)
    ImageView iv_pic_company;
    @BindView(R.id.et_commpany)
    EditText et_commpany;
    @BindView(R.id.tv_btn)
    TextView tv_btn;
    VeryPresenter presenter;
    RequestBean requestBean;
    UserBean userBean;

    @OnClick(R.id.iv_pic_id)
    public void iv_pic_id(View view) {
        // Request code 1 marks the result as the personal photo in onActivityResult; the company
        // picture uses code 2.
        startActivityForResult(new Intent(activity, PicUploadActivity.class)
                .putExtra("pic_type", "pic_yangtu1"), 1);
    }


    @OnClick(R.id.iv_pic_company)
    public void iv_pic_company(View view) {
        startActivityForResult(new Intent(activity, PicUploadActivity.class)
                .putExtra("pic_type", "pic_yangtu2"), 2);
    }

    @OnClick(R.id.tv_btn)
    public void tv_btn(View view) {
        // Checks run in screen order and stop at the first failure, each with its own toast. For
        // the text fields, a false result from ActivityUtils.editTextValueIsNull counts as missing
        // input.
        if (url_head == null || "".equals(url_head)) {
            ToastUtil.showToast(activity, "请上传个人头像");
            return;
        }

        if (!ActivityUtils.editTextValueIsNull(et_name)) {
            ToastUtil.showToast(activity, "请输入真实姓名");
            return;
        }

        if (!ActivityUtils.editTextValueIsNull(et_card)) {
            ToastUtil.showToast(activity, "请输入身份证号");
            return;
        }

        if (url_company == null || "".equals(url_company)) {
            ToastUtil.showToast(activity, "请上传营业执照");
            return;
        }

        if (!ActivityUtils.editTextValueIsNull(et_commpany)) {
            ToastUtil.showToast(activity, "请输入公司名称");
            return;
        }

        TipPopView tipPopView = new TipPopView(activity, "提示：", "确认提交？", new TipPopView.TipListener() {
            @Override
            public void ok() {
                showProgress();
                // The order matters, because uploads reads index 0 as the personal photo and index
                // 1 as the company picture.
                List<String> strings = new ArrayList<>();
                strings.add(url_head);
                strings.add(url_company);
                presenter.uploadsPic(strings);
            }
        });

        tipPopView.showPopupWindow(tv_btn);

    }

    @Override
    public void initView() {
        presenter = new VeryPresenterImpl(this, activity);
        requestBean = new RequestBean();

        topBar.setTitle("身份认证");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // textOf turns null fields into empty text. The image loads instead prepend "", so a null
        // URL becomes the text "null" rather than a null argument.
        userBean = MainApplication.getInstance().getUser_2();
        et_name.setText(textOf(userBean.getUser_name()));
        et_card.setText(textOf(userBean.getIdentity_card_no()));
        et_commpany.setText(textOf(userBean.getCompany_name()));

        Glide.with(activity).load("" + userBean.getUser_photo()).dontAnimate()
                .error(R.mipmap.pic_1).into(iv_pic_id);

        Glide.with(activity).load("" + userBean.getCompany_pic()).dontAnimate()
                .error(R.mipmap.pic_2).into(iv_pic_company);

        // Both status values lock every input and hide the submit button in the same way.
        // loadDataSuccess sets "1", so after a submission the form reopens read-only. Any other
        // status leaves the form editable.
        if ("1".equals(userBean.getAuth_status())) {
            iv_pic_id.setEnabled(false);
            iv_pic_company.setEnabled(false);
            et_name.setEnabled(false);
            et_card.setEnabled(false);
            et_commpany.setEnabled(false);
            tv_btn.setVisibility(View.GONE);
        } else if ("2".equals(userBean.getAuth_status())) {
            iv_pic_id.setEnabled(false);
            iv_pic_company.setEnabled(false);
            et_name.setEnabled(false);
            et_card.setEnabled(false);
            et_commpany.setEnabled(false);
            tv_btn.setVisibility(View.GONE);
        }

    }

    private static String textOf(String value) {
        return value == null ? "" : value;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_owner_very;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored. The stored URL is replaced only for the matching request
        // code, and the new URL comes from the "url" extra.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                url_head = data.getStringExtra("url");
                Glide.with(activity)
                        .load(url_head)
                        .dontAnimate()
                        .placeholder(R.mipmap.ic_gf_default_photo)
                        .error(R.mipmap.ic_launcher)
                        .into(iv_pic_id);
            } else if (requestCode == 2) {
                url_company = data.getStringExtra("url");
                Glide.with(activity)
                        .load(url_company)
                        .dontAnimate()
                        .placeholder(R.mipmap.ic_gf_default_photo)
                        .error(R.mipmap.ic_launcher)
                        .into(iv_pic_company);
            }
        }

    }

    @Override
    public void uploads(List<FileBean> datas) {

        // Expects at least two results, in the order sent from ok(); with fewer, get(1) throws.
        // The user object takes the new paths now, but it is stored through putUser only in
        // loadDataSuccess.
        requestBean.addParams("user_photo", datas.get(0).getPath());
        requestBean.addParams("company_pic", datas.get(1).getPath());
        userBean.setUser_photo(datas.get(0).getPath());
        userBean.setCompany_pic(datas.get(1).getPath());
        requestBean.addParams("user_name", et_name.getText().toString());
        requestBean.addParams("identity_card_no", et_card.getText().toString());
        requestBean.addParams("company_name", et_commpany.getText().toString());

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
        // Closes the progress dialog opened in ok(), then copies the submitted text into the user
        // object before saving it.
        disimissProgress();
        ToastUtil.showToast(activity, "认证申请已提交，正在审核！");
        userBean.setAuth_status("1");
        userBean.setUser_name("" + et_name.getText().toString());
        userBean.setCompany_name("" + et_commpany.getText().toString());
        userBean.setIdentity_card_no("" + et_card.getText().toString());
        MainApplication.getInstance().putUser(userBean);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void loadDataError(String errorMsg) {
        // The "" prefix shows the text "null" rather than passing null when no message arrives.
        ToastUtil.showToast(activity, "" + errorMsg);
        disimissProgress();
    }
}
