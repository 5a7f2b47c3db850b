/*
 * Exercises the carrier app's dispatch screens against the one server that Backend starts for all
 * tests. Each test first builds its data by posting to the API through ApiClient, then drives the
 * screens with AppDriver and OrderFlow and checks both what the screens show and what the server
 * holds afterwards. The server and its accounts outlive a single test, so names carry a suffix
 * from tag() and the fixtures pick their rows out of server lists by load name. The static helpers
 * at the end create verified drivers, won orders, the carrier's own sub-orders with or without
 * deposits paid and quotes accepted through the API; the wait helpers repeat a check until the
 * loaded views meet it.
 */
package com.tortavo.common;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tortavo.common.activity.carrier.CarrierActivity;
import com.tortavo.common.activity.carrier.CarrierAddOrder3Activity;
import com.tortavo.common.activity.carrier.CarrierAddOrderActivity;
import com.tortavo.common.activity.carrier.CarrierAddSubOrderActivity;
import com.tortavo.common.activity.carrier.CarrierBaojiaListActivity;
import com.tortavo.common.activity.carrier.CarrierLookCarDetailActivity;
import com.tortavo.common.activity.carrier.CarrierOrderDetailActivity;
import com.tortavo.common.activity.carrier.CarrierPayActivity;
import com.tortavo.common.activity.carrier.VeryCarrierActivity;
import com.tortavo.common.activity.common.WelcomeActivity;
import com.tortavo.common.bean.CarrierAddOrderBean;
import com.tortavo.common.fragment.carrier.FindCarFragment;
import com.tortavo.common.fragment.carrier.GoodsAddFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Carrier side of dispatch (C0, C6, C6b, C9-C13), against the backend replacement. */
@RunWith(AppRunner.class)
@AppRunner.AppId("com.zenvemex.carrier")
public class CarrierDispatchTest {
    /** C0: on the next start the home refreshes the cached user (a verification approved meanwhile shows). */
    @Test
    public void homeRefreshesSession() {
        ApiClient carrier = ApiClient.register("1", Backend.freePhone(), OrderFlow.PASSWORD);
        OrderFlow.home(carrier);
        // A freshly registered carrier's cached user has auth_status "0" before any review.
        assertEquals("0", MainApplication.getInstance().getUser_2().getAuth_status());
        // The server approves the carrier while the app still holds the old user; the restart
        // through WelcomeActivity below is expected to pick up the change.
        Backend.server().review("1", carrier.phone, true, null);

        // Starting at WelcomeActivity, as on a new launch, must route to CarrierActivity and
        // refresh the cached user there.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Activity home = AppDriver.follow();
        assertEquals(CarrierActivity.class, home.getClass());
        // auth_status "2" in the cache shows the approved user has been fetched again.
        AppDriver.waitUntil("the refreshed user", new Callable<Boolean>() {
            public Boolean call() {
                return "2".equals(MainApplication.getInstance().getUser_2().getAuth_status());
            }
        });
        // After the refresh the app's token must equal the one the server holds for the carrier.
        assertEquals(Backend.server().user("1", carrier.phone).getToken(), MainApplication.getInstance().getToken());
    }

