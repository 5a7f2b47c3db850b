// Backend replacement (test support, not app code): the order model (goods, quotes, sub-orders) of the stand-in for the app's server.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The in-memory order model shared by {@link Goods} (owner &lt;-&gt; carrier: goods, quotes, award, advance, change requests)
 * and {@link Dispatch} (carrier &lt;-&gt; driver: sub-orders, deposits, driver quotes, transport, receipts), plus the two
 * endpoints that serve both sides: my/10000 balance payment and my/10023 sign-receipt photos.
 * <p>
 * A total order (大单) is an owner's goods, or a carrier's own goods (carrier/10041, no owner). Carriers quote on it
 * ({@link Bid}; a designation is a bid made for the designated carrier). The carrier that wins splits it into
 * sub-orders ({@link Sub}), which drivers quote on ({@link DriverBid}; a designation again is a bid for that driver).
 * Every state value is the string of endpoints.md §3. Ids come from one sequence, so an id names one thing only.
 */
public class Orders {
    /** Page size of every paged list. */
    static final int PAGE_SIZE = Wallet.PAGE_SIZE;

    /** The published goods fields, stored as the app sent them (the sender's detail address as send_detail_address). */
    static final String[] GOODS_KEYS = {"load_name", "project_name", "load_weight", "load_volume", "load_count", "single",
            "package_type", "transport_mode", "bid_valid_time", "order_valid_time", "car_length", "car_type",
            "expected_load_money", "remarks", "sign_receipt_require", "if_limit", "limit_datetime", "if_invoice",
            "if_insurance", "insurance_money", "send_location_c_id", "send_location_a_id", "send_location_p_id",
            "send_location_name", "send_detail_address", "send_time", "send_date", "send_org", "sender_name",
            "sender_phone", "receive_location_c_id", "receive_location_a_id", "receive_location_p_id",
            "receive_location_name", "receive_detail_address", "receiver_time", "receive_org", "receiver_name",
            "receiver_phone", "load_pic1", "load_pic2", "load_pic3"};
    static final String[] INVOICE_KEYS = {"type", "head_company_name", "head_company_no", "address", "phone", "bank",
            "bank_no"};
    /** Profile fields never shown to other users. */
    private static final String[] PRIVATE_USER_KEYS = {"balance", "if_set_pay_pwd", "if_pay_credit_money",
            "identity_card_no", "auth_message", "jpush_id", "jpush_tag"};

    final StubServer server;
    final Map<String, Total> totals = new LinkedHashMap<>();
    final Map<String, Bid> bids = new LinkedHashMap<>();
    final Map<String, Sub> subs = new LinkedHashMap<>();
    final Map<String, DriverBid> driverBids = new LinkedHashMap<>();
    /** carrier id -> (driver id -> time added), the carrier's garage (车库). */
    final Map<String, Map<String, Long>> garages = new HashMap<>();
    /** user id -> the time the user first appeared in a search list (the order_time of user rows). */
    private final Map<String, Long> userTimes = new HashMap<>();
    private int nextId = 1001;

    final Goods goods;
    final Dispatch dispatch;

    /** A total order (大单). */
    static class Total {
        String id;
        String order_no;
        /** The owner; null for a carrier's own goods. */
        String owner_u_id;
        /** The carrier that published it (carrier/10041); null for an owner's goods. */
        String publisher_u_id;
        long time;
        String addTime;
        String release_succ_time;
        /** GOODS_KEYS as sent. */
        JsonObject goods = new JsonObject();
        JsonObject invoiceInfo;
        String issue_type = "0";
        String choose_notify_status;
        String total_type = "0";
        String total_status = "1";
        String final_carrier_id;
        String final_money = "";
        String advance_money = "";
        String advance_money_status = "0";
        String adjust_money = "";
        String last_step_money = "";
        String insurance_money_ratio = "";
        String insurance_money_pay = "";
        String insurance_money_status = "0";
        String operation_type;
        String operation_response_status;
        /** The owner's modification waiting for the carrier (operation_type "1"). */
        JsonObject pendingChange;
        String exception_reason;
        String if_appraise_owner = "0";
        String if_appraise_carrier = "0";
        boolean ownerDeleted;
        final List<Bid> bids = new ArrayList<>();
        final List<Sub> subs = new ArrayList<>();

        String g(String key) {
            JsonElement e = goods.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }
    }

