/*
 * Shows the detail of one goods listing to a carrier. initView reads goods_id from the launching
 * intent and asks the presenter for the detail. The presenter answers through showProgress,
 * disimissProgress and then loadDataSuccess or loadDataError. loadDataSuccess keeps the listing in
 * bean and the owner's number in phone, then fills the owner header, the send and receive blocks,
 * the cargo text, up to three photos and the remaining fields. The owner and phone taps depend on
 * that stored state: before a successful load the owner tap does nothing and the phone tap shows a
 * toast, while the quote tap needs only goods_id.
 */
package com.tortavo.common.activity.carrier;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tortavo.common.R;
import com.tortavo.common.activity.common.PicActivity;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.bean.CarrierFindGoodsBean;
import com.tortavo.common.bean.CarrierFindGoodsDetailBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.bean.UserBean;
import com.tortavo.common.presenter.carrier.CarrierFindOwnerDetailPresenter;
import com.tortavo.common.presenter.carrier.CarrierFindOwnerDetailPresenterImpl;
import com.tortavo.common.utils.PhoneUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.utils.ViewUtil;
import com.tortavo.common.view.carrier.CarrierFindOwnerDetailView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class CarrierFindOwnerDetailActivity extends BaseActivity implements CarrierFindOwnerDetailView {
    /**
     * Created in initView; it reports back to this activity through the CarrierFindOwnerDetailView
     * methods.
     */
    CarrierFindOwnerDetailPresenter presenter;

    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.iv_very)
    ImageView iv_very;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_commpay_name)
    TextView tv_commpay_name;

    @BindView(R.id.tv_project)
    TextView tv_project;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;

    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.iv_1)
    ImageView iv_1;
    @BindView(R.id.iv_2)
    ImageView iv_2;
    @BindView(R.id.iv_3)
    ImageView iv_3;
    @BindView(R.id.tv_sign_receipt_require)
    TextView tv_sign_receipt_require;
    @BindView(R.id.tv_advance_money)
    TextView tv_advance_money;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_insurance)
    TextView tv_insurance;
    @BindView(R.id.tv_invoice)
    TextView tv_invoice;
    @BindView(R.id.tv_add_time)
    TextView tv_add_time;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_time2)
    TextView tv_time2;

    /**
     * Listing from the last successful load; it stays null until then, and lay_owner checks for
     * that.
     */
    CarrierFindGoodsBean bean;
    /**
     * Starts empty and is replaced by the loaded owner's phone, which may itself be null, so
     * lay_phone checks for both cases.
     */
    String phone="";
    /**
     * Replaced in initView by the intent extra "goods_id", which is null if the extra is missing;
     * it is sent in the detail request and passed on when quoting.
     */
    String goods_id="";
    @OnClick(R.id.lay_owner)
    public void lay_owner(View view){
        // A tap before the detail has loaded is ignored; after that it opens the owner's page with
        // the listing's owner_u_id as "u_id".
        if (bean!=null){
            startActivity(new Intent(activity, CarrierLookOwnerDetailActivity.class).putExtra("u_id",bean.getOwner_u_id()));
        }
    }

    @OnClick(R.id.lay_phone)
    public void lay_phone(View view) {
        // Dials only when a non-empty number was loaded; otherwise it shows a toast that no
        // contact was obtained.
        if (phone != null && !"".equals(phone)) {

            PhoneUtils.call(activity,phone);
        }else{
            ToastUtil.showToast(activity,"未获取到联系方式");
        }
    }

    /**
     * 报价
     *
     * @param view
     */
    @OnClick(R.id.lay_baojia)
    public void lay_baojia(View view) {
        // Opens the quote screen for this goods_id and then finishes, so going back from the quote
        // screen skips this detail page.
        startActivity(new Intent(activity, CarrierBaojiaAddActivity.class).putExtra("goods_id",goods_id));
        finish();
    }

    @Override
    public void initView() {
        topBar.setTitle("货源详情");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Must be read before the request below, which sends it as the "goods_id" parameter.
        goods_id=getIntent().getStringExtra("goods_id");
        presenter = new CarrierFindOwnerDetailPresenterImpl(this, activity);
        RequestBean requestBean=new RequestBean();
        requestBean.addParams("goods_id", goods_id);
        presenter.getGoodsDetail(requestBean,true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the normal handling, every result is also handed to the Umeng share API.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_carrier_find_owner_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
    public void loadDataSuccess(CarrierFindGoodsDetailBean tData) {
        // tData is expected to carry both a goods detail and owner info, because the lines below
        // use both without checking for null.
        bean = tData.getGoodsDetail();
        UserBean userBean=tData.getOwnerInfo();
        phone=userBean.getPhone();
        // The "" + prefix turns a null value into the text "null" rather than passing null on; the
        // text fields below use the same idiom.
        Glide.with(activity).load(""+userBean.getUser_photo()).dontAnimate().into(iv_head);
        // Only an auth_status of exactly "2" shows the iv_head badge view iv_very; any other
        // value, null included, hides it.
        if("2".equals(userBean.getAuth_status())){
            iv_very.setVisibility(View.VISIBLE);
        }else{
            iv_very.setVisibility(View.GONE);
        }
        tv_name.setText(""+userBean.getUser_name());
        tv_commpay_name.setText(""+userBean.getCompany_name());

        StringBuffer buffer1 = new StringBuffer();
        buffer1.append("发货单位：" + bean.getSend_org());
        buffer1.append("\n详细地址：" + bean.getSend_location_name() +
                "\n　　　　　" + bean.getSend_detail_address());
        buffer1.append("\n发货时间：" + bean.getSend_date() + " " + bean.getSend_time());
        tv_1.setText(""+buffer1.toString());

        StringBuffer buffer2 = new StringBuffer();
        buffer2.append("收货单位：" + bean.getReceive_org());
        buffer2.append("\n详细地址：" + bean.getReceive_location_name() +
                "\n　　　　　" + bean.getReceive_detail_address());
        buffer2.append("\n收货时间："+bean.getReceiver_time());
        tv_2.setText(""+buffer2.toString());

        tv_project.setText("项目名称："+bean.getProject_name());

        StringBuffer buffer3 = new StringBuffer();
        buffer3.append("货物信息：");
        // Volume is optional. When it is missing or empty, the line omits it: name Steel, weight
        // 5, count 10 gives Steel·5吨·10件, and with volume 8 it becomes Steel·5吨·8方·10件.
        if (bean.getLoad_volume() == null || "".equals(bean.getLoad_volume())) {
            buffer3.append(bean.getLoad_name() + "·" + bean.getLoad_weight() + "吨·" + bean.getLoad_count() + "件");
        } else {
            buffer3.append(bean.getLoad_name() + "·" + bean.getLoad_weight() + "吨·" + bean.getLoad_volume() + "方·" + bean.getLoad_count() + "件");
        }
        buffer3.append("\n包装形式：");
        buffer3.append(bean.getPackage_type());
        buffer3.append("\n运输模式：");
        buffer3.append(bean.getTransport_mode());
        buffer3.append("\n车长车型：");
        // Length and type are joined with no separator between them.
        buffer3.append(bean.getCar_length() + bean.getCar_type());
        buffer3.append("\n主要规格：" + bean.getSingle());

        tv_info.setText(buffer3.toString());

        // pic2 and pic3 are loaded and made clickable only when pic1 and that photo are both set.
        if(bean.getLoad_pic1()!=null&&!"".equals(bean.getLoad_pic1())){
            // The three photos share the screen width minus 40dp. The cast truncates that
            // difference before the integer division, so a width of 1080 with 120 for the 40dp
            // gives (1080 − 120) / 3 = 320 wide and 320 * 2 / 3 = 213 high.
            int width = (int) (ViewUtil.getWidth(activity)-ViewUtil.dpToPx(40))/3;
            int height=width*2/3;
            Glide.with(activity).load(""+bean.getLoad_pic1()).dontAnimate().override(width,height).into(iv_1);
            iv_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // bean is read at tap time, so the tap opens the photo of the most recently
                    // loaded listing.
                    activity.startActivity(new Intent(activity, PicActivity.class).putExtra("path",""+bean.getLoad_pic1()));
                }
            });
            if(bean.getLoad_pic2()!=null&&!"".equals(bean.getLoad_pic2())){
                Glide.with(activity).load(""+bean.getLoad_pic2()).dontAnimate().override(width,height).into(iv_2);
                iv_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(new Intent(activity, PicActivity.class).putExtra("path",""+bean.getLoad_pic2()));
                    }
                });
            }
            if(bean.getLoad_pic3()!=null&&!"".equals(bean.getLoad_pic3())){
                Glide.with(activity).load(""+bean.getLoad_pic3()).dontAnimate().override(width,height).into(iv_3);
                iv_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(new Intent(activity, PicActivity.class).putExtra("path",""+bean.getLoad_pic3()));
                    }
                });
            }
        }

        tv_sign_receipt_require.setText(""+bean.getSign_receipt_require());
        tv_advance_money.setText(""+bean.getExpected_load_money());
        tv_remark.setText(""+bean.getRemarks());
        tv_add_time.setText(""+bean.getAddTime());
        tv_insurance.setText(""+bean.getInsurance_money());
        // Without invoice info, the invoice view keeps whatever text the layout gave it.
        if(bean.getInvoiceInfo()!=null){
            tv_invoice.setText(bean.getInvoiceInfo().getHead_company_name()+" "+bean.getInvoiceInfo().getHead_company_no());
        }
        tv_time.setText(bean.getBid_valid_time());
        // The receiver time appears here as well as at the end of the tv_2 block.
        tv_time2.setText(bean.getReceiver_time());

    }

    @Override
    public void loadDataError(String errorMsg) {
        // The prefix keeps a null message from reaching the toast as null.
        ToastUtil.showToast(activity,""+errorMsg);
    }


    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.showToast(activity, "成功了");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.showToast(activity, "失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.showToast(activity, "取消了");
        }
    };

}
