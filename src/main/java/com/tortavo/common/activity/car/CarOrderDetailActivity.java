/*
 * Shows one freight order to a vehicle owner and lets them act on it. initView wires every click
 * handler, reads the CarOrderBean passed under the intent key "bean", creates the presenter and
 * asks for the detail by bid_id. The presenter answers through the CarOrderDetailView callbacks:
 * loadDataSuccess stores the returned OwnerOrderDetialBean, fills the text views and picks the
 * status text and visible action buttons from its status codes. Action buttons mostly open a
 * TipPopView whose ok() sends a RequestBean through the presenter; success callbacks toast, post a
 * MessageEvent and reload. The activity is subscribed to EventBus between onCreate and onDestroy,
 * and any MessageEvent reloads it.
 */
package com.tortavo.common.activity.car;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortavo.common.R;
import com.tortavo.common.R2;
import com.tortavo.common.activity.common.CommentAddActivity;
import com.tortavo.common.activity.common.CommentMyActivity;
import com.tortavo.common.activity.common.QianshoudanActivity;
import com.tortavo.common.activity.common.YiChangYuanyingActivity;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.bean.CarOrderBean;
import com.tortavo.common.bean.MessageEvent;
import com.tortavo.common.bean.OwnerOrderDetialBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.car.CarOrderDetailPresenter;
import com.tortavo.common.presenter.car.CarOrderDetailPresenterImpl;
import com.tortavo.common.utils.PhoneUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.car.CarOrderDetailView;
import com.tortavo.common.widget.BaojiaPopView;
import com.tortavo.common.widget.OrderOptionPopView;
import com.tortavo.common.widget.TipPopView;
import com.tortavo.common.widget.date.PopupWindowListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 车主，订单详情
 */

public class CarOrderDetailActivity extends BaseActivity implements CarOrderDetailView{

    @BindView(R2.id.tv_sender_name)
    TextView tv_sender_name;//发货人姓名
    @BindView(R2.id.tv_sender_phone)
    TextView tv_sender_phone;//发货人电话
    @OnClick(R2.id.iv_send_location)
    public void iv_send_location(View view){};//发货人位置
    /**
     * Dials the number exactly as shown in tv_sender_phone; loadDataSuccess writes "" when the
     * server sends no phone, so the empty check turns that case into a toast instead of a
     * PhoneUtils.call.
     */
    @OnClick(R2.id.iv_send_phone)
    public void iv_send_phone(View view){
        if(tv_sender_phone.getText().toString()==null||"".equals(tv_sender_phone.getText().toString())){
            ToastUtil.showToast(activity,"未获取到联系方式");
        }else{
            PhoneUtils.call(activity,tv_sender_phone.getText().toString());
        }
    };
    @BindView(R2.id.tv_send_date)
    TextView tv_send_date;//发货时间
    @BindView(R2.id.tv_receive_name)
    TextView tv_receive_name;//收货人姓名
    @BindView(R2.id.tv_receive_phone)
    TextView tv_receive_phone;//收货人电话
    /**
     * Same empty-text guard as the sender phone, applied to the receiver number displayed in
     * tv_receive_phone.
     */
    @OnClick(R2.id.iv_receive_phone)//拨打收货人电话
    public void iv_receive_phone(View view){
        if(tv_receive_phone.getText().toString()==null||"".equals(tv_receive_phone.getText().toString())){
            ToastUtil.showToast(activity,"未获取到联系方式");
        }else{
            PhoneUtils.call(activity,tv_receive_phone.getText().toString());
        }
    };
    @OnClick(R2.id.iv_receive_location)
    public void iv_receive_location(View view){};//收货人位置
    @BindView(R2.id.tv_send_location_name)
    TextView tv_send_location_name;//发货地址
    @BindView(R2.id.tv_receive_location_name)
    TextView tv_receive_location_name;//收货地址
    @BindView(R2.id.tv_receive_date)
    TextView tv_receive_date;//收货时间
    @BindView(R2.id.tv_load_name)
    TextView tv_load_name;//货名
    @BindView(R2.id.tv_info)
    TextView tv_info;//货的详情 xx吨·xx方·件
    @BindView(R2.id.tv_car_length)
    TextView tv_car_length;//车长
    @BindView(R2.id.tv_car_type)
    TextView tv_car_type;//车型
    @BindView(R2.id.tv_advance_money)
    TextView tv_advance_money;//垫资金额
    @BindView(R2.id.tv_transport_mode)
    TextView tv_transport_mode;//运输方式
    @BindView(R2.id.tv_pay_type)
    TextView tv_pay_type;//支付方式
    @BindView(R2.id.tv_limit)
    TextView tv_limit;//限时
    @BindView(R2.id.tv_insurance)
    TextView tv_insurance;//保险金额
    @BindView(R2.id.tv_invoice)
    TextView tv_invoice;//发票
    @BindView(R2.id.tv_order_no)
    TextView tv_order_no;//订单号
    @OnClick(R2.id.tv_copy)
    public void tv_copy(View view){
        // Copies the order number alone, without the 订单号： prefix set in loadDataSuccess.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(tv_order_no.getText().toString().replace("订单号：", ""));
        ToastUtil.showToast(activity,"复制成功！");
    }//复制
    @BindView(R2.id.tv_release_succ_time)
    TextView tv_release_succ_time;//发布时间
    @BindView(R2.id.tv_3)
    TextView tv_3;//查看签收单
    @BindView(R2.id.tv_4)
    TextView tv_4;//查看异常
    @BindView(R2.id.tv_5)
    TextView tv_5;//删除
    @BindView(R2.id.tv_6)
    TextView tv_6;//评价承运商
    @BindView(R2.id.tv_7)
    TextView tv_7;//评价司机
    @BindView(R2.id.tv_8)
    TextView tv_8;//同意
    @BindView(R2.id.tv_9)
    TextView tv_9;//拒绝
    @BindView(R2.id.tv_10)
    TextView tv_10;//到达发货地
    @BindView(R2.id.tv_11)
    TextView tv_11;//确认起运
    @BindView(R2.id.tv_12)
    TextView tv_12;//到达收货地
    @BindView(R2.id.tv_13)
    TextView tv_13;//上传签收单