    /** C6 + C6b: the garage finds a verified driver, adds him, shows his profile and removes him again. */
    @Test
    public void garageAddsShowsAndRemovesDriver() {
        // The suffix from tag() makes the name unique, so the search below finds this driver
        // alone.
        String tag = tag();
        String name = "车库司机" + tag;
        String carNo = "京A" + tag;
        ApiClient driver = verifiedDriver(name, carNo);
        ApiClient carrier = ApiClient.register("1", Backend.freePhone(), OrderFlow.PASSWORD);
        CarrierActivity home = OrderFlow.home(carrier);
        OrderFlow.homeTab(home, R.id.rb_1);
        // Of the garage's child pages, index 0 holds the carrier's own drivers and index 1 the
        // others, as the moves between the two lists below show.
        FindCarFragment garage = AppDriver.fragment(home, FindCarFragment.class);
        List<Fragment> pages = garage.getChildFragmentManager().getFragments();
        View mine = pages.get(0).getView();
        View others = pages.get(1).getView();
        ListView mineList = (ListView) mine.findViewById(R.id.swipe_target);
        ListView othersList = (ListView) others.findViewById(R.id.swipe_target);
        // A new carrier starts with an empty garage.
        waitEmpty(mineList);

        AppDriver.search(others, name);
        waitRows(othersList, 1);
        TextView change = (TextView) AppDriver.row(othersList, 0).findViewById(R.id.tv_change);
        assertEquals("加入车库", change.getText().toString());
        // Adding moves the driver from the other list to the carrier's own, where the button reads
        // 移出车库.
        AppDriver.tap(change);
        waitRows(othersList, 0);
        waitRows(mineList, 1);
        View row = AppDriver.row(mineList, 0);
        assertEquals(name, ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("移出车库", ((TextView) row.findViewById(R.id.tv_change)).getText().toString());

        // Tapping the row opens the driver's profile with his server id in the u_id extra.
        mineList.performItemClick(row, 0, 0);
        Activity profile = AppDriver.follow();
        assertEquals(CarrierLookCarDetailActivity.class, profile.getClass());
        assertEquals(Backend.server().user("2", driver.phone).id, profile.getIntent().getStringExtra("u_id"));
        // tv_commpay_name shows the car number once the profile has loaded.
        waitText(profile, R.id.tv_commpay_name, carNo);
        assertEquals(name, ((TextView) profile.findViewById(R.id.tv_name)).getText().toString());

        // The row view kept from before the profile is tapped again to remove the driver, who
        // moves back to the other list.
        AppDriver.tap(row.findViewById(R.id.tv_change));
        waitRows(mineList, 0);
        waitRows(othersList, 1);
    }

    /** C9 + C12 (all): trucks for the remaining weight, one with a designated driver, and their deposits paid. */
    @Test
    public void dispatchesTrucksForRemainingWeightAndPaysDeposits() {
        String tag = tag();
        String driverName = "指定司机" + tag;
        ApiClient driver = verifiedDriver(driverName, "京B" + tag);
        ApiClient carrier = ApiClient.payer("1");
        String loadName = "派车钢材" + tag;
        // The won order is 30 t with its advance paid, so it appears in the rb_0 tab (page 0) with
        // the dispatch button tv_3.
        String goodsId = wonOrder(carrier, loadName, "30");
        View bigPage = OrderFlow.orders(carrier, R.id.rb_0, 0);
        ListView bigList = (ListView) bigPage.findViewById(R.id.swipe_target);
        waitRows(bigList, 1);
        View bigRow = AppDriver.row(bigList, 0);
        assertEquals(View.VISIBLE, bigRow.findViewById(R.id.tv_3).getVisibility());
        AppDriver.tap(bigRow.findViewById(R.id.tv_3));
        Activity add = AppDriver.follow();
        assertEquals(CarrierAddOrderActivity.class, add.getClass());
        // The dispatch screen states the 30.0吨 still to dispatch.
        assertTrue(((TextView) add.findViewById(R.id.tv_info)).getText().toString().contains("30.0吨"));

        // line 1: 20 t for 3000, checks on the way
        AppDriver.tap(add.findViewById(R.id.tv_btn));
        Activity line = AppDriver.follow();
        // The first line's weight is prefilled with the whole 30.0 t not yet dispatched.
        assertEquals("30.0", ((EditText) line.findViewById(R.id.et_load_weight)).getText().toString());
        // Checks run one at a time, car length and type first, then the total price; each tap
        // reports only the first missing field.
        AppDriver.tap(line.findViewById(R.id.tv_btn));
        assertEquals("请选择车长车型", ShadowToast.getTextOfLatestToast());
        AppDriver.tap(line.findViewById(R.id.et_car_type));
        // Confirming the car picker fills car length and type, so the next tap moves on to the
        // price check.
        AppDriver.tap(OrderFlow.popup().findViewById(R.id.tv_date_ok));
        AppDriver.tap(line.findViewById(R.id.tv_btn));
        assertEquals("请输入总价", ShadowToast.getTextOfLatestToast());
        ((EditText) line.findViewById(R.id.et_load_weight)).setText("20");
        ((EditText) line.findViewById(R.id.et_car_money)).setText("3000");
        AppDriver.tap(line.findViewById(R.id.tv_btn));
        // The line screen's result is handed back to the add screen, which is how the line joins
        // its list.
        AppDriver.returnResult(add, line);

        // line 2: the remaining 10 t offered as 15 t, with a designated driver
        AppDriver.tap(add.findViewById(R.id.tv_btn));
        line = AppDriver.follow();
        // The prefill is the remainder: 30 − 20 = 10.0.
        assertEquals("10.0", ((EditText) line.findViewById(R.id.et_load_weight)).getText().toString());
        AppDriver.tap(line.findViewById(R.id.et_car_type));
        AppDriver.tap(OrderFlow.popup().findViewById(R.id.tv_date_ok));
        ((EditText) line.findViewById(R.id.et_load_weight)).setText("15");
        ((EditText) line.findViewById(R.id.et_car_money)).setText("2000");
        // The weight has just been raised to 15, so the lines total 35 t against a 30 t order; the
        // designated driver is found by name search in the appoint screen.
        AppDriver.tap(line.findViewById(R.id.tv_choose_driver_id));
        Activity appoint = AppDriver.follow();
        ListView drivers = (ListView) appoint.findViewById(R.id.swipe_target);
        AppDriver.search(appoint.getWindow().getDecorView(), driverName);
        waitRows(drivers, 1);
        drivers.performItemClick(AppDriver.row(drivers, 0), 0, 0);
        AppDriver.returnResult(line, appoint);
        // The picked driver's name is now shown in tv_choose_driver_id.
        assertEquals(driverName, ((TextView) line.findViewById(R.id.tv_choose_driver_id)).getText().toString());
        AppDriver.tap(line.findViewById(R.id.tv_btn));
        AppDriver.returnResult(add, line);
        AppDriver.tap(add.findViewById(R.id.tv_ok));
        // Publishing 20 + 15 = 35 t is refused with the total-weight toast before anything is
        // sent.
        assertEquals("货物总重量不能超过子订单总重量", ShadowToast.getTextOfLatestToast());

        // line 2 again, 10 t this time, and publish
        ListView lines = (ListView) add.findViewById(R.id.lv_order);
        // Deleting row 1 drops the 15 t line and keeps the 20 t one.
        AppDriver.tap(AppDriver.row(lines, 1).findViewById(R.id.tv_del));
        assertEquals(1, lines.getAdapter().getCount());
        AppDriver.tap(add.findViewById(R.id.tv_btn));
        line = AppDriver.follow();
        // The prefill is again 10.0, computed from the lines that remain.
        assertEquals("10.0", ((EditText) line.findViewById(R.id.et_load_weight)).getText().toString());
        AppDriver.tap(line.findViewById(R.id.et_car_type));
        AppDriver.tap(OrderFlow.popup().findViewById(R.id.tv_date_ok));
        ((EditText) line.findViewById(R.id.et_car_money)).setText("2000");
        AppDriver.tap(line.findViewById(R.id.tv_choose_driver_id));
        appoint = AppDriver.follow();
        drivers = (ListView) appoint.findViewById(R.id.swipe_target);
        AppDriver.search(appoint.getWindow().getDecorView(), driverName);
        waitRows(drivers, 1);
        drivers.performItemClick(AppDriver.row(drivers, 0), 0, 0);
        AppDriver.returnResult(line, appoint);
        AppDriver.tap(line.findViewById(R.id.tv_btn));
        AppDriver.returnResult(add, line);
        AppDriver.tap(add.findViewById(R.id.tv_ok));
        // After the confirmation the pay screen opens for 3000 + 2000 = 5000.00, the sum of the
        // two lines' prices, and the add screen closes.
        OrderFlow.confirm("确认发布？");
        Activity pay = AppDriver.follow();
        assertEquals(CarrierPayActivity.class, pay.getClass());
        assertEquals("￥5000.00", ((TextView) pay.findViewById(R.id.tv_1)).getText().toString());
        assertTrue(add.isFinishing());

        // The balance is read before paying, so the deduction can be checked without knowing the
        // payer's starting amount.
        BigDecimal before = new BigDecimal(Backend.server().user("1", carrier.phone).balance);
        OrderFlow.payWithWallet(pay, OrderFlow.PAY_PWD);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
        // the free truck is on the drivers' goods list, the designated one offered to its driver
        JsonArray open = driver.post("driver/10003", "title", loadName, "send_date", "", "endDate", "")
                .getAsJsonArray();
        // Searching the drivers' goods by this load name finds only the 20 t line, the one without
        // a designated driver.
        assertEquals(1, open.size());
        assertEquals("20", open.get(0).getAsJsonObject().get("load_weight").getAsString());
        // The designated 10 t line is instead in the driver's offers, with choose_notify_status
        // "0".
        JsonArray offered = driver.post("driver/10007", "type", "0", "endDate", "").getAsJsonArray();
        assertEquals(1, offered.size());
        assertEquals("0", offered.get(0).getAsJsonObject().get("choose_notify_status").getAsString());
        assertEquals(before.subtract(new BigDecimal("5000")), new BigDecimal(Backend.server().user("1", carrier.phone).balance));
        // The app's cached balance must match the server's after the payment.
        assertEquals(Backend.server().user("1", carrier.phone).balance, MainApplication.getInstance().getUser_2().getBalance());
    }

    /** C9: sub-orders in tenths of a ton that fill the order exactly are accepted. */
    @Test
    public void acceptsDecimalWeightsThatFillTheOrder() {
        ApiClient carrier = ApiClient.payer("1");
        wonOrder(carrier, "小数钢材" + tag(), "0.3");
        ListView bigList = (ListView) OrderFlow.orders(carrier, R.id.rb_0, 0).findViewById(R.id.swipe_target);
        waitRows(bigList, 1);
        AppDriver.tap(AppDriver.row(bigList, 0).findViewById(R.id.tv_3));
        Activity add = AppDriver.follow();
        // In double arithmetic 0.1 + 0.2 is 0.30000000000000004, just above 0.3, so this pair
        // trips a total check that adds doubles; the test passes only if the 确认发布？ confirmation
        // appears after tv_ok.
        for (String weight : new String[]{"0.1", "0.2"}) {
            AppDriver.tap(add.findViewById(R.id.tv_btn));
            // Each line is opened, filled and returned before the next, so both are in the add
            // screen's list when tv_ok is tapped.
            Activity line = AppDriver.follow();
            ((EditText) line.findViewById(R.id.et_load_weight)).setText(weight);
            AppDriver.tap(line.findViewById(R.id.et_car_type));
            AppDriver.tap(OrderFlow.popup().findViewById(R.id.tv_date_ok));
            ((EditText) line.findViewById(R.id.et_car_money)).setText("100");
            AppDriver.tap(line.findViewById(R.id.tv_btn));
            AppDriver.returnResult(add, line);
        }
        AppDriver.tap(add.findViewById(R.id.tv_ok));
        OrderFlow.confirm("确认发布？");
    }

    /** The truck entry form reopened on a saved oil-card-only entry keeps its pay mode and load. */
    @Test
    public void reopenedTruckEntryKeepsPayModeAndLoad() {
        // The bean has pay mode 1 and oil_card_ratio 100 but no money_ratio set.
        CarrierAddOrderBean bean = new CarrierAddOrderBean();
        bean.setLoad_weight("10");
        bean.setLoad_volume("30");
        bean.setLoad_count("5");
        bean.setCustomize_order_no("Z1");
        bean.setCar_length("9.6米");
        bean.setCar_type("厢式");
        bean.setExpected_load_money("800");
        bean.setPay_mode("1");
        bean.setOil_card_ratio("100");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarrierAddOrder3Activity.class)
                .putExtra("index", 0).putExtra("bean", bean);
        // Index 0 and the bean in the intent open the form as it is opened to edit the first saved
        // entry.
        Activity form = Robolectric.buildActivity(CarrierAddOrder3Activity.class, intent).setup().get();
        AppDriver.tap(form, R.id.tv_btn);
        CarrierAddOrderBean saved = (CarrierAddOrderBean) shadowOf(form).getResultIntent().getSerializableExtra("bean");
        // The saved bean must keep pay mode 1 and oil card ratio 100 with money_ratio "0", and
        // pass volume, count and order number through unchanged.
        assertEquals("1/0/100", saved.getPay_mode() + "/" + saved.getMoney_ratio() + "/" + saved.getOil_card_ratio());
        assertEquals("30/5/Z1", saved.getLoad_volume() + "/" + saved.getLoad_count() + "/" + saved.getCustomize_order_no());
    }

