/*
 * Drives the carrier app through the last steps of a sub-order and checks each outcome on screen
 * and on the server. Most tests reach their starting state with OrderFlow.upTo, open an orders tab
 * by its button and page index, tap a row button and follow the screen it starts through
 * AppDriver. Assertions then read the sub-order back from the server (sub_status,
 * if_appraise_driver, sub_type) or read the driver's account. Two tests post to the API themselves
 * to set up a rating or a designated driver, and the rating-check test builds its screen alone,
 * with no server data.
 */
package com.tortavo.common;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mylhyl.acp.AcpActivity;
import com.tortavo.common.activity.carrier.CarrierLookCarDetailActivity;
import com.tortavo.common.activity.carrier.CarrierOrderDetailActivity;
import com.tortavo.common.activity.common.CommentAddActivity;
import com.tortavo.common.activity.common.PicActivity;
import com.tortavo.common.activity.common.QianshoudanActivity;
import com.tortavo.common.activity.common.WeikuanPayActivity;
import com.tortavo.common.activity.common.YiChangYuanyingActivity;
import com.tortavo.common.activity.owner.AddYiChangActivity;
import com.tortavo.common.widget.RatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Completing a sub-order as the carrier: sign receipts (A18), confirm receipt, paying the driver (E5), rating the driver
 * (A16) and the driver's profile, exceptions (A20, A21) and calling the driver (A22).
 */
@RunWith(AppRunner.class)
@AppRunner.AppId("com.zenvemex.carrier")
public class CarrierCompleteOrderTest {

