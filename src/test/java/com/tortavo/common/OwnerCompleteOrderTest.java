/*
 * Runs the owner's app against orders that OrderFlow has already moved to the needed step over
 * HTTP, then drives the 我的订单 screens and checks both the screens and the server. Each test builds
 * its own OrderFlow, so its three accounts are new. The tab id and page position passed to
 * OrderFlow.orders must belong together, as rb_3 with page 2 or rb_4 with page 3.
 */
package com.tortavo.common;

import android.view.View;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.tortavo.common.activity.common.CommentAddActivity;
import com.tortavo.common.activity.common.QianshoudanActivity;
import com.tortavo.common.activity.common.WeikuanPayActivity;
import com.tortavo.common.activity.common.YiChangYuanyingActivity;
import com.tortavo.common.activity.owner.AddYiChangActivity;
import com.tortavo.common.activity.owner.OwnerLookCarListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Completing an order as the owner: the vehicles' sign receipts (A18), confirming receipt (B6), paying the balance
 * (E5) and marking the order exceptional (A20, A21).
 */
@RunWith(AppRunner.class)
@AppRunner.AppId("com.zenvemex.owner")
public class OwnerCompleteOrderTest {

    /** The balance screen from the row's 支付尾款 (tab 4). */
    private static WeikuanPayActivity balanceScreen(ApiClient owner) {
        // Opens the order list on rb_4 (page 3) and waits for a shown tv_6, the 支付尾款 button, in a
        // row before tapping it; follow returns the screen that the tap starts.
        AppDriver.tap(OrderFlow.rowButton(OrderFlow.orders(owner, R.id.rb_4, 3), R.id.tv_6));
        return AppDriver.follow();
    }

    @Test
    public void viewsTheSignReceiptsOfItsVehicles() {
        OrderFlow flow = new OrderFlow().upTo(OrderFlow.Step.SIGNED);
        AppDriver.tap(OrderFlow.rowButton(OrderFlow.orders(flow.owner, R.id.rb_3, 2), R.id.tv_3));
        OwnerLookCarListActivity vehicles = AppDriver.follow();
        AppDriver.tap(OrderFlow.rowButton(vehicles, R.id.tv_qianshoudan));
        QianshoudanActivity receipts = AppDriver.follow();
        assertEquals(flow.subOrderNo, receipts.getIntent().getStringExtra("sub_order_no"));
        final GridView grid = (GridView) receipts.findViewById(R.id.mygridview);
        // Two children are expected because the SIGNED step uploads two receipt pictures for the
        // sub-order.
        AppDriver.waitUntil("two receipts", () -> grid.getChildCount() == 2);
    }

    @Test
    public void confirmsReceiptOfTheOrder() {
        OrderFlow flow = new OrderFlow().upTo(OrderFlow.Step.RECEIVED);
        AppDriver.tap(OrderFlow.rowButton(OrderFlow.orders(flow.owner, R.id.rb_3, 2), R.id.tv_5));
        OrderFlow.confirm("确认收货？");
        AppDriver.waitForToast("确认收货成功！");
        // The carrier's RECEIVED step ran before, so the owner's confirmation here is what moves
        // total_status to 5 on the server.
        assertEquals("5", OrderFlow.text(flow.order(), "total_status"));
    }

