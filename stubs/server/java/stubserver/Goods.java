// Backend replacement (test support, not app code): goods, quotes and total orders between owner and carrier, for the stand-in for the app's server.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Owner &lt;-&gt; carrier: the owner publishes goods (owner/10003, optionally designating a carrier), carriers find and
 * quote (carrier/10003-10007), the owner picks a quote (owner/10010) and pays the advance (owner/10011); change
 * requests (modify / cancel / adjust freight) raised by the owner and answered by the carrier; confirm receipt; the
 * search and profile screens of both sides. Sub-orders are {@link Dispatch}'s.
 */
public class Goods {
    /** The advance (预付款) in percent of the freight. */
    static final String ADVANCE_RATIO = "30";
    /** The insurance premium in percent of the insured amount. */
    static final String INSURANCE_RATIO = "0.3";

    private final Orders o;
    private final StubServer server;

    Goods(Orders orders) {
        this.o = orders;
        this.server = orders.server;
    }

    void install() {
        server.handle("owner/10003", this::publish);
        server.handle("owner/10004", this::findCarriers);
        server.handle("owner/10005", this::ownerOrders);
        server.handle("owner/10006", req -> o.totalView(ownByNo(req)));
        server.handle("owner/10007", this::quotes);
        server.handle("owner/10008", this::quoteLines);
        server.handle("owner/10010", this::award);
        server.handle("owner/10011", this::payAdvance);
        server.handle("owner/10012", this::modify);
        server.handle("owner/10013", this::cancel);
        server.handle("owner/10014", this::exception);
        server.handle("owner/10015", this::adjust);
        server.handle("owner/10016", this::vehicles);
        server.handle("owner/10017", this::confirmReceipt);
        server.handle("owner/10018", req -> profile("carrierInfo", req.need("carrier_u_id"), carrierGoods(req.need("carrier_u_id"))));
        server.handle("owner/10019", this::delete);
        server.handle("owner/10020", this::frequentGoods);
        server.handle("carrier/10003", this::findGoods);
        server.handle("carrier/10004", this::goodsDetail);
        server.handle("carrier/10005", req -> profile("ownerInfo", req.need("owner_u_id"), ownerGoods(req.need("owner_u_id"))));
        server.handle("carrier/10006", req -> {
            Orders.Bid b = o.bid(req.user(), req.need("bid_id"));
            return o.carrierView(b.total, b);
        });
        server.handle("carrier/10007", this::quote);
        server.handle("carrier/10008", this::carrierOrders);
        server.handle("carrier/10011", this::answerDesignation);
        server.handle("carrier/10027", this::updateQuote);
        server.handle("carrier/10028", this::withdrawQuote);
        server.handle("carrier/10030", this::answerModify);
        server.handle("carrier/10031", this::answerCancel);
        server.handle("carrier/10032", this::answerAdjust);
        server.handle("carrier/10037", this::deleteQuote);
        server.handle("carrier/10039", this::quoteForEdit);
        server.handle("carrier/10040", req -> {
            Orders.Sub s = o.ownSub(req.user(), req.need("sub_order_id"));
            return o.carrierView(s.total, Orders.bidOf(s.total, req.user().id));
        });
    }

    // ---- owner: publish, lists ----

    /** B3: a new goods / total order, open for quotes or offered to the designated carrier. */
    private Object publish(Req req) {
        User owner = req.user();
        JsonObject change = change(req);
        for (String k : Orders.GOODS_KEYS) {
            if (!change.has(k)) {
                change.addProperty(k, "");
            }
        }
        if (Orders.number(Orders.str(change, "load_weight")).signum() <= 0) {
            throw new ApiException("请输入正确的总重量");
        }
        User carrier = null;
        String chosen = req.str("choose_carrier_id", "").trim();
        if (!chosen.isEmpty()) {
            carrier = server.accounts.byId(chosen);
            if (carrier == null || !"1".equals(carrier.user_type)) {
                throw new ApiException("指定的承运商不存在");
            }
            if (Orders.number(Orders.str(change, "expected_load_money")).signum() <= 0) {
                throw new ApiException("请输入预期运费");
            }
        }
        Orders.Total t = new Orders.Total();
        t.id = o.newId();
        t.time = Wallet.stamp();
        t.order_no = Orders.number("HY", t.time, t.id);
        t.owner_u_id = owner.id;
        t.addTime = Wallet.time(t.time);
        t.release_succ_time = t.addTime;
        apply(t, change);
        o.totals.put(t.id, t);
        if (carrier != null) {
            t.issue_type = "1";
            t.choose_notify_status = "0";
            Orders.Bid b = newBid(t, carrier.id);
            b.designation = true;
            b.bid_money = StubServer.money(Orders.str(change, "expected_load_money"));
            o.tell(carrier.id, "货主指定您承运", "货主" + Orders.name(owner) + "指定您承运订单" + t.order_no + "（"
                    + t.g("load_name") + "，预期运费￥" + b.bid_money + "），请在订单中回应。");
        }
        return new JsonObject();
    }

