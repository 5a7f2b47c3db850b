/*
 * Renders one row per owner order and wires each row's buttons to the screens or callbacks that
 * act on that order. getView reuses rows through the ViewHolder stored as the view tag. It first
 * hides every action button, then uses total_type, total_status and the
 * operation_type/operation_response_status pair to choose which buttons, which status text and
 * which of four popup entries appear. It then fills the route, cargo, time and carrier fields.
 * Click handlers capture the row's bean, so each press starts an activity for that order or passes
 * the bean to the OptionListener given to the constructor.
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
import com.tortavo.common.activity.common.CommentAddActivity;
import com.tortavo.common.activity.common.CommentMyActivity;
import com.tortavo.common.activity.common.WeikuanPayActivity;
import com.tortavo.common.activity.common.YiChangYuanyingActivity;
import com.tortavo.common.activity.owner.AddYiChangActivity;
import com.tortavo.common.activity.owner.OwnerBaojiaListActivity;
import com.tortavo.common.activity.owner.OwnerLookCarListActivity;
import com.tortavo.common.activity.owner.OwnerPayActivity;
import com.tortavo.common.activity.owner.OwnerUpdateActivity;
import com.tortavo.common.base.MyBaseAdapter;
import com.tortavo.common.bean.OwnerOrderBean;
import com.tortavo.common.bean.ZhongbiaoBean;
import com.tortavo.common.utils.PhoneUtils;
import com.tortavo.common.utils.StringUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.widget.OrderOptionPopView;

import java.util.ArrayList;

public class OwnerOrderAdapter extends MyBaseAdapter {

    String type = "1";

    /**
     * Visibility flags for the four popup-menu entries, computed fresh for each row in getView.
     * They are adapter fields shared by all rows, so getView resets them to GONE before every bind
     * and copies them into locals before any click handler reads them.
     */
    int view1 = View.GONE, view2 = View.GONE, view3 = View.GONE, view4 = View.GONE;
    /**
     * Holds the popup most recently created by an iv_other click; the entry handlers dismiss it
     * through this field before acting.
     */
    OrderOptionPopView orderOptionPopView;

    public void setType(String type) {
        this.type = type;
    }

    private LayoutInflater layoutInflater;

    /**
     * Starts with an empty list, so getCount returns 0 until data is added. The inflater is
     * created once here and reused for every new row.
     */
    public OwnerOrderAdapter(Activity activity, OptionListener optionListener) {
        this.activity = activity;
        this.optionListener = optionListener;
        layoutInflater = LayoutInflater.from(activity);
        list = new ArrayList();
    }

    OptionListener optionListener;

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final OwnerOrderBean bean = (OwnerOrderBean) list.get(i);

        final ViewHolder holder;
        // A null convertView means a fresh row: inflate it and bind a ViewHolder once, then store
        // it as the tag so later reuse skips the view lookups.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.adapter_owner_order, null);

            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.tv_order_no.setText("订单号：" + bean.getOrder_no());

        // All eleven action buttons and the popup icon start hidden; the status branches below
        // switch on only the ones that apply to this order.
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
        holder.tv_baojia.setText("");
        // The status text and the user-info block default to visible with empty text, and the
        // branches hide them where needed.
        holder.tv_baojia.setVisibility(View.VISIBLE);
        holder.lay_user_info.setVisibility(View.VISIBLE);
        // The popup entries are this row's own as well.
        view1 = View.GONE;
        view2 = View.GONE;
        view3 = View.GONE;
        view4 = View.GONE;
        // total_type "0" branches on total_status "0" through "6". Any other status leaves every
        // button hidden and the empty status text shown.
        if ("0".equals(bean.getTotal_type())) {
            // Status "0" shows the popup icon, but all four entry flags are still GONE from the
            // reset, so the popup receives no visible entries.
            if ("0".equals(bean.getTotal_status())) {
                holder.lay_user_info.setVisibility(View.GONE);
                holder.iv_other.setVisibility(View.VISIBLE);
                holder.tv_baojia.setText("无效数据");
            } else if ("1".equals(bean.getTotal_status())) {
                holder.lay_user_info.setVisibility(View.GONE);
                holder.iv_other.setVisibility(View.VISIBLE);
                view1 = View.VISIBLE;
                view2 = View.VISIBLE;
                holder.iv_other.setVisibility(View.VISIBLE);
                if (bean.getBid_count() > 0) {
                    view1 = View.GONE;
                    holder.tv_baojia.setText(bean.getBid_count() + "人报价");
                    holder.tv_1.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_baojia.setText("暂无报价");
                }
            } else if ("2".equals(bean.getTotal_status())) {
                holder.lay_user_info.setVisibility(View.GONE);
                holder.iv_other.setVisibility(View.VISIBLE);
                if ("1".equals(bean.getOperation_type())
                        && "0".equals(bean.getOperation_response_status())) {
                    //修改待回应
                    holder.tv_baojia.setText("修改待回应");
                } else if ("2".equals(bean.getOperation_type())
                        && "0".equals(bean.getOperation_response_status())) {
                    //取消订单待回应
                    holder.tv_baojia.setText("取消待回应");
                } else if ("1".equals(bean.getOperation_type())
                        && "2".equals(bean.getOperation_response_status())) {
                    //修改订单不同意
                    holder.tv_baojia.setText("不同意修改");
                    holder.tv_2.setVisibility(View.VISIBLE);
                    view1 = View.VISIBLE;
                    view2 = View.VISIBLE;
                    holder.iv_other.setVisibility(View.VISIBLE);
                } else if ("2".equals(bean.getOperation_type())
                        && "2".equals(bean.getOperation_response_status())) {
                    //取消订单不同意
                    holder.tv_baojia.setText("不同意取消");
                    holder.tv_2.setVisibility(View.VISIBLE);
                    view1 = View.VISIBLE;
                    view2 = View.VISIBLE;
                    holder.iv_other.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_2.setVisibility(View.VISIBLE);
                    view1 = View.VISIBLE;
                    view2 = View.VISIBLE;
                    holder.iv_other.setVisibility(View.VISIBLE);
                }
            } else if ("3".equals(bean.getTotal_status())) {
                // For status "3" the status text is hidden, so the labels set in the branches
                // below are stored but not displayed. Every case except a pending request shows
                // tv_3 and enables popup entries 1 to 3.
                holder.tv_baojia.setVisibility(View.GONE);
                if ("1".equals(bean.getOperation_type())
                        && "0".equals(bean.getOperation_response_status())) {
                    //修改待回应
                    holder.tv_baojia.setText("修改待回应");
                } else if ("2".equals(bean.getOperation_type())
                        && "0".equals(bean.getOperation_response_status())) {
                    //取消订单待回应
                    holder.tv_baojia.setText("取消待回应");
                } else if ("1".equals(bean.getOperation_type())
                        && "2".equals(bean.getOperation_response_status())) {
                    //修改订单不同意
                    holder.tv_baojia.setText("不同意修改");
                    view1 = View.VISIBLE;
                    view2 = View.VISIBLE;
                    view3 = View.VISIBLE;
                    holder.iv_other.setVisibility(View.VISIBLE);
                    holder.tv_3.setVisibility(View.VISIBLE);
                } else if ("2".equals(bean.getOperation_type())
                        && "2".equals(bean.getOperation_response_status())) {
                    //取消订单不同意
                    holder.tv_baojia.setText("不同意取消");

                    view1 = View.VISIBLE;
                    view2 = View.VISIBLE;
                    view3 = View.VISIBLE;
                    holder.iv_other.setVisibility(View.VISIBLE);
                    holder.tv_3.setVisibility(View.VISIBLE);
                } else {
                    view1 = View.VISIBLE;
                    view2 = View.VISIBLE;
                    view3 = View.VISIBLE;
                    holder.iv_other.setVisibility(View.VISIBLE);
                    holder.tv_3.setVisibility(View.VISIBLE);
                }
            } else if ("4".equals(bean.getTotal_status())) {
                // Status "4" enables only popup entry 3 and shows tv_4 and tv_5.
                holder.tv_baojia.setVisibility(View.GONE);
                view3 = View.VISIBLE;
                holder.iv_other.setVisibility(View.VISIBLE);
                holder.tv_4.setVisibility(View.VISIBLE);
                holder.tv_5.setVisibility(View.VISIBLE);
            } else if ("5".equals(bean.getTotal_status())) {
                // Status "5" hides the status text, shows tv_6 and tv_4, and enables no popup
                // entries, so the popup icon stays hidden.
                holder.tv_baojia.setVisibility(View.GONE);
                holder.tv_6.setVisibility(View.VISIBLE);
                holder.tv_4.setVisibility(View.VISIBLE);
            } else if ("6".equals(bean.getTotal_status())) {
                // Status "6" always shows tv_4. tv_7 appears only when if_appraise_carrier is "0"
                // and tv_8 only when if_appraise_owner is "1", so both, one or neither may show.
                holder.tv_4.setVisibility(View.VISIBLE);
                if ("0".equals(bean.getIf_appraise_carrier())) {
                    holder.tv_7.setVisibility(View.VISIBLE);
                }
                if ("1".equals(bean.getIf_appraise_owner())) {
                    holder.tv_8.setVisibility(View.VISIBLE);
                }
            }
        } else if ("1".equals(bean.getTotal_type())) {
            // total_type "1" shows only tv_9 and hides the user-info block, whatever the status.
            holder.tv_9.setVisibility(View.VISIBLE);
            holder.lay_user_info.setVisibility(View.GONE);

        } else if ("2".equals(bean.getTotal_type())) {
            // For total_type "2", tv_3 and tv_4 are shown first and the status decides what is
            // added. iv_other is never made visible in this branch, so its popup cannot be opened.
            holder.tv_3.setVisibility(View.VISIBLE);
            holder.tv_4.setVisibility(View.VISIBLE);
            // Status "4" sets a text label and adds tv_5; tv_4 is already visible from the line
            // above.
            if ("4".equals(bean.getTotal_status())) {
                holder.tv_baojia.setText("待收货");
                holder.tv_4.setVisibility(View.VISIBLE);
                holder.tv_5.setVisibility(View.VISIBLE);
            } else if ("5".equals(bean.getTotal_status())) {
                holder.tv_baojia.setText("待付款");

                holder.tv_6.setVisibility(View.VISIBLE);
                holder.tv_4.setVisibility(View.VISIBLE);
            } else if ("6".equals(bean.getTotal_status())) {
                holder.tv_4.setVisibility(View.VISIBLE);
                if ("0".equals(bean.getIf_appraise_carrier())) {
                    holder.tv_7.setVisibility(View.VISIBLE);
                }
                if ("1".equals(bean.getIf_appraise_owner())) {
                    holder.tv_8.setVisibility(View.VISIBLE);
                }
            } else {
                // Statuses other than 4, 5 and 6 always show tv_10. tv_11 is added in every case
                // except a pending freight adjustment (operation_type "3" with response status
                // "0").
                holder.tv_10.setVisibility(View.VISIBLE);
                if ("3".equals(bean.getOperation_type())
                        && "0".equals(bean.getOperation_response_status())) {
                    //调整运费待回应
                    holder.tv_baojia.setText("调整运费待回应");

                } else if ("3".equals(bean.getOperation_type())
                        && "2".equals(bean.getOperation_response_status())) {
                    //调整运费不同意
                    holder.tv_baojia.setText("调整运费不同意");
                    holder.tv_11.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_11.setVisibility(View.VISIBLE);
                }

            }
        }

        holder.tv_project.setText("" + bean.getProject_name());
        holder.tv_from.setText("" + StringUtils.getArea(bean.getSend_location_name()));
        holder.tv_to.setText("" + StringUtils.getArea(bean.getReceive_location_name()));
        // The volume segment is included only when load_volume is non-null and non-empty. For
        // example, name "Steel", weight 5, volume 12 and count 3 give "货物详细：Steel·5吨·12方·3件";
        // without a volume the "12方·" part is left out.
        if (bean.getLoad_volume() != null && !"".equals(bean.getLoad_volume())) {//有体积
            holder.tv_detail.setText("货物详细：" + bean.getLoad_name() + "·"
                    + bean.getLoad_weight() + "吨·"
                    + bean.getLoad_volume() + "方·"
                    + bean.getLoad_count() + "件");
        } else {
            holder.tv_detail.setText("货物详细：" + bean.getLoad_name() + "·"
                    + bean.getLoad_weight() + "吨·"
                    + bean.getLoad_count() + "件"
            );
        }
        holder.tv_time1.setText("发货时间：" + bean.getSend_date() + " " + bean.getSend_time());
        holder.tv_time2.setText("发布时间：" + bean.getAddTime());
        // The carrier block is filled only when carrier info exists. The else branch clears the
        // photo, the names and the phone listener, so a recycled row never shows or dials the
        // previous order's carrier.
        if (bean.getProtoCarrierInfo4List() != null) {
            Glide.with(activity)
                    .load("" + bean.getProtoCarrierInfo4List().getUser_photo())
                    .dontAnimate()
                    .into(holder.iv_head);

            holder.iv_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The phone number is checked when the icon is clicked, not when the row is
                    // bound. A null or empty number shows a toast instead of dialing.
                    if (bean.getProtoCarrierInfo4List().getPhone() != null && !"".equals(bean.getProtoCarrierInfo4List().getPhone())) {
                        PhoneUtils.call(activity, bean.getProtoCarrierInfo4List().getPhone());
                    } else {
                        ToastUtil.showToast(activity, "未获取到联系方式");
                    }
                }
            });

            holder.tv_user_name.setText("" + bean.getProtoCarrierInfo4List().getUser_name());
            holder.tv_commpay_name.setText("" + bean.getProtoCarrierInfo4List().getCompany_name());

        } else {
            // Loading a null source into the ImageView replaces whatever image a recycled row
            // still showed.
            Glide.with(activity)
                    .load((String) null)
                    .dontAnimate()
                    .into(holder.iv_head);
            holder.iv_phone.setOnClickListener(null);
            holder.tv_user_name.setText("");
            holder.tv_commpay_name.setText("");
        }

        // Listeners are set again on every bind so that each anonymous handler captures this row's
        // final bean rather than the one that last used the recycled view.
        holder.tv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(
                        new Intent(activity, OwnerBaojiaListActivity.class)
                                .putExtra("order_no", bean.getOrder_no())
                );
            }
        });
        holder.tv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the order's payment and insurance fields into a ZhongbiaoBean for the
                // payment screen. The ratio is the advance as a percentage of the final amount.
                ZhongbiaoBean zhongbiaoBean = new ZhongbiaoBean();
                zhongbiaoBean.setOrder_id(bean.getId());
                zhongbiaoBean.setAdvance_money(bean.getAdvance_money());
                zhongbiaoBean.setFinal_money(bean.getFinal_money());
                // Empty amounts count as "0". An empty final amount makes finalMoney 0, and the
                // ratio is then "0.0" rather than a division by zero. For example, advance "300"
                // and final "1000" give 100 × 300 / 1000 = "30.0".
                float finalMoney = Float.parseFloat(StringUtils.isEmpty(bean.getFinal_money()) ? "0" : bean.getFinal_money());
                zhongbiaoBean.setRatio((finalMoney == 0 ? 0f
                        : 100F * Float.parseFloat(StringUtils.isEmpty(bean.getAdvance_money()) ? "0" : bean.getAdvance_money())
                                / finalMoney) + "");
                zhongbiaoBean.setIf_insurance(bean.getIf_insurance());
                zhongbiaoBean.setInsurance_money(bean.getInsurance_money());
                zhongbiaoBean.setInsurance_money_pay(bean.getInsurance_money_pay());
                zhongbiaoBean.setInsurance_money_ratio(bean.getInsurance_money_ratio());
                activity.startActivity(
                        new Intent(activity, OwnerPayActivity.class)
                                .putExtra("bean", zhongbiaoBean)
                );
            }
        });
        holder.tv_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tv_3 and tv_4 both open the same activity, keyed by the order id.
                activity.startActivity(
                        new Intent(activity, OwnerLookCarListActivity.class)
                                .putExtra("order_id", bean.getId())
                );
            }
        });
        holder.tv_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(
                        new Intent(activity, OwnerLookCarListActivity.class)
                                .putExtra("order_id", bean.getId())
                );
            }
        });
        holder.tv_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tv_5, tv_9 and tv_11 do no work here; they pass this row's bean to the
                // OptionListener that owns the screen.
                optionListener.tv_5(bean);
            }
        });
        holder.tv_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String yunfei;
                // The adjusted amount is used only while a freight adjustment on a total_type "2"
                // order is still pending (operation_type "3", response status "0"). In every other
                // case the final amount is used.
                if ("2".equals(bean.getTotal_type())
                        && "3".equals(bean.getOperation_type())
                        && "0".equals(bean.getOperation_response_status())) {

                    yunfei = bean.getAdjust_money();
                } else {
                    yunfei = bean.getFinal_money();

                }

                // The amount to pay is the freight minus the advance, and it stays 0 when either
                // value is null or empty. For example, freight "1000" with advance "300" gives
                // 700.0, which is passed as a float extra.
                float money = 0;
                if (yunfei != null && !"".equals(yunfei)
                        && bean.getAdvance_money() != null && !"".equals(bean.getAdvance_money())) {
                    money = Float.parseFloat(StringUtils.isEmpty(yunfei) ? "0" : yunfei) - Float.parseFloat(StringUtils.isEmpty(bean.getAdvance_money()) ? "0" : bean.getAdvance_money());
                }
                // The payment screen also receives the carrier's user id and type "1" as the party
                // to be rated, so it reads protoCarrierInfo4List from the bean.
                activity.startActivity(
                        new Intent(activity, WeikuanPayActivity.class)
                                .putExtra("order_id", bean.getId())
                                .putExtra("pay_money", money)
                                .putExtra("yunfei", yunfei)
                                .putExtra("order_type", "0")
                                .putExtra("be_apprised_user_type", "1")
                                .putExtra("be_apprised_user_id", bean.getProtoCarrierInfo4List().getId())
                );
            }
        });
        holder.tv_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the add-comment screen for this order, with the carrier (user type "1") as
                // the party being rated.
                activity.startActivity(
                        new Intent(activity, CommentAddActivity.class)
                                .putExtra("order_id", bean.getId())
                                .putExtra("order_type", "0")
                                .putExtra("be_apprised_user_type", "1")
                                .putExtra("be_apprised_user_id", bean.getProtoCarrierInfo4List().getId())
                );
            }
        });
        holder.tv_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens CommentMyActivity with be_user_type "0" and the carrier's id, for the same
                // order id and order_type "0".
                activity.startActivity(
                        new Intent(activity, CommentMyActivity.class)
                                .putExtra("order_type", "0")
                                .putExtra("order_id", bean.getId())
                                .putExtra("be_user_type", "0")
                                .putExtra("be_user_id", bean.getProtoCarrierInfo4List().getId())
                );
            }
        });

        holder.tv_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                optionListener.tv_9(bean);
            }
        });
        holder.tv_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the order's exception_reason as the only extra.
                activity.startActivity(
                        new Intent(activity, YiChangYuanyingActivity.class)
                                .putExtra("reason", bean.getException_reason())
                );
            }
        });
        holder.tv_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                optionListener.tv_11(bean);
            }
        });
        // 本条目的更多选项
        final int show1 = view1, show2 = view2, show3 = view3, show4 = view4;
        // The popup is built when the icon is clicked, which may be long after other rows have
        // rewritten view1–view4. It therefore uses the show1–show4 copies taken at this row's
        // bind.
        holder.iv_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 每次点击按当前条目重新创建，避免沿用其他条目的数据
                // The four visibility flags map in order to the four popup entries: view1 to
                // "修改订单", view2 to "取消订单", view3 to "加入异常" and view4 to "投诉反馈". Each entry
                // handler dismisses the popup before it acts.
                orderOptionPopView = new OrderOptionPopView(activity, show1, show2, show3, show4, "修改订单", "取消订单", "加入异常", "投诉反馈", new OrderOptionPopView.OrderOptionOnClick() {
                    // Opens the edit screen for this order number with request code 1, so the
                    // hosting activity's onActivityResult sees that code when editing returns.
                    @Override
                    public void onClick1() {
                        orderOptionPopView.dismiss();
                        activity.startActivityForResult(
                                new Intent(activity, OwnerUpdateActivity.class)
                                        .putExtra("order_no", bean.getOrder_no())
                                , 1);

                    }

                    // The second entry leaves the action to the OptionListener and passes it this
                    // row's bean.
                    @Override
                    public void onClick2() {
                        orderOptionPopView.dismiss();
                        optionListener.other_2(bean);
                    }

                    // The third entry opens the exception screen, passing the order's database id
                    // under the key "id" rather than the order number.
                    @Override
                    public void onClick3() {
                        orderOptionPopView.dismiss();
                        activity.startActivity(
                                new Intent(activity, AddYiChangActivity.class)
                                        .putExtra("id", bean.getId())
                        );
                    }

                    @Override
                    public void onClick4() {
                        orderOptionPopView.dismiss();
                    }
                });

                // The popup is anchored to this row's iv_other icon, which was captured through
                // the final holder.
                orderOptionPopView.showPopupWindow(holder.iv_other);
            }
        });
        // The row is returned with its ViewHolder tag in place, so the list can pass it back as
        // convertView for reuse.
        return view;
    }

    /**
     * ButterKnife fills each annotated field from the inflated row layout when the holder is
     * built. The holder lives in the row's tag for the lifetime of that view.
     */
    static class ViewHolder {
        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.iv_very)
        ImageView iv_very;
        @BindView(R.id.iv_phone)
        ImageView iv_phone;
        @BindView(R.id.iv_other)
        ImageView iv_other;

        @BindView(R.id.tv_order_no)
        TextView tv_order_no;
        @BindView(R.id.tv_baojia)
        TextView tv_baojia;

        @BindView(R.id.tv_project)
        TextView tv_project;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_from)
        TextView tv_from;

        @BindView(R.id.tv_to)
        TextView tv_to;
        @BindView(R.id.tv_detail)
        TextView tv_detail;
        @BindView(R.id.tv_time1)
        TextView tv_time1;

        @BindView(R.id.tv_time2)
        TextView tv_time2;

        @BindView(R.id.tv_user_name)
        TextView tv_user_name;
        @BindView(R.id.tv_commpay_name)
        TextView tv_commpay_name;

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

        @BindView(R.id.lay_user_info)
        LinearLayout lay_user_info;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }


    /**
     * Callbacks for actions the adapter does not handle itself. tv_5, tv_9 and tv_11 are called
     * from the buttons of the same names, and other_2 from the second popup entry, each with the
     * clicked row's bean.
     */
    public interface OptionListener {
        public void tv_5(OwnerOrderBean bean);

        public void tv_9(OwnerOrderBean bean);

        public void tv_11(OwnerOrderBean bean);

        public void other_2(OwnerOrderBean bean);
    }
}
