/*
 * Lists a carrier's waybills and shows, for each row, a status text plus the action buttons that
 * status allows. getView reads one bean per position, recycles rows through a tagged ViewHolder,
 * and hides every optional button first. It then opens only the ones picked by issue_type,
 * bid_status or choose_notify_status, handing chosen bids to bindTotalStatus. Clicks either start
 * another activity with the bean's ids as extras, or hand the bean to the OptionListener supplied
 * in the constructor. The flag_tongyi and view1..view4 fields are shared by all rows and read
 * while a row's listeners are set.
 */
package com.tortavo.common.adapter;

import android.annotation.SuppressLint;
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

import com.tortavo.common.R;
import com.tortavo.common.activity.carrier.CarrierAddOrderActivity;
import com.tortavo.common.activity.carrier.CarrierBaojiaUpdateActivity;
import com.tortavo.common.activity.carrier.CarrierLookOwnerDetailActivity;
import com.tortavo.common.activity.common.CommentAddActivity;
import com.tortavo.common.activity.common.CommentMyActivity;
import com.tortavo.common.activity.common.YiChangYuanyingActivity;
import com.tortavo.common.base.MyBaseAdapter;
import com.tortavo.common.bean.CarrierOrderBigBean;
import com.tortavo.common.utils.StringUtils;
import com.tortavo.common.widget.OrderOptionPopView;

import java.util.ArrayList;

/**
 * 运单列表adapter
 */
public class CarrierOrderBigAdapter extends MyBaseAdapter {

    /**
     * Tells the agree/disagree handlers which request they answer. Each write to it sits in a
     * branch that also reveals tv_5 and tv_6: 0 for a specified order awaiting a reply, 1, 2 or 3
     * per the note.
     */
    int flag_tongyi = 0;//1，同意修改   2.同意取消  3.同意调价
    /**
     * Visibility values passed to OrderOptionPopView when iv_other is tapped. In this adapter only
     * view1 and view2 are set to VISIBLE, always in branches that also reveal iv_other.
     */
    int view1 = View.GONE, view2 = View.GONE, view3 = View.GONE, view4 = View.GONE;
    /**
     * Kept in a field so the popup's own callbacks can reach it and dismiss it.
     */
    OrderOptionPopView orderOptionPopView;
    /**
     * Receives the actions this adapter does not carry out itself: cancel quote, cancel order,
     * agree and disagree.
     */
    OptionListener optionListener;
    private LayoutInflater layoutInflater;

