/*
 * End-to-end tests of the carrier app's goods search, goods detail, quoting and big-order screens,
 * run under Robolectric. Each test first sets up owners, carriers, goods and quotes directly
 * through ApiClient calls. It then drives the carrier's screens with AppDriver taps and fills, and
 * polls with waitUntil until the asynchronous loads land. Assertions check both the texts on
 * screen and the server's state, read back through the owner's endpoints (owner/10006, 10007,
 * 10008). Every test registers its own accounts with fresh phone numbers, and most tag their goods
 * with phone digits, so searches and lists only see that test's data.
 */
package com.tortavo.common;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tortavo.common.activity.carrier.CarrierActivity;
import com.tortavo.common.activity.carrier.CarrierBaojiaAddActivity;
import com.tortavo.common.activity.carrier.CarrierBigOrderDetailActivity;
import com.tortavo.common.activity.carrier.CarrierFindOwnerDetailActivity;
import com.tortavo.common.activity.carrier.CarrierLookOwnerDetailActivity;
import com.tortavo.common.bean.CarrierFindGoodsBean;
import com.tortavo.common.fragment.carrier.CarrierLookOwnsListFragment;
import com.tortavo.common.fragment.carrier.FindOwnerFragment;
import com.tortavo.common.fragment.common.CommentListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Callable;

import static com.tortavo.common.AppDriver.fill;
import static com.tortavo.common.AppDriver.fragment;
import static com.tortavo.common.AppDriver.pickDate;
import static com.tortavo.common.AppDriver.rows;
import static com.tortavo.common.AppDriver.shown;
import static com.tortavo.common.AppDriver.shownRow;
import static com.tortavo.common.AppDriver.tap;
import static com.tortavo.common.AppDriver.tapInPopup;
import static com.tortavo.common.AppDriver.text;
import static com.tortavo.common.AppDriver.waitForToast;
import static com.tortavo.common.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The carrier's goods and quotes (jobs C1-C5, C7, C8) against the backend replacement. */
@RunWith(AppRunner.class)
@AppRunner.AppId("com.zenvemex.carrier")
public class CarrierGoodsTest {
    /**
     * Uses the same password as OrderFlow, so the accounts registered here are signed in with the
     * password OrderFlow's helpers expect.
     */
    private static final String PASSWORD = OrderFlow.PASSWORD;
    /** A new carrier verified by the back office, main route 北京市 东城区 -> 上海市 黄浦区. */
    private static ApiClient carrier(String company) {
        // Role "1" is the code this file registers carriers with; owners use "0". Each route is a
        // province, city, district triple.
        return ApiClient.register("1", Backend.freePhone(), PASSWORD).verified(company, "北京市 北京市 东城区", "上海市 上海市 黄浦区");
    }

    /** 找货: searches the goods by text and waits for that many rows. */
    private static ListView search(CarrierActivity home, String text, int count) {
        // The search box and list live in FindOwnerFragment's view, not in the activity, so both
        // are looked up from that fragment.
        View view = fragment(home, FindOwnerFragment.class).getView();
        AppDriver.search(view, text);
        ListView list = view.findViewById(R.id.swipe_target);
        // Waits until the list holds the expected count of rows with the search text in
        // tv_load_name; callers then page or tap the returned list.
        waitUntil(count + " goods", rows(list, count, R.id.tv_load_name, text));
        return list;
    }

    /** The goods detail the carrier reaches from 找货, loaded. */
    private static Activity goodsDetail(CarrierActivity home, String loadName) {
        // The search waits for one matching row, so row 0 is the goods being looked for.
        AppDriver.tapRow(search(home, loadName, 1), 0);
        final Activity detail = AppDriver.follow();
        waitUntil("the goods", new Callable<Boolean>() {
            public Boolean call() {
                // The label "项目名称：" alone is five characters, so a longer text means the project
                // name has arrived from the server.
                return text(detail, R.id.tv_project).length() > 5;
            }
        });
        return detail;
    }

