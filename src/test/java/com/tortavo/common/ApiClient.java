package com.tortavo.common;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Another app on another phone: posts RequestBeans ({base, params, paramObj}) to the backend replacement for one
 * account, so a test can bring the other side of a job to the state it needs. The token is the account's current
 * session on the server, so the app under test may log in to the same account.
 */
public class ApiClient {
    private static final Gson GSON = new Gson();

    public final String userType;
    public final String phone;
    public final String password;
    /** UserBean.id, set by login. */
    public String id;

    public ApiClient(String userType, String phone, String password) {
        this.userType = userType;
        this.phone = phone;
        this.password = password;
    }

    /** A new account of that role made through the server's own endpoints (SMS code, register), logged in. */
    public static ApiClient register(String userType, String phone, String password) {
        ApiClient c = new ApiClient(userType, phone, password);
        c.post("common/10001", "user_type", userType, "phone", phone);
        c.post("common/10002", "user_type", userType, "phone", phone, "code_no", Backend.server().lastSmsCode(phone),
                "password", password, "confirm_password", password);
        c.login();
        return c;
    }

    /**
     * A new account of that role with the pay password OrderFlow.PAY_PWD and 100000.00 in the wallet (a top-up the
     * back office books).
     */
    public static ApiClient payer(String userType) {
        ApiClient payer = register(userType, Backend.freePhone(), OrderFlow.PASSWORD);
        payer.setPayPwd(OrderFlow.PAY_PWD);
        Backend.server().wallet.income(Backend.server().user(userType, payer.phone), "100000", "充值");
        return payer;
    }

    /** The owner pays the advance of the chosen goods from the wallet (owner/10011 as OwnerPayActivity sends it). */
    public static void payAdvance(ApiClient owner, JsonObject goods) {
        JsonObject order = owner.post("owner/10006", "order_no", goods.get("order_no").getAsString()).getAsJsonObject();
        owner.post("owner/10011", "pay_type", "0", "pay_pwd", OrderFlow.PAY_PWD, "advance_money",
                order.get("advance_money").getAsString(), "total_order_id", order.get("id").getAsString(),
                "insurance_money_pay", 0f);
    }

    /**
     * The carrier quotes 10000 on this owner's goods and the owner picks that quote (owner/10010): the order waits
     * for the advance.
     */
    public void award(ApiClient carrier, JsonObject goods) {
        carrier.quote(goods.get("id").getAsString(), "10000", "0");
        JsonArray quotes = post("owner/10007", "order_no", goods.get("order_no").getAsString()).getAsJsonArray();
        post("owner/10010", "bid_id", quotes.get(quotes.size() - 1).getAsJsonObject().get("id").getAsString());
    }

