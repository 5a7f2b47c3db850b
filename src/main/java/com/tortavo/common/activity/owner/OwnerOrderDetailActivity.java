/*
 * Shows the full detail of one shipper order and the actions allowed on it. initView wires the
 * action buttons, reads the list-row OwnerOrderBean from the intent extra "bean", creates the
 * presenter and calls getData. The presenter answers through loadDataSuccess, which stores the
 * detail bean, fills every text view, and picks the visible buttons and popup-menu flags from
 * total_type, total_status and the operation fields. Actions ask for confirmation and then call
 * the presenter. Each result callback shows a toast, posts a MessageEvent and either reloads or
 * closes the screen. Handlers that read bean assume a load has already succeeded.
 */
package com.tortavo.common.activity.owner;

import android.annotation.SuppressLint;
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
import com.tortavo.common.R2;
import com.tortavo.common.activity.common.CommentAddActivity;
import com.tortavo.common.activity.common.CommentMyActivity;
import com.tortavo.common.activity.common.PicActivity;
import com.tortavo.common.activity.common.WeikuanPayActivity;
import com.tortavo.common.activity.common.YiChangYuanyingActivity;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.bean.MessageEvent;
import com.tortavo.common.bean.OwnerOrderBean;
import com.tortavo.common.bean.OwnerOrderDetialBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.bean.ZhongbiaoBean;
import com.tortavo.common.presenter.owner.OwnerOrderDetailPresenterImpl;
import com.tortavo.common.utils.PhoneUtils;
import com.tortavo.common.utils.StringUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.utils.ViewUtil;
import com.tortavo.common.view.owner.OwnerOrderDetailView;
import com.tortavo.common.widget.BaojiaPopView;
import com.tortavo.common.widget.OrderOptionPopView;
import com.tortavo.common.widget.TipPopView;
import com.tortavo.common.widget.date.PopupWindowListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 货主订单详情
 */
public class OwnerOrderDetailActivity extends BaseActivity implements OwnerOrderDetailView{

    @BindView(R2.id.tv_sender_name)
    TextView tv_sender_name;
    @BindView(R2.id.tv_send_org)
    TextView tv_send_org;
    @OnClick(R2.id.iv_send_location)
    public void iv_send_location(View view)
    {
    }
    /**
     * Holds the bare phone number with no label, so iv_send_phone can dial the text as it stands;
     * loadDataSuccess writes an empty string when the number is null.
     */
    @BindView(R2.id.tv_sender_phone)
    TextView tv_sender_phone;
    @OnClick(R2.id.iv_send_phone)
    public void iv_send_phone(View view)
    {
        // Because a null number is shown as an empty string, a missing phone ends in the toast and
        // not in a call.
        if(tv_sender_phone.getText().toString()==null ||"".equals(tv_sender_phone.getText().toString()))
        {
            ToastUtil.showToast(activity,"未获取到联系方式");
        }else
        {
            PhoneUtils.call(activity,tv_sender_phone.getText().toString());
        }
    }
    @BindView(R2.id.tv_send_date)
    TextView tv_send_date;
    @BindView(R2.id.tv_receive_name)
    TextView tv_receive_name;
    @BindView(R2.id.tv_receive_org)
    TextView tv_receive_org;
    @BindView(R2.id.tv_receive_phone)
    TextView tv_receive_phone;
    @OnClick(R2.id.iv_receive_phone)
    public void iv_receive_phone(View view)
    {
        // Same rule as the sender button: the receiver phone view holds only the number, or an
        // empty string when none was loaded.
        if(tv_receive_phone.getText().toString()==null ||"".equals(tv_receive_phone.getText().toString()))
        {
            ToastUtil.showToast(activity,"未获取到联系方式");
        }else
        {
            PhoneUtils.call(activity,tv_receive_phone.getText().toString());
        }
    }