    /** Touches the star bar at its n-th star, as a finger would. */
    static void touchStar(final RatingBar bar, int n) {
        // Before layout the width is 0 and every x would fall on the left padding, so the touch
        // waits for a measured bar.
        AppDriver.waitUntil("the star bar laid out", () -> bar.getWidth() > 0);
        // x is the middle of the n-th of five equal slices of the width, shifted by the left
        // padding: with padding 0 and width 500, n = 4 gives 0 + 3.5 * 100 = 350.
        float x = bar.getPaddingLeft() + (n - 0.5f) * bar.getWidth() / 5f;
        // A down and then an up at the same point go straight to onTouchEvent, the pair a tap
        // produces; y stays at 5.
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 5, 0));
    }

    @Test
    public void viewsTheDriversSignReceipts() {
        OrderFlow flow = new OrderFlow().upTo(OrderFlow.Step.SIGNED);
        // The sign-receipt button tv_4 of the row in the rb_3 tab (page index 4) opens the
        // receipts screen.
        AppDriver.tap(OrderFlow.rowButton(OrderFlow.orders(flow.carrier, R.id.rb_3, 4), R.id.tv_4));
        QianshoudanActivity receipts = AppDriver.follow();
        final GridView grid = (GridView) receipts.findViewById(R.id.mygridview);
        // The grid's children appear only after the receipts load, so the count is awaited rather
        // than read once.
        AppDriver.waitUntil("two receipts", () -> grid.getChildCount() == 2);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        PicActivity pic = AppDriver.follow();
        // The photo screen must get the first receipt's URL in its path extra, the same value the
        // server reports as pic_1 through my/10023.
        assertEquals(receiptUrl(flow, 1), pic.getIntent().getStringExtra("path"));
    }

    /** The receipt photo the server serves for the sub-order (my/10023). */
    private static String receiptUrl(OrderFlow flow, int n) {
        // The field name is built from n, so n = 1 reads pic_1; a missing field makes get return
        // null and the chained call fail.
        return flow.carrier.post("my/10023", "sub_order_no", flow.subOrderNo).getAsJsonObject().get("pic_" + n)
                .getAsString();
    }

    @Test
    public void confirmsReceiptOfTheSubOrder() {
        OrderFlow flow = new OrderFlow().upTo(OrderFlow.Step.SIGNED);
        AppDriver.tap(OrderFlow.rowButton(OrderFlow.orders(flow.carrier, R.id.rb_3, 4), R.id.tv_5));
        // The receipt is confirmed only after the 确认收货？ dialog is accepted.
        OrderFlow.confirm("确认收货？");
        AppDriver.waitForToast("确认收货成功！");
        // After receipt the server holds sub_status "4"; the payment test starts from the RECEIVED
        // step and expects "5" once the driver is paid.
        assertEquals("4", OrderFlow.text(flow.subOrder(), "sub_status"));
    }

    @Test
    public void paysTheDriverThenOpensTheRating() {
        OrderFlow flow = new OrderFlow().upTo(OrderFlow.Step.RECEIVED);
        AppDriver.tap(OrderFlow.rowButton(OrderFlow.orders(flow.carrier, R.id.rb_4, 5), R.id.tv_6));
        WeikuanPayActivity pay = AppDriver.follow();
        TextView total = (TextView) pay.findViewById(R.id.tv_1);
        // The total starts at the 5800 freight with nothing paid yet; entering 200 in et_1 raises
        // it to 6000.00, the amount the driver's balance and bill must then show.
        assertEquals("￥5800.00", total.getText().toString());
        assertEquals("运费：￥5800.00,已支付：￥0.00",
                ((TextView) pay.findViewById(R.id.tv_2)).getText().toString());
        AppDriver.fill(pay, R.id.et_1, "200");
        assertEquals("￥6000.00", total.getText().toString());

        AppDriver.tap(pay, R.id.tv_btn);
        // Paying needs the confirmation dialog first and the pay password after it.
        OrderFlow.confirm("确认支付？");
        OrderFlow.typePayPwd(OrderFlow.PAY_PWD);
        AppDriver.waitForToast("支付成功");
        // A successful payment opens the rating screen for this sub-order and this driver.
        CommentAddActivity rating = AppDriver.follow();
        assertEquals(flow.subId, rating.getIntent().getStringExtra("order_id"));
        assertEquals(flow.driver.id, rating.getIntent().getStringExtra("be_apprised_user_id"));

        assertEquals("5", OrderFlow.text(flow.subOrder(), "sub_status"));
        // The driver's balance is read from the server by role "2" and phone, not from the app's
        // cached user.
        assertEquals("6000.00", Backend.server().user("2", flow.driver.phone).balance);
        // The first entry of the driver's bill list (my/10007 with an empty endDate) must be the
        // credit for this payment.
        JsonObject bill = flow.driver.post("my/10007", "endDate", "").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("+6000.00", OrderFlow.text(bill, "money"));
    }

    @Test
    public void ratesTheDriver() {
        OrderFlow flow = new OrderFlow().upTo(OrderFlow.Step.DRIVER_PAID);
        AppDriver.tap(OrderFlow.rowButton(OrderFlow.orders(flow.carrier, R.id.rb_5, 6), R.id.tv_7));
        CommentAddActivity rating = AppDriver.follow();
        // The three bars get 5, 4 and 5 stars; the "4.7" expected below matches their mean 14/3 ≈
        // 4.67 at one decimal.
        touchStar((RatingBar) rating.findViewById(R.id.rb_1), 5);
        touchStar((RatingBar) rating.findViewById(R.id.rb_2), 4);
        touchStar((RatingBar) rating.findViewById(R.id.rb_3), 5);
        AppDriver.fill(rating, R.id.et_content, "准时送达");
        AppDriver.tap(rating, R.id.tv_btn);
        AppDriver.waitForToast("评论成功！");

        assertEquals("1", OrderFlow.text(flow.subOrder(), "if_appraise_driver"));
        assertEquals("4.7", Backend.server().user("2", flow.driver.phone).stars);
        // A successful rating closes the screen.
        assertTrue(rating.isFinishing());
    }

    @Test
    public void ratingNeedsEveryStar() {
        // The screen is built alone with order_type and order_id extras, so the checks below need
        // no server data.
        CommentAddActivity rating = Robolectric.buildActivity(CommentAddActivity.class,
                new Intent().putExtra("order_type", "1").putExtra("order_id", "1")).setup().get();
        // Each tap reports only the first bar still without stars, in the order rb_1, rb_2, rb_3,
        // so filling one more bar moves the toast on to the next.
        AppDriver.tap(rating, R.id.tv_btn);
        assertEquals("请为此次订单时效性评分", ShadowToast.getTextOfLatestToast());
        touchStar((RatingBar) rating.findViewById(R.id.rb_1), 3);
        AppDriver.tap(rating, R.id.tv_btn);
        assertEquals("请为此次订单货物完整评分", ShadowToast.getTextOfLatestToast());
        touchStar((RatingBar) rating.findViewById(R.id.rb_2), 3);
        AppDriver.tap(rating, R.id.tv_btn);
        assertEquals("请为此次订单服务态度评分", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void driverProfileShowsTheRatingAndStars() {
        OrderFlow flow = new OrderFlow().upTo(OrderFlow.Step.DRIVER_PAID);
        // The rating is posted through my/10008 instead of the screen, with scores 5.0, 4.0 and
        // 3.0; their mean 4.0 is the star value awaited on the profile.
        flow.carrier.post("my/10008", "time", "5.0", "complete", "4.0", "service", "3.0", "content", "装卸很仔细",
                "order_type", "1", "order_id", flow.subId, "be_apprised_user_type", "2",
                "be_apprised_user_id", flow.driver.id);
        View page = OrderFlow.orders(flow.carrier, R.id.rb_5, 6);
        OrderFlow.rowButton(page, R.id.tv_4);
        // Tapping the row itself, not a button in it, opens the order detail.
        AppDriver.tapRow((ListView) page.findViewById(R.id.swipe_target), 0);
        CarrierOrderDetailActivity detail = AppDriver.follow();
        // lay_zhiding, the driver block, becomes visible once the detail has loaded; tapping it
        // opens the driver's profile.
        AppDriver.waitUntil("the driver block", () -> detail.findViewById(R.id.lay_zhiding).getVisibility() == View.VISIBLE);
        AppDriver.tap(detail, R.id.lay_zhiding);

        final CarrierLookCarDetailActivity profile = AppDriver.follow();
        AppDriver.waitUntil("the stars", () -> "4.0".equals(((TextView) profile.findViewById(R.id.tv_stars)).getText().toString()));
        // rb_2 switches the profile to its ratings tab, which must list the posted text and the
        // three scores in one line.
        AppDriver.tap(profile, R.id.rb_2);
        AppDriver.waitUntil("the rating in the ratings tab", () -> AppDriver.visibleTexts(profile).contains("装卸很仔细"));
        assertTrue(AppDriver.visibleTexts(profile).contains("时效性 5.0  货物完整 4.0  服务态度 3.0"));
    }

    @Test
    public void marksTheSubOrderExceptionalAndShowsTheReason() {
        OrderFlow flow = new OrderFlow().upTo(OrderFlow.Step.DISPATCHED);
        View page = OrderFlow.orders(flow.carrier, R.id.rb_2, 3);
        // The row's iv_other menu holds the exception entry tv_3_popview.
        AppDriver.tap(OrderFlow.rowButton(page, R.id.iv_other));
        AppDriver.tap(OrderFlow.popup().findViewById(R.id.tv_3_popview));
        AddYiChangActivity add = AppDriver.follow();

        // An empty reason is refused with a toast before any confirmation is asked.
        AppDriver.tap(add, R.id.tv_btn);
        assertEquals("请输入加入异常原因", ShadowToast.getTextOfLatestToast());
        AppDriver.fill(add, R.id.et_content, "车辆故障");
        AppDriver.tap(add, R.id.tv_btn);
        OrderFlow.confirm("确认加入异常？");
        AppDriver.waitForToast("设置为异常成功！");
        // On the server the sub-order now has sub_type "2".
        assertEquals("2", OrderFlow.text(flow.subOrder(), "sub_type"));

        // The row on the same page then offers tv_10, which opens the stored reason.
        AppDriver.tap(OrderFlow.rowButton(page, R.id.tv_10));
        YiChangYuanyingActivity reason = AppDriver.follow();
        assertEquals("车辆故障", ((TextView) reason.findViewById(R.id.tv_3)).getText().toString());
    }

    @Test
    public void callsTheDriverAfterThePermission() {
        OrderFlow flow = new OrderFlow().upTo(OrderFlow.Step.DISPATCHED);
        AppDriver.tap(OrderFlow.rowButton(OrderFlow.orders(flow.carrier, R.id.rb_2, 3), R.id.iv_phone));
        // The dialog text carries the driver's phone, so a wrong number fails here.
        OrderFlow.confirm("确认拨打：" + flow.driver.phone);

        // The permission is not held yet, so the call first goes through the permission screen.
        AcpActivity ask = AppDriver.follow();
        ShadowActivity.PermissionsRequest asked = shadowOf(ask).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, asked.requestedPermissions);
        // The grant is recorded on the application before the result is delivered, so a later
        // permission check by the app sees it as well.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        ask.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        // The call intent is started only after the grant has reached the permission screen.
        Intent call = AppDriver.nextStarted(1000);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + flow.driver.phone, call.getData().toString());
    }

    @Test
    public void callWithoutANumberShowsTheToast() {
        // A sub-order designated to the driver, who has not answered yet: its detail shows the driver, without a phone.
        OrderFlow flow = new OrderFlow().upTo(OrderFlow.Step.PAID);
        // carrier/10010 creates the sub-order already designated to the driver; its answer's
        // total_deposit_money is passed unchanged to carrier/10016, so the paid amount is whatever
        // the server computed.
        String deposit = flow.carrier.postObj("carrier/10010", null, ApiClient.map("total_id", flow.orderId, "sub_list",
                Collections.singletonList(ApiClient.map("load_weight", "10", "car_length", "9.6米", "car_type", "厢式",
                        "car_count", "1", "expected_load_money", "6000", "money_ratio", "100", "oil_card_ratio", "0",
                        "pay_mode", "0", "choose_driver_id", flow.driver.id, "choose_driver_name", "司机")))).getAsJsonObject()
                .get("total_deposit_money").getAsString();
        flow.carrier.post("carrier/10016", "pay_type", "0", "pay_pwd", OrderFlow.PAY_PWD, "total_deposit_money", deposit,
                "total_order_id", flow.orderId);

        // The designated sub-order waits in the rb_1 tab (page index 2), as the driver has not
        // answered.
        View page = OrderFlow.orders(flow.carrier, R.id.rb_1, 2);
        OrderFlow.rowButton(page, R.id.tv_queren);
        AppDriver.tapRow((ListView) page.findViewById(R.id.swipe_target), 0);
        CarrierOrderDetailActivity detail = AppDriver.follow();
        AppDriver.waitUntil("the designated driver", () -> detail.findViewById(R.id.lay_zhiding).getVisibility() == View.VISIBLE);
        // The designated driver has no phone in this state, so tapping iv_car shows a toast and
        // starts no call.
        AppDriver.tap(detail, R.id.iv_car);
        assertEquals("未获取到联系方式", ShadowToast.getTextOfLatestToast());
    }
}
