/*
 * Shows one large order to a carrier and offers the actions its current state allows. initView
 * wires the buttons, reads the serialized CarrierOrderBigBean from the intent, builds the
 * presenter and calls getData, which sends one of two detail requests. The presenter answers
 * through loadDataSuccess, which fills the text views, hides every action and then shows only the
 * buttons that fit the order's status fields; it also sets flag_tongyi so the agree and reject
 * buttons call the matching presenter endpoint. Each successful action posts a MessageEvent and
 * reloads, and because this activity is registered on EventBus between onCreate and onDestroy, its
 * own posts also reach onShowMessageEvent. The field bean stays null until the first detail load
 * succeeds.
 */
package com.tortavo.common.activity.carrier;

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

import com.bumptech.glide.Glide;
import com.tortavo.common.R;
import com.tortavo.common.activity.common.CommentAddActivity;
import com.tortavo.common.activity.common.CommentMyActivity;
import com.tortavo.common.activity.common.PicActivity;
import com.tortavo.common.activity.common.YiChangYuanyingActivity;
import com.tortavo.common.activity.owner.AddYiChangActivity;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.bean.CarrierOrderBigBean;
import com.tortavo.common.bean.MessageEvent;
import com.tortavo.common.bean.OwnerOrderDetialBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.carrier.CarrierOrderBigDetailPresenter;
import com.tortavo.common.presenter.carrier.CarrierOrderBigDetailPresenterImpl;
import com.tortavo.common.utils.PhoneUtils;
import com.tortavo.common.utils.StringUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.utils.ViewUtil;
import com.tortavo.common.view.carrier.CarrierBigOrderDetailView;
import com.tortavo.common.widget.OrderOptionPopView;
import com.tortavo.common.widget.TipPopView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the view callbacks of CarrierBigOrderDetailView, so every request made through the
 * presenter returns to one of the methods at the end of this class.
 */