    /** The goods fields present in the request, plus invoiceInfo when if_invoice was sent. */
    private static JsonObject change(Req req) {
        JsonObject c = new JsonObject();
        for (String k : Orders.GOODS_KEYS) {
            // owner/10003 sends the sender's detail address as detail_address, the other forms as send_detail_address.
            String v = "send_detail_address".equals(k) ? req.str("detail_address", req.str(k)) : req.str(k);
            if (v != null) {
                c.addProperty(k, v);
            }
        }
        if (req.str("if_invoice") != null) {
            if ("1".equals(req.str("if_invoice"))) {
                JsonObject inv = new JsonObject();
                for (String k : Orders.INVOICE_KEYS) {
                    inv.addProperty(k, req.str(k, ""));
                }
                c.add("invoiceInfo", inv);
            } else {
                c.add("invoiceInfo", JsonNull.INSTANCE);
            }
        }
        return c;
    }

    /** Stores the changed goods fields; the premium follows the insurance until the advance is paid. */
    static void apply(Orders.Total t, JsonObject change) {
        for (Map.Entry<String, JsonElement> e : change.entrySet()) {
            if ("invoiceInfo".equals(e.getKey())) {
                t.invoiceInfo = e.getValue().isJsonObject() ? e.getValue().getAsJsonObject() : null;
            } else {
                t.goods.add(e.getKey(), e.getValue());
            }
        }
        if (!"1".equals(t.advance_money_status)) {
            t.insurance_money_ratio = INSURANCE_RATIO;
            t.insurance_money_pay = "1".equals(t.g("if_insurance"))
                    ? Orders.percent(t.g("insurance_money"), INSURANCE_RATIO) : "";
        }
    }

    /** B4 tabs: 1 报价中, 2 待发货, 3 运输中, 4 待付尾款, 5 已完成 (and cancelled). */
    private Object ownerOrders(Req req) {
        User owner = req.user();
        String type = req.need("type");
        List<JsonObject> rows = new ArrayList<>();
        for (Orders.Total t : o.totals.values()) {
            if (owner.id.equals(t.owner_u_id) && !t.ownerDeleted && type.equals(ownerTab(t))) {
                rows.add(o.totalView(t));
            }
        }
        return Orders.page(rows, req.str("endDate"));
    }

    private static String ownerTab(Orders.Total t) {
        if ("1".equals(t.total_type)) {
            return "5";
        }
        switch (t.total_status) {
            case "2":
                return "2";
            case "3":
                for (Orders.Sub s : Orders.liveSubs(t)) {
                    if (!"0".equals(s.transport_status) || !"0".equals(s.sub_status) && !"1".equals(s.sub_status)
                            && !"2".equals(s.sub_status)) {
                        return "3";
                    }
                }
                return "2";
            case "4":
                return "3";
            case "5":
                return "4";
            case "6":
                return "5";
            default:
                return "1";
        }
    }

    private Orders.Total ownByNo(Req req) {
        Orders.Total t = o.totalByNo(req.need("order_no"));
        if (!req.user().id.equals(t.owner_u_id)) {
            throw new ApiException("订单不存在");
        }
        return t;
    }

    /** B8: the carriers' quotes on the goods. */
    private Object quotes(Req req) {
        Orders.Total t = ownByNo(req);
        List<JsonObject> rows = new ArrayList<>();
        for (Orders.Bid b : t.bids) {
            if (!b.designation && !"3".equals(b.bid_status)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", b.id);
                row.addProperty("order_no", t.order_no);
                row.addProperty("bid_money", b.bid_money);
                row.addProperty("tax_rate", b.tax_rate);
                row.addProperty("bid_status", b.bid_status);
                row.addProperty("modify_notify_status", b.modify_notify_status);
                row.addProperty("cancel_notify_status", b.cancel_notify_status);
                row.add("carrierInfo", o.publicUser(b.carrier_u_id));
                rows.add(row);
            }
        }
        return rows;
    }

