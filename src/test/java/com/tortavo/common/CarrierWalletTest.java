package com.tortavo.common;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tortavo.common.activity.common.BadCarListActivity;
import com.tortavo.common.activity.common.MsgListActivity;
import com.tortavo.common.activity.common.MyMoneyActivity;
import com.tortavo.common.activity.common.SettingPayPwdActivity;
import com.tortavo.common.activity.common.XinyongjinPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import static com.tortavo.common.AppDriver.fill;
import static com.tortavo.common.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The carrier's credit deposit from the wallet (A12 with A11's pay password, A6's deposit flag), messages (A13)
 * and the dishonest drivers (A14), from the app's start and the carrier's home (我的 tab).
 */
@RunWith(AppRunner.class)
@AppRunner.AppId("com.zenvemex.carrier")
public class CarrierWalletTest {
    private static final String PASSWORD = "secret1";
    private static final String PAY_PWD = "246810";

    /**
     * A12 (carrier, wallet), A6: both rows show for a carrier; carrier/10015 takes the config amount from the
     * wallet with the payment password; the wallet redraws the balance, and when opened again (my/10017) hides the
     * deposit row.
     */
    @Test
    public void creditDepositFromTheWallet() {
        ApiClient carrier = AppDriver.signInWithBalance("800");
        carrier.setPayPwd(PAY_PWD);
        Activity home = AppDriver.startAtHome();
        final MyMoneyActivity wallet = AppDriver.openMyRow(home, R.id.lay_my2);
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.lay_my2).getVisibility());
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.lay_my3).getVisibility());
        tap(wallet, R.id.lay_my2);
        XinyongjinPayActivity pay = AppDriver.follow();
        assertEquals("￥500", AppDriver.text(pay, R.id.tv_1));
        OrderFlow.payWithWallet(pay, PAY_PWD);
        AppDriver.waitForToast("支付成功");
        assertTrue(pay.isFinishing());
        assertEquals("1", Backend.server().user("1", carrier.phone).if_pay_credit_money);
        assertEquals("300.00", Backend.server().user("1", carrier.phone).balance);
        assertEquals("￥300.00", AppDriver.text(wallet, R.id.tv_money));

        final MyMoneyActivity reopened = AppDriver.openMyRow(home, R.id.lay_my2);
        AppDriver.waitUntil("the deposit row hidden", new Callable<Boolean>() {
            public Boolean call() {
                return reopened.findViewById(R.id.lay_my2).getVisibility() == View.GONE;
            }
        });
        assertEquals("￥300.00", AppDriver.text(reopened, R.id.tv_money));
    }

    /**
     * A12 with A11: paying from the wallet without a payment password offers SettingPayPwdActivity (SMS code
     * from the server); with it set, a wrong password is refused by the server and nothing is taken.
     */
    @Test
    public void creditDepositChecksThePaymentPassword() {
        ApiClient carrier = AppDriver.signInWithBalance("800");
        MyMoneyActivity wallet = AppDriver.openMyRow(AppDriver.startAtHome(), R.id.lay_my2);
        tap(wallet, R.id.lay_my2);
        XinyongjinPayActivity pay = AppDriver.follow();
        tap(pay, R.id.tv_btn);
        assertEquals("您还未未设置支付密码，现在去设置？",
                ((TextView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                        .findViewById(R.id.tv_2_popview)).getText().toString());
        AppDriver.tapInPopup(R.id.tv_pop_ok);
        SettingPayPwdActivity setting = AppDriver.follow();
        fill(setting, R.id.et_phone, carrier.phone);
        tap(setting, R.id.tv_getCode);
        AppDriver.waitForAnswer("the SMS code");
        fill(setting, R.id.et_code, Backend.server().lastSmsCode(carrier.phone));
        fill(setting, R.id.et_pwd, PAY_PWD);
        fill(setting, R.id.et_pwd2, PAY_PWD);
        tap(setting, R.id.tv_btn);
        AppDriver.waitForToast("设置支付密码成功");
        assertTrue(setting.isFinishing());
        assertEquals("1", MainApplication.getInstance().getUser_2().getIf_set_pay_pwd());

        OrderFlow.payWithWallet(pay, "135799");
        AppDriver.waitForToast("支付密码错误");
        assertFalse(pay.isFinishing());
        assertEquals("0", Backend.server().user("1", carrier.phone).if_pay_credit_money);
        assertEquals("800.00", Backend.server().user("1", carrier.phone).balance);
    }

    /** A13: the owner's order events for this carrier (designations) are its messages, newest first, paged. */
    @Test
    public void messagesOfOwnOrderEvents() {
        ApiClient carrier = AppDriver.signInWithBalance("0");
        ApiClient owner = ApiClient.register("0", Backend.freePhone(), PASSWORD);
        for (int i = 1; i <= 11; i++) {
            owner.publish("钢材" + i, "expected_load_money", "1000", "choose_carrier_id", carrier.id);
        }
        MsgListActivity messages = AppDriver.openMyRow(AppDriver.startAtHome(), R.id.lay_my3);
        final ListView list = (ListView) messages.findViewById(R.id.swipe_target);
        AppDriver.waitUntil("the first page", AppDriver.rows(list, 10));
        assertEquals("货主指定您承运", AppDriver.text(AppDriver.row(list, 0), R.id.tv_title));
        String content = AppDriver.text(AppDriver.row(list, 0), R.id.tv_content);
        assertTrue(content, content.contains("（钢材11，"));
        ((SwipeToLoadLayout) messages.findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);
        AppDriver.waitUntil("the second page", AppDriver.rows(list, 11));
        assertTrue(AppDriver.text(AppDriver.row(list, 10), R.id.tv_content).contains("（钢材1，"));
    }

    /** A14 (carrier): the drivers the platform flags as dishonest, newest first, paged (my/10003). */
    @Test
    public void dishonestDriversPaged() {
        AppDriver.signInWithBalance("0");
        for (int i = 0; i <= 10; i++) {
            String driver = Backend.freePhone();
            ApiClient.register("2", driver, PASSWORD);
            Backend.server().credit.setDishonest("2", driver, "爽约" + i);
        }
        BadCarListActivity bad = AppDriver.openMyRow(AppDriver.startAtHome(), R.id.lay_my5);
        final ListView list = (ListView) bad.findViewById(R.id.swipe_target);
        AppDriver.waitUntil("the first page", AppDriver.rows(list, 10));
        assertEquals("失信原因：爽约10", AppDriver.text(AppDriver.row(list, 0), R.id.tv_reason));
        ((SwipeToLoadLayout) bad.findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);
        AppDriver.waitUntil("the second page", new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getCount() > 10;
            }
        });
        assertEquals("失信原因：爽约0", AppDriver.text(AppDriver.row(list, 10), R.id.tv_reason));
    }
}