    @BindView(R2.id.tv_send_location_name)
    TextView tv_send_location_name;
    @OnClick(R2.id.iv_receive_location)
    public void iv_receive_location(View view)
    {
    }
    @BindView(R2.id.tv_receive_location_name)
    TextView tv_receive_location_name;
    @BindView(R2.id.tv_receive_date)
    TextView tv_receive_date;
    @BindView(R2.id.lay_zhiding)
    LinearLayout lay_zhiding;
    /**
     * The click reads bean's carrier info without a null check; loadDataSuccess makes this layout
     * visible only when issue_type is "1" and that info is set, and passes the carrier id as u_id.
     */
    @OnClick(R2.id.lay_zhiding)
    public void lay_zhiding(View view)
    {
        activity.startActivity(new Intent(activity,OwnerLookCarrierDetailActivity.class).putExtra("u_id",bean.getProtoCarrierInfo4List().getId()));
    }
    @BindView(R2.id.tv_carrier)
    TextView tv_carrier;
    @BindView(R2.id.iv_head)
    ImageView iv_head;
    @OnClick(R2.id.iv_carrier)
    public void iv_carrier(View view)
    {
        // Unlike the sender and receiver buttons, this reads the carrier phone from bean, checking
        // both the carrier info and the phone for null or empty before dialing.
        if(bean.getProtoCarrierInfo4List()!=null&&bean.getProtoCarrierInfo4List().getPhone()!=null&&!"".equals(bean.getProtoCarrierInfo4List().getPhone()))
        {
            PhoneUtils.call(activity,bean.getProtoCarrierInfo4List().getPhone());
        }else
        {
            ToastUtil.showToast(activity,"未获取到联系方式");
        }
    }
    @BindView(R2.id.tv_project)
    TextView tv_project;
    @BindView(R2.id.tv_info)
    TextView tv_info;
    @BindView(R2.id.iv_1)
    ImageView iv_1;
    @BindView(R2.id.iv_2)
    ImageView iv_2;
    @BindView(R2.id.iv_3)
    ImageView iv_3;
    @BindView(R2.id.tv_sign_receipt_require)
    TextView tv_sign_receipt_require;
    @BindView(R2.id.tv_advance_money)
    TextView tv_advance_money;
    @BindView(R2.id.tv_remark)
    TextView tv_remark;
    @BindView(R2.id.tv_add_time)
    TextView tv_add_time;
    @BindView(R2.id.tv_insurance)
    TextView tv_insurance;
    @BindView(R2.id.tv_invoice)
    TextView tv_invoice;
    @BindView(R2.id.tv_time)
    TextView tv_time;
    @BindView(R2.id.tv_time2)
    TextView tv_time2;
    /**
     * Filled as "订单号：" followed by the number, which is the prefix tv_copy strips.
     */
    @BindView(R2.id.tv_order_no)
    TextView tv_order_no;

    @OnClick(R2.id.tv_copy)
    public void tv_copy(View view)
    {
        // The order number shown in tv_order_no is copied without its 订单号： label.
        ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(tv_order_no.getText().toString().replace("订单号：", ""));
        ToastUtil.showToast(activity,"复制成功！");
    }

    @BindView(R2.id.tv_release_succ_time)
    TextView tv_release_succ_time;

    @BindView(R2.id.iv_other)
    ImageView iv_other;

