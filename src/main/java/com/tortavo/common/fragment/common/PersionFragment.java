/*
 * Shows the current user's profile screen: phone, avatar, verification state and a set of entry
 * rows that open other activities. MainApplication.getUserType decides which rows are visible,
 * once, at view creation. It is also read again on each click to choose which activity an entry
 * opens. onRefresh fills the header from the UserBean held by MainApplication. It runs at startup
 * and again when the verification screen started from lay_user returns with RESULT_OK.
 */
package com.tortavo.common.fragment.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tortavo.common.MainApplication;
import com.tortavo.common.R;
import com.tortavo.common.activity.car.OilCardListActivity;
import com.tortavo.common.activity.car.VeryCarActivity;
import com.tortavo.common.activity.carrier.CarrierChangfaGoodsActivity;
import com.tortavo.common.activity.carrier.CarrierOrderListActivity;
import com.tortavo.common.activity.carrier.VeryCarrierActivity;
import com.tortavo.common.activity.common.BadCarListActivity;
import com.tortavo.common.activity.common.BadCarrierListActivity;
import com.tortavo.common.activity.common.MoreSetting;
import com.tortavo.common.activity.common.MsgListActivity;
import com.tortavo.common.activity.common.MyMoneyActivity;
import com.tortavo.common.activity.owner.OwnerChangfaGoodsActivity;
import com.tortavo.common.activity.owner.OwnerOrderListActivity;
import com.tortavo.common.activity.owner.VeryActivity;
import com.tortavo.common.base.BaseFragment;
import com.tortavo.common.bean.UserBean;

public class PersionFragment extends BaseFragment {