    /** C10: the carrier publishes its own goods with a sub-order (deposit unpaid, in "my sub-orders"). */
    @Test
    public void publishesGoodsWithSubOrders() {
        String tag = tag();
        ApiClient carrier = ApiClient.register("1", Backend.freePhone(), OrderFlow.PASSWORD);
        CarrierActivity home = OrderFlow.home(carrier);
        OrderFlow.homeTab(home, R.id.rb_4);
        GoodsAddFragment form = AppDriver.fragment(home, GoodsAddFragment.class);
        View page = form.getView();
        // On an unverified carrier tv_goVery starts VeryCarrierActivity; only the start intent is
        // checked.
        AppDriver.tap(page.findViewById(R.id.tv_goVery)); // an unverified carrier verifies as a carrier
        assertEquals(VeryCarrierActivity.class.getName(), AppDriver.nextStarted(1000).getComponent().getClassName());
        // The checks behind tv_add_son_order run in order, send date, receive time, transport
        // mode; after each fix the next tap reports the next missing one.
        AppDriver.tap(page.findViewById(R.id.tv_add_son_order));
        assertEquals("请填写发货日期！", ShadowToast.getTextOfLatestToast());

        AppDriver.tap(page.findViewById(R.id.tv_sender));
        Activity sender = AppDriver.follow();
        // The sender screen is filled and its result handed back to the home activity, where the
        // goods form reads it; the receiver screen works the same way.
        OrderFlow.fillInfo(sender, "2030-01-01", "北京发货站");
        AppDriver.tap(sender.findViewById(R.id.tv_btn));
        AppDriver.returnResult(home, sender);
        AppDriver.tap(page.findViewById(R.id.tv_add_son_order));
        assertEquals("请填写收货时间！", ShadowToast.getTextOfLatestToast());
        AppDriver.tap(page.findViewById(R.id.tv_receive));
        Activity receiver = AppDriver.follow();
        OrderFlow.fillInfo(receiver, "2030-01-03", "上海收货站");
        AppDriver.tap(receiver.findViewById(R.id.tv_btn));
        AppDriver.returnResult(home, receiver);
        AppDriver.tap(page.findViewById(R.id.tv_add_son_order));
        assertEquals("请选择运输模式！", ShadowToast.getTextOfLatestToast());
        AppDriver.tap(page.findViewById(R.id.tv_transport_mode));
        AppDriver.tap(OrderFlow.popup().findViewById(R.id.tv_date_ok));

        AppDriver.tap(page.findViewById(R.id.tv_add_son_order));
        Activity subs = AppDriver.follow();
        assertEquals(CarrierAddSubOrderActivity.class, subs.getClass());
        // Confirming the sub-order screen without lines is refused.
        AppDriver.tap(subs.findViewById(R.id.tv_ok));
        assertEquals("请先添加子单！", ShadowToast.getTextOfLatestToast());
        AppDriver.tap(subs.findViewById(R.id.tv_btn));
        Activity line = AppDriver.follow();
        ((EditText) line.findViewById(R.id.et_load_weight)).setText("12");
        AppDriver.tap(line.findViewById(R.id.tv_btn));
        // A line's checks ask for the total volume and then the sub-order number.
        assertEquals("请输入总体积", ShadowToast.getTextOfLatestToast());
        ((EditText) line.findViewById(R.id.et_load_tiji)).setText("20");
        ((EditText) line.findViewById(R.id.et_load_count)).setText("100");
        AppDriver.tap(line.findViewById(R.id.tv_btn));
        assertEquals("请输入子订单号", ShadowToast.getTextOfLatestToast());
        ((EditText) line.findViewById(R.id.et_sub_id)).setText("WL-001");
        AppDriver.tap(line.findViewById(R.id.et_car_type));
        AppDriver.tap(OrderFlow.popup().findViewById(R.id.tv_date_ok));
        ((EditText) line.findViewById(R.id.et_car_count)).setText("1");
        ((EditText) line.findViewById(R.id.et_car_money)).setText("2500");
        AppDriver.tap(line.findViewById(R.id.tv_btn));
        AppDriver.returnResult(subs, line);
        AppDriver.tap(subs.findViewById(R.id.tv_ok));
        // The finished sub-order list goes back to the goods form on the home activity.
        AppDriver.returnResult(home, subs);

        String loadName = "自发货物" + tag;
        AppDriver.tap(page.findViewById(R.id.tv_btn));
        // The goods form asks for the load name first, then the package type.
        assertEquals("请输入品名", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.et_load_name)).setText(loadName);
        ((EditText) page.findViewById(R.id.et_project_name)).setText("自发项目");
        AppDriver.tap(page.findViewById(R.id.tv_btn));
        assertEquals("请选择包装形式", ShadowToast.getTextOfLatestToast());
        AppDriver.tap(page.findViewById(R.id.tv_package_type));
        View packages = OrderFlow.popup();
        // The first entry of the package grid is picked by tapping its label, then the popup is
        // confirmed.
        AppDriver.tap(AppDriver.row((AdapterView<?>) packages.findViewById(R.id.gv_cartype), 0).findViewById(R.id.tv_label));
        AppDriver.tap(packages.findViewById(R.id.tv_date_ok));
        AppDriver.tap(page.findViewById(R.id.tv_sign_receipt_require));
        AppDriver.tap(OrderFlow.popup().findViewById(R.id.tv_date_ok));
        AppDriver.tap(page.findViewById(R.id.tv_btn));
        OrderFlow.confirm("确认提交？");
        AppDriver.waitForToast("发布成功！");
        // A successful publish clears the load name field.
        assertEquals("", ((EditText) page.findViewById(R.id.et_load_name)).getText().toString());

