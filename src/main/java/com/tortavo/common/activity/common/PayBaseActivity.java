/*
 * Base for payment screens that use Alipay. alipay runs PayTask on a worker thread and returns the
 * result map to mHandler on the main thread. The handler calls the subclass's paySuccess on status
 * 9000 and shows a toast for every other status. upateBalance writes a new balance into the user
 * cached by MainApplication, so screens that read getUser_2 later see it.
 */
package com.tortavo.common.activity.common;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.tortavo.common.MainApplication;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.bean.UserBean;
import com.tortavo.common.pay.alipay.PayResult;
import com.tortavo.common.utils.ToastUtil;

import java.util.Map;

public abstract class PayBaseActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    // A null or unrecognised status fails every comparison and ends in the generic
                    // failure toast.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Unlike the other branches no toast is shown here; paySuccess decides
                        // what the user sees.
                        paySuccess();
                    } else {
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

    /**
     * Called only from mHandler on the main thread, after a 9000 status.
     */
    public abstract void paySuccess();
    /**
     * Mutates the cached user and stores it back. For example, upateBalance("12.50") makes
     * MyMoneyActivity's next onShowMessageEvent show ￥12.50.
     */
    public void upateBalance(String balance) {
        UserBean userBean = MainApplication.getInstance().getUser_2();
        userBean.setBalance(balance);
        MainApplication.getInstance().putUser(userBean);
    }

    public void alipay(String orderInfo) {
        final String orderInfo1 = orderInfo;
        // Runs off the main thread because payV2 blocks; it touches no views and only posts the
        // result.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(activity);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo1, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The map travels as msg.obj, which handleMessage casts back to Map<String,
                // String>.
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用支付接口
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