public class CarrierBigOrderDetailActivity extends BaseActivity implements CarrierBigOrderDetailView {
    @BindView(R.id.tv_sender_name)
    TextView tv_sender_name;
    @BindView(R.id.tv_send_org)
    TextView tv_send_org;
    @BindView(R.id.tv_sender_phone)
    TextView tv_sender_phone;
    @BindView(R.id.tv_send_location_name)
    TextView tv_send_location_name;
    @BindView(R.id.tv_send_date)
    TextView tv_send_date;
    @BindView(R.id.tv_receive_name)
    TextView tv_receive_name;
    @BindView(R.id.tv_receive_org)
    TextView tv_receive_org;
    @BindView(R.id.tv_receive_phone)
    TextView tv_receive_phone;
    @BindView(R.id.tv_receive_location_name)
    TextView tv_receive_location_name;
    @BindView(R.id.tv_receive_date)
    TextView tv_receive_date;
    @BindView(R.id.tv_project)
    TextView tv_project;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.iv_1)
    ImageView iv_1;
    @BindView(R.id.iv_2)
    ImageView iv_2;
    @BindView(R.id.iv_3)
    ImageView iv_3;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_time2)
    TextView tv_time2;
    @BindView(R.id.tv_sign_receipt_require)
    TextView tv_sign_receipt_require;
    @BindView(R.id.tv_advance_money)
    TextView tv_advance_money;
    @BindView(R.id.tv_insurance)
    TextView tv_insurance;
    @BindView(R.id.tv_invoice)
    TextView tv_invoice;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_add_time)
    TextView tv_add_time;
    @BindView(R.id.tv_release_succ_time)
    TextView tv_release_succ_time;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;

    @BindView(R.id.iv_other)
    ImageView iv_other;

    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_4)
    TextView tv_4;
    /**
     * 同意
     **/
    @BindView(R.id.tv_5)
    TextView tv_5;
    /**
     * 拒绝
     **/
    @BindView(R.id.tv_6)
    TextView tv_6;
    /**
     * 查看异常原因
     **/
    @BindView(R.id.tv_7)
    TextView tv_7;
    /**
     * 删除
     **/
    @BindView(R.id.tv_8)
    TextView tv_8;
    /**
     * 评论货主（待评论）
     **/
    @BindView(R.id.tv_9)
    TextView tv_9;
    /**
     * 查看货主评论(已评论)
     **/
    @BindView(R.id.tv_10)
    TextView tv_10;
    /**
     * Created in initView before the first getData call; every request and action goes through it.
     */
    CarrierOrderBigDetailPresenter presenter;
    /**
     * Comes from the "bean" intent extra and supplies bid_id, id and owner_u_id for requests, so
     * it must be non-null whenever the bid_id path of getData or any action that reads it runs.
     */
    CarrierOrderBigBean carrierOrderBigBean;
    /**
     * Last detail returned by the server; it is null until loadDataSuccess runs, and the
     * exception-reason button and the "加入异常" option read from it.
     */
    OwnerOrderDetialBean bean;
    /**
     * Built lazily on the first tap of iv_other and reused after that.
     */
    OrderOptionPopView orderOptionPopView;
    /**
     * Chooses the endpoint that agree (tv_5) and reject (tv_6) call: 0 assignment reply, 1
     * price-change request, 2 cancel request, 3 the amount-change reply set in ok(); a reload only
     * changes it when a branch assigns it, so it otherwise keeps its last value.
     */
    int flag_tongyi = 0;//0指定1申请改价2申请取消

    @OnClick(R.id.iv_send_location)
    public void iv_send_location(View v) {


    }

    @OnClick(R.id.iv_send_phone)
    public void iv_send_phone(View v) {
        // loadDataSuccess writes "" when the server sends no phone, so empty text means there is
        // no number and a toast is shown instead of dialing.
        if (tv_sender_phone.getText().toString() == null || "".equals(tv_sender_phone.getText().toString())) {
            ToastUtil.showToast(activity, "未获取到联系方式");
        } else {
            PhoneUtils.call(activity, tv_sender_phone.getText().toString());
        }
    }

    @OnClick(R.id.iv_receive_location)
    public void iv_receive_location(View v) {
    }

    @OnClick(R.id.iv_receive_phone)
    public void iv_receive_phone(View v) {
        // Same empty-text rule as the sender phone, applied to the receiver number.
        if (tv_receive_phone.getText().toString() == null || "".equals(tv_receive_phone.getText().toString())) {
            ToastUtil.showToast(activity, "未获取到联系方式");
        } else {
            PhoneUtils.call(activity, tv_receive_phone.getText().toString());
        }
    }

    @OnClick(R.id.tv_copy)
    public void tv_copy(View v) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Removes the "订单号：" label that loadDataSuccess puts before the number, so the text
        // "订单号：A123" copies as "A123".
        cm.setText(tv_order_no.getText().toString().replace("订单号：", ""));
        ToastUtil.showToast(activity, "复制成功！");
    }

    @OnClick(R.id.iv_other)
    public void iv_other(View v) {
        // view1 to view4 are ints passed by value, so the popup gets the option visibilities in
        // force at the first tap; later reloads change the fields but not an existing popup.
        if (orderOptionPopView == null) {
            orderOptionPopView = new OrderOptionPopView(activity, view1, view2, view3, view4
                    , "修改报价", "取消报价", "加入异常", "投诉反馈"
                    , new OrderOptionPopView.OrderOptionOnClick() {
                @Override
                public void onClick1() {
                    orderOptionPopView.dismiss();
                    // Opens the quote edit screen for this bid, keyed by bid_id.
                    startActivity(new Intent(activity, CarrierBaojiaUpdateActivity.class).putExtra("bid_id", carrierOrderBigBean.getBid_id()));
                }

                @Override
                public void onClick2() {
                    orderOptionPopView.dismiss();
                    // The cancel request is only sent if the user confirms in the tip popup.
                    TipPopView tipPopView = new TipPopView(activity, "提示：", "确认取消？", new TipPopView.TipListener() {
                        @Override
                        public void ok() {
                            RequestBean requestBean = new RequestBean();
                            requestBean.addParams("bid_id", carrierOrderBigBean.getBid_id());
                            // On success the presenter calls cannelBaojia, which broadcasts the
                            // change and reloads.
                            presenter.cannelcBaojia(requestBean, true);
                        }
                    });
                    tipPopView.showPopupWindow(iv_other);
                }

                @Override
                public void onClick3() {
                    orderOptionPopView.dismiss();
                    // Uses the id of the loaded detail (bean), not of the intent bean, so it needs
                    // a finished load.
                    startActivity(new Intent(activity, AddYiChangActivity.class).putExtra("id", bean.getId()));
                }

                @Override
                public void onClick4() {
                    orderOptionPopView.dismiss();
                }
            });
        }
        orderOptionPopView.showPopupWindow(iv_other);
    }


    @Override
    public void initView() {
        topBar.setTitle("运单详情");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Opens CarrierAddOrderActivity with the intent bean; ok() shows this button only while
        // some weight is left unassigned.
        tv_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, CarrierAddOrderActivity.class).putExtra("bean", carrierOrderBigBean));
            }
        });
        tv_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        tv_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agree and reject build the same request and differ only in response_status,
                // which is "1" here and "2" in the reject handler.
                TipPopView tipPopView = new TipPopView(activity, "提示：", "确认同意？", new TipPopView.TipListener() {
                    @Override
                    public void ok() {
                        RequestBean requestBean = new RequestBean();
                        requestBean.addParams("id", carrierOrderBigBean.getId());
                        requestBean.addParams("response_status", "1");//0-未答复2-拒绝1-同意
                        // Sends to the endpoint that matches the state found by the last load; a
                        // flag outside 0 to 3 sends nothing.
                        switch (flag_tongyi) {
                            case 0:
                                presenter.tongyiZhiding(requestBean, true);
                                break;
                            case 1:
                                presenter.tongyiUpdateResult(requestBean, true);
                                break;
                            case 2:
                                presenter.tongyiCannel(requestBean, true);
                                break;
                            case 3:
                                presenter.tongyiUpdateJineResult(requestBean, true);
                                break;
                        }
                    }
                });
                tipPopView.showPopupWindow(tv_5);
            }
        });
        tv_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TipPopView tipPopView = new TipPopView(activity, "提示：", "确认拒绝？", new TipPopView.TipListener() {
                    @Override
                    public void ok() {
                        RequestBean requestBean = new RequestBean();
                        requestBean.addParams("id", carrierOrderBigBean.getId());
                        requestBean.addParams("response_status", "2");//0-未答复2-拒绝1-同意
                        // Same routing as the agree button, so both replies reach the same
                        // endpoint for a given state.
                        switch (flag_tongyi) {
                            case 0:
                                presenter.tongyiZhiding(requestBean, true);
                                break;
                            case 1:
                                presenter.tongyiUpdateResult(requestBean, true);
                                break;
                            case 2:
                                presenter.tongyiCannel(requestBean, true);
                                break;
                            case 3:
                                presenter.tongyiUpdateJineResult(requestBean, true);
                                break;
                        }
                    }
                });
                tipPopView.showPopupWindow(tv_6);
            }
        });
        tv_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the exception reason from the loaded detail to the screen that shows it.
                startActivity(new Intent(activity, YiChangYuanyingActivity.class).putExtra("reason", bean.getException_reason()));
            }
        });
        tv_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TipPopView tipPopView = new TipPopView(activity, "提示：", "确认删除？", new TipPopView.TipListener() {
                    @Override
                    public void ok() {
                        RequestBean requestBean = new RequestBean();
                        // Deletion is keyed by bid_id; on success delReuslt closes this screen.
                        requestBean.addParams("bid_id", carrierOrderBigBean.getBid_id());
                        presenter.del(requestBean, true);
                    }
                });
                tipPopView.showPopupWindow(tv_8);
            }
        });
        tv_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The inline codes give "0" for big order and "0" for owner, as CommentAddActivity
                // expects.
                activity.startActivity(new Intent(activity, CommentAddActivity.class)
                        .putExtra("order_id", carrierOrderBigBean.getId())
                        .putExtra("order_type", "0")//0-大单1-子单
                        .putExtra("be_apprised_user_type", "0")//0-货主1-承运商
                        .putExtra("be_apprised_user_id", carrierOrderBigBean.getOwner_u_id())
                );
            }
        });
        tv_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen's codes differ from the add-comment screen's: here the inline
                // comment gives "1" for owner.
                activity.startActivity(new Intent(activity, CommentMyActivity.class)
                        .putExtra("order_type", "0")//0-大单1-子单
                        .putExtra("order_id", carrierOrderBigBean.getId())
                        .putExtra("be_user_type", "1")//1-货主2-承运商
                        .putExtra("be_user_id", carrierOrderBigBean.getOwner_u_id())
                );
            }
        });
        // The intent bean and the presenter must both be ready before getData, because the bid_id
        // path reads the bean and every path calls the presenter.
        carrierOrderBigBean = (CarrierOrderBigBean) getIntent().getSerializableExtra("bean");
        presenter = new CarrierOrderBigDetailPresenterImpl(this, activity);
        getData();
    }

    private void getData() {
        RequestBean requestBean = new RequestBean();
        // When entered from a sub-order, the detail is fetched by sub_order_id through
        // getOrderDetail2; otherwise by the intent bean's bid_id through getOrderDetail.
        if (getIntent().getBooleanExtra("sub_from", false)) {//是否从子单进入
            requestBean.addParams("sub_order_id", getIntent().getStringExtra("sub_order_id"));
            presenter.getOrderDetail2(requestBean, true);
        } else {
            requestBean.addParams("bid_id", carrierOrderBigBean.getBid_id());
            presenter.getOrderDetail(requestBean, true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_carrier_big_order_detial;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is matched by unregister in onDestroy, so no events arrive after the
        // activity is destroyed.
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
        // Kept for the click listeners that read the detail later.
        this.bean = bean;
        tv_sender_name.setText("发货人：" + bean.getSender_name());
        tv_send_org.setText("发货单位：" + bean.getSend_org());
        // Stores "" rather than null so the phone handlers can treat empty text as "no number".
        tv_sender_phone.setText(bean.getSender_phone() == null ? "" : bean.getSender_phone());
        // When a detail address exists it goes on a second line, indented with full-width spaces
        // to sit under the label text.
        if (bean.getSend_detail_address() == null || "".equals(bean.getSend_detail_address())) {
            tv_send_location_name.setText("发货地址：" + bean.getSend_location_name()
            );
        } else {
            tv_send_location_name.setText("发货地址：" + bean.getSend_location_name()//省市区+详细地址
                    + "\n　　　　　" + bean.getSend_detail_address());
        }
        if (bean.getReceive_detail_address() == null || "".equals(bean.getReceive_detail_address())) {
            tv_receive_location_name.setText("收货地址：" + bean.getReceive_location_name()
            );
        } else {
            tv_receive_location_name.setText("收货地址：" + bean.getReceive_location_name()//省市区+详细地址
                    + "\n　　　　　" + bean.getReceive_detail_address());
        }
        // Date and time are joined with no separator, exactly as the server sends them.
        tv_send_date.setText("发货时间：" + bean.getSend_date() + bean.getSend_time());

        tv_receive_name.setText("收货人：" + bean.getReceiver_name());
        tv_receive_org.setText("收货单位：" + bean.getReceive_org());
        tv_receive_phone.setText(bean.getReceiver_phone() == null ? "" : bean.getReceiver_phone());
        tv_receive_date.setText("收货时间：" + bean.getReceiver_time());

        tv_project.setText("项目名称：" + bean.getProject_name());

        StringBuffer buffer = new StringBuffer();
        buffer.append("货物信息：");
        // Volume is included only when present; for name "steel", weight "2", count "5" the text
        // is "steel·2吨·5件", and with volume "3" it becomes "steel·2吨·3方·5件".
        if (bean.getLoad_volume() == null || "".equals(bean.getLoad_volume())) {
            buffer.append(bean.getLoad_name() + "·" + bean.getLoad_weight() + "吨·" +
                    bean.getLoad_count() + "件");
        } else {
            buffer.append(bean.getLoad_name() + "·" + bean.getLoad_weight() + "吨·" + bean.getLoad_volume() + "方·" +
                    bean.getLoad_count() + "件");
        }
        buffer.append("\n包装形式：");
        buffer.append(bean.getPackage_type());
        buffer.append("\n运输模式：");
        buffer.append(bean.getTransport_mode());
        // Car length and car type each become "" when empty and are joined directly, so a missing
        // part leaves no gap.
        buffer.append("\n车长车型：" + (StringUtils.isEmpty(bean.getCar_length()) ? "" : bean.getCar_length())
                + "" + (StringUtils.isEmpty(bean.getCar_type()) ? "" : bean.getCar_type()));
        buffer.append("\n主要规格：" + bean.getSingle());
        tv_info.setText(buffer.toString());

        if (bean.getLoad_pic1() != null && !"".equals(bean.getLoad_pic1())) {
            // Splits the screen width minus 40dp into three thumbnails with a 3:2 ratio; with a
            // width of 1080 and dpToPx(40) of 120, width is (1080-120)/3 = 320 and height 320*2/3
            // = 213.
            int width = (int) (ViewUtil.getWidth(activity) - ViewUtil.dpToPx(40)) / 3;
            int height = width * 2 / 3;
            Glide.with(activity).load("" + bean.getLoad_pic1())
                    .dontAnimate().override(width, height).into(iv_1);
            iv_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, PicActivity.class)
                            .putExtra("path", "" + bean.getLoad_pic1())
                    );
                }
            });
            // The second and third pictures are only checked when the first one exists, and each
            // is loaded into its slot at the same size.
            if (bean.getLoad_pic2() != null && !"".equals(bean.getLoad_pic2())) {
                Glide.with(activity).load("" + bean.getLoad_pic2())
                        .dontAnimate().override(width, height).into(iv_2);
                iv_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(new Intent(activity, PicActivity.class)
                                .putExtra("path", "" + bean.getLoad_pic2())
                        );
                    }
                });
            }
            if (bean.getLoad_pic3() != null && !"".equals(bean.getLoad_pic3())) {
                Glide.with(activity).load("" + bean.getLoad_pic3())
                        .dontAnimate().override(width, height).into(iv_3);
                iv_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(new Intent(activity, PicActivity.class)
                                .putExtra("path", "" + bean.getLoad_pic3())
                        );
                    }
                });
            }
        }

        tv_sign_receipt_require.setText("" + bean.getSign_receipt_require());
        tv_advance_money.setText("" + bean.getExpected_load_money());
        tv_remark.setText("" + bean.getRemarks());
        tv_add_time.setText("" + bean.getAddTime());
        tv_insurance.setText("" + bean.getInsurance_money());
        // Without invoice data the invoice view keeps whatever text it already had.
        if (bean.getInvoiceInfo() != null) {
            tv_invoice.setText(bean.getInvoiceInfo().getHead_company_name() + " " +//公司抬头
                    bean.getInvoiceInfo().getHead_company_no());//税号
        }
        // Shows "无" when the bid validity time is empty; the receive time below follows the same
        // rule.
        tv_time.setText(StringUtils.isEmpty(bean.getBid_valid_time()) ? "无" : bean.getBid_valid_time());
        tv_time2.setText(StringUtils.isEmpty(bean.getReceiver_time()) ? "无" : bean.getReceiver_time());
        tv_order_no.setText("订单号：" + bean.getOrder_no());

        // Every action starts hidden on each load, so a button from an earlier state cannot stay
        // visible after a reload.
        tv_3.setVisibility(View.GONE);
        tv_4.setVisibility(View.GONE);
        tv_5.setVisibility(View.GONE);
        tv_6.setVisibility(View.GONE);
        tv_7.setVisibility(View.GONE);
        tv_8.setVisibility(View.GONE);
        tv_9.setVisibility(View.GONE);
        tv_10.setVisibility(View.GONE);
        iv_other.setVisibility(View.GONE);
        // For issue_type "0" the bid_status decides: "0" enables the first two popup options, or
        // only delete when a cancel request is pending ("1"); "1" hands over to ok(); "2" and "3"
        // show delete.
        if ("0".equals(bean.getIssue_type())) {
            if ("0".equals(bean.getBid_status())) {
                if ("1".equals(bean.getModify_notify_status())) {//修改报价申请0-无申请状态1-待处理2-通过3-不通过
                    view1 = View.VISIBLE;
                    view2 = View.VISIBLE;
                    iv_other.setVisibility(View.VISIBLE);
                } else if ("1".equals(bean.getCancel_notify_status())) {//取消报价申请0-无申请状态1-待处理2-通过
                    tv_8.setVisibility(View.VISIBLE);
                } else {
                    view1 = View.VISIBLE;
                    view2 = View.VISIBLE;
                    iv_other.setVisibility(View.VISIBLE);
                }
            } else if ("1".equals(bean.getBid_status())) {
                ok(bean);
            } else if ("2".equals(bean.getBid_status())) {//删除按钮
                tv_8.setVisibility(View.VISIBLE);
            } else if ("3".equals(bean.getBid_status())) {//删除按钮
                tv_8.setVisibility(View.VISIBLE);
            }
        } else if ("1".equals(bean.getIssue_type())) {
            // For issue_type "1" a choose notification with status "0" shows agree and reject with
            // flag 0, status "1" hands over to ok(), and status "2" shows delete.
            if ("0".equals(bean.getChoose_notify_status())) {//选中通知0-无通知状态1-待处理2-通过3-不通过
                tv_5.setVisibility(View.VISIBLE);
                tv_6.setVisibility(View.VISIBLE);
                flag_tongyi = 0;
            } else if ("1".equals(bean.getChoose_notify_status())) {
                ok(bean);
            } else if ("2".equals(bean.getChoose_notify_status())) {//删除操作
                tv_8.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Visibilities for the four popup options, GONE by default; only view1 and view2 are set to
     * VISIBLE in this class, and nothing here sets them back to GONE.
     */
    int view1 = View.GONE;
    int view2 = View.GONE;
    int view3 = View.GONE;
    int view4 = View.GONE;

    /**
     * Picks the actions once the order is past bidding, by total_type and then total_status; it
     * only turns buttons on and sets flag_tongyi, relying on loadDataSuccess to hide everything
     * first.
     */
    private void ok(OwnerOrderDetialBean bean) {
        if ("0".equals(bean.getTotal_type())) {
            if ("2".equals(bean.getTotal_status())) {
                // A pending ("0") response to operation_type "1" sets flag 1 for a price-change
                // reply, and to operation_type "2" sets flag 2 for a cancel reply; the same rule
                // is repeated for total_status "3".
                if ("1".equals(bean.getOperation_type()) && "0".equals(bean.getOperation_response_status())) {
                    tv_5.setVisibility(View.VISIBLE);
                    tv_6.setVisibility(View.VISIBLE);
                    flag_tongyi = 1;
                } else if ("2".equals(bean.getOperation_type()) && "0".equals(bean.getOperation_response_status())) {
                    tv_5.setVisibility(View.VISIBLE);
                    tv_6.setVisibility(View.VISIBLE);
                    flag_tongyi = 2;
                } else if ("1".equals(bean.getOperation_type()) && "2".equals(bean.getOperation_response_status())) {
                } else if ("2".equals(bean.getOperation_type()) && "2".equals(bean.getOperation_response_status())) {
                } else {
                }
            } else if ("3".equals(bean.getTotal_status())) {
                if ("1".equals(bean.getOperation_type()) && "0".equals(bean.getOperation_response_status())) {
                    tv_5.setVisibility(View.VISIBLE);
                    tv_6.setVisibility(View.VISIBLE);
                    flag_tongyi = 1;
                } else if ("2".equals(bean.getOperation_type()) && "0".equals(bean.getOperation_response_status())) {
                    tv_5.setVisibility(View.VISIBLE);
                    tv_6.setVisibility(View.VISIBLE);
                    flag_tongyi = 2;
                } else if ("1".equals(bean.getOperation_type()) && "2".equals(bean.getOperation_response_status())) {
                } else if ("2".equals(bean.getOperation_type()) && "2".equals(bean.getOperation_response_status())) {
                } else {
                    if (!"0".equals(bean.getSub_order_count())) {
                    }
                }
                // Remaining weight is the load weight minus the weight already in sub-orders; 10
                // and 6.5 leave 3.5, so tv_3 is shown, while a parse failure keeps 0 and leaves it
                // hidden.
                double weight = 0;
                try {
                    weight = StringUtils.removeNullToDouble(bean.getLoad_weight()) - StringUtils.removeNullToDouble(bean.getSub_load_weight());
                } catch (Exception e) {
                }
                if (weight > 0) {//剩余重量>0;
                    tv_3.setVisibility(View.VISIBLE);
                }
            } else if ("4".equals(bean.getTotal_status())) {
            } else if ("5".equals(bean.getTotal_status())) {
            } else if ("6".equals(bean.getTotal_status())) {
                // Per the inline code, "0" (pending) offers the owner comment button and "1"
                // (done) offers viewing it.
                if ("0".equals(bean.getIf_appraise_owner())) {//评价（0-待1-已2-无）
                    tv_9.setVisibility(View.VISIBLE);
                } else if ("1".equals(bean.getIf_appraise_owner())) {
                    tv_10.setVisibility(View.VISIBLE);
                }
            }
        } else if ("1".equals(bean.getTotal_type())) {
            // total_type "1" only allows deletion.
            tv_8.setVisibility(View.VISIBLE);
        } else if ("2".equals(bean.getTotal_type())) {
            // For total_type "2", status "6" offers the comment buttons, the second one driven by
            // if_appraise_carrier; otherwise a pending operation_type "3" sets flag 3, and any
            // state not matched above shows the exception reason button.
            if ("4".equals(bean.getTotal_status())) {
            } else if ("5".equals(bean.getTotal_status())) {
            } else if ("6".equals(bean.getTotal_status())) {
                if ("0".equals(bean.getIf_appraise_owner())) {//评价（0-待1-已2-无）
                    tv_9.setVisibility(View.VISIBLE);
                }
                if ("1".equals(bean.getIf_appraise_carrier())) {
                    tv_10.setVisibility(View.VISIBLE);
                }
            } else if ("3".equals(bean.getOperation_type()) && "0".equals(bean.getOperation_response_status())) {
                tv_5.setVisibility(View.VISIBLE);
                tv_6.setVisibility(View.VISIBLE);
                flag_tongyi = 3;
            } else if ("3".equals(bean.getOperation_type()) && "1".equals(bean.getOperation_response_status())) {
            } else if ("3".equals(bean.getOperation_type()) && "2".equals(bean.getOperation_response_status())) {
            } else {
                tv_7.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * Only a toast; the views keep what the previous load put there.
     */
    @Override
    public void loadDataError(String errorMsg) {
        ToastUtil.showToast(activity, errorMsg);
    }

    @Override
    public void delReuslt(BaseBean baseBean) {
        ToastUtil.showToast(activity, "删除成功！");
        EventBus.getDefault().post(new MessageEvent(""));
        finish();
    }

    @Override
    public void tongyiZhidingReuslt(BaseBean baseBean) {
        ToastUtil.showToast(activity, "提交成功！");
        EventBus.getDefault().post(new MessageEvent(""));
        getData();
    }

    @Override
    public void cannelBaojia(BaseBean baseBean) {
        ToastUtil.showToast(activity, "提交成功！");
        EventBus.getDefault().post(new MessageEvent(""));
        getData();
    }

    @Override
    public void tongyiCannelReuslt(BaseBean baseBean) {
        ToastUtil.showToast(activity, "提交成功！");
        EventBus.getDefault().post(new MessageEvent(""));
        getData();
    }

    @Override
    public void tongyiUpdateResult(BaseBean baseBean) {
        ToastUtil.showToast(activity, "提交成功！");
        EventBus.getDefault().post(new MessageEvent(""));
        getData();
    }

    @Override
    public void tongyiUpdateJineResult(BaseBean baseBean) {
        ToastUtil.showToast(activity, "提交成功！");
        EventBus.getDefault().post(new MessageEvent(""));
        getData();
    }
}