    /** A carrier's quote on a total order, or the designation of a carrier (designation = true). */
    static class Bid {
        String id;
        Total total;
        String carrier_u_id;
        long time;
        boolean designation;
        String tax_rate = "";
        String bid_money = "";
        JsonArray lines = new JsonArray();
        String bid_status = "0";
        String modify_notify_status = "0";
        String cancel_notify_status = "0";
        boolean carrierDeleted;
    }

    /** A sub-order (子单) of a total order, carried by one truck. */
    static class Sub {
        String id;
        String sub_order_no;
        Total total;
        String carrier_u_id;
        long time;
        String addTime;
        String release_succ_time;
        String customize_order_no = "";
        String load_weight = "";
        String load_volume = "";
        String load_count = "";
        String car_length = "";
        String car_type = "";
        String car_count = "";
        String expected_load_money = "";
        String money_ratio = "";
        String oil_card_ratio = "";
        String pay_mode = "";
        String issue_type = "0";
        String choose_driver_id;
        String choose_notify_status;
        String sub_type = "0";
        String sub_status = "0";
        String transport_status = "0";
        String transport_last_time;
        String driver_user_id;
        String final_money = "";
        String adjust_money = "";
        String deposit_money = "";
        String deposit_money_status = "0";
        String last_step_money = "";
        String operation_type;
        String operation_response_status;
        String if_sign_receipt = "0";
        String pic_1 = "";
        String pic_2 = "";
        String pic_3 = "";
        String if_appraise_driver = "0";
        String if_appraise_carrier = "0";
        String exception_reason;
        boolean carrierDeleted;
        final List<DriverBid> bids = new ArrayList<>();
    }

    /** A driver's quote on a sub-order, or the designation of a driver (designation = true). */
    static class DriverBid {
        String id;
        Sub sub;
        String driver_u_id;
        long time;
        boolean designation;
        String bid_money = "";
        String bid_status = "0";
        String modify_notify_status = "0";
        String cancel_notify_status = "0";
        boolean driverDeleted;
    }

    Orders(StubServer server) {
        this.server = server;
        goods = new Goods(this);
        dispatch = new Dispatch(this);
    }

    void install() {
        goods.install();
        dispatch.install();
        server.handle("my/10000", this::payBalance);
        server.handle("my/10023", this::signReceipt);
    }

    // ---- my/10000, my/10023 ----

    /** E5: the owner pays the carrier the rest of the freight (total order), or the carrier pays the driver (sub-order). */
    private Object payBalance(Req req) {
        User u = req.user();
        String orderId = req.need("order_id");
        final String amount = amount(req.need("pay_money"));
        if ("0".equals(u.user_type)) {
            final Total t = ownTotal(u, orderId);
            if (!"5".equals(t.total_status) || "1".equals(t.total_type)) {
                throw new ApiException("当前订单不是待付尾款状态");
            }
            // The freight (the adjusted one while an exception order's adjustment waits) less the advance paid
            String freight = "2".equals(t.total_type) && "3".equals(t.operation_type)
                    && "0".equals(t.operation_response_status) ? t.adjust_money : t.final_money;
            checkDue(req, amount, number(freight).subtract("1".equals(t.advance_money_status)
                    ? number(t.advance_money) : BigDecimal.ZERO));
            final User owner = u;
            final User carrier = user(t.final_carrier_id);
            return charge(req, u, amount, "支付尾款（订单" + t.order_no + "）", new Runnable() {
                public void run() {
                    server.wallet.pay(owner, carrier, amount, "支付尾款（订单" + t.order_no + "）");
                    t.last_step_money = amount;
                    t.total_status = "6";
                    tell(carrier.id, "货主已支付尾款", "订单" + t.order_no + "的货主已支付尾款￥" + amount + "，订单已完成。");
                }
            });
        }
        if ("1".equals(u.user_type)) {
            final Sub s = ownSub(u, orderId);
            if (!"4".equals(s.sub_status) || "1".equals(s.sub_type)) {
                throw new ApiException("当前子单不是待付尾款状态");
            }
            checkDue(req, amount, number(s.final_money));
            final User payer = u;
            final User driver = user(s.driver_user_id);
            // The driver's cash share goes to the wallet, the oil-card share (oil_card_ratio) to an oil card
            final String oil = percent(amount, s.oil_card_ratio);
            final String cash = StubServer.money(number(amount).subtract(number(oil)).toPlainString());
            return charge(req, u, amount, "支付运费（子单" + s.sub_order_no + "）", new Runnable() {
                public void run() {
                    server.wallet.pay(payer, driver, cash, "支付运费（子单" + s.sub_order_no + "）");
                    if (number(oil).signum() > 0) {
                        server.wallet.payOilCard(payer, driver, oil, "YK" + s.sub_order_no,
                                "支付油卡运费（子单" + s.sub_order_no + "）");
                    }
                    if ("1".equals(s.deposit_money_status)) {
                        server.wallet.income(payer, s.deposit_money, "退还订金（子单" + s.sub_order_no + "）");
                        s.deposit_money_status = "2";
                    }
                    s.last_step_money = amount;
                    s.sub_status = "5";
                    tell(driver.id, "承运商已支付运费", "子单" + s.sub_order_no + "的运费￥" + amount + "已到账，订单已完成。");
                }
            });
        }
        throw new ApiException("司机无需支付尾款");
    }

