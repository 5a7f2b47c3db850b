package com.tortavo.common;

import android.app.Activity;

import com.tortavo.common.activity.common.LoginActivity;
import com.tortavo.common.activity.common.WelcomeActivity;
import com.tortavo.common.api.Constan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A1: the driver app (the default id) starts, loads areas, dictionaries and config, and reaches login. */
@RunWith(AppRunner.class)
public class StartupTest {

    @Test
    public void startsAndReachesLogin() {
        Backend.server();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Activity next = AppDriver.follow();
        assertEquals(LoginActivity.class, next.getClass());
        assertEquals("2", MainApplication.getUserType());
        assertTrue(MainApplication.getInstance().getDaoSession().getAreaBeanDao().count() > 0);
        assertTrue(MainApplication.getInstance().getDaoSession().getDictBeanDao().count() > 0);
        assertNotNull(Constan.configBean);
    }
}
