/*
 * Registers the home, search, newsroom, video and alert handlers on the server; home and search
 * are also open to a viewer with no user id, while the rest need a signed-in user. The request's
 * latitude and longitude drive both nearby, which keeps programs within HOME_MILES, and sorted,
 * which orders them, so home sections and search results follow the same location. Sections and
 * searches slice by page_no and limit, whereas keywords, alerts, articles and videos slice by skip
 * and limit. Bookmarks, video reactions and reports are added with Store.insert and removed from
 * the list that Store.list returns. Listing alerts builds each view before setting isRead on the
 * stored alert, so a page shows whether each alert was read before this call.
 */
package stubserver;

import static stubserver.Replies.bad;
import static stubserver.Replies.message;
import static stubserver.Replies.notFound;
import static stubserver.Replies.strings;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import stubserver.StubServer.ApiError;

/**
 * The home endpoints: the home feed by category near a location, the "null" home of a user who
 * has set nothing yet (no interests, no keyword bookmarked) with the keywords of each category,
 * keyword bookmarks, the program search, alerts (type 1) and notifications (type 2) with their
 * unread counts, the newsroom by month, and a program's videos (like, dislike, bookmark, report).
 *
 * A location of 0,0 counts as none: then every program is in, newest first; otherwise the
 * programs within HOME_MILES, nearest first. Bookmarks are ShopRoutes' {user_id, type, item_id}
 * documents (types keyword, video, article). Listing alerts marks the page read. bucket_id 3 (an
 * int, where categories have string ids) asks for the programs the user has checked in at.
 */
class HomeRoutes {
    static final double HOME_MILES = 30;
    private static final double EARTH_MILES = 3958.8;
    static final int ALERT = 1, NOTIFICATION = 2;
    static final String CHECK_INS = "3";

    private final Store store;

    HomeRoutes(Store store) {
        this.store = store;
    }

    void addTo(StubServer server) {
        server.viewer("POST", "program/home", this::home)
                .authed("POST", "user/check/null", this::checkNull)
                .authed("POST", "user/keywords/null", this::bucketKeywords)
                .authed("PUT", "user/bookmark/keywords/{id}", this::bookmarkKeyword)
                .viewer("POST", "program/search_keyword", this::search)
                .authed("GET", "user/alerts-notification-count", this::alertCount)
                .authed("GET", "user/alerts-notification/{id}", this::alerts)
                .authed("GET", "newsroom/list", this::articles)
                .authed("POST", "newsroom/bookmarkArticle", r -> bookmark(r, "article", "articles", r.required("_id"), "Article"))
                .authed("GET", "newsroom/videoList/{program_id}", this::videos)
                .authed("GET", "newsroom/videoDetail/{id}", r -> videoView(video(r.pathParams.get("id")), r.userId))
                .authed("POST", "newsroom/likeVideo", r -> react(r, "like", "isLiked"))
                .authed("POST", "newsroom/dislikeVideo", r -> react(r, "dislike", "isDisliked"))
                .authed("POST", "newsroom/bookmarkVideo", r -> bookmark(r, "video", "videos", r.required("_id"), "Video"))
                .authed("POST", "newsroom/reportVideo", this::reportVideo);
    }

    // ---- home feed

    /** One section for bucket_id (or bucket), paged; else a first page of every category. */
    private Object home(Request r) {
        List<JsonObject> near = nearby(r);
        int limit = (int) r.number("limit", 10), page = (int) r.number("page_no", 1);
        if (limit < 1 || page < 1) throw bad("page_no and limit must be positive");
        String bucketId = r.field("bucket_id") != null ? r.field("bucket_id") : r.field("bucket");
        JsonArray home = new JsonArray();
        if (CHECK_INS.equals(bucketId)) {
            home.add(checkIns(r.userId, page, limit));
        } else if (bucketId != null) {
            JsonObject bucket = store.find("buckets", "_id", bucketId);
            if (bucket == null) throw notFound("No such category");
            home.add(section(bucket, near, page, limit, false));
        } else {
            for (JsonObject bucket : bucketsFor(r.userId)) {
                JsonObject section = section(bucket, near, 1, limit, false);
                if (section.getAsJsonArray("programList").size() > 0) home.add(section);
            }
        }
        JsonObject result = new JsonObject();
        result.add("home", home);
        return result;
    }

