package com.tortavo.common;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tortavo.common.activity.common.WelcomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * One order between a fresh owner, carrier and driver, brought to an earlier state over HTTP as their apps would
 * send it (published, won, paid, dispatched, carried, signed, ...), and the app under test started as one of them
 * and driven through its screens.
 */
public class OrderFlow {
    public static final String PASSWORD = "abc123";
    public static final String PAY_PWD = "135790";

    /** The states an order goes through, in order; upTo runs the steps up to one of them. */
    public enum Step {
        PUBLISHED, WON, PAID, DISPATCHED, CARRIED, SIGNED, RECEIVED, DRIVER_PAID, DELIVERED
    }

    public final ApiClient owner;
    public final ApiClient carrier;
    public final ApiClient driver;
    public String orderId;
    public String orderNo;
    public String subId;
    public String subOrderNo;
    private int done = -1;

    /** Three new accounts; owner and carrier with a pay password and money in their wallets. */
    public OrderFlow() {
        owner = ApiClient.register("0", freePhone("0"), PASSWORD);
        carrier = ApiClient.register("1", freePhone("1"), PASSWORD);
        driver = ApiClient.register("2", freePhone("2"), PASSWORD);
        for (ApiClient payer : new ApiClient[]{owner, carrier}) {
            payer.setPayPwd(PAY_PWD);
            Backend.server().wallet.income(Backend.server().user(payer.userType, payer.phone), "100000", "充值");
        }
    }

    /** A phone no account of that role has yet. */
    private static String freePhone(String userType) {
        long n = System.currentTimeMillis() % 100000000L;
        while (Backend.server().user(userType, "139" + String.format("%08d", n)) != null) {
            n = (n + 1) % 100000000L;
        }
        return "139" + String.format("%08d", n);
    }

    /** Runs the steps after the last one done, up to and including step. */
    public OrderFlow upTo(Step step) {
        while (done < step.ordinal()) {
            done++;
            run(Step.values()[done]);
        }
        return this;
    }

