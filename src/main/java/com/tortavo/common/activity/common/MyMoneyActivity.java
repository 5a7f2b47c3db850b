/*
 * Shows the wallet screen: the balance from the cached user, rows that open BankCardListActivity,
 * XinyongjinPayActivity and SettingPayPwdActivity, a tv_btn that opens MoneyGetActivity, and a
 * top-bar link to JiaoyiMingxiActivity. initView sets the rows' visibility from the user type,
 * then asks MyMoneyPresenterImpl for fresh user data. loadDataSuccess writes the returned balance,
 * stores the user back into MainApplication and recomputes lay_my2. An EventBus subscription,
 * registered in onCreate and removed in onDestroy, re-reads the cached balance whenever a
 * MessageEvent is posted, as PayActivity does after a successful payment.
 */
package com.tortavo.common.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortavo.common.MainApplication;
import com.tortavo.common.R;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.bean.MessageEvent;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.bean.UserBean;
import com.tortavo.common.presenter.common.MyMoneyPresenter;
import com.tortavo.common.presenter.common.MyMoneyPresenterImpl;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.common.MyMoneyView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyMoneyActivity extends BaseActivity implements MyMoneyView {

    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.lay_my1)
    LinearLayout lay_my1;
    @BindView(R.id.lay_my2)
    LinearLayout lay_my2;
    @BindView(R.id.lay_my3)
    LinearLayout lay_my3;

    @OnClick(R.id.lay_my1)
    public void lay_my1(View view) {
        startActivity(new Intent(activity, BankCardListActivity.class));
    }

    @OnClick(R.id.lay_my2)
    public void lay_my2(View view) {
        startActivity(new Intent(activity, XinyongjinPayActivity.class));
    }

    @OnClick(R.id.lay_my3)
    public void lay_my3(View view) {
        startActivity(new Intent(activity, SettingPayPwdActivity.class));
    }

    @OnClick(R.id.tv_btn)
    public void tv_btn(View view) {
        startActivity(new Intent(activity, MoneyGetActivity.class));
    }

    @Override
    public void initView() {
        topBar.setTitle("我的钱包");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        topBar.setRightTxtListener("明细", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, JiaoyiMingxiActivity.class));
            }
        });
        // Shows the cached balance at once; loadDataSuccess overwrites it when the presenter
        // answers.
        tv_money.setText("￥" + MainApplication.getInstance().getUser_2().getBalance());
        // User type "0" shows only lay_my3, "1" shows both rows, and any other value, null
        // included, shows only lay_my2. Calling equals on the literal keeps a null type from
        // throwing.
        if ("0".equals(MainApplication.getUserType())) {
            lay_my2.setVisibility(View.GONE);
            lay_my3.setVisibility(View.VISIBLE);
        } else if ("1".equals(MainApplication.getUserType())) {
            lay_my2.setVisibility(View.VISIBLE);
            lay_my3.setVisibility(View.VISIBLE);
        } else {
            lay_my2.setVisibility(View.VISIBLE);
            lay_my3.setVisibility(View.GONE);
        }
        // The request carries no parameters. Results come back through the MyMoneyView callbacks
        // below: loadDataSuccess or loadDataError, with showProgress and disimissProgress around
        // them.
        presenter = new MyMoneyPresenterImpl(this, activity);
        RequestBean requestBean = new RequestBean();
        presenter.getData(requestBean, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_owner_my_money;
    }

    MyMoneyPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this registration onShowMessageEvent never fires. It is undone in onDestroy so
        // the bus stops holding this activity.
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread because it writes tv_money. The event's content is ignored; the
     * balance is re-read from the cached user, so it reflects whatever upateBalance or putUser
     * stored last.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MessageEvent event) {
        tv_money.setText("￥" + MainApplication.getInstance().getUser_2().getBalance());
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
    public void loadDataSuccess(UserBean tData) {
        tv_money.setText("￥" + tData.getBalance());
        // Replacing the cached user means later getUser_2 reads, including onShowMessageEvent, see
        // this balance.
        MainApplication.getInstance().putUser(tData);
        // lay_my2 is hidden when if_set_pay_pwd is non-null and if_pay_credit_money is "1".
        // Otherwise it follows the user type as in initView, while lay_my3 keeps the visibility
        // initView gave it.
        if (tData.getIf_set_pay_pwd() != null && "1".equals(tData.getIf_pay_credit_money())) {
            lay_my2.setVisibility(View.GONE);
        } else {
            // Only type "0" hides lay_my2 here; "1" and every other value show it.
            if ("0".equals(MainApplication.getUserType())) {
                lay_my2.setVisibility(View.GONE);
            } else if ("1".equals(MainApplication.getUserType())) {
                lay_my2.setVisibility(View.VISIBLE);
            } else {
                lay_my2.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void loadDataError(String errorMsg) {
        ToastUtil.showToast(activity, errorMsg);
    }

}
