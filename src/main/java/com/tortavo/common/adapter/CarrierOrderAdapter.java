/*
 * Binds each CarrierOrderBean in the list to a row of the carrier's order list and wires that
 * row's buttons. getView reuses a recycled row through its ViewHolder and fills in the cargo,
 * vehicle, driver and price text. It then hides every action button and turns on only those that
 * the order's sub_type, sub_status and operation fields call for. Most buttons start another
 * screen, passing ids from the bean as Intent extras; tv_5, tv_9, tv_11 and the first two menu
 * options instead hand the bean to the OptionListener given to the constructor. The menu flags
 * view2 to view4 are adapter fields rewritten for each row, so getView copies them into finals
 * before wiring the menu.
 */
package com.tortavo.common.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tortavo.common.R;
import com.tortavo.common.R2;
import com.tortavo.common.activity.carrier.CarrierBaojiaListActivity;
import com.tortavo.common.activity.carrier.CarrierLookCarDetailActivity;
import com.tortavo.common.activity.carrier.CarrierLookOwnerDetailActivity;
import com.tortavo.common.activity.carrier.CarrierPayActivity;
import com.tortavo.common.activity.common.CommentAddActivity;
import com.tortavo.common.activity.common.CommentMyActivity;
import com.tortavo.common.activity.common.MapRouteActivity;
import com.tortavo.common.activity.common.QianshoudanActivity;
import com.tortavo.common.activity.common.WeikuanPayActivity;
import com.tortavo.common.activity.common.YiChangYuanyingActivity;
import com.tortavo.common.activity.owner.AddYiChangActivity;
import com.tortavo.common.base.MyBaseAdapter;
import com.tortavo.common.bean.CarrierOrderBean;
import com.tortavo.common.utils.PhoneUtils;
import com.tortavo.common.utils.StringUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.widget.OrderOptionPopView;

import java.util.ArrayList;

public class CarrierOrderAdapter extends MyBaseAdapter {
    String type = "1";
    /**
     * Menu visibility flags, written by getView for whichever row it is binding. Only view2 to
     * view4 reach the menu, through copies taken just before the menu listener is set.
     */
    int view1 = View.GONE;
    int view2 = View.GONE;
    int view3 = View.GONE;
    int view4 = View.GONE;
    /**
     * Receives the actions this adapter does not open itself: tv_5, tv_9, tv_11 and menu options 1
     * and 2, each with the tapped row's bean.
     */
    CarrierOrderAdapter.OptionListener optionListener;
    /**
     * Holds the menu built by the latest tap, so that tap's option callbacks can dismiss it.
     */
    OrderOptionPopView orderOptionPopView;
    private LayoutInflater layoutInflater;