    /** C1: goods open for quotes by text, paged, and by date and area from the local area table. */
    @Test
    public void findsGoods() {
        // The phone digits from index 7 on make the tag unique per run, so the search only matches
        // this test's goods.
        String tag = "C1货" + Backend.freePhone().substring(7);
        ApiClient owner = ApiClient.register("0", Backend.freePhone(), PASSWORD);
        // Ten goods tag0 to tag9 with the default Beijing origin; these fill exactly one page of
        // ten.
        for (int i = 0; i < 10; i++) {
            owner.publish(tag + i);
        }
        // One goods sent from Shanghai's area codes; the Beijing area filter later drops it.
        owner.publish(tag + "沪", "send_location_c_id", "310100", "send_location_a_id", "310101",
                "send_location_p_id", "310000", "send_location_name", "上海市 上海市 黄浦区");
        // Goods designated to another carrier; they must never show in this carrier's open goods.
        owner.publish(tag + "指定", "choose_carrier_id", carrier("C1指定").id, "expected_load_money", "5000");

        CarrierActivity home = OrderFlow.home(carrier("C1物流"));
        final View view = fragment(home, FindOwnerFragment.class).getView();
        // Of the 12 goods published, the first page shows 10.
        final ListView list = search(home, tag, 10);
        ((SwipeToLoadLayout) view.findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);
        // 12 published minus the designated one gives 11. Newest first, so row 0 is the Shanghai
        // goods and rows 1 to 10 run tag9 down to tag0.
        waitUntil("the second page", rows(list, 11, R.id.tv_load_name, tag)); // the designated goods are not offered
        // Row 1 is tag9, sent from Beijing.
        assertEquals("北京市", text(shownRow(list, 1), R.id.tv_from));
        assertEquals(tag + "0", text(shownRow(list, 10), R.id.tv_load_name));

        tap(view.findViewById(R.id.tv_from));
        // Confirming the area popup with its default selection filters to Beijing, leaving the 10
        // tagged goods and dropping the Shanghai one.
        tapInPopup(R.id.tv_area_ok); // 北京市 北京市
        waitUntil("goods from Beijing", rows(list, 10));
        tap(view.findViewById(R.id.tv_time));
        // 3 * 86400000 ms is three days ahead, a day on which none of the goods are sent.
        pickDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 3 * 86400000L)));
        waitUntil("no goods that day", new Callable<Boolean>() {
            public Boolean call() {
                return shown(view, R.id.nodata);
            }
        });
        // The date filter replaces the list's contents rather than adding to them, so the adapter
        // is empty.
        assertEquals(0, list.getAdapter().getCount()); // the earlier goods are gone
        tap(view.findViewById(R.id.tv_time));
        // The goods go out tomorrow, so picking tomorrow brings back all 10 with the Beijing
        // filter still on.
        pickDate(ApiClient.tomorrow());
        assertEquals(ApiClient.tomorrow(), text(view, R.id.tv_time));
        waitUntil("goods sent tomorrow", new Callable<Boolean>() {
            public Boolean call() {
                // Checks both the count and that the empty view has gone, since either could lag
                // the other.
                return list.getAdapter().getCount() == 10 && !shown(view, R.id.nodata);
            }
        });

        AppDriver.tapRow(list, 0);
        // Waits up to 1000 for the intent the row tap started, then checks it carries the tapped
        // bean's id as goods_id.
        Intent detail = AppDriver.nextStarted(1000);
        assertEquals(CarrierFindOwnerDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(((CarrierFindGoodsBean) list.getAdapter().getItem(0)).getId(),
                detail.getStringExtra("goods_id"));
    }

    /** C2: the goods' detail with its owner; from there the owner's profile and the quote screen. */
    @Test
    public void showsGoodsDetail() {
        ApiClient owner = ApiClient.register("0", Backend.freePhone(), PASSWORD);
        String load = "C2货" + Backend.freePhone().substring(7);
        // Invoice fields are set so the detail has to show the invoice header, and the remarks are
        // set so they can be found in the visible texts.
        JsonObject goods = owner.publish(load, "if_invoice", "1", "type", "0", "head_company_name", "C2抬头",
                "head_company_no", "9122", "remarks", "C2备注");

        Activity detail = goodsDetail(OrderFlow.home(carrier("C2物流")), load);
        // The project name the detail shows is "项目" followed by the load name passed to publish.
        assertEquals("项目名称：项目" + load, text(detail, R.id.tv_project));
        String texts = AppDriver.visibleTexts(detail);
        assertTrue(texts, texts.contains("C2备注"));
        assertTrue(texts, texts.contains("C2抬头 9122"));
        // The sender and receiver addresses are not passed here, so these texts come from what
        // publish fills in itself.
        assertTrue(texts, texts.contains("长安街1号"));
        assertTrue(texts, texts.contains("南京路2号"));
        // The owner block opens the owner's profile for the goods' owner id.
        tap(detail.findViewById(R.id.lay_owner));
        Intent profile = AppDriver.nextStarted(1000);
        assertEquals(CarrierLookOwnerDetailActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(owner.id, profile.getStringExtra("u_id"));
        // The quote button opens the quote screen for this goods.
        tap(detail.findViewById(R.id.lay_baojia));
        Intent quote = AppDriver.nextStarted(1000);
        assertEquals(CarrierBaojiaAddActivity.class.getName(), quote.getComponent().getClassName());
        assertEquals(goods.get("id").getAsString(), quote.getStringExtra("goods_id"));
        // The detail finishes itself when it opens the quote screen.
        assertTrue(detail.isFinishing());
    }

    /** C3: an owner's profile with the owner's goods and the ratings the owner received. */
    @Test
    public void showsOwnerProfile() {
        ApiClient owner = ApiClient.register("0", Backend.freePhone(), PASSWORD);
        String load = "C3货" + Backend.freePhone().substring(7);
        JsonObject goods = owner.publish(load);
        // A second goods, so the owner's goods list has two rows.
        owner.publish(load + "二");
        ApiClient rater = carrier("C3评价");
        // Another carrier rates the owner through my/10008 on the first goods, with
        // be_apprised_user_type "0" and scores for time, completion and service. This gives the
        // profile one rating to list.
        rater.post("my/10008", "order_type", "0", "order_id", goods.get("id").getAsString(), "be_apprised_user_type", "0",
                "be_apprised_user_id", owner.id, "time", "4", "complete", "5", "service", "5", "content", "付款及时");

        // A third carrier opens the second goods, so the profile is reached the same way a real
        // carrier would reach it.
        Activity detail = goodsDetail(OrderFlow.home(carrier("C3物流")), load + "二");
        tap(detail.findViewById(R.id.lay_owner));
        final FragmentActivity profile = (FragmentActivity) AppDriver.follow();
        // The goods list sits in CarrierLookOwnsListFragment inside the profile, so it is looked
        // up from that fragment's view.
        final ListView goodsList = fragment(profile, CarrierLookOwnsListFragment.class).getView().findViewById(R.id.swipe_target);
        waitUntil("the owner's goods", rows(goodsList, 2));
        assertEquals("北京市", text(shownRow(goodsList, 0), R.id.tv_from));
        // rb_2 switches the profile to the ratings tab, which CommentListFragment shows.
        tap(profile.findViewById(R.id.rb_2));
        ListView ratings = fragment(profile, CommentListFragment.class).getView().findViewById(R.id.swipe_target);
        waitUntil("the ratings", rows(ratings, 1));
        assertEquals("付款及时", text(shownRow(ratings, 0), R.id.tv_content));
    }

    // ---- C4, C5 quotes ----

    /** Adds a quote line through 方案设计 (CarrierBaojia2Activity): the first car length and type, count, total. */
    private static void addLine(Activity quote, String count, String money) {
        // tv_btn on the quote screen starts the line screen; its intent is opened as a live
        // activity so it can be filled.
        tap(quote.findViewById(R.id.tv_btn));
        Intent started = AppDriver.nextStarted(1000);
        Activity line = AppDriver.open(started);
        tap(line.findViewById(R.id.et_car_type));
        tapInPopup(R.id.tv_date_ok);
        fill(line, R.id.et_car_count, count);
        fill(line, R.id.et_car_money, money);
        // tv_btn on the line screen accepts the line, and returnResult delivers the line
        // activity's result back to the quote screen.
        tap(line.findViewById(R.id.tv_btn));
        AppDriver.returnResult(quote, line);
    }

    /** The carrier's quote on the goods as the owner's app lists it (owner/10007). */
    private static JsonObject ownersView(ApiClient owner, JsonObject goods) {
        // owner/10007 lists the quotes on the goods by order number. Exactly one quote is
        // required, so this helper only fits goods quoted by one carrier.
        JsonArray quotes = owner.post("owner/10007", "order_no", goods.get("order_no").getAsString()).getAsJsonArray();
        assertEquals(1, quotes.size());
        return quotes.get(0).getAsJsonObject();
    }

    /** C4: a quote with two lines and the tax rate; it shows in the owner's quote list with its lines. */
    @Test
    public void quotesOnGoods() {
        ApiClient owner = ApiClient.register("0", Backend.freePhone(), PASSWORD);
        String load = "C4货" + Backend.freePhone().substring(7);
        JsonObject goods = owner.publish(load);

        Activity detail = goodsDetail(OrderFlow.home(carrier("C4物流")), load);
        tap(detail.findViewById(R.id.lay_baojia));
        Activity quote = AppDriver.follow();
        // The amount entered is the line's total, not a per-car price; the count does not multiply
        // it.
        addLine(quote, "2", "6000");
        addLine(quote, "1", "4000");
        fill(quote, R.id.et_tax_rate, "6");
        // (6000 + 4000) * 1.06 = 10600: the line totals are summed, then the tax rate in percent
        // is added.
        assertEquals("10600", text(quote, R.id.tv_bid_money));
        // Row 1 is the second line, and "4.2米·平板车" is the first choice the popup offers.
        assertEquals("4.2米·平板车", text(shownRow((ListView) quote.findViewById(R.id.lv_order), 1), R.id.tv_car_info));
        tap(quote.findViewById(R.id.right_txt));
        // The confirmation popup repeats the total before anything is sent.
        assertEquals("您的报价总额为10600元，\n点击确定提交报价", text(OrderFlow.popup(), R.id.tv_2_popview));
        tapInPopup(R.id.tv_pop_ok);
        waitForToast("报价成功！");
        assertTrue(quote.isFinishing());

        JsonObject seen = ownersView(owner, goods);
        // The server keeps the bid with two decimals.
        assertEquals("10600.00", seen.get("bid_money").getAsString());
        assertEquals("6", seen.get("tax_rate").getAsString());
        assertEquals("C4物流", seen.getAsJsonObject("carrierInfo").get("company_name").getAsString());
        JsonArray lines = owner.post("owner/10008", "bid_id", seen.get("id").getAsString()).getAsJsonArray();
        assertEquals(2, lines.size());
        assertEquals("6000", lines.get(0).getAsJsonObject().get("car_money").getAsString());
        assertEquals("2", lines.get(0).getAsJsonObject().get("car_count").getAsString());
    }

    /** C4: the quote and its line screen name the missing field; nothing is sent. */
    @Test
    public void quoteNamesTheMissingField() {
        ApiClient owner = ApiClient.register("0", Backend.freePhone(), PASSWORD);
        String load = "C4缺" + Backend.freePhone().substring(7);
        JsonObject goods = owner.publish(load);

        Activity detail = goodsDetail(OrderFlow.home(carrier("C4缺项")), load);
        tap(detail.findViewById(R.id.lay_baojia));
        Activity quote = AppDriver.follow();
        // The tax rate is checked before the lines, so the first missing-field message names the
        // tax rate.
        tap(quote.findViewById(R.id.right_txt));
        assertEquals("请输入税率", ShadowToast.getTextOfLatestToast());
        fill(quote, R.id.et_tax_rate, "9");
        tap(quote.findViewById(R.id.right_txt));
        assertEquals("请添加子订单信息", ShadowToast.getTextOfLatestToast());

        // The line screen checks car type, count and total in that order, one message per submit.
        tap(quote.findViewById(R.id.tv_btn));
        Activity line = AppDriver.open(AppDriver.nextStarted(1000));
        tap(line.findViewById(R.id.tv_btn));
        assertEquals("请选择车长车型", ShadowToast.getTextOfLatestToast());
        tap(line.findViewById(R.id.et_car_type));
        tapInPopup(R.id.tv_date_ok);
        tap(line.findViewById(R.id.tv_btn));
        assertEquals("请输入车数", ShadowToast.getTextOfLatestToast());
        fill(line, R.id.et_car_count, "1");
        tap(line.findViewById(R.id.tv_btn));
        assertEquals("请输入总价", ShadowToast.getTextOfLatestToast());
        // The line screen stays open on a missing field.
        assertTrue(!line.isFinishing());
        // No quote reached the server.
        assertEquals(0, owner.post("owner/10007", "order_no", goods.get("order_no").getAsString()).getAsJsonArray().size());
    }

    // ---- C7, C8 my big orders ----

    /** 我的 -> 我的订单: the big-order page (rb_0 quotes, rb_ designations) once it shows that many rows. */
    private static ListView bigOrders(CarrierActivity home, boolean designations, int count) {
        // Quotes sit on tab rb_0 at page index 0 and designations on tab rb_ at index 1.
        View page = OrderFlow.page(OrderFlow.orderList(home), designations ? R.id.rb_ : R.id.rb_0, designations ? 1 : 0);
        ListView list = page.findViewById(R.id.swipe_target);
        waitUntil(count + " orders", rows(list, count));
        return list;
    }

    /** C5: 修改报价 loads the quote, takes another line, and the owner sees the new total. */
    @Test
    public void editsAQuote() {
        ApiClient owner = ApiClient.register("0", Backend.freePhone(), PASSWORD);
        ApiClient carrier = carrier("C5物流");
        JsonObject goods = owner.publish("C5货");
        // A 5000 quote with tax rate 6 is saved by the server as 5000 * 1.06 = 5300.00.
        carrier.quote(goods.get("id").getAsString(), "5000", "6");

        ListView quotes = bigOrders(OrderFlow.home(carrier), false, 1);
        assertEquals("我的报价：￥5300.00", text(shownRow(quotes, 0), R.id.tv_money));
        tap(shownRow(quotes, 0).findViewById(R.id.iv_other));
        assertEquals("修改报价", text(OrderFlow.popup(), R.id.tv_1_popview));
        tapInPopup(R.id.tv_1_popview);
        final Activity edit = AppDriver.follow();
        final ListView lines = edit.findViewById(R.id.lv_order);
        // The quote made through the API has one line, which the edit screen must load first.
        waitUntil("the quote's lines", rows(lines, 1));
        assertEquals("6", text(edit, R.id.et_tax_rate));
        assertEquals("5300.00", text(edit, R.id.tv_bid_money));
        // With the new line the total is (5000 + 3000) * 1.06 = 8480.
        addLine(edit, "1", "3000");
        assertEquals("8480", text(edit, R.id.tv_bid_money));
        tap(edit.findViewById(R.id.right_txt));
        tapInPopup(R.id.tv_pop_ok);
        waitForToast("报价成功！");
        assertTrue(edit.isFinishing());
        JsonObject seen = ownersView(owner, goods);
        assertEquals("8480.00", seen.get("bid_money").getAsString());
        // The loaded line plus the added one.
        assertEquals(2, owner.post("owner/10008", "bid_id", seen.get("id").getAsString()).getAsJsonArray().size());
    }

    /** C7: the owner's choice moves the carrier's quotes on: chosen (then won once the advance is paid) or not. */
    @Test
    public void followsTheOwnersChoice() {
        // The owner comes from ApiClient.payer, and the same owner is later passed to payAdvance.
        ApiClient owner = ApiClient.payer("0");
        ApiClient carrier = carrier("C7选择");
        ApiClient rival = carrier("C7对手");
        JsonObject won = owner.publish("C7中标");
        JsonObject lost = owner.publish("C7落选");
        for (JsonObject goods : new JsonObject[]{won, lost}) {
            // Both carriers quote on both goods, 8000 from this carrier and 7000 from the rival.
            carrier.quote(goods.get("id").getAsString(), "8000", "0");
            rival.quote(goods.get("id").getAsString(), "7000", "0");
        }
        // owner/10010 chooses a quote: this carrier's on the won goods and the rival's on the lost
        // goods.
        owner.post("owner/10010", "bid_id", quoteOf(owner, won, "C7选择"));
        owner.post("owner/10010", "bid_id", quoteOf(owner, lost, "C7对手"));

        final ListView quotes = bigOrders(OrderFlow.home(carrier), false, 2);
        // Newest first, so row 0 is the later-published lost goods and row 1 the won goods.
        assertEquals("未选中", text(shownRow(quotes, 0), R.id.tv_queren));
        // A quote that was not chosen shows tv_8 instead of the row's popup button.
        assertTrue(shown(shownRow(quotes, 0), R.id.tv_8) && !shown(shownRow(quotes, 0), R.id.iv_other));
        assertEquals("货主待付预付款", text(shownRow(quotes, 1), R.id.tv_queren));
        // tv_3 stays hidden while the owner's advance is unpaid.
        assertTrue(!shown(shownRow(quotes, 1), R.id.tv_3));

        ApiClient.payAdvance(owner, won);
        ((SwipeToLoadLayout) quotes.getParent()).setRefreshing(true);
        waitUntil("the won order", new Callable<Boolean>() {
            public Boolean call() {
                return "已中标".equals(text(shownRow(quotes, 1), R.id.tv_queren));
            }
        });
        assertTrue(shown(shownRow(quotes, 1), R.id.tv_3)); // 再发一车: the whole weight is still to dispatch
        // A tax rate of 0 leaves the 8000 quote unchanged.
        assertEquals("我的报价：￥8000.00", text(shownRow(quotes, 1), R.id.tv_money));
    }

    /** The id of that carrier's quote on the goods, as the owner's app lists it. */
    private static String quoteOf(ApiClient owner, JsonObject goods, String company) {
        for (JsonElement q : owner.post("owner/10007", "order_no", goods.get("order_no").getAsString()).getAsJsonArray()) {
            // Quotes are matched by the carrier's company name, since the owner's list does not
            // identify them by carrier account here.
            if (company.equals(q.getAsJsonObject().getAsJsonObject("carrierInfo").get("company_name").getAsString())) {
                return q.getAsJsonObject().get("id").getAsString();
            }
        }
        // Throwing an AssertionError fails the calling test with the company's name.
        throw new AssertionError("no quote of " + company);
    }

    /** C7: a waiting quote is withdrawn from the row's popup, then deleted; the owner no longer sees it. */
    @Test
    public void withdrawsAndDeletesAQuote() {
        ApiClient owner = ApiClient.register("0", Backend.freePhone(), PASSWORD);
        ApiClient carrier = carrier("C7撤回");
        JsonObject goods = owner.publish("C7撤回货");
        carrier.quote(goods.get("id").getAsString(), "5000", "0");

        final ListView quotes = bigOrders(OrderFlow.home(carrier), false, 1);
        View waiting = shownRow(quotes, 0);
        assertEquals("待选标", text(waiting, R.id.tv_queren));
        // The row's sub id shows the goods' order number.
        assertEquals("订单ID：" + goods.get("order_no").getAsString(), text(waiting, R.id.tv_sub_id));
        assertTrue(!shown(waiting, R.id.tv_8));
        tap(waiting.findViewById(R.id.iv_other));
        // In the row popup the second item withdraws the quote; the confirmation popup then reuses
        // tv_2_popview for its message.
        tapInPopup(R.id.tv_2_popview);
        assertEquals("确认取消？", text(OrderFlow.popup(), R.id.tv_2_popview));
        tapInPopup(R.id.tv_pop_ok);
        waitUntil("the withdrawal", new Callable<Boolean>() {
            public Boolean call() {
                return "已取消".equals(text(shownRow(quotes, 0), R.id.tv_queren));
            }
        });
        // A withdrawn quote no longer shows in the owner's quote list.
        assertEquals(0, owner.post("owner/10007", "order_no", goods.get("order_no").getAsString()).getAsJsonArray().size());
        assertTrue(shown(shownRow(quotes, 0), R.id.tv_8) && !shown(shownRow(quotes, 0), R.id.iv_other));
        // tv_8 deletes the withdrawn quote.
        tap(shownRow(quotes, 0).findViewById(R.id.tv_8));
        tapInPopup(R.id.tv_pop_ok);
        waitForToast("删除成功！");
        // carrier/10008 with type "0" and an empty endDate returns the carrier's quotes, now none.
        assertEquals(0, carrier.post("carrier/10008", "type", "0", "endDate", "").getAsJsonArray().size());
    }

    /** C7: designations wait for the carrier: agreed, the order waits for the owner's advance; refused, it can go. */
    @Test
    public void answersDesignations() {
        ApiClient owner = ApiClient.register("0", Backend.freePhone(), PASSWORD);
        ApiClient carrier = carrier("C7指定");
        JsonObject agreed = owner.publish("C7同意", "choose_carrier_id", carrier.id, "expected_load_money", "7000");
        // Published second, this 6000 designation is row 0, as the money check below confirms.
        owner.publish("C7拒绝", "choose_carrier_id", carrier.id, "expected_load_money", "6000");

        final ListView designations = bigOrders(OrderFlow.home(carrier), true, 2);
        for (int i = 0; i < 2; i++) {
            assertEquals("指定待回应", text(shownRow(designations, i), R.id.tv_queren));
            // Each waiting designation offers both tv_5 (agree) and tv_6 (refuse).
            assertTrue(shown(shownRow(designations, i), R.id.tv_5) && shown(shownRow(designations, i), R.id.tv_6));
        }
        assertEquals("预期运费：￥6000", text(shownRow(designations, 0), R.id.tv_money));
        tap(shownRow(designations, 0).findViewById(R.id.tv_6));
        assertEquals("确认拒绝？", text(OrderFlow.popup(), R.id.tv_2_popview));
        tapInPopup(R.id.tv_pop_ok);
        waitUntil("the refusal", new Callable<Boolean>() {
            public Boolean call() {
                return "指定不同意".equals(text(shownRow(designations, 0), R.id.tv_queren));
            }
        });
        // Once refused, the row offers tv_8 and no longer offers agreeing.
        assertTrue(shown(shownRow(designations, 0), R.id.tv_8) && !shown(shownRow(designations, 0), R.id.tv_5));
        // Row 1 is the 7000 designation.
        tap(shownRow(designations, 1).findViewById(R.id.tv_5));
        tapInPopup(R.id.tv_pop_ok);
        waitUntil("the acceptance", new Callable<Boolean>() {
            public Boolean call() {
                return "货主待付预付款".equals(text(shownRow(designations, 1), R.id.tv_queren));
            }
        });
        JsonObject order = owner.post("owner/10006", "order_no", agreed.get("order_no").getAsString()).getAsJsonObject();
        // After agreement, owner/10006 reports total_status "2" and the expected money of 7000 as
        // the final money.
        assertEquals("2", order.get("total_status").getAsString());
        assertEquals("7000.00", order.get("final_money").getAsString());
    }

    /** C7: once chosen, the owner's modification and cancellation requests wait for the carrier's answer. */
    @Test
    public void answersTheOwnersRequests() {
        ApiClient owner = ApiClient.register("0", Backend.freePhone(), PASSWORD);
        ApiClient carrier = carrier("C7申请");
        JsonObject modified = owner.publish("C7修改");
        JsonObject cancelled = owner.publish("C7取消");
        for (JsonObject goods : new JsonObject[]{modified, cancelled}) {
            carrier.quote(goods.get("id").getAsString(), "8000", "0");
            // Each goods has this carrier's single quote, which the owner then chooses.
            owner.post("owner/10010", "bid_id", ownersView(owner, goods).get("id").getAsString());
        }
        // owner/10012 asks to modify the goods, here its remarks; owner/10013 asks to cancel, with
        // if_force_cancel "1".
        owner.post("owner/10012", "id", modified.get("id").getAsString(), "remarks", "改为易碎品");
        owner.post("owner/10013", "id", cancelled.get("id").getAsString(), "if_force_cancel", "1");

        final ListView quotes = bigOrders(OrderFlow.home(carrier), false, 2);
        // Newest first, so row 0 is the cancellation request and row 1 the modification request.
        assertEquals("取消待回应", text(shownRow(quotes, 0), R.id.tv_queren));
        assertEquals("修改待回应", text(shownRow(quotes, 1), R.id.tv_queren));
        assertEquals("我的报价：￥8000.00", text(shownRow(quotes, 1), R.id.tv_money));
        // tv_5 agrees to the modification.
        tap(shownRow(quotes, 1).findViewById(R.id.tv_5));
        assertEquals("确认同意？", text(OrderFlow.popup(), R.id.tv_2_popview));
        tapInPopup(R.id.tv_pop_ok);
        waitForToast("提交成功！");
        // The agreed modification is applied to the order's remarks.
        assertEquals("改为易碎品", owner.post("owner/10006", "order_no", modified.get("order_no").getAsString())
                .getAsJsonObject().get("remarks").getAsString());
        // tv_6 refuses the cancellation.
        tap(shownRow(quotes, 0).findViewById(R.id.tv_6));
        tapInPopup(R.id.tv_pop_ok);
        waitUntil("the cancellation refused", new Callable<Boolean>() {
            public Boolean call() {
                return "不同意取消".equals(text(shownRow(quotes, 0), R.id.tv_queren));
            }
        });
        JsonObject still = owner.post("owner/10006", "order_no", cancelled.get("order_no").getAsString()).getAsJsonObject();
        // After the refusal, the order keeps total_type "0" and has operation_response_status "2".
        assertEquals("0", still.get("total_type").getAsString());
        assertEquals("2", still.get("operation_response_status").getAsString());
    }

    /** C8: a row opens the big order's detail with the buttons of its state; the designation is answered there. */
    @Test
    public void showsBigOrderDetail() {
        ApiClient owner = ApiClient.register("0", Backend.freePhone(), PASSWORD);
        ApiClient carrier = carrier("C8物流");
        // A designated goods with insurance, so the detail must show the insured amount and the
        // answer buttons.
        JsonObject goods = owner.publish("C8货", "choose_carrier_id", carrier.id, "expected_load_money", "9000",
                "if_insurance", "1", "insurance_money", "30000");

        ListView designations = bigOrders(OrderFlow.home(carrier), true, 1);
        AppDriver.tapRow(designations, 0);
        final Activity detail = AppDriver.follow();
        assertEquals(CarrierBigOrderDetailActivity.class, detail.getClass());
        waitUntil("the order", new Callable<Boolean>() {
            public Boolean call() {
                // "订单号：" alone is four characters, so a longer text means the order number has
                // loaded.
                return text(detail, R.id.tv_order_no).length() > 4;
            }
        });
        assertEquals("订单号：" + goods.get("order_no").getAsString(), text(detail, R.id.tv_order_no));
        String texts = AppDriver.visibleTexts(detail);
        assertTrue(texts, texts.contains("发货人：张三"));
        assertTrue(texts, texts.contains("货物信息：C8货·20吨·30方·100件"));
        assertTrue(texts, texts.contains("30000"));
        // shown takes a View, so the window's decor view stands in for the whole detail screen.
        assertTrue(shown(detail.getWindow().getDecorView(), R.id.tv_5) && shown(detail.getWindow().getDecorView(), R.id.tv_6));
        tap(detail.findViewById(R.id.tv_5));
        tapInPopup(R.id.tv_pop_ok);
        waitUntil("the acceptance", new Callable<Boolean>() {
            public Boolean call() {
                // Agreeing hides the agree button, which marks the server's answer as having come
                // back.
                return !shown(detail.getWindow().getDecorView(), R.id.tv_5);
            }
        });
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        // Agreeing from the detail gives the same total_status "2" as agreeing from the list row.
        assertEquals("2", owner.post("owner/10006", "order_no", goods.get("order_no").getAsString())
                .getAsJsonObject().get("total_status").getAsString());
    }
}