    /** pay_money must be the amount due plus the add_money the payer adds to it. */
    private static void checkDue(Req req, String payMoney, BigDecimal due) {
        String add = req.str("add_money");
        String expected = StubServer.money(due.add(number(amount(add == null || add.trim().isEmpty() ? "0" : add)))
                .toPlainString());
        if (number(payMoney).compareTo(number(expected)) != 0) {
            throw new ApiException("支付金额有误，应付￥" + expected);
        }
    }

    /** A18: the sign-receipt photos the driver uploaded for the sub-order. */
    private Object signReceipt(Req req) {
        Sub s = subByNo(req.need("sub_order_no"));
        JsonObject o = new JsonObject();
        o.addProperty("pic_1", s.pic_1);
        o.addProperty("pic_2", s.pic_2);
        o.addProperty("pic_3", s.pic_3);
        return o;
    }

    // ---- payments ----

    /**
     * One payment by payer (PayBean): pay_type "0" checks the pay password and the balance, then runs settle (which
     * moves the money with the wallet and advances the order); "1" answers an Alipay order string and leaves the order
     * unpaid (no Alipay notification reaches this server); other channels are refused.
     */
    JsonObject charge(Req req, User payer, String amount, String subject, Runnable settle) {
        String payType = req.need("pay_type");
        JsonObject pay = new JsonObject();
        if ("0".equals(payType)) {
            if (!"1".equals(payer.if_set_pay_pwd)) {
                throw new ApiException("请先设置支付密码");
            }
            if (!server.accounts.checkPayPwd(payer, req.str("pay_pwd"))) {
                throw new ApiException("支付密码错误");
            }
            if (new BigDecimal(payer.balance).compareTo(new BigDecimal(amount)) < 0) {
                throw new ApiException("余额不足");
            }
            settle.run();
        } else if ("1".equals(payType)) {
            pay.addProperty("var_String", Wallet.alipayOrder(payer, amount, subject));
        } else {
            throw new ApiException("暂不支持该支付方式");
        }
        pay.addProperty("balance", payer.balance);
        return pay;
    }

    // ---- look-ups ----

    String newId() {
        return String.valueOf(nextId++);
    }

    /** "HY20240501" + id for total orders, "ZD..." for sub-orders. */
    static String number(String prefix, long time, String id) {
        return prefix + new SimpleDateFormat("yyyyMMdd").format(new Date(time)) + id;
    }

    User user(String id) {
        User u = id == null ? null : server.accounts.byId(id);
        if (u == null) {
            throw new ApiException("用户不存在");
        }
        return u;
    }

    Total total(String id) {
        Total t = totals.get(id);
        if (t == null) {
            throw new ApiException("订单不存在");
        }
        return t;
    }

    Total totalByNo(String orderNo) {
        for (Total t : totals.values()) {
            if (t.order_no.equals(orderNo)) {
                return t;
            }
        }
        throw new ApiException("订单不存在");
    }

    /** The owner's total order. */
    Total ownTotal(User owner, String id) {
        Total t = total(id);
        if (!owner.id.equals(t.owner_u_id)) {
            throw new ApiException("订单不存在");
        }
        return t;
    }

