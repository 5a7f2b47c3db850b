// Backend replacement (test support, not app code): wallets, bills, bank cards, withdrawals, credit deposits and oil cards of the stand-in for the app's server.
package stubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Money between accounts: {@link #pay} and {@link #income} move balances and write a bill (账单) per side.
 * Endpoints: my/10004-10007 bank cards and bills, my/10016 withdraw, carrier/10015 and driver/10010 credit deposit,
 * driver/10019 oil cards (the oil-card share of the freight a carrier pays a driver, {@link #payOilCard}).
 * my/10005 also takes FeedbackActivity's feedback (意见反馈): a content param instead of card fields.
 */
public class Wallet {
    /** Rows per page of every paged list. */
    static final int PAGE_SIZE = 10;

    private static long lastStamp;

    private final StubServer server;
    /** user id -> bills, oldest first. */
    private final Map<String, List<Bill>> bills = new HashMap<>();
    /** user id -> bank cards, oldest first. */
    private final Map<String, List<BankCard>> cards = new HashMap<>();
    /** user id -> feedback texts (意见反馈), oldest first. */
    private final Map<String, List<String>> feedback = new HashMap<>();
    /** user id -> oil cards, oldest first. */
    private final Map<String, List<OilCard>> oilCards = new HashMap<>();
    private int nextBillId = 1;
    private int nextCardId = 1;

    /** One bill row (JiaoyiMingxiBean). */
    static class Bill {
        String id;
        String order_time;
        String title;
        String money;
        String balance;
        String addTime;
    }

    /** One bank card (BankCardBean). */
    static class BankCard {
        String id;
        String user_name;
        String bank_name;
        String bank_no;
        String card_type;
    }

    /** One oil card record (OilCardBean). */
    static class OilCard {
        String oil_card_no;
        String order_time;
    }

    Wallet(StubServer server) {
        this.server = server;
    }

    void install() {
        server.handle("my/10004", req -> list(cards, req.user()));
        server.handle("my/10005", this::addCard);
        server.handle("my/10006", this::deleteCard);
        server.handle("my/10007", req -> page(list(bills, req.user()), req.str("endDate"), BILL_TIME));
        server.handle("my/10016", this::withdraw);
        server.handle("carrier/10015", this::payCredit);
        server.handle("driver/10010", this::payCredit);
        server.handle("driver/10019", req -> page(list(oilCards, req.user()), req.str("endDate"), OIL_TIME));
    }

    // ---- money ----

    /** from pays amount to to (null = the platform): refused with "余额不足" when from's balance is lower. */
    public void pay(User from, User to, String amount, String title) {
        synchronized (server) {
            BigDecimal money = new BigDecimal(amount);
            if (new BigDecimal(from.balance).compareTo(money) < 0) {
                throw new ApiException("余额不足");
            }
            change(from, money.negate(), title);
            if (to != null) {
                change(to, money, title);
            }
        }
    }

    /** Money into to's wallet from outside (refunds and the like). */
    public void income(User to, String amount, String title) {
        synchronized (server) {
            change(to, new BigDecimal(amount), title);
        }
    }

    private void change(User u, BigDecimal money, String title) {
        u.balance = StubServer.money(new BigDecimal(u.balance).add(money).toPlainString());
        long now = stamp();
        Bill b = new Bill();
        b.id = String.valueOf(nextBillId++);
        b.order_time = String.valueOf(now);
        b.title = title;
        b.money = (money.signum() < 0 ? "" : "+") + StubServer.money(money.toPlainString());
        b.balance = u.balance;
        b.addTime = time(now);
        list(bills, u).add(b);
    }

    // ---- bank cards and withdrawals ----

    private Object addCard(Req req) {
        // FeedbackActivity sends its text here too: content instead of card fields
        if (req.str("content") != null) {
            list(feedback, req.user()).add(req.need("content"));
            return new JsonObject();
        }
        BankCard c = new BankCard();
        c.id = String.valueOf(nextCardId++);
        c.user_name = req.str("user_name");
        c.bank_name = req.need("bank_name");
        c.bank_no = req.need("bank_no");
        c.card_type = req.str("card_type", "0");
        list(cards, req.user()).add(c);
        return new JsonObject();
    }

    private Object deleteCard(Req req) {
        String id = req.need("id");
        for (Iterator<BankCard> it = list(cards, req.user()).iterator(); it.hasNext(); ) {
            if (it.next().id.equals(id)) {
                it.remove();
                return new JsonObject();
            }
        }
        throw new ApiException("银行卡不存在");
    }

    private Object withdraw(Req req) {
        User u = req.user();
        BankCard card = null;
        for (BankCard c : list(cards, u)) {
            if (c.id.equals(req.need("bank_id"))) {
                card = c;
            }
        }
        if (card == null) {
            throw new ApiException("请选择银行卡");
        }
        BigDecimal money;
        try {
            money = new BigDecimal(req.need("money"));
        } catch (NumberFormatException e) {
            throw new ApiException("请输入正确的金额");
        }
        if (money.signum() <= 0) {
            throw new ApiException("请输入正确的金额");
        }
        String no = card.bank_no;
        pay(u, null, money.toPlainString(), "提现到银行卡（尾号" + no.substring(Math.max(0, no.length() - 4)) + "）");
        System.out.println("[stub] withdrawal of " + StubServer.money(money.toPlainString()) + " by user " + u.id
                + " to card " + no);
        return new JsonObject();
    }

    // ---- credit deposit ----

    /** carrier/10015 and driver/10010: the credit deposit (信用金) of the config amount for the caller's role. */
    private Object payCredit(Req req) {
        User u = req.user();
        if ("1".equals(u.if_pay_credit_money)) {
            throw new ApiException("已缴纳信用金");
        }
        String amount = server.refData.config()
                .get("carrier/10015".equals(req.path) ? "carrier_credit_money" : "drvier_credit_money").getAsString();
        String payType = req.need("pay_type");
        JsonObject pay = new JsonObject();
        if ("0".equals(payType)) {
            if (!server.accounts.checkPayPwd(u, req.str("pay_pwd"))) {
                throw new ApiException("支付密码错误");
            }
            pay(u, null, amount, "缴纳信用金");
            u.if_pay_credit_money = "1";
        } else if ("1".equals(payType)) {
            // No Alipay notification reaches this server: the order stays unpaid.
            pay.addProperty("var_String", alipayOrder(u, amount, "信用金"));
        } else {
            throw new ApiException("暂不支持该支付方式");
        }
        pay.addProperty("balance", u.balance);
        return pay;
    }

    /** A stand-in Alipay order string (never settled here: no notification reaches this server). */
    static String alipayOrder(User u, String amount, String subject) {
        return "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + stamp() + "_" + u.id
                + "&total_amount=" + StubServer.money(amount) + "&subject=" + subject;
    }

    // ---- feedback and oil cards ----

    /** The feedback texts a user has sent (my/10005 with content), oldest first. */
    public List<String> feedback(User u) {
        synchronized (server) {
            return new ArrayList<>(list(feedback, u));
        }
    }

    /** from pays amount onto an oil card for driver (a row of driver/10019), not into the driver's wallet. */
    void payOilCard(User from, User driver, String amount, String oilCardNo, String title) {
        synchronized (server) {
            pay(from, null, amount, title);
            OilCard c = new OilCard();
            c.oil_card_no = oilCardNo;
            c.order_time = String.valueOf(stamp());
            list(oilCards, driver).add(c);
        }
    }

    // ---- shared helpers ----

    /** Reads a row's order_time. */
    interface Time<T> {
        String of(T row);
    }

    private static final Time<Bill> BILL_TIME = new Time<Bill>() {
        public String of(Bill row) {
            return row.order_time;
        }
    };
    private static final Time<OilCard> OIL_TIME = new Time<OilCard>() {
        public String of(OilCard row) {
            return row.order_time;
        }
    };

    private static <T> List<T> list(Map<String, List<T>> map, User u) {
        List<T> l = map.get(u.id);
        if (l == null) {
            l = new ArrayList<>();
            map.put(u.id, l);
        }
        return l;
    }

    /** One page (§1.4): rows (oldest first) newest first, only those before endDate when it is set. */
    static <T> List<T> page(List<T> rows, String endDate, Time<T> time) {
        long end = endDate == null || endDate.trim().isEmpty() ? Long.MAX_VALUE : Long.parseLong(endDate.trim());
        List<T> out = new ArrayList<>();
        for (int i = rows.size() - 1; i >= 0 && out.size() < PAGE_SIZE; i--) {
            if (Long.parseLong(time.of(rows.get(i))) < end) {
                out.add(rows.get(i));
            }
        }
        return out;
    }

    /** Now in epoch ms, strictly increasing across calls so paging by order_time never skips a row. */
    static synchronized long stamp() {
        lastStamp = Math.max(System.currentTimeMillis(), lastStamp + 1);
        return lastStamp;
    }

    /** A display time (addTime). */
    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
