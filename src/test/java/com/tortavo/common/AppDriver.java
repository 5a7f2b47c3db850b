package com.tortavo.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tortavo.common.activity.common.WelcomeActivity;
import com.tortavo.common.bean.UserBean;
import com.tortavo.common.widget.date.TimePickerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app under Robolectric as a phone would: lets the main looper run while the io threads talk
 * to the backend, follows the activities the app starts, and reads what a screen shows.
 */
public class AppDriver {

    /** Lets the main looper run (and draw frames) until the condition holds; fails after ten seconds. */
    public static void waitUntil(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
                if (condition.call()) return;
                if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
                Thread.sleep(20);
            }
        } catch (AssertionError | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Waits until the progress dialog of the request just sent has closed: the server has answered. */
    public static void waitForAnswer(String what) {
        final Dialog progress = ShadowDialog.getLatestDialog();
        waitUntil(what, () -> progress == null || !progress.isShowing());
    }

    /**
     * Waits for the app to start an activity and returns the intent it used (null after the timeout). Robolectric
     * hands started activities out newest first.
     */
    public static Intent nextStarted(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            ShadowLooper.idleMainLooper();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null || System.currentTimeMillis() > end) return intent;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return null;
            }
        }
    }

    /** Opens the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Follows the app to the next screen it starts; fails when it starts none. */
    public static <T extends Activity> T follow() {
        Intent intent = nextStarted(10000);
        if (intent == null) throw new AssertionError("no activity was started");
        return open(intent);
    }

    /** The texts of the shown TextViews (and EditTexts' hints when empty), one per line. */
    public static String visibleTexts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            if ((text == null || text.length() == 0) && view instanceof EditText) text = textView.getHint();
            if (text != null && text.length() > 0) out.append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** A new account of this app's role, made and logged in at the server, stored as LoginActivity stores it. */
    public static ApiClient signIn(String phone, String password) {
        ApiClient client = ApiClient.register(MainApplication.getUserType(), phone, password);
        UserBean user = new Gson().fromJson(client.login(), UserBean.class);
        MainApplication.getInstance().putToken(user.getToken());
        MainApplication.getInstance().putUser(user);
        return client;
    }

    /** A new account of this app's role signed in (password secret1), its wallet opening with that balance. */
    public static ApiClient signInWithBalance(String openingBalance) {
        Backend.server().setOpeningBalance(openingBalance);
        try {
            return signIn(Backend.freePhone(), "secret1");
        } finally {
            Backend.server().setOpeningBalance("0");
        }
    }

    /**
     * Taps the view as a person does and lets the main looper run: ButterKnife's click listeners ignore every
     * tap until the previous tap's re-enable, posted to the main looper, has run.
     */
    public static void tap(View view) {
        ShadowLooper.idleMainLooper();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the activity's view with that id. */
    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /**
     * Answers the runtime-permission request the app has started (Acp's AcpActivity, e.g. a role home's at its
     * start) as a user who grants every permission asked.
     */
    public static void grantAsked() {
        Activity acp = follow();
        // the platform's permission dialog it started
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ShadowActivity.PermissionsRequest asked = shadowOf(acp).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // all PERMISSION_GRANTED (0)
        acp.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[asked.requestedPermissions.length]);
    }

    /** Types text into the activity's text field with that id. */
    public static void fill(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps the view with that id in the popup shown last (e.g. tv_pop_ok, OK of the TipPopView confirmation). */
    public static void tapInPopup(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(popup.getContentView().findViewById(id));
    }

    /**
     * Starts the app at WelcomeActivity with the session signIn stored and answers the role's home, its permission
     * request granted.
     */
    public static <T extends Activity> T startAtHome() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        T home = follow();
        grantAsked();
        return home;
    }

    /** Opens the row of the home's 我的 tab (PersionFragment). */
    public static <T extends Activity> T openMyRow(Activity home, int row) {
        tap(home, R.id.rb_3);
        tap(home, row);
        return follow();
    }

    /** Waits for the app to show that toast. */
    public static void waitForToast(final String toast) {
        waitUntil("the toast " + toast, new Callable<Boolean>() {
            public Boolean call() {
                return toast.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** The view the list's adapter draws for that row. */
    public static View row(AdapterView<?> list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** Hands the result the finished screen set back to the screen that started it for a result. */
    public static void returnResult(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    /** The screen's fragment of that type. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** True once the list shows that many rows. */
    public static Callable<Boolean> rows(final AdapterView<?> list, final int count) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getCount() == count;
            }
        };
    }

    /** True once the list shows that many rows and the text with that id of each starts with prefix. */
    public static Callable<Boolean> rows(final AdapterView<?> list, final int count, final int id, final String prefix) {
        return new Callable<Boolean>() {
            public Boolean call() {
                if (list.getAdapter().getCount() != count) return false;
                for (int i = 0; i < count; i++) {
                    if (!text(row(list, i), id).startsWith(prefix)) return false;
                }
                return true;
            }
        };
    }

    /** True once the screen's first page is in: its list (swipe_target) has rows or it shows nodata. */
    public static Callable<Boolean> firstPage(final View screen) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return ((AdapterView<?>) screen.findViewById(R.id.swipe_target)).getAdapter().getCount() > 0
                        || shown(screen, R.id.nodata);
            }
        };
    }

    /** Searches the page for the text (keyboard search key) once its first page is in; waits for the answer. */
    public static void search(View page, String text) {
        waitUntil("the first page", firstPage(page));
        EditText search = (EditText) page.findViewById(R.id.et_search);
        search.setText(text);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForAnswer("the search");
    }

    /**
     * The row view the list shows for that position (the one it laid out, which it recycles), or the adapter's
     * drawing of it when the list has not laid it out.
     */
    public static View shownRow(AdapterView<?> list, int position) {
        ShadowLooper.idleMainLooper();
        View shown = list.getChildAt(position - list.getFirstVisiblePosition());
        return shown != null ? shown : row(list, position);
    }

    /** Taps the row at that position of a list or grid (its item click). */
    public static void tapRow(AdapterView<?> list, int position) {
        list.performItemClick(shownRow(list, position), position, list.getAdapter().getItemId(position));
        ShadowLooper.idleMainLooper();
    }

    /** The text of the TextView with that id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the activity's TextView with that id. */
    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Whether the view with that id under root is shown. */
    public static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Types text into the text field with that id under root (a fragment's view, a row, a popup). */
    public static void fill(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** Answers the image picker stand-in the app has started with a new photo, as the platform's picker does. */
    public static void pickInGallery() {
        Activity gallery = follow();
        Intent pick = shadowOf(gallery).getNextStartedActivityForResult().intent;
        File photo = new File(gallery.getCacheDir(), "photo" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(gallery).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowLooper.idleMainLooper();
    }

    /** Picks that yyyy-MM-dd in the date popup (DateSelectPopView) shown last, as a finger scrolls, and confirms. */
    public static void pickDate(String date) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((TimePickerView) popup.getContentView().findViewById(R.id.time_picker)).setCurDateString(date);
        tapInPopup(R.id.tv_date_ok);
    }
}