    /** B9: the lines of a quote. */
    private Object quoteLines(Req req) {
        Orders.Bid b = o.bids.get(req.need("bid_id"));
        if (b == null || !req.user().id.equals(b.total.owner_u_id)) {
            throw new ApiException("报价不存在");
        }
        return b.lines;
    }

    // ---- owner: award and advance ----

    /** B10: the owner picks the quote; the order waits for the advance. */
    private Object award(Req req) {
        Orders.Bid b = o.bids.get(req.need("bid_id"));
        if (b == null || b.designation || !req.user().id.equals(b.total.owner_u_id)) {
            throw new ApiException("报价不存在");
        }
        Orders.Total t = b.total;
        if (!"0".equals(t.total_type) || !"1".equals(t.total_status)) {
            throw new ApiException("该订单已不在报价中");
        }
        if (!"0".equals(b.bid_status)) {
            throw new ApiException("该报价已失效");
        }
        award(t, b);
        return zhongbiao(t);
    }

    /** The carrier of b carries t: final money and advance are fixed, total_status 2 (advance unpaid). */
    private void award(Orders.Total t, Orders.Bid b) {
        b.bid_status = "1";
        for (Orders.Bid other : t.bids) {
            if (other != b && !other.designation && "0".equals(other.bid_status)) {
                other.bid_status = "2";
                o.tell(other.carrier_u_id, "报价未中标", "您对订单" + t.order_no + "的报价未被选中。");
            }
        }
        t.final_carrier_id = b.carrier_u_id;
        t.final_money = StubServer.money(b.bid_money);
        t.advance_money = Orders.percent(t.final_money, ADVANCE_RATIO);
        t.total_status = "2";
        User carrier = o.user(b.carrier_u_id);
        carrier.take_order_count = String.valueOf(Orders.number(carrier.take_order_count).intValue() + 1);
        o.tell(carrier.id, "您已中标", "订单" + t.order_no + "由您承运，运费￥" + t.final_money + "，等待货主支付预付款。");
    }

    private JsonObject zhongbiao(Orders.Total t) {
        JsonObject z = new JsonObject();
        z.addProperty("order_id", t.id);
        z.addProperty("final_money", t.final_money);
        z.addProperty("advance_money", t.advance_money);
        z.addProperty("ratio", ADVANCE_RATIO);
        z.addProperty("if_insurance", t.g("if_insurance"));
        z.addProperty("insurance_money", t.g("insurance_money"));
        z.addProperty("insurance_money_pay", t.insurance_money_pay);
        z.addProperty("insurance_money_ratio", t.insurance_money_ratio);
        return z;
    }

    /** B10: the advance to the carrier plus the premium (when insured) to the platform; total_status 2 -&gt; 3. */
    private Object payAdvance(Req req) {
        final User owner = req.user();
        final Orders.Total t = o.ownTotal(owner, req.need("total_order_id"));
        if ("1".equals(t.total_type) || !"2".equals(t.total_status)) {
            throw new ApiException("当前订单不是待付预付款状态");
        }
        final User carrier = o.user(t.final_carrier_id);
        final String premium = "1".equals(t.g("if_insurance")) ? t.insurance_money_pay : "";
        String total = StubServer.money(Orders.number(t.advance_money).add(Orders.number(premium)).toPlainString());
        return o.charge(req, owner, total, "预付款（订单" + t.order_no + "）", new Runnable() {
            public void run() {
                server.wallet.pay(owner, carrier, t.advance_money, "支付预付款（订单" + t.order_no + "）");
                if (Orders.number(premium).signum() > 0) {
                    server.wallet.pay(owner, null, premium, "支付保费（订单" + t.order_no + "）");
                    t.insurance_money_status = "1";
                }
                t.advance_money_status = "1";
                t.total_status = "3";
                o.tell(carrier.id, "货主已支付预付款", "订单" + t.order_no + "的预付款￥" + t.advance_money
                        + "已到账，请安排车辆。");
            }
        });
    }

    // ---- owner: change requests ----

