/*
 * Shows one goods listing together with the carrier's profile, and lets the user open the carrier
 * page, dial the carrier or submit a price bid. initView reads the goods id from the Intent,
 * creates the presenter with this activity as its view and requests the detail. Results come in
 * through the CarFindOwnerDetailView methods implemented here. loadDataSuccess fills every label
 * and sets bean and phone, which the click handlers depend on. A confirmed bid goes through the
 * presenter, and getResult then returns RESULT_OK and closes the screen.
 */
package com.tortavo.common.activity.car;

import android.annotation.SuppressLint;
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
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.bean.CarFindOwnerBean;
import com.tortavo.common.bean.CarFindOwnerDetailBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.bean.UserBean;
import com.tortavo.common.presenter.car.CarFindOwnerDetailPresenter;
import com.tortavo.common.presenter.car.CarFindOwnerDetailPresenterImpl;
import com.tortavo.common.utils.PhoneUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.utils.ViewUtil;
import com.tortavo.common.view.car.CarFindOwnerDetailView;
import com.tortavo.common.widget.BaojiaPopView;
import com.tortavo.common.widget.TipPopView;
import com.tortavo.common.widget.date.PopupWindowListener;

/**
 * 货主详情界面
 */
public class CarFindOwnerDetailActivity extends BaseActivity implements CarFindOwnerDetailView {
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.iv_very)
    ImageView iv_very;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_commpay_name)
    TextView tv_commpay_name;
    @BindView(R.id.tv_load_name)
    TextView tv_load_name;
    @BindView(R.id.tv_from)
    TextView tv_from;
    @BindView(R.id.tv_to)
    TextView tv_to;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.iv_2)
    ImageView iv_2;
    @BindView(R.id.iv_3)
    ImageView iv_3;
    @BindView(R.id.iv_1)
    ImageView iv_1;

    /**
     * Filled from the carrier info in loadDataSuccess; until then it stays empty, so lay_phone
     * shows the no-contact toast.
     */
    String phone = "";

    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_4)
    TextView tv_4;

    CarFindOwnerDetailPresenter presenter;
    /**
     * Null until loadDataSuccess runs; lay_user_info checks it, and the thumbnail click handlers
     * read it at tap time.
     */
    CarFindOwnerBean bean;
    /**
     * Replaced in initView by the "goods_id" extra, which is null when the starting Intent lacks
     * it; both the detail request and the bid send this id.
     */
    String goods_id = "";

    @OnClick(R.id.lay_user_info)
    public void lay_user_info(View view) {
        // Before the detail loads there is no carrier id, so the tap does nothing.
        if (bean != null) {
            startActivity(new Intent(activity, CarLookCarrierDetailActivity.class).putExtra("u_id", bean.getCarrier_u_id()));
        }
    }

    @OnClick(R.id.lay_phone)
    public void lay_phone(View view) {
        // The carrier's phone may arrive as null or as an empty string, so both cases are checked
        // before dialing.
        if (phone == null || "".equals(phone)) {
            ToastUtil.showToast(activity, "未获取到联系方式");
        } else {
            PhoneUtils.call(activity, phone);
        }
    }

    /**
     * Created on the first bid tap and reused afterwards, so the listener below is attached to
     * this single instance.
     */
    BaojiaPopView baojiaPopView;

    @OnClick(R.id.lay_baojia)
    public void lay_baojia(View view) {
        if (baojiaPopView == null) {
            baojiaPopView = new BaojiaPopView(activity, new PopupWindowListener() {
                @Override
                public void OnItemClickListener(Object obj) {
                    // The popup hands the entered amount over as its item object; it is cast to
                    // String, so any other type would throw here.
                    final String money = (String) obj;
                    baojiaPopView.dismiss();
                    // The entry popup is closed first and a second confirmation is asked, so
                    // nothing reaches the presenter unless ok fires.
                    TipPopView tipPopView = new TipPopView(activity,"提示：", "确认报价？", new TipPopView.TipListener() {
                        @Override
                        public void ok() {
                            RequestBean requestBean = new RequestBean();
                            // The bid sends the id under sub_order_id, while the detail request in
                            // initView sends the same id under sub_goods_id.
                            requestBean.addParams("sub_order_id", goods_id);
                            requestBean.addParams("bid_money", money);

                            // A successful bid ends in getResult, which closes this screen.
                            presenter.baojia(requestBean, true);
                        }
                    });

                    tipPopView.showPopupWindow(tv_1);
                }
            });
        }
        baojiaPopView.showPopupWindow(tv_3);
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

        goods_id = getIntent().getStringExtra("goods_id");

        presenter = new CarFindOwnerDetailPresenterImpl(this, activity);

        RequestBean requestBean = new RequestBean();
        requestBean.addParams("sub_goods_id", goods_id);

        presenter.getOwnerDetail(requestBean, true);
    }

    @Override
    public int getLayoutId() {
        // Every view bound with BindView must exist in this layout, because the binding requires
        // each one.
        return R.layout.activity_car_find_owner_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void getResult(BaseBean baseBean) {
        // Only the bid request leads here; the caller receives RESULT_OK, and the detail screen
        // closes.
        ToastUtil.showToast(activity, "报价已提交");

        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void disimissProgress() {
        closeProgressDialog();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void loadDataSuccess(CarFindOwnerDetailBean tData) {
        // Storing bean enables lay_user_info and the picture taps, and phone enables dialing.
        bean = tData.getGoodsDetail();
        UserBean userBean = tData.getCarrierInfo();
        phone = userBean.getPhone();

        Glide.with(activity).load("" + userBean.getUser_photo()).dontAnimate().into(iv_head);
        // An auth_status of "2" shows the badge; any other value, null included, hides it, since
        // equals is called on the literal.
        if ("2".equals(userBean.getAuth_status())) {
            iv_very.setVisibility(View.VISIBLE);
        } else {
            iv_very.setVisibility(View.GONE);
        }
        tv_name.setText("" + userBean.getUser_name());
        tv_commpay_name.setText("" + userBean.getCompany_name());

        //发货、收货信息
        StringBuffer buffer1 = new StringBuffer();
        buffer1.append("发货地址：" + bean.getSend_location_name());
        buffer1.append("\n详细地址：" + bean.getSend_detail_address());
        buffer1.append("\n发货时间：" + bean.getSend_date() + " " + bean.getSend_time());
        tv_from.setText("" + buffer1.toString());

        StringBuffer buffer21 = new StringBuffer();
        buffer21.append("收货地址：" + bean.getReceive_location_name());
        buffer21.append("\n详细地址：" + bean.getReceive_detail_address());
        buffer21.append("\n收货时间：" + bean.getReceiver_time());
        tv_to.setText("" + buffer21.toString());

        tv_load_name.setText("品名：" + bean.getLoad_name());
        StringBuffer buffer7 = new StringBuffer();
        buffer7.append("货物信息：");
        // Volume is left out when it is missing: weight 10, count 5 gives "10吨·5件", and with
        // volume 30 the text is "10吨·30方·5件".
        if (bean.getLoad_volume() == null || "".equals(bean.getLoad_volume())) {
            buffer7.append("" + bean.getLoad_weight() + "吨·" + bean.getLoad_count() + "件");
        } else {
            buffer7.append("" + bean.getLoad_weight() + "吨·" + bean.getLoad_volume() + "方·" + bean.getLoad_count() + "件");
        }
        buffer7.append("\n包装形式：");
        buffer7.append(bean.getPackage_type());
        buffer7.append("\n运输模式：");
        buffer7.append(bean.getTransport_mode());
        buffer7.append("\n车长车型：");
        buffer7.append(bean.getCar_length() + bean.getCar_type());
        buffer7.append("\n主要规格：" + bean.getSingle());
        tv_info.setText(buffer7.toString());

        // The thumbnails are loaded only when the first picture is present, and pic2 and pic3
        // only when they are set too.
        if (bean.getLoad_pic1() != null && !"".equals(bean.getLoad_pic1())) {
            // The cast applies to the difference before the integer division by 3. If the screen
            // width were 1080 and dpToPx(40) gave 120, width is 320 and height is 640 / 3 = 213.
            int width = (int) (ViewUtil.getWidth(activity) - ViewUtil.dpToPx(40)) / 3;
            int height = width * 2 / 3;
            Glide.with(activity).load("" + bean.getLoad_pic1()).dontAnimate().override(width, height).into(iv_1);
            iv_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // bean is read when the thumbnail is tapped, so the picture opened is whatever
                    // pic1 the bean holds at that moment.
                    activity.startActivity(new Intent(activity, PicActivity.class).putExtra("path", "" + bean.getLoad_pic1()));
                }
            });
            if (bean.getLoad_pic2() != null && !"".equals(bean.getLoad_pic2())) {
                Glide.with(activity).load("" + bean.getLoad_pic2()).dontAnimate().override(width, height).into(iv_2);
                iv_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(new Intent(activity, PicActivity.class).putExtra("path", "" + bean.getLoad_pic2()));
                    }
                });
            }
            if (bean.getLoad_pic3() != null && !"".equals(bean.getLoad_pic3())) {
                Glide.with(activity).load("" + bean.getLoad_pic3()).dontAnimate().override(width, height).into(iv_3);
                iv_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(new Intent(activity, PicActivity.class).putExtra("path", "" + bean.getLoad_pic3()));
                    }
                });
            }
        }

        tv_1.setText("" + bean.getSign_receipt_require());
        // When no expected price is given, tv_2 keeps whatever text it already had.
        if (bean.getExpected_load_money() != null && !"".equals(bean.getExpected_load_money())) {
            tv_2.setText("￥" + bean.getExpected_load_money());
        }
        tv_3.setText("" + bean.getRemarks());

        tv_4.setText("" + bean.getAddTime());
    }

    @Override
    public void loadDataError(String errorMsg) {
        // A failed load only shows a toast; bean and phone keep their earlier values, so the
        // buttons behave as before the load.
        ToastUtil.showToast(activity, "" + errorMsg);
    }
}
