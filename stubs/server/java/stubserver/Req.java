// Backend replacement (test support, not app code): the app's RequestBean as the stand-in server reads it.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

/**
 * One POST body: {base:{token,uid,user_type}, params:{...}, paramObj:{...}}, params and paramObj merged.
 */
public class Req {
    public final String path;
    public final JsonObject base;
    public final JsonObject params = new JsonObject();
    /** The token's owner; set for token-checked endpoints only. */
    User user;

    Req(String path, String body) {
        this.path = path;
        JsonObject root = body.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(body).getAsJsonObject();
        base = root.has("base") && root.get("base").isJsonObject() ? root.getAsJsonObject("base") : new JsonObject();
        merge(root, "params");
        merge(root, "paramObj");
    }

    private void merge(JsonObject root, String name) {
        if (root.has(name) && root.get(name).isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : root.getAsJsonObject(name).entrySet()) {
                params.add(e.getKey(), e.getValue());
            }
        }
    }

    public String token() {
        return text(base.get("token"));
    }

    public User user() {
        return user;
    }

    public JsonElement get(String key) {
        return params.get(key);
    }

    /** The value as text (numbers too), null when absent. */
    public String str(String key) {
        return text(params.get(key));
    }

    public String str(String key, String def) {
        String v = str(key);
        return v == null ? def : v;
    }

    /** The value, or a refusal when it is absent or empty. */
    public String need(String key) {
        String v = str(key);
        if (v == null || v.trim().isEmpty()) {
            throw new ApiException("缺少参数：" + key);
        }
        return v.trim();
    }

    private static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