    /** B13: applied at once while quoting; once a carrier is chosen, a modification request the carrier answers. */
    private Object modify(Req req) {
        Orders.Total t = o.ownTotal(req.user(), req.need("id"));
        JsonObject change = change(req);
        if (change.has("load_weight")) {
            BigDecimal w = Orders.number(Orders.str(change, "load_weight"));
            if (w.signum() <= 0) {
                throw new ApiException("请输入正确的总重量");
            }
            if (w.compareTo(Orders.subLoadWeight(t)) < 0) {
                throw new ApiException("总重量不能小于已派车的重量");
            }
        }
        if ("1".equals(t.total_type)) {
            throw new ApiException("订单已取消");
        }
        if ("1".equals(t.total_status)) {
            apply(t, change);
            for (Orders.Bid b : t.bids) {
                if ("0".equals(b.bid_status)) {
                    b.modify_notify_status = "1";
                    o.tell(b.carrier_u_id, "运单有修改", "货主修改了订单" + t.order_no + "，请查看。");
                }
            }
        } else if ("2".equals(t.total_status) || "3".equals(t.total_status)) {
            if (Orders.pending(t.operation_type, t.operation_response_status)) {
                throw new ApiException("有待承运商回应的申请");
            }
            t.pendingChange = change;
            t.operation_type = "1";
            t.operation_response_status = "0";
            o.tell(t.final_carrier_id, "货主申请修改订单", "货主申请修改订单" + t.order_no + "，请回应。");
        } else {
            throw new ApiException("当前状态不能修改订单");
        }
        return new JsonObject();
    }

    /** B6: cancelled at once while quoting; once a carrier is chosen, a cancellation request the carrier answers. */
    private Object cancel(Req req) {
        Orders.Total t = o.ownTotal(req.user(), req.need("id"));
        if ("1".equals(t.total_type)) {
            throw new ApiException("订单已取消");
        }
        if ("1".equals(t.total_status)) {
            t.total_type = "1";
            for (Orders.Bid b : t.bids) {
                if ("0".equals(b.bid_status)) {
                    b.cancel_notify_status = "1";
                    o.tell(b.carrier_u_id, "运单已取消", "货主取消了订单" + t.order_no + "。");
                }
            }
        } else if ("2".equals(t.total_status) || "3".equals(t.total_status)) {
            if (Orders.pending(t.operation_type, t.operation_response_status)) {
                throw new ApiException("有待承运商回应的申请");
            }
            t.operation_type = "2";
            t.operation_response_status = "0";
            o.tell(t.final_carrier_id, "货主申请取消订单", "货主申请取消订单" + t.order_no + "，请回应。");
        } else {
            throw new ApiException("当前状态不能取消订单");
        }
        return new JsonObject();
    }

    /** A20 (owner): the order becomes an exception order (total_type 2) with the reason. */
    private Object exception(Req req) {
        Orders.Total t = o.ownTotal(req.user(), req.need("id"));
        String reason = req.need("exception_reason");
        if (!"0".equals(t.total_type) || "1".equals(t.total_status) || "6".equals(t.total_status)) {
            throw new ApiException("当前状态不能加入异常");
        }
        t.total_type = "2";
        t.exception_reason = reason;
        o.tell(t.final_carrier_id, "订单异常", "货主将订单" + t.order_no + "加入异常：" + reason);
        return new JsonObject();
    }

    /** B6: on an exception order the owner proposes a new freight; the carrier answers with carrier/10032. */
    private Object adjust(Req req) {
        Orders.Total t = o.ownTotal(req.user(), req.need("id"));
        String money = Orders.amount(req.need("adjust_money"));
        if (!"2".equals(t.total_type) || "6".equals(t.total_status)) {
            throw new ApiException("只有异常订单可以调整运费");
        }
        if (Orders.pending(t.operation_type, t.operation_response_status)) {
            throw new ApiException("有待承运商回应的申请");
        }
        t.adjust_money = money;
        t.operation_type = "3";
        t.operation_response_status = "0";
        o.tell(t.final_carrier_id, "货主申请调整运费", "货主申请将订单" + t.order_no + "的运费调整为￥" + money + "，请回应。");
        return new JsonObject();
    }

    /** B6: the owner has the goods: total_status 4 -&gt; 5 (balance due). */
    private Object confirmReceipt(Req req) {
        Orders.Total t = ownByNo(req);
        if ("1".equals(t.total_type) || !"4".equals(t.total_status)) {
            throw new ApiException("当前订单不是待收货状态");
        }
        t.total_status = "5";
        o.tell(t.final_carrier_id, "货主已确认收货", "订单" + t.order_no + "的货主已确认收货。");
        return new JsonObject();
    }

