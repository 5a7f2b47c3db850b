/*
 * Shows CarOrderBean orders in a list adapter, choosing each row's status text and action buttons
 * from the bean's string status codes. getView reuses or inflates a row, hides every button, and
 * fills the text fields. It then branches on issue_type and the bid or choose status, handing some
 * orders to ok(), which may in turn call xiugaiAndcannelAndPriceNot. Taps either start an activity
 * carrying the row's IDs or call OptionListener. While a row is bound, these methods write the
 * shared fields flag_tongyi and view1–view4, which getView copies into finals before wiring the
 * listeners.
 */
package com.tortavo.common.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortavo.common.R;
import com.tortavo.common.activity.car.CarAppTipActivity;
import com.tortavo.common.activity.car.CarLookCarrierDetailActivity;
import com.tortavo.common.activity.common.CommentAddActivity;
import com.tortavo.common.activity.common.CommentMyActivity;
import com.tortavo.common.activity.common.QianshoudanActivity;
import com.tortavo.common.activity.common.YiChangYuanyingActivity;
import com.tortavo.common.base.MyBaseAdapter;
import com.tortavo.common.bean.CarOrderBean;
import com.tortavo.common.utils.StringUtils;
import com.tortavo.common.widget.OrderOptionPopView;

import java.util.ArrayList;

public class CarOrderAdapter extends MyBaseAdapter {
    String type = "0";
    private LayoutInflater layoutInflater;
    /**
     * Receives the taps on tv_5, tv_8 to tv_12 and popup options 1 and 2, always with the tapped
     * row's bean.
     */
    OptionListener optionListener;
    /**
     * Holds the most recently built popup. Its option callbacks read this field to dismiss it, so
     * it must be assigned before showPopupWindow is called.
     */
    OrderOptionPopView orderOptionPopView;

    /**
     * Sets the inherited activity and list fields. The list starts empty, so getCount returns 0
     * until items are added to it.
     */
    public CarOrderAdapter(Activity activity, OptionListener optionListener) {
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
        // The position doubles as the ID, so IDs shift whenever items are inserted or removed.
        return i;
    }


