// Backend replacement (test support, not app code): the drivers' GPS tracks of the stand-in for the app's server.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * common/10009: the logged-in driver reports a point {location_1: longitude, location_2: latitude}, kept for each
 * sub-order he is carrying (sub_status 2);
 * common/10010 {driver_uid, order_id}: that driver's points on that sub-order in the order reported (MyLocationBean).
 */
public class Locations {
    private final StubServer server;
    /** Every point, in the order reported. */
    private final List<Point> points = new ArrayList<>();

    /** One reported position. */
    static class Point {
        String driverId;
        String orderId;
        String location_1;
        String location_2;
    }

    Locations(StubServer server) {
        this.server = server;
    }

    void install() {
        server.handle("common/10009", this::report);
        server.handle("common/10010", this::route);
    }

    private Object report(Req req) {
        String lng = req.need("location_1");
        String lat = req.need("location_2");
        try {
            Double.parseDouble(lng);
            Double.parseDouble(lat);
        } catch (NumberFormatException e) {
            throw new ApiException("位置不正确");
        }
        for (Orders.Sub s : server.orders.subs.values()) {
            if (req.user().id.equals(s.driver_user_id) && "2".equals(s.sub_status) && !"1".equals(s.sub_type)) {
                add(req.user(), s.id, lng, lat);
            }
        }
        return new JsonObject();
    }

    /** Records a position of driver on a sub-order (also for the transport state reports). */
    public void add(User driver, String subOrderId, String longitude, String latitude) {
        synchronized (server) {
            Point p = new Point();
            p.driverId = driver.id;
            p.orderId = subOrderId;
            p.location_1 = longitude;
            p.location_2 = latitude;
            points.add(p);
        }
    }

    private Object route(Req req) {
        String driverId = req.need("driver_uid");
        String orderId = req.need("order_id");
        List<JsonObject> rows = new ArrayList<>();
        for (Point p : points) {
            if (p.driverId.equals(driverId) && p.orderId.equals(orderId)) {
                JsonObject o = new JsonObject();
                o.addProperty("location_1", p.location_1);
                o.addProperty("location_2", p.location_2);
                rows.add(o);
            }
        }
        return rows;
    }
}
