/*
 * Pays the remaining balance of an order. The amount owed is read from the launching intent, and
 * the user can add an extra amount that is included in the total. Picking a payment method sets
 * pay_type in a shared RequestBean, and confirming adds the order fields to it. Balance payments
 * then ask for the pay password before the request is sent; other methods send it directly. On
 * success the cached balance is updated, and the screen either finishes the order (balance) or
 * hands the response string to alipay (rb2).
 */
package com.tortavo.common.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortavo.common.MainApplication;
import com.tortavo.common.R;
import com.tortavo.common.bean.MessageEvent;
import com.tortavo.common.bean.PayBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.common.WeikuanPayPresenter;
import com.tortavo.common.presenter.common.WeikuanPayPresenterImpl;
import com.tortavo.common.utils.StringUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.common.WeikuanPayView;
import com.tortavo.common.widget.PayPwdView;
import com.tortavo.common.widget.TipPopView;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

/**
 * <p> 支付尾款
 */
public class WeikuanPayActivity extends PayBaseActivity implements WeikuanPayView{
    @BindView(R.id.et_1)
    EditText et_1;
    @BindView(R.id.tv_1)
    public TextView tv_1;
    @BindView(R.id.tv_2)
    public TextView tv_2;
    @BindView(R.id.rg)
    public RadioGroup rg;
    @BindView(R.id.rb1)
    public RadioButton rb1;
    String order_id;
    float pay_money;
    String yunfei;
    /**
     * Shared by the radio listener, tv_btn and showPwd; parameters accumulate on this one instance
     * for the whole life of the screen.
     */
    public RequestBean requestBean;
    WeikuanPayPresenter payPresenter;
    /**
     * The extra amount typed into et_1; it is 0 when the field is empty or cannot be parsed.
     */
    public float money1 = 0.0F;
    @OnClick(R.id.tv_btn)
    public void tv_btn(View view) {
        requestBean.addParams("user_type", MainApplication.getUserType());
        requestBean.addParams("order_id",order_id);
        requestBean.addParams("add_money",et_1.getText().toString());
        // The total sent is pay_money plus the extra amount, e.g. 120.5 + 30 becomes "150.50". The
        // raw et_1 text is sent separately as add_money.
        requestBean.addParams("pay_money",""+fnum.format(pay_money+money1));
        TipPopView tipPopView=new TipPopView(activity, "提示：", "确认支付？", new TipPopView.TipListener() {
            @Override
            public void ok() {
                // Wallet balance (rb1) needs the pay password first; any other method submits
                // immediately.
                if (rg.getCheckedRadioButtonId()==R.id.rb1){//余额支付
                    showPwd();
                }else {
                    payPresenter.pay(requestBean,true);
                }
            }
        });
        tipPopView.showPopupWindow(tv_1);
    }
    private void showPwd() {
        PayPwdView payPopView = new PayPwdView(activity, new PayPwdView.TipListener() {
            @Override
            public void ok(String pwd) {
                // The password is added to the same request before it is sent.
                requestBean.addParams("pay_pwd", pwd);
                payPresenter.pay(requestBean, true);
            }
        });
        payPopView.showPopupWindow(tv_1);
    }

    /**
     * Always prints two decimals and at least one integer digit, e.g. 0.5 becomes "0.50" and
     * 1234.567 becomes "1234.57".
     */
    DecimalFormat fnum=new DecimalFormat("##0.00");
    @Override
    public void initView() {
        // requestBean must exist before the radio listener is registered, because the listener
        // writes into it.
        requestBean=new RequestBean();
        payPresenter=new WeikuanPayPresenterImpl(this,activity);
        // Starts at "0", the value the listener uses for rb1, because the listener only fires when
        // the selection changes.
        requestBean.addParams("pay_type","0");
        topBar.setTitle("支付尾款");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WeikuanPayActivity.this.finish();
            }
        });
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId==R.id.rb1){
                    requestBean.addParams("pay_type","0");
                }else if (checkedId==R.id.rb2){
                    requestBean.addParams("pay_type","1");
                }else {
                    requestBean.addParams("pay_type","2");
                }
            }
        });
        rb1.setText("钱包余额（"+MainApplication.getInstance().getUser_2().getBalance()+"元）");
        order_id=getIntent().getStringExtra("order_id");
        pay_money=getIntent().getFloatExtra("pay_money",0);
        yunfei=getIntent().getStringExtra("yunfei");
        tv_1.setText("￥"+fnum.format(pay_money));
        // The amount already paid is the freight minus what is still owed; an empty yunfei counts
        // as 0. For example, yunfei "500" with pay_money 200 shows "已支付：￥300.00".
        float aa=Float.parseFloat(StringUtils.isEmpty(yunfei)?"0":yunfei)-pay_money;
        tv_2.setText("运费：￥"+yunfei+",已支付：￥"+fnum.format(aa));
        et_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recomputes the displayed total on every edit. Text that cannot be parsed, such
                // as ".", counts as 0, so the total falls back to pay_money.
                String money_str=et_1.getText().toString();
                if (money_str==null||"".equals(money_str)){
                    money1=0;
                }else {
                    try {
                        money1=Float.parseFloat(StringUtils.isEmpty(money_str)?"0":money_str);
                    } catch (NumberFormatException e) {
                        money1=0;
                    }
                }
                tv_1.setText("￥"+fnum.format(pay_money+money1));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_weikuan_pay;
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void paySuccess() {
        ToastUtil.showToast(activity,"支付成功");
        // Posts an empty-string MessageEvent so EventBus subscribers are told that a payment
        // finished.
        EventBus.getDefault().post(new MessageEvent(""));
        // Reuses the incoming intent, so its extras such as order_id are passed on to
        // CommentAddActivity.
        Intent intent=getIntent();
        intent.setClass(activity,CommentAddActivity.class);
        startActivity(intent);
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

    @Override
    public void loadDataSuccess(PayBean tData) {
        // The balance is updated first, whatever the payment method. After that, rb1 finishes
        // immediately, rb2 passes getVar_String() to alipay, and any other method does nothing
        // here.
        upateBalance(tData.getBalance());//更新余额
        if (rg.getCheckedRadioButtonId()==R.id.rb1){
            paySuccess();
        }else if (rg.getCheckedRadioButtonId()==R.id.rb2){
            alipay(tData.getVar_String());
        }

    }

    @Override
    public void loadDataError(String errorMsg) {
        ToastUtil.showToast(activity,errorMsg);
    }

}
