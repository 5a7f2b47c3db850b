// Backend replacement (test support, not app code): ratings and the dishonest lists of the stand-in for the app's server.
package stubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Ratings after an order (my/10008 add, my/10015 a user's ratings, my/10018 the rating I received on an order; the rated
 * user's stars are the average of all ratings received) and the dishonest lists (my/10003 drivers, my/10010 carriers),
 * filled only by {@link #setDishonest}.
 */
public class Credit {
    private final StubServer server;
    /** All ratings, oldest first. */
    private final List<Rating> ratings = new ArrayList<>();
    /** Dishonest users, oldest flag first. */
    private final List<Flag> flags = new ArrayList<>();
    private int nextRatingId = 1;
    private int nextFlagId = 1;

    /** One rating as stored. */
    static class Rating {
        String id;
        long time;
        User by;
        String order_type;
        String order_id;
        String be_user_type;
        String be_user_id;
        String timeliness;
        String completeness;
        String service;
        String content;
    }

    /** One dishonest flag as stored. */
    static class Flag {
        String id;
        long time;
        User user;
        String reason;
    }

    private static final Wallet.Time<JsonObject> ROW_TIME = new Wallet.Time<JsonObject>() {
        public String of(JsonObject row) {
            return row.get("order_time").getAsString();
        }
    };

    Credit(StubServer server) {
        this.server = server;
    }

    void install() {
        server.handle("my/10008", this::addRating);
        server.handle("my/10015", this::ratingsOf);
        server.handle("my/10018", this::myRating);
        server.handle("my/10003", req -> dishonest("2", req.str("endDate")));
        server.handle("my/10010", req -> dishonest("1", req.str("endDate")));
    }

    // ---- ratings ----

    private Object addRating(Req req) {
        User by = req.user();
        Rating r = new Rating();
        r.order_type = req.need("order_type");
        r.order_id = req.need("order_id");
        r.be_user_type = req.need("be_apprised_user_type");
        r.be_user_id = req.need("be_apprised_user_id");
        User rated = server.accounts.byId(r.be_user_id);
        if (rated == null || !rated.user_type.equals(r.be_user_type)) {
            throw new ApiException("被评价用户不存在");
        }
        for (Rating old : ratings) {
            if (old.by == by && old.order_type.equals(r.order_type) && old.order_id.equals(r.order_id)
                    && old.be_user_id.equals(r.be_user_id)) {
                throw new ApiException("已评价过该订单");
            }
        }
        r.timeliness = score(req, "time");
        r.completeness = score(req, "complete");
        r.service = score(req, "service");
        r.content = req.str("content", "");
        r.id = String.valueOf(nextRatingId++);
        r.time = Wallet.stamp();
        r.by = by;
        ratings.add(r);
        rated.stars = stars(rated);
        server.orders.rated(r.order_type, r.order_id, r.be_user_type);
        server.messages.add(rated, "收到新的评价", Orders.personName(by) + " 对您的订单做出了评价");
        return new JsonObject();
    }

    /** A star score 0..5 as sent ("4.0"). */
    private static String score(Req req, String key) {
        String v = req.need(key);
        try {
            float f = Float.parseFloat(v);
            if (f < 0 || f > 5) {
                throw new ApiException("评分不正确");
            }
        } catch (NumberFormatException e) {
            throw new ApiException("评分不正确");
        }
        return v;
    }

    /** The average of every score the user received, one decimal ("4.3"). */
    private String stars(User u) {
        BigDecimal sum = BigDecimal.ZERO;
        int n = 0;
        for (Rating r : ratings) {
            if (r.be_user_id.equals(u.id)) {
                sum = sum.add(new BigDecimal(r.timeliness)).add(new BigDecimal(r.completeness))
                        .add(new BigDecimal(r.service));
                n += 3;
            }
        }
        return n == 0 ? "0" : sum.divide(BigDecimal.valueOf(n), 1, RoundingMode.HALF_UP).toPlainString();
    }

    private Object ratingsOf(Req req) {
        String userId = req.need("be_u_id");
        List<JsonObject> rows = new ArrayList<>();
        for (Rating r : ratings) {
            if (r.be_user_id.equals(userId)) {
                rows.add(row(r));
            }
        }
        return Wallet.page(rows, req.str("endDate"), ROW_TIME);
    }

    /** The rating the viewer (be_user_type, be_user_id) received on that order, or null. */
    private Object myRating(Req req) {
        String orderType = req.need("order_type");
        String orderId = req.need("order_id");
        String userId = req.str("be_user_id", req.user().id);
        for (Rating r : ratings) {
            if (r.order_type.equals(orderType) && r.order_id.equals(orderId) && r.be_user_id.equals(userId)) {
                return row(r);
            }
        }
        return null;
    }

    /** A CommentBean. */
    private JsonObject row(Rating r) {
        JsonObject o = new JsonObject();
        o.addProperty("id", r.id);
        o.addProperty("order_time", String.valueOf(r.time));
        o.addProperty("u_photo", r.by.user_photo);
        o.addProperty("u_name", Orders.personName(r.by));
        o.addProperty("company_name", r.by.company_name);
        o.addProperty("content", r.content);
        o.addProperty("timeliness", r.timeliness);
        o.addProperty("completeness", r.completeness);
        o.addProperty("service", r.service);
        o.addProperty("addTime", Wallet.time(r.time));
        return o;
    }

    // ---- dishonest lists ----

    /**
     * The platform's decision: flags a carrier ("1", listed by my/10010) or driver ("2", listed by my/10003) as
     * dishonest for reason. Flagging again replaces the reason and moves the user to the top.
     */
    public void setDishonest(String userType, String phone, String reason) {
        synchronized (server) {
            if (!"1".equals(userType) && !"2".equals(userType)) {
                throw new IllegalArgumentException("only carriers (1) and drivers (2) are listed as dishonest: " + userType);
            }
            User u = server.accounts.find(userType, phone);
            if (u == null) {
                throw new IllegalArgumentException("no account " + userType + ":" + phone);
            }
            for (Iterator<Flag> it = flags.iterator(); it.hasNext(); ) {
                if (it.next().user == u) {
                    it.remove();
                }
            }
            Flag f = new Flag();
            f.id = String.valueOf(nextFlagId++);
            f.time = Wallet.stamp();
            f.user = u;
            f.reason = reason;
            flags.add(f);
        }
    }

    /** BadCarrierBean / BadCarBean rows of that role. */
    private List<JsonObject> dishonest(String userType, String endDate) {
        List<JsonObject> rows = new ArrayList<>();
        for (Flag f : flags) {
            if (f.user.user_type.equals(userType)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", f.id);
                o.addProperty("u_id", f.user.id);
                o.addProperty("user_name", f.user.user_name);
                o.addProperty("user_photo", f.user.user_photo);
                o.addProperty("phone", f.user.phone);
                if ("2".equals(userType)) {
                    o.addProperty("car_no", f.user.car_no);
                } else {
                    o.addProperty("company_name", f.user.company_name);
                }
                o.addProperty("reason", f.reason);
                o.addProperty("addTime", Wallet.time(f.time));
                o.addProperty("order_time", String.valueOf(f.time));
                rows.add(o);
            }
        }
        return Wallet.page(rows, endDate, ROW_TIME);
    }
}
