/*
 * Exercises the driver role: the server calls here use user type "2" and the home is CarActivity.
 * The header test changes the review state on the server and logs in again through LoginActivity,
 * because the header shows the user cached at login. The other tests cover the settings rows: font
 * size, update check, feedback and logout. They also check the web pages MyWebActivity loads, each
 * fetched back from the stub server to confirm it is served. Most tests sign in first with the
 * shared password "secret1".
 */
package com.tortavo.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;

import com.tortavo.common.activity.car.CarActivity;
import com.tortavo.common.activity.common.FeedbackActivity;
import com.tortavo.common.activity.common.LoginActivity;
import com.tortavo.common.activity.common.MoreSetting;
import com.tortavo.common.activity.common.MyWebActivity;
import com.tortavo.common.activity.common.RegistActivity;
import com.tortavo.common.activity.common.SettingSizeActivity;
import com.tortavo.common.activity.common.WelcomeActivity;
import com.tortavo.common.activity.owner.InsuranceActivity;
import com.tortavo.common.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

import static com.tortavo.common.AppDriver.fill;
import static com.tortavo.common.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A5 the personal-centre header and A15 settings (driver app), with the web pages they and others open. */
@RunWith(AppRunner.class)
public class PersonalCentreTest {
    /** The personal centre of the home opened as the app starts (its permission request granted). */
    private static Activity personalCentre() {
        // The home asks for permissions as it starts; the request is granted before the
        // personal-centre tab rb_3 is tapped.
        Activity home = Robolectric.buildActivity(CarActivity.class).setup().get();
        AppDriver.grantAsked();
        tap(home, R.id.rb_3);
        return home;
    }

