/*
 * Robolectric tests of the driver app's dispatch screens. Each test first sets up backend state
 * through ApiClient calls: sub-orders owned by a carrier through CarrierDispatchTest helpers,
 * quotes, carriages. It then opens CarActivity and drives its lists, popups and confirmations with
 * AppDriver and OrderFlow. Results are checked on screen and again by querying the backend, mostly
 * as the carrier. Helpers at the end find one page of the order fragment, edit a quote from its
 * row menu, wait for a row's text, and build GPS fixes and route queries for the location test.
 * Names carry CarrierDispatchTest.tag() so searches and lists match only this test's data.
 */
package com.tortavo.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tortavo.common.activity.car.CarActivity;
import com.tortavo.common.activity.car.CarFindOwnerDetailActivity;
import com.tortavo.common.activity.car.CarLookCarrierDetailActivity;
import com.tortavo.common.activity.car.CarOrderDetailActivity;
import com.tortavo.common.activity.car.OilCardListActivity;
import com.tortavo.common.fragment.car.CarFindOwnerFragment;
import com.tortavo.common.fragment.car.CarOrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Driver side of dispatch (D1-D7, D9, A23), against the backend replacement; carriers act through ApiClient. */
@RunWith(AppRunner.class)
@AppRunner.AppId("com.zenvemex.car")
public class DriverDispatchTest {

    /** D1: the published sub-orders by search text, one page and the next, then by car length and type. */
    @Test
    public void findsGoodsByFiltersPageByPage() {
        // The tag makes the load name unique, so the search at 139 finds only the sub-orders made
        // here.
        String tag = CarrierDispatchTest.tag();
        String loadName = "找货" + tag;
        ApiClient carrier = ApiClient.payer("1");
        // Ten sub-orders with flag true fill the first page of ten.
        CarrierDispatchTest.ownSubs(carrier, loadName, true, "1000", "1000", "1000", "1000", "1000", "1000", "1000",
                "1000", "1000", "1000");
        // This is the only 4.2米 平板车 sub-order, so it is the one row left once the filter is
        // applied at 147.
        CarrierDispatchTest.ownSubs(carrier, loadName, "4.2米", "平板车", true, "1100");
        // This one uses flag false. It is not among the 11 rows counted at 142 (ten plus the one
        // at 133).
        CarrierDispatchTest.ownSubs(carrier, loadName, false, "1200");
        ApiClient driver = ApiClient.register("2", Backend.freePhone(), OrderFlow.PASSWORD);
        CarActivity home = OrderFlow.home(driver);
        View page = AppDriver.fragment(home, CarFindOwnerFragment.class).getView();
        ListView list = (ListView) page.findViewById(R.id.swipe_target);
        AppDriver.search(page, loadName);
        CarrierDispatchTest.waitRows(list, 10);
        ((SwipeToLoadLayout) list.getParent()).setLoadingMore(true);
        CarrierDispatchTest.waitRows(list, 11);

        AppDriver.tap(page.findViewById(R.id.tv_length_type));
        // Confirming the popup without changing it gives the 4.2米平板车 label asserted next.
        AppDriver.tap(OrderFlow.popup().findViewById(R.id.tv_date_ok));
        assertEquals("4.2米平板车", ((TextView) page.findViewById(R.id.tv_length_type)).getText().toString());
        CarrierDispatchTest.waitRows(list, 1);
        assertTrue(AppDriver.visibleTexts(home).contains("1100"));
    }