    @Test
    public void paysTheBalanceToTheCarrierThenOpensTheRating() {
        OrderFlow flow = new OrderFlow().upTo(OrderFlow.Step.DELIVERED);
        BigDecimal before = new BigDecimal(Backend.server().user("1", flow.carrier.phone).balance);
        // fail also throws an AssertionError, which this catch takes too. Its message lacks the
        // expected text, so the assertion inside the catch still fails the test.
        try { // the server charges the amount due, not what is sent
            flow.owner.post("my/10000", "pay_type", "0", "user_type", "0", "order_id", flow.orderId, "add_money", "",
                    "pay_money", "0.01", "pay_pwd", OrderFlow.PAY_PWD);
            fail("an underpayment was accepted");
        } catch (AssertionError e) {
            assertTrue(String.valueOf(e.getMessage()), String.valueOf(e.getMessage()).contains("支付金额有误，应付￥7000.00"));
        }
        WeikuanPayActivity pay = balanceScreen(flow.owner);
        // freight 10000.00 less the advance 3000.00
        assertEquals("￥7000.00", AppDriver.text(pay, R.id.tv_1));
        assertEquals("运费：￥10000.00,已支付：￥3000.00", AppDriver.text(pay, R.id.tv_2));

        AppDriver.tap(pay, R.id.tv_btn);
        OrderFlow.confirm("确认支付？");
        OrderFlow.typePayPwd(OrderFlow.PAY_PWD);
        AppDriver.waitForToast("支付成功");
        CommentAddActivity rating = AppDriver.follow();
        assertEquals("0", rating.getIntent().getStringExtra("order_type"));
        assertEquals(flow.carrier.id, rating.getIntent().getStringExtra("be_apprised_user_id"));

        assertEquals("6", OrderFlow.text(flow.order(), "total_status"));
        // setScale(2) formats the sum like the server's balance text: a balance of 100.5 before
        // plus 7000 gives 7100.50.
        assertEquals(before.add(new BigDecimal("7000")).setScale(2).toPlainString(),
                Backend.server().user("1", flow.carrier.phone).balance);
        // The first entry in the carrier's bill list is expected to be this balance payment.
        JsonObject bill = flow.carrier.post("my/10007", "endDate", "").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("+7000.00", OrderFlow.text(bill, "money"));
    }

    @Test
    public void balanceScreenChargesAPendingFreightAdjustment() {
        OrderFlow flow = new OrderFlow().upTo(OrderFlow.Step.DELIVERED);
        flow.owner.post("owner/10014", "id", flow.orderId, "exception_reason", "货损");
        flow.owner.post("owner/10015", "id", flow.orderId, "adjust_money", "9000");
        WeikuanPayActivity pay = balanceScreen(flow.owner);
        // The adjustment replaces the freight: 9000.00 less the 3000.00 advance leaves 6000.00
        // due.
        assertEquals("￥6000.00", AppDriver.text(pay, R.id.tv_1));
        assertEquals("运费：￥9000.00,已支付：￥3000.00", AppDriver.text(pay, R.id.tv_2));
        // payWithWallet returns once the screen finishes or any toast appears, so the status check
        // below reads the server after the payment has been answered.
        OrderFlow.payWithWallet(pay, OrderFlow.PAY_PWD);
        assertEquals("6", OrderFlow.text(flow.order(), "total_status"));
    }

    @Test
    public void marksTheOrderExceptionalAndShowsTheReason() {
        OrderFlow flow = new OrderFlow().upTo(OrderFlow.Step.DISPATCHED);
        View page = OrderFlow.orders(flow.owner, R.id.rb_2, 1);
        AppDriver.tap(OrderFlow.rowButton(page, R.id.iv_other));
        // The third entry of the row's more popup opens the exception form. After it is submitted,
        // total_type reads 2 on the server.
        AppDriver.tap(OrderFlow.popup().findViewById(R.id.tv_3_popview));
        AddYiChangActivity add = AppDriver.follow();
        AppDriver.fill(add, R.id.et_content, "货物破损");
        AppDriver.tap(add, R.id.tv_btn);
        OrderFlow.confirm("确认加入异常？");
        AppDriver.waitForToast("设置为异常成功！");
        assertEquals("2", OrderFlow.text(flow.order(), "total_type"));

        // The same page view is reused: rowButton waits until the reloaded row shows tv_10, which
        // opens the screen with the reason.
        AppDriver.tap(OrderFlow.rowButton(page, R.id.tv_10));
        YiChangYuanyingActivity reason = AppDriver.follow();
        assertEquals("货物破损", AppDriver.text(reason, R.id.tv_3));
    }
}