    /** B6: hides a cancelled order from the owner's lists. */
    private Object delete(Req req) {
        Orders.Total t = o.ownTotal(req.user(), req.need("id"));
        if (!"1".equals(t.total_type)) {
            throw new ApiException("只能删除已取消的订单");
        }
        t.ownerDeleted = true;
        return new JsonObject();
    }

    /** B11: the driver and truck of each sub-order under the owner's order. */
    private Object vehicles(Req req) {
        Orders.Total t = o.ownTotal(req.user(), req.need("order_id"));
        List<JsonObject> rows = new ArrayList<>();
        for (Orders.Sub s : Orders.liveSubs(t)) {
            User d = s.driver_user_id == null ? null : server.accounts.byId(s.driver_user_id);
            if (d != null) {
                JsonObject row = new JsonObject();
                row.addProperty("id", d.id);
                row.addProperty("sub_order_id", s.id);
                row.addProperty("sub_order_no", s.sub_order_no);
                row.addProperty("user_name", Orders.personName(d));
                row.addProperty("user_photo", d.user_photo);
                row.addProperty("car_no", d.car_no);
                row.addProperty("transport_status", s.transport_status);
                row.addProperty("transport_last_time", s.transport_last_time);
                rows.add(row);
            }
        }
        return rows;
    }

