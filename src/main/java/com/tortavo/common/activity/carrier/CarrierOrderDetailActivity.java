/*
 * Shows one carrier-side order in detail. The order comes from the launching intent, the presenter
 * fetches the server detail, and loadDataSuccess fills the text views and decides which action
 * buttons and popup-menu entries are visible. That choice depends on sub_type, sub_status and the
 * pending-operation fields. Each action either opens another screen or, after a TipPopView
 * confirmation, sends a RequestBean through the presenter. Confirm-receipt and cancel results post
 * a MessageEvent and reload; delete and amount-adjust results post and close the screen.
 */
package com.tortavo.common.activity.carrier;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tortavo.common.R;
import com.tortavo.common.activity.common.CommentAddActivity;
import com.tortavo.common.activity.common.CommentMyActivity;
import com.tortavo.common.activity.common.QianshoudanActivity;
import com.tortavo.common.activity.common.WeikuanPayActivity;
import com.tortavo.common.activity.common.YiChangYuanyingActivity;
import com.tortavo.common.activity.owner.AddYiChangActivity;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.bean.CarrierOrderBean;
import com.tortavo.common.bean.MessageEvent;
import com.tortavo.common.bean.OwnerOrderDetialBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.carrier.CarrierOrderDetailPresenter;
import com.tortavo.common.presenter.carrier.CarrierOrderDetailPresenterImpl;
import com.tortavo.common.utils.PhoneUtils;
import com.tortavo.common.utils.StringUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.carrier.CarrierOrderDetailView;
import com.tortavo.common.widget.BaojiaPopView;
import com.tortavo.common.widget.OrderOptionPopView;
import com.tortavo.common.widget.TipPopView;
import com.tortavo.common.widget.date.PopupWindowListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for CarrierOrderDetailPresenter, which calls back into loadDataSuccess, the
 * four action result methods and loadDataError.
 */