    @BindView(R2.id.iv_other)
    ImageView iv_other;//其他
    /**
     * Visibility values handed to OrderOptionPopView for its four options (modify quote, cancel
     * quote, an unlabeled third, complaint feedback); loadDataSuccess sets the first two to
     * VISIBLE in the quoted bid states, and only their initial value is GONE.
     */
    int view1=View.GONE;
    int view2=View.GONE;
    int view3=View.GONE;
    int view4=View.GONE;
    /**
     * Built lazily on the first tap of iv_other and reused afterwards, so the view1..view4 values
     * passed to its constructor are the ones current at that first tap.
     */
    OrderOptionPopView orderOptionPopView;
    /**
     * Quote-entry popup, also built once on the first use of the modify-quote option and reused
     * for later taps.
     */
    BaojiaPopView baojiaPopView;


    /**
     * List item from the intent; supplies bid_id for loading the detail and for the quote
     * requests, and id and carrier_u_id for the two comment screens.
     */
    CarOrderBean carOrderBean;
    @BindView(R2.id.tv_status)
    TextView tv_status;
    @BindView(R2.id.tv_baojia)
    TextView tv_baojia;


    CarOrderDetailPresenter presenter;
    /**
     * Latest server detail, replaced on each loadDataSuccess; the status logic reads it, and the
     * agree, refuse, transport-state, receipt and exception handlers take id, sub_order_no or
     * exception_reason from it at click time.
     */
    OwnerOrderDetialBean bean;

