package com.tortavo.common;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tortavo.common.activity.common.BankCardAddActivity;
import com.tortavo.common.activity.common.BankCardListActivity;
import com.tortavo.common.activity.common.JiaoyiMingxiActivity;
import com.tortavo.common.activity.common.MoneyGetActivity;
import com.tortavo.common.activity.common.MyMoneyActivity;
import com.tortavo.common.activity.common.XinyongjinPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static com.tortavo.common.AppDriver.fill;
import static com.tortavo.common.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The driver's wallet (A6, A7, A8, A9, A10) and the driver's credit deposit through Alipay (A12), from the app's
 * start and the driver's home (我的 tab) against the backend replacement.
 */
@RunWith(AppRunner.class)
@AppRunner.AppId("com.zenvemex.car")
public class DriverWalletTest {

    /** A6: the wallet shows the balance my/10017 answers; a driver gets the credit-deposit row, not the pay-password row. */
    @Test
    public void walletShowsBalanceAndDriverRows() {
        AppDriver.signInWithBalance("350");
        final MyMoneyActivity wallet = AppDriver.openMyRow(AppDriver.startAtHome(), R.id.lay_my2);
        AppDriver.waitUntil("the balance", new Callable<Boolean>() {
            public Boolean call() {
                return "￥350.00".equals(AppDriver.text(wallet, R.id.tv_money));
            }
        });
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.lay_my2).getVisibility());
        assertEquals(View.GONE, wallet.findViewById(R.id.lay_my3).getVisibility());
    }

    /** A7: the bills are the wallet's real movements, newest first, ten a page; pulling up loads the older ones. */
    @Test
    public void billsArePagedFromTheWalletsMovements() {
        ApiClient driver = AppDriver.signInWithBalance("500");
        driver.post("my/10005", "bank_name", "王五", "card_type", "0", "bank_no", "6222000011112222");
        String cardId = driver.post("my/10004").getAsJsonArray().get(0).getAsJsonObject()
                .get("id").getAsString();
        for (int i = 1; i <= 11; i++) {
            driver.post("my/10016", "bank_id", cardId, "money", String.valueOf(i));
        }
        MyMoneyActivity wallet = AppDriver.openMyRow(AppDriver.startAtHome(), R.id.lay_my2);
        tap(wallet, R.id.right_txt);
        final JiaoyiMingxiActivity bills = AppDriver.follow();
        final ListView list = (ListView) bills.findViewById(R.id.swipe_target);
        AppDriver.waitUntil("the first page", AppDriver.rows(list, 10));
        View newest = AppDriver.row(list, 0);
        assertEquals("提现到银行卡（尾号2222）", AppDriver.text(newest, R.id.tv_title));
        assertEquals("-11.00", AppDriver.text(newest, R.id.tv_money));
        assertEquals("余额：434.00", AppDriver.text(newest, R.id.tv_balance));
        ((SwipeToLoadLayout) bills.findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);
        AppDriver.waitUntil("the second page", AppDriver.rows(list, 11));
        View oldest = AppDriver.row(list, 10);
        assertEquals("-1.00", AppDriver.text(oldest, R.id.tv_money));
        assertEquals("余额：499.00", AppDriver.text(oldest, R.id.tv_balance));
    }

    /** A8, A9: add a card (the form's checks first), see it listed, delete it. */
    @Test
    public void bankCardsAddListDelete() {
        ApiClient driver = AppDriver.signInWithBalance("0");
        MyMoneyActivity wallet = AppDriver.openMyRow(AppDriver.startAtHome(), R.id.lay_my2);
        tap(wallet, R.id.lay_my1);
        final BankCardListActivity cards = AppDriver.follow();
        final ListView list = (ListView) cards.findViewById(R.id.swipe_target);
        AppDriver.waitUntil("the add row", AppDriver.rows(list, 1));
        list.performItemClick(AppDriver.row(list, 0), 0, 0);
        BankCardAddActivity add = AppDriver.follow();
        tap(add, R.id.tv_btn);
        assertEquals("请输入持卡人姓名", ShadowToast.getTextOfLatestToast());
        fill(add, R.id.et_1, "赵六");
        tap(add, R.id.tv_btn);
        assertEquals("请输入开户银行", ShadowToast.getTextOfLatestToast());
        fill(add, R.id.et_2, "工商银行");
        tap(add, R.id.tv_btn);
        assertEquals("银行卡号", ShadowToast.getTextOfLatestToast());
        fill(add, R.id.et_3, "6222000033334444");
        tap(add, R.id.tv_btn);
        AppDriver.tapInPopup(R.id.tv_pop_ok);
        waitUntilFinished(add);
        AppDriver.returnResult(cards, add);
        AppDriver.waitUntil("the new card", AppDriver.rows(list, 2));
        assertEquals("工商银行", AppDriver.text(AppDriver.row(list, 1), R.id.tv_bank_name));
        assertEquals("6222000033334444", AppDriver.text(AppDriver.row(list, 1), R.id.tv_bank_no));
        assertEquals("赵六", driver.post("my/10004").getAsJsonArray().get(0).getAsJsonObject().get("user_name").getAsString());

        tap(AppDriver.row(list, 1).findViewById(R.id.tv_del));
        AppDriver.tapInPopup(R.id.tv_pop_ok);
        AppDriver.waitForToast("删除成功！");
        AppDriver.waitUntil("the card gone", AppDriver.rows(list, 1));
    }

    /**
     * A10 (A8 pick): withdraw to a picked card; the server lowers the balance, which the wallet shows when opened
     * again (my/10017). The checks: no card, no amount, more than the balance (the screen's cached one, then the
     * server's when that cache is stale).
     */
    @Test
    public void withdrawToAPickedCard() {
        ApiClient driver = AppDriver.signInWithBalance("500");
        driver.post("my/10005", "bank_name", "钱七", "card_type", "0", "bank_no", "6222000055556666");
        Activity home = AppDriver.startAtHome();
        MyMoneyActivity wallet = AppDriver.openMyRow(home, R.id.lay_my2);
        tap(wallet, R.id.tv_btn);
        MoneyGetActivity withdraw = AppDriver.follow();
        assertEquals("500.00", AppDriver.text(withdraw, R.id.tv_money_have));
        tap(withdraw, R.id.tv_btn);
        assertEquals("请选择提现银行卡", ShadowToast.getTextOfLatestToast());

        pickTheCard(withdraw);
        assertEquals("钱七", AppDriver.text(withdraw, R.id.tv_name));
        assertEquals("6222000055556666", AppDriver.text(withdraw, R.id.tv_card_no));

        tap(withdraw, R.id.tv_btn);
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        fill(withdraw, R.id.et_money, "500.01");
        tap(withdraw, R.id.tv_btn);
        assertEquals("提现金额不能大于账户余额", ShadowToast.getTextOfLatestToast());
        fill(withdraw, R.id.et_money, "300");
        tap(withdraw, R.id.tv_btn);
        AppDriver.waitForToast("提现申请已提交成功！");
        assertTrue(withdraw.isFinishing());
        assertEquals("200.00", Backend.server().user("2", driver.phone).balance);

        // The wallet screen has not re-read the user: a second withdrawal passes the cached-balance check and
        // the server refuses it.
        tap(wallet, R.id.tv_btn);
        withdraw = AppDriver.follow();
        pickTheCard(withdraw);
        fill(withdraw, R.id.et_money, "300");
        tap(withdraw, R.id.tv_btn);
        AppDriver.waitForToast("余额不足");
        assertFalse(withdraw.isFinishing());
        assertEquals("200.00", Backend.server().user("2", driver.phone).balance);

        final MyMoneyActivity reopened = AppDriver.openMyRow(home, R.id.lay_my2);
        AppDriver.waitUntil("the new balance", new Callable<Boolean>() {
            public Boolean call() {
                return "￥200.00".equals(AppDriver.text(reopened, R.id.tv_money));
            }
        });
        assertEquals("200.00", MainApplication.getInstance().getUser_2().getBalance());
    }

    /**
     * A12 (driver, Alipay): driver/10010 with pay_type "1" answers an order string; the served Alipay SDK answers
     * it without paying (no Alipay app or network here: resultStatus 5000, its guard against a second call within
     * 3 s of the device clock, which Robolectric starts at 0.1 s), and the screen shows the code's toast for that
     * status and stays open; the deposit stays unpaid.
     */
    @Test
    public void creditDepositThroughAlipayStaysUnpaid() {
        ApiClient driver = AppDriver.signInWithBalance("0");
        MyMoneyActivity wallet = AppDriver.openMyRow(AppDriver.startAtHome(), R.id.lay_my2);
        tap(wallet, R.id.lay_my2);
        XinyongjinPayActivity pay = AppDriver.follow();
        assertEquals("￥200", AppDriver.text(pay, R.id.tv_1));
        tap(pay, R.id.rb2);
        tap(pay, R.id.tv_btn);
        AppDriver.tapInPopup(R.id.tv_pop_ok);
        AppDriver.waitForToast("重复请求");
        assertFalse(pay.isFinishing());
        assertEquals("0", Backend.server().user("2", driver.phone).if_pay_credit_money);
        assertEquals("0.00", Backend.server().user("2", driver.phone).balance);
    }

    /** tv_add: picks the account's one card on BankCardListActivity (select mode) and hands it back. */
    private static void pickTheCard(MoneyGetActivity withdraw) {
        tap(withdraw, R.id.tv_add);
        BankCardListActivity picker = AppDriver.follow();
        final ListView list = (ListView) picker.findViewById(R.id.swipe_target);
        AppDriver.waitUntil("the card", AppDriver.rows(list, 2));
        list.performItemClick(AppDriver.row(list, 1), 1, 1);
        assertTrue(picker.isFinishing());
        AppDriver.returnResult(withdraw, picker);
    }

    private static void waitUntilFinished(final Activity activity) {
        AppDriver.waitUntil(activity.getClass().getSimpleName() + " to finish", new Callable<Boolean>() {
            public Boolean call() {
                return activity.isFinishing();
            }
        });
    }
}
