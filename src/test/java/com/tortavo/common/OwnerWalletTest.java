/*
 * Runs as the owner app and reaches each screen from the home's personal centre rows. The first
 * test opens the wallet and walks the pay-password form through each of its local checks in order.
 * It then sends a wrong SMS code and finally the real one, read from the stub server, and checks
 * both the server record and the cached user. The second test seeds eleven dishonest carriers and
 * checks the list's first page and its load-more page.
 */
package com.tortavo.common;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tortavo.common.activity.common.BadCarrierListActivity;
import com.tortavo.common.activity.common.MyMoneyActivity;
import com.tortavo.common.activity.common.SettingPayPwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static com.tortavo.common.AppDriver.fill;
import static com.tortavo.common.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The owner's wallet rows and payment password (A6, A11) and the dishonest carriers (A14), from the app's start
 * and the owner's home (个人中心 tab).
 */
@RunWith(AppRunner.class)
@AppRunner.AppId("com.zenvemex.owner")
public class OwnerWalletTest {
    /**
     * This is the login password for sign-in and registration, not the pay password set later
     * ("112233").
     */
    private static final String PASSWORD = "secret1";
    /**
     * A11, A6: an owner's wallet has no deposit row but the pay-password row; the screen's checks, then the SMS
     * code my/10011 sends: a wrong code is refused, the right one sets the password (server and cached flag).
     */
    @Test
    public void setPaymentPasswordFromTheWallet() {
        ApiClient owner = AppDriver.signIn(Backend.freePhone(), PASSWORD);
        MyMoneyActivity wallet = AppDriver.openMyRow(AppDriver.startAtHome(), R.id.lay_my2);
        // On the owner's wallet the lay_my2 row is hidden while the pay-password row lay_my3
        // shows.
        assertEquals(View.GONE, wallet.findViewById(R.id.lay_my2).getVisibility());
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.lay_my3).getVisibility());
        tap(wallet, R.id.lay_my3);
        SettingPayPwdActivity setting = AppDriver.follow();
        // With the phone field still empty, the code request is refused locally with a toast.
        tap(setting, R.id.tv_getCode);
        assertEquals("请输入正确的手机号!", ShadowToast.getTextOfLatestToast());
        fill(setting, R.id.et_phone, owner.phone);
        tap(setting, R.id.tv_getCode);
        // This dialog shows while the SMS request runs. Once it closes the server has answered, so
        // lastSmsCode below can be read.
        final Dialog sending = ShadowDialog.getLatestDialog();
        AppDriver.waitUntil("the SMS code", new Callable<Boolean>() {
            public Boolean call() {
                return !sending.isShowing();
            }
        });
        String code = Backend.server().lastSmsCode(owner.phone);
        // The code, password and confirmation are checked locally in that order, each toast
        // readable right after the tap. Only the server's refusal at the end has to be waited for.
        tap(setting, R.id.tv_btn);
        assertEquals("请输入正确验证码", ShadowToast.getTextOfLatestToast());
        // Picks a code sure to differ from the real one: "1111" if the real code is "0000",
        // otherwise "0000".
        fill(setting, R.id.et_code, code.equals("0000") ? "1111" : "0000");
        tap(setting, R.id.tv_btn);
        assertEquals("请输入正确密码", ShadowToast.getTextOfLatestToast());
        fill(setting, R.id.et_pwd, "112233");
        fill(setting, R.id.et_pwd2, "112234");
        tap(setting, R.id.tv_btn);
        assertEquals("请输入正确确认密码", ShadowToast.getTextOfLatestToast());
        fill(setting, R.id.et_pwd2, "112233");
        tap(setting, R.id.tv_btn);
        AppDriver.waitForToast("验证码错误");
        // A refused code keeps the form open so it can be sent again.
        assertFalse(setting.isFinishing());

        fill(setting, R.id.et_code, code);
        tap(setting, R.id.tv_btn);
        AppDriver.waitForToast("设置支付密码成功");
        assertTrue(setting.isFinishing());
        // Both the server's user and the app's cached user must report the flag as "1".
        assertEquals("1", Backend.server().user("0", owner.phone).if_set_pay_pwd);
        assertEquals("1", MainApplication.getInstance().getUser_2().getIf_set_pay_pwd());
    }

    /** A14 (owner): the carriers the platform flags as dishonest, newest first, paged (my/10010). */
    @Test
    public void dishonestCarriersPaged() {
        AppDriver.signIn(Backend.freePhone(), PASSWORD);
        // i runs from 0 to 10, giving 11 carriers. That is one more than the 10 rows the first
        // page waits for, so a second page exists.
        for (int i = 0; i <= 10; i++) {
            String carrier = Backend.freePhone();
            ApiClient.register("1", carrier, PASSWORD);
            Backend.server().credit.setDishonest("1", carrier, "卸货后失联" + i);
        }
        BadCarrierListActivity bad = AppDriver.openMyRow(AppDriver.startAtHome(), R.id.lay_my5);
        final ListView list = (ListView) bad.findViewById(R.id.swipe_target);
        AppDriver.waitUntil("the first page", AppDriver.rows(list, 10));
        // Newest first, so row 0 holds the last carrier flagged, reason suffix 10.
        assertEquals("失信原因：卸货后失联10", AppDriver.text(AppDriver.row(list, 0), R.id.tv_reason));
        ((SwipeToLoadLayout) bad.findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);
        AppDriver.waitUntil("the second page", new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getCount() > 10;
            }
        });
        // Row 10, the eleventh, is the oldest carrier flagged, with suffix 0.
        assertEquals("失信原因：卸货后失联0", AppDriver.text(AppDriver.row(list, 10), R.id.tv_reason));
    }
}