    /** D2 + D3: a sub-order's detail and its carrier's profile; a quote (amount checked) reaches the carrier. */
    @Test
    public void quotesOnSubOrderAndSeesItsCarrier() {
        String tag = CarrierDispatchTest.tag();
        String loadName = "报价货物" + tag;
        ApiClient carrier = CarrierDispatchTest.verifiedCarrier("报价物流" + tag);
        // ownSubs returns the created sub-orders. The first and only one gives the number the
        // carrier later queries bids by.
        String subNo = CarrierDispatchTest.ownSubs(carrier, loadName, true, "2600").get(0).get("sub_order_no")
                .getAsString();
        ApiClient driver = ApiClient.register("2", Backend.freePhone(), OrderFlow.PASSWORD);
        CarActivity home = OrderFlow.home(driver);
        View page = AppDriver.fragment(home, CarFindOwnerFragment.class).getView();
        ListView list = (ListView) page.findViewById(R.id.swipe_target);
        AppDriver.search(page, loadName);
        CarrierDispatchTest.waitRows(list, 1);
        list.performItemClick(AppDriver.row(list, 0), 0, 0);
        final Activity detail = AppDriver.follow();
        assertEquals(CarFindOwnerDetailActivity.class, detail.getClass());
        CarrierDispatchTest.waitText(detail, R.id.tv_load_name, "品名：" + loadName);
        String texts = AppDriver.visibleTexts(detail);
        // The price shows with two decimals: "2600" is sent and "￥2600.00" is shown.
        assertTrue(texts, texts.contains("￥2600.00"));
        assertTrue(texts, texts.contains("10吨·20方·50件"));

        AppDriver.tap(detail.findViewById(R.id.lay_user_info));
        Activity profile = AppDriver.follow();
        assertEquals(CarLookCarrierDetailActivity.class, profile.getClass());
        CarrierDispatchTest.waitText(profile, R.id.tv_commpay_name, "报价物流" + tag);
        // tv_name must match the user_name the backend holds for the carrier's phone.
        assertEquals(Backend.server().user("1", carrier.phone).user_name, AppDriver.text(profile, R.id.tv_name));

        AppDriver.tap(detail.findViewById(R.id.lay_baojia));
        View amount = OrderFlow.popup();
        // OK with an empty amount is refused by a toast, before any confirmation.
        AppDriver.tap(amount.findViewById(R.id.tv_pop_ok));
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        ((EditText) amount.findViewById(R.id.et_money)).setText("2400");
        AppDriver.tap(amount.findViewById(R.id.tv_pop_ok));
        OrderFlow.confirm("确认报价？");
        AppDriver.waitForToast("报价已提交");
        // After the quote is accepted, the detail finishes with RESULT_OK so the screen that
        // opened it can react.
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        // The carrier sees exactly one bid on the sub-order: 2400.00 from this driver.
        JsonArray quotes = carrier.post("carrier/10019", "sub_order_no", subNo).getAsJsonArray();
        assertEquals(1, quotes.size());
        assertEquals("2400.00", quotes.get(0).getAsJsonObject().get("bid_money").getAsString());
        assertEquals(driver.id, quotes.get(0).getAsJsonObject().getAsJsonObject("driverInfo").get("id").getAsString());
    }

