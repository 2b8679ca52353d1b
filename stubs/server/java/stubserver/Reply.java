// Stand-in for the app's REST server (for tests and the start example): one HTTP answer.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/** Status, optional body text (null = no body) and extra headers. */
public class Reply {
    private static final Gson GSON = new Gson();

    public final int status;
    public final String body;
    public final String contentType;
    public final Map<String, String> headers = new LinkedHashMap<>();

    public Reply(int status, String body, String contentType) {
        this.status = status;
        this.body = body;
        this.contentType = contentType;
    }

    /** JSON answer; a JsonElement is written as is, anything else through Gson. */
    public static Reply json(int status, Object gsonable) {
        String text = gsonable instanceof JsonElement ? gsonable.toString() : GSON.toJson(gsonable);
        return new Reply(status, text, "application/json; charset=utf-8");
    }

    /** Answer without a body (what the app's Call&lt;Void&gt; and 204 expect). */
    public static Reply empty(int status) {
        return new Reply(status, null, null);
    }

    /** {"error":{"message":...}} — the shape the app toasts for ad-hoc 400s. */
    public static Reply error(int status, String message) {
        JsonObject inner = new JsonObject();
        inner.addProperty("message", message);
        JsonObject o = new JsonObject();
        o.add("error", inner);
        return json(status, o);
    }

    public static Reply html(int status, String html) {
        return new Reply(status, html, "text/html; charset=utf-8");
    }

    public Reply header(String name, String value) {
        headers.put(name, value);
        return this;
    }
}