    /**
     * Set while a row is bound; tv_8 and tv_9 pass on the value of their own row.
     */
    int flag_tongyi = 0;//1：修改运单，2：取消运单，3：协商调整运费
    /**
     * Visibility values for the four options of the top-right popup menu, set while a row is
     * bound; the popup built on a tap takes those of its own row.
     */
    int view1 = View.GONE;
    int view2 = View.GONE;
    int view3 = View.GONE;
    int view4 = View.GONE;

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {


        // The inherited list is untyped, so every item must be a CarOrderBean or this cast throws
        // ClassCastException.
        final CarOrderBean bean = (CarOrderBean) list.get(i);
        ViewHolder holder;


        // A recycled row brings its holder in the tag, so view binding runs only once per inflated
        // row.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.adapter_car_order, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Recycled rows keep the previous order's visibilities, so every button starts hidden and
        // the branches below only reveal the ones this order needs.
        holder.tv_3.setVisibility(View.GONE);
        holder.tv_4.setVisibility(View.GONE);
        holder.tv_5.setVisibility(View.GONE);
        holder.tv_6.setVisibility(View.GONE);
        holder.tv_7.setVisibility(View.GONE);
        holder.tv_8.setVisibility(View.GONE);
        holder.tv_9.setVisibility(View.GONE);
        holder.tv_10.setVisibility(View.GONE);
        holder.tv_11.setVisibility(View.GONE);
        holder.tv_12.setVisibility(View.GONE);
        holder.tv_13.setVisibility(View.GONE);
        holder.iv_other.setVisibility(View.GONE);
        // Reset per row too: a designation (flag 0) sets no flag of its own.
        flag_tongyi = 0;
        view1 = View.GONE;
        view2 = View.GONE;
        view3 = View.GONE;
        view4 = View.GONE;

        String money = "";
        // An issue_type of "0" shows bid_money; any other value, including null, shows
        // expected_load_money.
        if ("0".equals(bean.getIssue_type())) {
            money = bean.getBid_money();
        } else {
            money = bean.getExpected_load_money();
        }

        // For example, bid_money "500" with adjust_money "450" gives "我的报价：￥500元（协商价格：450）", while
        // an empty adjust_money drops the bracketed part.
        if ("0".equals(bean.getIssue_type())) {
            holder.tv_baojia.setText("我的报价：￥" + money + "元"
                    + (StringUtils.isEmpty(bean.getAdjust_money()) ? "" : "（协商价格：" + bean.getAdjust_money() + "）"));
        } else {
            holder.tv_baojia.setText("预期运费：￥" + money + "元"
                    + (StringUtils.isEmpty(bean.getAdjust_money()) ? "" : "（协商价格：" + bean.getAdjust_money() + "）"));
        }

        // The listener is set again on every bind, so a recycled row opens the carrier of its
        // current bean.
        holder.tv_carrier_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, CarLookCarrierDetailActivity.class)
                        .putExtra("u_id", bean.getCarrier_u_id()));
            }
        });
        holder.tv_carrier_name.setText(bean.getCarrier_user_name());
        holder.tv_from.setText("" + StringUtils.getArea(bean.getSend_location_name()));
        holder.tv_to.setText("" + StringUtils.getArea(bean.getReceive_location_name()));
        // Volume is left out when it is null or empty. Name "A", weight "10" and package "B" give
        // "A 10吨·B"; with volume "3" they give "A 10吨·3方·B".
        if (bean.getLoad_volume() == null || "".equals(bean.getLoad_volume())) {
            holder.tv_info.setText(bean.getLoad_name() + " " +
                    bean.getLoad_weight() + "吨·" + bean.getPackage_type());

        } else {
            holder.tv_info.setText(bean.getLoad_name() + " " +
                    bean.getLoad_weight() + "吨·" + bean.getLoad_volume() + "方·" + bean.getPackage_type());
        }
        holder.tv_time.setText(bean.getSend_date() + " " + bean.getSend_time());
        // Cleared here so that a code combination matching no branch below shows an empty status
        // instead of the previous row's.
        holder.tv_status.setText("");

        // An issue_type other than "0" or "1", or an unlisted status code, leaves the row with an
        // empty status and no buttons. Under bid_status "0", modify_notify_status "1" is checked
        // before cancel_notify_status "1".
        if ("0".equals(bean.getIssue_type())) {
            if ("0".equals(bean.getBid_status())) {
                if ("1".equals(bean.getModify_notify_status())) {
                    holder.tv_status.setText("承运商已修改");
                    view1 = View.VISIBLE;
                    view2 = View.VISIBLE;

                    // This is the only branch in the adapter that shows tv_4.
                    holder.iv_other.setVisibility(View.VISIBLE);
                    holder.tv_4.setVisibility(View.VISIBLE);
                } else if ("1".equals(bean.getCancel_notify_status())) {
                    holder.tv_status.setText("承运商已取消");
                    holder.tv_5.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_status.setText("待选标");
                    holder.iv_other.setVisibility(View.VISIBLE);
                    view1 = View.VISIBLE;
                    view2 = View.VISIBLE;
                }
            } else if ("1".equals(bean.getBid_status())) {
                // ok() replaces this text only when sub_type and sub_status match one of its
                // branches; otherwise "已中标" stays.
                holder.tv_status.setText("已中标");
                ok(holder, bean);
            } else if ("2".equals(bean.getBid_status())) {
                holder.tv_status.setText("未选中");
                holder.tv_5.setVisibility(View.VISIBLE);
            } else if ("3".equals(bean.getBid_status())) {
                holder.tv_status.setText("已取消");
                holder.tv_5.setVisibility(View.VISIBLE);
            }
        } else if ("1".equals(bean.getIssue_type())) {

            // For choose_notify_status "1", the status text is still empty when ok() runs, so only
            // ok()'s branches set it.
            if ("0".equals(bean.getChoose_notify_status())) {
                holder.tv_status.setText("指定待回应");
                holder.tv_8.setVisibility(View.VISIBLE);
                holder.tv_9.setVisibility(View.VISIBLE);

            } else if ("1".equals(bean.getChoose_notify_status())) {
                ok(holder, bean);
            } else if ("2".equals(bean.getChoose_notify_status())) {
                holder.tv_status.setText("指定不同意");
                holder.tv_5.setVisibility(View.VISIBLE);
            }
        }

        // Copied only after the branches above, because ok() may have just set flag_tongyi. The
        // listeners need this row's values, while the fields are overwritten when the next row is
        // bound.
        final int row_flag_tongyi = flag_tongyi;
        final int show1 = view1, show2 = view2, show3 = view3, show4 = view4;
        // Every listener is replaced on each bind and captures the final bean, so a recycled row
        // never acts on an earlier order.
        holder.tv_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, QianshoudanActivity.class)
                        .putExtra("sub_order_no", bean.getSub_order_no()));
            }
        });
        holder.tv_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, YiChangYuanyingActivity.class)
                        .putExtra("reason", bean.getException_reason()));
            }
        });
        holder.tv_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                optionListener.tv_5(bean);
            }
        });
        // tv_6 and tv_7 both pass the order id, order_type "1" and the carrier's u_id, but under
        // different extra keys, with user type "1" here and "2" for tv_7.
        holder.tv_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, CommentAddActivity.class)
                        .putExtra("order_id", bean.getId()).putExtra("order_type", "1")
                        .putExtra("be_apprised_user_type", "1")
                        .putExtra("be_apprised_user_id", bean.getCarrier_u_id()));
            }
        });
        holder.tv_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, CommentMyActivity.class)
                        .putExtra("order_type", "1")
                        .putExtra("order_id", bean.getId())
                        .putExtra("be_user_type", "2")
                        .putExtra("be_user_id", bean.getCarrier_u_id()));
            }
        });
        holder.tv_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                optionListener.tv_8(bean,row_flag_tongyi);
            }
        });
        holder.tv_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                optionListener.tv_9(bean,row_flag_tongyi);
            }
        });
        holder.tv_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                optionListener.tv_10(bean);
            }
        });
        holder.tv_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                optionListener.tv_11(bean);
            }
        });
        holder.tv_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                optionListener.tv_12(bean);
            }
        });
        holder.tv_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, CarAppTipActivity.class)
                        .putExtra("id", bean.getId()));
            }
        });
        ViewHolder holder1 = holder;
        // Only rows where getView made iv_other visible can open this popup. The four labels are
        // fixed, and show1–show4 carry the row's visibility value for each option.
        holder.iv_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is built on every tap, so it acts on this row's order.
                orderOptionPopView = new OrderOptionPopView(activity, show1, show2, show3, show4, "修改报价", "取消报价", "", "投诉反馈", new OrderOptionPopView.OrderOptionOnClick() {
                    // Options 1 and 2 dismiss the popup and then report the row's bean to other_1
                    // and other_2. Option 4 only dismisses, and option 3 does nothing.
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

                    @Override
                    public void onClick3() {

                    }

                    @Override
                    public void onClick4() {
                        orderOptionPopView.dismiss();
                    }
                });
                // The popup is anchored to this row's iv_other, reached through holder1.
                orderOptionPopView.showPopupWindow(holder1.iv_other);
            }
        });
        return view;
    }

    /**
     * 已中标
     *
     * @param holder
     * @param bean
     */
    private void ok(ViewHolder holder, CarOrderBean bean) {
        // In every branch, flag_tongyi is set to the operation_type of a request whose
        // operation_response_status is "0" (1, 2 or 3), always together with tv_8 and tv_9. A
        // response status of "2" goes to xiugaiAndcannelAndPriceNot instead.
        if ("0".equals(bean.getSub_type())) {//子订单类型 0、正常子订单 1、取消子订单 2、异常子订单
            // With sub_status "2" and no matching operation pair (for example, an empty
            // operation_type), the final else shows the row purely by transport state.
            if ("2".equals(bean.getSub_status())) {
                holder.tv_status.setText("进行中");
                if ("1".equals(bean.getOperation_type())&&"0".equals(bean.getOperation_response_status())) {
                    holder.tv_status.setText("承运商已修改");
                    holder.tv_8.setVisibility(View.VISIBLE);//同意
                    holder.tv_9.setVisibility(View.VISIBLE);//不同意
                    flag_tongyi = 1;
                }else if ("2".equals(bean.getOperation_type())&&"0".equals(bean.getOperation_response_status())) {
                    holder.tv_status.setText("承运商已取消");
                    holder.tv_8.setVisibility(View.VISIBLE);//同意
                    holder.tv_9.setVisibility(View.VISIBLE);//不同意
                    flag_tongyi = 2;
                } else if ("1".equals(bean.getOperation_type())&&"2".equals(bean.getOperation_response_status())) {
                    holder.tv_status.setText("不同意修改");
                    xiugaiAndcannelAndPriceNot(holder, bean);
                } else if ("2".equals(bean.getOperation_type())&&"2".equals(bean.getOperation_response_status())) {
                    holder.tv_status.setText("不同意取消");
                    xiugaiAndcannelAndPriceNot(holder, bean);
                } else {
                    xiugaiAndcannelAndPriceNot(holder, bean);
                }
            } else if ("3".equals(bean.getSub_status())) {
                holder.tv_status.setText("待收货");
                holder.tv_3.setVisibility(View.VISIBLE);
            } else if ("4".equals(bean.getSub_status())) {
                holder.tv_status.setText("已收货待支付");
                holder.tv_3.setVisibility(View.VISIBLE);
            } else if ("5".equals(bean.getSub_status())) {
                holder.tv_status.setText("已完成");
                // The two appraisal checks are independent, so a finished order can show tv_6,
                // tv_7, both or neither, always alongside tv_3.
                if ("0".equals(bean.getIf_appraise_carrier())) {
                    holder.tv_6.setVisibility(View.VISIBLE);//评价承运方
                }
                if ("1".equals(bean.getIf_appraise_driver())) {
                    holder.tv_7.setVisibility(View.VISIBLE);//查看评价
                }
                holder.tv_3.setVisibility(View.VISIBLE);
            }
        } else if ("1".equals(bean.getSub_type())) {
            // A sub_type of "1" is shown like a cancelled or unchosen bid: status text plus tv_5
            // only.
            holder.tv_status.setText("已取消");
            holder.tv_5.setVisibility(View.VISIBLE);
        } else if ("2".equals(bean.getSub_type())) {
            // This default text remains only where the sub_status branches below set no text of
            // their own, for example sub_status "3" with no operation_type "3" request.
            holder.tv_status.setText("异常订单");

            if ("3".equals(bean.getSub_status())) {
                if ("3".equals(bean.getOperation_type())&&"0".equals(bean.getOperation_response_status())) {
                    holder.tv_status.setText("承运商协商调整价格");
                    holder.tv_8.setVisibility(View.VISIBLE);//同意
                    holder.tv_9.setVisibility(View.VISIBLE);//不同意
                    flag_tongyi = 3;
                } else if ("3".equals(bean.getOperation_type())&&"2".equals(bean.getOperation_response_status())) {
                    xiugaiAndcannelAndPriceNot(holder, bean);
                }
            } else if ("4".equals(bean.getSub_status())) {
                holder.tv_status.setText("已收货待支付");
                holder.tv_3.setVisibility(View.VISIBLE);
                // tv_3 stays visible here, and tv_8 and tv_9 may be added on top, so up to three
                // buttons can show.
                if ("3".equals(bean.getOperation_type())&&"0".equals(bean.getOperation_response_status())) {
                    holder.tv_status.setText("承运商协商调整价格");
                    holder.tv_8.setVisibility(View.VISIBLE);//同意
                    holder.tv_9.setVisibility(View.VISIBLE);//不同意
                    flag_tongyi = 3;
                } else if ("3".equals(bean.getOperation_type())&&"2".equals(bean.getOperation_response_status())) {
                    xiugaiAndcannelAndPriceNot(holder, bean);
                }
            } else if ("5".equals(bean.getSub_status())) {
                holder.tv_status.setText("已完成");
                if ("0".equals(bean.getIf_appraise_carrier())) {
                    holder.tv_6.setVisibility(View.VISIBLE);//评价承运方
                }
                if ("1".equals(bean.getIf_appraise_driver())) {
                    holder.tv_7.setVisibility(View.VISIBLE);//查看评价
                }
                holder.tv_3.setVisibility(View.VISIBLE);
            } else {
                // Any other sub_status, including "2", is tested against operation types 1, 2 and
                // 3 in that order. Each type is checked for response status "0" before "2", and
                // anything else falls back to xiugaiAndcannelAndPriceNot.
                holder.tv_status.setText("已完成");

                if ("1".equals(bean.getOperation_type())&&"0".equals(bean.getOperation_response_status())) {
                    holder.tv_status.setText("承运商已修改");
                    holder.tv_8.setVisibility(View.VISIBLE);//同意
                    holder.tv_9.setVisibility(View.VISIBLE);//不同意
                    flag_tongyi = 1;
                } else if ("2".equals(bean.getOperation_type())&&"0".equals(bean.getOperation_response_status())) {
                    holder.tv_status.setText("承运商已取消");
                    holder.tv_8.setVisibility(View.VISIBLE);//同意
                    holder.tv_9.setVisibility(View.VISIBLE);//不同意
                    flag_tongyi = 2;
                } else if ("1".equals(bean.getOperation_type())&&"2".equals(bean.getOperation_response_status())) {
                    holder.tv_status.setText("不同意修改");
                    xiugaiAndcannelAndPriceNot(holder, bean);
                } else if ("2".equals(bean.getOperation_type())&&"2".equals(bean.getOperation_response_status())) {
                    holder.tv_status.setText("不同意取消");
                    xiugaiAndcannelAndPriceNot(holder, bean);
                } else if ("3".equals(bean.getOperation_type())&&"0".equals(bean.getOperation_response_status())) {
                    holder.tv_status.setText("承运商协商调整价格");
                    holder.tv_8.setVisibility(View.VISIBLE);//同意
                    holder.tv_9.setVisibility(View.VISIBLE);//不同意
                    flag_tongyi = 3;
                } else if ("3".equals(bean.getOperation_type())&&"2".equals(bean.getOperation_response_status())) {
                    xiugaiAndcannelAndPriceNot(holder, bean);
                } else {
                    xiugaiAndcannelAndPriceNot(holder, bean);
                }
            }
        }
    }

    // 按运输状态与签收单状态显示状态文字和对应按钮
    private void xiugaiAndcannelAndPriceNot(ViewHolder holder, CarOrderBean bean) {
        // transport_status is checked first. Only when it is not "0", "1" or "2" (for example "3"
        // or null) does if_sign_receipt choose between tv_13 and tv_3. Each branch sets tv_status
        // and shows exactly one button.
        if ("0".equals(bean.getTransport_status())) {
            holder.tv_status.setText("待装货");
            holder.tv_10.setVisibility(View.VISIBLE);
        } else if ("1".equals(bean.getTransport_status())) {
            holder.tv_status.setText("已装货");
            holder.tv_11.setVisibility(View.VISIBLE);
        } else if ("2".equals(bean.getTransport_status())) {
            holder.tv_status.setText("运输中");
            holder.tv_12.setVisibility(View.VISIBLE);
        } else if ("0".equals(bean.getIf_sign_receipt())) {
            holder.tv_status.setText("待上传签收单");
            holder.tv_13.setVisibility(View.VISIBLE);
        } else {
            holder.tv_status.setText("待收货");
            holder.tv_3.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Callbacks for the row buttons and popup options, each given the tapped row's bean. For tv_8
     * and tv_9, flag is the row's flag_tongyi: 0 unless ok() set 1, 2 or 3 for that row.
     */
    public interface OptionListener {
        /**
         * tv_5 is shown for bid_status "2" or "3", cancel_notify_status "1", choose_notify_status
         * "2" and sub_type "1".
         */
        void tv_5(CarOrderBean bean);

        void tv_8(CarOrderBean bean,int flag);

        void tv_9(CarOrderBean bean,int flag);

        /**
         * tv_10, tv_11 and tv_12 correspond to transport_status "0", "1" and "2" in
         * xiugaiAndcannelAndPriceNot.
         */
        void tv_10(CarOrderBean bean);

        void tv_11(CarOrderBean bean);

        void tv_12(CarOrderBean bean);
        //右上角菜单的选项
        void other_1(CarOrderBean bean);

        void other_2(CarOrderBean bean);
    }

    /**
     * ButterKnife fills these fields through CarOrderAdapter$ViewHolder_ViewBinding, so they must
     * stay non-private and each ID must exist in adapter_car_order.
     */
    static class ViewHolder {

        @BindView(R.id.tv_from)
        TextView tv_from;
        @BindView(R.id.tv_to)
        TextView tv_to;
        @BindView(R.id.tv_info)
        TextView tv_info;
        @BindView(R.id.tv_carrier_name)
        TextView tv_carrier_name;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_baojia)
        TextView tv_baojia;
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
        @BindView(R.id.tv_12)
        TextView tv_12;
        @BindView(R.id.tv_13)
        TextView tv_13;
        @BindView(R.id.iv_other)
        ImageView iv_other;

        ViewHolder(View view) {
            // Binding runs once per inflated row. The returned Unbinder is not kept, so the fields
            // stay set for as long as the holder lives.
            ButterKnife.bind(this, view);
        }

    }
}