    /** A total order this carrier carries (won, or published itself). */
    Total carriedTotal(User carrier, String id) {
        Total t = total(id);
        if (!carrier.id.equals(t.final_carrier_id)) {
            throw new ApiException("订单不存在");
        }
        return t;
    }

    Bid bid(User carrier, String id) {
        Bid b = bids.get(id);
        if (b == null || !b.carrier_u_id.equals(carrier.id)) {
            throw new ApiException("报价不存在");
        }
        return b;
    }

    Sub sub(String id) {
        Sub s = subs.get(id);
        if (s == null) {
            throw new ApiException("子单不存在");
        }
        return s;
    }

    Sub subByNo(String subOrderNo) {
        for (Sub s : subs.values()) {
            if (s.sub_order_no.equals(subOrderNo)) {
                return s;
            }
        }
        throw new ApiException("子单不存在");
    }

    /** The carrier's own sub-order. */
    Sub ownSub(User carrier, String id) {
        Sub s = sub(id);
        if (!s.carrier_u_id.equals(carrier.id)) {
            throw new ApiException("子单不存在");
        }
        return s;
    }

    DriverBid driverBid(User driver, String id) {
        DriverBid b = driverBids.get(id);
        if (b == null || !b.driver_u_id.equals(driver.id)) {
            throw new ApiException("报价不存在");
        }
        return b;
    }

    /** The driver's bid (or designation) on the sub-order, or null. */
    static DriverBid bidOf(Sub s, String driverId) {
        for (DriverBid b : s.bids) {
            if (b.driver_u_id.equals(driverId)) {
                return b;
            }
        }
        return null;
    }

    /** The carrier's bid (or designation) on the total order, or null. */
    static Bid bidOf(Total t, String carrierId) {
        for (Bid b : t.bids) {
            if (b.carrier_u_id.equals(carrierId)) {
                return b;
            }
        }
        return null;
    }

    /** Sub-orders that are not cancelled. */
    static List<Sub> liveSubs(Total t) {
        List<Sub> l = new ArrayList<>();
        for (Sub s : t.subs) {
            if (!"1".equals(s.sub_type)) {
                l.add(s);
            }
        }
        return l;
    }

    static BigDecimal subLoadWeight(Total t) {
        BigDecimal w = BigDecimal.ZERO;
        for (Sub s : liveSubs(t)) {
            w = w.add(number(s.load_weight));
        }
        return w;
    }

    /** Quotes (not designations) that were not withdrawn. */
    static int bidCount(Total t) {
        int n = 0;
        for (Bid b : t.bids) {
            if (!b.designation && !"3".equals(b.bid_status)) {
                n++;
            }
        }
        return n;
    }

    static int bidCount(Sub s) {
        int n = 0;
        for (DriverBid b : s.bids) {
            if (!b.designation && !"3".equals(b.bid_status)) {
                n++;
            }
        }
        return n;
    }

    /** True while a change request of either side waits for its answer. */
    static boolean pending(String operationType, String responseStatus) {
        return operationType != null && "0".equals(responseStatus);
    }

    // ---- state shared by both sides ----

    /**
     * The owner's goods are delivered when the whole weight is dispatched and every live sub-order was received by the
     * carrier (sub_status 4 or 5): total_status 3 -&gt; 4, awaiting the owner's receipt.
     */
    void rollUp(Total t) {
        if (t.owner_u_id == null || !"3".equals(t.total_status) || "1".equals(t.total_type)) {
            return;
        }
        List<Sub> live = liveSubs(t);
        if (live.isEmpty() || subLoadWeight(t).compareTo(number(t.g("load_weight"))) < 0) {
            return;
        }
        for (Sub s : live) {
            if (!"4".equals(s.sub_status) && !"5".equals(s.sub_status)) {
                return;
            }
        }
        t.total_status = "4";
        tell(t.owner_u_id, "货物已送达", "订单" + t.order_no + "的货物已全部送达，请确认收货。");
    }

    /** Hook for the ratings (my/10008): marks the rated party of the order as rated (if_appraise_&lt;role&gt; "1"). */
    public void rated(String orderType, String orderId, String ratedUserType) {
        synchronized (server) {
            rate(orderType, orderId, ratedUserType);
        }
    }

