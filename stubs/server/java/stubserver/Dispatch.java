// Backend replacement (test support, not app code): sub-orders between carrier and driver, for the stand-in for the app's server.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Carrier &lt;-&gt; driver: the carrier splits a won order into sub-orders (carrier/10010) or publishes its own goods with
 * sub-orders (carrier/10041), pays their deposit (carrier/10016 all, 10017 one), which publishes them to drivers (or
 * offers them to the designated driver); drivers find and quote, the carrier picks; the driver reports the transport,
 * uploads the sign receipt, the carrier confirms and pays (my/10000 in {@link Orders}). Change requests on a sub-order
 * are raised by the carrier and answered by the driver. Also the carrier's garage and the driver searches.
 */
public class Dispatch {
    private final Orders o;
    private final StubServer server;

    Dispatch(Orders orders) {
        this.o = orders;
        this.server = orders.server;
    }

    void install() {
        server.handle("carrier/10009", req -> o.subView(ownByNo(req)));
        server.handle("carrier/10010", this::dispatch);
        server.handle("carrier/10012", this::findDrivers);
        server.handle("carrier/10013", req -> o.goods.profile("driverInfo", req.need("driver_u_id"),
                driverGoods(req.need("driver_u_id"))));
        server.handle("carrier/10016", this::payDeposits);
        server.handle("carrier/10017", this::payDeposit);
        server.handle("carrier/10018", this::carrierSubs);
        server.handle("carrier/10019", this::driverQuotes);
        server.handle("carrier/10021", this::pickDriver);
        server.handle("carrier/10024", this::confirmReceipt);
        server.handle("carrier/10025", this::addToGarage);
        server.handle("carrier/10026", this::removeFromGarage);
        server.handle("carrier/10034", this::cancel);
        server.handle("carrier/10035", this::exception);
        server.handle("carrier/10036", this::adjust);
        server.handle("carrier/10038", this::delete);
        server.handle("carrier/10041", this::publish);
        server.handle("driver/10003", this::findSubs);
        server.handle("driver/10004", this::subDetail);
        server.handle("driver/10005", req -> o.goods.profile("carrierInfo", req.need("carrier_u_id"),
                o.goods.carrierGoods(req.need("carrier_u_id"))));
        server.handle("driver/10006", this::quote);
        server.handle("driver/10007", this::driverOrders);
        server.handle("driver/10008", req -> o.driverView(o.driverBid(req.user(), req.need("bid_id"))));
        server.handle("driver/10009", this::transport);
        server.handle("driver/10011", this::signReceipt);
        server.handle("driver/10012", this::answerDesignation);
        server.handle("driver/10013", this::updateQuote);
        server.handle("driver/10014", this::withdrawQuote);
        server.handle("driver/10016", this::answerModify);
        server.handle("driver/10017", this::answerCancel);
        server.handle("driver/10018", this::answerAdjust);
    }

    // ---- carrier: sub-orders and deposits ----

    /** C9: sub-orders for the remaining weight of a won order; answers the deposit due. */
    private Object dispatch(Req req) {
        User carrier = req.user();
        Orders.Total t = o.carriedTotal(carrier, req.need("total_id"));
        if ("1".equals(t.total_type)) {
            throw new ApiException("订单已取消");
        }
        if (!"3".equals(t.total_status)) {
            throw new ApiException("当前状态不能派车");
        }
        if ("2".equals(t.operation_type) && "0".equals(t.operation_response_status)) {
            throw new ApiException("货主申请取消订单，请先回应");
        }
        List<JsonObject> lines = lines(req.get("sub_list"));
        if (lines.isEmpty()) {
            throw new ApiException("请先添加子单！");
        }
        BigDecimal weight = BigDecimal.ZERO;
        BigDecimal deposit = BigDecimal.ZERO;
        for (JsonObject line : lines) {
            weight = weight.add(Orders.number(Orders.str(line, "load_weight")));
            deposit = deposit.add(Orders.number(Orders.str(line, "expected_load_money")));
        }
        BigDecimal remaining = Orders.number(t.g("load_weight")).subtract(Orders.subLoadWeight(t));
        if (weight.compareTo(remaining) > 0) {
            throw new ApiException("货物总重量不能超过剩余重量（" + remaining.stripTrailingZeros().toPlainString() + "吨）");
        }
        for (JsonObject line : lines) {
            newSub(t, carrier, line);
        }
        JsonObject r = new JsonObject();
        r.addProperty("total_deposit_money", StubServer.money(deposit.toPlainString()));
        return r;
    }

