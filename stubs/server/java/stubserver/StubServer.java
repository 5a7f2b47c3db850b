// Backend replacement (test support, not app code): the stand-in for the app's server, on 127.0.0.1, state in memory.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The app's backend: every endpoint is POST /&lt;path&gt;?ver=1.0 with a RequestBean body, answered with
 * {base:{code,msg},data}. Also serves POST /upload (multipart part "file"), GET /files/&lt;name&gt; for uploads,
 * the app's web pages and the APK download that config names.
 * <p>
 * Settings (system properties read by the constructor; the opening balance also by its setter): {@code server.port}
 * (default 8089), {@code stub.opening_balance} (wallet balance of a new account, default "0"),
 * {@code stub.auto_approve} (verifications approved at once when "true"; otherwise they stay "1" until {@link #review}).
 */
public class StubServer {
    public static final String OK = "000";
    public static final String TOKEN_REFUSED = "203";
    public static final String NOT_FOUND = "404";

    /** Web pages the app opens in MyWebActivity, by path. */
    private static final String[][] PAGES = {
            {"/agreement/user", "pages/agreement_user.html"},
            {"/jzt_ht/a/aboutus", "pages/aboutus.html"},
            {"/jzt_ht/a/toubaoxuzhi", "pages/toubaoxuzhi.html"},
    };

    private final int port;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, Boolean> tokenChecked = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private int fileSeq = 1;
    private String openingBalance = System.getProperty("stub.opening_balance", "0");
    private final boolean autoApprove = Boolean.parseBoolean(System.getProperty("stub.auto_approve", "false"));
    private HttpServer http;

    public final ReferenceData refData;
    public final Accounts accounts;
    public final Wallet wallet;
    public final Messages messages;
    public final Credit credit;
    public final Locations locations;
    public final Orders orders;

    /** A server for 127.0.0.1:port (0 picks a free port, see {@link #getPort()} after start). */
    public StubServer(int port) {
        this.port = port;
        refData = new ReferenceData(this);
        refData.install();
        accounts = new Accounts(this);
        accounts.install();
        wallet = new Wallet(this);
        wallet.install();
        messages = new Messages(this);
        messages.install();
        credit = new Credit(this);
        credit.install();
        locations = new Locations(this);
        locations.install();
        orders = new Orders(this);
        orders.install();
    }

    /** A server on the port of system property server.port, default 8089. */
    public StubServer() {
        this(Integer.getInteger("server.port", 8089));
    }

    public static void main(String[] args) throws IOException {
        StubServer server = args.length > 0 ? new StubServer(Integer.parseInt(args[0])) : new StubServer();
        server.start();
        System.out.println("Stub server listening on " + server.baseUrl()
                + " (opening balance " + server.getOpeningBalance() + ", auto approve " + server.isAutoApprove() + ")");
    }

    public synchronized void start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        http.start();
    }

    public void stop() {
        HttpServer running;
        synchronized (this) {
            running = http;
            http = null;
        }
        // Outside the lock: stop waits for the dispatcher, which may be waiting for the lock.
        if (running != null) {
            running.stop(0);
        }
    }

    public synchronized int getPort() {
        return http != null ? http.getAddress().getPort() : port;
    }

    /** "http://127.0.0.1:&lt;port&gt;/", the app's base URL setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** Registers a token-checked endpoint: an unknown base.token is answered with "203". */
    public void handle(String path, Handler handler) {
        add(path, handler, true);
    }

    /** Registers an endpoint called before login (base is {}). */
    public void handlePublic(String path, Handler handler) {
        add(path, handler, false);
    }

    private synchronized void add(String path, Handler handler, boolean checked) {
        if (handlers.containsKey(path)) {
            throw new IllegalStateException("endpoint registered twice: " + path);
        }
        handlers.put(path, handler);
        tokenChecked.put(path, checked);
    }

    // ---- settings and test access ----

    public synchronized String getOpeningBalance() {
        return openingBalance;
    }

    public synchronized void setOpeningBalance(String openingBalance) {
        this.openingBalance = openingBalance;
    }

    public synchronized boolean isAutoApprove() {
        return autoApprove;
    }

    /** The last SMS code sent to this phone, or null (the SMS gateway's log). */
    public synchronized String lastSmsCode(String phone) {
        return accounts.lastSmsCode(phone);
    }

    /** The account of that user_type and phone, or null. */
    public synchronized User user(String userType, String phone) {
        return accounts.find(userType, phone);
    }

    /** The reviewer: approves (auth_status "2") or refuses ("3", message as auth_message) a verification. */
    public synchronized void review(String userType, String phone, boolean pass, String message) {
        accounts.review(accounts.find(userType, phone), pass, message);
    }

    /** Bytes of an uploaded file by its name (the last part of its URL), or null. */
    public synchronized byte[] file(String name) {
        return files.get(name);
    }

    Gson gson() {
        return gson;
    }

    /** Money as the app shows it: a plain decimal with 2 places. */
    static String money(String value) {
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod())) {
                get(ex, path);
            } else if ("POST".equals(ex.getRequestMethod())) {
                byte[] body = readAll(ex.getRequestBody());
                String name = path.startsWith("/") ? path.substring(1) : path;
                JsonObject answer = "upload".equals(name)
                        ? upload(ex.getRequestHeaders().getFirst("Content-Type"), body)
                        : call(name, new String(body, StandardCharsets.UTF_8));
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 405, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** One API call: token check, handler, envelope. */
    private synchronized JsonObject call(String path, String body) {
        String code = OK;
        String msg = "成功";
        Object data = null;
        try {
            Handler handler = handlers.get(path);
            if (handler == null) {
                throw new ApiException(NOT_FOUND, "接口不存在：" + path);
            }
            Req req = new Req(path, body);
            if (tokenChecked.get(path)) {
                req.user = accounts.byToken(req.token());
                if (req.user == null) {
                    throw new ApiException(TOKEN_REFUSED, "登录已失效，请重新登录");
                }
            }
            data = handler.handle(req);
        } catch (ApiException e) {
            code = e.code;
            msg = e.getMessage();
        }
        System.out.println("[stub] POST " + path + " -> " + code + (OK.equals(code) ? "" : " " + msg));
        return envelope(code, msg, data);
    }

    private JsonObject envelope(String code, String msg, Object data) {
        JsonObject base = new JsonObject();
        base.addProperty("code", code);
        base.addProperty("msg", msg);
        JsonObject o = new JsonObject();
        o.add("base", base);
        if (data != null) {
            o.add("data", gson.toJsonTree(data));
        }
        return o;
    }

    /** POST upload: stores part "file" and answers FileBean {path: its http:// URL}. No token. */
    private synchronized JsonObject upload(String contentType, byte[] body) {
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        byte[] content = null;
        String fileName = null;
        if (b >= 0) {
            String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, delimiter, 0);
            while (start >= 0 && content == null) {
                int headStart = start + delimiter.length + 2;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
                int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headStart);
                if (headEnd < 0 || next < 0) {
                    break;
                }
                String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
                if (head.contains("name=\"file\"")) {
                    int f = head.indexOf("filename=\"");
                    fileName = f < 0 ? "file" : head.substring(f + 10, head.indexOf('"', f + 10));
                    content = new byte[next - headEnd - 4];
                    System.arraycopy(body, headEnd + 4, content, 0, content.length);
                }
                start = next + 2;
            }
        }
        if (content == null) {
            System.out.println("[stub] POST upload -> 001 no file part");
            return envelope(ApiException.FAILED, "未收到文件", null);
        }
        String name = (fileSeq++) + "_" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, content);
        JsonObject file = new JsonObject();
        file.addProperty("path", baseUrl() + "files/" + name);
        System.out.println("[stub] POST upload -> " + name + " (" + content.length + " bytes)");
        return envelope(OK, "上传成功", file);
    }

    private void get(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("/files/")) {
            String name = path.substring("/files/".length());
            byte[] content = file(name);
            String type = URLConnection.guessContentTypeFromName(name);
            if (content != null) {
                send(ex, 200, type == null ? "application/octet-stream" : type, content);
                return;
            }
        } else if (path.startsWith("/apk/") && path.endsWith(".apk")) {
            send(ex, 200, "application/vnd.android.package-archive", apk(path.substring(5)));
            return;
        } else {
            for (String[] page : PAGES) {
                if (page[0].equals(path)) {
                    send(ex, 200, "text/html; charset=utf-8", readAll(StubServer.class.getResourceAsStream(page[1])));
                    return;
                }
            }
        }
        send(ex, 404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
    }

    /** The update download: a small zip standing in for the role's APK. */
    private static byte[] apk(String name) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("README.txt"));
            zip.write(("Stand-in update package " + name + " served by the stub server.\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