    /**
     * Cached options popup; loadDataSuccess sets it to null so the next tap rebuilds it with that
     * load's view1 to view4 flags.
     */
    OrderOptionPopView orderOptionPopView;
    @OnClick(R2.id.iv_other)
    public void iv_other(View view)
    {
        // The popup is built on the first tap after each load and reads view1 to view4 then.
        if(orderOptionPopView==null)
        {
            // The four flags are passed alongside the four labels in the same order, and onClick1
            // to onClick4 act for those labels in turn: edit, cancel, report an exception and
            // complaint.
            orderOptionPopView = new OrderOptionPopView(activity, view1, view2, view3, view4, "修改订单", "取消订单", "加入异常", "投诉反馈", new OrderOptionPopView.OrderOptionOnClick() {
                @Override
                public void onClick1()
                {
                    orderOptionPopView.dismiss();
                    // Opens the edit screen for this order number under request code 1.
                    activity.startActivityForResult(new Intent(activity, OwnerUpdateActivity.class).putExtra("order_no",bean.getOrder_no()),1);
                }

                @Override
                public void onClick2()
                {
                    orderOptionPopView.dismiss();
                    TipPopView tipPopView = new TipPopView(activity, "提示：", "确认取消？",new TipPopView.TipListener() {
                        @Override
                        public void ok()  {
                            RequestBean requestBean = new RequestBean();
                            // A cancel sends the order id with if_force_cancel set to "1"; the
                            // outcome arrives in cannelResult.
                            requestBean.addParams("id",bean.getId());
                            requestBean.addParams("if_force_cancel","1");
                            presenter.cannel(requestBean,true);
                        }
                    });
                    tipPopView.showPopupWindow(iv_other);
                }

                @Override
                public void onClick3()
                {
                    orderOptionPopView.dismiss();
                    // Opens the exception form with the order id.
                    startActivity(new Intent(activity,AddYiChangActivity.class).putExtra("id",bean.getId()));
                }

                @Override
                public void onClick4() {

                    // The complaint option only closes the popup.
                    orderOptionPopView.dismiss();
                }
            });
        }

        orderOptionPopView.showPopupWindow(iv_other);
    }

    /**
     * tv_1 to tv_11 are hidden at the start of every loadDataSuccess and shown again only by the
     * status branches there; their listeners are set once in initView.
     */
    @BindView(R2.id.tv_1)
    TextView tv_1;//查看报价
    @BindView(R2.id.tv_2)
    TextView tv_2;//中标支付
    @BindView(R2.id.tv_3)
    TextView tv_3;//查看车辆

    @BindView(R2.id.tv_4)
    TextView tv_4;//查看车辆
    @BindView(R2.id.tv_5)
    TextView tv_5;//确认收货
    @BindView(R2.id.tv_6)
    TextView tv_6;//支付尾款
    @BindView(R2.id.tv_7)
    TextView tv_7;//发表评价
    @BindView(R2.id.tv_8)
    TextView tv_8;//查看评价
    @BindView(R2.id.tv_9)
    TextView tv_9;//删除订单
    @BindView(R2.id.tv_10)
    TextView tv_10;//异常原因
    @BindView(R2.id.tv_11)
    TextView tv_11;//调整金额
    /**
     * Visibility flags for the four popup options, in label order; they use View constants, so the
     * literal 0 used for status "1" equals View.VISIBLE.
     */
    int view1 = View.GONE;
    int view2 = View.GONE;
    int view3 = View.GONE;
    int view4 = View.GONE;
    OwnerOrderDetailPresenterImpl presenter;
    /**
     * Null until the first loadDataSuccess; its carrier info is overwritten there with the one
     * from ownerOrderBean.
     */
    OwnerOrderDetialBean bean;
    /**
     * List-row order taken from the intent; it supplies the order number for every reload and the
     * carrier id for the payment and review screens.
     */
    OwnerOrderBean ownerOrderBean;
    @Override
    public int getLayoutId() {
        return R.layout.activity_owner_order_detial;
    }