    /**
     * activity and list are fields of MyBaseAdapter. The list starts empty, so getCount is 0 until
     * items are added. The inflater is made once here and reused for every new row.
     */
    public CarrierOrderAdapter(Activity activity, CarrierOrderAdapter.OptionListener optionListener) {
        this.activity = activity;
        this.optionListener = optionListener;
        layoutInflater = LayoutInflater.from(activity);
        list = new ArrayList<>();
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the row position.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final CarrierOrderBean bean = (CarrierOrderBean) list.get(i);
        final CarrierOrderAdapter.ViewHolder holder;
        // A row is inflated only when the list has none to recycle. Its holder is kept in the
        // view's tag, so later binds of the same view skip the view lookups.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.adapter_carrier_order, null);
            holder = new CarrierOrderAdapter.ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (CarrierOrderAdapter.ViewHolder) view.getTag();
        }
        // Rows with no owner name hide the owner label; otherwise the name is shown followed by
        // two spaces.
        if (StringUtils.isEmpty(bean.getOwner_user_name())) {
            holder.tv_owner.setVisibility(View.GONE);
        } else {
            holder.tv_owner.setVisibility(View.VISIBLE);
            holder.tv_owner.setText((StringUtils.isEmpty(bean.getOwner_user_name()) ? "" : bean.getOwner_user_name() + "  "));
        }
        // Set on every bind, even when the label is hidden, so a recycled row opens the current
        // order's owner and not a previous one.
        holder.tv_owner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, CarrierLookOwnerDetailActivity.class).putExtra("u_id", bean.getOwner_u_id()));
            }
        });

        holder.tv_from.setText("" + StringUtils.getArea(bean.getSend_location_name()));
        holder.tv_to.setText("" + StringUtils.getArea(bean.getReceive_location_name()));

        // Without a volume, the detail line leaves out the volume segment. For example, name A,
        // weight 5 and count 3 give the cargo prefix, then A, 5 tons and 3 pieces joined by dots.
        if (bean.getLoad_volume() == null || "".equals(bean.getLoad_volume())) {
            holder.tv_detail.setText("货物详细：" + bean.getLoad_name() + "·" + bean.getLoad_weight() + "吨·" + bean.getLoad_count() + "件");
        } else {
            holder.tv_detail.setText("货物详细：" + bean.getLoad_name() + "·" + bean.getLoad_weight() + "吨·" + bean.getLoad_volume() + "方·" + bean.getLoad_count() + "件");
        }
        holder.tv_car_info.setText("车辆信息：" + bean.getCar_length() + bean.getCar_type());
        holder.tv_add_time.setText("发布时间：" + bean.getAddTime());
        holder.tv_time.setText("装货时间：" + bean.getSend_time());
        holder.tv_card_no.setText(bean.getDriver_car_no() + "");
        holder.tv_user_name.setText(bean.getDriver_user_name() + "");
        // dontAnimate makes Glide put the photo in place with no transition animation.
        Glide.with(activity).load(bean.getDriver_user_photo() + "").dontAnimate().into(holder.iv_head);

        // A freight adjustment (sub_type 2, operation_type 3) that got response status 1 shows
        // adjust_money. Otherwise sub_status 1 shows expected_load_money and any other status
        // shows final_money. For example, sub_type 0 with sub_status 4 shows final_money.
        if ("2".equals(bean.getSub_type()) && "3".equals(bean.getOperation_type()) && "1".equals(bean.getOperation_response_status())) {
            holder.tv_money.setText("￥" + bean.getAdjust_money());
        } else {
            if ("1".equals(bean.getSub_status())) {
                holder.tv_money.setText("￥" + bean.getExpected_load_money());
            } else {
                holder.tv_money.setText("￥" + bean.getFinal_money());
            }
        }
        holder.iv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty phone only shows a toast; otherwise PhoneUtils places the call.
                if (bean.getDriver_phone() == null || "".equals(bean.getDriver_phone())) {
                    ToastUtil.showToast(activity, "未获取到联系方式");
                } else {
                    PhoneUtils.call(activity, bean.getDriver_phone());
                }
            }
        });

        // Recycled rows keep the visibility from their last order. Every button is hidden and the
        // driver block shown here, so the branches below only need to turn on what applies to this
        // order.
        holder.tv_1.setVisibility(View.GONE);
        holder.tv_2.setVisibility(View.GONE);
        holder.tv_3.setVisibility(View.GONE);
        holder.tv_4.setVisibility(View.GONE);
        holder.tv_5.setVisibility(View.GONE);
        holder.tv_6.setVisibility(View.GONE);
        holder.tv_7.setVisibility(View.GONE);
        holder.tv_8.setVisibility(View.GONE);
        holder.tv_9.setVisibility(View.GONE);
        holder.tv_10.setVisibility(View.GONE);
        holder.tv_11.setVisibility(View.GONE);
        holder.iv_other.setVisibility(View.GONE);
        holder.lay_user_info.setVisibility(View.VISIBLE);
        // The menu entries are this row's own as well.
        view2 = View.GONE;
        view3 = View.GONE;
        view4 = View.GONE;
        // Only the in-transport stage writes a status line; every other stage leaves it blank.
        holder.tv_status.setText("");
        // Within a normal order, sub_status picks the stage, from 0 while bids are collected
        // through 5 when done.
        if ("0".equals(bean.getSub_type())) {//正常
            // While bids are open, the menu offers option 2 and tv_2 opens the deposit payment.
            // tv_1 (the bid list) appears only once bid_count is above 0. The driver block is
            // hidden here.
            if ("0".equals(bean.getSub_status())) {//报价中
                view1 = View.VISIBLE;
                view2 = View.VISIBLE;
                holder.iv_other.setVisibility(View.VISIBLE);
                holder.tv_2.setVisibility(View.VISIBLE);
                if (bean.getBid_count() > 0) {
                    holder.tv_queren.setText(bean.getBid_count() + "人报价");
                    holder.tv_1.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_queren.setText("暂无报价");
                }
                holder.lay_user_info.setVisibility(View.GONE);
                // For issue_type 1, a choose_notify_status of 2 replaces the bid count text.
                if ("1".equals(bean.getIssue_type()) && "2".equals(bean.getChoose_notify_status())) {
                    holder.tv_queren.setText("指定司机回应不同意");
                }
            } else if ("1".equals(bean.getSub_status())) {
                view1 = View.VISIBLE;
                view2 = View.VISIBLE;
                holder.iv_other.setVisibility(View.VISIBLE);
                if (bean.getBid_count() > 0) {
                    holder.tv_queren.setText(bean.getBid_count() + "人报价");
                    holder.tv_1.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_queren.setText("暂无报价");
                }
                holder.lay_user_info.setVisibility(View.GONE);
                if ("1".equals(bean.getIssue_type()) && "2".equals(bean.getChoose_notify_status())) {
                    holder.tv_queren.setText("指定司机回应不同意");
                }
            } else if ("2".equals(bean.getSub_status())) {//运输中
                // While a change or cancel request waits for a response (response status 0), only
                // the text shows, with no menu or buttons.
                if ("1".equals(bean.getOperation_type()) && "0".equals(bean.getOperation_response_status())) {
                    holder.tv_queren.setText("修改待回应");
                } else if ("2".equals(bean.getOperation_type()) && "0".equals(bean.getOperation_response_status())) {
                    holder.tv_queren.setText("取消待回应");
                } else if ("1".equals(bean.getOperation_type()) && "2".equals(bean.getOperation_response_status())) {
                    // A refused request, or no request at all, gives the menu with options 2 and
                    // 3, plus tv_3 to open the driver's car details.
                    view1 = View.VISIBLE;
                    view2 = View.VISIBLE;
                    view3 = View.VISIBLE;
                    holder.iv_other.setVisibility(View.VISIBLE);
                    holder.tv_3.setVisibility(View.VISIBLE);
                    holder.tv_queren.setText("不同意修改");
                } else if ("2".equals(bean.getOperation_type()) && "2".equals(bean.getOperation_response_status())) {
                    view1 = View.VISIBLE;
                    view2 = View.VISIBLE;
                    view3 = View.VISIBLE;
                    holder.iv_other.setVisibility(View.VISIBLE);
                    holder.tv_3.setVisibility(View.VISIBLE);
                    holder.tv_queren.setText("不同意取消");
                } else {
                    view1 = View.VISIBLE;
                    view2 = View.VISIBLE;
                    view3 = View.VISIBLE;
                    holder.iv_other.setVisibility(View.VISIBLE);
                    holder.tv_3.setVisibility(View.VISIBLE);
                    holder.tv_queren.setText("进行中");
                }
                // Transport status 0 to 3 picks the status text; any other value leaves it blank.
                if ("0".equals(bean.getTransport_status())) {
                    holder.tv_status.setText("未到达发货地");
                } else if ("1".equals(bean.getTransport_status())) {
                    holder.tv_status.setText("已到达发货地");
                } else if ("2".equals(bean.getTransport_status())) {
                    holder.tv_status.setText("正在运输");
                } else if ("3".equals(bean.getTransport_status())) {
                    holder.tv_status.setText("到达收货地");
                }
            } else if ("3".equals(bean.getSub_status())) {//待收货
                // With a signed receipt, tv_4 (the receipt screen) and tv_5 (handed to the
                // listener) appear. Without one, only the menu with option 3 is offered.
                if ("1".equals(bean.getIf_sign_receipt())) {
                    holder.tv_queren.setText("待收货");
                    holder.tv_4.setVisibility(View.VISIBLE);
                    holder.tv_5.setVisibility(View.VISIBLE);
                } else {
                    view3 = View.VISIBLE;
                    holder.iv_other.setVisibility(View.VISIBLE);
                    holder.tv_queren.setText("待收货");
                }
            } else if ("4".equals(bean.getSub_status())) {//待支付尾款
                // Awaiting the final payment: tv_6 pays and tv_4 shows the receipt.
                holder.tv_6.setVisibility(View.VISIBLE);
                holder.tv_queren.setText("待支付尾款");
                holder.tv_4.setVisibility(View.VISIBLE);
            } else if ("5".equals(bean.getSub_status())) {//已完成
                // tv_7 (add a comment) shows while if_appraise_driver is 0. tv_8 (view my comment)
                // shows when if_appraise_carrier is 1. Both checks are independent, so either,
                // both or neither may show.
                if ("0".equals(bean.getIf_appraise_driver())) {
                    holder.tv_7.setVisibility(View.VISIBLE);
                }
                if ("1".equals(bean.getIf_appraise_carrier())) {
                    holder.tv_8.setVisibility(View.VISIBLE);
                }
                holder.tv_4.setVisibility(View.VISIBLE);
                holder.tv_queren.setText("已完成");
            }
        } else if ("1".equals(bean.getSub_type())) {//已取消
            holder.tv_9.setVisibility(View.VISIBLE);
            holder.tv_queren.setText("已取消");
            holder.lay_user_info.setVisibility(View.GONE);
        } else if ("2".equals(bean.getSub_type())) {//异常
            holder.tv_10.setVisibility(View.VISIBLE);
            if ("3".equals(bean.getSub_status())) {//待收货
                // Here tv_5 shows whether or not the receipt is signed; tv_4 needs a signed
                // receipt.
                if ("1".equals(bean.getIf_sign_receipt())) {
                    holder.tv_4.setVisibility(View.VISIBLE);
                }
                holder.tv_5.setVisibility(View.VISIBLE);
                holder.tv_queren.setText("待收货");
            } else if ("4".equals(bean.getSub_status())) {//待支付尾款
                holder.tv_6.setVisibility(View.VISIBLE);
                holder.tv_queren.setText("待支付尾款");
                holder.tv_4.setVisibility(View.VISIBLE);
            } else if ("5".equals(bean.getSub_status())) {//已完成
                if ("0".equals(bean.getIf_appraise_driver())) {
                    holder.tv_7.setVisibility(View.VISIBLE);
                }
                if ("1".equals(bean.getIf_appraise_carrier())) {
                    holder.tv_8.setVisibility(View.VISIBLE);
                }
                holder.tv_4.setVisibility(View.VISIBLE);
                holder.tv_queren.setText("已完成");
            } else {
                // Any other stage reports a pending (0) or refused (2) freight adjustment. Only
                // with neither does tv_11 appear.
                if ("3".equals(bean.getOperation_type()) && "0".equals(bean.getOperation_response_status())) {
                    holder.tv_queren.setText("调整运费待回应");
                } else if ("3".equals(bean.getOperation_type()) && "2".equals(bean.getOperation_response_status())) {
                    holder.tv_queren.setText("不同意调整运费");
                } else {
                    holder.tv_11.setVisibility(View.VISIBLE);
                    holder.tv_queren.setText("异常订单");
                }
            }
        }
        // All click listeners are set again on every bind, so each one captures this call's bean
        // and never a recycled row's earlier order.
        holder.tv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, CarrierBaojiaListActivity.class).putExtra("order_no", bean.getSub_order_no()));
            }
        });
        holder.tv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the payment screen with the expected load money as the deposit and isBig
                // set to false.
                activity.startActivity(new Intent(activity, CarrierPayActivity.class).putExtra("sub_order_id", bean.getId())
                        .putExtra("deposit_money", bean.getExpected_load_money()).putExtra("isBig", false));
            }
        });
        holder.tv_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, CarrierLookCarDetailActivity.class).putExtra("u_id", bean.getDriver_user_id()));
            }
        });
        holder.tv_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, QianshoudanActivity.class).putExtra("sub_order_no", bean.getSub_order_no()));
            }
        });
        holder.tv_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionListener.tv_5(bean);
            }
        });
        holder.tv_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same adjusted-freight test as the price label; any other order pays
                // final_money.
                String money;
                if ("2".equals(bean.getSub_type()) && "3".equals(bean.getOperation_type()) && "1".equals(bean.getOperation_response_status())) {
                    money = bean.getAdjust_money();
                } else {
                    money = bean.getFinal_money();
                }
                // Empty money is sent as "0" to the float parse; other text must parse as a float.
                // The amount also travels as text under yunfei.
                activity.startActivity(new Intent(activity, WeikuanPayActivity.class).putExtra("order_id", bean.getId())
                        .putExtra("pay_money", Float.parseFloat(StringUtils.isEmpty(money) ? "0" : money)).putExtra("yunfei", money).putExtra("order_type", "1").putExtra("be_apprised_user_type", "2").putExtra("be_apprised_user_id", bean.getDriver_user_id()));
            }
        });
        holder.tv_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order type 1 and user type 2 go with the driver's id as the one being rated.
                activity.startActivity(new Intent(activity, CommentAddActivity.class).putExtra("order_id", bean.getId()).putExtra("order_type", "1").putExtra("be_apprised_user_type", "2").putExtra("be_apprised_user_id", bean.getDriver_user_id()));
            }
        });
        holder.tv_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike tv_7, this screen takes its ids under be_user_type, with value 1, and
                // be_user_id.
                activity.startActivity(new Intent(activity, CommentMyActivity.class).putExtra("order_type", "1").putExtra("order_id", bean.getId()).putExtra("be_user_type", "1").putExtra("be_user_id", bean.getDriver_user_id()));
            }
        });
        holder.tv_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionListener.tv_9(bean);
            }
        });
        holder.tv_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, YiChangYuanyingActivity.class).putExtra("reason", bean.getException_reason()));
            }
        });
        holder.tv_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionListener.tv_11(bean);
            }
        });
        // Other rows' getView calls overwrite the view fields before a tap can happen, so the
        // listener captures these copies instead. view4 is only ever set to GONE here, so option 4
        // stays hidden.
        final int show2 = view2, show3 = view3, show4 = view4;
        holder.iv_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is built on every tap, so it acts on this row's order.
                // The first menu option is always hidden. The other three take their
                // visibility from view2, view3 and view4 as this row set them.
                // Option 4 only closes the menu.
                orderOptionPopView = new OrderOptionPopView(activity, View.GONE, show2, show3, show4, "修改订单", "取消订单", "加入异常", "投诉反馈", new OrderOptionPopView.OrderOptionOnClick() {
                    @Override
                    public void onClick1() {
                        orderOptionPopView.dismiss();
                        optionListener.other_1(bean);
                    }

                    @Override
                    public void onClick2() {
                        orderOptionPopView.dismiss();
                        optionListener.other_2(bean);
                    }

                    // Option 3 opens the add-exception screen itself, with the order id, rather
                    // than going through the listener.
                    @Override
                    public void onClick3() {
                        orderOptionPopView.dismiss();
                        activity.startActivity(new Intent(activity, AddYiChangActivity.class).putExtra("id", bean.getId()));
                    }

                    @Override
                    public void onClick4() {
                        orderOptionPopView.dismiss();
                    }
                });
                // The menu is shown anchored to the tapped row's menu icon.
                orderOptionPopView.showPopupWindow(holder.iv_other);
            }
        });
        holder.iv_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the route map with the driver's user id and the order id.
                activity.startActivity(new Intent(activity, MapRouteActivity.class).putExtra("driver_uid", bean.getDriver_user_id()).putExtra("order_id", bean.getId()));
            }
        });
        return view;
    }

    /**
     * Implemented by the screen that owns the list. Each method is named after the button or menu
     * option that calls it and gets the bean of the tapped row.
     */
    public interface OptionListener {
        void tv_5(CarrierOrderBean bean);

        void tv_9(CarrierOrderBean bean);

        void tv_11(CarrierOrderBean bean);

        void other_1(CarrierOrderBean bean);

        void other_2(CarrierOrderBean bean);
    }

    /**
     * Made once per inflated row and kept in its tag. The fields are bound by the R2 ids in the
     * row layout.
     */
    static class ViewHolder {
        @BindView(R2.id.tv_owner)
        TextView tv_owner;
        @BindView(R2.id.tv_from)
        TextView tv_from;
        @BindView(R2.id.tv_to)
        TextView tv_to;
        @BindView(R2.id.tv_car_info)
        TextView tv_car_info;
        @BindView(R2.id.tv_time)
        TextView tv_time;
        @BindView(R2.id.tv_status)
        TextView tv_status;
        @BindView(R2.id.tv_add_time)
        TextView tv_add_time;
        @BindView(R2.id.tv_money)
        TextView tv_money;
        @BindView(R2.id.tv_detail)
        TextView tv_detail;

        @BindView(R2.id.iv_head)
        ImageView iv_head;
        @BindView(R2.id.iv_very)
        ImageView iv_very;
        @BindView(R2.id.tv_user_name)
        TextView tv_user_name;
        @BindView(R2.id.lay_user_info)
        LinearLayout lay_user_info;
        @BindView(R2.id.tv_card_no)
        TextView tv_card_no;
        @BindView(R2.id.iv_phone)
        ImageView iv_phone;

        @BindView(R2.id.tv_queren)
        TextView tv_queren;
        @BindView(R2.id.tv_1)
        TextView tv_1;
        @BindView(R2.id.tv_2)
        TextView tv_2;
        @BindView(R2.id.tv_3)
        TextView tv_3;
        @BindView(R2.id.tv_4)
        TextView tv_4;
        @BindView(R2.id.tv_5)
        TextView tv_5;
        @BindView(R2.id.tv_6)
        TextView tv_6;
        @BindView(R2.id.tv_7)
        TextView tv_7;
        @BindView(R2.id.tv_8)
        TextView tv_8;
        @BindView(R2.id.tv_9)
        TextView tv_9;
        @BindView(R2.id.tv_10)
        TextView tv_10;
        @BindView(R2.id.tv_11)
        TextView tv_11;
        @BindView(R2.id.iv_other)
        ImageView iv_other;
        @BindView(R2.id.iv_location)
        ImageView iv_location;

        /**
         * ButterKnife fills every annotated field from this view, so the view must be the inflated
         * row layout.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
