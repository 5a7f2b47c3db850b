/*
 * Drives the owner's app through finding carriers, publishing and changing goods, the order tabs
 * and the quotes. Each test first sets up fresh accounts and orders over HTTP with ApiClient, then
 * checks the screens and the server's answers. The private helpers open screens in the order the
 * app needs: OrderFlow.home logs in, goodsForm switches to the publish tab, and tab opens a 我的订单
 * page and waits for its rows. quotes, carrierRow and moreOptions read state back. Popups are read
 * through OrderFlow.popup, so the step that opens a popup must come before the step that reads it.
 */
package com.tortavo.common;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tortavo.common.activity.owner.OwnerActivity;
import com.tortavo.common.activity.owner.OwnerBaojiaListActivity;
import com.tortavo.common.activity.owner.OwnerLookCarrierDetailActivity;
import com.tortavo.common.activity.owner.OwnerOrderDetailActivity;
import com.tortavo.common.bean.ZhongbiaoBean;
import com.tortavo.common.fragment.carrier.CarrierLookOwnsListFragment;
import com.tortavo.common.fragment.common.CommentListFragment;
import com.tortavo.common.fragment.common.PersionFragment;
import com.tortavo.common.fragment.owner.FindCarrierFragment;
import com.tortavo.common.fragment.owner.GoodsAddFragment;
import com.tortavo.common.fragment.owner.GoodsUpdateFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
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

/** The owner's goods and quotes (jobs B1-B10, B12, B13) against the backend replacement. */
@RunWith(AppRunner.class)
@AppRunner.AppId("com.zenvemex.owner")
public class OwnerGoodsTest {
    private static final String PASSWORD = OrderFlow.PASSWORD;
    /**
     * PAY_PWD is the pay password typed in the app for accounts made by ApiClient.payer, as in
     * picksTheWinnerAndPaysTheAdvance.
     */
    private static final String PAY_PWD = OrderFlow.PAY_PWD;
    /** A new carrier verified by the back office, with that company and main route. */
    private static ApiClient carrier(String company, String pathFrom, String pathTo) {
        // Registers role "1" with an unused phone. verified then sets the company name that the
        // tests search for and the main route that the route filters match.
        return ApiClient.register("1", Backend.freePhone(), PASSWORD).verified(company, pathFrom, pathTo);
    }