    private void rate(String orderType, String orderId, String ratedUserType) {
        if ("0".equals(orderType) && totals.containsKey(orderId)) {
            Total t = totals.get(orderId);
            if ("0".equals(ratedUserType)) {
                t.if_appraise_owner = "1";
            } else if ("1".equals(ratedUserType)) {
                t.if_appraise_carrier = "1";
            }
        } else if ("1".equals(orderType) && subs.containsKey(orderId)) {
            Sub s = subs.get(orderId);
            if ("1".equals(ratedUserType)) {
                s.if_appraise_carrier = "1";
            } else if ("2".equals(ratedUserType)) {
                s.if_appraise_driver = "1";
            }
        }
    }

    /** A message to the user (no-op for a null id). */
    void tell(String userId, String title, String content) {
        User u = userId == null ? null : server.accounts.byId(userId);
        if (u != null) {
            server.messages.add(u, title, content);
        }
    }

    // ---- views (the app's beans) ----

    /** A user as others see it (UserBean without the private fields). */
    JsonObject publicUser(User u) {
        if (u == null) {
            return null;
        }
        JsonObject o = server.gson().toJsonTree(u).getAsJsonObject();
        for (String k : PRIVATE_USER_KEYS) {
            o.remove(k);
        }
        return o;
    }

    JsonObject publicUser(String id) {
        return id == null ? null : publicUser(server.accounts.byId(id));
    }

    /** The name shown for a company user: company, else person, else phone. */
    static String name(User u) {
        if (u == null) {
            return "";
        }
        if (u.company_name != null && !u.company_name.isEmpty()) {
            return u.company_name;
        }
        return personName(u);
    }

    /** The person's name, else the phone. */
    static String personName(User u) {
        return u.user_name != null && !u.user_name.isEmpty() ? u.user_name : u.phone;
    }

    /** A user row of a search list (OwnerFindCarrierBean, CarrierFindCarBean). */
    JsonObject userRow(User u, long time) {
        JsonObject o = publicUser(u);
        o.addProperty("order_time", String.valueOf(time));
        return o;
    }

    /** When the user first appeared in a search list: the stable order_time of user rows. */
    long userTime(User u) {
        Long t = userTimes.get(u.id);
        if (t == null) {
            t = Wallet.stamp();
            userTimes.put(u.id, t);
        }
        return t;
    }

    /** Every account with that user_type, oldest first. */
    List<User> users(String userType) {
        List<User> l = new ArrayList<>();
        for (User u : server.accounts.all()) {
            if (userType.equals(u.user_type)) {
                l.add(u);
            }
        }
        return l;
    }