public class CarrierOrderDetailActivity extends BaseActivity implements CarrierOrderDetailView {
    /**
     * carrierOrderBean comes from the launching intent and fixes which order is loaded. bean holds
     * the latest server detail and stays null until loadDataSuccess first runs. Handlers that read
     * bean either return early while it is null or assume the detail has loaded.
     */
    CarrierOrderBean carrierOrderBean;
    OwnerOrderDetialBean bean;
    /**
     * tv_1 to tv_11 are action buttons whose listeners are set once in initView; loadDataSuccess
     * hides all of them on each load and re-shows only those the current state allows.
     */
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.tv_5)
    TextView tv_5;
    @BindView(R.id.tv_6)
    TextView tv_6;
    @BindView(R.id.tv_7)
    TextView tv_7;
    @BindView(R.id.tv_8)
    TextView tv_8;
    @BindView(R.id.tv_9)
    TextView tv_9;
    @BindView(R.id.tv_10)
    TextView tv_10;
    @BindView(R.id.tv_11)
    TextView tv_11;
    /**
     * Visible only when the loaded detail carries chooseDriverInfo; its click handler is
     * lay_zhiding below.
     */
    @BindView(R.id.lay_zhiding)
    LinearLayout lay_zhiding;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    /**
     * Opens the OrderOptionPopView menu; it is hidden on each load and made visible again only
     * inside sub_type "0" branches.
     */
    @BindView(R.id.iv_other)
    ImageView iv_other;
    /**
     * loadDataSuccess resets these flags and drops orderOptionPopView on every load, so the menu is
     * rebuilt from the latest status the next time it is opened.
     */
    int view1 = View.GONE;
    int view2 = View.GONE;
    int view3 = View.GONE;
    int view4 = View.GONE;

    @BindView(R.id.tv_from)
    TextView tv_from;
    @BindView(R.id.tv_to)
    TextView tv_to;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_add_time)
    TextView tv_add_time;
    @BindView(R.id.tv_car)
    TextView tv_car;
    /**
     * Status label; each branch of loadDataSuccess overwrites it, and a state no branch matches
     * keeps the previous text.
     */
    @BindView(R.id.tv_queren)
    TextView tv_queren;
    @BindView(R.id.tv_money)
    TextView tv_money;


    /**
     * Created in initView after the intent bean is read; every network call goes through it and
     * comes back through the view callbacks of this class.
     */
    CarrierOrderDetailPresenter presenter;
    @OnClick(R.id.lay_zhiding)
    public void lay_zhiding(View view){
        // Both checks are needed: the layout's visibility depends on chooseDriverInfo, but bean
        // itself is null until the first load finishes.
        if (bean == null || bean.getChooseDriverInfo() == null) return;
        // Passes the chosen driver's id under u_id, the same extra key tv_3 fills from
        // driver_user_id.
        activity.startActivity(new Intent(activity, CarrierLookCarDetailActivity.class).putExtra("u_id", bean.getChooseDriverInfo().getId()));
    }

    @OnClick(R.id.iv_car)
    public void iv_car(View view) {
        if (bean == null) return;
        // A null and an empty phone number are treated alike: both show a toast instead of
        // dialing.
        if (bean.getDriver_phone() == null || "".equals(bean.getDriver_phone())) {
            ToastUtil.showToast(activity, "未获取到联系方式");
        } else {
            PhoneUtils.call(activity, bean.getDriver_phone());
        }
    }

    @OnClick(R.id.tv_big)
    public void tv_big(View view) {
        if (bean == null) return;
        // Sends the sub order's id together with sub_from true, so the big-order screen is opened
        // for this sub order.
        startActivity(new Intent(activity, CarrierBigOrderDetailActivity.class).putExtra("sub_order_id", bean.getId()).putExtra("sub_from", true));
    }

    @OnClick(R.id.tv_copy)
    public void tv_copy(View view) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Removes the label prefix that loadDataSuccess puts in front of the number; before the
        // first load, whatever text the view holds is copied unchanged.
        cm.setText(tv_order_no.getText().toString().replace("订单号：", "")); // 把订单号复制到剪贴板
        ToastUtil.showToast(activity, "复制成功！");
    }

    /**
     * Built lazily on the first tap of tv_11 and reused; its confirm callback reads the bean field
     * when ok fires, so it always uses the latest loaded detail.
     */
    BaojiaPopView baojiaPopView;
    @Override
    public void initView() {
        topBar.setTitle("运单详情");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_1.setOnClickListener(new View.OnClickListener() {//查看报价
            @Override
            public void onClick(View v) {
                // Reachable only after a load has shown tv_1, which happens when bid_count is
                // above zero for sub_type "0" with sub_status "0" or "1".
                activity.startActivity(new Intent(activity, CarrierBaojiaListActivity.class).putExtra("order_no", bean.getSub_order_no()));
            }
        });
        tv_2.setOnClickListener(new View.OnClickListener() {//去付订金
            @Override
            public void onClick(View v) {
                // The deposit amount is taken from expected_load_money, and isBig false marks this
                // as a sub-order payment.
                activity.startActivity(new Intent(activity, CarrierPayActivity.class).putExtra("sub_order_id", bean.getId()).putExtra("deposit_money", bean.getExpected_load_money()).putExtra("isBig", false));

            }
        });
        tv_3.setOnClickListener(new View.OnClickListener() {//查看车辆
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, CarrierLookCarDetailActivity.class).putExtra("u_id", bean.getDriver_user_id()));

            }
        });
        tv_4.setOnClickListener(new View.OnClickListener() {//查看签收单
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, QianshoudanActivity.class).putExtra("sub_order_no", bean.getSub_order_no()));

            }
        });
        // Confirm-receipt button: after the tip popup's ok it sends sub_order_no, and success
        // comes back through finishReuslt.
        tv_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TipPopView tipPopView = new TipPopView(activity,"提示：","确认收货？",new TipPopView.TipListener(){

                    @Override
                    public void ok() {
                        RequestBean requestBean = new RequestBean();
                        requestBean.addParams("sub_order_no",bean.getSub_order_no());
                        presenter.finish(requestBean,true);
                    }
                });
                tipPopView.showPopupWindow(tv_5);

            }
        });
        tv_6.setOnClickListener(new View.OnClickListener() {//待支付尾款 去支付
            @Override
            public void onClick(View v) {
                String money = "";
                // The adjusted amount is used only when all three values match. Example: sub_type
                // "2", operation_type "3", response status "1" and adjust_money "850" pay 850; any
                // other combination pays final_money.
                if ("2".equals(bean.getSub_type()) && "3".equals(bean.getOperation_type()) && "1".equals(bean.getOperation_response_status())) {//调整过金额
                    money = bean.getAdjust_money();
                } else {
                    money = bean.getFinal_money();
                }
                // An empty money string becomes 0 for pay_money, while yunfei carries the raw
                // string. A non-numeric string makes Float.parseFloat throw NumberFormatException.
                activity.startActivity(new Intent(activity, WeikuanPayActivity.class).putExtra("order_id", bean.getId()).putExtra("pay_money", Float.parseFloat(StringUtils.isEmpty(money) ? "0" : money)).putExtra("yunfei", money).putExtra("order_type", "1").putExtra("be_apprised_user_type", "2").putExtra("be_apprised_user_id", bean.getDriver_user_id()));
            }
        });
        tv_7.setOnClickListener(new View.OnClickListener() {//评价司机
            @Override
            public void onClick(View v) {
                // Reads the order and driver ids from carrierOrderBean, the intent copy, rather
                // than from the loaded bean as the neighbouring handlers do.
                activity.startActivity(new Intent(activity, CommentAddActivity.class).putExtra("order_id", carrierOrderBean.getId()).putExtra("order_type", "1").putExtra("be_apprised_user_type", "2").putExtra("be_apprised_user_id", carrierOrderBean.getDriver_user_id()));

            }
        });
        tv_8.setOnClickListener(new View.OnClickListener() {//查看我的评价
            @Override
            public void onClick(View v) {
                // Uses be_user_type "1" and the be_user_id key, while the rate-driver button above
                // sends be_apprised_user_type "2".
                activity.startActivity(new Intent(activity, CommentMyActivity.class).putExtra("order_type", "1").putExtra("order_id", carrierOrderBean.getId()).putExtra("be_user_type", "1").putExtra("be_user_id", carrierOrderBean.getDriver_user_id()));

            }
        });
        // Delete button: after confirmation it sends the order id, and delReuslt closes the screen
        // on success.
        tv_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TipPopView tipPopView = new TipPopView(activity,"提示：","确认删除？",new TipPopView.TipListener(){

                    @Override
                    public void ok() {
                        RequestBean requestBean = new RequestBean();
                        requestBean.addParams("id",bean.getId());
                        presenter.del(requestBean,true);
                    }
                });
                tipPopView.showPopupWindow(tv_9);


            }
        });

        tv_10.setOnClickListener(new View.OnClickListener() {//异常原因
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, YiChangYuanyingActivity.class).putExtra("reason", bean.getException_reason()));
            }
        });
        tv_11.setOnClickListener(new View.OnClickListener() {//调整金额
            @Override
            public void onClick(View v) {
                if(baojiaPopView==null){
                    baojiaPopView = new BaojiaPopView(activity, new PopupWindowListener() {
                        @Override
                        public void OnItemClickListener(Object object) {
                            // The popup returns the entered amount as a String; the cast fails if
                            // it ever hands back another type.
                            final String money = (String) object;
                            // The amount popup is dismissed before the confirmation opens, so only
                            // one popup is anchored to tv_11 at a time.
                            baojiaPopView.dismiss();
                            TipPopView tipPopView = new TipPopView(activity,"提示：","确认调整金额？",new TipPopView.TipListener(){

                                @Override
                                public void ok() {
                                    RequestBean requestBean = new RequestBean();
                                    requestBean.addParams("id", bean.getId());
                                    // The amount is sent exactly as entered, with no parsing or
                                    // range check here.
                                    requestBean.addParams("adjust_money", money);
                                    presenter.updateJine(requestBean,true);
                                }
                            });
                            tipPopView.showPopupWindow(tv_11);




                        }
                    });
                }
                baojiaPopView.showPopupWindow(tv_11);


            }
        });


        iv_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is built on first tap from the current view2 to view4 flags. Because
                // loadDataSuccess nulls it on each load, the next tap rebuilds it from fresh
                // flags.
                if (orderOptionPopView == null) {
                    // The first slot always gets View.GONE, whatever view1 holds.
                    orderOptionPopView = new OrderOptionPopView(activity, View.GONE, view2, view3, view4, "修改订单", "取消订单", "加入异常", "投诉反馈", new OrderOptionPopView.OrderOptionOnClick() {
                        @Override
                        public void onClick1() {
                            orderOptionPopView.dismiss();
                        }

                        @Override
                        public void onClick2() {
                            orderOptionPopView.dismiss();
                            TipPopView tipPopView = new TipPopView(activity,"提示：","确认取消？",new TipPopView.TipListener(){

                                @Override
                                public void ok() {
                                    RequestBean requestBean = new RequestBean();
                                    requestBean.addParams("id", bean.getId());
                                    // Cancellation is sent with if_force_cancel "1" alongside the
                                    // order id; success lands in cannelReuslt.
                                    requestBean.addParams("if_force_cancel", "1");
                                    presenter.cannel(requestBean, true);
                                }
                            });
                            tipPopView.showPopupWindow(iv_other);



                        }

                        @Override
                        public void onClick3() {
                            orderOptionPopView.dismiss();
                            // Opens the exception form for this order by its id.
                            activity.startActivity(new Intent(activity, AddYiChangActivity.class).putExtra("id", bean.getId()));
                        }

                        @Override
                        public void onClick4() {
                            orderOptionPopView.dismiss();
                        }
                    });

                }
                orderOptionPopView.showPopupWindow(iv_other);
            }
        });


        // Callers must put a CarrierOrderBean under "bean"; if it is absent this field is null,
        // and getData throws NullPointerException.
        carrierOrderBean = (CarrierOrderBean) getIntent().getSerializableExtra("bean");
        presenter = new CarrierOrderDetailPresenterImpl(this, activity);
        getData();
    }

    /**
     * Loads by the intent bean's sub_order_no rather than the loaded bean's, so every reload
     * targets the order the screen was opened with.
     */
    private void getData(){
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("sub_order_no", carrierOrderBean.getSub_order_no());
        presenter.getOrderDetail(requestBean, true);
    }

    OrderOptionPopView orderOptionPopView;
    @Override
    public int getLayoutId() {
        return R.layout.activity_carrier_order_detial;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy pairs the subscription with the
        // activity's lifetime, so the default bus does not keep this activity after it is
        // destroyed.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MessageEvent messageEvent) {
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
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
    public void loadDataSuccess(OwnerOrderDetialBean bean) {
        // Stored before any view is touched, so the click handlers see the new detail as soon as
        // it arrives.
        this.bean=bean;
        // The string concatenation turns a null location name into the text "null" instead of
        // throwing.
        tv_from.setText(bean.getSend_location_name() + "");
        tv_to.setText(bean.getReceive_location_name() + "");
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("发货时间：" + bean.getSend_date() + " " + bean.getSend_time());
        stringBuffer.append("\n收货时间：" + bean.getReceiver_time());
        stringBuffer.append("\n货物信息：");
        // The volume segment is added only when load_volume is non-empty. Example: name Steel,
        // weight 10, count 5 and an empty volume give "Steel·10吨·5件".
        if (bean.getLoad_volume() != null && !"".equals(bean.getLoad_volume())) {
            stringBuffer.append(bean.getLoad_name() + "·" + bean.getLoad_weight() + "吨·" + bean.getLoad_volume() + "方·" + bean.getLoad_count() + "件");
        } else {
            stringBuffer.append(bean.getLoad_name() + "·" + bean.getLoad_weight() + "吨·" + bean.getLoad_count() + "件");
        }
        stringBuffer.append("\n车辆信息：");
        stringBuffer.append(bean.getCar_length() + bean.getCar_type() + "");
        String s1 = "";
        // A ratio counts only when it is non-null, non-empty and not "0"; the same test applies to
        // the oil card ratio below.
        if (bean.getMoney_ratio() != null && !"".equals(bean.getMoney_ratio())&&!"0".equals(bean.getMoney_ratio())) {
            s1 = "现金（" + bean.getMoney_ratio() + ")";
        }
        String s2 = "";
        if (bean.getOil_card_ratio() != null && !"".equals(bean.getOil_card_ratio())&&!"0".equals(bean.getOil_card_ratio())) {
            s2 = "油卡（" + bean.getOil_card_ratio() + ")";
        }
        // The payment line is left out entirely when neither ratio counts. Example: money ratio 70
        // and oil ratio 30 give "现金（70) 和 油卡（30)".
        if (!"".equals(s1) && !"".equals(s2)) {
            stringBuffer.append("\n支付方式：" + s1 + " 和 " + s2);
        } else if (!"".equals(s1) && "".equals(s2)) {
            stringBuffer.append("\n支付方式：" + s1);
        } else if ("".equals(s1) && !"".equals(s2)) {
            stringBuffer.append("\n支付方式：" + s2);
        }

        tv_info.setText(stringBuffer.toString());
       if(bean.getChooseDriverInfo()!=null){
           lay_zhiding.setVisibility(View.VISIBLE);
           tv_car.setText(bean.getChooseDriverInfo().getUser_name()+"\n"+bean.getChooseDriverInfo().getCar_no());
           // Appending "" turns a null photo into the string "null" before it is handed to Glide.
           Glide.with(activity).load(bean.getChooseDriverInfo().getUser_photo()+"").dontAnimate().into(iv_head);
       }else{
           lay_zhiding.setVisibility(View.GONE);

       }
        tv_order_no.setText("订单号：" + bean.getSub_order_no());
        tv_add_time.setText("发布时间：" + bean.getAddTime());

        // All buttons and the menu flags are reset first, so buttons from the previous state
        // cannot stay visible after a reload changes the status.
        tv_1.setVisibility(View.GONE);
        tv_2.setVisibility(View.GONE);
        tv_3.setVisibility(View.GONE);
        tv_4.setVisibility(View.GONE);
        tv_5.setVisibility(View.GONE);
        tv_6.setVisibility(View.GONE);
        tv_7.setVisibility(View.GONE);
        tv_8.setVisibility(View.GONE);
        tv_9.setVisibility(View.GONE);
        tv_10.setVisibility(View.GONE);
        tv_11.setVisibility(View.GONE);
        iv_other.setVisibility(View.GONE);
        // Dismisses and drops the open menu so it cannot keep acting on entries from the old
        // state.
        if (orderOptionPopView != null) {
            orderOptionPopView.dismiss();
            orderOptionPopView = null;
        }
        view1 = View.GONE;
        view2 = View.GONE;
        view3 = View.GONE;
        view4 = View.GONE;

        if ("0".equals(bean.getSub_type())) {
            if ("0".equals(bean.getSub_status())) {
                view1 = View.VISIBLE;
                view2 = View.VISIBLE;
                iv_other.setVisibility(View.VISIBLE);
                tv_2.setVisibility(View.VISIBLE);
                // Example: bid_count 3 sets the label to "3人报价" and shows tv_1; zero shows no
                // quote button.
                if(bean.getBid_count()>0) {
                    tv_queren.setText(bean.getBid_count()+"人报价");
                    tv_1.setVisibility(View.VISIBLE);
                }else{
                    tv_queren.setText("暂无报价");
                }
            } else if ("1".equals(bean.getSub_status())) {
                view1 = View.VISIBLE;
                view2 = View.VISIBLE;
                iv_other.setVisibility(View.VISIBLE);
                if(bean.getBid_count()>0) {
                    tv_queren.setText(bean.getBid_count()+"人报价");
                    tv_1.setVisibility(View.VISIBLE);
                }else{
                    tv_queren.setText("暂无报价");
                }
            } else if ("2".equals(bean.getSub_status())) {//进行中
                // Pending operations with response status "0" show only a waiting label and keep
                // every button, iv_other included, hidden. Response status "2" restores the normal
                // in-progress buttons with a refusal label.
                if ("1".equals(bean.getOperation_type()) && "0".equals(bean.getOperation_response_status())) {
                    tv_queren.setText("修改待回应");
                } else if ("2".equals(bean.getOperation_type()) && "0".equals(bean.getOperation_response_status())) {
                    tv_queren.setText("取消待回应");
                } else if ("1".equals(bean.getOperation_type()) && "2".equals(bean.getOperation_response_status())) {
                    view1 = View.VISIBLE;
                    view2 = View.VISIBLE;
                    view3 = View.VISIBLE;
                    iv_other.setVisibility(View.VISIBLE);
                    tv_3.setVisibility(View.VISIBLE);//查看车辆
                    tv_queren.setText("不同意修改");
                } else if ("2".equals(bean.getOperation_type()) && "2".equals(bean.getOperation_response_status())) {
                    view1 = View.VISIBLE;
                    view2 = View.VISIBLE;
                    view3 = View.VISIBLE;
                    iv_other.setVisibility(View.VISIBLE);
                    tv_3.setVisibility(View.VISIBLE);//查看车辆
                    tv_queren.setText("不同意取消");
                } else {
                    view1 = View.VISIBLE;
                    view2 = View.VISIBLE;
                    view3 = View.VISIBLE;
                    iv_other.setVisibility(View.VISIBLE);
                    tv_3.setVisibility(View.VISIBLE);//查看车辆
                    tv_queren.setText("进行中");
                }

            } else if ("3".equals(bean.getSub_status())) {//待收货
                // With if_sign_receipt "1", the receipt and confirm-receipt buttons appear.
                // Otherwise only the menu appears, with its third entry enabled.
                if ("1".equals(bean.getIf_sign_receipt())) {
                    tv_4.setVisibility(View.VISIBLE);//查看签收单
                    tv_queren.setText("待收货");
                    tv_5.setVisibility(View.VISIBLE);
                } else {
                    view3 = View.VISIBLE;
                    iv_other.setVisibility(View.VISIBLE);
                    tv_queren.setText("待收货");
                }
            } else if ("4".equals(bean.getSub_status())) {//待支付尾款
                tv_6.setVisibility(View.VISIBLE);//去付尾款
                tv_queren.setText("待支付尾款");
                tv_4.setVisibility(View.VISIBLE);//查看签收单

            } else if ("5".equals(bean.getSub_status())) {//已完成
                // The driver-rating button appears only while if_appraise_driver is "0", and the
                // my-rating button only when if_appraise_carrier is "1".
                if ("0".equals(bean.getIf_appraise_driver())) {//是否评价过司机 0否
                    tv_7.setVisibility(View.VISIBLE);//评价司机
                }
                if ("1".equals(bean.getIf_appraise_carrier())) {//是否评价过承运人 0否
                    tv_8.setVisibility(View.VISIBLE);//查看我的评价
                }
                tv_queren.setText("已完成");
                tv_4.setVisibility(View.VISIBLE);//查看签收单
            }
        } else if ("1".equals(bean.getSub_type())) {
            tv_9.setVisibility(View.VISIBLE);
            tv_queren.setText("已取消");
        } else if ("2".equals(bean.getSub_type())) {

            // Sub_status checks run before the operation checks, so a sub_status of "3", "4" or
            // "5" wins even while an amount adjustment is pending.
            if ("3".equals(bean.getSub_status())) {//待收货
                if ("1".equals(bean.getIf_sign_receipt())) {
                    tv_4.setVisibility(View.VISIBLE);//查看签收单
                }
                // Unlike sub_type "0", confirm-receipt is shown here whether or not a receipt is
                // signed.
                tv_5.setVisibility(View.VISIBLE);//确认收货
                tv_queren.setText("待收货");
            } else if ("4".equals(bean.getSub_status())) {//待支付尾款
                tv_6.setVisibility(View.VISIBLE);//去付尾款
                tv_queren.setText("待支付尾款");
                tv_4.setVisibility(View.VISIBLE);//查看签收单
            } else if ("5".equals(bean.getSub_status())) {//已完成
                if ("0".equals(bean.getIf_appraise_driver())) {//是否评价过司机 0否
                    tv_7.setVisibility(View.VISIBLE);//评价司机
                }
                if ("1".equals(bean.getIf_appraise_carrier())) {//是否评价过承运人 0否
                    tv_8.setVisibility(View.VISIBLE);//查看我的评价
                }
                tv_4.setVisibility(View.VISIBLE);//查看签收单
                tv_queren.setText("已完成");
            } else if ("3".equals(bean.getOperation_type()) && "0".equals(bean.getOperation_response_status())) {
                tv_queren.setText("调整运费待回应");
            } else if ("3".equals(bean.getOperation_type()) && "2".equals(bean.getOperation_response_status())) {
                tv_queren.setText("不同意调整运费");
            }else {
                tv_11.setVisibility(View.VISIBLE);//调整金额
                tv_queren.setText("异常订单");
            }
        }
    }

    @Override
    public void finishReuslt(BaseBean baseBean) {
        ToastUtil.showToast(activity, "确认收货成功！");
        // This post also reaches this activity's own subscriber, which calls getData in addition
        // to the direct call below.
        EventBus.getDefault().post(new MessageEvent(""));
        getData();
    }

    @Override
    public void cannelReuslt(BaseBean baseBean) {
        ToastUtil.showToast(activity, "取消成功！");
        EventBus.getDefault().post(new MessageEvent(""));
        getData();
    }

    @Override
    public void delReuslt(BaseBean baseBean) {
        ToastUtil.showToast(activity, "删除成功！");
        EventBus.getDefault().post(new MessageEvent(""));
        // Closes the screen rather than reloading, since the order has just been deleted.
        finish();
    }

    @Override
    public void updateJineResult(BaseBean baseBean) {
        ToastUtil.showToast(activity, "提交成功！");
        EventBus.getDefault().post(new MessageEvent(""));
        // Also closes the screen rather than reloading; the posted event lets other subscribers
        // refresh.
        finish();

    }

    @Override
    public void loadDataError(String errorMsg) {
        // Only shows the message; bean and the views keep whatever the last successful load set.
        ToastUtil.showToast(activity, errorMsg);
    }
}