    /** B1: search by name, page, filter by city and route from the local area table, open a profile. */
    @Test
    public void findsCarriers() {
        // Appending the tail of a fresh phone number, from index 7, to the tag keeps this test's
        // carriers apart from other carriers named with the B1速运 prefix.
        String tag = "B1速运" + Backend.freePhone().substring(7);
        ApiClient first = null;
        // Ten carriers on the 北京 to 上海 route plus one starting in 上海 make eleven matches: the
        // first page holds 10, and loading more brings the eleventh.
        for (int i = 0; i < 10; i++) {
            ApiClient c = carrier(tag + i, "北京市 北京市 东城区", "上海市 上海市 黄浦区");
            if (i == 0) first = c;
        }
        carrier(tag + "沪", "上海市 上海市 黄浦区", "北京市 北京市 东城区");
        ApiClient.register("1", Backend.freePhone(), PASSWORD); // not verified: never listed
        OwnerActivity home = OrderFlow.home(ApiClient.register("0", Backend.freePhone(), PASSWORD));
        FindCarrierFragment find = fragment(home, FindCarrierFragment.class);
        final View view = find.getView();
        final ListView list = view.findViewById(R.id.swipe_target);
        AppDriver.search(view, tag);
        waitUntil("the first page", rows(list, 10, R.id.tv_company_name, tag));
        ((SwipeToLoadLayout) view.findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);
        // setLoadingMore(true) on the swipe layout asks for the next page; the wait expects 11
        // tagged rows, one more than the first page.
        waitUntil("the second page", rows(list, 11, R.id.tv_company_name, tag));

        tap(view.findViewById(R.id.tv_location));
        tapInPopup(R.id.tv_area_ok); // 北京市 北京市
        assertEquals("北京市", text(view, R.id.tv_location));
        // After 北京市 is picked as the city, the wait expects 10 rows, so the carrier whose route
        // starts in 上海市 is no longer counted.
        waitUntil("carriers based in Beijing", rows(list, 10));
        tap(view.findViewById(R.id.tv_from));
        tapInPopup(R.id.tv_area_ok);
        assertEquals("北京市", text(view, R.id.tv_from));
        // The list has ten rows both before and after the route filter, so a row-count wait could
        // pass on the old list; this waits for the server's answer instead.
        AppDriver.waitForAnswer("carriers from Beijing on routes from Beijing");
        for (int i = 0; i < 10; i++) {
            assertTrue(text(shownRow(list, i), R.id.tv_path).startsWith("主营线路：北京市"));
        }
        // newest first: the first carrier registered is the last row
        assertEquals(tag + "0", text(shownRow(list, 9), R.id.tv_company_name));
        // Row 9 is the first carrier registered, so the started profile's u_id must be first.id.
        // The intent is read with nextStarted instead of opening the screen.
        AppDriver.tapRow(list, 9);
        Intent profile = AppDriver.nextStarted(1000);
        assertEquals(OwnerLookCarrierDetailActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(first.id, profile.getStringExtra("u_id"));

        tap(view.findViewById(R.id.tv_to));
        tapInPopup(R.id.tv_area_ok); // 北京市 北京市 东城区: no carrier of the tag goes there from Beijing
        // The nodata view must appear because every tagged carrier goes from 北京市 to 上海市, and none
        // goes to the 东城区 destination picked here.
        waitUntil("no carrier on that route", new Callable<Boolean>() {
            public Boolean call() {
                return shown(view, R.id.nodata);
            }
        });
    }

    // ---- B3 publish goods ----

    /** Taps the rows of the dictionary popup the app shows (a multi choice), then confirms. */
    private static void pickDicts(int... positions) {
        // gv_cartype is the popup's grid of choices. Each tapped label selects one entry, so
        // positions 1 and 2 give the 木箱,托盘 that publishesGoods expects.
        AdapterView<?> grid = OrderFlow.popup().findViewById(R.id.gv_cartype);
        for (int p : positions) {
            tap(shownRow(grid, p).findViewById(R.id.tv_label));
        }
        tapInPopup(R.id.tv_date_ok);
    }

    /** The goods form on the home's 发布货源 tab. */
    private static GoodsAddFragment goodsForm(OwnerActivity home) {
        // The tab is tapped first so that GoodsAddFragment is the fragment shown on the home when
        // fragment looks it up.
        tap(home.findViewById(R.id.rb_2));
        return fragment(home, GoodsAddFragment.class);
    }

    /** Fills the typed fields and the four pickers of the goods form. */
    private static void fillGoods(View form, String loadName) {
        // Fills the seven typed fields first. Three pickers then confirm their first choices,
        // which publishesGoods reads as 整车, 4.2米平板车 and 无需签收单; only the packaging picker selects
        // rows, 1 and 2.
        fill(form, R.id.et_load_name, loadName);
        fill(form, R.id.et_project_name, "B3项目");
        fill(form, R.id.et_load_weight, "25");
        fill(form, R.id.et_load_volume, "40");
        fill(form, R.id.et_load_count, "120");
        fill(form, R.id.et_single, "1.2米×1米");
        fill(form, R.id.et_remarks, "防潮");
        tap(form.findViewById(R.id.tv_package_type));
        pickDicts(1, 2);
        tap(form.findViewById(R.id.tv_transport_mode));
        tapInPopup(R.id.tv_date_ok);
        tap(form.findViewById(R.id.et_car_type));
        tapInPopup(R.id.tv_date_ok);
        tap(form.findViewById(R.id.tv_sign_receipt_require));
        tapInPopup(R.id.tv_date_ok);
    }

    /** Opens the sender / receiver screen from the form, fills it in for tomorrow and hands it back. */
    private static void fillParty(Activity host, View form, int button, String name) {
        // The party button starts InfoActivity, and follow opens it. fillInfo fills it for
        // tomorrow, and returnResult delivers its result to the host activity, which owns the
        // form's fragment.
        tap(form.findViewById(button));
        Activity info = AppDriver.follow();
        OrderFlow.fillInfo(info, ApiClient.tomorrow(), name + "公司");
        tap(info.findViewById(R.id.tv_btn));
        AppDriver.returnResult(host, info);
    }

    /** Picks one photo through the form's add tile and the image picker. */
    private static void pickPhoto(View form) {
        GridView grid = form.findViewById(R.id.mygridview);
        // The add tile is the adapter's last item, so each picked photo goes before it; after two
        // picks the count is 3, two photos plus the tile.
        AppDriver.tapRow(grid, grid.getAdapter().getCount() - 1); // the add tile
        AppDriver.pickInGallery();
    }

    /** B3: the form with its pickers, sender and receiver screens and two photos is published and cleared. */
    @Test
    public void publishesGoods() throws Exception {
        ApiClient owner = ApiClient.register("0", Backend.freePhone(), PASSWORD);
        OwnerActivity home = OrderFlow.home(owner);
        final View form = goodsForm(home).getView();
        fillGoods(form, "B3水泥");
        assertEquals("木箱,托盘", text(form, R.id.tv_package_type));
        assertEquals("4.2米平板车", text(form, R.id.et_car_type));
        fillParty(home, form, R.id.tv_sender, "发货人");
        fillParty(home, form, R.id.tv_receive, "收货人");
        // The sender field shows the first area in the popup, which fillInfo confirms without
        // choosing.
        assertEquals("北京市 北京市 东城区", text(form, R.id.tv_sender));
        tap(form.findViewById(R.id.tv_end_time));
        pickDate(ApiClient.tomorrow());
        pickPhoto(form);
        pickPhoto(form);
        assertEquals(3, ((GridView) form.findViewById(R.id.mygridview)).getAdapter().getCount());

        // The submit asks first in a confirm popup; only its OK sends the goods, after which the
        // form is emptied.
        tap(form.findViewById(R.id.tv_btn));
        assertEquals("确认提交？", text(OrderFlow.popup(), R.id.tv_2_popview));
        tapInPopup(R.id.tv_pop_ok);
        waitForToast("发布成功！");
        assertEquals("", text(form, R.id.et_load_name));

        // The first item of owner/10005 with type 1 is expected to be the goods just published.
        // Its fields show how the pickers and the two party screens map onto the request.
        JsonObject goods = owner.post("owner/10005", "type", "1", "endDate", "").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("B3水泥", goods.get("load_name").getAsString());
        assertEquals("木箱,托盘", goods.get("package_type").getAsString());
        assertEquals("整车", goods.get("transport_mode").getAsString());
        assertEquals("4.2米", goods.get("car_length").getAsString());
        assertEquals("平板车", goods.get("car_type").getAsString());
        assertEquals("无需签收单", goods.get("sign_receipt_require").getAsString());
        assertEquals("0", goods.get("issue_type").getAsString());
        assertEquals(ApiClient.tomorrow(), goods.get("send_date").getAsString());
        // The send time is the slot that fillInfo confirms for the sender only. The receiver's
        // value is the date alone, as the check of receiver_time shows.
        assertEquals("7:00至8:00", goods.get("send_time").getAsString());
        assertEquals("一号路1号", goods.get("send_detail_address").getAsString());
        assertEquals("110000", goods.get("send_location_p_id").getAsString());
        assertEquals("110100", goods.get("send_location_c_id").getAsString());
        assertEquals("收货人公司", goods.get("receive_org").getAsString());
        assertEquals(ApiClient.tomorrow(), goods.get("receiver_time").getAsString());
        assertEquals(ApiClient.tomorrow(), goods.get("bid_valid_time").getAsString());
        assertTrue(goods.get("load_pic1").getAsString().startsWith("http://"));
        assertTrue(goods.get("load_pic2").getAsString().startsWith("http://"));
    }

    /** B3: invoice, insurance and a designated carrier (which makes the expected freight mandatory). */
    @Test
    public void publishesGoodsForADesignatedCarrier() {
        String company = "B3指定" + Backend.freePhone().substring(7);
        ApiClient carrier = carrier(company, "北京市 北京市 东城区", "上海市 上海市 黄浦区");
        ApiClient owner = ApiClient.register("0", Backend.freePhone(), PASSWORD);
        OwnerActivity home = OrderFlow.home(owner);
        final View form = goodsForm(home).getView();
        fillGoods(form, "B3玻璃");

        // The invoice, insurance and carrier screens are opened by intent: nextStarted returns the
        // intent, open starts it, and returnResult hands the screen's result back to home so the
        // form can show it.
        tap(form.findViewById(R.id.tv_invoice));
        Intent started = AppDriver.nextStarted(1000);
        Activity invoice = AppDriver.open(started);
        ((CompoundButton) invoice.findViewById(R.id.cb_is)).setChecked(true);
        // rb_2 picks the invoice kind that the server later reports as type 1. All six company
        // fields filled below are required for that kind, as
        // invoiceAndInsuranceNameTheMissingField checks.
        tap(invoice.findViewById(R.id.rb_2));
        fill(invoice, R.id.et_head_company_name, "抬头公司");
        fill(invoice, R.id.et_head_company_no, "91110000123");
        fill(invoice, R.id.et_address, "北京");
        fill(invoice, R.id.et_phone, "010-1234");
        fill(invoice, R.id.et_bank, "工商银行");
        fill(invoice, R.id.et_bank_no, "6222");
        tap(invoice.findViewById(R.id.tv_btn));
        AppDriver.returnResult(home, invoice);
        assertEquals("抬头公司", text(form, R.id.tv_invoice));

        tap(form.findViewById(R.id.tv_insurance));
        started = AppDriver.nextStarted(1000);
        Activity insurance = AppDriver.open(started);
        ((CompoundButton) insurance.findViewById(R.id.cb_is)).setChecked(true);
        // Insurance needs both an amount and the terms box cb_check, or the screen does not close.
        fill(insurance, R.id.et_insurance_money, "10000");
        ((CompoundButton) insurance.findViewById(R.id.cb_check)).setChecked(true);
        tap(insurance.findViewById(R.id.tv_btn));
        AppDriver.returnResult(home, insurance);

        tap(form.findViewById(R.id.tv_carrier));
        started = AppDriver.nextStarted(1000);
        Activity appoint = AppDriver.open(started);
        // The appoint screen has its own search. The carrier is found by its unique company name
        // and chosen with tv_appoint on its row.
        AppDriver.search(appoint.getWindow().getDecorView(), company);
        ListView carriers = appoint.findViewById(R.id.swipe_target);
        waitUntil("the carrier", rows(carriers, 1, R.id.tv_company_name, company));
        tap(shownRow(carriers, 0).findViewById(R.id.tv_appoint));
        AppDriver.returnResult(home, appoint);
        // Once a carrier is appointed, the form marks the expected freight as needed with
        // iv_load_money, and the first submit stops at the toast asking for it.
        assertEquals(View.VISIBLE, form.findViewById(R.id.iv_load_money).getVisibility());

        tap(form.findViewById(R.id.tv_btn));
        assertEquals("请输入预期运费", ShadowToast.getTextOfLatestToast());
        // With 8000 filled in, the submit opens the confirm popup, and its OK publishes.
        fill(form, R.id.et_load_money, "8000");
        tap(form.findViewById(R.id.tv_btn));
        tapInPopup(R.id.tv_pop_ok);
        waitForToast("发布成功！");
        // The cleared form asks no expected freight of the next goods, which has no carrier.
        assertEquals(View.INVISIBLE, form.findViewById(R.id.iv_load_money).getVisibility());

        JsonObject goods = owner.post("owner/10005", "type", "1", "endDate", "").getAsJsonArray().get(0).getAsJsonObject();
        // issue_type reads 1 here; for the goods without a designated carrier in publishesGoods it
        // reads 0.
        assertEquals("1", goods.get("issue_type").getAsString());
        assertEquals("8000", goods.get("expected_load_money").getAsString());
        assertEquals("1", goods.get("if_insurance").getAsString());
        assertEquals("10000", goods.get("insurance_money").getAsString());
        assertEquals("1", goods.getAsJsonObject("invoiceInfo").get("type").getAsString());
        assertEquals("6222", goods.getAsJsonObject("invoiceInfo").get("bank_no").getAsString());
        // The designated carrier's carrier/10008 list with type -1 must have this goods as its
        // first row, with choose_notify_status 0.
        JsonObject designation = carrier.post("carrier/10008", "type", "-1", "endDate", "").getAsJsonArray()
                .get(0).getAsJsonObject();
        assertEquals(goods.get("id").getAsString(), designation.get("id").getAsString());
        assertEquals("0", designation.get("choose_notify_status").getAsString());
    }

    /** B3: the form names the first missing field, in the form's order, and sends nothing until all are there. */
    @Test
    public void goodsFormNamesTheMissingField() {
        final View form = goodsForm(OrderFlow.home(ApiClient.register("0", Backend.freePhone(), PASSWORD))).getView();
        // Each runnable fills one field in the order the form checks them, and it pairs by index
        // with the toast that the form shows while that field is still empty.
        Runnable[] fill = {
                () -> fill(form, R.id.et_load_name, "B3钢管"),
                () -> fill(form, R.id.et_project_name, "B3项目"),
                () -> fill(form, R.id.et_load_weight, "10"),
                () -> fill(form, R.id.et_load_volume, "12"),
                () -> fill(form, R.id.et_load_count, "30"),
                () -> { tap(form.findViewById(R.id.tv_package_type)); pickDicts(0); },
                () -> { tap(form.findViewById(R.id.tv_transport_mode)); tapInPopup(R.id.tv_date_ok); },
                () -> { tap(form.findViewById(R.id.et_car_type)); tapInPopup(R.id.tv_date_ok); },
                () -> { tap(form.findViewById(R.id.tv_sign_receipt_require)); tapInPopup(R.id.tv_date_ok); },
        };
        String[] toasts = {"请输入品名", "请输入项目名称", "请输入总重量", "请输入总体积", "请输入件数", "请选择包装形式",
                "请选择运输模式", "请选择车长车型", "请选择签收单要求"};
        // Submit comes before fill in each pass, so the first pass sees 请输入品名 on the empty form
        // and the last pass sees 请选择签收单要求 with every other field present. A check moved within the
        // form's order would break this pairing.
        for (int i = 0; i < fill.length; i++) {
            tap(form.findViewById(R.id.tv_btn));
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            fill[i].run();
        }
        // no carrier designated: the expected freight may stay empty, and sender and receiver are not checked
        tap(form.findViewById(R.id.tv_btn));
        assertEquals("确认提交？", text(OrderFlow.popup(), R.id.tv_2_popview));
    }

    /** B3 InfoActivity: area, date, a date from tomorrow on, company, name and phone are each required. */
    @Test
    public void senderScreenRefusesMissingFieldsAndEarlyDates() {
        OwnerActivity home = OrderFlow.home(ApiClient.register("0", Backend.freePhone(), PASSWORD));
        View form = goodsForm(home).getView();
        tap(form.findViewById(R.id.tv_sender));
        Activity info = AppDriver.open(AppDriver.nextStarted(1000));
        View submit = info.findViewById(R.id.tv_btn);
        // The screen checks area, time, the date's range, company, name and phone in that order,
        // and it stays open until all of them pass.
        tap(submit);
        assertEquals("请选择发货地", ShadowToast.getTextOfLatestToast());
        tap(info.findViewById(R.id.tv_location));
        tapInPopup(R.id.tv_area_ok);
        tap(submit);
        assertEquals("请选择发货时间", ShadowToast.getTextOfLatestToast());
        tap(info.findViewById(R.id.tv_time));
        // Today's date is picked and its slot confirmed. The submit then refuses it with
        // 只能选择明天以后的时间！, since dates are accepted from tomorrow on.
        pickDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        tapInPopup(R.id.tv_date_ok);
        tap(submit);
        assertEquals("只能选择明天以后的时间！", ShadowToast.getTextOfLatestToast());
        tap(info.findViewById(R.id.tv_time));
        pickDate(ApiClient.tomorrow());
        tapInPopup(R.id.tv_date_ok);
        tap(submit);
        assertEquals("请输入发货人", ShadowToast.getTextOfLatestToast());
        fill(info, R.id.et_org, "发货公司");
        tap(submit);
        // With the company filled in, the toast is still 请输入发货人, now for the empty contact name;
        // both checks use the same text.
        assertEquals("请输入发货人", ShadowToast.getTextOfLatestToast());
        fill(info, R.id.et_name, "王五");
        tap(submit);
        assertEquals("请输入发货人联系电话", ShadowToast.getTextOfLatestToast());
        assertTrue(!info.isFinishing());
        fill(info, R.id.et_phone, "13700000000");
        tap(submit);
        // With the phone filled in, the submit passes and the screen finishes itself.
        assertTrue(info.isFinishing());
    }

    /** B3 invoice and insurance screens: the fields their choice needs. */
    @Test
    public void invoiceAndInsuranceNameTheMissingField() {
        OwnerActivity home = OrderFlow.home(ApiClient.register("0", Backend.freePhone(), PASSWORD));
        View form = goodsForm(home).getView();
        tap(form.findViewById(R.id.tv_invoice));
        Activity invoice = AppDriver.open(AppDriver.nextStarted(1000));
        ((CompoundButton) invoice.findViewById(R.id.cb_is)).setChecked(true);
        tap(invoice.findViewById(R.id.rb_2));
        // Toasts and fields pair by index. Each submit reports the first empty field, which the
        // loop then fills with x0, x1 and so on.
        String[] toasts = {"请输入单位名称", "请输入纳税人识别号", "请输入地址", "请输入电话", "请输入开户行", "请输入账号"};
        int[] fields = {R.id.et_head_company_name, R.id.et_head_company_no, R.id.et_address, R.id.et_phone, R.id.et_bank,
                R.id.et_bank_no};
        for (int i = 0; i < fields.length; i++) {
            tap(invoice.findViewById(R.id.tv_btn));
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            fill(invoice, fields[i], "x" + i);
        }
        tap(invoice.findViewById(R.id.tv_btn));
        // With all six fields filled, the invoice screen closes.
        assertTrue(invoice.isFinishing());

        tap(form.findViewById(R.id.tv_insurance));
        Activity insurance = AppDriver.open(AppDriver.nextStarted(1000));
        ((CompoundButton) insurance.findViewById(R.id.cb_is)).setChecked(true);
        // Checking cb_is makes the amount required. After the amount is filled, the unticked terms
        // box still blocks, and the screen stays open.
        tap(insurance.findViewById(R.id.tv_btn));
        assertEquals("请输入投保金额", ShadowToast.getTextOfLatestToast());
        fill(insurance, R.id.et_insurance_money, "5000");
        tap(insurance.findViewById(R.id.tv_btn));
        assertEquals("请确认阅读并同意保险条款", ShadowToast.getTextOfLatestToast());
        assertTrue(!insurance.isFinishing());
    }

    // ---- B4-B7 my orders ----

    /** The list of tab 1..5 of 我的订单, once it shows that many rows. */
    private static ListView tab(FragmentActivity orders, int tab, int count) {
        // The tab id is looked up by name, and its ViewPager page is one less: tab 2 opens rb_2
        // and page 1. The row wait covers lists that fill in after the page view exists.
        int id = orders.getResources().getIdentifier("rb_" + tab, "id", orders.getPackageName());
        ListView list = OrderFlow.page(orders, id, tab - 1).findViewById(R.id.swipe_target);
        waitUntil(count + " orders in tab " + tab, rows(list, count));
        return list;
    }

    /** Pulls the list to refresh it and waits until the condition holds. */
    private static void refresh(ListView list, String what, Callable<Boolean> until) {
        ((SwipeToLoadLayout) list.getParent()).setRefreshing(true);
        // The cast needs the ListView's direct parent to be the SwipeToLoadLayout.
        // setRefreshing(true) starts a reload, and until is polled because a row count alone may
        // not change across it.
        waitUntil(what, until);
    }

    /** The row of carrier/10008 (as the carrier's app lists its quotes) for the goods. */
    private static JsonObject carrierRow(ApiClient carrier, JsonObject goods, String type) {
        // Scans the whole array that the carrier's app lists for that type, matching on the goods
        // id, and fails the test with the order_no when the goods is absent.
        for (JsonElement row : carrier.post("carrier/10008", "type", type, "endDate", "").getAsJsonArray()) {
            if (row.getAsJsonObject().get("id").getAsString().equals(goods.get("id").getAsString())) return row.getAsJsonObject();
        }
        throw new AssertionError("the carrier does not list " + goods.get("order_no"));
    }

    /** The visible entries of the row's "more" popup. */
    private static String moreOptions(View row) {
        // Visible option texts are joined by one space and trimmed: two options give "修改订单 取消订单",
        // and none gives "". The popup is closed with tv_cannel, so the next row's tap opens a
        // fresh popup for OrderFlow.popup to read.
        tap(row.findViewById(R.id.iv_other));
        StringBuilder out = new StringBuilder();
        for (int id : new int[]{R.id.tv_1_popview, R.id.tv_2_popview, R.id.tv_3_popview, R.id.tv_4_popview}) {
            TextView option = OrderFlow.popup().findViewById(id);
            if (option.getVisibility() == View.VISIBLE) out.append(option.getText()).append(' ');
        }
        tapInPopup(R.id.tv_cannel);
        return out.toString().trim();
    }

    /** B4: the tabs list the orders by state, each row with the buttons and "more" options its state allows. */
    @Test
    public void listsOrdersByTab() {
        ApiClient carrier = carrier("B4物流", "北京市 北京市 东城区", "上海市 上海市 黄浦区");
        ApiClient owner = ApiClient.register("0", Backend.freePhone(), PASSWORD);
        JsonObject quoted = owner.publish("B4有报价");
        carrier.quote(quoted.get("id").getAsString(), "9000", "0");
        owner.publish("B4无报价");
        JsonObject chosen = owner.publish("B4已选");
        owner.award(carrier, chosen);

        FragmentActivity orders = OrderFlow.orderList(OrderFlow.home(owner));
        // Tab 1 holds the two goods that are still taking quotes. The one published later, with no
        // quote, is row 0, and the quoted one is row 1; the awarded goods waits in tab 2.
        ListView bidding = tab(orders, 1, 2);
        View open = shownRow(bidding, 0);
        View withQuote = shownRow(bidding, 1);
        assertEquals("订单号：" + quoted.get("order_no").getAsString(), text(withQuote, R.id.tv_order_no));
        assertEquals("暂无报价", text(open, R.id.tv_baojia));
        assertEquals("1人报价", text(withQuote, R.id.tv_baojia));
        // tv_1, the 查看报价 button, shows only on the row that has a quote.
        assertTrue(!shown(open, R.id.tv_1) && shown(withQuote, R.id.tv_1));
        assertEquals("货物详细：B4有报价·20吨·30方·100件", text(withQuote, R.id.tv_detail));
        // modify only while nobody has quoted
        assertEquals("修改订单 取消订单", moreOptions(open));
        assertEquals("取消订单", moreOptions(withQuote));
        // tv_1 starts the quote list for that order_no; the started intent is read, not opened.
        tap(withQuote.findViewById(R.id.tv_1));
        Intent quotes = AppDriver.nextStarted(1000);
        assertEquals(OwnerBaojiaListActivity.class.getName(), quotes.getComponent().getClassName());
        assertEquals(quoted.get("order_no").getAsString(), quotes.getStringExtra("order_no"));

        View toPay = shownRow(tab(orders, 2, 1), 0);
        assertTrue(shown(toPay, R.id.tv_2));
        assertEquals("B4物流", text(toPay, R.id.tv_commpay_name));
        assertEquals("修改订单 取消订单", moreOptions(toPay));
        // tv_2 starts the advance payment with a ZhongbiaoBean extra. It carries the order id, an
        // advance of 3000.00 and a ratio of 30.0; 3000.00 is 30% of a 10000.00 freight.
        tap(toPay.findViewById(R.id.tv_2));
        ZhongbiaoBean advance = (ZhongbiaoBean) AppDriver.nextStarted(1000).getSerializableExtra("bean");
        assertEquals(chosen.get("id").getAsString(), advance.getOrder_id());
        assertEquals("3000.00", advance.getAdvance_money());
        assertEquals("30.0", advance.getRatio());
    }

    /** B5: a row opens the order's detail, with the same buttons. */
    @Test
    public void showsOrderDetail() {
        ApiClient carrier = carrier("B5物流", "北京市 北京市 东城区", "上海市 上海市 黄浦区");
        ApiClient owner = ApiClient.register("0", Backend.freePhone(), PASSWORD);
        // The extra publish fields add a company invoice and 20000 of insurance, so the detail has
        // those sections to check.
        JsonObject goods = owner.publish("B5木材", "if_invoice", "1", "type", "0", "head_company_name", "B5抬头",
                "head_company_no", "9111", "if_insurance", "1", "insurance_money", "20000");
        carrier.quote(goods.get("id").getAsString(), "9000", "0");

        ListView bidding = tab(OrderFlow.orderList(OrderFlow.home(owner)), 1, 1);
        AppDriver.tapRow(bidding, 0);
        final Activity detail = AppDriver.follow();
        assertEquals(OwnerOrderDetailActivity.class, detail.getClass());
        // The detail fills in after it opens. tv_order_no is longer than 4 characters only once a
        // number follows the four-character 订单号： prefix.
        waitUntil("the detail", new Callable<Boolean>() {
            public Boolean call() {
                return ((TextView) detail.findViewById(R.id.tv_order_no)).getText().length() > 4;
            }
        });
        assertEquals("订单号：" + goods.get("order_no").getAsString(), text(detail.getWindow().getDecorView(), R.id.tv_order_no));
        // visibleTexts gathers the shown texts of the screen. Values such as 张三 and 收货公司 are not
        // set by this test, so they come from the publish call's defaults.
        String texts = AppDriver.visibleTexts(detail);
        assertTrue(texts, texts.contains("发货人：张三"));
        assertTrue(texts, texts.contains("发货地址：北京市 北京市 东城区\n　　　　　长安街1号"));
        assertTrue(texts, texts.contains("收货单位：收货公司"));
        assertTrue(texts, texts.contains("项目名称：项目B5木材"));
        assertTrue(texts, texts.contains("车长车型：9.6米厢式"));
        assertTrue(texts, texts.contains("B5抬头 9111"));
        assertTrue(texts, texts.contains("20000"));
        assertTrue(shown(detail.getWindow().getDecorView(), R.id.tv_1));
        tap(detail.findViewById(R.id.tv_1));
        assertEquals(goods.get("order_no").getAsString(), AppDriver.nextStarted(1000).getStringExtra("order_no"));
    }

    /** B6: cancel an open order, delete it once cancelled; adjust the freight of the exception order tapped. */
    @Test
    public void cancelsDeletesAndAdjustsFreight() {
        ApiClient carrier = carrier("B6物流", "北京市 北京市 东城区", "上海市 上海市 黄浦区");
        ApiClient owner = ApiClient.register("0", Backend.freePhone(), PASSWORD);
        JsonObject open = owner.publish("B6取消");
        JsonObject troubled = owner.publish("B6异常");
        JsonObject other = owner.publish("B6另一异常");
        // Both goods are awarded and marked exceptional over HTTP with the same reason. Tab 2
        // therefore lists two exception rows, and tab 1 keeps only the open goods.
        for (JsonObject goods : new JsonObject[]{troubled, other}) {
            owner.award(carrier, goods);
            owner.post("owner/10014", "id", goods.get("id").getAsString(), "exception_reason", "货物破损");
        }

        FragmentActivity orders = OrderFlow.orderList(OrderFlow.home(owner));
        ListView bidding = tab(orders, 1, 1);
        tap(shownRow(bidding, 0).findViewById(R.id.iv_other));
        // The menu's second entry is the cancel option. Its confirm popup then replaces the menu,
        // and is read as the latest popup.
        tapInPopup(R.id.tv_2_popview);
        assertEquals("确认取消？", text(OrderFlow.popup(), R.id.tv_2_popview));
        tapInPopup(R.id.tv_pop_ok);
        waitForToast("取消运单提交成功！");
        // The cancelled goods reads total_type 1 on the server and then shows in tab 5.
        assertEquals("1", owner.post("owner/10006", "order_no", open.get("order_no").getAsString())
                .getAsJsonObject().get("total_type").getAsString());

        ListView done = tab(orders, 5, 1);
        View cancelled = shownRow(done, 0);
        // A cancelled row shows the delete button tv_9 and hides the more button.
        assertTrue(shown(cancelled, R.id.tv_9) && !shown(cancelled, R.id.iv_other));
        tap(cancelled.findViewById(R.id.tv_9));
        tapInPopup(R.id.tv_pop_ok);
        waitForToast("删除运单提交成功！");
        // After the delete, the owner/10005 list with type 5 is empty, since the cancelled goods
        // was its one entry.
        assertEquals(0, owner.post("owner/10005", "type", "5", "endDate", "").getAsJsonArray().size());

        final ListView exceptions = tab(orders, 2, 2);
        // Row 0 is other, published later, and row 1 is troubled; both show tv_10 and tv_11.
        assertTrue(shown(shownRow(exceptions, 1), R.id.tv_10) && shown(shownRow(exceptions, 1), R.id.tv_11));
        tap(shownRow(exceptions, 0).findViewById(R.id.tv_11));
        // The adjust popup is opened on row 0 and cancelled, then row 1 is adjusted. This checks
        // that the amount goes to the row tapped last: troubled gets 8500.00, and other keeps an
        // empty adjust_money.
        tapInPopup(R.id.tv_pop_cancal); // changed mind: the other order
        tap(shownRow(exceptions, 1).findViewById(R.id.tv_11));
        fill(OrderFlow.popup(), R.id.et_money, "8500");
        tapInPopup(R.id.tv_pop_ok);
        assertEquals("确认调整金额？", text(OrderFlow.popup(), R.id.tv_2_popview));
        tapInPopup(R.id.tv_pop_ok);
        waitForToast("提交成功！");
        JsonObject adjusted = owner.post("owner/10006", "order_no", troubled.get("order_no").getAsString()).getAsJsonObject();
        assertEquals("8500.00", adjusted.get("adjust_money").getAsString());
        // operation_type reads 3 after an adjustment. The same field reads 2 after the cancel
        // request in changeRequestWaitsForTheCarrier and 1 after the change in
        // modifyingAChosenOrderWaitsForTheCarrier.
        assertEquals("3", adjusted.get("operation_type").getAsString());
        assertEquals("", owner.post("owner/10006", "order_no", other.get("order_no").getAsString())
                .getAsJsonObject().get("adjust_money").getAsString());
        // The list reloads without a pull; the wait holds until row 1 reads 调整运费待回应 and no longer
        // offers tv_11.
        waitUntil("the row waiting for the carrier", new Callable<Boolean>() {
            public Boolean call() {
                return "调整运费待回应".equals(text(shownRow(exceptions, 1), R.id.tv_baojia)) && !shown(shownRow(exceptions, 1), R.id.tv_11);
            }
        });
    }

    /** B6 from the detail: after the cancellation the reloaded detail offers only 删除, which closes it. */
    @Test
    public void detailCancelsThenDeletes() {
        ApiClient carrier = carrier("B6详情", "北京市 北京市 东城区", "上海市 上海市 黄浦区");
        ApiClient owner = ApiClient.register("0", Backend.freePhone(), PASSWORD);
        JsonObject goods = owner.publish("B6详情货");
        carrier.quote(goods.get("id").getAsString(), "9000", "0");

        AppDriver.tapRow(tab(OrderFlow.orderList(OrderFlow.home(owner)), 1, 1), 0);
        final Activity detail = AppDriver.follow();
        final View screen = detail.getWindow().getDecorView();
        waitUntil("the detail", new Callable<Boolean>() {
            public Boolean call() {
                // tv_1 shows once the detail has loaded with its quote.
                return shown(screen, R.id.tv_1);
            }
        });
        tap(detail.findViewById(R.id.iv_other));
        // With a quote in, the detail's menu hides 修改订单 (tv_1_popview), as the rows in
        // listsOrdersByTab do.
        assertEquals(View.GONE, OrderFlow.popup().findViewById(R.id.tv_1_popview).getVisibility());
        tapInPopup(R.id.tv_2_popview);
        tapInPopup(R.id.tv_pop_ok);
        // The detail reloads after the cancel, and tv_9 showing marks the reload. The toast
        // checked next has to have appeared by then, so it is read without a wait.
        waitUntil("the cancelled order", new Callable<Boolean>() {
            public Boolean call() {
                return shown(screen, R.id.tv_9);
            }
        });
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(!shown(screen, R.id.tv_1) && !shown(screen, R.id.iv_other));
        tap(detail.findViewById(R.id.tv_9));
        assertEquals("确认删除？", text(OrderFlow.popup(), R.id.tv_2_popview));
        tapInPopup(R.id.tv_pop_ok);
        waitForToast("删除成功！");
        // Deleting closes the detail, and the server's type 5 list is empty again.
        assertTrue(detail.isFinishing());
        assertEquals(0, owner.post("owner/10005", "type", "5", "endDate", "").getAsJsonArray().size());
    }

    /** B7: a cancellation the owner asks for once a carrier is chosen waits for the carrier, who may refuse it. */
    @Test
    public void changeRequestWaitsForTheCarrier() {
        ApiClient carrier = carrier("B7物流", "北京市 北京市 东城区", "上海市 上海市 黄浦区");
        // payer gives the owner a pay password and money in the wallet, which payAdvance needs for
        // the first goods.
        ApiClient owner = ApiClient.payer("0");
        JsonObject paid = owner.publish("B7已付");
        owner.award(carrier, paid);
        ApiClient.payAdvance(owner, paid);
        JsonObject goods = owner.publish("B7布料");

        // Tab 2 first holds the one paid order, shown with tv_3. The second goods is awarded only
        // after the list is on screen, so refresh has to bring it in as row 0 with the tv_2 pay
        // button.
        final ListView dispatching = tab(OrderFlow.orderList(OrderFlow.home(owner)), 2, 1);
        assertTrue(shown(shownRow(dispatching, 0), R.id.tv_3));
        owner.award(carrier, goods);
        refresh(dispatching, "the new one first", rows(dispatching, 2));
        assertTrue(shown(shownRow(dispatching, 0), R.id.tv_2));
        tap(shownRow(dispatching, 0).findViewById(R.id.iv_other));
        tapInPopup(R.id.tv_2_popview);
        tapInPopup(R.id.tv_pop_ok);
        waitForToast("取消运单提交成功！");
        // After the cancel request, row 0 reads 取消待回应 and loses tv_2, and its more menu is empty.
        waitUntil("the row waiting for the carrier", new Callable<Boolean>() {
            public Boolean call() {
                return "取消待回应".equals(text(shownRow(dispatching, 0), R.id.tv_baojia));
            }
        });
        View waiting = shownRow(dispatching, 0);
        assertTrue(shown(waiting, R.id.tv_baojia) && !shown(waiting, R.id.tv_2));
        assertEquals("", moreOptions(waiting));
        // Before answering, the carrier sees the request as operation_type 2 with
        // operation_response_status 0.
        JsonObject asked = carrierRow(carrier, goods, "0");
        assertEquals("2", asked.get("operation_type").getAsString());
        assertEquals("0", asked.get("operation_response_status").getAsString());

        // The carrier answers with response_status 2, a refusal. After a refresh the row reads
        // 不同意取消, tv_2 is back, and total_type stays 0.
        carrier.post("carrier/10031", "id", goods.get("id").getAsString(), "response_status", "2");
        refresh(dispatching, "the refusal", new Callable<Boolean>() {
            public Boolean call() {
                return "不同意取消".equals(text(shownRow(dispatching, 0), R.id.tv_baojia));
            }
        });
        assertTrue(shown(shownRow(dispatching, 0), R.id.tv_2));
        assertEquals("0", owner.post("owner/10006", "order_no", goods.get("order_no").getAsString())
                .getAsJsonObject().get("total_type").getAsString());
    }

    // ---- B8-B10 quotes, the winner, the advance ----

    /** 我的订单 -> the bidding order's 查看报价: the quote list once it shows that many quotes. */
    private static Activity quotes(OwnerActivity home, int count) {
        // Needs the bidding tab to hold exactly one order. Its tv_1 opens the quote list, which is
        // then waited on until it shows count rows.
        tap(shownRow(tab(OrderFlow.orderList(home), 1, 1), 0).findViewById(R.id.tv_1));
        Activity quotes = AppDriver.follow();
        waitUntil(count + " quotes", rows((ListView) quotes.findViewById(R.id.swipe_target), count));
        return quotes;
    }

    /** B8, B9: the carriers' quotes on an order (a carrier's quote shows at once) and a quote's lines. */
    @Test
    public void showsQuotesAndTheirLines() {
        ApiClient carrier = carrier("B8物流", "北京市 北京市 东城区", "上海市 上海市 黄浦区");
        ApiClient owner = ApiClient.register("0", Backend.freePhone(), PASSWORD);
        JsonObject goods = owner.publish("B8化肥");
        // postObj sends a nested body with two quote lines. The total of 10600 equals the line
        // amounts 6000 + 4000 with the 6% tax on top, and the screens below show what was sent.
        carrier.postObj("carrier/10007", null, ApiClient.map("tax_rate", "6", "bid_money", "10600",
                "goods_id", goods.get("id").getAsString(), "quote_list", Arrays.asList(
                        ApiClient.map("car_length", "9.6米", "car_type", "厢式车", "car_count", "2", "car_money", "6000"),
                        ApiClient.map("car_length", "13米", "car_type", "平板车", "car_count", "1", "car_money", "4000"))));

        Activity quotes = quotes(OrderFlow.home(owner), 1);
        View quote = shownRow((ListView) quotes.findViewById(R.id.swipe_target), 0);
        assertEquals("B8物流", text(quote, R.id.tv_commpay_name));
        assertEquals("￥10600.00", text(quote, R.id.tv_bid_money));
        // A new carrier shows credit 0, and iv_very shows because carrier() verified it.
        assertEquals("信用分 0", text(quote, R.id.tv_credit_point));
        assertTrue(shown(quote, R.id.iv_very));

        tap(quote.findViewById(R.id.tv_look_baojia));
        final Activity breakdown = AppDriver.follow();
        assertEquals("税率：6%", text(breakdown, R.id.tv_1));
        assertEquals("总价：￥10600.00", text(breakdown, R.id.tv_2));
        ListView lv = breakdown.findViewById(R.id.lv);
        waitUntil("the lines", rows(lv, 2));
        assertEquals("9.6米·厢式车", text(shownRow(lv, 0), R.id.tv_car_info));
        assertEquals("2辆", text(shownRow(lv, 0), R.id.tv_car_count));
        assertEquals("￥4000", text(shownRow(lv, 1), R.id.tv_car_money));
        // The breakdown opened by the owner shows no tv_del on its lines.
        assertTrue(!shown(shownRow(lv, 1), R.id.tv_del));
    }

    /** B10: the owner picks a quote, pays the advance from the wallet with the pay password; both sides move on. */
    @Test
    public void picksTheWinnerAndPaysTheAdvance() {
        ApiClient carrier = carrier("B10物流", "北京市 北京市 东城区", "上海市 上海市 黄浦区");
        ApiClient loser = carrier("B10落选", "北京市 北京市 东城区", "上海市 上海市 黄浦区");
        ApiClient owner = ApiClient.payer("0");
        JsonObject goods = owner.publish("B10钢筋");
        loser.quote(goods.get("id").getAsString(), "12000", "0");
        // The loser quotes first, and the test expects the winner's 10000 quote at row 1.
        carrier.quote(goods.get("id").getAsString(), "10000", "0");

        Activity quotes = quotes(OrderFlow.home(owner), 2);
        View winner = shownRow((ListView) quotes.findViewById(R.id.swipe_target), 1);
        assertEquals("B10物流", text(winner, R.id.tv_commpay_name));
        tap(winner.findViewById(R.id.tv_ok));
        View pop = OrderFlow.popup();
        assertEquals("确认选择B10物流承运货物吗？", text(pop, R.id.tv_1_popview));
        assertEquals("运费为：10000.00元", text(pop, R.id.tv_2_popview));
        tapInPopup(R.id.tv_pop_ok);
        final Activity pay = AppDriver.follow();
        // Accepting starts the payment screen and finishes the quote list. The advance is 30% of
        // 10000.00, which is 3000.00.
        assertTrue(quotes.isFinishing());
        assertEquals("￥3000.00", text(pay, R.id.tv_1));
        assertEquals("预付款：￥3000.00(运费￥10000.00的30%)", text(pay, R.id.tv_2));
        JsonObject chosen = carrierRow(carrier, goods, "0");
        // Once the owner picks, bid_status reads 1 for the winner and 2 for the loser.
        assertEquals("1", chosen.get("bid_status").getAsString());
        assertEquals("2", chosen.get("total_status").getAsString());
        assertEquals("2", carrierRow(loser, goods, "0").get("bid_status").getAsString());

        tap(pay.findViewById(R.id.tv_btn)); // the wallet is the default
        assertEquals("确认支付？", text(OrderFlow.popup(), R.id.tv_2_popview));
        tapInPopup(R.id.tv_pop_ok);
        OrderFlow.typePayPwd(PAY_PWD);
        waitForToast("支付成功");
        assertTrue(pay.isFinishing());
        assertEquals("3", owner.post("owner/10006", "order_no", goods.get("order_no").getAsString())
                .getAsJsonObject().get("total_status").getAsString());
        // The owner's wallet drops by the 3000.00 advance to 97000.00, and the new carrier's
        // wallet holds 3000.00.
        assertEquals("97000.00", Backend.server().user("0", owner.phone).balance);
        assertEquals("3000.00", Backend.server().user("1", carrier.phone).balance);
        assertEquals("3", carrierRow(carrier, goods, "0").get("total_status").getAsString());
    }

    // ---- B12, B13 ----

    /** B12: 常发货源 lists the owner's goods once per route and goods name, the latest first. */
    @Test
    public void listsFrequentGoods() {
        ApiClient owner = ApiClient.register("0", Backend.freePhone(), PASSWORD);
        // Both B12甲 goods share the default route and name, while B12乙 gets another destination,
        // so two rows are expected. The later B12甲, at 35 吨, stands for the pair and comes first.
        owner.publish("B12甲");
        owner.publish("B12乙", "receive_location_name", "江苏省 南京市 玄武区");
        owner.publish("B12甲", "load_weight", "35");
        OwnerActivity home = OrderFlow.home(owner);
        tap(home.findViewById(R.id.rb_3));
        // lay_my4_carrier on the 我的 tab opens 常发货源 in the owner's app.
        tap(fragment(home, PersionFragment.class).getView().findViewById(R.id.lay_my4_carrier));
        Activity frequent = AppDriver.follow();
        ListView list = frequent.findViewById(R.id.swipe_target);
        waitUntil("the frequent goods", rows(list, 2));
        assertEquals("B12甲·35吨·30方·木箱", text(shownRow(list, 0), R.id.tv_info));
        assertEquals("B12乙·20吨·30方·木箱", text(shownRow(list, 1), R.id.tv_info));
        assertEquals("车长车型：9.6米 厢式", text(shownRow(list, 1), R.id.tv_car));
    }

    /** B13: 修改订单 prefills the form, locks what may not change, uploads a new photo and keeps the uploaded one. */
    @Test
    public void modifiesAPublishedOrder() throws Exception {
        ApiClient owner = ApiClient.register("0", Backend.freePhone(), PASSWORD);
        // A picture uploaded beforehand is set as load_pic1, so the form starts with one uploaded
        // photo to keep.
        String kept = ApiClient.upload("kept.jpg", new byte[]{1, 2, 3});
        JsonObject goods = owner.publish("B13纸张", "load_pic1", kept);

        FragmentActivity orders = OrderFlow.orderList(OrderFlow.home(owner));
        tap(shownRow(tab(orders, 1, 1), 0).findViewById(R.id.iv_other));
        // The more menu's first entry is 修改订单. The intent's order_no is checked before the screen
        // is opened.
        tapInPopup(R.id.tv_1_popview);
        Intent started = AppDriver.nextStarted(1000);
        assertEquals(goods.get("order_no").getAsString(), started.getStringExtra("order_no"));
        final FragmentActivity update = AppDriver.open(started);
        final View form = fragment(update, GoodsUpdateFragment.class).getView();
        waitUntil("the order in the form", new Callable<Boolean>() {
            public Boolean call() {
                return "B13纸张".equals(text(form, R.id.et_load_name));
            }
        });
        // The name and insurance are locked in the update form, while the weight and the photos
        // can still change.
        assertTrue(!form.findViewById(R.id.et_load_name).isEnabled() && !form.findViewById(R.id.tv_insurance).isEnabled());
        assertEquals("20", text(form, R.id.et_load_weight));
        assertEquals("北京市 北京市 东城区", text(form, R.id.tv_sender));
        assertEquals("修改货源", text(form, R.id.tv_btn));
        fill(form, R.id.et_load_weight, "30");
        pickPhoto(form);

        // the first upload fails (the photo is gone and its compressed copy can't be written), a second confirm sends it
        final File photo = new File((String) ((GridView) form.findViewById(R.id.mygridview)).getAdapter().getItem(1));
        // The picked photo is renamed away, and a directory is made at its compressed path, which
        // puts n before .jpg (a.jpg gives an.jpg). Together they make the first upload fail with a
        // toast naming the file.
        File away = new File(photo.getPath() + ".away");
        File compressed = new File(photo.getPath().replace(".jpg", "n.jpg"));
        assertTrue(photo.renameTo(away) && compressed.mkdir());
        tap(form.findViewById(R.id.tv_btn));
        tapInPopup(R.id.tv_pop_ok);
        waitUntil("the failed upload", new Callable<Boolean>() {
            public Boolean call() {
                return String.valueOf(ShadowToast.getTextOfLatestToast()).contains(photo.getName());
            }
        });
        // Both changes are undone before the second confirm, which then uploads and sends.
        assertTrue(away.renameTo(photo) && compressed.delete());
        tap(form.findViewById(R.id.tv_btn));
        tapInPopup(R.id.tv_pop_ok);
        waitForToast("修改成功！");
        assertTrue(update.isFinishing());
        JsonObject changed = owner.post("owner/10006", "order_no", goods.get("order_no").getAsString()).getAsJsonObject();
        assertEquals("30", changed.get("load_weight").getAsString());
        assertEquals("长安街1号", changed.get("send_detail_address").getAsString());
        // The new photo becomes load_pic1 as a fresh upload address, and the kept one moves to
        // load_pic2 unchanged.
        assertTrue(changed.get("load_pic1").getAsString().startsWith("http://"));
        assertTrue(!kept.equals(changed.get("load_pic1").getAsString()));
        assertEquals(kept, changed.get("load_pic2").getAsString());
    }

    /** B13 once a carrier is chosen: the change is a request, applied when the carrier agrees. */
    @Test
    public void modifyingAChosenOrderWaitsForTheCarrier() {
        ApiClient carrier = carrier("B13物流", "北京市 北京市 东城区", "上海市 上海市 黄浦区");
        ApiClient owner = ApiClient.register("0", Backend.freePhone(), PASSWORD);
        JsonObject goods = owner.publish("B13家具");
        owner.award(carrier, goods);

        final ListView toPay = tab(OrderFlow.orderList(OrderFlow.home(owner)), 2, 1);
        tap(shownRow(toPay, 0).findViewById(R.id.iv_other));
        tapInPopup(R.id.tv_1_popview);
        final FragmentActivity update = AppDriver.follow();
        final View form = fragment(update, GoodsUpdateFragment.class).getView();
        waitUntil("the order in the form", new Callable<Boolean>() {
            public Boolean call() {
                return "B13家具".equals(text(form, R.id.et_load_name));
            }
        });
        fill(form, R.id.et_remarks, "易碎");
        tap(form.findViewById(R.id.tv_btn));
        tapInPopup(R.id.tv_pop_ok);
        waitForToast("修改成功！");
        // After the request, the row reads 修改待回应 and the server still holds the old remarks, 轻放,
        // until the carrier answers.
        waitUntil("the row waiting for the carrier", new Callable<Boolean>() {
            public Boolean call() {
                return "修改待回应".equals(text(shownRow(toPay, 0), R.id.tv_baojia));
            }
        });
        String orderNo = goods.get("order_no").getAsString();
        assertEquals("轻放", owner.post("owner/10006", "order_no", orderNo).getAsJsonObject().get("remarks").getAsString());
        assertEquals("1", carrierRow(carrier, goods, "0").get("operation_type").getAsString());

        // response_status 1 from the carrier applies the change, so the remarks become 易碎. In
        // changeRequestWaitsForTheCarrier, 2 refuses.
        carrier.post("carrier/10030", "id", goods.get("id").getAsString(), "response_status", "1");
        assertEquals("易碎", owner.post("owner/10006", "order_no", orderNo).getAsJsonObject().get("remarks").getAsString());
    }

    /** Searches carriers by name on the home tab and opens the only one found. */
    private static Activity openCarrier(OwnerActivity home, String company) {
        // Needs the find-carrier fragment to be the one shown on the home, as it is right after
        // login. A unique company name gives one row.
        View view = fragment(home, FindCarrierFragment.class).getView();
        ListView list = view.findViewById(R.id.swipe_target);
        AppDriver.search(view, company);
        waitUntil("the carrier", rows(list, 1, R.id.tv_company_name, company));
        AppDriver.tapRow(list, 0);
        return AppDriver.follow();
    }

    /** B2: a carrier's profile with the goods it carries and the ratings it received. */
    @Test
    public void showsCarrierProfile() {
        String company = "B2物流" + Backend.freePhone().substring(7);
        ApiClient carrier = carrier(company, "北京市 北京市 东城区", "上海市 上海市 黄浦区");
        ApiClient other = ApiClient.register("0", Backend.freePhone(), PASSWORD);
        JsonObject goods = other.publish("B2钢材");
        carrier.quote(goods.get("id").getAsString(), "5000", "0");
        // owner/10007 lists the quotes on the goods. Picking the first and rating the carrier with
        // scores 5, 4 and 3 gives the profile one carried goods and one rating.
        String bid = other.post("owner/10007", "order_no", goods.get("order_no").getAsString())
                .getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        other.post("owner/10010", "bid_id", bid);
        other.post("my/10008", "order_type", "0", "order_id", goods.get("id").getAsString(), "be_apprised_user_type", "1",
                "be_apprised_user_id", carrier.id, "time", "5", "complete", "4", "service", "3", "content", "准时送达");

        // The profile is opened by a second new owner, not the one who rated the carrier.
        FragmentActivity profile = (FragmentActivity) openCarrier(OrderFlow.home(ApiClient.register("0", Backend.freePhone(), PASSWORD)), company);
        assertEquals(OwnerLookCarrierDetailActivity.class, profile.getClass());
        waitUntil("the profile", new Callable<Boolean>() {
            public Boolean call() {
                return company.equals(text(profile, R.id.tv_commpay_name));
            }
        });
        assertEquals(View.VISIBLE, profile.findViewById(R.id.iv_very).getVisibility());
        assertEquals("北京市 北京市 东城区", text(profile, R.id.tv_address));
        ListView goodsList = fragment(profile, CarrierLookOwnsListFragment.class).getView().findViewById(R.id.swipe_target);
        // The goods list is checked without a wait, so it must already hold the one goods by the
        // time the profile name shows.
        assertEquals(1, goodsList.getAdapter().getCount());
        assertEquals("20吨", text(shownRow(goodsList, 0), R.id.tv_load_weight));

        // rb_2 switches the profile to the ratings fragment, which loads its list on its own.
        tap(profile.findViewById(R.id.rb_2));
        final ListView ratings = fragment(profile, CommentListFragment.class).getView().findViewById(R.id.swipe_target);
        waitUntil("the ratings", rows(ratings, 1));
        assertEquals("准时送达", text(shownRow(ratings, 0), R.id.tv_content));
        // The score line shows the three scores sent with the rating, in the order time,
        // completeness, service.
        assertEquals("时效性 5  货物完整 4  服务态度 3", text(shownRow(ratings, 0), R.id.tv_score));
    }
}