    /**
     * The total order with everything the owner and carrier screens read (OwnerOrderBean, OwnerOrderDetialBean,
     * CarrierFindGoodsBean, CarrierOrderBigBean).
     */
    JsonObject totalView(Total t) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : t.goods.entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        o.addProperty("id", t.id);
        o.addProperty("order_no", t.order_no);
        o.addProperty("order_time", String.valueOf(t.time));
        o.addProperty("addTime", t.addTime);
        o.addProperty("release_succ_time", t.release_succ_time);
        if (t.invoiceInfo != null) {
            o.add("invoiceInfo", t.invoiceInfo);
        }
        User owner = t.owner_u_id == null ? null : server.accounts.byId(t.owner_u_id);
        if (owner != null) {
            o.addProperty("owner_u_id", owner.id);
            o.addProperty("owner_user_name", personName(owner));
            o.addProperty("owner_user_photo", owner.user_photo);
            o.addProperty("company_name", name(owner));
        }
        o.addProperty("issue_type", t.issue_type);
        o.addProperty("choose_notify_status", t.choose_notify_status);
        o.addProperty("total_type", t.total_type);
        o.addProperty("total_status", t.total_status);
        o.addProperty("bid_count", bidCount(t));
        o.addProperty("final_carrier_id", t.final_carrier_id);
        o.addProperty("final_money", t.final_money);
        o.addProperty("advance_money", t.advance_money);
        o.addProperty("advance_money_status", t.advance_money_status);
        o.addProperty("adjust_money", t.adjust_money);
        o.addProperty("last_step_money", t.last_step_money);
        o.addProperty("insurance_money_ratio", t.insurance_money_ratio);
        o.addProperty("insurance_money_pay", t.insurance_money_pay);
        o.addProperty("insurance_money_status", t.insurance_money_status);
        o.addProperty("operation_type", t.operation_type);
        o.addProperty("operation_response_status", t.operation_response_status);
        o.addProperty("exception_reason", t.exception_reason);
        o.addProperty("if_appraise_owner", t.if_appraise_owner);
        o.addProperty("if_appraise_carrier", t.if_appraise_carrier);
        o.addProperty("sub_order_count", String.valueOf(liveSubs(t).size()));
        o.addProperty("sub_load_weight", subLoadWeight(t).stripTrailingZeros().toPlainString());
        String carrierId = t.final_carrier_id;
        for (Bid b : t.bids) {
            if (b.designation) {
                o.addProperty("choose_bid_record_id", b.id);
                if (carrierId == null) {
                    carrierId = b.carrier_u_id;
                }
            }
        }
        if (carrierId != null && t.owner_u_id != null) {
            o.add("protoCarrierInfo4List", publicUser(carrierId));
        }
        return o;
    }

    /** The total order as the carrier sees it through its bid or designation (CarrierOrderBigBean, carrier/10006). */
    JsonObject carrierView(Total t, Bid b) {
        JsonObject o = totalView(t);
        o.addProperty("customize_order_no", t.order_no);
        if (b != null) {
            o.addProperty("bid_id", b.id);
            o.addProperty("bid_money", b.bid_money);
            o.addProperty("tax_rate", b.tax_rate);
            o.addProperty("bid_status", b.bid_status);
            o.addProperty("modify_notify_status", b.modify_notify_status);
            o.addProperty("cancel_notify_status", b.cancel_notify_status);
            if (!"1".equals(b.bid_status)) {
                // "我的报价" while not (yet) selected.
                o.addProperty("final_money", b.bid_money);
            }
        }
        return o;
    }

    /** The sub-order with its goods (from the total order) and its state, as the carrier sees it. */
    JsonObject subView(Sub s) {
        Total t = s.total;
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : t.goods.entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        if (t.invoiceInfo != null) {
            o.add("invoiceInfo", t.invoiceInfo);
        }
        o.addProperty("id", s.id);
        o.addProperty("sub_order_no", s.sub_order_no);
        o.addProperty("order_no", t.order_no);
        o.addProperty("total_id", t.id);
        o.addProperty("customize_order_no", s.customize_order_no);
        o.addProperty("order_time", String.valueOf(s.time));
        o.addProperty("addTime", s.addTime);
        o.addProperty("release_succ_time", s.release_succ_time);
        o.addProperty("load_weight", s.load_weight);
        o.addProperty("load_volume", s.load_volume);
        o.addProperty("load_count", s.load_count);
        if (!s.car_length.isEmpty()) {
            o.addProperty("car_length", s.car_length);
        }
        if (!s.car_type.isEmpty()) {
            o.addProperty("car_type", s.car_type);
        }
        o.addProperty("car_count", s.car_count);
        o.addProperty("expected_load_money", s.expected_load_money);
        o.addProperty("money_ratio", s.money_ratio);
        o.addProperty("oil_card_ratio", s.oil_card_ratio);
        o.addProperty("pay_mode", s.pay_mode);
        o.addProperty("issue_type", s.issue_type);
        o.addProperty("choose_notify_status", s.choose_notify_status);
        o.addProperty("sub_type", s.sub_type);
        o.addProperty("sub_status", s.sub_status);
        o.addProperty("transport_status", s.transport_status);
        o.addProperty("transport_last_time", s.transport_last_time);
        o.addProperty("bid_count", bidCount(s));
        o.addProperty("final_money", s.final_money);
        o.addProperty("adjust_money", s.adjust_money);
        o.addProperty("deposit_money", s.deposit_money);
        o.addProperty("deposit_money_status", s.deposit_money_status);
        o.addProperty("last_step_money", s.last_step_money);
        o.addProperty("operation_type", s.operation_type);
        o.addProperty("operation_response_status", s.operation_response_status);
        o.addProperty("if_sign_receipt", s.if_sign_receipt);
        o.addProperty("if_appraise_driver", s.if_appraise_driver);
        o.addProperty("if_appraise_carrier", s.if_appraise_carrier);
        o.addProperty("exception_reason", s.exception_reason);
        User carrier = server.accounts.byId(s.carrier_u_id);
        o.addProperty("carrier_u_id", s.carrier_u_id);
        o.addProperty("carrier_user_name", name(carrier));
        o.addProperty("carrier_user_photo", carrier == null ? null : carrier.user_photo);
        User owner = t.owner_u_id == null ? null : server.accounts.byId(t.owner_u_id);
        if (owner != null) {
            o.addProperty("owner_u_id", owner.id);
            o.addProperty("owner_user_name", name(owner));
        }
        User driver = s.driver_user_id == null ? null : server.accounts.byId(s.driver_user_id);
        if (driver != null) {
            o.addProperty("driver_user_id", driver.id);
            o.addProperty("driver_user_name", personName(driver));
            o.addProperty("driver_user_photo", driver.user_photo);
            o.addProperty("driver_phone", driver.phone);
            o.addProperty("driver_car_no", driver.car_no);
            o.addProperty("driver_stars", driver.stars);
        }
        String shown = s.driver_user_id != null ? s.driver_user_id : s.choose_driver_id;
        if (shown != null) {
            o.add("chooseDriverInfo", publicUser(shown));
        }
        return o;
    }

    /** The sub-order as the driver sees it through the bid or designation (CarOrderBean, driver/10008). */
    JsonObject driverView(DriverBid b) {
        JsonObject o = subView(b.sub);
        if (!"1".equals(b.bid_status)) {
            // Someone else's truck is none of this driver's business.
            for (String k : new String[]{"driver_user_id", "driver_user_name", "driver_user_photo", "driver_phone",
                    "driver_car_no", "driver_stars", "chooseDriverInfo"}) {
                o.remove(k);
            }
        }
        o.addProperty("bid_id", b.id);
        o.addProperty("bid_money", b.bid_money);
        o.addProperty("bid_status", b.bid_status);
        o.addProperty("modify_notify_status", b.modify_notify_status);
        o.addProperty("cancel_notify_status", b.cancel_notify_status);
        return o;
    }

    /** One page (§1.4): newest order_time first, only rows before endDate when it is set. */
    static List<JsonObject> page(List<JsonObject> rows, String endDate) {
        long end = endDate == null || endDate.trim().isEmpty() ? Long.MAX_VALUE : Long.parseLong(endDate.trim());
        List<JsonObject> sorted = new ArrayList<>(rows);
        Collections.sort(sorted, new Comparator<JsonObject>() {
            public int compare(JsonObject a, JsonObject b) {
                return Long.compare(time(b), time(a));
            }
        });
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : sorted) {
            if (out.size() < PAGE_SIZE && time(o) < end) {
                out.add(o);
            }
        }
        return out;
    }

    private static long time(JsonObject row) {
        return Long.parseLong(row.get("order_time").getAsString());
    }

    // ---- values ----

    /** A numeric string as a number ("" and junk count as 0). */
    static BigDecimal number(String s) {
        try {
            return s == null || s.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** An amount the user typed: a non-negative number, as money with 2 places. */
    static String amount(String s) {
        try {
            BigDecimal v = new BigDecimal(s.trim());
            if (v.signum() < 0) {
                throw new ApiException("请输入正确的金额");
            }
            return StubServer.money(v.toPlainString());
        } catch (NumberFormatException e) {
            throw new ApiException("请输入正确的金额");
        }
    }

    /** percent % of value, as money. */
    static String percent(String value, String percent) {
        return StubServer.money(number(value).multiply(number(percent))
                .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).toPlainString());
    }

    /** The string values of a JSON object sent by the app (nested values as JSON text). */
    static JsonObject strings(JsonElement e) {
        JsonObject o = new JsonObject();
        if (e != null && e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                if (!f.getValue().isJsonNull()) {
                    o.addProperty(f.getKey(), f.getValue().isJsonPrimitive() ? f.getValue().getAsString()
                            : f.getValue().toString());
                }
            }
        }
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    // ---- test access ----

    /** The total order with that order_no as the owner sees it (owner/10006), or null. */
    public JsonObject totalOrder(String orderNo) {
        synchronized (server) {
            for (Total t : totals.values()) {
                if (t.order_no.equals(orderNo)) {
                    return totalView(t);
                }
            }
            return null;
        }
    }

    /** The sub-order with that sub_order_no as its carrier sees it (carrier/10009), or null. */
    public JsonObject subOrder(String subOrderNo) {
        synchronized (server) {
            for (Sub s : subs.values()) {
                if (s.sub_order_no.equals(subOrderNo)) {
                    return subView(s);
                }
            }
            return null;
        }
    }
}
