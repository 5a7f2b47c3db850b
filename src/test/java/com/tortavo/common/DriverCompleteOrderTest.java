/*
 * Robolectric tests of the driver app finishing a sub-order. Two of them move a shared OrderFlow
 * to a given step, open the driver's order list from home, tap a row button and follow the screen
 * it starts, then check both that screen and the backend through ApiClient. The receipt test goes
 * through a gallery pick and then reads the sub-order's flags and the stored file. The refusal
 * test builds the upload screen alone with no photo. The rating test first posts a rating as the
 * carrier, then reads it back on the driver's screen.
 */
package com.tortavo.common;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tortavo.common.activity.car.CarAppTipActivity;
import com.tortavo.common.activity.common.CommentMyActivity;
import com.tortavo.common.widget.RatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Completing a sub-order as the driver: uploading the sign receipt (D8) and the rating received (A17). */
@RunWith(AppRunner.class)
@AppRunner.AppId("com.zenvemex.car")
public class DriverCompleteOrderTest {

    /** Home, then the 订单 tab (all my orders). */
    private static Activity orders(ApiClient driver) {
        // Every test opens the list through this path: the home screen, then the rb_2 tab.
        Activity home = OrderFlow.home(driver);
        OrderFlow.homeTab(home, R.id.rb_2);
        return home;
    }

    @Test
    public void uploadsTheSignReceipt() {
        // CARRIED is the step where the row offers tv_13, the button DriverDispatchTest sees once
        // transport ends.
        OrderFlow flow = new OrderFlow().upTo(OrderFlow.Step.CARRIED);
        AppDriver.tap(OrderFlow.rowButton(orders(flow.driver), R.id.tv_13));
        CarAppTipActivity upload = AppDriver.follow();

        AppDriver.tap(upload, R.id.iv_1);
        // The source popup's tv_1_popview entry, followed by the gallery pick, puts one photo on
        // iv_1.
        AppDriver.tap(OrderFlow.popup().findViewById(R.id.tv_1_popview));
        AppDriver.pickInGallery();

        AppDriver.tap(upload, R.id.right_txt);
        AppDriver.waitForToast("签收单上传成功！");
        JsonObject sub = flow.subOrder();
        assertEquals("1", OrderFlow.text(sub, "if_sign_receipt"));
        assertEquals("3", OrderFlow.text(sub, "sub_status"));
        // The carrier reads the receipts of this sub-order. pic_1 must name a file the backend
        // holds (its name is the text after the last '/'), and pic_2 stays empty because only one
        // photo was picked.
        JsonObject receipts = flow.carrier.post("my/10023", "sub_order_no", flow.subOrderNo).getAsJsonObject();
        String pic = receipts.get("pic_1").getAsString();
        assertNotNull(Backend.server().file(pic.substring(pic.lastIndexOf('/') + 1)));
        assertEquals("", OrderFlow.text(receipts, "pic_2"));
    }

    @Test
    public void uploadWithoutAPhotoIsRefused() {
        // The screen is built directly with id "1" and no photo, so right_txt is refused by a
        // toast alone.
        CarAppTipActivity upload = Robolectric.buildActivity(CarAppTipActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        AppDriver.tap(upload, R.id.right_txt);
        assertEquals("未选择图片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void viewsTheRatingReceived() {
        OrderFlow flow = new OrderFlow().upTo(OrderFlow.Step.DRIVER_PAID);
        // Time 5.0, complete 4.0 and service 3.0 come back as the stars of rb_1, rb_2 and rb_3.
        flow.carrier.post("my/10008", "time", "5.0", "complete", "4.0", "service", "3.0", "content", "准时送达",
                "order_type", "1", "order_id", flow.subId, "be_apprised_user_type", "2",
                "be_apprised_user_id", flow.driver.id);
        // Setting the company on the carrier's backend user is what tv_commpay_name shows.
        Backend.server().user("1", flow.carrier.phone).company_name = "速达物流";
        AppDriver.tap(OrderFlow.rowButton(orders(flow.driver), R.id.tv_7));
        final CommentMyActivity rating = AppDriver.follow();
        // The screen fills itself after it opens, so the test waits on the content text first and
        // reads the other fields after it.
        AppDriver.waitUntil("the rating", () -> "准时送达".equals(((TextView) rating.findViewById(R.id.tv_content)).getText().toString()));
        assertEquals(flow.carrier.phone, ((TextView) rating.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("速达物流", ((TextView) rating.findViewById(R.id.tv_commpay_name)).getText().toString());
        assertEquals(5.0f, ((RatingBar) rating.findViewById(R.id.rb_1)).getStar(), 0);
        assertEquals(4.0f, ((RatingBar) rating.findViewById(R.id.rb_2)).getStar(), 0);
        assertEquals(3.0f, ((RatingBar) rating.findViewById(R.id.rb_3)).getStar(), 0);
    }
}