    /**
     * Handlers are attached before any data exists and read carOrderBean or bean only when
     * clicked; the intent read and presenter creation sit at the end because getData needs both.
     */
    @Override
    public void initView() {
        topBar.setTitle("运单详情");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // Opens the receipt screen for this sub-order, keyed by sub_order_no from the loaded
              // detail rather than from the list item.
              activity.startActivity(new Intent(activity,QianshoudanActivity.class)
              .putExtra("sub_order_no",bean.getSub_order_no()));

            }
        });
        tv_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // Hands the server's exception_reason text to YiChangYuanyingActivity under the key
              // "reason".
              activity.startActivity(new Intent(activity, YiChangYuanyingActivity.class)
              .putExtra("reason",bean.getException_reason()));
            }
        });
        tv_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            // Confirmation pattern used throughout: the TipPopView is anchored on the tapped
            // button and only its ok() callback builds and sends the request, so closing the popup
            // without confirming sends nothing.
            TipPopView tipPopView=new TipPopView(activity,"提示：","确认删除？", new TipPopView.TipListener() {
                @Override
                public void ok() {
                  RequestBean requestBean=new RequestBean();
                  requestBean.addParams("bid_id",carOrderBean.getBid_id());
                  presenter.cannelBaojia(requestBean,true);
                }
            });
            tipPopView.showPopupWindow(tv_5);
            }
        });
        tv_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the carrier comment form with order_type "1" and be_apprised_user_type
                // "1", using the order id and carrier_u_id from the intent's list item.
                activity.startActivity(new Intent(activity,CommentAddActivity.class)
                .putExtra("order_id",carOrderBean.getId())
                        .putExtra("order_type","1")
                        .putExtra("be_apprised_user_type","1")
                        .putExtra("be_apprised_user_id",carOrderBean.getCarrier_u_id()));
            }
        });
        tv_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the be_user_type / be_user_id extra keys, not the be_apprised_user_* keys
                // tv_6 sends, with user type "2".
                activity.startActivity(new Intent(activity,CommentMyActivity.class)
                .putExtra("order_type","1")
                .putExtra("order_id",carOrderBean.getId())
                        .putExtra("be_user_type","2")
                        .putExtra("be_user_id",carOrderBean.getCarrier_u_id()));
            }
        });
        tv_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // response_status "1" means agree and tv_9 sends "2"; flag_tongyi, assigned by
                // ok() during a load, chooses the endpoint: 0 answers a direct assignment, 1 a
                // carrier modification, 2 a carrier cancellation, 3 a carrier price negotiation.
                // Example: sub_type "2", operation_type "3", operation_response_status "0" sets
                // flag 3, so agreeing calls tongyiUpdateJineResult.
                TipPopView tipPopView=new TipPopView(activity,"提示：","确认同意？", new TipPopView.TipListener() {
                    @Override
                    public void ok() {
                       RequestBean requestBean=new RequestBean();
                       requestBean.addParams("id",bean.getId());
                       requestBean.addParams("response_status","1");
                       switch (flag_tongyi){
                           case 0:presenter.tongyiZhiding(requestBean,true);break;
                           case 1:presenter.tongyiUpdateResult(requestBean,true);break;
                           case 2:presenter.tongyiCannel(requestBean,true);break;
                           case 3:presenter.tongyiUpdateJineResult(requestBean,true);break;
                       }
                    }
                });
                tipPopView.showPopupWindow(tv_8);
            }
        });
        tv_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same endpoint routing by flag_tongyi as the agree button, differing only in
                // response_status "2".
                TipPopView tipPopView=new TipPopView(activity,"提示：","确认拒绝？", new TipPopView.TipListener() {
                    @Override
                    public void ok() {
                       RequestBean requestBean=new RequestBean();
                       requestBean.addParams("id",bean.getId());
                       requestBean.addParams("response_status","2");
                        switch (flag_tongyi){
                            case 0:presenter.tongyiZhiding(requestBean,true);break;
                            case 1:presenter.tongyiUpdateResult(requestBean,true);break;
                            case 2:presenter.tongyiCannel(requestBean,true);break;
                            case 3:presenter.tongyiUpdateJineResult(requestBean,true);break;
                        }
                    }
                });
                tipPopView.showPopupWindow(tv_9);
            }
        });
        // Each transport button sends the state after the one that made it visible:
        // xiugaiAndcannelAndPriceNot shows tv_10 for transport_status "0", and confirming sends
        // "1"; after the reload, status "1" shows tv_11.
        tv_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TipPopView tipPopView=new TipPopView(activity,"提示：","确认到达发货地？", new TipPopView.TipListener() {
                    @Override
                    public void ok() {
                        RequestBean requestBean=new RequestBean();
                        requestBean.addParams("order_id",bean.getId());
                        requestBean.addParams("transport_status","1");
                        presenter.changeState(requestBean,true);
                    }
                });
                tipPopView.showPopupWindow(tv_10);
            }
        });
        tv_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends transport_status "2"; the reload then shows the in-transit text and tv_12.
                TipPopView tipPopView=new TipPopView(activity,"提示：","确认开始运输？", new TipPopView.TipListener() {
                    @Override
                    public void ok() {
                        RequestBean requestBean=new RequestBean();
                        requestBean.addParams("order_id",bean.getId());
                        requestBean.addParams("transport_status","2");
                        presenter.changeState(requestBean,true);
                    }
                });
                tipPopView.showPopupWindow(tv_11);
            }
        });
        tv_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends transport_status "3"; any value other than "0", "1" or "2" lands in the
                // receipt branch of xiugaiAndcannelAndPriceNot.
                TipPopView tipPopView=new TipPopView(activity,"提示：","确认到达收货地？", new TipPopView.TipListener() {
                    @Override
                    public void ok() {
                        RequestBean requestBean=new RequestBean();
                        requestBean.addParams("order_id",bean.getId());
                        requestBean.addParams("transport_status","3");
                        presenter.changeState(requestBean,true);
                    }
                });
                tipPopView.showPopupWindow(tv_12);
            }
        });
        tv_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Sends no request itself; this class reloads only from initView, a received
               // MessageEvent or a success callback, so the status changes here after that screen
               // only through an event.
               activity.startActivity(new Intent(activity,CarAppTipActivity.class)
               .putExtra("id",bean.getId()));
            }
        });

        iv_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu labels are fixed; which options appear depends on the view1..view4
                // values captured when this popup is first built.
                if(orderOptionPopView==null){
                    orderOptionPopView=new OrderOptionPopView(activity, view1, view2, view3, view4,
                            "修改报价", "取消报价",
                            "",
                            "投诉反馈", new OrderOptionPopView.OrderOptionOnClick() {
                        @Override
                        public void onClick1() {
                            orderOptionPopView.dismiss();//修改报价
                            if(baojiaPopView==null){
                                // BaojiaPopView returns the entered amount as a String; it is held
                                // in a final local so the confirmation callback can capture it and
                                // send it as bid_money together with the list item's bid_id.
                                baojiaPopView=new BaojiaPopView(activity, new PopupWindowListener() {
                                    @Override
                                    public void OnItemClickListener(Object object) {
                                        final String money=(String)object;
                                        baojiaPopView.dismiss();
                                        TipPopView tipPopView=new TipPopView(activity,"提示：","确认修改报价？", new TipPopView.TipListener() {
                                            @Override
                                            public void ok() {
                                                RequestBean requestBean=new RequestBean();
                                                requestBean.addParams("bid_id",carOrderBean.getBid_id());
                                                requestBean.addParams("bid_money",money);
                                                presenter.updateBaojia(requestBean,true);
                                            }
                                        });
                                        tipPopView.showPopupWindow(iv_other);
                                    }
                                });
                            }
                            baojiaPopView.showPopupWindow(iv_other);
                        }

                        @Override
                        public void onClick2() {
                            orderOptionPopView.dismiss();//取消报价
                            // Cancelling the quote sends only the bid_id; the result arrives in
                            // cannelBoajiResutl, which toasts and reloads.
                            TipPopView tipPopView=new TipPopView(activity,"提示：","确认取消报价？", new TipPopView.TipListener() {
                                @Override
                                public void ok() {
                                    RequestBean requestBean=new RequestBean();
                                    requestBean.addParams("bid_id",carOrderBean.getBid_id());
                                    presenter.cannelBaojia(requestBean,true);
                                }
                            });
                            tipPopView.showPopupWindow(iv_other);
                        }

                        @Override
                        public void onClick3() {

                        }

                        @Override
                        public void onClick4() {
                            orderOptionPopView.dismiss();//投诉反馈
                        }
                    });
                }
                orderOptionPopView.showPopupWindow(iv_other);
            }
        });

        // Must run before getData, which reads bid_id from this bean, and before any handler that
        // uses carOrderBean.
        carOrderBean=(CarOrderBean) getIntent().getSerializableExtra("bean");
        presenter=new CarOrderDetailPresenterImpl(this,activity);
        getData();
    }

    /**
     * Each load is keyed on the intent bean's bid_id, not on the detail's id, so reloads after any
     * action fetch the same bid.
     */
    private void getData() {
        RequestBean requestBean=new RequestBean();
        requestBean.addParams("bid_id",carOrderBean.getBid_id());
        presenter.getOrderDetail(requestBean,true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_order_detial;
    }


    /**
     * Registration pairs with the unregister in onDestroy; while registered, every MessageEvent,
     * including those this activity posts after its own successful actions, calls getData.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * The event's content is ignored: any MessageEvent triggers a fresh detail request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MessageEvent messageEvent){
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows the base class progress dialog with an empty message while the presenter works.
     */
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
        this.bean=bean;
         tv_sender_name.setText("发货人："+bean.getSender_name());
         // A null phone is stored as "" so the dial handlers' empty check catches it.
         tv_sender_phone.setText(bean.getSender_phone()==null?"":bean.getSender_phone());
         tv_send_date.setText("发货时间："+bean.getSend_date()+" "+bean.getSend_time());
         tv_receive_name.setText("收货人："+bean.getReceiver_name());
         tv_receive_phone.setText(bean.getReceiver_phone()==null?"":bean.getReceiver_phone());//收货人电话

        // A non-empty detail address goes on a second line, indented with full-width spaces to sit
        // under the label; null or "" keeps the one-line form.
        if(bean.getSend_detail_address()==null||"".equals(bean.getSend_detail_address())){
            tv_send_location_name.setText("发货地址："+bean.getSend_location_name());//发货地址
        }else{
            tv_send_location_name.setText("发货地址："+bean.getSend_location_name()+"\n　　　　　"+bean.getSend_detail_address());//发货地址
        }
        if(bean.getReceive_detail_address()==null||"".equals(bean.getReceive_detail_address())){
            tv_receive_location_name.setText("收货地址："+bean.getReceive_location_name());//收货地址
        }else{
            tv_receive_location_name.setText("收货地址："+bean.getReceive_location_name()+"\n　　　　　"+bean.getReceive_detail_address());//收货地址
        }

         tv_receive_date.setText("收货时间："+bean.getReceiver_time());//收货时间
         tv_load_name.setText("品名："+bean.getLoad_name());//货名
         // Volume is dropped when null or empty: weight "10", volume "20", package "箱" gives
         // "10吨·20方·箱", and with no volume "10吨·箱".
         if(bean.getLoad_volume()==null||"".equals(bean.getLoad_volume())){
             tv_info.setText(bean.getLoad_weight()+"吨·"+bean.getPackage_type());//货的详情
         }else{
             tv_info.setText(bean.getLoad_weight()+"吨·"+bean.getLoad_volume()+"方·"+bean.getPackage_type());//货的详情
         }

         // String concatenation turns a null field into the text "null" rather than failing.
         tv_car_length.setText(""+bean.getCar_length());//车长
         tv_car_type.setText(""+bean.getCar_type());//车型
         tv_advance_money.setText(""+bean.getAdjust_money());//垫资金额
         tv_transport_mode.setText(""+bean.getTransport_mode());//运输方式

        // A ratio counts only when it is not null, "" or "0". Example: money_ratio "60" and
        // oil_card_ratio "40" give "现金（60%) 和 油卡（40%)"; "100" and "0" give "现金（100%)". When
        // neither counts, tv_pay_type keeps its previous text.
        String money="";
         if(bean.getMoney_ratio()==null||"".equals(bean.getMoney_ratio())||"0".equals(bean.getMoney_ratio())){

         }else{
             money="现金（"+bean.getMoney_ratio()+"%)";
         }
        String rate="";
        if(bean.getOil_card_ratio()==null||"".equals(bean.getOil_card_ratio())||"0".equals(bean.getOil_card_ratio())){

        }else{
            rate="油卡（"+bean.getOil_card_ratio()+"%)";
        }
        if(!"".equals(money)&&!"".equals(rate)){
            tv_pay_type.setText(money+" 和 "+rate);//支付方式
        }else if(!"".equals(money)&&"".equals(rate)){
            tv_pay_type.setText(money);//支付方式
        }else if("".equals(money)&&!"".equals(rate)){
            tv_pay_type.setText(rate);//支付方式
        }
         tv_limit.setText(""+bean.getLimit_datetime());//限时
         tv_insurance.setText(""+bean.getInsurance_money());//保险金额

         // Without invoiceInfo the invoice view is not written, so it keeps whatever text it had.
         if(bean.getInvoiceInfo()!=null){
             tv_invoice.setText(""+bean.getInvoiceInfo().getHead_company_name()+" "+bean.getInvoiceInfo().getHead_company_no());//发票
         }
         tv_order_no.setText("订单号："+bean.getSub_order_no());//订单号
         tv_release_succ_time.setText("发布时间："+bean.getRelease_succ_time());//发布时间
        tv_3.setVisibility(View.GONE);
        tv_4.setVisibility(View.GONE);
        tv_5.setVisibility(View.GONE);
        tv_6.setVisibility(View.GONE);
        tv_7.setVisibility(View.GONE);
        tv_8.setVisibility(View.GONE);
        tv_9.setVisibility(View.GONE);

        tv_10.setVisibility(View.GONE);
        tv_11.setVisibility(View.GONE);
        tv_12.setVisibility(View.GONE);
        tv_13.setVisibility(View.GONE);
        iv_other.setVisibility(View.GONE);
        //指定1 议价0
        if("0".equals(bean.getIssue_type())){

            // bid_status "0" is quoted, "1" won (handled by ok()), "2" not selected, "3"
            // cancelled. In the quoted state a modify notification is checked before a cancel
            // notification, so when both are "1" the modified branch wins; only the modified and
            // waiting branches enable the menu's modify and cancel options.
            if("0".equals(bean.getBid_status())){
                //已报价
                if("1".equals(bean.getModify_notify_status())){
                    tv_status.setText("承运商已修改");
                    view1=View.VISIBLE;
                    view2=View.VISIBLE;
                    iv_other.setVisibility(View.VISIBLE);
                    tv_4.setVisibility(View.VISIBLE);
                }
                else if("1".equals(bean.getCancel_notify_status())){
                    tv_status.setText("承运商已取消");
                    tv_5.setVisibility(View.VISIBLE);
                }else{
                    tv_status.setText("待选标");
                    view1=View.VISIBLE;
                    view2=View.VISIBLE;
                    iv_other.setVisibility(View.VISIBLE);
                }
            }else if("1".equals(bean.getBid_status())){
                //中标
                ok();
            }else if("2".equals(bean.getBid_status())){
                //未中标
              tv_status.setText("未选中");
                tv_5.setVisibility(View.VISIBLE);
            }else if("3".equals(bean.getBid_status())){
              tv_status.setText("已取消");
                tv_5.setVisibility(View.VISIBLE);
            }
        }else if("1".equals(bean.getIssue_type())){
            //指定
            if("0".equals(bean.getChoose_notify_status())){
              tv_status.setText("指定待回应");
              tv_8.setVisibility(View.VISIBLE);
              tv_9.setVisibility(View.VISIBLE);
            }else if("1".equals(bean.getChoose_notify_status())){
                ok();
            }else if("2".equals(bean.getChoose_notify_status())){
              tv_status.setText("指定不同意");
                tv_5.setVisibility(View.VISIBLE);
            }
        }



    }


   /**
    * Only ok() assigns this, and no code path sets it back to 0.
    */
   int flag_tongyi=0;//0 指定同意  1 承运商修改同意  2 承运商取消同意   3承运商协商金额同意
    /**
     * Decides status for a won bid or an accepted direct assignment, first by sub_type, then
     * sub_status, then a pending carrier operation: operation_type 1 modify, 2 cancel, 3 price;
     * operation_response_status "0" pending, "2" refused. Pending operations show agree/refuse and
     * set flag_tongyi; refused or absent operations fall to the transport-state display.
     */
    private void ok(){
        if("0".equals(bean.getSub_type())){
            // Example: operation_type "1" with response "0" shows the modified text, agree and
            // refuse, and sets flag 1, so agreeing calls tongyiUpdateResult.
            if("2".equals(bean.getSub_status())){

                if("1".equals(bean.getOperation_type())&&"0".equals(bean.getOperation_response_status())){
                    tv_status.setText("承运商已修改");
                    tv_8.setVisibility(View.VISIBLE);
                    tv_9.setVisibility(View.VISIBLE);
                    flag_tongyi=1;
                } else if("2".equals(bean.getOperation_type())&&"0".equals(bean.getOperation_response_status())){
                    tv_status.setText("承运商已取消");
                    tv_8.setVisibility(View.VISIBLE);
                    tv_9.setVisibility(View.VISIBLE);
                    flag_tongyi=2;
                }else if("1".equals(bean.getOperation_type())&&"2".equals(bean.getOperation_response_status())){
                    tv_status.setText("不同意修改");
                    xiugaiAndcannelAndPriceNot();
                }else if("2".equals(bean.getOperation_type())&&"2".equals(bean.getOperation_response_status())){
                    tv_status.setText("不同意取消");
                    xiugaiAndcannelAndPriceNot();
                }else{
                    xiugaiAndcannelAndPriceNot();
                }
            }else if("3".equals(bean.getSub_status())){
                tv_status.setText("待收货");
                tv_3.setVisibility(View.VISIBLE);
            }else if("4".equals(bean.getSub_status())){
               tv_status.setText("已收货待支付");
                tv_3.setVisibility(View.VISIBLE);
            }else if("5".equals(bean.getSub_status())){
                // The two flags use opposite values: the carrier comment shows when
                // if_appraise_carrier is "0", the driver comment when if_appraise_driver is "1".
                if("0".equals(bean.getIf_appraise_carrier())){
                    tv_6.setVisibility(View.VISIBLE);
                }
                if("1".equals(bean.getIf_appraise_driver())){//司机 ‘“1’可以
                    tv_7.setVisibility(View.VISIBLE);
                }
                tv_3.setVisibility(View.VISIBLE);
            }
        }else if("1".equals(bean.getSub_type())){
            tv_status.setText("已取消");
            tv_5.setVisibility(View.VISIBLE);
        }else if("2".equals(bean.getSub_type())){
            //协商价格
            if("3".equals(bean.getSub_status())){
                if("3".equals(bean.getOperation_type())&&"0".equals(bean.getOperation_response_status())){
                    tv_status.setText("承运商协商调整价格");
                    tv_8.setVisibility(View.VISIBLE);
                    tv_9.setVisibility(View.VISIBLE);
                    flag_tongyi=3;
                } else if("3".equals(bean.getOperation_type())&&"2".equals(bean.getOperation_response_status())){
                    xiugaiAndcannelAndPriceNot();
                }
            }else if("4".equals(bean.getSub_status())){
                // The received-awaiting-payment text and receipt button are set first; a pending
                // price negotiation then replaces the text and adds agree/refuse while the receipt
                // button stays.
                tv_status.setText("已收货待支付");
                tv_3.setVisibility(View.VISIBLE);
                if("3".equals(bean.getOperation_type())&&"0".equals(bean.getOperation_response_status())){
                    tv_status.setText("承运商协商调整价格");
                    tv_8.setVisibility(View.VISIBLE);
                    tv_9.setVisibility(View.VISIBLE);
                    flag_tongyi=3;
                } else if("3".equals(bean.getOperation_type())&&"2".equals(bean.getOperation_response_status())){
                    xiugaiAndcannelAndPriceNot();
                }
            }else if("5".equals(bean.getSub_status())){
                if("0".equals(bean.getIf_appraise_carrier())){
                    tv_6.setVisibility(View.VISIBLE);
                }
                if("1".equals(bean.getIf_appraise_driver())){//司机 ‘“1’可以
                    tv_7.setVisibility(View.VISIBLE);
                }
                tv_3.setVisibility(View.VISIBLE);
            }else if("1".equals(bean.getOperation_type())&&"0".equals(bean.getOperation_response_status())){
                tv_status.setText("承运商已修改");
                tv_8.setVisibility(View.VISIBLE);
                tv_9.setVisibility(View.VISIBLE);
                flag_tongyi=1;
            } else if("2".equals(bean.getOperation_type())&&"0".equals(bean.getOperation_response_status())){
                tv_status.setText("承运商已取消");
                tv_8.setVisibility(View.VISIBLE);
                tv_9.setVisibility(View.VISIBLE);
                flag_tongyi=2;
            }else if("1".equals(bean.getOperation_type())&&"2".equals(bean.getOperation_response_status())){
                tv_status.setText("不同意修改");
                xiugaiAndcannelAndPriceNot();
            }else if("2".equals(bean.getOperation_type())&&"2".equals(bean.getOperation_response_status())){
                tv_status.setText("不同意取消");
                xiugaiAndcannelAndPriceNot();
            }else if("3".equals(bean.getOperation_type())&&"0".equals(bean.getOperation_response_status())){
                tv_status.setText("承运商协商调整价格");
                tv_8.setVisibility(View.VISIBLE);
                tv_9.setVisibility(View.VISIBLE);
                flag_tongyi=3;
            } else if("3".equals(bean.getOperation_type())&&"2".equals(bean.getOperation_response_status())){
                xiugaiAndcannelAndPriceNot();
            }else{
                xiugaiAndcannelAndPriceNot();
            }
        }

    }

    /**
     * transport_status  0待装货  1已装货 2运输中 其他到收货地
     */
    private  void xiugaiAndcannelAndPriceNot(){
        if("0".equals(bean.getTransport_status())){
            tv_status.setText("待装货");
            tv_10.setVisibility(View.VISIBLE);
        }else if("1".equals(bean.getTransport_status())){
            tv_status.setText("已装货");
            tv_11.setVisibility(View.VISIBLE);
        }else if("2".equals(bean.getTransport_status())){
            tv_status.setText("运输中");
            tv_12.setVisibility(View.VISIBLE);
        }else{
            //if_sign_receipt  0待上传签收单 1已上传签收单
            if("0".equals(bean.getIf_sign_receipt())){
              tv_status.setText("待上传签收单");
              tv_13.setVisibility(View.VISIBLE);
            }else{
                tv_status.setText("待收货");
                tv_3.setVisibility(View.VISIBLE);
            }


        }
    }



    /**
     * Posts a MessageEvent for other subscribers, then reloads; the event also reaches this
     * activity's onShowMessageEvent, which calls getData again.
     */
    @Override
    public void updateBoajiResutl(BaseBean baseBean) {
        ToastUtil.showToast(activity,"修改报价成功！");
        EventBus.getDefault().post(new MessageEvent(""));
        getData();

    }

    @Override
    public void cannelBoajiResutl(BaseBean baseBean) {
        ToastUtil.showToast(activity,"取消报价成功！");
        EventBus.getDefault().post(new MessageEvent(""));
        getData();
    }

    @Override
    public void changeStateResult(BaseBean baseBean) {
        ToastUtil.showToast(activity,"提交成功！");
        EventBus.getDefault().post(new MessageEvent(""));
        getData();
    }

    /**
     * Unlike the other success callbacks, leaves the screen after posting instead of reloading.
     */
    @Override
    public void delResult(BaseBean baseBean) {
        ToastUtil.showToast(activity,"删除成功！");
        EventBus.getDefault().post(new MessageEvent(""));
        finish();
    }

    /**
     * Result of agreeing or refusing a direct assignment (flag_tongyi 0); same toast, event and
     * reload as the other responses.
     */
    @Override
    public void tongyiZhidingReuslt(BaseBean baseBean) {
        ToastUtil.showToast(activity,"提交成功！");
        EventBus.getDefault().post(new MessageEvent(""));
        getData();
    }

    /**
     * Result of answering a carrier cancellation (flag_tongyi 2).
     */
    @Override
    public void tongyiCannelReuslt(BaseBean baseBean) {
        ToastUtil.showToast(activity,"提交成功！");
        EventBus.getDefault().post(new MessageEvent(""));
        getData();
    }

    /**
     * Result of answering a carrier modification (flag_tongyi 1).
     */
    @Override
    public void tongyiUpdateResult(BaseBean baseBean) {
        ToastUtil.showToast(activity,"提交成功！");
        EventBus.getDefault().post(new MessageEvent(""));
        getData();
    }

    /**
     * Result of answering a carrier price negotiation (flag_tongyi 3).
     */
    @Override
    public void tongyiUpdateJineResult(BaseBean baseBean) {
        ToastUtil.showToast(activity,"提交成功！");
        EventBus.getDefault().post(new MessageEvent(""));
        getData();
    }

    /**
     * Only shows the message; the stored detail, status text and button visibility from the last
     * successful load stay as they were.
     */
    @Override
    public void loadDataError(String errorMsg) {
        ToastUtil.showToast(activity,errorMsg);
    }
}
