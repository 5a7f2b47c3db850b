package com.tortavo.common;

import android.app.Activity;
import android.content.Intent;

import com.tortavo.common.activity.common.WelcomeActivity;

import org.junit.Test;
import org.junit.internal.TextListener;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as a phone does (MainApplication, then the launcher WelcomeActivity) under Robolectric,
 * as the application id given by -Dapp.id, lets it run until the start-up requests are answered, and prints
 * the screen it reached. README: "Start the app".
 */
@RunWith(AppRunner.class)
public class StartApp {

    public static void main(String[] args) {
        JUnitCore core = new JUnitCore();
        core.addListener(new TextListener(System.out));
        System.exit(core.run(StartApp.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        Activity screen = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent next = AppDriver.nextStarted(15000);
        if (next != null) screen = AppDriver.open(next);
        System.out.println("application id: " + screen.getPackageName() + " (user_type " + MainApplication.getUserType() + ")");
        System.out.println("screen: " + screen.getClass().getName());
        if (ShadowToast.getTextOfLatestToast() != null) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        System.out.println("texts:\n" + AppDriver.visibleTexts(screen));
    }
}
