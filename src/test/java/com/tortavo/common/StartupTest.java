/*
 * Runs the start-up checks once per app through Enclosed. The abstract Role holds the shared
 * tests, parameterised by user type and home activity. Owner, Carrier and Driver each run them
 * under their own app id annotation and pass "0", "1" and "2". The shared tests cover reaching
 * login, opening the home from a stored token, and keeping one set of tabs after recreation.
 * Driver adds a test where the server is stopped before the start.
 */
package com.tortavo.common;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.tortavo.common.activity.car.CarActivity;
import com.tortavo.common.activity.carrier.CarrierActivity;
import com.tortavo.common.activity.common.LoginActivity;
import com.tortavo.common.activity.common.WelcomeActivity;
import com.tortavo.common.activity.owner.OwnerActivity;
import com.tortavo.common.api.Constan;

import org.junit.Test;
import org.junit.experimental.runners.Enclosed;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A1 in each of the three apps: the start loads areas, dictionaries and config and reaches login, or the
 * role's home when a token is stored; a failed load stays with its toast.
 */
@RunWith(Enclosed.class)
public class StartupTest {

    /**
     * Role has no runner annotation and is abstract, so its tests run only through each subclass's
     * AppRunner.
     */
    abstract static class Role {
        private final String userType;
        private final Class<? extends Activity> home;

        Role(String userType, Class<? extends Activity> home) {
            this.userType = userType;
            this.home = home;
        }

        /**
         * The start must store areas and dictionary entries in the local database and set the
         * config bean before login opens.
         */
        @Test
        public void startsAndReachesLogin() {
            Backend.server();
            Robolectric.buildActivity(WelcomeActivity.class).setup();
            Activity next = AppDriver.follow();
            assertEquals(LoginActivity.class, next.getClass());
            assertEquals(userType, MainApplication.getUserType());
            assertTrue(MainApplication.getInstance().getDaoSession().getAreaBeanDao().count() > 0);
            assertTrue(MainApplication.getInstance().getDaoSession().getDictBeanDao().count() > 0);
            assertNotNull(Constan.configBean);
        }

        @Test
        public void withStoredTokenOpensHome() {
            // The phone is built from the user type, e.g. "13000000" + "0" + "01" = "13000000001"
            // for the owner, so each role gets its own number.
            AppDriver.signIn("13000000" + userType + "01", "secret1");
            Robolectric.buildActivity(WelcomeActivity.class).setup();
            assertEquals(home, AppDriver.follow().getClass());
        }

        @Test
        public void keepsOneSetOfTabsWhenRecreated() {
            AppDriver.signIn(Backend.freePhone(), "secret1");
            // Recreation is driven through the controller so the activity goes through a real
            // destroy and re-create.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(home).setup();
            FragmentManager tabs = ((FragmentActivity) controller.get()).getSupportFragmentManager();
            // The fragment count is taken before recreation to compare with after.
            int count = tabs.getFragments().size();
            controller.recreate();
            // Recreation replaces the activity, so the fragment manager must be fetched again from
            // the new one.
            tabs = ((FragmentActivity) controller.get()).getSupportFragmentManager();
            assertEquals(count, tabs.getFragments().size());
            // Exactly one tab fragment may be visible after recreation; the rest must be hidden.
            int shown = 0;
            for (Fragment tab : tabs.getFragments()) {
                shown += tab.isHidden() ? 0 : 1;
            }
            assertEquals(1, shown);
        }
    }

    @RunWith(AppRunner.class)
    @AppRunner.AppId("com.zenvemex.owner")
    public static class Owner extends Role {
        public Owner() {
            super("0", OwnerActivity.class);
        }
    }

    @RunWith(AppRunner.class)
    @AppRunner.AppId("com.zenvemex.carrier")
    public static class Carrier extends Role {
        public Carrier() {
            super("1", CarrierActivity.class);
        }
    }

    @RunWith(AppRunner.class)
    public static class Driver extends Role {
        public Driver() {
            super("2", CarActivity.class);
        }

        /** With the server out of reach the start shows its toast and stays on the welcome screen. */
        @Test
        public void failedLoadStaysWithToast() throws IOException {
            // The finally block restarts the server so later tests can reach it even if an
            // assertion fails.
            Backend.server().stop();
            try {
                Robolectric.buildActivity(WelcomeActivity.class).setup();
                // Waits for any toast, then checks it starts with "数据初始化失败：".
                AppDriver.waitUntil("the toast", () -> ShadowToast.getTextOfLatestToast() != null);
                assertTrue(ShadowToast.getTextOfLatestToast().startsWith("数据初始化失败："));
                // No screen may be started within 500 ms, so the app stays on the welcome screen.
                assertNull(AppDriver.nextStarted(500));
            } finally {
                Backend.server().start();
            }
        }
    }
}
