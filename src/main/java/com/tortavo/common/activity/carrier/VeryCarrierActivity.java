/*
 * Runs the carrier identity verification form: four photos, real name, ID number, company name,
 * company address and the start and end of a main route. initView reads the stored user and, when
 * its auth status is "1" or "2", disables every input, hides the submit button and fills the form
 * from saved data. Each photo tap opens PicUploadActivity with its own request code, and
 * onActivityResult stores the returned URL in the matching url_ field. The address and route
 * pickers share one province, city and county tree loaded once from the local database. Submitting
 * validates the fields, asks for confirmation, uploads the four images, then sends requestBean
 * through the presenter; on success the user is saved with status "1".
 */
package com.tortavo.common.activity.carrier;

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
import com.tortavo.common.bean.FileBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.bean.UserBean;
import com.tortavo.common.presenter.carrier.VeryCarrierPresenter;
import com.tortavo.common.presenter.carrier.VeryCarrierPresenterImpl;
import com.tortavo.common.utils.ActivityUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.carrier.VeryCarrierView;
import com.tortavo.common.widget.TipPopView;
import com.tortavo.common.widget.city.AreaPopupWindowListener;
import com.tortavo.common.widget.city.AreaSelectPopView;

import java.util.ArrayList;
import java.util.List;

public class VeryCarrierActivity extends BaseActivity implements VeryCarrierView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_carrier_very;
    }

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_card)
    EditText et_card;
    @BindView(R.id.et_commpany)
    EditText et_commpany;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    VeryCarrierPresenter presenter;

    /**
     * Shared parameter map filled step by step by setView, the address picker, the route pickers
     * and uploads before presenter.toVery sends it.
     */
    RequestBean requestBean;

    @Override
    public void initView() {
        presenter = new VeryCarrierPresenterImpl(this, activity);
        requestBean = new RequestBean();
        topBar.setTitle("身份认证");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The same UserBean is used to fill the form here and is updated and stored again in
        // loadDataSuccess.
        userBean = MainApplication.getInstance().getUser_2();

        if ("1".equals(userBean.getAuth_status())) {
            //审核中，不能修改
            iv_pic_id.setEnabled(false);
            iv_pic_company.setEnabled(false);
            iv_pic_place.setEnabled(false);
            iv_pic_company_very.setEnabled(false);
            et_name.setEnabled(false);
            et_card.setEnabled(false);
            et_commpany.setEnabled(false);
            tv_address.setEnabled(false);
            tv_primary_path_from.setEnabled(false);
            tv_primary_path_to.setEnabled(false);
            // Hiding tv_btn removes the only path to submission, so a locked form cannot be sent
            // again; any other status leaves the form editable and empty.
            tv_btn.setVisibility(View.GONE);
            setView();
        }else if ("2".equals(userBean.getAuth_status())) {
            //不能修改
            iv_pic_id.setEnabled(false);
            iv_pic_company.setEnabled(false);
            iv_pic_place.setEnabled(false);
            iv_pic_company_very.setEnabled(false);
            et_name.setEnabled(false);
            et_card.setEnabled(false);
            et_commpany.setEnabled(false);
            tv_address.setEnabled(false);
            tv_primary_path_from.setEnabled(false);
            tv_primary_path_to.setEnabled(false);
            tv_btn.setVisibility(View.GONE);
            setView();
        }
    }

    //用已保存的资料填充界面
    private void setView() {
        // Concatenating with "" turns a null field into the text "null" instead of throwing.
        et_name.setText(""+userBean.getUser_name());
        et_card.setText(""+userBean.getIdentity_card_no());
        et_commpany.setText(""+userBean.getCompany_name());
        // The saved location ids go into requestBean so they are present even if the address is
        // not picked again.
        requestBean.addParams("location_p_id", userBean.getLocation_p_id());
        requestBean.addParams("location_c_id", userBean.getLocation_c_id());
        requestBean.addParams("location_a_id", userBean.getLocation_a_id());
        tv_address.setText(""+userBean.getLocation_name());
        tv_primary_path_from.setText(""+userBean.getPrimary_path_from());
        tv_primary_path_to.setText(""+userBean.getPrimary_path_to());
        // The ID photo falls back to pic_1 when loading fails, and the three company images fall
        // back to pic_2.
        Glide.with(activity).load(""+userBean.getUser_photo()).dontAnimate().error(R.mipmap.pic_1).into(iv_pic_id);
        Glide.with(activity).load(""+userBean.getCompany_pic()).dontAnimate().error(R.mipmap.pic_2).into(iv_pic_company);
        Glide.with(activity).load(""+userBean.getCompany_pic2()).dontAnimate().error(R.mipmap.pic_2).into(iv_pic_place);
        Glide.with(activity).load(""+userBean.getCompany_pic3()).dontAnimate().error(R.mipmap.pic_2).into(iv_pic_company_very);

    }
    @BindView(R.id.iv_pic_id)
    ImageView iv_pic_id;
    /**
     * Stays empty until an upload returns a URL; tv_btn refuses to submit while it is empty.
     */
    String url_head = "";

    @OnClick(R.id.iv_pic_id)
    public void iv_pic_id(View view) {
        // Request code 1 is what onActivityResult uses to route the result to url_head and
        // iv_pic_id; the pic_type value is passed through unchanged.
        startActivityForResult(new Intent(activity, PicUploadActivity.class)
                .putExtra("pic_type", "pic_yangtu1"), 1);
    }

    @BindView(R.id.iv_pic_company)
    ImageView iv_pic_company;
    String url_company = "";

    @OnClick(R.id.iv_pic_company)
    public void iv_pic_company(View view) {
        startActivityForResult(new Intent(activity, PicUploadActivity.class)
                .putExtra("pic_type", "pic_yangtu2"), 2);
    }

    @BindView(R.id.iv_pic_place)
    ImageView iv_pic_place;
    String url_place = "";

    @OnClick(R.id.iv_pic_place)
    public void iv_pic_place(View view) {
        // This and iv_pic_company_very send the same pic_type, so only request codes 3 and 4 tell
        // their results apart.
        startActivityForResult(new Intent(activity, PicUploadActivity.class)
                .putExtra("pic_type", "yes2"), 3);
    }

    @BindView(R.id.iv_pic_company_very)
    ImageView iv_pic_company_very;
    String url_company_very = "";

    @OnClick(R.id.iv_pic_company_very)
    public void iv_pic_company_very(View view) {
        startActivityForResult(new Intent(activity, PicUploadActivity.class)
                .putExtra("pic_type", "yes2"), 4);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled upload keeps the previous URL
        // and image.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                url_head = data.getStringExtra("url");
                Glide.with(activity).load(url_head).dontAnimate().placeholder(R.mipmap.ic_gf_default_photo).error(R.mipmap.ic_launcher).into(iv_pic_id);
            } else if (requestCode == 2) {
                url_company = data.getStringExtra("url");
                Glide.with(activity).load(url_company).dontAnimate().placeholder(R.mipmap.ic_gf_default_photo).error(R.mipmap.ic_launcher).into(iv_pic_company);
            } else if (requestCode == 3) {
                url_place = data.getStringExtra("url");
                Glide.with(activity).load(url_place).dontAnimate().placeholder(R.mipmap.ic_gf_default_photo).error(R.mipmap.ic_launcher).into(iv_pic_place);
            } else if (requestCode == 4) {
                url_company_very = data.getStringExtra("url");
                Glide.with(activity).load(url_company_very).dontAnimate().placeholder(R.mipmap.ic_gf_default_photo).error(R.mipmap.ic_launcher).into(iv_pic_company_very);
            }
        }
    }

    /**
     * 选择地址
     */
    List<AreaBean> provices;

    /**
     * Builds the area tree once: provinces are rows with PARENT_ID '0', each province gets its
     * cities and each city its counties via setCity and setCounty. With P provinces and C cities
     * this runs 1 + P + C queries, and later calls return at once because provices is no longer
     * null.
     */
    private void getArea() {
        if (provices == null) {
            AreaBeanDao areaBeanDao = MainApplication.getInstance().getDaoSession().getAreaBeanDao();
            provices = areaBeanDao.queryRaw("where PARENT_ID = '0'");
            for (AreaBean provice : provices) {
                List<AreaBean> citys = areaBeanDao.queryRaw("where PARENT_ID = '" + provice.getId() + "'");
                for (AreaBean city : citys) {
                    List<AreaBean> countys = areaBeanDao.queryRaw("where PARENT_ID = '" + city.getId() + "'");
                    city.setCounty(countys);
                }
                provice.setCity(citys);
            }
        }
    }

    AreaSelectPopView tv_address_PopWindow;
    AreaBean tv_address_province, tv_address_city, tv_address_county;

    @OnClick(R.id.tv_address)
    public void tv_address(View view) {
        ActivityUtils.closeSyskeyBroad(activity);
        // The popup is built on first tap and reused afterwards; getArea must run first because
        // the popup is given the provices list.
        if (tv_address_PopWindow == null) {
            getArea();
            tv_address_PopWindow = new AreaSelectPopView(getActivity(), new AreaPopupWindowListener() {
                @Override
                public void OnItemClickListener(AreaBean province,
                                                AreaBean city, AreaBean county) {
                    tv_address_province = province;
                    tv_address_city = city;
                    tv_address_county = county;
                    // Each id is written only for a non-null level, so a null level keeps whatever
                    // id requestBean already held.
                    if (province != null) {
                        requestBean.addParams("location_p_id", "" + province.getId());
                    }
                    if (city != null) {
                        requestBean.addParams("location_c_id", "" + city.getId());
                    }
                    if (county != null) {
                        requestBean.addParams("location_a_id", "" + county.getId());
                    }
                    // The text joins the three names with spaces, a null city or county name
                    // becoming empty; for example province "Hebei", city "Shijiazhuang" and a
                    // county with a null name give "Hebei Shijiazhuang ".
                    tv_address.setText("" + province.getName() + " "
                            + (city.getName() == null ? "" : city.getName()) + " "
                            + (county.getName() == null ? "" : county.getName()));
                    // location_name is taken from the displayed text, so it always matches what
                    // the user sees.
                    requestBean.addParams("location_name", "" + tv_address.getText().toString());
                    tv_address_PopWindow.dismiss();
                }
            }, provices);
        }
        tv_address_PopWindow.showPopupWindow(tv_address);
    }

    /**
     * 主营路线
     */
    @BindView(R.id.tv_primary_path_from)
    TextView tv_primary_path_from;
    AreaSelectPopView tv_primary_path_from_PopWindow;

    @OnClick(R.id.tv_primary_path_from)
    public void tv_primary_path_from(View view) {
        ActivityUtils.closeSyskeyBroad(activity);
        if (tv_primary_path_from_PopWindow == null) {
            getArea();
            tv_primary_path_from_PopWindow = new AreaSelectPopView(getActivity(), new AreaPopupWindowListener() {
                @Override
                public void OnItemClickListener(AreaBean province,
                                                AreaBean city, AreaBean county) {

                    // The route ends are sent only as display text; unlike the company address, no
                    // area ids are stored for them.
                    tv_primary_path_from.setText("" + province.getName()
                            + " "
                            + (city.getName() == null ? "" : city.getName())
                            + " "
                            + (county.getName() == null ? "" : county
                            .getName()));
                    requestBean.addParams("primary_path_from", "" + tv_primary_path_from.getText().toString());
                    tv_primary_path_from_PopWindow.dismiss();
                }
            }, provices);
        }
        tv_primary_path_from_PopWindow.showPopupWindow(tv_address);
    }

    @BindView(R.id.tv_primary_path_to)
    TextView tv_primary_path_to;
    AreaSelectPopView tv_primary_path_to_PopWindow;

    @OnClick(R.id.tv_primary_path_to)
    public void tv_primary_path_to(View view) {
        ActivityUtils.closeSyskeyBroad(activity);
        if (tv_primary_path_to_PopWindow == null) {
            getArea();
            tv_primary_path_to_PopWindow = new AreaSelectPopView(getActivity(), new AreaPopupWindowListener() {
                @Override
                public void OnItemClickListener(AreaBean province,
                                                AreaBean city, AreaBean county) {

                    tv_primary_path_to.setText("" + province.getName()
                            + " "
                            + (city.getName() == null ? "" : city.getName())
                            + " "
                            + (county.getName() == null ? "" : county
                            .getName()));
                    requestBean.addParams("primary_path_to", "" + tv_primary_path_to.getText().toString());
                    tv_primary_path_to_PopWindow.dismiss();
                }
            }, provices);
        }
        tv_primary_path_to_PopWindow.showPopupWindow(tv_address);
    }

    @BindView(R.id.tv_btn)
    TextView tv_btn;
    UserBean userBean;

    @OnClick(R.id.tv_btn)
    public void tv_btn(View view) {
        // Checks run in screen order and stop at the first failure with a toast. Going by how it
        // is used here, editTextValueIsNull returns true when the field has text. Only the head
        // and licence photos are checked, so url_place and url_company_very can still be empty at
        // upload.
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
        if (!ActivityUtils.editTextValueIsNull(tv_address)) {
            ToastUtil.showToast(activity, "请输入公司地址");
            return;
        }
        if (!ActivityUtils.editTextValueIsNull(tv_primary_path_from)) {
            ToastUtil.showToast(activity, "请选择主营路线发货地");
            return;
        }
        if (!ActivityUtils.editTextValueIsNull(tv_primary_path_to)) {
            ToastUtil.showToast(activity, "请选择主营路线收货地");
            return;
        }
        // Nothing is sent unless the user confirms; ok() shows progress and starts the upload.
        TipPopView tipPopView = new TipPopView(activity, "提示：", "确认提交？", new TipPopView.TipListener() {
            @Override
            public void ok() {
                showProgress();
                // List order fixes the meaning of each index: 0 head photo, 1 licence, 2 place
                // photo, 3 company verification photo. uploads reads the results back by those
                // same indices.
                List<String> list = new ArrayList<>();
                list.add(url_head);
                list.add(url_company);
                list.add(url_place);
                list.add(url_company_very);
                presenter.uploadsPic(list);
            }
        });
        tipPopView.showPopupWindow(tv_btn);
    }


    @Override
    public void uploads(List<FileBean> datas) {
        // Each uploaded path is written to both requestBean, for this request, and userBean, so
        // the stored user shows the new images.
        requestBean.addParams("user_photo", datas.get(0).getPath());
        requestBean.addParams("company_pic", datas.get(1).getPath());
        requestBean.addParams("company_pic2", datas.get(2).getPath());
        requestBean.addParams("company_pic3", datas.get(3).getPath());

        userBean.setUser_photo(datas.get(0).getPath());
        userBean.setCompany_pic(datas.get(1).getPath());
        userBean.setCompany_pic2(datas.get(2).getPath());
        userBean.setCompany_pic3(datas.get(3).getPath());

        // The typed text is read only now, after the upload, so edits made while it ran are
        // included.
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
        // The server accepted the request, so the form values are copied into userBean.
        disimissProgress();
        ToastUtil.showToast(activity, "认证申请已提交，正在审核！");
        userBean.setUser_name("" + et_name.getText().toString());
        userBean.setCompany_name("" + et_commpany.getText().toString());
        userBean.setIdentity_card_no("" + et_card.getText().toString());
        // These ids come from the address picker's last selection, not from requestBean.
        userBean.setLocation_a_id(""+tv_address_county.getId());
        userBean.setLocation_c_id(""+tv_address_city.getId());
        userBean.setLocation_p_id(""+tv_address_province.getId());

        userBean.setLocation_name(""+tv_address.getText().toString());
        userBean.setPrimary_path_from(""+tv_primary_path_from.getText().toString());
        userBean.setPrimary_path_to(""+tv_primary_path_to.getText().toString());
        // Status "1" is the value initView checks to lock the form the next time it opens.
        userBean.setAuth_status("1");

        // The updated user is stored, then RESULT_OK tells the calling screen that the submission
        // went through.
        MainApplication.getInstance().putUser(userBean);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void loadDataError(String errorMsg) {
        // Shows the error text, then closes the progress dialog that ok() opened.
        ToastUtil.showToast(activity, "" + errorMsg);
        disimissProgress();
    }
}