    private void run(Step step) {
        switch (step) {
            case PUBLISHED:
                String tomorrow = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86400000L));
                owner.post("owner/10003", "if_limit", "0", "if_invoice", "0", "if_insurance", "0", "load_name", "钢材",
                        "project_name", "城建一期", "load_weight", "10", "load_volume", "20", "load_count", "100",
                        "single", "否", "package_type", "托盘", "transport_mode", "整车", "bid_valid_time", tomorrow,
                        "car_length", "9.6米", "car_type", "厢式", "expected_load_money", "", "remarks", "",
                        "sign_receipt_require", "电子签收单", "type", "0", "insurance_money", "", "choose_carrier_id", "",
                        "send_location_c_id", "1", "send_location_a_id", "2", "send_location_p_id", "3",
                        "send_location_name", "广东省 深圳市 南山区", "detail_address", "科技园1号", "send_time", "8:00至18:00",
                        "send_date", tomorrow, "send_org", "发货公司", "sender_name", "张三", "sender_phone", "13700000001",
                        "receive_location_c_id", "4", "receive_location_a_id", "5", "receive_location_p_id", "6",
                        "receive_location_name", "湖南省 长沙市 岳麓区", "receive_detail_address", "麓谷2号",
                        "receiver_time", tomorrow, "receive_org", "收货公司", "receiver_name", "李四",
                        "receiver_phone", "13700000002", "load_pic1", "", "load_pic2", "", "load_pic3", "");
                JsonObject goods = owner.post("owner/10005", "type", "1", "endDate", "").getAsJsonArray()
                        .get(0).getAsJsonObject();
                orderId = goods.get("id").getAsString();
                orderNo = goods.get("order_no").getAsString();
                break;
            case WON:
                carrier.postObj("carrier/10007", null, ApiClient.map("tax_rate", "6", "bid_money", "10000",
                        "goods_id", orderId, "quote_list", Collections.singletonList(ApiClient.map("car_length", "9.6米",
                                "car_type", "厢式", "car_count", "1", "car_money", "10000"))));
                String bidId = owner.post("owner/10007", "order_no", orderNo).getAsJsonArray().get(0)
                        .getAsJsonObject().get("id").getAsString();
                owner.post("owner/10010", "bid_id", bidId);
                break;
            case PAID:
                owner.post("owner/10011", "pay_type", "0", "pay_pwd", PAY_PWD, "advance_money", "3000.00",
                        "total_order_id", orderId, "insurance_money_pay", 0.0f);
                break;
            case DISPATCHED:
                String deposit = carrier.postObj("carrier/10010", null, ApiClient.map("total_id", orderId, "sub_list",
                        Collections.singletonList(ApiClient.map("load_weight", "10", "car_length", "9.6米",
                                "car_type", "厢式", "car_count", "1", "expected_load_money", "6000", "money_ratio", "100",
                                "oil_card_ratio", "0", "pay_mode", "0")))).getAsJsonObject()
                        .get("total_deposit_money").getAsString();
                carrier.post("carrier/10016", "pay_type", "0", "pay_pwd", PAY_PWD, "total_deposit_money", deposit,
                        "total_order_id", orderId);
                JsonObject sub = carrier.post("carrier/10018", "type", "1", "endDate", "").getAsJsonArray()
                        .get(0).getAsJsonObject();
                subId = sub.get("id").getAsString();
                subOrderNo = sub.get("sub_order_no").getAsString();
                driver.post("driver/10006", "sub_order_id", subId, "bid_money", "5800");
                String driverBid = carrier.post("carrier/10019", "sub_order_no", subOrderNo).getAsJsonArray().get(0)
                        .getAsJsonObject().get("id").getAsString();
                carrier.post("carrier/10021", "bid_id", driverBid);
                break;
            case CARRIED:
                for (String status : new String[]{"1", "2", "3"}) {
                    driver.post("driver/10009", "order_id", subId, "transport_status", status);
                }
                break;
            case SIGNED:
                driver.post("driver/10011", "order_id", subId,
                        "pic_1", ApiClient.upload("receipt1.jpg", new byte[]{1, 2, 3}),
                        "pic_2", ApiClient.upload("receipt2.jpg", new byte[]{4, 5, 6}));
                break;
            case RECEIVED:
                carrier.post("carrier/10024", "sub_order_no", subOrderNo);
                break;
            case DRIVER_PAID:
                carrier.post("my/10000", "pay_type", "0", "user_type", "1", "order_id", subId, "add_money", "",
                        "pay_money", "5800.00", "pay_pwd", PAY_PWD);
                break;
            case DELIVERED:
                owner.post("owner/10017", "order_no", orderNo);
                break;
        }
    }

    /** The total order as its owner sees it (owner/10006). */
    public JsonObject order() {
        return owner.post("owner/10006", "order_no", orderNo).getAsJsonObject();
    }

    /** The sub-order as its carrier sees it (carrier/10009). */
    public JsonObject subOrder() {
        return carrier.post("carrier/10009", "sub_order_no", subOrderNo).getAsJsonObject();
    }

    /** A field of a JSON object as text ("" when absent or null). */
    public static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    // ---- the app under test ----

    /** Waits until the app has shown a toast with that text. */
    public static void waitForToast(final String text) {
        waitFor("toast " + text, () -> ShadowToast.showedToast(text));
    }

    /**
     * Starts the app as a phone does and logs in as who (the app's role): the role's home screen, its permission
     * request granted.
     */
    public static <T extends Activity> T home(ApiClient who) {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Activity login = AppDriver.follow();
        AppDriver.fill(login, R.id.et_phone, who.phone);
        AppDriver.fill(login, R.id.et_pwd, who.password);
        AppDriver.tap(login, R.id.tv_btn);
        T home = AppDriver.follow();
        AppDriver.grantAsked();
        return home;
    }

    /** Taps a tab of the role's home (its own tab bar, not one inside the shown fragment). */
    public static void homeTab(Activity home, int id) {
        View tab = findOutside(home.getWindow().getDecorView(), id, R.id.fragment_container);
        if (tab == null) {
            throw new AssertionError("no home tab " + home.getResources().getResourceEntryName(id));
        }
        AppDriver.tap(tab);
    }

    private static View findOutside(View view, int id, int skip) {
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup && view.getId() != skip) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View v = findOutside(group.getChildAt(i), id, skip);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The view of page position of the activity's ViewPager vpager (FragmentPagerAdapter pages). */
    public static View page(FragmentManager fragments, int position) {
        return fragments.findFragmentByTag("android:switcher:" + R.id.vpager + ":" + position).getView();
    }

    /** Opens the next activity of that class the app starts, passing over others. */
    public static <T extends Activity> T openNext(Class<T> type) {
        Intent intent = startedNext(type.getName());
        return AppDriver.open(intent);
    }

    /** The next intent the app starts for that component class (or, if no component, with that action). */
    public static Intent startedNext(String classOrAction) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            Intent intent = AppDriver.nextStarted(200);
            if (intent != null && (intent.getComponent() != null
                    ? intent.getComponent().getClassName().equals(classOrAction)
                    : classOrAction.equals(intent.getAction()))) {
                return intent;
            }
        }
        throw new AssertionError("the app did not start " + classOrAction);
    }

    /** Lets the main looper run (and draw frames) until the condition holds; fails after ten seconds. */
    public static void waitFor(String what, final Callable<Boolean> condition) {
        AppDriver.waitUntil(what, new Callable<Boolean>() {
            public Boolean call() throws Exception {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
                return condition.call();
            }
        });
    }

    /** The shown view with that id in a list row of the activity, once the list has one. */
    public static View rowButton(Activity activity, int id) {
        return rowButton(activity.getWindow().getDecorView(), id);
    }

    /** The shown view with that id in a list row under scope, once the list has one. */
    public static View rowButton(final View scope, final int id) {
        final View[] found = new View[1];
        waitFor("a list row with a shown view " + scope.getResources().getResourceEntryName(id), new Callable<Boolean>() {
            public Boolean call() {
                found[0] = findInRow(scope, id, false);
                return found[0] != null;
            }
        });
        return found[0];
    }

    private static View findInRow(View view, int id, boolean inList) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (inList && view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View v = findInRow(group.getChildAt(i), id, inList || view instanceof ListView);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Taps the row at position of the list under scope, as a finger would. */
    public static void tapRow(View scope, final int position) {
        final ListView list = (ListView) scope.findViewById(R.id.swipe_target);
        waitFor("row " + position, () -> list.getChildCount() > position);
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
    }

    /** The popup window shown last (TipPopView, PayPwdView, OrderOptionPopView, ...). */
    public static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (window == null || !window.isShowing()) {
            throw new AssertionError("no popup is shown");
        }
        return window.getContentView();
    }

    /** Taps OK on the confirm popup (TipPopView) and checks its question. */
    public static void confirm(String question) {
        View tip = popup();
        assertEquals(question, ((TextView) tip.findViewById(R.id.tv_2_popview)).getText().toString());
        AppDriver.tap(tip.findViewById(R.id.tv_pop_ok));
    }

    /** Types the pay password on the PayPwdView keys. */
    public static void typePayPwd(String pwd) {
        int[] ids = {R.id.tv_key_0, R.id.tv_key_1, R.id.tv_key_2, R.id.tv_key_3, R.id.tv_key_4, R.id.tv_key_5,
                R.id.tv_key_6, R.id.tv_key_7, R.id.tv_key_8, R.id.tv_key_9};
        View keys = popup();
        for (char c : pwd.toCharArray()) {
            AppDriver.tap(keys.findViewById(ids[c - '0']));
        }
    }
}
