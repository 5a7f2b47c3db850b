/*
 * Abstract checkout screen: the radio group picks a pay type, tv_btn confirms, and the subclass's
 * pay() does the actual request from requestBean. Choosing rb1 when the cached user has no pay
 * password offers a jump to SettingPayPwdActivity. Otherwise a confirmation popup leads to a
 * password popup for rb1, which adds pay_pwd before pay(), and straight to pay() for any other
 * choice. alipay runs PayTask on a new thread and hands the result map to this class's own
 * mHandler, which replaces the parent's path. On status 9000 it posts a MessageEvent and finishes
 * instead of calling paySuccess.
 */
package com.tortavo.common.activity.common;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tortavo.common.MainApplication;
import com.tortavo.common.R;
import com.tortavo.common.bean.MessageEvent;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.pay.alipay.PayResult;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.widget.PayPwdView;
import com.tortavo.common.widget.TipPopView;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public abstract class PayActivity extends PayBaseActivity {

    public double money = 0;
    /**
     * Created in initView; the radio listener writes pay_type and the password popup writes
     * pay_pwd into it before pay() runs.
     */
    public RequestBean requestBean;
    @BindView(R.id.tv_1)
    public TextView tv_1;
    @BindView(R.id.tv_2)
    public TextView tv_2;
    @BindView(R.id.rg)
    public RadioGroup rg;
    @BindView(R.id.rb1)
    public RadioButton rb1;

    @OnClick(R.id.tv_btn)
    public void tv_btn(View view) {
        // The password check applies only when rb1 is selected and the cached user's
        // if_set_pay_pwd is "0"; other pay types go straight to confirmation.
        if (rg.getCheckedRadioButtonId() == R.id.rb1 && MainApplication.getInstance().getUser_2().getIf_set_pay_pwd()
                .equals("0")) {
            TipPopView tipPopView = new TipPopView(activity, "提示：", "您还未未设置支付密码，现在去设置？",
                    new TipPopView.TipListener() {
                        @Override
                        public void ok() {
                            startActivity(new Intent(activity, SettingPayPwdActivity.class));
                        }
                    });
            tipPopView.showPopupWindow(tv_1);
        } else {
            TipPopView tipPopView = new TipPopView(activity, "提示：", "确认支付？", new TipPopView.TipListener() {
                @Override
                public void ok() {
                    // The selection is read when OK is pressed, not when the popup was built, so a
                    // change made meanwhile decides the branch.
                    if (rg.getCheckedRadioButtonId() == R.id.rb1) {
                        showPwd();
                    } else {
                        pay();
                    }
                }
            });
            tipPopView.showPopupWindow(tv_1);
        }
    }

    /**
     * pay() runs only after the user submits a password in this popup; closing it without OK never
     * pays.
     */
    private void showPwd() {
        PayPwdView payPopView = new PayPwdView(activity, new PayPwdView.TipListener() {
            @Override
            public void ok(String pwd) {
                requestBean.addParams("pay_pwd", pwd);
                pay();
            }
        });
        payPopView.showPopupWindow(tv_1);
    }

    /**
     * Called after confirmation with pay_type, and for rb1 also pay_pwd, already in requestBean.
     */
    public abstract void pay();

    @Override
    public void initView() {
        // Must exist before rg.check below, because checking a button fires the listener that
        // writes into it.
        requestBean = new RequestBean();
        topBar.setTitle("支付预付款");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // rb1 maps to "0", rb2 to "1", and any other checked id to "2". A cleared group
                // reports -1 and also lands in the else branch.
                if (i == R.id.rb1) {
                    requestBean.addParams("pay_type", "0");

                } else if (i == R.id.rb2) {
                    requestBean.addParams("pay_type", "1");
                } else {
                    requestBean.addParams("pay_type", "2");
                }
            }
        });
        // Fires the listener with rb1's id, so pay_type starts as "0" without any tap.
        rg.check(rb1.getId());
        rb1.setText("钱包余额（" + MainApplication.getInstance().getUser_2().getBalance() + "元）");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_pay;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The only message code mHandler acts on; every other what value falls to default and is
     * ignored.
     */
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // The return value is discarded; only resultStatus decides the outcome.
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showToast(activity, "支付成功");
                        // Subscribers such as MyMoneyActivity refresh the balance on this event
                        // before the screen closes.
                        EventBus.getDefault().post(new MessageEvent(""));
                        activity.finish();
                    } else {
                        // Each non-success status only shows a toast and leaves this screen open
                        // for another try. A null or unlisted status ends in the generic failure
                        // toast.
                        if (TextUtils.equals(resultStatus, "8000")) {
                            ToastUtil.showToast(activity, "正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态");
                        } else if (TextUtils.equals(resultStatus, "4000")) {
                            ToastUtil.showToast(activity, "订单支付失败");
                        } else if (TextUtils.equals(resultStatus, "5000")) {
                            ToastUtil.showToast(activity, "重复请求");
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtil.showToast(activity, "用户中途取消");
                        } else if (TextUtils.equals(resultStatus, "6002")) {
                            ToastUtil.showToast(activity, "网络连接出错");
                        } else if (TextUtils.equals(resultStatus, "6004")) {
                            ToastUtil.showToast(activity, "支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态");
                        } else {
                            // 其他值判断为支付失败
                            ToastUtil.showToast(activity, "支付失败");
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void alipay(String orderInfo) {
        // Copied into a final local so the anonymous Runnable can capture it.
        final String orderInfo1 = orderInfo;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(activity);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo1, true);
                Log.i("msp", result.toString());
                // payV2 blocks until the payment finishes, hence the worker thread. The result is
                // posted to mHandler so handling returns to the main thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用支付接口
        Thread payThread = new Thread(payRunnable);
        // alipay returns at once; the outcome arrives later through mHandler.
        payThread.start();
    }

}
