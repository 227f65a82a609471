package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for Branch's link service (the app's deep-link and short-link provider), reached over
 * HTTPS because the Branch SDK takes only an https API URL (the app's branch_api_url). It answers
 * the SDK's calls in the SDK's own plain JSON, not the app's envelope:
 * - v1/url keeps a link's data, channel and feature and gives back a short link on the app's link
 *   domain (the host of NewSplashActivity's intent filter) ending in the link's id;
 * - v1/install and v1/open start a session; when the app was opened by one of those links
 *   (android_app_link_url or external_intent_uri), data holds the link's data and Branch's own
 *   keys for it (~referring_link: the clicked URL, ~channel, ~feature, +clicked_branch_link);
 * - v1/close ends the session (the SDK closes it when the app's last screen stops).
 */
class BranchRoutes {
    static final String LINK_DOMAIN = "https://brasato.app.link/";

    private final Store store;

    BranchRoutes(Store store) {
        this.store = store;
    }

    void addTo(StubServer server) {
        server.open("POST", "v1/url", this::url)
                .open("POST", "v1/install", r -> session(r, true))
                .open("POST", "v1/open", r -> session(r, false))
                .open("POST", "v1/close", this::close);
    }

    private Object url(Request r) {
        JsonObject link = new JsonObject();
        JsonElement data = r.json.getAsJsonObject().get("data");
        link.add("data", data != null && data.isJsonPrimitive() ? JsonParser.parseString(data.getAsString())
                : data != null ? data : new JsonObject());
        link.addProperty("channel", r.field("channel"));
        link.addProperty("feature", r.field("feature"));
        store.insert("branch_links", "lk", link);
        JsonObject result = new JsonObject();
        result.addProperty("url", LINK_DOMAIN + Store.str(link, "_id"));
        return raw(result);
    }

    private Object session(Request r, boolean install) {
        String clicked = r.field("android_app_link_url") != null ? r.field("android_app_link_url") : r.field("external_intent_uri");
        JsonObject link = store.find("branch_links", "_id", linkId(clicked));
        JsonObject data = new JsonObject();
        if (link != null) {
            for (Map.Entry<String, JsonElement> e : link.getAsJsonObject("data").entrySet()) data.add(e.getKey(), e.getValue());
            data.addProperty("~channel", Store.str(link, "channel"));
            data.addProperty("~feature", Store.str(link, "feature"));
            data.addProperty("~referring_link", clicked);
        }
        data.addProperty("+clicked_branch_link", link != null);
        data.addProperty("+is_first_session", install);
        String identity = UUID.randomUUID().toString();
        JsonObject result = new JsonObject();
        result.addProperty("session_id", store.insert("branch_sessions", "bs", new JsonObject()).get("_id").getAsString());
        result.addProperty("identity_id", identity);
        result.addProperty("device_fingerprint_id", UUID.randomUUID().toString());
        result.addProperty("link", LINK_DOMAIN + "?%24identity_id=" + identity);
        result.addProperty("data", data.toString());
        return raw(result);
    }

    private Object close(Request r) {
        JsonObject session = store.find("branch_sessions", "_id", r.field("session_id"));
        if (session == null) throw Replies.notFound("No such session");
        store.list("branch_sessions").remove(session);
        return raw(new JsonObject());
    }

    /** The first path segment of a link on LINK_DOMAIN (its id), or null. */
    private static String linkId(String url) {
        if (url == null || !url.startsWith(LINK_DOMAIN)) return null;
        String path = URI.create(url).getPath();
        return path.length() < 2 ? null : path.substring(1).split("/")[0];
    }

    private static Request.Upload raw(JsonObject body) {
        return new Request.Upload(null, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }
}