    /** C10: the carrier's own goods with its sub-orders (deposits unpaid, paid one by one with carrier/10017). */
    private Object publish(Req req) {
        User carrier = req.user();
        List<JsonObject> lines = lines(req.get("sub_list"));
        JsonObject change = new JsonObject();
        for (String k : Orders.GOODS_KEYS) {
            change.addProperty(k, req.str(k, ""));
        }
        if ("1".equals(req.str("if_invoice"))) {
            JsonObject inv = new JsonObject();
            for (String k : Orders.INVOICE_KEYS) {
                inv.addProperty(k, req.str(k, ""));
            }
            change.add("invoiceInfo", inv);
        }
        if (!lines.isEmpty()) {
            // No whole weight, volume or count is sent: the sums of the sub-orders.
            BigDecimal w = BigDecimal.ZERO;
            BigDecimal v = BigDecimal.ZERO;
            BigDecimal c = BigDecimal.ZERO;
            for (JsonObject line : lines) {
                w = w.add(Orders.number(Orders.str(line, "load_weight")));
                v = v.add(Orders.number(Orders.str(line, "load_volume")));
                c = c.add(Orders.number(Orders.str(line, "load_count")));
            }
            change.addProperty("load_weight", w.stripTrailingZeros().toPlainString());
            change.addProperty("load_volume", v.stripTrailingZeros().toPlainString());
            change.addProperty("load_count", c.stripTrailingZeros().toPlainString());
        }
        Orders.Total t = new Orders.Total();
        t.id = o.newId();
        t.time = Wallet.stamp();
        t.order_no = Orders.number("HY", t.time, t.id);
        t.publisher_u_id = carrier.id;
        t.final_carrier_id = carrier.id;
        t.total_status = "3";
        t.addTime = Wallet.time(t.time);
        t.release_succ_time = t.addTime;
        Goods.apply(t, change);
        o.totals.put(t.id, t);
        for (JsonObject line : lines) {
            newSub(t, carrier, line);
        }
        return new JsonObject();
    }