        // in my sub-orders (tab 待接单), its deposit to pay
        ListView list = (ListView) OrderFlow.page(OrderFlow.orderList(home), R.id.rb_1, 2)
                .findViewById(R.id.swipe_target);
        // The new sub-order sits in the rb_1 tab (page 2) with no quote and its deposit button
        // tv_2 visible, the deposit being unpaid.
        waitRows(list, 1);
        View row = AppDriver.row(list, 0);
        // The detail text joins name, weight, volume and count with a dot, as 自发货物 plus the tag,
        // then ·12吨·20方·100件.
        assertTrue(((TextView) row.findViewById(R.id.tv_detail)).getText().toString()
                .startsWith("货物详细：" + loadName + "·12吨·20方·100件"));
        assertEquals("暂无报价", ((TextView) row.findViewById(R.id.tv_queren)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_2).getVisibility());
        assertTrue(((TextView) row.findViewById(R.id.tv_from)).getText().toString().length() > 0);
    }

    /**
     * C11: a row by its state (quoting, in progress by transport state, detail with the driver); cancelling a
     * quoting sub-order moves it to 已取消, where it is deleted.
     */
    @Test
    public void subOrderRowsFollowTheirStateAndCancelledOnesAreDeleted() {
        String tag = tag();
        String name = "承运司机" + tag;
        String carNo = "京E" + tag;
        ApiClient driver = verifiedDriver(name, carNo);
        ApiClient carrier = ApiClient.payer("1");
        // Three sub-orders at 1800, 2000 and 2100 with deposits paid; subs.get(1) is carried at
        // 1900 and moved to transport_status 1, leaving two in the quoting tab.
        List<JsonObject> subs = ownSubs(carrier, "状态货物" + tag, true, "1800", "2000", "2100");
        String carriedId = subs.get(1).get("id").getAsString();
        carry(carrier, driver, subs.get(1), "1900");
        driver.post("driver/10009", "order_id", carriedId, "transport_status", "1");

        final ListView quoting = (ListView) OrderFlow.orders(carrier, R.id.rb_1, 2).findViewById(R.id.swipe_target);
        // The quoting list shows the 2100 sub-order in row 0 and the 1800 one in row 1, as the
        // checks here and after the cancel show; a paid quoting row hides tv_2 and the driver
        // block.
        waitRows(quoting, 2);
        View row = AppDriver.row(quoting, 1);
        assertEquals("暂无报价", ((TextView) row.findViewById(R.id.tv_queren)).getText().toString());
        assertEquals("￥1800.00", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.tv_2).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.lay_user_info).getVisibility());

        FragmentActivity orders = (FragmentActivity) quoting.getContext();
        ListView moving = (ListView) OrderFlow.page(orders, R.id.rb_3, 4).findViewById(R.id.swipe_target);
        // The carried sub-order is in the rb_3 tab (page 4) with the driver's name, the 1900 quote
        // as its amount and the text for transport status 1.
        waitRows(moving, 1);
        row = AppDriver.row(moving, 0);
        assertEquals("进行中", ((TextView) row.findViewById(R.id.tv_queren)).getText().toString());
        assertEquals("已到达发货地", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(name, ((TextView) row.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("￥1900.00", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_3).getVisibility());
        moving.performItemClick(row, 0, 0);
        final Activity detail = AppDriver.follow();
        assertEquals(CarrierOrderDetailActivity.class, detail.getClass());
        AppDriver.waitUntil("the detail", new Callable<Boolean>() {
            public Boolean call() {
                return detail.findViewById(R.id.lay_zhiding).getVisibility() == View.VISIBLE;
            }
        });
        // Once lay_zhiding is visible the detail shows driver name and car number on two lines in
        // tv_car.
        assertEquals(name + "\n" + carNo, ((TextView) detail.findViewById(R.id.tv_car)).getText().toString());

        // cancel the 1800 one (after a look at the other's menu): it moves to 已取消, where it is deleted
        final ListView quoting2 = (ListView) OrderFlow.page(orders, R.id.rb_1, 2).findViewById(R.id.swipe_target);
        waitRows(quoting2, 2);
        // Row 0's menu is opened and dismissed with tv_cannel, then row 1's menu cancels the 1800
        // sub-order.
        AppDriver.tap(AppDriver.row(quoting2, 0).findViewById(R.id.iv_other));
        AppDriver.tap(OrderFlow.popup().findViewById(R.id.tv_cannel));
        AppDriver.tap(AppDriver.row(quoting2, 1).findViewById(R.id.iv_other));
        AppDriver.tap(OrderFlow.popup().findViewById(R.id.tv_2_popview));
        OrderFlow.confirm("确认取消？");
        AppDriver.waitForToast("取消成功！");
        waitRows(quoting2, 1);
        // The one quoting row left is the 2100 sub-order.
        assertEquals("￥2100.00", ((TextView) AppDriver.row(quoting2, 0).findViewById(R.id.tv_money)).getText().toString());
        // The cancelled sub-order is in the rb_5 tab (page 6), where tv_9 deletes it after a
        // confirmation and leaves the page empty.
        ListView cancelled = (ListView) OrderFlow.page(orders, R.id.rb_5, 6).findViewById(R.id.swipe_target);
        waitRows(cancelled, 1);
        row = AppDriver.row(cancelled, 0);
        assertEquals("已取消", ((TextView) row.findViewById(R.id.tv_queren)).getText().toString());
        AppDriver.tap(row.findViewById(R.id.tv_9));
        OrderFlow.confirm("确认删除？");
        AppDriver.waitForToast("删除成功！");
        waitEmpty(cancelled);
    }

    /**
     * C11: the carrier's requests to a carrying driver: a cancellation the driver agrees to, and on an exception
     * sub-order a freight adjustment (pending, then the agreed amount shown).
     */
    @Test
    public void raisesCancellationAndFreightAdjustmentsToDrivers() {
        String tag = tag();
        String nameA = "取消司机" + tag;
        ApiClient driverA = verifiedDriver(nameA, "京F" + tag);
        String nameB = "调价司机" + tag;
        ApiClient driverB = verifiedDriver(nameB, "京G" + tag);
        String nameC = "再调司机" + tag;
        ApiClient driverC = verifiedDriver(nameC, "京K" + tag);
        ApiClient carrier = ApiClient.payer("1");
        List<JsonObject> subs = ownSubs(carrier, "请求货物" + tag, true, "1500", "1600", "1700");
        // carry gives each sub-order its own driver; carrier/10035 then marks the sub-orders of B
        // and C exceptional with a reason.
        carry(carrier, driverA, subs.get(0), "1500");
        carry(carrier, driverB, subs.get(1), "1600");
        carry(carrier, driverC, subs.get(2), "1700");
        carrier.post("carrier/10035", "id", subs.get(1).get("id").getAsString(), "exception_reason", "货损");
        carrier.post("carrier/10035", "id", subs.get(2).get("id").getAsString(), "exception_reason", "延误");

        // All three show in the rb_2 tab (page 3); rows are found by driver name, not by position.
        ListView loading = (ListView) OrderFlow.orders(carrier, R.id.rb_2, 3).findViewById(R.id.swipe_target);
        FragmentActivity orders = (FragmentActivity) loading.getContext();
        waitRows(loading, 3);
        assertEquals("未到达发货地", ((TextView) rowOf(loading, nameA).findViewById(R.id.tv_status)).getText().toString());
        View rowB = rowOf(loading, nameB);
        assertEquals("异常订单", ((TextView) rowB.findViewById(R.id.tv_queren)).getText().toString());
        // An exceptional row hides its iv_other menu, so the cancellation is asked on A's row.
        assertEquals(View.GONE, rowB.findViewById(R.id.iv_other).getVisibility());

        AppDriver.tap(rowOf(loading, nameA).findViewById(R.id.iv_other));
        AppDriver.tap(OrderFlow.popup().findViewById(R.id.tv_2_popview));
        OrderFlow.confirm("确认取消？");
        AppDriver.waitForToast("取消成功！");
        // Driver A finds the request in his carried list (type 1) with operation_type "2" and
        // operation_response_status "0".
        JsonObject asked = driverA.post("driver/10007", "type", "1", "endDate", "").getAsJsonArray()
                .get(0).getAsJsonObject();
        assertEquals("2", asked.get("operation_type").getAsString());
        assertEquals("0", asked.get("operation_response_status").getAsString());

        // Adjustments on B (1200) and C (1300) both show 调整运费待回应 until answered.
        adjust(loading, nameB, "1200");
        waitText(loading, nameB, R.id.tv_queren, "调整运费待回应");
        adjust(loading, nameC, "1300");
        waitText(loading, nameC, R.id.tv_queren, "调整运费待回应");

        // A agrees to the cancellation through driver/10017 and C to the adjustment through
        // driver/10018; B does not answer.
        driverA.post("driver/10017", "id", subs.get(0).get("id").getAsString(), "response_status", "1");
        driverC.post("driver/10018", "id", subs.get(2).get("id").getAsString(), "response_status", "1");
        ((SwipeToLoadLayout) loading.getParent()).setRefreshing(true);
        // After the forced refresh A's row has left (2 rows), C shows the agreed 1300.00, B stays
        // pending, and A's sub-order shows as 已取消 in rb_5.
        waitRows(loading, 2);
        assertEquals("￥1300.00", ((TextView) rowOf(loading, nameC).findViewById(R.id.tv_money)).getText().toString());
        assertEquals("调整运费待回应", ((TextView) rowOf(loading, nameB).findViewById(R.id.tv_queren)).getText().toString());
        ListView done = (ListView) OrderFlow.page(orders, R.id.rb_5, 6).findViewById(R.id.swipe_target);
        waitRows(done, 1);
        assertEquals("已取消", ((TextView) AppDriver.row(done, 0).findViewById(R.id.tv_queren)).getText().toString());
    }

    /** C12 (one): a published sub-order's deposit; then drivers can quote on it. */
    @Test
    public void paysOneSubOrdersDeposit() {
        String tag = tag();
        // The driver is only registered, not verified, yet must see the goods in driver/10003 once
        // the deposit is paid.
        ApiClient driver = ApiClient.register("2", Backend.freePhone(), OrderFlow.PASSWORD);
        ApiClient carrier = ApiClient.payer("1");
        String loadName = "订金货物" + tag;
        // paid is false, so the deposit is left for the screen to pay.
        ownSubs(carrier, loadName, false, "2500");
        ListView list = (ListView) OrderFlow.orders(carrier, R.id.rb_1, 2).findViewById(R.id.swipe_target);
        waitRows(list, 1);
        // tv_2 opens the pay screen for 2500.00, the line's price.
        AppDriver.tap(AppDriver.row(list, 0).findViewById(R.id.tv_2));
        Activity pay = AppDriver.follow();
        assertEquals("￥2500.00", ((TextView) pay.findViewById(R.id.tv_1)).getText().toString());
        OrderFlow.payWithWallet(pay, OrderFlow.PAY_PWD);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        waitRows(list, 1);
        // After payment the row stays in the list but hides tv_2.
        AppDriver.waitUntil("the paid row", new Callable<Boolean>() {
            public Boolean call() {
                return AppDriver.row(list, 0).findViewById(R.id.tv_2).getVisibility() == View.GONE;
            }
        });
        // 97500.00 is 100000 less the 2500 deposit, so this check holds only for a payer whose
        // balance was 100000 before.
        assertEquals("97500.00", MainApplication.getInstance().getUser_2().getBalance());
        assertEquals(1, driver.post("driver/10003", "title", loadName, "send_date", "", "endDate", "")
                .getAsJsonArray().size());
    }

    /** C13: the drivers' quotes on a sub-order (a withdrawn one without OK); picking one starts the carriage. */
    @Test
    public void picksDriverFromQuotes() {
        String tag = tag();
        String name = "报价司机" + tag;
        ApiClient chosen = verifiedDriver(name, "京C" + tag);
        ApiClient other = verifiedDriver("撤价司机" + tag, "京D" + tag);
        ApiClient carrier = ApiClient.payer("1");
        JsonObject sub = ownSubs(carrier, "选司机货物" + tag, true, "3000").get(0);
        String subId = sub.get("id").getAsString();
        // Both drivers quote; the other then withdraws through driver/10014, using the bid_id from
        // his offer list (type 0).
        chosen.post("driver/10006", "sub_order_id", subId, "bid_money", "2800");
        other.post("driver/10006", "sub_order_id", subId, "bid_money", "2700");
        String otherBid = other.post("driver/10007", "type", "0", "endDate", "").getAsJsonArray()
                .get(0).getAsJsonObject().get("bid_id").getAsString();
        other.post("driver/10014", "bid_id", otherBid);

        final ListView list = (ListView) OrderFlow.orders(carrier, R.id.rb_1, 2).findViewById(R.id.swipe_target);
        waitRows(list, 1);
        View row = AppDriver.row(list, 0);
        // The row counts only the quote still standing: 1人报价.
        assertEquals("1人报价", ((TextView) row.findViewById(R.id.tv_queren)).getText().toString());
        AppDriver.tap(row.findViewById(R.id.tv_1));
        Activity quotes = AppDriver.follow();
        assertEquals(CarrierBaojiaListActivity.class, quotes.getClass());
        ListView quoteList = (ListView) quotes.findViewById(R.id.swipe_target);
        waitRows(quoteList, 2);
        View pick = null;
        // The quote list still holds both, in an order the loop does not rely on: the chosen
        // driver's at 2800.00, the withdrawn one as 已取消 without tv_ok.
        for (int i = 0; i < 2; i++) {
            View q = AppDriver.row(quoteList, i);
            String shown = ((TextView) q.findViewById(R.id.tv_name)).getText().toString();
            if (shown.equals(name)) {
                pick = q;
                assertEquals("￥2800.00", ((TextView) q.findViewById(R.id.tv_bid_money)).getText().toString());
            } else {
                assertEquals("已取消", ((TextView) q.findViewById(R.id.tv_status)).getText().toString());
                assertEquals(View.GONE, q.findViewById(R.id.tv_ok).getVisibility());
            }
        }
        // Picking asks for a confirmation naming the driver; on success the quotes screen closes
        // and the sub-order leaves the quoting list.
        AppDriver.tap(pick.findViewById(R.id.tv_ok));
        View confirm = OrderFlow.popup();
        assertEquals("确认选择" + name + "承运货物吗？", ((TextView) confirm.findViewById(R.id.tv_1_popview)).getText().toString());
        AppDriver.tap(confirm.findViewById(R.id.tv_pop_ok));
        AppDriver.waitForToast("确认成功！");
        assertTrue(quotes.isFinishing());
        waitEmpty(list);
        // The chosen driver's carried list (type 1) holds this sub-order with final_money set to
        // his quote.
        JsonArray carried = chosen.post("driver/10007", "type", "1", "endDate", "").getAsJsonArray();
        assertEquals(subId, carried.get(0).getAsJsonObject().get("id").getAsString());
        assertEquals("2800.00", carried.get(0).getAsJsonObject().get("final_money").getAsString());
    }

    /** A mark that makes names of this run unique (the last digits of an unused phone). */
    static String tag() {
        // freePhone numbers are 1710404 followed by a four-digit counter, so substring(7) keeps
        // the counter: 17104040012 gives 0012. Each call uses up a number, and numbers held by any
        // role are skipped.
        return Backend.freePhone().substring(7);
    }

    /** A driver with a verified profile (on its own app). */
    static ApiClient verifiedDriver(String name, String carNo) {
        // A new role-2 account gets a complete profile with the given name as both person and
        // company, so the tests can find the driver by that name.
        ApiClient d = ApiClient.register("2", Backend.freePhone(), OrderFlow.PASSWORD);
        d.post("driver/10002", "car_length", "9.6米", "car_type", "厢式", "user_photo", "",
                "driver_card_pic", "", "driving_card_pic", "", "car_pic", "", "user_name", name,
                "identity_card_no", "110101199001011234", "company_name", name, "car_no", carNo,
                "car_load_weight", "20", "familar_path_from", "北京市 北京市", "familar_path_to", "上海市 上海市",
                "pro_date", "2018");
        // The server approves the profile directly, without the driver's app.
        Backend.server().review("2", d.phone, true, null);
        return d;
    }

    /** A verified carrier with money in its wallet (as payer) and that company name. */
    static ApiClient verifiedCarrier(String company) {
        // A role-1 payer is verified with the company and two areas.
        return ApiClient.payer("1").verified(company, "北京市 北京市 东城区", "上海市 上海市 黄浦区");
    }

    /** An owner's goods of that weight won by the carrier, advance paid (total_status 3); its id. */
    static String wonOrder(ApiClient carrier, String loadName, String weight) {
        // A new role-0 payer acts as the owner.
        return wonOrder(ApiClient.payer("0"), carrier, loadName, weight);
    }

    /** The same for that owner (a payer). */
    static String wonOrder(ApiClient owner, ApiClient carrier, String loadName, String weight) {
        // Publishing, the award to the carrier and the advance payment all act on the same goods
        // object, whose id is returned.
        JsonObject goods = owner.publish(loadName, "load_weight", weight);
        owner.award(carrier, goods);
        ApiClient.payAdvance(owner, goods);
        return goods.get("id").getAsString();
    }

    /** The carrier's own goods with one sub-order per freight (deposits paid when paid): rows of 待接单, oldest first. */
    static List<JsonObject> ownSubs(ApiClient carrier, String loadName, boolean paid, String... moneys) {
        // The car labels default to 9.6米 and 厢式, the same ones verifiedDriver puts in driver
        // profiles.
        return ownSubs(carrier, loadName, "9.6米", "厢式", paid, moneys);
    }

    /** The same with that car length and type (labels). */
    static List<JsonObject> ownSubs(ApiClient carrier, String loadName, String carLength, String carType, boolean paid,
                                    String... moneys) {
        Map<String, Object> goods = ApiClient.goods(loadName);
        List<Map<String, Object>> lines = new ArrayList<>();
        // One line per amount, each 10 t with volume 20 and count 50, numbered WL-0, WL-1 and so
        // on; moneys "1800", "2100" give WL-0 at 1800 and WL-1 at 2100.
        for (int i = 0; i < moneys.length; i++) {
            Map<String, Object> line = new HashMap<>();
            line.put("load_weight", "10");
            line.put("load_volume", "20");
            line.put("load_count", "50");
            line.put("customize_order_no", "WL-" + i);
            line.put("car_length", carLength);
            line.put("car_type", carType);
            line.put("car_count", "1");
            line.put("expected_load_money", moneys[i]);
            line.put("money_ratio", "100");
            line.put("oil_card_ratio", "0");
            line.put("pay_mode", "0");
            lines.add(line);
        }
        goods.put("sub_list", lines);
        // All lines go out in one carrier/10041 call as the goods' sub_list.
        carrier.postObj("carrier/10041", null, goods);
        List<JsonObject> rows = new ArrayList<>();
        // The carrier's list (type 1) is read back and only rows of this load name kept, so
        // sub-orders of the carrier's earlier goods are ignored.
        for (JsonElement e : carrier.post("carrier/10018", "type", "1", "endDate", "").getAsJsonArray()) {
            if (loadName.equals(e.getAsJsonObject().get("load_name").getAsString())) {
                // Inserting at index 0 reverses the listed order: rows listed X, Y, Z come back as
                // Z, Y, X.
                rows.add(0, e.getAsJsonObject());
            }
        }
        if (paid) {
            for (JsonObject row : rows) {
                // Only rows still at sub_status "0" are paid, each for its full
                // expected_load_money.
                if (!"0".equals(row.get("sub_status").getAsString())) {
                    continue;
                }
                carrier.post("carrier/10017", "pay_type", "0", "pay_pwd", OrderFlow.PAY_PWD, "sub_order_id",
                        row.get("id").getAsString(), "deposit_money", row.get("expected_load_money").getAsString());
                // The local row is set to "1" so the returned objects match the paid state without
                // another read.
                row.addProperty("sub_status", "1");
            }
        }
        return rows;
    }

    /** The carrier's own goods with one sub-order designated to that driver, deposit paid: its id. */
    static String designatedSub(ApiClient carrier, String loadName, String driverId, String money) {
        // A single 8 t line, ZD-1, designated through choose_driver_id, otherwise built like the
        // lines of ownSubs.
        Map<String, Object> goods = ApiClient.goods(loadName);
        Map<String, Object> line = new HashMap<>();
        for (String[] kv : new String[][]{{"load_weight", "8"}, {"load_volume", "10"}, {"load_count", "20"},
                {"customize_order_no", "ZD-1"}, {"car_length", "9.6米"}, {"car_type", "厢式"}, {"car_count", "1"},
                {"expected_load_money", money}, {"money_ratio", "100"}, {"oil_card_ratio", "0"}, {"pay_mode", "0"},
                {"choose_driver_id", driverId}, {"choose_driver_name", "指定"}}) {
            line.put(kv[0], kv[1]);
        }
        goods.put("sub_list", Collections.singletonList(line));
        carrier.postObj("carrier/10041", null, goods);
        for (JsonElement e : carrier.post("carrier/10018", "type", "1", "endDate", "").getAsJsonArray()) {
            JsonObject row = e.getAsJsonObject();
            if (loadName.equals(row.get("load_name").getAsString())) {
                // The first row with this load name is paid and its id returned; with no such row
                // an AssertionError ends the test.
                carrier.post("carrier/10017", "pay_type", "0", "pay_pwd", OrderFlow.PAY_PWD, "sub_order_id",
                        row.get("id").getAsString(), "deposit_money", row.get("expected_load_money").getAsString());
                return row.get("id").getAsString();
            }
        }
        throw new AssertionError("no sub-order of " + loadName);
    }

    /** The driver quotes on the sub-order (a row of carrier/10018) and the carrier picks him. */
    static void carry(ApiClient carrier, ApiClient driver, JsonObject sub, String money) {
        driver.post("driver/10006", "sub_order_id", sub.get("id").getAsString(), "bid_money", money);
        JsonArray quotes = carrier.post("carrier/10019", "sub_order_no",
                sub.get("sub_order_no").getAsString()).getAsJsonArray();
        // The first listed quote is accepted, so the sub-order must have no other quote for this
        // driver's to be the one picked.
        carrier.post("carrier/10021", "bid_id", quotes.get(0).getAsJsonObject().get("id").getAsString());
    }

    /** Adjusts the freight of the driver's row (tv_11, the amount, the confirmation). */
    static void adjust(ListView list, String driverName, String money) {
        // tv_11 opens an amount popup whose OK leads to a confirmation dialog.
        AppDriver.tap(rowOf(list, driverName).findViewById(R.id.tv_11));
        View amount = OrderFlow.popup();
        ((EditText) amount.findViewById(R.id.et_money)).setText(money);
        AppDriver.tap(amount.findViewById(R.id.tv_pop_ok));
        OrderFlow.confirm("确认调整金额？");
        AppDriver.waitForToast("提交成功！");
        // The recorded toasts are cleared so the next adjust waits for its own 提交成功！ instead of
        // matching this one.
        ShadowToast.reset();
    }

    /** The row of the list whose driver name is that. */
    static View rowOf(ListView list, String driverName) {
        // Each adapter position is built through AppDriver.row; the first row whose tv_user_name
        // equals the name is returned.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = AppDriver.row(list, i);
            if (driverName.equals(((TextView) row.findViewById(R.id.tv_user_name)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row of " + driverName);
    }

    /** Waits for the list to hold that many rows. */
    static void waitRows(final ListView list, final int count) {
        // The count also names the wait, as "2 rows".
        AppDriver.waitUntil(count + " rows", AppDriver.rows(list, count));
    }

    /** Waits for the list's page to show its no-data image (an empty refresh keeps the old rows under it). */
    static void waitEmpty(ListView list) {
        // The list sits inside a SwipeToLoadLayout (cast so in the refresh above), and nodata is
        // looked up in that layout's parent.
        final View nodata = ((View) list.getParent().getParent()).findViewById(R.id.nodata);
        AppDriver.waitUntil("no data", new Callable<Boolean>() {
            public Boolean call() {
                return nodata.getVisibility() == View.VISIBLE;
            }
        });
    }

    /** Waits for the view with that id in the driver's row to show the text. */
    static void waitText(final ListView list, final String driverName, final int id, final String text) {
        AppDriver.waitUntil(text, new Callable<Boolean>() {
            public Boolean call() {
                // rowOf runs on every check, so a row rebuilt or moved after a reload is found
                // again by name.
                return text.equals(((TextView) rowOf(list, driverName).findViewById(id)).getText().toString());
            }
        });
    }

    /** Waits for the screen's view with that id to show the text. */
    static void waitText(final Activity screen, final int id, final String text) {
        AppDriver.waitUntil(text, new Callable<Boolean>() {
            public Boolean call() {
                // The view is looked up on every check and its text compared exactly.
                return text.equals(((TextView) screen.findViewById(id)).getText().toString());
            }
        });
    }
}