    /** Tomorrow's date as the forms write it. */
    public static String tomorrow() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86400000L));
    }

    /** common/10003: the account's profile (UserBean). */
    public JsonObject login() {
        JsonObject user = post("common/10003", "user_type", userType, "jpush_id", "", "jpush_tag", "0", "phone", phone,
                "password", password).getAsJsonObject();
        id = user.get("id").getAsString();
        return user;
    }

    /** my/10011 + my/10012: sets the pay password with the SMS code from the server's log. */
    public void setPayPwd(String payPwd) {
        post("my/10011", "user_type", userType, "phone", phone);
        post("my/10012", "phone", phone, "code_no", Backend.server().lastSmsCode(phone), "pay_pwd", payPwd,
                "confirm_pay_pwd", payPwd);
    }

    /** Posts params given as key, value, ...; answers data, fails unless base.code is "000". */
    public JsonElement post(String path, Object... keyValues) {
        return postObj(path, map(keyValues), null);
    }

    /** Posts params and paramObj; answers data, fails unless base.code is "000". */
    public JsonElement postObj(String path, Map<String, Object> params, Map<String, Object> paramObj) {
        JsonObject answer = call(path, params, paramObj);
        JsonObject base = answer.getAsJsonObject("base");
        if (!"000".equals(base.get("code").getAsString())) {
            throw new AssertionError(path + " answered " + base);
        }
        return answer.get("data");
    }

    /** The whole answer {base, data} of one request. */
    private JsonObject call(String path, Map<String, Object> params, Map<String, Object> paramObj) {
        Map<String, Object> body = new LinkedHashMap<>();
        Map<String, String> base = new LinkedHashMap<>();
        stubserver.User u = Backend.server().user(userType, phone);
        if (id != null && u != null) {
            base.put("token", u.getToken());
            base.put("uid", id);
            base.put("user_type", userType);
        }
        body.put("base", base);
        if (params != null) {
            body.put("params", params);
        }
        if (paramObj != null) {
            body.put("paramObj", paramObj);
        }
        byte[] json = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        return new JsonParser().parse(http(path + "?ver=1.0", "application/json; charset=utf-8", json))
                .getAsJsonObject();
    }

    /** POST upload (one file, part "file"): the URL the server serves it at. */
    public static String upload(String fileName, byte[] content) {
        String boundary = "ApiClientBoundary" + System.nanoTime();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] head = ("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + fileName
                + "\"\r\nContent-Type: image/*\r\n\r\n").getBytes(StandardCharsets.UTF_8);
        out.write(head, 0, head.length);
        out.write(content, 0, content.length);
        byte[] tail = ("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8);
        out.write(tail, 0, tail.length);
        JsonObject answer = new JsonParser().parse(http("upload", "multipart/form-data; boundary=" + boundary,
                out.toByteArray())).getAsJsonObject();
        return answer.getAsJsonObject("data").get("path").getAsString();
    }

    /** key, value, ... as a map. */
    public static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    private static String http(String path, String contentType, byte[] body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(Backend.server().baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", contentType);
            try (OutputStream os = c.getOutputStream()) {
                os.write(body);
            }
            return new String(Backend.read(c.getInputStream()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("POST " + path + " failed", e);
        }
    }

    // ---- goods and quotes (owner <-> carrier) as those apps send them ----

    /**
     * This carrier's verification (carrier/10002 as VeryCarrierActivity sends it) approved by the back office: the
     * company and main route ("省 市 区"), based where the route starts (北京市 东城区 or 上海市 黄浦区).
     */
    public ApiClient verified(String company, String pathFrom, String pathTo) {
        String[] base = pathFrom.startsWith("上海市") ? new String[]{"310000", "310100", "310101", "上海市 上海市 黄浦区"}
                : new String[]{"110000", "110100", "110101", "北京市 北京市 东城区"};
        post("carrier/10002", "user_photo", "", "company_pic", "", "company_pic2", "", "company_pic3", "",
                "user_name", "承运人" + phone.substring(phone.length() - 4), "identity_card_no", "110101199001011234",
                "company_name", company, "location_p_id", base[0], "location_c_id", base[1], "location_a_id", base[2],
                "location_name", base[3], "primary_path_from", pathFrom, "primary_path_to", pathTo);
        Backend.server().review(userType, phone, true, null);
        return this;
    }

    /**
     * The goods as GoodsAddFragment sends them (owner/10003, and a carrier's own goods, carrier/10041) from 北京市 东城区
     * to 上海市 黄浦区, sent tomorrow; extra key, value pairs replace the defaults.
     */
    public static Map<String, Object> goods(String loadName, Object... extra) {
        Map<String, Object> params = map("if_limit", "0", "if_invoice", "0", "if_insurance", "0", "load_name", loadName,
                "project_name", "项目" + loadName, "load_weight", "20", "load_volume", "30", "load_count", "100",
                "single", "1.2米", "package_type", "木箱", "transport_mode", "整车", "bid_valid_time", "",
                "car_length", "9.6米", "car_type", "厢式", "expected_load_money", "", "remarks", "轻放",
                "sign_receipt_require", "原件", "type", "", "head_company_name", "", "head_company_no", "",
                "address", "", "phone", "", "bank", "", "bank_no", "", "insurance_money", "", "choose_carrier_id", "",
                "send_location_c_id", "110100", "send_location_a_id", "110101", "send_location_p_id", "110000",
                "send_location_name", "北京市 北京市 东城区", "detail_address", "长安街1号", "send_time", "8:00至18:00",
                "send_date", tomorrow(), "send_org", "发货公司", "sender_name", "张三", "sender_phone", "13800000001",
                "receive_location_c_id", "310100", "receive_location_a_id", "310101", "receive_location_p_id", "310000",
                "receive_location_name", "上海市 上海市 黄浦区", "receive_detail_address", "南京路2号",
                "receiver_time", tomorrow(), "receive_org", "收货公司", "receiver_name", "李四",
                "receiver_phone", "13800000002");
        params.putAll(map(extra));
        return params;
    }

    /** This owner publishes the goods (owner/10003). Answers the goods as the owner's list shows them. */
    public JsonObject publish(String loadName, Object... extra) {
        postObj("owner/10003", goods(loadName, extra), null);
        for (JsonElement row : post("owner/10005", "type", "1", "endDate", "").getAsJsonArray()) {
            if (loadName.equals(row.getAsJsonObject().get("load_name").getAsString())) {
                return row.getAsJsonObject();
            }
        }
        throw new AssertionError("the published goods are not listed: " + loadName);
    }

    /** This carrier quotes on the goods (carrier/10007 as CarrierBaojiaAddActivity sends it): one line, tax added. */
    public void quote(String goodsId, String lineMoney, String taxRate) {
        java.math.BigDecimal money = new java.math.BigDecimal(lineMoney).multiply(java.math.BigDecimal.valueOf(100)
                .add(new java.math.BigDecimal(taxRate))).divide(java.math.BigDecimal.valueOf(100));
        postObj("carrier/10007", null, map("tax_rate", taxRate, "bid_money", money.toPlainString(), "goods_id", goodsId,
                "quote_list", java.util.Collections.singletonList(map("car_length", "9.6米", "car_type", "厢式",
                        "car_count", "1", "car_money", lineMoney))));
    }
}