    /** The sub_list lines as sent, checked: a weight, a price and (if any) an existing designated driver. */
    private List<JsonObject> lines(JsonElement list) {
        List<JsonObject> lines = new ArrayList<>();
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject line = Orders.strings(e);
                if (Orders.number(Orders.str(line, "load_weight")).signum() <= 0) {
                    throw new ApiException("请输入正确的重量");
                }
                line.addProperty("expected_load_money", Orders.amount(Orders.str(line, "expected_load_money")));
                String driverId = Orders.str(line, "choose_driver_id");
                if (!driverId.isEmpty()) {
                    User d = server.accounts.byId(driverId);
                    if (d == null || !"2".equals(d.user_type)) {
                        throw new ApiException("指定的司机不存在");
                    }
                }
                lines.add(line);
            }
        }
        return lines;
    }

    /** A sub-order of t from one line: deposit unpaid (sub_status 0); designated when choose_driver_id is set. */
    private Orders.Sub newSub(Orders.Total t, User carrier, JsonObject line) {
        Orders.Sub s = new Orders.Sub();
        s.id = o.newId();
        s.time = Wallet.stamp();
        s.sub_order_no = Orders.number("ZD", s.time, s.id);
        s.total = t;
        s.carrier_u_id = carrier.id;
        s.addTime = Wallet.time(s.time);
        s.customize_order_no = Orders.str(line, "customize_order_no");
        s.load_weight = Orders.str(line, "load_weight");
        s.load_volume = Orders.str(line, "load_volume");
        s.load_count = Orders.str(line, "load_count");
        s.car_length = Orders.str(line, "car_length");
        s.car_type = Orders.str(line, "car_type");
        s.car_count = Orders.str(line, "car_count");
        s.expected_load_money = Orders.str(line, "expected_load_money");
        s.money_ratio = Orders.str(line, "money_ratio");
        s.oil_card_ratio = Orders.str(line, "oil_card_ratio");
        s.pay_mode = Orders.str(line, "pay_mode");
        t.subs.add(s);
        o.subs.put(s.id, s);
        String driverId = Orders.str(line, "choose_driver_id");
        if (!driverId.isEmpty()) {
            s.issue_type = "1";
            s.choose_driver_id = driverId;
            s.choose_notify_status = "0";
            Orders.DriverBid b = newBid(s, driverId);
            b.designation = true;
            b.bid_money = s.expected_load_money;
        }
        return s;
    }

    private Orders.DriverBid newBid(Orders.Sub s, String driverId) {
        Orders.DriverBid b = new Orders.DriverBid();
        b.id = o.newId();
        b.sub = s;
        b.driver_u_id = driverId;
        b.time = Wallet.stamp();
        s.bids.add(b);
        o.driverBids.put(b.id, b);
        return b;
    }

    /** C12 (from C9): the deposits of all the carrier's unpaid sub-orders of the order. */
    private Object payDeposits(Req req) {
        final User carrier = req.user();
        final Orders.Total t = o.carriedTotal(carrier, req.need("total_order_id"));
        final List<Orders.Sub> unpaid = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        for (Orders.Sub s : t.subs) {
            if (s.carrier_u_id.equals(carrier.id) && "0".equals(s.sub_type) && "0".equals(s.sub_status)) {
                unpaid.add(s);
                sum = sum.add(Orders.number(s.expected_load_money));
            }
        }
        if (unpaid.isEmpty()) {
            throw new ApiException("没有待支付订金的子单");
        }
        final String amount = StubServer.money(sum.toPlainString());
        return o.charge(req, carrier, amount, "子单订金（订单" + t.order_no + "）", new Runnable() {
            public void run() {
                server.wallet.pay(carrier, null, amount, "支付子单订金（订单" + t.order_no + "）");
                for (Orders.Sub s : unpaid) {
                    release(s);
                }
            }
        });
    }

    /** C12 (from C11 tv_2): one sub-order's deposit. */
    private Object payDeposit(Req req) {
        final User carrier = req.user();
        final Orders.Sub s = o.ownSub(carrier, req.need("sub_order_id"));
        if (!"0".equals(s.sub_type) || !"0".equals(s.sub_status)) {
            throw new ApiException("该子单无需支付订金");
        }
        return o.charge(req, carrier, s.expected_load_money, "子单订金（" + s.sub_order_no + "）", new Runnable() {
            public void run() {
                server.wallet.pay(carrier, null, s.expected_load_money, "支付子单订金（" + s.sub_order_no + "）");
                release(s);
            }
        });
    }

    /** Deposit paid: the sub-order is published to drivers (sub_status 1), or offered to the designated driver. */
    private void release(Orders.Sub s) {
        s.sub_status = "1";
        s.deposit_money = s.expected_load_money;
        s.deposit_money_status = "1";
        s.release_succ_time = Wallet.time(Wallet.stamp());
        if (s.choose_driver_id != null) {
            o.tell(s.choose_driver_id, "承运商指定您承运", Orders.name(server.accounts.byId(s.carrier_u_id))
                    + "指定您承运子单" + s.sub_order_no + "（运费￥" + s.expected_load_money + "），请在订单中回应。");
        }
    }

    // ---- carrier: lists and quotes ----

    private Orders.Sub ownByNo(Req req) {
        Orders.Sub s = o.subByNo(req.need("sub_order_no"));
        if (!s.carrier_u_id.equals(req.user().id)) {
            throw new ApiException("子单不存在");
        }
        return s;
    }

    /** C11 tabs: 1 待接单, 2 待装货, 3 运输中, 4 待结算, 5 已完成 (and cancelled). */
    private Object carrierSubs(Req req) {
        User carrier = req.user();
        String type = req.need("type");
        List<JsonObject> rows = new ArrayList<>();
        for (Orders.Sub s : o.subs.values()) {
            if (s.carrier_u_id.equals(carrier.id) && !s.carrierDeleted && type.equals(carrierTab(s))) {
                rows.add(o.subView(s));
            }
        }
        return Orders.page(rows, req.str("endDate"));
    }

    private static String carrierTab(Orders.Sub s) {
        if ("1".equals(s.sub_type)) {
            return "5";
        }
        switch (s.sub_status) {
            case "2":
                return "0".equals(s.transport_status) ? "2" : "3";
            case "3":
                return "3";
            case "4":
                return "4";
            case "5":
                return "5";
            default:
                return "1";
        }
    }

    /** C13: the drivers' quotes on the sub-order. */
    private Object driverQuotes(Req req) {
        Orders.Sub s = ownByNo(req);
        List<JsonObject> rows = new ArrayList<>();
        for (Orders.DriverBid b : s.bids) {
            if (!b.designation) {
                JsonObject row = new JsonObject();
                row.addProperty("id", b.id);
                row.addProperty("bid_money", b.bid_money);
                row.addProperty("bid_status", b.bid_status);
                row.add("driverInfo", o.publicUser(b.driver_u_id));
                rows.add(row);
            }
        }
        return rows;
    }

    /** C13: the carrier picks the driver's quote; the truck is on its way to the pickup. */
    private Object pickDriver(Req req) {
        Orders.DriverBid b = o.driverBids.get(req.need("bid_id"));
        if (b == null || b.designation || !b.sub.carrier_u_id.equals(req.user().id)) {
            throw new ApiException("报价不存在");
        }
        Orders.Sub s = b.sub;
        if ("1".equals(s.sub_type) || !"1".equals(s.sub_status) || s.driver_user_id != null) {
            throw new ApiException("该子单已不在报价中");
        }
        if (!"0".equals(b.bid_status)) {
            throw new ApiException("该报价已失效");
        }
        assign(s, b);
        JsonObject z = new JsonObject();
        z.addProperty("order_id", s.id);
        z.addProperty("final_money", s.final_money);
        return z;
    }

    /** The driver of b carries s: final money = the bid, sub_status 2, transport_status 0. */
    private void assign(Orders.Sub s, Orders.DriverBid b) {
        b.bid_status = "1";
        for (Orders.DriverBid other : s.bids) {
            if (other != b && !other.designation && "0".equals(other.bid_status)) {
                other.bid_status = "2";
                o.tell(other.driver_u_id, "报价未中标", "您对子单" + s.sub_order_no + "的报价未被选中。");
            }
        }
        s.driver_user_id = b.driver_u_id;
        s.final_money = StubServer.money(b.bid_money);
        s.sub_status = "2";
        s.transport_status = "0";
        s.transport_last_time = String.valueOf(Wallet.stamp());
        User driver = o.user(b.driver_u_id);
        driver.take_order_count = String.valueOf(Orders.number(driver.take_order_count).intValue() + 1);
        o.tell(driver.id, "您已接单", "子单" + s.sub_order_no + "由您承运，运费￥" + s.final_money + "，请按时到达发货地装货。");
    }

    /** C11 tv_5: the carrier has the sign receipt: sub_status 3 -&gt; 4 (driver's freight due). */
    private Object confirmReceipt(Req req) {
        Orders.Sub s = ownByNo(req);
        if ("1".equals(s.sub_type) || !"3".equals(s.sub_status)) {
            throw new ApiException("当前子单不是待收货状态");
        }
        s.sub_status = "4";
        o.tell(s.driver_user_id, "承运商已确认收货", "子单" + s.sub_order_no + "已确认收货，等待承运商支付运费。");
        o.rollUp(s.total);
        return new JsonObject();
    }

    // ---- carrier: change requests on a sub-order ----

    /** C11: cancelled at once while no driver carries it (deposit returned); otherwise a request the driver answers. */
    private Object cancel(Req req) {
        Orders.Sub s = o.ownSub(req.user(), req.need("id"));
        if ("1".equals(s.sub_type)) {
            throw new ApiException("子单已取消");
        }
        if ("0".equals(s.sub_status) || "1".equals(s.sub_status)) {
            cancelNow(s);
        } else if ("2".equals(s.sub_status)) {
            if (Orders.pending(s.operation_type, s.operation_response_status)) {
                throw new ApiException("有待司机回应的申请");
            }
            s.operation_type = "2";
            s.operation_response_status = "0";
            o.tell(s.driver_user_id, "承运商申请取消子单", "承运商申请取消子单" + s.sub_order_no + "，请回应。");
        } else {
            throw new ApiException("当前状态不能取消");
        }
        return new JsonObject();
    }

    /** Cancels a sub-order no driver carries: deposit back to the carrier, quoting drivers told. */
    void cancelNow(Orders.Sub s) {
        s.sub_type = "1";
        refundDeposit(s);
        for (Orders.DriverBid b : s.bids) {
            if ("0".equals(b.bid_status)) {
                b.cancel_notify_status = "1";
                if (!b.designation || !"0".equals(s.sub_status)) {
                    o.tell(b.driver_u_id, "子单已取消", "承运商取消了子单" + s.sub_order_no + "。");
                }
            }
        }
    }

    private void refundDeposit(Orders.Sub s) {
        if ("1".equals(s.deposit_money_status)) {
            server.wallet.income(o.user(s.carrier_u_id), s.deposit_money, "退还订金（" + s.sub_order_no + "）");
            s.deposit_money_status = "2";
        }
    }

    /** The owner's agreed modification reaches the sub-orders: quoting drivers are told, carrying drivers asked. */
    void goodsChanged(Orders.Total t) {
        for (Orders.Sub s : Orders.liveSubs(t)) {
            if ("0".equals(s.sub_status) || "1".equals(s.sub_status)) {
                for (Orders.DriverBid b : s.bids) {
                    if ("0".equals(b.bid_status)) {
                        b.modify_notify_status = "1";
                        if ("1".equals(s.sub_status)) {
                            o.tell(b.driver_u_id, "子单有修改", "子单" + s.sub_order_no + "的货源信息已修改，请查看。");
                        }
                    }
                }
            } else if ("2".equals(s.sub_status) && !Orders.pending(s.operation_type, s.operation_response_status)) {
                s.operation_type = "1";
                s.operation_response_status = "0";
                o.tell(s.driver_user_id, "承运商修改了子单", "子单" + s.sub_order_no + "的货源信息已修改，请回应。");
            }
        }
    }

    /** A20 (carrier): a sub-order (sub_type 2) or, from the big-order detail, the total order (total_type 2). */
    private Object exception(Req req) {
        User carrier = req.user();
        String id = req.need("id");
        String reason = req.need("exception_reason");
        Orders.Sub s = o.subs.get(id);
        if (s != null && s.carrier_u_id.equals(carrier.id)) {
            if (!"0".equals(s.sub_type) || !"2".equals(s.sub_status) && !"3".equals(s.sub_status)
                    && !"4".equals(s.sub_status)) {
                throw new ApiException("当前状态不能加入异常");
            }
            s.sub_type = "2";
            s.exception_reason = reason;
            o.tell(s.driver_user_id, "子单异常", "承运商将子单" + s.sub_order_no + "加入异常：" + reason);
            return new JsonObject();
        }
        Orders.Total t = o.carriedTotal(carrier, id);
        if (t.owner_u_id == null || !"0".equals(t.total_type) || "1".equals(t.total_status)
                || "6".equals(t.total_status)) {
            throw new ApiException("当前状态不能加入异常");
        }
        t.total_type = "2";
        t.exception_reason = reason;
        o.tell(t.owner_u_id, "订单异常", "承运商将订单" + t.order_no + "加入异常：" + reason);
        return new JsonObject();
    }

    /** C11 tv_11: on an exception sub-order the carrier proposes a new freight; the driver answers with driver/10018. */
    private Object adjust(Req req) {
        Orders.Sub s = o.ownSub(req.user(), req.need("id"));
        String money = Orders.amount(req.need("adjust_money"));
        if (!"2".equals(s.sub_type) || "5".equals(s.sub_status)) {
            throw new ApiException("只有异常子单可以调整运费");
        }
        if (Orders.pending(s.operation_type, s.operation_response_status)) {
            throw new ApiException("有待司机回应的申请");
        }
        s.adjust_money = money;
        s.operation_type = "3";
        s.operation_response_status = "0";
        o.tell(s.driver_user_id, "承运商申请调整运费", "承运商申请将子单" + s.sub_order_no + "的运费调整为￥" + money + "，请回应。");
        return new JsonObject();
    }

    /** C11 tv_9: hides a cancelled sub-order. */
    private Object delete(Req req) {
        Orders.Sub s = o.ownSub(req.user(), req.need("id"));
        if (!"1".equals(s.sub_type)) {
            throw new ApiException("只能删除已取消的子单");
        }
        s.carrierDeleted = true;
        return new JsonObject();
    }

    // ---- carrier: garage and driver search ----

    private Map<String, Long> garage(User carrier) {
        Map<String, Long> g = o.garages.get(carrier.id);
        if (g == null) {
            g = new HashMap<>();
            o.garages.put(carrier.id, g);
        }
        return g;
    }

    /**
     * C6 / AppointCar: type "0" verified drivers not in the garage, another type the garage (order_time = when added),
     * no type (the designation picker) verified drivers and the garage.
     */
    private Object findDrivers(Req req) {
        Map<String, Long> garage = garage(req.user());
        String type = req.str("type", "").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (User d : o.users("2")) {
            long time = o.userTime(d);
            boolean inGarage = garage.containsKey(d.id);
            boolean verified = "2".equals(d.auth_status);
            boolean listed = type.isEmpty() ? verified || inGarage : "0".equals(type) ? verified && !inGarage : inGarage;
            if (listed && Goods.matches(req.str("title"), d.user_name, d.car_no, d.phone)
                    && dict("car_length", req.str("car_length"), d.car_length)
                    && dict("car_type", req.str("car_type"), d.car_type)
                    && Goods.sameArea(req.str("familar_path_from"), d.familar_path_from)
                    && Goods.sameArea(req.str("familar_path_to"), d.familar_path_to)) {
                rows.add(o.userRow(d, inGarage && !type.isEmpty() && !"0".equals(type) ? garage.get(d.id) : time));
            }
        }
        return Orders.page(rows, req.str("endDate"));
    }

    /** No filter value, or the stored label is that dictionary entry (filters send values, forms labels). */
    private boolean dict(String type, String value, String stored) {
        if (value == null || value.trim().isEmpty()) {
            return true;
        }
        return value.trim().equals(stored) || stored != null && stored.equals(server.refData.dictLabel(type, value.trim()));
    }

    private Object addToGarage(Req req) {
        User d = server.accounts.byId(req.need("car_id"));
        if (d == null || !"2".equals(d.user_type)) {
            throw new ApiException("司机不存在");
        }
        Map<String, Long> garage = garage(req.user());
        if (garage.containsKey(d.id)) {
            throw new ApiException("该司机已在车库中");
        }
        garage.put(d.id, Wallet.stamp());
        return new JsonObject();
    }

    private Object removeFromGarage(Req req) {
        if (garage(req.user()).remove(req.need("car_id")) == null) {
            throw new ApiException("该司机不在车库中");
        }
        return new JsonObject();
    }

    /** The sub-orders the driver carries (C6b goods list). */
    private List<JsonObject> driverGoods(String driverId) {
        List<JsonObject> rows = new ArrayList<>();
        for (Orders.Sub s : o.subs.values()) {
            if (driverId.equals(s.driver_user_id) && !"1".equals(s.sub_type)) {
                rows.add(o.subView(s));
            }
        }
        return rows;
    }

    // ---- driver: find and quote ----

    /** D1: published sub-orders open for quotes (not designated, no driver yet). */
    private Object findSubs(Req req) {
        String date = req.str("send_date", "").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (Orders.Sub s : o.subs.values()) {
            if (!open(s)) {
                continue;
            }
            Orders.Total t = s.total;
            String carLength = s.car_length.isEmpty() ? t.g("car_length") : s.car_length;
            String carType = s.car_type.isEmpty() ? t.g("car_type") : s.car_type;
            User carrier = server.accounts.byId(s.carrier_u_id);
            if (Goods.matches(req.str("title"), t.g("load_name"), t.g("project_name"), t.g("send_location_name"),
                    t.g("receive_location_name"), carrier.company_name, carrier.user_name)
                    && (date.isEmpty() || date.equals(t.g("send_date")))
                    && dict("car_length", req.str("car_length"), carLength)
                    && dict("car_type", req.str("car_type"), carType)
                    && Goods.inArea(req.str("send_location_p_id"), Goods.sendIds(t.goods))
                    && Goods.inArea(req.str("send_location_c_id"), Goods.sendIds(t.goods))
                    && Goods.inArea(req.str("receive_location_p_id"), Goods.receiveIds(t.goods))
                    && Goods.inArea(req.str("receive_location_c_id"), Goods.receiveIds(t.goods))) {
                rows.add(o.subView(s));
            }
        }
        return Orders.page(rows, req.str("endDate"));
    }

    private static boolean open(Orders.Sub s) {
        return "0".equals(s.sub_type) && "1".equals(s.sub_status) && "0".equals(s.issue_type)
                && s.driver_user_id == null;
    }

    /** D2: the sub-order and its carrier. */
    private Object subDetail(Req req) {
        Orders.Sub s = o.sub(req.need("sub_goods_id"));
        JsonObject goods = o.subView(s);
        for (String k : new String[]{"driver_user_id", "driver_user_name", "driver_user_photo", "driver_phone",
                "driver_car_no", "driver_stars", "chooseDriverInfo"}) {
            goods.remove(k);
        }
        JsonObject d = new JsonObject();
        d.add("goodsDetail", goods);
        d.add("carrierInfo", o.publicUser(s.carrier_u_id));
        return d;
    }

    /** D2: a quote on an open sub-order (one live quote per driver). */
    private Object quote(Req req) {
        User driver = req.user();
        Orders.Sub s = o.sub(req.need("sub_order_id"));
        if (!open(s)) {
            throw new ApiException("该货源已停止报价");
        }
        Orders.DriverBid b = Orders.bidOf(s, driver.id);
        if (b != null && !"3".equals(b.bid_status)) {
            throw new ApiException("您已报价，可在订单中修改报价");
        }
        String money = bidMoney(req);
        if (b == null) {
            b = newBid(s, driver.id);
        }
        b.time = Wallet.stamp();
        b.bid_money = money;
        b.bid_status = "0";
        b.modify_notify_status = "0";
        b.cancel_notify_status = "0";
        b.driverDeleted = false;
        o.tell(s.carrier_u_id, "收到司机报价", Orders.name(driver) + "对子单" + s.sub_order_no + "报价￥" + money + "。");
        return new JsonObject();
    }

    private static String bidMoney(Req req) {
        String money = Orders.amount(req.need("bid_money"));
        if (new BigDecimal(money).signum() <= 0) {
            throw new ApiException("请输入金额");
        }
        return money;
    }

    /** D4 tabs: -1 all, 0 报价/指定待回应, 1 待装货, 2 运输中, 3 待结算, 4 已完成 (and the ones that came to nothing). */
    private Object driverOrders(Req req) {
        User driver = req.user();
        String type = req.need("type");
        List<JsonObject> rows = new ArrayList<>();
        for (Orders.DriverBid b : o.driverBids.values()) {
            if (!b.driver_u_id.equals(driver.id) || b.driverDeleted) {
                continue;
            }
            if (b.designation && "0".equals(b.sub.sub_status)) {
                // Offered only once the carrier paid the deposit.
                continue;
            }
            if ("-1".equals(type) || type.equals(driverTab(b))) {
                rows.add(o.driverView(b));
            }
        }
        return Orders.page(rows, req.str("endDate"));
    }

    private static String driverTab(Orders.DriverBid b) {
        Orders.Sub s = b.sub;
        if (over(b)) {
            return "4";
        }
        if (!"1".equals(b.bid_status)) {
            return "0";
        }
        switch (s.sub_status) {
            case "2":
                return "0".equals(s.transport_status) ? "1" : "2";
            case "3":
                return "2";
            case "4":
                return "3";
            default:
                return "4";
        }
    }

    /** The quote or designation came to nothing: not selected, withdrawn, refused or the sub-order cancelled. */
    private static boolean over(Orders.DriverBid b) {
        return "2".equals(b.bid_status) || "3".equals(b.bid_status) || "1".equals(b.cancel_notify_status)
                || "1".equals(b.sub.sub_type) || b.designation && "2".equals(b.sub.choose_notify_status);
    }

    /** D6: a new amount for a waiting quote. */
    private Object updateQuote(Req req) {
        Orders.DriverBid b = o.driverBid(req.user(), req.need("bid_id"));
        if (b.designation || !"0".equals(b.bid_status) || !open(b.sub)) {
            throw new ApiException("当前状态不能修改报价");
        }
        b.bid_money = bidMoney(req);
        b.modify_notify_status = "0";
        o.tell(b.sub.carrier_u_id, "司机修改了报价", Orders.name(req.user()) + "将子单" + b.sub.sub_order_no + "的报价修改为￥"
                + b.bid_money + "。");
        return new JsonObject();
    }

    /** D6: withdraws a waiting quote; a quote or designation that came to nothing is removed from the list. */
    private Object withdrawQuote(Req req) {
        Orders.DriverBid b = o.driverBid(req.user(), req.need("bid_id"));
        if (over(b)) {
            b.driverDeleted = true;
        } else if (!b.designation && "0".equals(b.bid_status)) {
            b.bid_status = "3";
            o.tell(b.sub.carrier_u_id, "司机取消了报价", Orders.name(req.user()) + "取消了对子单" + b.sub.sub_order_no
                    + "的报价。");
        } else {
            throw new ApiException("当前状态不能取消报价");
        }
        return new JsonObject();
    }

    // ---- driver: the carriage ----

    /** The sub-order the driver carries. */
    private Orders.Sub carried(User driver, String id) {
        Orders.Sub s = o.sub(id);
        if (!driver.id.equals(s.driver_user_id)) {
            throw new ApiException("子单不存在");
        }
        return s;
    }

    /** D7: transport_status one step on (1 at the pickup, 2 on the way, 3 at the destination). */
    private Object transport(Req req) {
        Orders.Sub s = carried(req.user(), req.need("order_id"));
        String next = req.need("transport_status");
        if ("1".equals(s.sub_type) || !"2".equals(s.sub_status)) {
            throw new ApiException("当前状态不能更新运输状态");
        }
        if (!next.equals(String.valueOf(Integer.parseInt(s.transport_status) + 1))) {
            throw new ApiException("运输状态不正确");
        }
        s.transport_status = next;
        s.transport_last_time = String.valueOf(Wallet.stamp());
        String what = "1".equals(next) ? "已到达发货地" : "2".equals(next) ? "已开始运输" : "已到达收货地";
        o.tell(s.carrier_u_id, "司机" + what, "子单" + s.sub_order_no + "的司机" + what + "。");
        return new JsonObject();
    }

    /** D8: the sign-receipt photos (1-3 URLs); the sub-order waits for the carrier's confirmation (sub_status 3). */
    private Object signReceipt(Req req) {
        Orders.Sub s = carried(req.user(), req.need("order_id"));
        if ("1".equals(s.sub_type) || !"2".equals(s.sub_status) || !"3".equals(s.transport_status)) {
            throw new ApiException("请先确认到达收货地");
        }
        List<String> pics = new ArrayList<>();
        for (String k : new String[]{"pic_1", "pic_2", "pic_3"}) {
            String v = req.str(k, "").trim();
            if (!v.isEmpty()) {
                pics.add(v);
            }
        }
        if (pics.isEmpty()) {
            throw new ApiException("未选择图片");
        }
        s.pic_1 = pics.get(0);
        s.pic_2 = pics.size() > 1 ? pics.get(1) : "";
        s.pic_3 = pics.size() > 2 ? pics.get(2) : "";
        s.if_sign_receipt = "1";
        s.sub_status = "3";
        o.tell(s.carrier_u_id, "司机已上传签收单", "子单" + s.sub_order_no + "的签收单已上传，请确认收货。");
        return new JsonObject();
    }

    // ---- driver: answers to the carrier ----

    private static String answer(Req req) {
        String answer = req.need("response_status");
        if (!"1".equals(answer) && !"2".equals(answer)) {
            throw new ApiException("请选择同意或不同意");
        }
        return answer;
    }

    /** D6: the designated driver accepts (and carries it) or refuses. */
    private Object answerDesignation(Req req) {
        User driver = req.user();
        Orders.Sub s = o.sub(req.need("id"));
        Orders.DriverBid b = Orders.bidOf(s, driver.id);
        if (b == null || !b.designation) {
            throw new ApiException("子单不存在");
        }
        String answer = answer(req);
        if ("1".equals(s.sub_type)) {
            throw new ApiException("承运商已取消该子单");
        }
        if (!"0".equals(s.choose_notify_status) || !"1".equals(s.sub_status)) {
            throw new ApiException("该指定已回应");
        }
        if ("1".equals(answer)) {
            s.choose_notify_status = "1";
            assign(s, b);
            o.tell(s.carrier_u_id, "司机已接受指定", Orders.name(driver) + "接受了子单" + s.sub_order_no + "。");
        } else {
            s.choose_notify_status = "2";
            o.tell(s.carrier_u_id, "司机拒绝了指定", Orders.name(driver) + "拒绝承运子单" + s.sub_order_no + "。");
        }
        return new JsonObject();
    }

    /** The carried sub-order with a waiting carrier request of that operation_type. */
    private Orders.Sub pendingRequest(Req req, String operationType) {
        Orders.Sub s = carried(req.user(), req.need("id"));
        if (!operationType.equals(s.operation_type) || !"0".equals(s.operation_response_status)) {
            throw new ApiException("没有待回应的申请");
        }
        return s;
    }

    /** Modification passed on from the owner: the driver agrees or not. */
    private Object answerModify(Req req) {
        Orders.Sub s = pendingRequest(req, "1");
        String answer = answer(req);
        s.operation_response_status = answer;
        o.tell(s.carrier_u_id, "1".equals(answer) ? "司机同意修改" : "司机不同意修改",
                "子单" + s.sub_order_no + "的修改" + ("1".equals(answer) ? "司机已同意。" : "司机不同意。"));
        return new JsonObject();
    }

    /** Cancellation: agreed, the sub-order is cancelled and the deposit returned to the carrier. */
    private Object answerCancel(Req req) {
        Orders.Sub s = pendingRequest(req, "2");
        String answer = answer(req);
        if ("1".equals(answer)) {
            s.sub_type = "1";
            refundDeposit(s);
        }
        s.operation_response_status = answer;
        o.tell(s.carrier_u_id, "1".equals(answer) ? "司机同意取消" : "司机不同意取消",
                "子单" + s.sub_order_no + "的取消申请已" + ("1".equals(answer) ? "生效。" : "被拒绝。"));
        return new JsonObject();
    }

    /** Freight adjustment: agreed, the adjusted amount becomes the freight. */
    private Object answerAdjust(Req req) {
        Orders.Sub s = pendingRequest(req, "3");
        String answer = answer(req);
        if ("1".equals(answer)) {
            s.final_money = s.adjust_money;
        }
        s.operation_response_status = answer;
        o.tell(s.carrier_u_id, "1".equals(answer) ? "司机同意调整运费" : "司机不同意调整运费",
                "子单" + s.sub_order_no + "的运费调整为￥" + s.adjust_money + "的申请已" + ("1".equals(answer) ? "生效。" : "被拒绝。"));
        return new JsonObject();
    }
}