    /** D4 + D5: my orders by tab (a waiting quote, a carried sub-order) and a carried one's detail. */
    @Test
    public void listsOrdersByTabWithDetail() {
        String tag = CarrierDispatchTest.tag();
        ApiClient carrier = CarrierDispatchTest.verifiedCarrier("订单物流" + tag);
        List<JsonObject> subs = CarrierDispatchTest.ownSubs(carrier, "订单货物" + tag, true, "2000", "2200");
        ApiClient driver = ApiClient.register("2", Backend.freePhone(), OrderFlow.PASSWORD);
        // The driver bids 1900 on the first sub-order; the second is carried at 2100. The rb_1 tab
        // shows the first and the rb_2 tab shows the second.
        driver.post("driver/10006", "sub_order_id", subs.get(0).get("id").getAsString(), "bid_money", "1900");
        CarrierDispatchTest.carry(carrier, driver, subs.get(1), "2100");

        CarActivity home = OrderFlow.home(driver);
        // rb_0 (page 0) lists both of the driver's sub-orders.
        ListView all = orders(home, R.id.rb_0, 0);
        CarrierDispatchTest.waitRows(all, 2);
        ListView quoting = orders(home, R.id.rb_1, 1);
        CarrierDispatchTest.waitRows(quoting, 1);
        View row = AppDriver.row(quoting, 0);
        assertEquals("待选标", AppDriver.text(row, R.id.tv_status));
        assertEquals("我的报价：￥1900.00元", AppDriver.text(row, R.id.tv_baojia));
        assertEquals("订单物流" + tag, AppDriver.text(row, R.id.tv_carrier_name));
        // A waiting quote has the iv_other menu. The carried row at 222 hides it and shows tv_10
        // instead.
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_other).getVisibility());

        ListView loading = orders(home, R.id.rb_2, 2);
        CarrierDispatchTest.waitRows(loading, 1);
        row = AppDriver.row(loading, 0);
        assertEquals("待装货", AppDriver.text(row, R.id.tv_status));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_10).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.iv_other).getVisibility());
        loading.performItemClick(row, 0, 0);
        final Activity detail = AppDriver.follow();
        assertEquals(CarOrderDetailActivity.class, detail.getClass());
        CarrierDispatchTest.waitText(detail, R.id.tv_order_no, "订单号：" + subs.get(1).get("sub_order_no").getAsString());
        // The texts are read from the decor view, so the whole window is searched.
        assertEquals("品名：订单货物" + tag, AppDriver.text(detail.getWindow().getDecorView(), R.id.tv_load_name));
        assertEquals("待装货", AppDriver.text(detail.getWindow().getDecorView(), R.id.tv_status));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_10).getVisibility());
    }

    /**
     * D6: two waiting quotes, each modified from its own row's menu, then the second one cancelled (after a look at
     * the first one's menu); the cancelled one is deleted from 已完成.
     */
    @Test
    public void modifiesAndCancelsEachQuoteFromItsRow() {
        String tag = CarrierDispatchTest.tag();
        ApiClient carrier = ApiClient.payer("1");
        List<JsonObject> subs = CarrierDispatchTest.ownSubs(carrier, "改价货物" + tag, true, "3000", "3100");
        ApiClient driver = ApiClient.register("2", Backend.freePhone(), OrderFlow.PASSWORD);
        // Two bids, 2900 and 3000, become the two rows of rb_1.
        driver.post("driver/10006", "sub_order_id", subs.get(0).get("id").getAsString(), "bid_money", "2900");
        driver.post("driver/10006", "sub_order_id", subs.get(1).get("id").getAsString(), "bid_money", "3000");

        CarActivity home = OrderFlow.home(driver);
        ListView quoting = orders(home, R.id.rb_1, 1);
        CarrierDispatchTest.waitRows(quoting, 2);
        modifyQuote(quoting, 0, "2800");
        waitRowText(quoting, 0, R.id.tv_baojia, "我的报价：￥2800.00元");
        modifyQuote(quoting, 1, "2950");
        waitRowText(quoting, 1, R.id.tv_baojia, "我的报价：￥2950.00元");
        // Row 0 is checked again after row 1 is edited, so the second edit must not have touched
        // the first row.
        assertEquals("我的报价：￥2800.00元", AppDriver.text(AppDriver.row(quoting, 0), R.id.tv_baojia));

        // The first row's menu is only opened and closed with tv_cannel; the cancellation itself
        // is made from the second row.
        AppDriver.tap(AppDriver.row(quoting, 0).findViewById(R.id.iv_other));
        AppDriver.tap(OrderFlow.popup().findViewById(R.id.tv_cannel));
        AppDriver.tap(AppDriver.row(quoting, 1).findViewById(R.id.iv_other));
        AppDriver.tap(OrderFlow.popup().findViewById(R.id.tv_2_popview));
        OrderFlow.confirm("确认取消报价？");
        AppDriver.waitForToast("取消报价成功！");
        // Clearing the toasts makes the wait at 273, which is for the same text, see a new toast
        // rather than this one.
        ShadowToast.reset();
        CarrierDispatchTest.waitRows(quoting, 1);
        assertEquals("我的报价：￥2800.00元", AppDriver.text(AppDriver.row(quoting, 0), R.id.tv_baojia));
        // The cancelled row was for subs.get(0), and the row left shows 2800. So the list shows
        // the later bid first.
        JsonObject withdrawn = carrier.post("carrier/10019", "sub_order_no",
                subs.get(0).get("sub_order_no").getAsString()).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("3", withdrawn.get("bid_status").getAsString());

        // rb_5 (page 5) holds the cancelled quote, shown as 已取消, with tv_5 to delete it.
        ListView over = orders(home, R.id.rb_5, 5);
        CarrierDispatchTest.waitRows(over, 1);
        View row = AppDriver.row(over, 0);
        assertEquals("已取消", AppDriver.text(row, R.id.tv_status));
        AppDriver.tap(row.findViewById(R.id.tv_5));
        OrderFlow.confirm("确认删除？");
        AppDriver.waitForToast("取消报价成功！");
        // Deleting empties the page.
        CarrierDispatchTest.waitEmpty(over);
    }

    /** D6: a designation and a carrier's cancellation request in the same list, each answered from its row. */
    @Test
    public void answersDesignationAndCancellationFromTheirRows() {
        String tag = CarrierDispatchTest.tag();
        ApiClient driver = CarrierDispatchTest.verifiedDriver("应答司机" + tag, "京H" + tag);
        ApiClient carrier = ApiClient.payer("1");
        List<JsonObject> subs = CarrierDispatchTest.ownSubs(carrier, "应答货物" + tag, true, "1500");
        CarrierDispatchTest.carry(carrier, driver, subs.get(0), "1500");
        // The carrier asks to cancel the carried sub-order with if_force_cancel "1". Its row then
        // shows 承运商已取消.
        carrier.post("carrier/10034", "id", subs.get(0).get("id").getAsString(), "if_force_cancel", "1");
        // designatedSub returns the id of a sub-order designated to this driver at 1700. That id
        // is compared with what the carrier lists at 301.
        String designated = CarrierDispatchTest.designatedSub(carrier, "指定货物" + tag, driver.id, "1700");

        CarActivity home = OrderFlow.home(driver);
        ListView all = orders(home, R.id.rb_0, 0);
        CarrierDispatchTest.waitRows(all, 2);
        View first = AppDriver.row(all, 0);
        View second = AppDriver.row(all, 1);
        // The designation is the first row and the cancellation request the second.
        assertEquals("指定待回应", AppDriver.text(first, R.id.tv_status));
        assertEquals("预期运费：￥1700.00元", AppDriver.text(first, R.id.tv_baojia));
        assertEquals("承运商已取消", AppDriver.text(second, R.id.tv_status));
        // tv_8 accepts the designation.
        AppDriver.tap(first.findViewById(R.id.tv_8));
        OrderFlow.confirm("确认同意？");
        AppDriver.waitForToast("提交成功！");
        // As the carrier, type "2" with an empty endDate lists the accepted designation first,
        // with this driver on it.
        JsonObject accepted = carrier.post("carrier/10018", "type", "2", "endDate", "").getAsJsonArray()
                .get(0).getAsJsonObject();
        assertEquals(designated, accepted.get("id").getAsString());
        assertEquals(driver.id, accepted.get("driver_user_id").getAsString());

        // Cleared because the refusal below waits for the same toast text.
        ShadowToast.reset();
        waitRowText(all, 1, R.id.tv_status, "承运商已取消");
        // tv_9 refuses the carrier's cancellation.
        AppDriver.tap(AppDriver.row(all, 1).findViewById(R.id.tv_9));
        OrderFlow.confirm("确认拒绝？");
        AppDriver.waitForToast("提交成功！");
        // refused: the carriage goes on (the state text follows the transport)
        waitRowText(all, 1, R.id.tv_status, "待装货");
        JsonObject kept = carrier.post("carrier/10009", "sub_order_no",
                subs.get(0).get("sub_order_no").getAsString()).getAsJsonObject();
        assertEquals("2", kept.get("operation_response_status").getAsString());
        assertEquals("0", kept.get("sub_type").getAsString());
    }

    /** D7: arrival at the sender, start of transport, arrival at the receiver, each confirmed; the carrier sees them. */
    @Test
    public void reportsTransportProgress() {
        String tag = CarrierDispatchTest.tag();
        ApiClient carrier = ApiClient.payer("1");
        JsonObject sub = CarrierDispatchTest.ownSubs(carrier, "运输货物" + tag, true, "1800").get(0);
        ApiClient driver = ApiClient.register("2", Backend.freePhone(), OrderFlow.PASSWORD);
        CarrierDispatchTest.carry(carrier, driver, sub, "1800");

        CarActivity home = OrderFlow.home(driver);
        ListView all = orders(home, R.id.rb_0, 0);
        CarrierDispatchTest.waitRows(all, 1);
        // Each step holds the status shown before the tap, the confirm text, and the
        // transport_status expected after it. For example, step 0 shows 待装货, taps tv_10, confirms
        // 确认到达发货地？ and expects "1".
        String[][] steps = {{"待装货", "确认到达发货地？", "1"}, {"已装货", "确认开始运输？", "2"},
                {"运输中", "确认到达收货地？", "3"}};
        // The buttons line up with steps by index.
        int[] buttons = {R.id.tv_10, R.id.tv_11, R.id.tv_12};
        for (int i = 0; i < 3; i++) {
            waitRowText(all, 0, R.id.tv_status, steps[i][0]);
            AppDriver.tap(AppDriver.row(all, 0).findViewById(buttons[i]));
            OrderFlow.confirm(steps[i][1]);
            AppDriver.waitForToast("提交成功！");
            // Cleared so the next step's wait for the same toast needs a new one.
            ShadowToast.reset();
            assertEquals(steps[i][2], carrier.post("carrier/10009", "sub_order_no",
                    sub.get("sub_order_no").getAsString()).getAsJsonObject().get("transport_status").getAsString());
        }
        // After the three steps the row waits for the sign receipt and shows tv_13.
        waitRowText(all, 0, R.id.tv_status, "待上传签收单");
        assertEquals(View.VISIBLE, AppDriver.row(all, 0).findViewById(R.id.tv_13).getVisibility());
    }

    /** D9: my oil cards: the oil-card share (30%) of the freight the carrier paid; the cash share is in the wallet. */
    @Test
    public void listsOilCards() {
        OrderFlow flow = new OrderFlow();
        // The ratio is set before upTo so the payment is split with it.
        flow.oilCardRatio = "30";
        flow.upTo(OrderFlow.Step.DRIVER_PAID);
        // The figures fit a 5800.00 freight (4060.00 + 1740.00). 1740.00 is its 30% share and
        // appears as the carrier's -1740.00 movement; 4060.00 is the 70% share in the driver's
        // balance.
        assertEquals("4060.00", Backend.server().user("2", flow.driver.phone).balance);
        assertTrue(flow.carrier.post("my/10007", "endDate", "").toString().contains("\"money\":\"-1740.00\""));
        CarActivity home = OrderFlow.home(flow.driver);
        OrderFlow.homeTab(home, R.id.rb_3);
        // lay_my3_car on the rb_3 tab opens OilCardListActivity.
        AppDriver.tap(home.findViewById(R.id.lay_my3_car));
        Activity cards = AppDriver.follow();
        assertEquals(OilCardListActivity.class, cards.getClass());
        ListView list = (ListView) cards.findViewById(R.id.swipe_target);
        CarrierDispatchTest.waitRows(list, 1);
        // The card number is "YK" followed by the sub-order number.
        assertEquals("油卡卡号：YK" + flow.subOrderNo, AppDriver.text(AppDriver.row(list, 0), R.id.tv_oil_card_no));
    }

    /**
     * A23: the home starts LocationService once the permissions are granted; the device's positions go to the
     * server, which keeps them for the sub-order the driver carries: that sub-order's route (common/10010).
     */
    @Test
    public void reportsPositionsThatMakeTheRoute() {
        ApiClient carrier = ApiClient.payer("1");
        JsonObject sub = CarrierDispatchTest.ownSubs(carrier, "定位货物" + CarrierDispatchTest.tag(), true, "1600").get(0);
        ApiClient driver = ApiClient.register("2", Backend.freePhone(), OrderFlow.PASSWORD);
        CarrierDispatchTest.carry(carrier, driver, sub, "1600");

        OrderFlow.home(driver);
        // Opening home must have asked to start LocationService; Robolectric only records that
        // request.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LocationService.class.getName(), started.getComponent().getClassName());
        // The service is built by hand from the recorded intent, then created and sent a start
        // command, so it asks for positions.
        Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        // The route is read as the carrier, for this driver on this sub-order.
        final RequestRoute route = new RequestRoute(carrier, driver.id, sub.get("id").getAsString());
        shadowOf(locations).simulateLocation(position(116.397, 39.909));
        waitPositions(route, 1);
        // a minute later (the service asks for a position a minute)
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        shadowOf(locations).simulateLocation(position(116.410, 39.920));
        waitPositions(route, 2);
        // Entry 1 is the second fix, so the route lists positions oldest first.
        JsonObject last = route.get().get(1).getAsJsonObject();
        // Positions come back as strings: location_1 holds the longitude and location_2 the
        // latitude that were sent.
        assertEquals(116.41, Double.parseDouble(last.get("location_1").getAsString()), 1e-9);
        assertEquals(39.92, Double.parseDouble(last.get("location_2").getAsString()), 1e-9);
    }

    /**
     * Polls the route until it has exactly count positions; more or fewer keep the wait going.
     */
    static void waitPositions(final RequestRoute route, final int count) {
        AppDriver.waitUntil(count + " positions", new Callable<Boolean>() {
            public Boolean call() {
                return route.get().size() == count;
            }
        });
    }

    /** The route of the driver on the sub-order, as another app asks for it (common/10010). */
    static class RequestRoute {
        final ApiClient client;
        final String driverId;
        final String subId;

        RequestRoute(ApiClient client, String driverId, String subId) {
            this.client = client;
            this.driverId = driverId;
            this.subId = subId;
        }

        /**
         * Each call posts a fresh query, so every poll sees the server's current route.
         */
        JsonArray get() {
            return client.post("common/10010", "driver_uid", driverId, "order_id", subId).getAsJsonArray();
        }
    }

    /**
     * A GPS fix stamped with the current wall time and elapsed realtime, so it carries timestamps
     * of now.
     */
    static Location position(double longitude, double latitude) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLongitude(longitude);
        l.setLatitude(latitude);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return l;
    }

    /** Modifies the quote of that row from its menu. */
    static void modifyQuote(ListView list, int position, String money) {
        // The row menu's tv_1_popview opens a second popup that holds the amount.
        AppDriver.tap(AppDriver.row(list, position).findViewById(R.id.iv_other));
        AppDriver.tap(OrderFlow.popup().findViewById(R.id.tv_1_popview));
        View amount = OrderFlow.popup();
        ((EditText) amount.findViewById(R.id.et_money)).setText(money);
        AppDriver.tap(amount.findViewById(R.id.tv_pop_ok));
        OrderFlow.confirm("确认修改报价？");
        AppDriver.waitForToast("修改报价成功！");
        // Cleared so the next call's wait for the same toast text needs a new toast.
        ShadowToast.reset();
    }

    /** CarActivity -> 订单, that tab: the list of that page. */
    static ListView orders(CarActivity home, int tab, int page) {
        // The 订单 tab is selected again each time, so this works from any tab.
        OrderFlow.homeTab(home, R.id.rb_2);
        CarOrderFragment orders = AppDriver.fragment(home, CarOrderFragment.class);
        AppDriver.tap(orders.getView().findViewById(tab));
        // The tab's pages are child fragments. The one whose tag ends in ":" and the page index is
        // the one wanted; pages not yet created have no view and are skipped.
        for (Fragment f : orders.getChildFragmentManager().getFragments()) {
            if (f.getView() != null && f.getTag().endsWith(":" + page)) {
                return (ListView) f.getView().findViewById(R.id.swipe_target);
            }
        }
        // Fails the test if that page was never created.
        throw new AssertionError("no page " + page);
    }

    /** Waits for the row at that position to show the text (rows are made as the list shows them, top down). */
    static void waitRowText(final ListView list, final int position, final int id, final String value) {
        AppDriver.waitUntil(value, new Callable<Boolean>() {
            public Boolean call() {
                View row = null;
                // Every row from the top is made on each poll, so the row at position exists even
                // when it is low in the list. If the list is still shorter, row stays null and the
                // wait goes on.
                for (int i = 0; i < list.getAdapter().getCount(); i++) {
                    View made = AppDriver.row(list, i);
                    if (i == position) {
                        row = made;
                    }
                }
                return row != null && value.equals(AppDriver.text(row, id));
            }
        });
    }
}
