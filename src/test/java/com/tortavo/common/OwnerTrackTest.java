/*
 * Builds, through the server API, an order won by a carrier, split into two lines and carried by
 * two verified drivers, then checks what the owner app shows for it. Only one driver advances its
 * transport state and reports two positions. The UI part then walks from the owner's orders list
 * to the truck list and on to the map route screen. The other driver has no positions, so its
 * route shows a toast instead. Setup helpers come from CarrierDispatchTest and OrderFlow;
 * AppDriver taps views and follows each started screen.
 */
package com.tortavo.common;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import com.tortavo.common.activity.common.MapRouteActivity;
import com.tortavo.common.activity.owner.OwnerLookCarListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** Owner side of dispatch: the vehicles carrying an order (B11) and a driver's route (A19). */
@RunWith(AppRunner.class)
@AppRunner.AppId("com.zenvemex.owner")
public class OwnerTrackTest {

    /**
     * B11 + A19: the order's two trucks with their transport states; the route of the one that reported two
     * positions is drawn (camera on its first point), the other has none to show.
     */
    @Test
    public void showsTheTrucksOfAnOrderAndARoute() {
        // The tag is added to the driver names and plates so the truck rows below can be matched
        // by name.
        String tag = CarrierDispatchTest.tag();
        ApiClient moving = CarrierDispatchTest.verifiedDriver("在途司机" + tag, "京L" + tag);
        ApiClient waiting = CarrierDispatchTest.verifiedDriver("待装司机" + tag, "京M" + tag);
        // The payer arguments are the user types also used in StartupTest: "0" owner and "1"
        // carrier.
        ApiClient owner = ApiClient.payer("0");
        ApiClient carrier = ApiClient.payer("1");
        String goodsId = CarrierDispatchTest.wonOrder(owner, carrier, "跟踪货物" + tag, "20");
        // Splits the order into two lines of 12 and 8 with money 1500 and 1000. Their sum,
        // 2500.00, is the deposit paid in the next call.
        carrier.postObj("carrier/10010", null, ApiClient.map("total_id", goodsId, "sub_list",
                Arrays.asList(line("12", "1500"), line("8", "1000"))));
        carrier.post("carrier/10016", "pay_type", "0", "pay_pwd", OrderFlow.PAY_PWD,
                "total_order_id", goodsId, "total_deposit_money", "2500.00");
        JsonArray subs = carrier.post("carrier/10018", "type", "1", "endDate", "").getAsJsonArray();
        // The element at index 1 goes to the moving driver with 1500, and index 0 to the waiting
        // driver with 1000.
        JsonObject first = subs.get(1).getAsJsonObject();
        CarrierDispatchTest.carry(carrier, moving, first, "1500");
        CarrierDispatchTest.carry(carrier, waiting, subs.get(0).getAsJsonObject(), "1000");
        String firstId = first.get("id").getAsString();
        // Transport status is stepped to 1 and then 2 for the moving driver only. The waiting
        // driver keeps its first state.
        moving.post("driver/10009", "order_id", firstId, "transport_status", "1");
        moving.post("driver/10009", "order_id", firstId, "transport_status", "2");
        // location_1 is the longitude and location_2 the latitude, as the camera checks below
        // confirm. The first point, (116.397, 39.909), is where the camera must end up.
        moving.post("common/10009", "location_1", "116.397", "location_2", "39.909");
        moving.post("common/10009", "location_1", "116.410", "location_2", "39.920");

        ListView list = (ListView) OrderFlow.orders(owner, R.id.rb_3, 2).findViewById(R.id.swipe_target);
        CarrierDispatchTest.waitRows(list, 1);
        AppDriver.tap(AppDriver.row(list, 0).findViewById(R.id.tv_3));
        Activity trucks = AppDriver.follow();
        assertEquals(OwnerLookCarListActivity.class, trucks.getClass());
        ListView rows = (ListView) trucks.findViewById(R.id.swipe_target);
        CarrierDispatchTest.waitRows(rows, 2);
        // Row order is not asserted, so each row is matched by driver name. A name that matches
        // nothing leaves its variable null and the asserts below fail.
        View movingRow = null;
        View waitingRow = null;
        for (int i = 0; i < 2; i++) {
            View row = AppDriver.row(rows, i);
            String name = ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
            if (name.equals("在途司机" + tag)) {
                movingRow = row;
            } else if (name.equals("待装司机" + tag)) {
                waitingRow = row;
            }
        }
        assertEquals("运输中", ((TextView) movingRow.findViewById(R.id.tv_transport_status)).getText().toString());
        assertEquals("京L" + tag, ((TextView) movingRow.findViewById(R.id.tv_car_no)).getText().toString());

        AppDriver.tap(movingRow.findViewById(R.id.tv_look));
        final Activity map = AppDriver.follow();
        assertEquals(MapRouteActivity.class, map.getClass());
        // A zoom of exactly 10f is the sign that the route was drawn. Until then the camera is
        // still at its initial position.
        AppDriver.waitUntil("the route", new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                CameraPosition camera = ((MapView) map.findViewById(R.id.mapView)).getMap().getCameraPosition();
                return camera.zoom == 10f;
            }
        });
        CameraPosition camera = ((MapView) map.findViewById(R.id.mapView)).getMap().getCameraPosition();
        // The target is checked against the first reported point within 1e-4 degrees.
        assertEquals(39.909, camera.target.latitude, 1e-4);
        assertEquals(116.397, camera.target.longitude, 1e-4);

        // The waiting driver reported no position, so its route screen shows the toast "没有移动轨迹"
        // instead of a route.
        AppDriver.tap(waitingRow.findViewById(R.id.tv_look));
        AppDriver.follow();
        AppDriver.waitForToast("没有移动轨迹");
    }

    /**
     * Returns a new map for one sub-order line in the shape carrier/10010 takes. Only load_weight
     * and expected_load_money vary; the length, type, count, ratios and pay mode are fixed.
     */
    static Map<String, Object> line(String weight, String money) {
        Map<String, Object> line = new HashMap<>();
        line.put("load_weight", weight);
        line.put("car_length", "9.6米");
        line.put("car_type", "厢式");
        line.put("car_count", "1");
        line.put("expected_load_money", money);
        line.put("money_ratio", "100");
        line.put("oil_card_ratio", "0");
        line.put("pay_mode", "0");
        return line;
    }
}
