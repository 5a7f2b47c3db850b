/*
 * Drives the carrier app under Robolectric through login, registration and password reset, and
 * checks the refusals from both the app and the server. Screens are reached by tapping;
 * AppDriver.follow then opens the activity the app started. waitUntil runs the main looper until a
 * network answer shows up, either in the server's records read through Backend.server() or in the
 * latest toast. Accounts that a test only needs to exist are made directly at the server through
 * ApiClient, without using the app's screens.
 */
package com.tortavo.common;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.tortavo.common.activity.carrier.CarrierActivity;
import com.tortavo.common.activity.common.ForgetPwdActivity;
import com.tortavo.common.activity.common.LoginActivity;
import com.tortavo.common.activity.common.RegistActivity;
import com.tortavo.common.activity.common.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.User;

import static com.tortavo.common.AppDriver.fill;
import static com.tortavo.common.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A2 login, A3 register, A4 reset password (carrier app), and the checks and refusals they rest on. */
@RunWith(AppRunner.class)
@AppRunner.AppId("com.zenvemex.carrier")
public class AccountsTest {
    /** A3 then A2: register with the SMS code the server sent, the phone comes back to login, login opens the home. */
    @Test
    public void registerThenLogin() {
        String phone = Backend.freePhone();
        Backend.server();
        // The test expects WelcomeActivity with no stored session to start LoginActivity; follow
        // fails if nothing starts within ten seconds.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        LoginActivity login = AppDriver.follow();
        tap(login, R.id.tv_reigst);
        RegistActivity regist = AppDriver.follow();

        fill(regist, R.id.et_phone, phone);
        TextView getCode = regist.findViewById(R.id.tv_getCode);
        tap(getCode);
        // The code request goes over the network, so the test waits until the server has logged a
        // code for this phone.
        AppDriver.waitUntil("the SMS code", () -> Backend.server().lastSmsCode(phone) != null);
        assertFalse(getCode.isEnabled());
        // Moves main-looper time on by 60 seconds so the countdown finishes without real waiting;
        // the button is then enabled again and shows its first label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(getCode.isEnabled());
        assertEquals("获取验证码", getCode.getText().toString());

        // Uses the code the server actually issued, read from its log.
        fill(regist, R.id.et_code, Backend.server().lastSmsCode(phone));
        fill(regist, R.id.et_pwd, "secret1");
        fill(regist, R.id.et_pwd2, "secret1");
        tap(regist, R.id.tv_btn);
        // A successful registration shows as the register screen finishing.
        AppDriver.waitUntil("registration", regist::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // Delivers the result the register screen set back to login, as the system would, so login
        // can fill in the phone.
        shadowOf(login).receiveResult(regist.getIntent(), Activity.RESULT_OK, shadowOf(regist).getResultIntent());
        assertEquals(phone, ((TextView) login.findViewById(R.id.et_phone)).getText().toString());

        fill(login, R.id.et_pwd, "secret1");
        tap(login, R.id.tv_btn);
        // A successful login shows as the app starting the carrier home.
        assertEquals(CarrierActivity.class, AppDriver.follow().getClass());
        // Looks up the server's record for this phone under user type "1" and checks that the app
        // stored that record's token and id.
        User user = Backend.server().user("1", phone);
        assertEquals(user.getToken(), MainApplication.getInstance().getToken());
        assertEquals(user.id, MainApplication.getInstance().getUser_2().getId());
    }

    /** A4: a new password through the reset SMS code; the login takes it. */
    @Test
    public void resetPasswordThenLogin() {
        String phone = Backend.freePhone();
        // Creates the account at the server, skipping the register screen, because this test
        // covers only the reset.
        ApiClient.register("1", phone, "secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.tv_pwd);
        ForgetPwdActivity forget = AppDriver.follow();
        fill(forget, R.id.et_phone, phone);
        tap(forget, R.id.tv_getCode);
        // Waits for the progress dialog of the code request to close, then reads the code from the
        // server's log.
        AppDriver.waitForAnswer("the SMS code");
        fill(forget, R.id.et_code, Backend.server().lastSmsCode(phone));
        fill(forget, R.id.et_pwd, "secret2");
        fill(forget, R.id.et_pwd2, "secret2");
        tap(forget, R.id.tv_btn);
        AppDriver.waitUntil("the reset", forget::isFinishing);
        assertEquals("重置密码成功", ShadowToast.getTextOfLatestToast());

        // The same login instance is still open below the reset screen, so the test signs in there
        // with the new password.
        fill(login, R.id.et_phone, phone);
        fill(login, R.id.et_pwd, "secret2");
        tap(login, R.id.tv_btn);
        assertEquals(CarrierActivity.class, AppDriver.follow().getClass());
    }

    /** Too-short input is stopped by the app; a wrong password by the server, and the app stays on login. */
    @Test
    public void loginRefusals() {
        String phone = Backend.freePhone();
        ApiClient.register("1", phone, "secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // "1310" is refused by a check in the app before any request is sent.
        fill(login, R.id.et_phone, "1310");
        tap(login, R.id.tv_btn);
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        fill(login, R.id.et_phone, phone);
        // The app refuses a five-character password locally, while "secret1" passes in the other
        // tests.
        fill(login, R.id.et_pwd, "12345");
        tap(login, R.id.tv_btn);
        assertEquals("请输入正确密码", ShadowToast.getTextOfLatestToast());

        fill(login, R.id.et_pwd, "wrong-secret");
        tap(login, R.id.tv_btn);
        // A wrong password of valid length reaches the server, so the test waits for the server's
        // refusal toast.
        AppDriver.waitUntil("the refusal", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Waits 200 ms and expects no new screen.
        assertNull(AppDriver.nextStarted(200));
        // No session is stored after the refusal: the stored token is still the empty string.
        assertEquals("", MainApplication.getInstance().getToken());
    }

    /** A wrong SMS code is refused by the server (no account), mismatched passwords by the app. */
    @Test
    public void registerRefusals() {
        String phone = Backend.freePhone();
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        fill(regist, R.id.et_phone, phone);
        tap(regist, R.id.tv_getCode);
        AppDriver.waitUntil("the SMS code", () -> Backend.server().lastSmsCode(phone) != null);
        String code = Backend.server().lastSmsCode(phone);
        fill(regist, R.id.et_pwd, "secret1");
        // The mismatched confirmation is refused by a check in the app.
        fill(regist, R.id.et_pwd2, "secret2");
        fill(regist, R.id.et_code, code);
        tap(regist, R.id.tv_btn);
        assertEquals("请输入正确确认密码", ShadowToast.getTextOfLatestToast());

        fill(regist, R.id.et_pwd2, "secret1");
        // Picks a code that always differs from the issued one: "2222" when the issued code is
        // "1111", otherwise "1111".
        fill(regist, R.id.et_code, code.equals("1111") ? "2222" : "1111");
        tap(regist, R.id.tv_btn);
        AppDriver.waitUntil("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(regist.isFinishing());
        // The server has no account for this phone, so the refusal created nothing.
        assertNull(Backend.server().user("1", phone));
    }

    /** A token the server no longer knows (the account logged in elsewhere): the first call answers "203", the app returns to login. */
    @Test
    public void refusedTokenReturnsToLogin() {
        String phone = Backend.freePhone();
        // Registers and stores the session in the app the way LoginActivity stores it.
        AppDriver.signIn(phone, "secret1");
        // A second login at the server replaces the account's session, so the token the app holds
        // is no longer current.
        new ApiClient("1", phone, "secret1").login();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // With a stored session, the welcome screen goes straight to the home.
        Activity home = AppDriver.follow();
        assertEquals(CarrierActivity.class, home.getClass());
        // The home's first call is answered with "203", and the app finishes the home.
        AppDriver.waitUntil("the return to login", home::isFinishing);
        // A wait of 0 checks once without waiting, because the login screen was started before the
        // home finished.
        assertEquals(LoginActivity.class.getName(), AppDriver.nextStarted(0).getComponent().getClassName());
    }
}
