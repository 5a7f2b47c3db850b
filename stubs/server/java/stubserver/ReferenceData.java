// Backend replacement (test support, not app code): the fixed reference data of the stand-in for the app's server.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Start-up data read by WelcomeActivity: common/10004 area tree, common/10007 dictionaries, common/10008 config.
 * Loaded from areas.json, dicts.json and config.json beside this class.
 */
public class ReferenceData {
    private final StubServer server;
    private final JsonArray areas;
    private final JsonObject dicts;
    private final JsonObject config;
    private final Map<String, String> areaNames = new HashMap<>();

    ReferenceData(StubServer server) {
        this.server = server;
        areas = load("areas.json").getAsJsonArray();
        dicts = load("dicts.json").getAsJsonObject();
        config = load("config.json").getAsJsonObject();
        for (JsonElement p : areas) {
            link(p.getAsJsonObject(), "0", "city");
        }
        int id = 1;
        for (Map.Entry<String, JsonElement> e : dicts.entrySet()) {
            for (JsonElement d : e.getValue().getAsJsonArray()) {
                d.getAsJsonObject().addProperty("id", String.valueOf(id++));
                d.getAsJsonObject().addProperty("type", e.getKey());
            }
        }
    }

    void install() {
        server.handlePublic("common/10004", req -> areas);
        server.handlePublic("common/10007", req -> dicts);
        server.handlePublic("common/10008", req -> config(server.baseUrl()));
    }

    /** Gives a node its parent_id and the child lists the app iterates (province: city, city: county). */
    private void link(JsonObject node, String parentId, String children) {
        node.addProperty("parent_id", parentId);
        areaNames.put(node.get("id").getAsString(), node.get("name").getAsString());
        if (children == null) {
            return;
        }
        if (!node.has(children)) {
            node.add(children, new JsonArray());
        }
        for (JsonElement c : node.getAsJsonArray(children)) {
            link(c.getAsJsonObject(), node.get("id").getAsString(), "city".equals(children) ? "county" : null);
        }
    }

    /** The config with {base} replaced by this server's base URL. */
    private JsonObject config(String baseUrl) {
        return new JsonParser().parse(config.toString().replace("{base}", baseUrl)).getAsJsonObject();
    }

    /** The editable config (e.g. app_owner_version); "{base}" in a value stands for the server's base URL. */
    public JsonObject config() {
        return config;
    }

    /** Sets a config value as the back office does, e.g. app_driver_version when a new APK is published. */
    public void setConfig(String name, Number value) {
        synchronized (server) {
            config.addProperty(name, value);
        }
    }

    /** Name of a province, city or county id, or null. */
    public String areaName(String id) {
        return areaNames.get(id);
    }

    /** Label of a dictionary entry found by type and value (filters send values, forms send labels), or null. */
    public String dictLabel(String type, String value) {
        if (dicts.has(type)) {
            for (JsonElement d : dicts.getAsJsonArray(type)) {
                if (d.getAsJsonObject().get("value").getAsString().equals(value)) {
                    return d.getAsJsonObject().get("label").getAsString();
                }
            }
        }
        return null;
    }

    private static JsonElement load(String name) {
        InputStream in = ReferenceData.class.getResourceAsStream(name);
        if (in == null) {
            throw new IllegalStateException("missing class path resource stubserver/" + name);
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(r);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
