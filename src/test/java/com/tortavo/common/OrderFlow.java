package com.tortavo.common;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tortavo.common.activity.common.WelcomeActivity;
import com.tortavo.common.fragment.common.PersionFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.Callable;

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
    /** The sub-order's oil-card share of the driver's freight in percent (the rest is cash), set before DISPATCHED. */
    public String oilCardRatio = "0";
    private int done = -1;

    /** Three new accounts; owner and carrier with a pay password and money in their wallets. */
    public OrderFlow() {
        owner = ApiClient.payer("0");
        carrier = ApiClient.payer("1");
        driver = ApiClient.register("2", Backend.freePhone(), PASSWORD);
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
                JsonObject goods = owner.publish("钢材", "load_weight", "10", "sign_receipt_require", "电子签收单");
                orderId = goods.get("id").getAsString();
                orderNo = goods.get("order_no").getAsString();
                break;
            case WON:
                owner.award(carrier, order());
                break;
            case PAID:
                ApiClient.payAdvance(owner, order());
                break;
            case DISPATCHED:
                String deposit = carrier.postObj("carrier/10010", null, ApiClient.map("total_id", orderId, "sub_list",
                        Collections.singletonList(ApiClient.map("load_weight", "10", "car_length", "9.6米",
                                "car_type", "厢式", "car_count", "1", "expected_load_money", "6000", "money_ratio",
                                String.valueOf(100 - Integer.parseInt(oilCardRatio)), "oil_card_ratio", oilCardRatio,
                                "pay_mode", "0".equals(oilCardRatio) ? "0" : "2")))).getAsJsonObject()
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

    /** The role's home -> 我的 -> 我的订单: the order list screen. */
    public static FragmentActivity orderList(Activity home) {
        homeTab(home, R.id.rb_3);
        AppDriver.tap(AppDriver.fragment((FragmentActivity) home, PersionFragment.class).getView().findViewById(R.id.lay_my1));
        return AppDriver.follow();
    }

    /** Starts the app as who and opens 我的订单 at that tab: the view of its page position. */
    public static View orders(ApiClient who, int tab, int position) {
        return page(orderList(home(who)), tab, position);
    }

    /** Taps the tab of a screen of ViewPager vpager pages (FragmentPagerAdapter): the view of its page position. */
    public static View page(final FragmentActivity screen, int tab, int position) {
        AppDriver.tap(screen, tab);
        final String tag = "android:switcher:" + R.id.vpager + ":" + position;
        AppDriver.waitUntil("page " + position, () -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null
                && screen.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return screen.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** The shown view with that id in a list row of the activity, once the list has one. */
    public static View rowButton(Activity activity, int id) {
        return rowButton(activity.getWindow().getDecorView(), id);
    }

    /** The shown view with that id in a list row under scope, once the list has one. */
    public static View rowButton(final View scope, final int id) {
        final View[] found = new View[1];
        AppDriver.waitUntil("a list row with a shown view " + scope.getResources().getResourceEntryName(id), new Callable<Boolean>() {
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

    /** Fills InfoActivity (sender or receiver): the first area, that date (and the first time slot), names. */
    public static void fillInfo(Activity info, String date, String org) {
        AppDriver.tap(info.findViewById(R.id.tv_location));
        AppDriver.tap(popup().findViewById(R.id.tv_area_ok));
        AppDriver.tap(info.findViewById(R.id.tv_time));
        AppDriver.pickDate(date);
        if (info.getIntent().getBooleanExtra("isSender", false)) {
            // the sender's time slot
            AppDriver.tap(popup().findViewById(R.id.tv_date_ok));
        }
        ((EditText) info.findViewById(R.id.et_detail_address)).setText("一号路1号");
        ((EditText) info.findViewById(R.id.et_org)).setText(org);
        ((EditText) info.findViewById(R.id.et_name)).setText("联系人");
        ((EditText) info.findViewById(R.id.et_phone)).setText("13900000000");
    }

    /** Pays on a PayActivity screen from the wallet: confirm, then the six digits of the pay password. */
    static void payWithWallet(Activity pay, String pwd) {
        ShadowToast.reset();
        AppDriver.tap(pay.findViewById(R.id.tv_btn));
        confirm("确认支付？");
        typePayPwd(pwd);
        final Activity screen = pay;
        AppDriver.waitUntil("the payment", new Callable<Boolean>() {
            public Boolean call() {
                return screen.isFinishing() || ShadowToast.getTextOfLatestToast() != null;
            }
        });
    }
}