    /**
     * activity and list are not declared here, so they come from MyBaseAdapter. The list starts
     * empty, and the inflater is built from the same activity that later starts every screen.
     */
    public CarrierOrderBigAdapter(Activity context, OptionListener optionListener) {
        super();
        activity = context;
        this.optionListener = optionListener;
        activity = context;
        layoutInflater = LayoutInflater.from(activity);
        list = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // The row count follows the inherited list, so an empty list shows no rows.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift when the list changes.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Every element of the list is cast to CarrierOrderBigBean; any other type in the list
        // fails here.
        final CarrierOrderBigBean bean = (CarrierOrderBigBean) list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.adapter_carrier_big_order, null);
            holder = new ViewHolder(convertView);
            // The holder is stored as the row's tag so a recycled row skips the view lookups.
            convertView.setTag(holder);
        } else {
            // A recycled row still carries the visibility and text of the order it showed before.
            holder = (ViewHolder) convertView.getTag();
        }
        // An effectively final copy, so the popup listener below can anchor on this row's button.
        final ViewHolder finalHolder = holder;

        // All optional buttons are hidden first because a recycled row may still show another
        // order's buttons. The branches below only ever switch buttons on.
        holder.tv_3.setVisibility(View.GONE);
        holder.tv_4.setVisibility(View.GONE);
        holder.tv_5.setVisibility(View.GONE);
        holder.tv_6.setVisibility(View.GONE);
        holder.tv_7.setVisibility(View.GONE);
        holder.tv_8.setVisibility(View.GONE);
        holder.tv_9.setVisibility(View.GONE);
        holder.tv_10.setVisibility(View.GONE);
        holder.iv_other.setVisibility(View.GONE);
        holder.tv_sub_id.setVisibility(View.GONE);
        // The sub-order line appears only when the bean has a non-empty customize order number.
        if (!StringUtils.isEmpty(bean.getCustomize_order_no())) {
            holder.tv_sub_id.setVisibility(View.VISIBLE);
            holder.tv_sub_id.setText("订单ID：" + bean.getCustomize_order_no());
        }

        // issue_type "0" follows the bidding state. "1", the specified path, follows
        // choose_notify_status instead. Any other value sets no status text and opens no buttons.
        if ("0".equals(bean.getIssue_type())) {
            // For a bid still waiting, the modify notice is checked before the cancel notice. If
            // both are "1", the row shows the modify state together with the more button.
            if ("0".equals(bean.getBid_status())) {
                if ("1".equals(bean.getModify_notify_status())) {//修改通知
                    view1 = View.VISIBLE;
                    view2 = View.VISIBLE;
                    holder.iv_other.setVisibility(View.VISIBLE);
                    holder.tv_queren.setText("运单有修改");
                } else if ("1".equals(bean.getCancel_notify_status())) {//取消通知
                    holder.tv_8.setVisibility(View.VISIBLE);
                    holder.tv_queren.setText("运单已取消");
                } else {
                    view1 = View.VISIBLE;
                    view2 = View.VISIBLE;
                    holder.iv_other.setVisibility(View.VISIBLE);
                    holder.tv_queren.setText("待选标");
                }
            } else if ("1".equals(bean.getBid_status())) {//选中后根据total_type和total_status显示
                // A won bid takes the same status handling as an accepted specified order.
                bindTotalStatus(holder, bean);
            } else if ("2".equals(bean.getBid_status())) {
                holder.tv_8.setVisibility(View.VISIBLE);
                holder.tv_queren.setText("未选中");
            } else if ("3".equals(bean.getBid_status())) {
                holder.tv_8.setVisibility(View.VISIBLE);
                holder.tv_queren.setText("已取消");
            }
        } else if ("1".equals(bean.getIssue_type())) {//指定发布状态显示
            // Only the pending reply opens agree/disagree, with flag_tongyi set to 0.
            if ("0".equals(bean.getChoose_notify_status())) {//指定待回应
                holder.tv_5.setVisibility(View.VISIBLE);
                holder.tv_6.setVisibility(View.VISIBLE);
                flag_tongyi = 0;
                holder.tv_queren.setText("指定待回应");
            } else if ("1".equals(bean.getChoose_notify_status())) {//选中
                bindTotalStatus(holder, bean);
            } else if ("2".equals(bean.getChoose_notify_status())) {
                holder.tv_8.setVisibility(View.VISIBLE);
                holder.tv_queren.setText("指定不同意");
            }
        }
        // 本条目的同意/不同意类型
        final int flag = flag_tongyi;
        //再发一车
        holder.tv_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, CarrierAddOrderActivity.class).putExtra("bean", bean));
            }
        });
        //同意
        holder.tv_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // flag is this row's copy of flag_tongyi, taken after the status branches ran. A
                // tap therefore passes the value set while binding this row, not a later one.
                optionListener.tv_5(bean, flag);
            }
        });
        //不同意
        holder.tv_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionListener.tv_6(bean, flag);
            }
        });
        //异常原因
        holder.tv_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The exception reason is sent as text, so the next screen needs no lookup.
                activity.startActivity(new Intent(activity, YiChangYuanyingActivity.class)
                        .putExtra("reason", bean.getException_reason()));
            }
        });
        //取消
        holder.tv_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionListener.tv_8(bean);
            }
        });
        //评价
        holder.tv_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rating screen gets the order id and the owner's user id, with order_type "0"
                // and be_apprised_user_type "0" as fixed values.
                activity.startActivity(new Intent(activity, CommentAddActivity.class)
                        .putExtra("order_id", bean.getId())
                        .putExtra("order_type", "0")
                        .putExtra("be_apprised_user_type", "0")
                        .putExtra("be_apprised_user_id", bean.getOwner_u_id()));
            }
        });
        //查看评价
        holder.tv_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Viewing comments uses the same order id and owner id, but with be_user_type "1".
                activity.startActivity(new Intent(activity, CommentMyActivity.class)
                        .putExtra("order_type", "0")
                        .putExtra("order_id", bean.getId())
                        .putExtra("be_user_type", "1")
                        .putExtra("be_user_id", bean.getOwner_u_id())
                );
            }
        });
        //更多按钮
        holder.iv_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 每次点击按当前条目重新创建，避免沿用其他条目的数据
                orderOptionPopView = new OrderOptionPopView(
                        activity,
                        view1, view2, view3, view4,
                        "修改报价", "取消报价", "", "投诉反馈",
                        new OrderOptionPopView.OrderOptionOnClick() {
                            @Override
                            public void onClick1() {
                                // The popup is dismissed before the next screen opens, so it does
                                // not stay open over it.
                                orderOptionPopView.dismiss();
                                // The bid id, not the order id, picks the quote to edit.
                                activity.startActivity(new Intent(activity, CarrierBaojiaUpdateActivity.class).putExtra("bid_id", bean.getBid_id()));
                            }

                            @Override
                            public void onClick2() {
                                orderOptionPopView.dismiss();
                                // Cancelling a quote is handed to the listener rather than done
                                // here.
                                optionListener.other_2(bean);
                            }

                            @Override
                            public void onClick3() {
                            }

                            @Override
                            public void onClick4() {

                            }
                        }
                );
                // The popup is anchored on this row's more button through the captured holder.
                orderOptionPopView.showPopupWindow(finalHolder.iv_other);
            }
        });
        //查看货主信息
        holder.tv_owner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The owner detail screen is keyed by the owner's user id.
                activity.startActivity(
                        new Intent(activity, CarrierLookOwnerDetailActivity.class)
                                .putExtra("u_id", bean.getOwner_u_id())
                );
            }
        });
        //根据issue_type显示报价还是预期运费
        if ("1".equals(bean.getIssue_type())) {
            // For specified orders the price line shows the expected freight; for any other
            // issue_type it shows this carrier's final quote.
            holder.tv_money.setText("预期运费：￥" + bean.getExpected_load_money());
        } else {
            holder.tv_money.setText("我的报价：￥" + bean.getFinal_money());
        }
        // With no company name the owner label is hidden, so it cannot be tapped.
        if (StringUtils.isEmpty(bean.getCompany_name())) {
            holder.tv_owner.setVisibility(View.GONE);
        } else {
            holder.tv_owner.setVisibility(View.VISIBLE);
            holder.tv_owner.setText(StringUtils.isEmpty(bean.getCompany_name()) ? "" : bean.getCompany_name() + "  ");
        }
        // lay_user_info and, further down, tv_car_info are hidden for every row.
        holder.lay_user_info.setVisibility(View.GONE);
        holder.tv_project.setText(bean.getProject_name() + "");
        holder.tv_from.setText("线路：" + StringUtils.getArea(bean.getSend_location_name()));
        holder.tv_to.setText(StringUtils.getArea(bean.getReceive_location_name()) + "");
        // The volume part is left out when the volume is null or empty. Example: name X, weight
        // 10, volume "", count 5 gives "货物详细：X·10吨·5件".
        if (!(bean.getLoad_volume() == null || "".equals(bean.getLoad_volume()))) {
            holder.tv_detail.setText("货物详细：" + bean.getLoad_name() + "·" + bean.getLoad_weight() + "吨·" + bean.getLoad_volume() + "方·" + bean.getLoad_count() + "件");
        } else {
            holder.tv_detail.setText("货物详细：" + bean.getLoad_name() + "·" + bean.getLoad_weight() + "吨·" + bean.getLoad_count() + "件");
        }
        holder.tv_car_info.setVisibility(View.GONE);
        //发货时间
        holder.tv_time.setText("发货时间：" + bean.getSend_date() + " " + bean.getSend_time());
        return convertView;
    }

    /**
     * Filled by the generated binding class through ButterKnife.bind. Each field needs a view with
     * the matching id in adapter_carrier_big_order.
     */
    static class ViewHolder {
        @BindView(R.id.tv_owner)
        TextView tv_owner;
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
        @BindView(R.id.tv_queren)
        TextView tv_queren;
        @BindView(R.id.tv_project)
        TextView tv_project;
        @BindView(R.id.tv_from)
        TextView tv_from;
        @BindView(R.id.tv_to)
        TextView tv_to;
        @BindView(R.id.tv_detail)
        TextView tv_detail;
        @BindView(R.id.tv_car_info)
        TextView tv_car_info;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_sub_id)
        TextView tv_sub_id;
        @BindView(R.id.lay_user_info)
        LinearLayout lay_user_info;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.iv_other)
        ImageView iv_other;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 根据type和status显示状态
     *
     * @param holder
     * @param bean
     */
    private void bindTotalStatus(ViewHolder holder, final CarrierOrderBigBean bean) {
        // Runs only for chosen orders: a won bid, or an accepted specified order. It picks the
        // status text and buttons from total_type, then total_status, then operation_type paired
        // with operation_response_status, where "0" means awaiting reply. For pending modify,
        // cancel or freight-change requests it reveals agree/disagree and sets flag_tongyi to 1, 2
        // or 3 for getView to capture.
        if ("0".equals(bean.getTotal_type())) {
            if ("2".equals(bean.getTotal_status())) {//待付款
                // The operation checks come first, so a pending or refused request replaces the
                // plain payment-stage text.
                if ("1".equals(bean.getOperation_type()) && "0".equals(bean.getOperation_response_status())) {//修改
                    holder.tv_5.setVisibility(View.VISIBLE);
                    holder.tv_6.setVisibility(View.VISIBLE);
                    flag_tongyi = 1;
                    holder.tv_queren.setText("修改待回应");
                } else if ("2".equals(bean.getOperation_type()) && "0".equals(bean.getOperation_response_status())) {//取消
                    holder.tv_5.setVisibility(View.VISIBLE);
                    holder.tv_6.setVisibility(View.VISIBLE);
                    flag_tongyi = 2;
                    holder.tv_queren.setText("取消待回应");
                } else if ("1".equals(bean.getOperation_type()) && "2".equals(bean.getOperation_response_status())) {//不同意修改
                    holder.tv_queren.setText("不同意修改");
                } else if ("2".equals(bean.getOperation_type()) && "2".equals(bean.getOperation_response_status())) {//不同意取消
                    holder.tv_queren.setText("不同意取消");
                } else {//货主待付预付款
                    holder.tv_queren.setText("货主待付预付款");
                }
            } else if ("3".equals(bean.getTotal_status())) {
                // Same request ladder as status 2. With no request, sub_order_count "0" shows the
                // won state, and any other value shows in progress.
                if ("1".equals(bean.getOperation_type()) && "0".equals(bean.getOperation_response_status())) {//修改
                    holder.tv_5.setVisibility(View.VISIBLE);
                    holder.tv_6.setVisibility(View.VISIBLE);
                    flag_tongyi = 1;
                    holder.tv_queren.setText("修改待回应");
                } else if ("2".equals(bean.getOperation_type()) && "0".equals(bean.getOperation_response_status())) {//取消
                    holder.tv_5.setVisibility(View.VISIBLE);
                    holder.tv_6.setVisibility(View.VISIBLE);
                    flag_tongyi = 2;
                    holder.tv_queren.setText("取消待回应");
                } else if ("1".equals(bean.getOperation_type()) && "2".equals(bean.getOperation_response_status())) {//不同意修改
                    holder.tv_queren.setText("不同意修改");
                } else if ("2".equals(bean.getOperation_type()) && "2".equals(bean.getOperation_response_status())) {//不同意取消
                    holder.tv_queren.setText("不同意取消");
                } else if ("0".equals(bean.getSub_order_count())) {//是否有再发一车
                    holder.tv_queren.setText("已中标");
                } else {
                    holder.tv_queren.setText("进行中");
                }
                //判断是否可以再发一车或者显示再发一车
                double d = 0;
                // d is the load weight not yet covered by sub-orders. Example: 30 minus 20 gives
                // 10, which shows re-post (tv_3); 30 minus 30 gives 0, which keeps it hidden. If
                // the conversion throws, d stays 0 and the button stays hidden.
                try {
                    d = StringUtils.removeNullToDouble(bean.getLoad_weight())
                            - StringUtils.removeNullToDouble(bean.getSub_load_weight());
                } catch (Exception e) {
                }
                if (d > 0) {
                    holder.tv_3.setVisibility(View.VISIBLE);
                }
            } else if ("4".equals(bean.getTotal_status())) {//待收货
                holder.tv_queren.setText("待收货");
            } else if ("5".equals(bean.getTotal_status())) {//待支付尾款
                holder.tv_queren.setText("待支付尾款");
            } else if ("6".equals(bean.getTotal_status())) {//已完成
                // Here the rate button and the view-rating button depend on two different flags,
                // so both can show at once.
                if ("0".equals(bean.getIf_appraise_owner())) {//评价
                    holder.tv_9.setVisibility(View.VISIBLE);
                }
                if ("1".equals(bean.getIf_appraise_carrier())) {//查看评价
                    holder.tv_10.setVisibility(View.VISIBLE);
                }
                holder.tv_queren.setText("已完成");
            }
        } else if ("1".equals(bean.getTotal_type())) {//取消
            // A cancelled order gets the cancel button whatever its total_status.
            holder.tv_8.setVisibility(View.VISIBLE);
            holder.tv_queren.setText("已取消");
        } else if ("2".equals(bean.getTotal_type())) {
            // For total_type "2", statuses 4 to 6 are checked before the freight-change request,
            // so a request is only read when total_status is none of them.
            if ("4".equals(bean.getTotal_status())) {//待收货
                holder.tv_queren.setText("待收货");
            } else if ("5".equals(bean.getTotal_status())) {//待支付
                holder.tv_queren.setText("待支付");
            } else if ("6".equals(bean.getTotal_status())) {//已完成
                // Rating and viewing are exclusive here, both decided by If_appraise_owner.
                if ("0".equals(bean.getIf_appraise_owner())) {//评价
                    holder.tv_9.setVisibility(View.VISIBLE);
                    holder.tv_queren.setText("已完成");
                } else if ("1".equals(bean.getIf_appraise_owner())) {//查看评价
                    holder.tv_10.setVisibility(View.VISIBLE);
                    holder.tv_queren.setText("已完成");
                }
            } else if ("3".equals(bean.getOperation_type()) && "0".equals(bean.getOperation_response_status())) {//修改费用
                // A pending freight change opens agree/disagree with flag_tongyi 3.
                holder.tv_5.setVisibility(View.VISIBLE);
                holder.tv_6.setVisibility(View.VISIBLE);
                flag_tongyi = 3;
                holder.tv_queren.setText("调整运费待回应");
            } else if ("3".equals(bean.getOperation_type()) && "1".equals(bean.getOperation_response_status())) {//同意调价
                holder.tv_queren.setText("同意调整运费");
            } else if ("3".equals(bean.getOperation_type()) && "2".equals(bean.getOperation_response_status())) {//不同意调价
                holder.tv_queren.setText("不同意调整运费");
            } else {
                // Every other total_type "2" case is shown as an exception order, with the reason
                // button open.
                holder.tv_7.setVisibility(View.VISIBLE);
                holder.tv_queren.setText("异常订单");
            }
        }
    }

    /**
     * flag carries the request type the row set when it was bound: 0, 1, 2 or 3.
     */
    public interface OptionListener {
        void other_2(CarrierOrderBigBean bean);

        void tv_8(CarrierOrderBigBean bean);

        void tv_6(CarrierOrderBigBean bean, int flag);

        void tv_5(CarrierOrderBigBean bean, int flag);
    }
}