    @Override
    public void initView() {

        topBar.setTitle("运单详情");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });





        tv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the quote list for this order number.
                activity.startActivity(new Intent(activity, OwnerBaojiaListActivity.class).putExtra("order_no",bean.getOrder_no()));
            }
        });
        tv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Builds the award-payment data from the current detail bean and hands it to
                // OwnerPayActivity as a serializable extra.
                ZhongbiaoBean zhongbiaoBean = new ZhongbiaoBean();
                zhongbiaoBean.setOrder_id(bean.getId());
                zhongbiaoBean.setAdvance_money(bean.getAdvance_money());
                zhongbiaoBean.setFinal_money(bean.getFinal_money());
                // An empty final_money is parsed as "0"; a non-numeric string makes
                // Float.parseFloat throw NumberFormatException.
                float finalMoney = Float.parseFloat(StringUtils.isEmpty(bean.getFinal_money())?"0":bean.getFinal_money());
                // Ratio is the advance as a percentage of final money: advance 300 and final 1000
                // give 100*300/1000 = 30.0, stored as the string "30.0". A zero final money gives
                // "0.0" and avoids dividing by zero.
                zhongbiaoBean.setRatio(""+(finalMoney==0?0f:100*Float.parseFloat(StringUtils.isEmpty(bean.getAdvance_money())?"0":bean.getAdvance_money())/finalMoney));
                zhongbiaoBean.setIf_insurance(bean.getIf_insurance());
                zhongbiaoBean.setInsurance_money(bean.getInsurance_money());
                zhongbiaoBean.setInsurance_money_pay(bean.getInsurance_money_pay());
                zhongbiaoBean.setInsurance_money_ratio(bean.getInsurance_money_ratio());
                activity.startActivity(new Intent(activity, OwnerPayActivity.class).putExtra("bean",zhongbiaoBean));
            }
        });
        tv_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv_3 and tv_4 open the same vehicle list with the order id; the status branches
                // decide which of the two is shown.
                activity.startActivity(new Intent(activity, OwnerLookCarListActivity.class).putExtra("order_id",bean.getId()));
            }
        });
        tv_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(activity, OwnerLookCarListActivity.class).putExtra("order_id",bean.getId()));
            }
        });
        tv_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Receipt is confirmed only after the popup's ok; the request sends the order
                // number and the result arrives in finishReuslt.
                TipPopView tipPopView = new TipPopView(activity, "提示：", "确认收货？",new TipPopView.TipListener() {
                    @Override
                    public void ok()  {
                        RequestBean requestBean = new RequestBean();
                        requestBean.addParams("order_no",bean.getOrder_no());
                        presenter.finish(requestBean,true);
                    }
                });
                tipPopView.showPopupWindow(tv_5);

            }
        });
        tv_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Works out the freight and the balance still to pay for WeikuanPayActivity.
                String yunfei=null;
                float money = 0;
                // Only a total_type "2" order with operation_type "3" and response status "0" uses
                // adjust_money as the freight; every other case uses final_money.
                if("2".equals(bean.getTotal_type())&&"3".equals(bean.getOperation_type())&&"0".equals(bean.getOperation_response_status()))
                {
                    yunfei = bean.getAdjust_money();
                }else
                {
                    yunfei =bean.getFinal_money();
                }
                // The balance is the freight minus the advance, and is computed only when both are
                // non-empty: final 1000 with advance 300 gives 700.0. Otherwise pay_money stays 0
                // while yunfei may still be passed.
                if(yunfei!=null&&!"".equals(yunfei)&&bean.getAdvance_money()!=null&&!"".equals(bean.getAdvance_money()))
                {
                    money = Float.parseFloat(StringUtils.isEmpty(yunfei)?"0":yunfei)-Float.parseFloat(StringUtils.isEmpty(bean.getAdvance_money())?"0":bean.getAdvance_money());

                }
                // pay_money travels as a float extra and yunfei as a String extra, which may be
                // null.
                activity.startActivity(new Intent(activity,WeikuanPayActivity.class)
                        .putExtra("order_id",bean.getId()).putExtra("pay_money",money).putExtra("yunfei",yunfei)
                        .putExtra("order_type","0")
                        .putExtra("be_apprised_user_type","1")
                        .putExtra("be_apprised_user_id",ownerOrderBean.getProtoCarrierInfo4List().getId())

                );
            }
        });
        tv_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The review form gets the order id from ownerOrderBean, order_type "0", reviewed
                // user type "1" and the carrier id.
                activity.startActivity(new Intent(activity, CommentAddActivity.class).putExtra("order_id",ownerOrderBean.getId())
                        .putExtra("order_type","0")
                        .putExtra("be_apprised_user_type","1")
                        .putExtra("be_apprised_user_id",ownerOrderBean.getProtoCarrierInfo4List().getId()));
            }
        });
        tv_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The review list uses different extra keys from the form: be_user_type "0" and
                // be_user_id set to the carrier id.
                activity.startActivity(new Intent(activity, CommentMyActivity.class).putExtra("order_type","0")
                        .putExtra("order_id",ownerOrderBean.getId())
                        .putExtra("be_user_type","0")
                        .putExtra("be_user_id",ownerOrderBean.getProtoCarrierInfo4List().getId()));
            }
        });

        tv_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion sends only the order id after confirmation; delResult then closes this
                // screen.
                TipPopView tipPopView = new TipPopView(activity, "提示：", "确认删除？",new TipPopView.TipListener() {
                    @Override
                    public void ok()  {
                        RequestBean requestBean = new RequestBean();
                        requestBean.addParams("id",bean.getId());
                        presenter.del(requestBean,true);
                    }
                });
                // The confirmation is anchored on tv_5, not on the tapped tv_9.
                tipPopView.showPopupWindow(tv_5);
            }
        });
        tv_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the detail's exception_reason for display.
                startActivity(new Intent(activity, YiChangYuanyingActivity.class).putExtra("reason",bean.getException_reason()));
            }
        });

        tv_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike orderOptionPopView, this amount popup is built once and kept across
                // reloads, since it reads no per-load flags.
                if(baojiaPopView==null)
                {
                    baojiaPopView = new BaojiaPopView(activity, new PopupWindowListener() {
                        @Override
                        public void OnItemClickListener(Object object) {

                            // The popup hands back the entered amount as a String; it is sent as
                            // adjust_money with the order id after a second confirmation, and the
                            // outcome arrives in updateJineResult.
                            String money = (String) object;
                            baojiaPopView.dismiss();

                            TipPopView tipPopView = new TipPopView(activity, "提示：", "确认调整金额？",new TipPopView.TipListener() {
                                @Override
                                public void ok()  {
                                    RequestBean requestBean = new RequestBean();
                                    requestBean.addParams("id",bean.getId());
                                    requestBean.addParams("adjust_money",money);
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

        // Must be set before getData, which reads its order number; the presenter is also created
        // before the first request so the callbacks have a target.
        ownerOrderBean = (OwnerOrderBean) getIntent().getSerializableExtra("bean");
        presenter = new OwnerOrderDetailPresenterImpl(this,activity);
        getData();

    }
    BaojiaPopView baojiaPopView;
    /**
     * Requests the detail by the list row's order number; the presenter answers with
     * loadDataSuccess or loadDataError. It runs on start, on every MessageEvent, and after the
     * finish, cancel and amount-update callbacks.
     */
    private void getData() {
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("order_no",ownerOrderBean.getOrder_no());
        presenter.getOrderDetail(requestBean,true);


    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MessageEvent messageEvent) {
        //收到EventBus数据，更新界面上的数据
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showProgress()
    {
        showProgressDialog("");
    }

    @Override
    public void disimissProgress() {
        closeProgressDialog();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void loadDataSuccess(OwnerOrderDetialBean bean) {

        // Keeps the detail for the click handlers and replaces its carrier info with the list
        // row's, which the carrier layout and carrier phone button read.
        this.bean = bean;
        this.bean.setProtoCarrierInfo4List(ownerOrderBean.getProtoCarrierInfo4List());
        // String concatenation turns a null field into the text "null", so missing values show as,
        // for example, "发货人：null".
        tv_sender_name.setText("发货人："+bean.getSender_name());
        tv_send_org.setText("发货单位："+bean.getSend_org());
        tv_sender_phone.setText(bean.getSender_phone()==null?"":bean.getSender_phone());
        // Date and time are joined with no separator.
        tv_send_date.setText("发货时间："+bean.getSend_date()+bean.getSend_time());
        tv_receive_name.setText("收货人："+bean.getReceiver_name());
        tv_receive_org.setText("收货单位："+bean.getReceive_org());
        tv_receive_phone.setText(bean.getReceiver_phone()==null?"":bean.getReceiver_phone());
        // A non-empty detail address goes on a second line, indented with full-width spaces to sit
        // under the label's value.
        if(bean.getSend_detail_address()==null||"".equals(bean.getSend_detail_address()))
        {
            tv_send_location_name.setText("发货地址："+bean.getSend_location_name());

        }else
        {
            tv_send_location_name.setText("发货地址："+bean.getSend_location_name()+"\n　　　　　"+bean.getSend_detail_address());

        }
        if(bean.getReceive_detail_address()==null||"".equals(bean.getReceive_detail_address()))
        {
            tv_receive_location_name.setText("收货地址："+bean.getReceive_location_name());

        }else
        {
            tv_receive_location_name.setText("收货地址："+bean.getReceive_location_name()+"\n　　　　　"+bean.getReceive_detail_address());

        }
        tv_receive_date.setText("收货时间："+bean.getReceiver_time());
        // The assigned-carrier block appears only for issue_type "1" with carrier info present;
        // otherwise it is hidden, which also keeps lay_zhiding's click from reading null info.
        if("1".equals(bean.getIssue_type()) && bean.getProtoCarrierInfo4List()!=null)
        {
            lay_zhiding.setVisibility(View.VISIBLE);
            tv_carrier.setText(bean.getProtoCarrierInfo4List().getUser_name()+"\n"+bean.getProtoCarrierInfo4List().getCompany_name());
            // The "" prefix makes a null photo load the string "null".
            Glide.with(activity).load(""+bean.getProtoCarrierInfo4List().getUser_photo()).dontAnimate().into(iv_head);
        }else
        {
            lay_zhiding.setVisibility(View.GONE);
        }
        tv_project.setText("项目名称："+bean.getProject_name());
        StringBuffer buffer = new StringBuffer();
        buffer.append("货物信息：");
        // The volume segment is added only when load_volume is non-empty: name 钢材, weight 10 and
        // count 5 with no volume give "钢材·10吨·5件".
        if(bean.getLoad_volume()==null ||"".equals(bean.getLoad_volume()))
        {
            buffer.append(bean.getLoad_name()+"·"+bean.getLoad_weight()+"吨·"+bean.getLoad_count()+"件");

        }else
        {
            buffer.append(bean.getLoad_name()+"·"+bean.getLoad_weight()+"吨·"
                    +bean.getLoad_volume()+"方·"+bean.getLoad_count()+"件");
        }
        buffer.append("\n包装形式：");
        buffer.append(bean.getPackage_type());
        buffer.append("\n运输模式：");
        buffer.append(bean.getTransport_mode());
        buffer.append("\n车长车型：");
        buffer.append(bean.getCar_length()+bean.getCar_type());
        buffer.append("\n主要规格："+bean.getSingle());
        tv_info.setText(buffer.toString());

        // Pictures 2 and 3 are loaded and made clickable only when picture 1 and that picture are set.
        if(bean.getLoad_pic1()!=null&&!"".equals(bean.getLoad_pic1()))
        {
            // Thumbnail size is the screen width minus 40dp, split three ways, with height at two
            // thirds: if the width is 1080 px and 40dp is 120 px, the result is 320×213.
            int width = (int) (ViewUtil.getWidth(activity)-ViewUtil.dpToPx(40))/3;
            int height = width*2/3;
            Glide.with(activity).load(""+bean.getLoad_pic1()).dontAnimate().override(width,height).into(iv_1);
            // The listener reads bean when tapped, so after a reload it opens the current picture.
            iv_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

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
        // The "" prefix shows "null" for any missing value in these fields.
        tv_sign_receipt_require.setText(""+bean.getSign_receipt_require());
        tv_advance_money.setText(""+bean.getExpected_load_money());
        tv_remark.setText(""+bean.getRemarks());

        tv_add_time.setText(""+bean.getAddTime());
        tv_insurance.setText(""+bean.getInsurance_money());
        // With no invoice info the text view is left unchanged and keeps whatever it held before.
        if(bean.getInvoiceInfo()!=null)
        {
            tv_invoice.setText(bean.getInvoiceInfo().getHead_company_name()+" "+bean.getInvoiceInfo().getHead_company_no());

        }
        tv_time.setText(bean.getBid_valid_time());
        tv_time2.setText(bean.getReceiver_time());
        // tv_copy removes this prefix before copying.
        tv_order_no.setText("订单号："+bean.getOrder_no());
        tv_release_succ_time.setText("发布时间："+bean.getRelease_succ_time());

        // 按订单类型和状态决定显示哪些操作按钮及弹窗选项；重新加载时先清掉上次的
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
        view1 = View.GONE;
        view2 = View.GONE;
        view3 = View.GONE;
        view4 = View.GONE;
        orderOptionPopView = null;
        // total_type "0" is decided by total_status, "1" offers only deletion, and "2" uses
        // statuses 4 to 6 like type "0", with every other status showing the exception and amount
        // buttons.
        if("0".equals(bean.getTotal_type()))
        {
            // Status "0" shows the menu button with all four option flags still GONE.
            if("0".equals(bean.getTotal_status()))
            {
                iv_other.setVisibility(View.VISIBLE);
            }else if("1".equals(bean.getTotal_status()))
            {
                iv_other.setVisibility(View.VISIBLE);
                // Status "1" enables options 1 and 2. When bid_count is above zero, the quote
                // button appears and option 1 is hidden again: bid_count 2 leaves only the cancel
                // option in the menu.
                view1 = 0;
                view2 = 0;
                iv_other.setVisibility(View.VISIBLE);
                if(bean.getBid_count()>0)
                {
                    tv_1.setVisibility(View.VISIBLE);
                    view1 = View.GONE;
                }
            }else if("2".equals(bean.getTotal_status()))
            {
                iv_other.setVisibility(View.VISIBLE);
                // For status "2", the two pending combinations (response "0") leave the pay button
                // and the options hidden; every other combination shows tv_2 and options 1 and 2.
                if("1".equals(bean.getOperation_type())&&"0".equals(bean.getOperation_response_status()))
                {

                }else if("2".equals(bean.getOperation_type())&&"0".equals(bean.getOperation_response_status()))
                {

                }else if("1".equals(bean.getOperation_type())&&"2".equals(bean.getOperation_response_status()))
                {
                    tv_2.setVisibility(View.VISIBLE);

                    view1 = View.VISIBLE;
                    view2 = View.VISIBLE;
                    iv_other.setVisibility(View.VISIBLE);

                }else if("2".equals(bean.getOperation_type())&&"2".equals(bean.getOperation_response_status()))
                {
                    tv_2.setVisibility(View.VISIBLE);
                    view1 = View.VISIBLE;
                    view2 = View.VISIBLE;
                    iv_other.setVisibility(View.VISIBLE);
                }else
                {
                    tv_2.setVisibility(View.VISIBLE);
                    view1 = View.VISIBLE;
                    view2 = View.VISIBLE;
                    iv_other.setVisibility(View.VISIBLE);
                }
            }else if("3".equals(bean.getTotal_status()) )
            {
                // For status "3", the pending combinations leave even iv_other hidden, since it
                // was reset above; the others show tv_3 and options 1 to 3.
                if("1".equals(bean.getOperation_type())&&"0".equals(bean.getOperation_response_status()))
                {

                }else if("2".equals(bean.getOperation_type())&&"0".equals(bean.getOperation_response_status()))
                {

                }else if("1".equals(bean.getOperation_type())&&"2".equals(bean.getOperation_response_status()))
                {
                    view1 = View.VISIBLE;
                    view2 = View.VISIBLE;
                    view3 = View.VISIBLE;

                    iv_other.setVisibility(View.VISIBLE);
                    tv_3.setVisibility(View.VISIBLE);

                }else if("2".equals(bean.getOperation_type())&&"2".equals(bean.getOperation_response_status()))
                {
                    view1 = View.VISIBLE;
                    view2 = View.VISIBLE;
                    view3 = View.VISIBLE;
                    iv_other.setVisibility(View.VISIBLE);
                    tv_3.setVisibility(View.VISIBLE);

                }else
                {
                    view1 = View.VISIBLE;
                    view2 = View.VISIBLE;
                    view3 = View.VISIBLE;
                    iv_other.setVisibility(View.VISIBLE);
                    tv_3.setVisibility(View.VISIBLE);

                }
            }

            else if("4".equals(bean.getTotal_status()) )
            {
                // view3 is already GONE from the reset, so all four flags stay GONE for this
                // status while the menu button is shown.
                view3 = View.GONE;

                iv_other.setVisibility(View.VISIBLE);
                tv_4.setVisibility(View.VISIBLE);
                tv_5.setVisibility(View.VISIBLE);
            }else if("5".equals(bean.getTotal_status()) )
            {
                // Status "5" shows the balance-payment and vehicle buttons and no menu.
                tv_6.setVisibility(View.VISIBLE);
                tv_4.setVisibility(View.VISIBLE);
            }
            else if("6".equals(bean.getTotal_status()))
            {
                // The two review buttons are decided separately, so either, both or neither may
                // show alongside the vehicle button.
                if("0".equals(bean.getIf_appraise_carrier()))
                {
                    tv_7.setVisibility(View.VISIBLE);

                }
                if("1".equals(bean.getIf_appraise_owner()))
                {
                    tv_8.setVisibility(View.VISIBLE);
                }
                tv_4.setVisibility(View.VISIBLE);
            }
        }
        else if("1".equals(bean.getTotal_type()))
        {
            // Type "1" shows only the delete button.
            tv_9.setVisibility(View.VISIBLE);

        }
        else if("2".equals(bean.getTotal_type()))
        {
            // Type "2" mirrors type "0" for statuses 4 to 6 but never shows the menu button.
            if( "4".equals(bean.getTotal_status()))
            {
                tv_4.setVisibility(View.VISIBLE);
                tv_5.setVisibility(View.VISIBLE);
            }else if( "5".equals(bean.getTotal_status()))
            {
                tv_6.setVisibility(View.VISIBLE);
                tv_4.setVisibility(View.VISIBLE);
            }else if( "6".equals(bean.getTotal_status()))
            {
                if("0".equals(bean.getIf_appraise_carrier()))
                {
                    tv_7.setVisibility(View.VISIBLE);

                }
                if("1".equals(bean.getIf_appraise_owner()))
                {
                    tv_8.setVisibility(View.VISIBLE);
                }
                tv_4.setVisibility(View.VISIBLE);
            }
            else {

                // Any other status always shows the exception reason. The amount button is hidden
                // only for operation_type "3" with response "0"; both other branches show it.
                tv_10.setVisibility(View.VISIBLE);
                if("3".equals(bean.getOperation_type())&&"0".equals(bean.getOperation_response_status()))
                {

                }else if("3".equals(bean.getOperation_type())&&"2".equals(bean.getOperation_response_status()))
                {
                    tv_11.setVisibility(View.VISIBLE);

                }else {

                    tv_11.setVisibility(View.VISIBLE);
                }

            }

        }

    }

    /**
     * Confirms receipt, posts a MessageEvent so registered screens refresh, and reloads this
     * detail.
     */
    @Override
    public void finishReuslt(BaseBean baseBean) {

        ToastUtil.showToast(activity,"提交成功！");
        EventBus.getDefault().post(new MessageEvent(""));
        getData();

    }

    /**
     * Same follow-up as a receipt confirmation: toast, event, reload.
     */
    @Override
    public void cannelResult(BaseBean baseBean) {
        ToastUtil.showToast(activity,"提交成功！");
        EventBus.getDefault().post(new MessageEvent(""));
        getData();

    }

    /**
     * After deletion the screen closes instead of reloading.
     */
    @Override
    public void delResult(BaseBean baseBean) {
        ToastUtil.showToast(activity,"删除成功！");
        EventBus.getDefault().post(new MessageEvent(""));
        finish();

    }

    /**
     * After an amount change the detail is reloaded so the new figures and buttons show.
     */
    @Override
    public void updateJineResult(BaseBean baseBean) {

        ToastUtil.showToast(activity,"提交成功！");
        EventBus.getDefault().post(new MessageEvent(""));
        getData();
    }

    @Override
    public void loadDataError(String errorMsg) {
        // Only shows the message; fields and buttons from the last successful load stay as they
        // were.
        ToastUtil.showToast(activity,errorMsg);

    }
}