    /** A5: the header shows the cached user's phone and its auth_status as the server gave it at login. */
    @Test
    public void headerFollowsAuthStatus() {
        String phone = Backend.freePhone();
        AppDriver.signIn(phone, "secret1");
        Activity home = personalCentre();
        assertEquals(phone, AppDriver.text(home, R.id.tv_phone));
        // A new account's header reads "未认证".
        assertEquals("未认证", AppDriver.text(home, R.id.tv_goVery));

        // The review only changes the server. The header updates only after the fresh login below.
        Backend.server().review("2", phone, false, "照片不清晰");
        home = personalCentreAfterLogin(phone);
        assertEquals("认证失败", AppDriver.text(home, R.id.tv_goVery));

        Backend.server().review("2", phone, true, null);
        home = personalCentreAfterLogin(phone);
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_very).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.tv_goVery).getVisibility());
        // A verified header hides the go-verify text, shows the verified icon and reads a credit
        // score of 0.
        assertEquals("信用分  0", AppDriver.text(home, R.id.tv_credit_point));
    }

    /**
     * Logs in through the real form with the same password signIn used. It then follows to the
     * home and opens the personal-centre tab.
     */
    private static Activity personalCentreAfterLogin(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        fill(login, R.id.et_phone, phone);
        fill(login, R.id.et_pwd, "secret1");
        tap(login, R.id.tv_btn);
        Activity home = AppDriver.follow();
        tap(home, R.id.rb_3);
        return home;
    }

    /** A15: the font size chosen is stored and the next screen is drawn with it. */
    @Test
    public void fontSizeAppliesOnNextScreen() {
        AppDriver.signIn(Backend.freePhone(), "secret1");
        tap(personalCentre(), R.id.lay_my6);
        MoreSetting settings = AppDriver.follow();
        tap(settings, R.id.lay_my1);
        SettingSizeActivity size = AppDriver.follow();
        // Choosing rb_3 closes the size screen at once and stores 1.2 under "size".
        tap(size, R.id.rb_3);
        assertTrue(size.isFinishing());
        assertEquals(1.2f, (float) SPUtils.get(size, "size", 1.0f), 0);
        // A screen built after the choice applies the stored size as the configuration's
        // fontScale.
        Activity next = Robolectric.buildActivity(MoreSetting.class).setup().get();
        assertEquals(1.2f, next.getResources().getConfiguration().fontScale, 0);
    }

    /** A15: the update check compares the config's version with versionCode; a newer one downloads the APK the server serves. */
    @Test
    public void updateCheckDownloadsTheServedApk() {
        AppDriver.signIn(Backend.freePhone(), "secret1");
        // The welcome screen runs first so the start-up loads fetch the config that the update
        // check compares. With version 1 it reports the app up to date.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        AppDriver.follow();
        AppDriver.grantAsked();
        MoreSetting settings = Robolectric.buildActivity(MoreSetting.class).setup().get();
        tap(settings, R.id.lay_my3);
        assertEquals("软件已经是最新！", ShadowToast.getTextOfLatestToast());

        // Version 2 is newer, so the welcome screen runs again to reload the config before the
        // check. The finally block puts 1 back even if a step fails, so later tests see the
        // original config.
        Backend.server().refData.setConfig("app_driver_version", 2);
        try {
            Robolectric.buildActivity(WelcomeActivity.class).setup();
            AppDriver.follow();
            settings = Robolectric.buildActivity(MoreSetting.class).setup().get();
            tap(settings, R.id.lay_my3);
        } finally {
            Backend.server().refData.setConfig("app_driver_version", 1);
        }
        // The new-version dialog is read after the config is restored, because it was already
        // shown by the tap.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("检测到新版本！", shadowOf(dialog).getTitle().toString());
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        ShadowDownloadManager downloads = shadowOf((DownloadManager) settings.getSystemService(Context.DOWNLOAD_SERVICE));
        // Takes the most recently enqueued download request.
        String url = shadowOf(downloads.getRequest(downloads.getRequestCount() - 1)).getUri().toString();
        assertEquals(Backend.server().baseUrl() + "apk/driver.apk", url);
        // An APK is a zip archive, so the served bytes must begin with the zip signature "PK".
        assertEquals("PK", new String(Backend.get(url), 0, 2, StandardCharsets.ISO_8859_1));
    }

    /** A15: feedback goes to the server (my/10005 with content) under the account. */
    @Test
    public void feedbackReachesServer() {
        String phone = Backend.freePhone();
        AppDriver.signIn(phone, "secret1");
        MoreSetting settings = Robolectric.buildActivity(MoreSetting.class).setup().get();
        tap(settings, R.id.lay_my4);
        FeedbackActivity feedback = AppDriver.follow();
        fill(feedback, R.id.et_content, "司机端希望增加夜间模式");
        tap(feedback, R.id.tv_btn);
        // The feedback screen closes once the server has answered.
        AppDriver.waitUntil("the feedback", feedback::isFinishing);
        assertEquals("提交成功，感谢您的反馈！", ShadowToast.getTextOfLatestToast());
        // The server holds exactly one feedback entry for this driver, with the text sent.
        assertEquals("[司机端希望增加夜间模式]",
                Backend.server().wallet.feedback(Backend.server().user("2", phone)).toString());
    }

    /** A15: logout forgets token and user and returns to login. */
    @Test
    public void logoutReturnsToLogin() {
        AppDriver.signIn(Backend.freePhone(), "secret1");
        MoreSetting settings = Robolectric.buildActivity(MoreSetting.class).setup().get();
        tap(settings, R.id.lay_my5);
        AppDriver.tapInPopup(R.id.tv_pop_ok);
        assertEquals(LoginActivity.class, AppDriver.follow().getClass());
        assertTrue(settings.isFinishing());
        // After logout the cached token is the empty string and the cached user is null.
        assertEquals("", MainApplication.getInstance().getToken());
        assertEquals(null, MainApplication.getInstance().getUser_2());
    }

    /** The pages MyWebActivity opens at the code's fixed address load from this machine, which serves each. */
    @Test
    public void webPagesComeFromThisMachine() {
        // The user agreement is reachable before any sign-in, from the registration screen.
        Activity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        tap(regist, R.id.tv_xieyi);
        assertServed(AppDriver.follow(), "agreement/user");
        AppDriver.signIn(Backend.freePhone(), "secret1");
        tap(Robolectric.buildActivity(MoreSetting.class).setup().get(), R.id.lay_my2);
        assertServed(AppDriver.follow(), "jzt_ht/a/aboutus");
        // The insurance screen is opened directly. Its checkbox is tapped before the terms link.
        Activity insurance = Robolectric.buildActivity(InsuranceActivity.class).setup().get();
        tap(insurance, R.id.cb_is);
        tap(insurance, R.id.tv_tiaokuan);
        assertServed(AppDriver.follow(), "jzt_ht/a/toubaoxuzhi");
    }

    /**
     * Checks that the page opened in MyWebActivity's WebView is the stub server's base URL plus
     * the path, and that fetching it returns HTML.
     */
    private static void assertServed(Activity web, String path) {
        assertEquals(MyWebActivity.class, web.getClass());
        String url = shadowOf((WebView) web.findViewById(R.id.swipe_target)).getLastLoadedUrl();
        assertEquals(Backend.server().baseUrl() + path, url);
        assertTrue(new String(Backend.get(url), StandardCharsets.UTF_8).contains("<html"));
    }
}
