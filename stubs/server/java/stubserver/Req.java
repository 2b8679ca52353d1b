// Stand-in for the app's REST server (for tests and the start example): one parsed request.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Map;

/** A request under /atom/: method, path relative to /atom/, decoded query, body, headers and the token's user. */
public class Req {
    public final String method;
    public final String path;
    public final Map<String, String> query;
    public final String body;
    public final Map<String, List<String>> headers;
    final JsonObject user;

    Req(String method, String path, Map<String, String> query, String body,
        Map<String, List<String>> headers, JsonObject user) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.body = body;
        this.headers = headers;
        this.user = user;
    }

    /** The data user who owns the presented token (null only on open routes). */
    public JsonObject user() {
        return user;
    }

    /** The user's numeric id as text, as the app stores it ("UserID"). */
    public String userId() {
        return user.get("id").getAsString();
    }

    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet())
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty())
                return e.getValue().get(0);
        return null;
    }

    /** Query value or null when absent. */
    public String q(String name) {
        return query.get(name);
    }

    /** Query value; 400 when absent or empty. */
    public String need(String name) {
        String v = query.get(name);
        if (v == null || v.trim().isEmpty()) throw new Fail(400, "Query parameter '" + name + "' is required");
        return v.trim();
    }

    /** Query value as int; 400 when absent or not a number. */
    public int needInt(String name) {
        String v = need(name);
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new Fail(400, "Query parameter '" + name + "' must be a number");
        }
    }

    /**
     * Checks that query parameter {@code name} names the token's user: 400 when absent,
     * 403 when it names someone else. Returns the user.
     */
    public JsonObject ownUser(String name) {
        if (!need(name).equals(userId())) throw new Fail(403, "'" + name + "' is not the signed-in user");
        return user;
    }

    /** Body parsed as JSON; JsonNull when the body is empty; 400 when it is not JSON. */
    @SuppressWarnings("deprecation")
    public JsonElement json() {
        if (body == null || body.trim().isEmpty()) return JsonNull.INSTANCE;
        try {
            return new JsonParser().parse(body);
        } catch (JsonParseException e) {
            throw new Fail(400, "Body is not valid JSON");
        }
    }

    /** Body as a JSON object; 400 otherwise. */
    public JsonObject jsonObject() {
        JsonElement e = json();
        if (!e.isJsonObject()) throw new Fail(400, "A JSON object body is required");
        return e.getAsJsonObject();
    }
}
