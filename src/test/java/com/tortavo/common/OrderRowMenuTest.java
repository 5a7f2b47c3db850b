/*
 * Checks, with no server, that the "more" popup of the carrier's order adapter is built from the
 * row whose button was tapped. A bare activity hosts a ListView fed two hand-made beans.
 * OrderFlow.popup reads the window shown last, so each assertion reads the popup that the tap just
 * before it opened.
 */
package com.tortavo.common;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.tortavo.common.adapter.CarrierOrderAdapter;
import com.tortavo.common.bean.CarrierOrderBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** C11: the "more" menu of a sub-order row offers that row's options, whatever row was drawn before it. */
@RunWith(AppRunner.class)
@AppRunner.AppId("com.zenvemex.carrier")
public class OrderRowMenuTest {

    @Test
    public void menuOffersItsOwnRowsOptions() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListView list = new ListView(activity);
        activity.setContentView(list);
        CarrierOrderAdapter adapter = new CarrierOrderAdapter(activity, null);
        List<CarrierOrderBean> rows = new ArrayList<>();
        rows.add(row("0", "0")); // 报价中: 取消订单
        rows.add(row("3", "0")); // 待收货 without a sign receipt: 加入异常 only
        adapter.setData(rows);
        list.setAdapter(adapter);

        // Row 1 is tapped first, so row 0's popup must undo row 1's choices. The 待收货 row hides the
        // second option and shows the third, and the 报价中 row must then show the second again.
        AppDriver.tap(AppDriver.shownRow(list, 1).findViewById(R.id.iv_other));
        assertEquals(View.GONE, OrderFlow.popup().findViewById(R.id.tv_2_popview).getVisibility());
        assertEquals(View.VISIBLE, OrderFlow.popup().findViewById(R.id.tv_3_popview).getVisibility());
        AppDriver.tap(AppDriver.shownRow(list, 0).findViewById(R.id.iv_other));
        assertTrue(OrderFlow.popup().findViewById(R.id.tv_2_popview).isShown());
    }

    private static CarrierOrderBean row(String subStatus, String ifSignReceipt) {
        CarrierOrderBean bean = new CarrierOrderBean();
        bean.setSub_type("0");
        bean.setSub_status(subStatus);
        bean.setIf_sign_receipt(ifSignReceipt);
        return bean;
    }
}