    /** The programs of the user's check-ins, newest first; none for a guest. */
    private JsonObject checkIns(String userId, int page, int limit) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject checkIn : docs("checkins")) {
            if (userId != null && userId.equals(Store.str(checkIn, "userId"))) mine.add(checkIn);
        }
        mine.sort(Comparator.comparingLong((JsonObject c) -> longOf(c, "date")).reversed());
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(mine.size(), page * limit); i++) {
            JsonObject program = store.find("programs", "_id", Store.str(mine.get(i), "programId"));
            if (program != null) list.add(programView(program));
        }
        JsonObject section = new JsonObject();
        section.addProperty("_id", CHECK_INS);
        section.addProperty("title", "Check-ins");
        section.add("programList", list);
        return section;
    }

    /** Null while the user has no interests and no keyword bookmarked: then the categories to explore. */
    private Object checkNull(Request r) {
        JsonObject me = store.find("users", "_id", r.userId);
        boolean isNull = strings(me.get("bucket")).isEmpty() && bookmarks(r.userId, "keyword").isEmpty();
        JsonObject result = new JsonObject();
        result.addProperty("isNull", isNull);
        result.add("pit", me.has("pit") ? me.get("pit") : new JsonArray());
        JsonArray home = new JsonArray();
        if (isNull) {
            List<JsonObject> near = nearby(r);
            for (JsonObject bucket : docs("buckets")) {
                JsonObject section = section(bucket, near, 1, (int) r.number("limit", 10), true);
                if (section.getAsJsonArray("programList").size() > 0) home.add(section);
            }
        }
        result.add("home", home);
        return result;
    }

    /** The keywords of the category named bucketName, with the user's bookmark flag. */
    private Object bucketKeywords(Request r) {
        JsonObject bucket = store.find("buckets", "name", r.required("bucketName"));
        if (bucket == null) throw notFound("No such category");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject keyword : docs("keywords")) {
            if (strings(keyword.get("buckets")).contains(Store.str(bucket, "_id"))) found.add(keyword);
        }
        int skip = (int) r.number("skip", 0), limit = (int) r.number("limit", 10);
        if (skip < 0 || limit < 1) throw bad("skip and limit must be positive");
        List<String> mine = bookmarks(r.userId, "keyword");
        JsonArray data = new JsonArray();
        for (int i = skip; i < Math.min(found.size(), skip + limit); i++) {
            JsonObject keyword = found.get(i);
            JsonObject view = new JsonObject();
            view.addProperty("_id", Store.str(keyword, "_id"));
            view.addProperty("keyword", Store.str(keyword, "keyword"));
            view.addProperty("buckets", Store.str(bucket, "name"));
            view.addProperty("bookmark", mine.contains(Store.str(keyword, "_id")) ? 1 : 0);
            data.add(view);
        }
        JsonObject result = new JsonObject();
        result.addProperty("count", found.size());
        result.add("data", data);
        return result;
    }

    /** Removal is ShopRoutes' DELETE on the same path. */
    private Object bookmarkKeyword(Request r) {
        JsonObject keyword = store.find("keywords", "_id", r.pathParams.get("id"));
        if (keyword == null) throw notFound("No such keyword");
        if (!bookmarks(r.userId, "keyword").contains(Store.str(keyword, "_id"))) {
            addBookmark(r.userId, "keyword", Store.str(keyword, "_id"));
        }
        return message(Store.str(keyword, "keyword") + " was added to your bookmarks");
    }

    /** Programs whose name, agency, description or keywords hold the text, nearest first. */
    private Object search(Request r) {
        String text = r.field("keyword");
        if (text == null) throw bad("Please enter a keyword to search");
        String needle = text.toLowerCase(Locale.ROOT);
        int page = (int) r.number("page_no", 1), limit = (int) r.number("limit", 10);
        if (limit < 1 || page < 1) throw bad("page_no and limit must be positive");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject program : sorted(docs("programs"), r)) {
            StringBuilder words = new StringBuilder();
            for (String field : new String[]{"program_name", "agency_name", "description"}) {
                words.append(' ').append(Store.str(program, field));
            }
            for (String id : strings(program.get("keywords"))) {
                JsonObject keyword = store.find("keywords", "_id", id);
                if (keyword != null) words.append(' ').append(Store.str(keyword, "keyword"));
            }
            if (words.toString().toLowerCase(Locale.ROOT).contains(needle)) found.add(program);
        }
        JsonArray programs = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(found.size(), page * limit); i++) {
            programs.add(programView(found.get(i)));
        }
        JsonObject result = new JsonObject();
        result.add("program", programs);
        return result;
    }

    /** The user's interests first, then the other categories. */
    private List<JsonObject> bucketsFor(String userId) {
        JsonObject me = userId == null ? null : store.find("users", "_id", userId);
        List<String> mine = me == null ? new ArrayList<>() : strings(me.get("bucket"));
        List<JsonObject> buckets = docs("buckets");
        buckets.sort(Comparator.comparing(b -> !mine.contains(Store.str(b, "_id"))));
        return buckets;
    }

    private JsonObject section(JsonObject bucket, List<JsonObject> programs, int page, int limit, boolean nullCase) {
        List<JsonObject> inBucket = new ArrayList<>();
        for (JsonObject program : programs) {
            if (strings(program.get("bucket")).contains(Store.str(bucket, "_id"))) inBucket.add(program);
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(inBucket.size(), page * limit); i++) {
            JsonObject view = programView(inBucket.get(i));
            if (nullCase) view.addProperty("nullSetBuckets", Store.str(bucket, "name"));
            list.add(view);
        }
        JsonObject section = new JsonObject();
        section.addProperty("_id", Store.str(bucket, "_id"));
        section.addProperty("title", Store.str(bucket, "name"));
        if (bucket.has("icon")) section.add("icon", bucket.get("icon"));
        section.add("programList", list);
        return section;
    }

    /** The programs near the request's latitude/longitude. */
    private List<JsonObject> nearby(Request r) {
        List<JsonObject> near = new ArrayList<>();
        double[] at = location(r);
        for (JsonObject program : sorted(docs("programs"), r)) {
            if (at == null || miles(program, at[0], at[1]) <= HOME_MILES) near.add(program);
        }
        return near;
    }

    /** Nearest first when the request has a location, newest first otherwise. */
    private List<JsonObject> sorted(List<JsonObject> programs, Request r) {
        double[] at = location(r);
        if (at != null) {
            programs.sort(Comparator.comparingDouble(p -> miles(p, at[0], at[1])));
        } else {
            programs.sort(Comparator.comparingLong((JsonObject p) -> longOf(p, "created_at")).reversed());
        }
        return programs;
    }

    private static double[] location(Request r) {
        try {
            double lat = r.field("latitude") == null ? 0 : Double.parseDouble(r.field("latitude"));
            double lng = r.field("longitude") == null ? 0 : Double.parseDouble(r.field("longitude"));
            return lat == 0 && lng == 0 ? null : new double[]{lat, lng};
        } catch (NumberFormatException e) {
            throw bad("latitude and longitude must be numbers");
        }
    }

    /** A program as the lists read it: the numbers they unbox given 0, bucket ids expanded. */
    private JsonObject programView(JsonObject program) {
        JsonObject view = program.deepCopy();
        for (String field : new String[]{"free", "paid", "premium", "program_type", "spring_season", "summer_season",
                "fall_season", "winter_season", "created_at", "start_date", "end_date", "start_time", "end_time"}) {
            if (!view.has(field)) view.addProperty(field, 0);
        }
        JsonArray buckets = new JsonArray();
        for (String id : strings(program.get("bucket"))) {
            JsonObject bucket = store.find("buckets", "_id", id);
            if (bucket != null) buckets.add(bucket);
        }
        view.add("buckets", buckets);
        return view;
    }

    // ---- alerts and notifications

    private Object alertCount(Request r) {
        JsonObject result = new JsonObject();
        result.addProperty("alertCount", unread(r.userId, ALERT));
        result.addProperty("notCcount", unread(r.userId, NOTIFICATION));
        return result;
    }

    /** A page of the user's alerts (1) or notifications (2), newest first; the page is read now. */
    private Object alerts(Request r) {
        int type = parse(r.pathParams.get("id"));
        if (type != ALERT && type != NOTIFICATION) throw bad("Use 1 for alerts or 2 for notifications");
        List<JsonObject> mine = alertsOf(r.userId, type);
        mine.sort(Comparator.comparingLong((JsonObject a) -> longOf(a, "created_at")).reversed());
        int skip = (int) r.number("skip", 0), limit = (int) r.number("limit", 10);
        if (skip < 0 || limit < 1) throw bad("skip and limit must be positive");
        JsonArray data = new JsonArray();
        for (int i = skip; i < Math.min(mine.size(), skip + limit); i++) {
            JsonObject alert = mine.get(i);
            JsonObject view = new JsonObject();
            view.addProperty("isRead", alert.has("isRead") && alert.get("isRead").getAsBoolean());
            view.add("message", alert.get("message"));
            view.add("created_at", alert.get("created_at"));
            data.add(view);
            alert.addProperty("isRead", true);
        }
        JsonObject result = new JsonObject();
        result.add("data", data);
        return result;
    }

    private int unread(String userId, int type) {
        int count = 0;
        for (JsonObject alert : alertsOf(userId, type)) {
            if (!alert.has("isRead") || !alert.get("isRead").getAsBoolean()) count++;
        }
        return count;
    }

    private List<JsonObject> alertsOf(String userId, int type) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject alert : docs("alerts")) {
            if (userId.equals(Store.str(alert, "user_id")) && longOf(alert, "type") == type) found.add(alert);
        }
        return found;
    }

    // ---- newsroom and videos

    /** The articles of one month (1..12) of a year, UTC, newest first. */
    private Object articles(Request r) {
        int month = (int) r.number("month", 0), year = (int) r.number("year", 0);
        if (month < 1 || month > 12) throw bad("month must be 1 to 12");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject article : docs("articles")) {
            ZonedDateTime at = Instant.ofEpochMilli(longOf(article, "created_at")).atZone(ZoneOffset.UTC);
            if (at.getYear() == year && at.getMonthValue() == month) found.add(article);
        }
        found.sort(Comparator.comparingLong((JsonObject a) -> longOf(a, "created_at")).reversed());
        List<String> mine = bookmarks(r.userId, "article");
        JsonArray list = new JsonArray();
        for (JsonObject article : page(found, r)) {
            JsonObject view = article.deepCopy();
            view.addProperty("isBookmarked", mine.contains(Store.str(article, "_id")));
            list.add(view);
        }
        return list(list);
    }

    private Object videos(Request r) {
        String programId = r.pathParams.get("program_id");
        if (store.find("programs", "_id", programId) == null) throw notFound("No such program");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject video : docs("videos")) {
            if (programId.equals(Store.str(video, "program_id"))) found.add(video);
        }
        found.sort(Comparator.comparingLong((JsonObject v) -> longOf(v, "created_at")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject video : page(found, r)) {
            JsonObject view = new JsonObject();
            for (String field : new String[]{"_id", "title", "url", "created_at"}) view.add(field, video.get(field));
            list.add(view);
        }
        return list(list);
    }

    private JsonObject videoView(JsonObject video, String userId) {
        JsonObject view = video.deepCopy();
        JsonObject program = store.find("programs", "_id", Store.str(video, "program_id"));
        view.addProperty("agencyName", program == null ? "" : Store.str(program, "agency_name"));
        view.addProperty("isBookmarked", bookmarks(userId, "video").contains(Store.str(video, "_id")));
        JsonObject reaction = reaction(userId, Store.str(video, "_id"));
        String kind = reaction == null ? "" : Store.str(reaction, "reaction");
        view.addProperty("isLiked", kind.equals("like"));
        view.addProperty("isDisliked", kind.equals("dislike"));
        return view;
    }

    /** A like replaces the user's dislike and the other way round; false takes this one back. */
    private Object react(Request r, String kind, String flag) {
        JsonObject video = video(r.required("_id"));
        String videoId = Store.str(video, "_id");
        JsonObject reaction = reaction(r.userId, videoId);
        if ("true".equals(r.required(flag))) {
            if (reaction == null) {
                reaction = new JsonObject();
                reaction.addProperty("user_id", r.userId);
                reaction.addProperty("video_id", videoId);
                store.insert("video_reactions", "vr", reaction);
            }
            reaction.addProperty("reaction", kind);
            return message("You " + kind + "d this video");
        }
        if (reaction != null && kind.equals(Store.str(reaction, "reaction"))) store.list("video_reactions").remove(reaction);
        return message("Your " + kind + " was taken back");
    }

    private Object reportVideo(Request r) {
        JsonObject video = video(r.required("videoId"));
        for (JsonObject report : docs("video_reports")) {
            if (r.userId.equals(Store.str(report, "user_id")) && Store.str(video, "_id").equals(Store.str(report, "video_id"))) {
                throw new ApiError(ApiError.CONFLICT, "You have already reported this video");
            }
        }
        JsonObject report = new JsonObject();
        report.addProperty("user_id", r.userId);
        report.addProperty("video_id", Store.str(video, "_id"));
        report.addProperty("created_at", System.currentTimeMillis());
        store.insert("video_reports", "vp", report);
        return message("Thank you, the video was reported for review");
    }

    private JsonObject reaction(String userId, String videoId) {
        for (JsonObject reaction : docs("video_reactions")) {
            if (userId.equals(Store.str(reaction, "user_id")) && videoId.equals(Store.str(reaction, "video_id"))) return reaction;
        }
        return null;
    }

    private JsonObject video(String id) {
        JsonObject video = store.find("videos", "_id", id);
        if (video == null) throw notFound("No such video");
        return video;
    }

    // ---- bookmarks (ShopRoutes' documents)

    /** Sets or clears the bookmark of an article or video after the isBookmarked field. */
    private Object bookmark(Request r, String type, String collection, String itemId, String noun) {
        if (store.find(collection, "_id", itemId) == null) throw notFound("No such " + type);
        boolean on = "true".equals(r.required("isBookmarked"));
        boolean is = bookmarks(r.userId, type).contains(itemId);
        if (on && !is) addBookmark(r.userId, type, itemId);
        if (!on && is) {
            for (JsonObject doc : docs("bookmarks")) {
                if (r.userId.equals(Store.str(doc, "user_id")) && type.equals(Store.str(doc, "type"))
                        && itemId.equals(Store.str(doc, "item_id"))) store.list("bookmarks").remove(doc);
            }
        }
        return message(on ? noun + " bookmarked" : noun + " removed from your bookmarks");
    }

    /** The item ids a user has bookmarked of one type. */
    private List<String> bookmarks(String userId, String type) {
        List<String> ids = new ArrayList<>();
        for (JsonObject doc : docs("bookmarks")) {
            if (userId != null && userId.equals(Store.str(doc, "user_id")) && type.equals(Store.str(doc, "type"))) {
                ids.add(Store.str(doc, "item_id"));
            }
        }
        return ids;
    }

    private void addBookmark(String userId, String type, String itemId) {
        JsonObject doc = new JsonObject();
        doc.addProperty("user_id", userId);
        doc.addProperty("type", type);
        doc.addProperty("item_id", itemId);
        store.insert("bookmarks", "bm", doc);
    }

    // ---- helpers

    private List<JsonObject> page(List<JsonObject> items, Request r) {
        int skip = (int) r.number("skip", 0), limit = (int) r.number("limit", 10);
        if (skip < 0 || limit < 1) throw bad("skip and limit must be positive");
        return items.subList(Math.min(skip, items.size()), Math.min(items.size(), skip + limit));
    }

    /** Great-circle miles from a program's latlng [lng, lat] to a point; far away when it has none. */
    private static double miles(JsonObject program, double lat, double lng) {
        List<String> latlng = strings(program.get("latlng"));
        if (latlng.size() < 2) return Double.MAX_VALUE;
        double pLat = Math.toRadians(Double.parseDouble(latlng.get(1))), pLng = Math.toRadians(Double.parseDouble(latlng.get(0)));
        double dLat = Math.toRadians(lat) - pLat, dLng = Math.toRadians(lng) - pLng;
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(pLat) * Math.cos(Math.toRadians(lat)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_MILES * Math.asin(Math.sqrt(a));
    }

    private List<JsonObject> docs(String collection) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.list(collection)) found.add(e.getAsJsonObject());
        return found;
    }

    private static long longOf(JsonObject doc, String field) {
        JsonElement e = doc.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private static int parse(String number) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject list(JsonArray items) {
        JsonObject result = new JsonObject();
        result.add("list", items);
        return result;
    }
}