    /** B12: the owner's goods, one row per route and goods name (the latest publication). */
    private Object frequentGoods(Req req) {
        User owner = req.user();
        Map<String, Orders.Total> latest = new LinkedHashMap<>();
        for (Orders.Total t : o.totals.values()) {
            if (owner.id.equals(t.owner_u_id)) {
                latest.put(t.g("send_location_name") + "|" + t.g("receive_location_name") + "|" + t.g("load_name"), t);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Orders.Total t : latest.values()) {
            rows.add(o.totalView(t));
        }
        return Orders.page(rows, req.str("endDate"));
    }

    // ---- searches and profiles ----

    /** B1 / AppointCarrier: verified carriers by name, city and main route. */
    private Object findCarriers(Req req) {
        String title = req.str("title");
        String city = req.str("location_c_id");
        List<JsonObject> rows = new ArrayList<>();
        for (User c : o.users("1")) {
            long time = o.userTime(c);
            if ("2".equals(c.auth_status) && matches(title, c.user_name, c.company_name, c.phone)
                    && inArea(city, c.location_p_id, c.location_c_id, c.location_a_id)
                    && sameArea(req.str("path_from"), c.primary_path_from)
                    && sameArea(req.str("path_to"), c.primary_path_to)) {
                rows.add(o.userRow(c, time));
            }
        }
        return Orders.page(rows, req.str("endDate"));
    }

    /** C1: goods open for quotes. */
    private Object findGoods(Req req) {
        String title = req.str("title");
        String date = req.str("send_date", "");
        List<JsonObject> rows = new ArrayList<>();
        for (Orders.Total t : o.totals.values()) {
            if (t.owner_u_id == null || !"0".equals(t.issue_type) || !"0".equals(t.total_type)
                    || !"1".equals(t.total_status) || !open(t)) {
                continue;
            }
            User owner = server.accounts.byId(t.owner_u_id);
            if (matches(title, t.g("load_name"), t.g("project_name"), t.g("send_location_name"),
                    t.g("receive_location_name"), owner.company_name, owner.user_name)
                    && (date.trim().isEmpty() || date.trim().equals(t.g("send_date")))
                    && inArea(req.str("send_location_p_id"), sendIds(t.goods))
                    && inArea(req.str("send_location_c_id"), sendIds(t.goods))
                    && inArea(req.str("receive_location_p_id"), receiveIds(t.goods))
                    && inArea(req.str("receive_location_c_id"), receiveIds(t.goods))) {
                rows.add(o.totalView(t));
            }
        }
        return Orders.page(rows, req.str("endDate"));
    }

    /** C2: the goods and their owner. */
    private Object goodsDetail(Req req) {
        Orders.Total t = o.total(req.need("goods_id"));
        JsonObject d = new JsonObject();
        d.add("goodsDetail", o.totalView(t));
        d.add("ownerInfo", o.publicUser(t.owner_u_id));
        return d;
    }

    /** A profile (CarrierFindOwnerAndGoods): the user under infoKey and the goods list. */
    JsonObject profile(String infoKey, String userId, List<JsonObject> goods) {
        JsonObject p = new JsonObject();
        p.add(infoKey, o.publicUser(o.user(userId)));
        JsonArray list = new JsonArray();
        for (JsonObject g : Orders.page(goods, null)) {
            list.add(g);
        }
        p.add("goodsList", list);
        return p;
    }

    /** The goods the owner published (not cancelled). */
    private List<JsonObject> ownerGoods(String ownerId) {
        List<JsonObject> rows = new ArrayList<>();
        for (Orders.Total t : o.totals.values()) {
            if (ownerId.equals(t.owner_u_id) && !"1".equals(t.total_type)) {
                rows.add(o.totalView(t));
            }
        }
        return rows;
    }

    /** The goods the carrier carries: orders it won and its own published goods (not cancelled). */
    List<JsonObject> carrierGoods(String carrierId) {
        List<JsonObject> rows = new ArrayList<>();
        for (Orders.Total t : o.totals.values()) {
            if (carrierId.equals(t.final_carrier_id) && !"1".equals(t.total_type)) {
                rows.add(o.totalView(t));
            }
        }
        return rows;
    }

    /** Quoting is open until the end of bid_valid_time (yyyy-MM-dd); goods without one stay open. */
    private static boolean open(Orders.Total t) {
        String until = t.g("bid_valid_time").trim();
        if (!until.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return true;
        }
        return until.compareTo(new SimpleDateFormat("yyyy-MM-dd").format(new Date())) >= 0;
    }

    static String[] sendIds(JsonObject g) {
        return new String[]{Orders.str(g, "send_location_p_id"), Orders.str(g, "send_location_c_id"),
                Orders.str(g, "send_location_a_id")};
    }

    static String[] receiveIds(JsonObject g) {
        return new String[]{Orders.str(g, "receive_location_p_id"), Orders.str(g, "receive_location_c_id"),
                Orders.str(g, "receive_location_a_id")};
    }

    /** No text, or one of the fields contains it. */
    static boolean matches(String text, String... fields) {
        if (text == null || text.trim().isEmpty()) {
            return true;
        }
        for (String f : fields) {
            if (f != null && f.contains(text.trim())) {
                return true;
            }
        }
        return false;
    }

    /** No area id, or it is one of the stored province / city / county ids (forms and filters name them differently). */
    static boolean inArea(String id, String... ids) {
        if (id == null || id.trim().isEmpty()) {
            return true;
        }
        for (String i : ids) {
            if (id.trim().equals(i)) {
                return true;
            }
        }
        return false;
    }

    /** No route filter, or the route text ("省 市 区") and the stored one contain one another from the start. */
    static boolean sameArea(String filter, String value) {
        if (filter == null || filter.trim().isEmpty()) {
            return true;
        }
        if (value == null || value.trim().isEmpty()) {
            return false;
        }
        String f = filter.trim();
        String v = value.trim();
        return v.startsWith(f) || f.startsWith(v);
    }

    // ---- carrier: quotes and orders ----

    /** C4: a quote on open goods (one live quote per carrier). */
    private Object quote(Req req) {
        User carrier = req.user();
        Orders.Total t = o.total(req.need("goods_id"));
        if (t.owner_u_id == null || !"0".equals(t.issue_type) || !"0".equals(t.total_type)
                || !"1".equals(t.total_status)) {
            throw new ApiException("该货源已停止报价");
        }
        if (!open(t)) {
            throw new ApiException("该货源报价已截止");
        }
        Orders.Bid b = Orders.bidOf(t, carrier.id);
        if (b != null && !"3".equals(b.bid_status)) {
            throw new ApiException("您已报价，可在我的订单中修改报价");
        }
        String money = quoteMoney(req);
        JsonArray lines = lines(req.get("quote_list"));
        if (b == null) {
            b = newBid(t, carrier.id);
        }
        b.time = Wallet.stamp();
        b.tax_rate = req.str("tax_rate", "");
        b.bid_money = money;
        b.lines = lines;
        b.bid_status = "0";
        b.modify_notify_status = "0";
        b.cancel_notify_status = "0";
        b.carrierDeleted = false;
        o.tell(t.owner_u_id, "收到新的报价", Orders.name(carrier) + "对订单" + t.order_no + "报价￥" + money + "。");
        return new JsonObject();
    }

    private Orders.Bid newBid(Orders.Total t, String carrierId) {
        Orders.Bid b = new Orders.Bid();
        b.id = o.newId();
        b.total = t;
        b.carrier_u_id = carrierId;
        b.time = Wallet.stamp();
        t.bids.add(b);
        o.bids.put(b.id, b);
        return b;
    }

    private static String quoteMoney(Req req) {
        String money = Orders.amount(req.need("bid_money"));
        if (new BigDecimal(money).signum() <= 0) {
            throw new ApiException("请输入报价金额");
        }
        return money;
    }

    /** The quote lines ({car_length, car_type, car_count, car_money}) as sent. */
    private static JsonArray lines(JsonElement list) {
        JsonArray lines = new JsonArray();
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                lines.add(Orders.strings(e));
            }
        }
        if (lines.size() == 0) {
            throw new ApiException("请添加子订单信息");
        }
        return lines;
    }

    /** C7: type "0" the carrier's quotes, "-1" the designations to it. */
    private Object carrierOrders(Req req) {
        User carrier = req.user();
        boolean designations = "-1".equals(req.need("type"));
        List<JsonObject> rows = new ArrayList<>();
        for (Orders.Bid b : o.bids.values()) {
            if (!b.carrier_u_id.equals(carrier.id) || b.carrierDeleted || b.designation != designations) {
                continue;
            }
            if (b.designation && "1".equals(b.total.total_type) && "0".equals(b.total.choose_notify_status)) {
                // Cancelled by the owner before the carrier answered: nothing left to answer.
                continue;
            }
            rows.add(o.carrierView(b.total, b));
        }
        return Orders.page(rows, req.str("endDate"));
    }

    /** C7: the designated carrier accepts (the order waits for the advance) or refuses. */
    private Object answerDesignation(Req req) {
        User carrier = req.user();
        Orders.Total t = o.total(req.need("id"));
        Orders.Bid b = Orders.bidOf(t, carrier.id);
        if (b == null || !b.designation) {
            throw new ApiException("订单不存在");
        }
        String answer = answer(req);
        if (!"0".equals(t.choose_notify_status) || !"1".equals(t.total_status)) {
            throw new ApiException("该指定已回应");
        }
        if ("1".equals(t.total_type)) {
            throw new ApiException("货主已取消该订单");
        }
        if ("1".equals(answer)) {
            t.choose_notify_status = "1";
            award(t, b);
            o.tell(t.owner_u_id, "承运商已接受指定", Orders.name(carrier) + "接受了订单" + t.order_no
                    + "，请支付预付款。");
        } else {
            t.choose_notify_status = "2";
            o.tell(t.owner_u_id, "承运商拒绝了指定", Orders.name(carrier) + "拒绝承运订单" + t.order_no + "。");
        }
        return new JsonObject();
    }

    /** C5: the quote for editing (CarrierBaojiaBean). */
    private Object quoteForEdit(Req req) {
        Orders.Bid b = o.bid(req.user(), req.need("bid_id"));
        JsonObject q = new JsonObject();
        q.addProperty("id", b.id);
        q.addProperty("tax_rate", b.tax_rate);
        q.addProperty("bid_money", b.bid_money);
        q.add("detail_list", b.lines);
        return q;
    }

    /** C5: a new amount and lines for a waiting quote; answers no data. */
    private Object updateQuote(Req req) {
        Orders.Bid b = o.bid(req.user(), req.need("bid_id"));
        if (b.designation || !"0".equals(b.bid_status) || !"0".equals(b.total.total_type)
                || !"1".equals(b.total.total_status)) {
            throw new ApiException("当前状态不能修改报价");
        }
        b.bid_money = quoteMoney(req);
        b.lines = lines(req.get("quote_list"));
        b.tax_rate = req.str("tax_rate", b.tax_rate);
        b.modify_notify_status = "0";
        o.tell(b.total.owner_u_id, "报价已修改", Orders.name(req.user()) + "将订单" + b.total.order_no + "的报价修改为￥"
                + b.bid_money + "。");
        return null;
    }

    /** C7 popup: withdraws a waiting quote. */
    private Object withdrawQuote(Req req) {
        Orders.Bid b = o.bid(req.user(), req.need("bid_id"));
        if (b.designation || !"0".equals(b.bid_status)) {
            throw new ApiException("当前状态不能取消报价");
        }
        b.bid_status = "3";
        if ("0".equals(b.total.total_type) && "1".equals(b.total.total_status)) {
            o.tell(b.total.owner_u_id, "承运商取消了报价", Orders.name(req.user()) + "取消了对订单" + b.total.order_no
                    + "的报价。");
        }
        return new JsonObject();
    }

    /** C7 tv_8: hides a quote or designation that came to nothing. */
    private Object deleteQuote(Req req) {
        Orders.Bid b = o.bid(req.user(), req.need("bid_id"));
        boolean over = "2".equals(b.bid_status) || "3".equals(b.bid_status) || "1".equals(b.cancel_notify_status)
                || "1".equals(b.total.total_type)
                || b.designation && "2".equals(b.total.choose_notify_status);
        if (!over) {
            throw new ApiException("当前状态不能删除");
        }
        b.carrierDeleted = true;
        return new JsonObject();
    }

    // ---- carrier: answers to the owner's requests ----

    /** The carried order with a waiting request of that operation_type. */
    private Orders.Total pendingRequest(Req req, String operationType) {
        Orders.Total t = o.carriedTotal(req.user(), req.need("id"));
        if (!operationType.equals(t.operation_type) || !"0".equals(t.operation_response_status)) {
            throw new ApiException("没有待回应的申请");
        }
        return t;
    }

    private static String answer(Req req) {
        String answer = req.need("response_status");
        if (!"1".equals(answer) && !"2".equals(answer)) {
            throw new ApiException("请选择同意或不同意");
        }
        return answer;
    }

    /** Modification: agreed changes are applied and passed on to the sub-orders. */
    private Object answerModify(Req req) {
        Orders.Total t = pendingRequest(req, "1");
        String answer = answer(req);
        if ("1".equals(answer)) {
            apply(t, t.pendingChange);
            o.dispatch.goodsChanged(t);
            o.rollUp(t);
        }
        t.pendingChange = null;
        t.operation_response_status = answer;
        o.tell(t.owner_u_id, "1".equals(answer) ? "承运商同意修改" : "承运商不同意修改",
                "订单" + t.order_no + "的修改申请已" + ("1".equals(answer) ? "生效。" : "被拒绝。"));
        return new JsonObject();
    }

    /**
     * Cancellation: agreed only while no truck carries a sub-order; the undispatched sub-orders are cancelled, the
     * carrier returns the advance and the platform the premium.
     */
    private Object answerCancel(Req req) {
        final Orders.Total t = pendingRequest(req, "2");
        String answer = answer(req);
        if ("1".equals(answer)) {
            for (Orders.Sub s : Orders.liveSubs(t)) {
                if (s.driver_user_id != null) {
                    throw new ApiException("已有车辆承运，不能取消订单");
                }
            }
            User carrier = req.user();
            User owner = o.user(t.owner_u_id);
            if ("1".equals(t.advance_money_status)) {
                server.wallet.pay(carrier, owner, t.advance_money, "退还预付款（订单" + t.order_no + "）");
                t.advance_money_status = "2";
            }
            if ("1".equals(t.insurance_money_status)) {
                server.wallet.income(owner, t.insurance_money_pay, "退还保费（订单" + t.order_no + "）");
                t.insurance_money_status = "2";
            }
            for (Orders.Sub s : Orders.liveSubs(t)) {
                o.dispatch.cancelNow(s);
            }
            t.total_type = "1";
        }
        t.operation_response_status = answer;
        o.tell(t.owner_u_id, "1".equals(answer) ? "承运商同意取消" : "承运商不同意取消",
                "订单" + t.order_no + "的取消申请已" + ("1".equals(answer) ? "生效。" : "被拒绝。"));
        return new JsonObject();
    }

    /** Freight adjustment: agreed, the adjusted amount becomes the freight. */
    private Object answerAdjust(Req req) {
        Orders.Total t = pendingRequest(req, "3");
        String answer = answer(req);
        if ("1".equals(answer)) {
            t.final_money = t.adjust_money;
        }
        t.operation_response_status = answer;
        o.tell(t.owner_u_id, "1".equals(answer) ? "承运商同意调整运费" : "承运商不同意调整运费",
                "订单" + t.order_no + "的运费调整为￥" + t.adjust_money + "的申请已" + ("1".equals(answer) ? "生效。" : "被拒绝。"));
        return new JsonObject();
    }
}