    @BindView(R.id.lay_my4_carrier)
    LinearLayout lay_my4_carrier;
    @BindView(R.id.lay_my3_car)
    LinearLayout lay_my3_car;
    @BindView(R.id.lay_my1)
    LinearLayout lay_my1;
    @BindView(R.id.lay_my4)
    LinearLayout lay_my4;
    @BindView(R.id.lay_my5)
    LinearLayout lay_my5;
    @BindView(R.id.lay_my7)
    LinearLayout lay_my7;
    @BindView(R.id.lay_user)
    LinearLayout lay_user;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.iv_very)
    ImageView iv_very;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_goVery)
    TextView tv_goVery;
    @BindView(R.id.tv_credit_point)
    TextView tv_credit_point;
    @BindView(R.id.tv_my5)
    TextView tv_my5;
    @BindView(R.id.tv_stars)
    TextView tv_stars;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_persion, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one lay_user uses, and -1 is Activity.RESULT_OK, so the header
        // reloads only when the verification screen reports success; backing out returns a cancel
        // code and leaves the header as it was.
        if (requestCode == 1 && resultCode == -1) {
            onRefresh();
        }
    }

    /**
     * Row visibility is fixed here once; a user type that changes later is not reflected until the
     * view is rebuilt. Any type other than "0" or "1", including null, takes the last branch,
     * because "0".equals(null) is false.
     */
    private void initView() {
        // 0 货主  1 承运商
        if ("0".equals(MainApplication.getUserType())) {
            lay_my4_carrier.setVisibility(View.VISIBLE);
            lay_my3_car.setVisibility(View.GONE);
            lay_my7.setVisibility(View.GONE);
            lay_my1.setVisibility(View.VISIBLE);
            tv_my5.setText("失信承运商");
        } else if ("1".equals(MainApplication.getUserType())) {
            lay_my4_carrier.setVisibility(View.GONE);
            lay_my3_car.setVisibility(View.GONE);
            lay_my7.setVisibility(View.GONE);
            lay_my1.setVisibility(View.VISIBLE);
            tv_my5.setText("失信司机");
        } else {
            lay_my4_carrier.setVisibility(View.GONE);
            lay_my3_car.setVisibility(View.VISIBLE);
            lay_my7.setVisibility(View.GONE);
            lay_my1.setVisibility(View.GONE);
            tv_my5.setText("失信承运商");
        }
        onRefresh();
    }

    @OnClick(R.id.lay_user)
    public void lay_user(View view) {
        if ("0".equals(MainApplication.getUserType())) {
            startActivityForResult(new Intent(activity, VeryActivity.class), 1);
        } else if ("1".equals(MainApplication.getUserType())) {
            startActivityForResult(new Intent(activity, VeryCarrierActivity.class), 1);
        } else {
            startActivityForResult(new Intent(activity, VeryCarActivity.class), 1);
        }
    }

    @OnClick(R.id.lay_my1)
    public void lay_my1(View view) {
        if ("0".equals(MainApplication.getUserType())) {
            startActivity(new Intent(activity, OwnerOrderListActivity.class));
        } else if ("1".equals(MainApplication.getUserType())) {
            startActivity(new Intent(activity, CarrierOrderListActivity.class));
        }
    }

    @OnClick(R.id.lay_my2)
    public void lay_my2(View view) {
        startActivity(new Intent(activity, MyMoneyActivity.class));
    }

    @OnClick(R.id.lay_my3)
    public void lay_my3(View view) {
        if ("0".equals(MainApplication.getUserType())) {
            startActivity(new Intent(activity, MsgListActivity.class));
        } else if ("1".equals(MainApplication.getUserType())) {
            startActivity(new Intent(activity, MsgListActivity.class));
        } else {
            startActivity(new Intent(activity, MsgListActivity.class));
        }
    }

    @OnClick(R.id.lay_my3_car)
    public void lay_my3_car(View view) {
            startActivity(new Intent(activity, OilCardListActivity.class));
    }


    @OnClick(R.id.lay_my4_carrier)
    public void lay_my4_carrier(View view) {
        if ("0".equals(MainApplication.getUserType())) {
            startActivity(new Intent(activity, OwnerChangfaGoodsActivity.class));
        } else if ("1".equals(MainApplication.getUserType())) {
            startActivity(new Intent(activity, CarrierChangfaGoodsActivity.class));
        }
    }

    @OnClick(R.id.lay_my4)
    public void lay_my4(View view) {

    }

    @OnClick(R.id.lay_my5)
    public void lay_my5(View view) {
        if ("0".equals(MainApplication.getUserType())) {
            startActivity(new Intent(activity, BadCarrierListActivity.class));
        } else if ("1".equals(MainApplication.getUserType())) {
            startActivity(new Intent(activity, BadCarListActivity.class));
        } else {
            startActivity(new Intent(activity, BadCarrierListActivity.class));
        }
    }

    @OnClick(R.id.lay_my6)
    public void lay_my6(View view) {
        startActivity(new Intent(activity, MoreSetting.class));
    }

    @OnClick(R.id.lay_my7)
    public void lay_my7(View view) {

    }

    /**
     * Reads the user on every call instead of caching it, so it picks up whatever MainApplication
     * holds after verification returns. getUser_2 must not return null, or the getPhone call
     * throws.
     */
    private void onRefresh() {
        UserBean userBean = MainApplication.getInstance().getUser_2();
        // Prefixing "" turns any value into text, including null, so a null phone shows as "null".
        tv_phone.setText("" + userBean.getPhone());
        // The photo value goes through the same "" conversion before Glide loads it; dontAnimate
        // makes Glide swap the image in without its default cross-fade.
        Glide.with(activity).load("" + userBean.getUser_photo()).dontAnimate().into(iv_head);
        // auth_status "2" is the only value that shows iv_very, the credit score and the stars.
        // "1", "3" and anything else, including null, show tv_goVery with a status text and hide
        // the score views.
        if ("1".equals(userBean.getAuth_status())) {
            iv_very.setVisibility(View.GONE);
            tv_goVery.setVisibility(View.VISIBLE);
            tv_goVery.setText("认证中");
            tv_credit_point.setVisibility(View.GONE);
            tv_stars.setVisibility(View.GONE);
        } else if ("2".equals(userBean.getAuth_status())) {
            iv_very.setVisibility(View.VISIBLE);
            tv_goVery.setVisibility(View.GONE);
            tv_credit_point.setVisibility(View.VISIBLE);
            tv_credit_point.setText("信用分  " + userBean.getCredit_point());
            tv_stars.setVisibility(View.VISIBLE);
            tv_stars.setText(userBean.getStars());
        } else if ("3".equals(userBean.getAuth_status())) {
            iv_very.setVisibility(View.GONE);
            tv_goVery.setVisibility(View.VISIBLE);
            tv_goVery.setText("认证失败");
            tv_credit_point.setVisibility(View.GONE);
            tv_stars.setVisibility(View.GONE);
        } else {
            iv_very.setVisibility(View.GONE);
            tv_goVery.setVisibility(View.VISIBLE);
            tv_goVery.setText("未认证");
            tv_credit_point.setVisibility(View.GONE);
            tv_stars.setVisibility(View.GONE);
        }
    }
}
