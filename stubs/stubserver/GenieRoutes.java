/*
 * Registers the genie, career, activity and school handlers on the server, each needing a
 * signed-in user, and answers them from Store collections, which are the only state these handlers
 * share. Most handlers read a collection through docs or Store.find, filter it by the user's poll
 * results, academic records, profile or home location, and build reply views with a bookmark flag
 * of 1 or 0. That flag comes from scanning the bookmarks collection for the same user, type and
 * item id. Categories, sub-categories and schools are cut by page to skip and limit, which default
 * to 0 and 10, while careers and activities come back whole. Missing input or an unknown id ends
 * the request with an error from Replies, and bookmarking something a second time gives a
 * conflict.
 */
package stubserver;

import static stubserver.Replies.bad;
import static stubserver.Replies.notFound;
import static stubserver.Replies.strings;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.ApiError;

/**
 * The Pocket Genie endpoints: which polls a user has taken, the suggested majors (genie
 * categories) with their sub-categories, careers for those majors, activities, the school search
 * by university preferences with a school's details, and adding the bookmarks of these kinds
 * (ShopRoutes lists and removes them: {user_id, type, item_id} with type genie, career, activity
 * or school).
 *
 * Poll state: a poll_results document {user_id, PIT: personality type, EQ: score, PQ: score,
 * physical: {height, ...}} holds what the quizzes saved (a key is there once its poll is taken);
 * the academic poll is taken once the user has an academic record, and the school poll once the
 * user has universityPreferences (user/edit_profile).
 *
 * A category stands for one major and lists its sub-categories and careers; it suits the
 * personality types in personality and the subject type in subject. A strong subject is a subject
 * type whose scores average at least STRONG (a 0 is a score not entered). Activities are in the
 * user's interest buckets (or in none); min_eq, min_pq and min_height say whom they suit.
 * Schools are bucketed as the app's preference sheet names them: distance 1 (< 50 mi), 2 (50 to
 * 200), 3 (more); size 1 (up to 9000 students), 2 (to 20000), 3 (more); cost 1 ($, up to 20000),
 * 2 ($$, to 40000), 3 ($$$). University prestige 2 orders by us_news_ordered_ranking, 1 by
 * brasato_final_ranking.
 */
class GenieRoutes {
    static final double STRONG = 90;
    private static final double EARTH_MILES = 3958.8;
    private static final int HOME = 1;

    private final Store store;

    GenieRoutes(Store store) {
        this.store = store;
    }

    void addTo(StubServer server) {
        server.authed("GET", "user/polls", this::polls)
                .authed("GET", "user/polls-category", this::categories)
                .authed("GET", "user/polls/sub-category/{id}", this::subCategories)
                .authed("PUT", "user/bookmark/sub-category/{id}",
                        r -> bookmark(r, "genie", item("subcategories", r.pathParams.get("id"), "sub-category")))
                .authed("POST", "career/careerTradeFilter", r -> careers(r, false))
                .authed("POST", "career/careerGradeFilter", r -> careers(r, true))
                .authed("POST", "career/careerbookmark", r -> bookmark(r, "career", item("careers", r.required("careerId"), "career")))
                .authed("POST", "activity/findUserActivities", r -> activityViews(r, suggested(r)))
                .authed("POST", "activity/activityFilter", this::filterActivities)
                .authed("POST", "activity/addbookmark", r -> bookmark(r, "activity", activity(r.required("activityName"))))
                .authed("GET", "university/getInstitution", this::schools)
                .authed("GET", "university/getInstitutionDetails", this::schoolDetails)
                .authed("PUT", "university/bookmark/institution/{id}",
                        r -> bookmark(r, "school", item("institutions", r.pathParams.get("id"), "school")));
    }

    // ---- polls

    private Object polls(Request r) {
        JsonObject results = pollResults(r.userId);
        JsonObject polls = new JsonObject();
        polls.addProperty("PIT", results.has("PIT"));
        polls.addProperty("EQ", results.has("EQ"));
        polls.addProperty("PQ", results.has("PQ"));
        polls.addProperty("academic", store.find("academic_records", "userId", r.userId) != null);
        polls.addProperty("physicalCharacterstics", results.has("physical"));
        JsonElement preferences = me(r).get("universityPreferences");
        polls.addProperty("universityPreferences", preferences != null && !preferences.isJsonNull());
        return polls;
    }

    private JsonObject pollResults(String userId) {
        JsonObject results = store.find("poll_results", "user_id", userId);
        return results == null ? new JsonObject() : results;
    }

    // ---- majors and careers

    /** Categories in their order; personality=1 keeps those of my personality, grade=1 those of my strong subjects. */
    private Object categories(Request r) {
        boolean personality = r.number("personality", 0) == 1, grade = r.number("grade", 0) == 1;
        String type = personality ? personality(r) : null;
        List<String> strong = grade ? strongSubjects(r) : null;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject category : docs("genie_categories")) {
            if (type != null && !has(category, "personality", type)) continue;
            if (strong != null && !strong.contains(Store.str(category, "subject"))) continue;
            JsonObject view = new JsonObject();
            for (String field : new String[]{"_id", "category", "major"}) view.add(field, category.get(field));
            found.add(view);
        }
        JsonObject result = new JsonObject();
        result.add("category", page(found, r));
        return result;
    }

    private Object subCategories(Request r) {
        JsonObject category = store.find("genie_categories", "_id", r.pathParams.get("id"));
        if (category == null) throw notFound("No such category");
        List<JsonObject> found = new ArrayList<>();
        for (String id : strings(category.get("subcategories"))) {
            JsonObject sub = store.find("subcategories", "_id", id);
            if (sub == null) continue;
            JsonObject view = new JsonObject();
            view.addProperty("subCategoryId", id);
            view.addProperty("name", Store.str(sub, "name"));
            view.addProperty("bookmark", bookmarked(r, "genie", id) ? 1 : 0);
            found.add(view);
        }
        JsonObject result = new JsonObject();
        result.add("data", page(found, r));
        return result;
    }

    /** Careers of the majors sent; trade keeps trade careers, byGrade those of majors of my strong subjects. */
    private Object careers(Request r, boolean byGrade) {
        if (r.json == null || !r.json.isJsonObject() || !r.json.getAsJsonObject().has("majors")) {
            throw bad("majors are required");
        }
        List<String> majors = strings(r.json.getAsJsonObject().get("majors"));
        boolean trade = "true".equals(r.field("trade"));
        List<String> strong = byGrade ? strongSubjects(r) : null;
        JsonArray careers = new JsonArray();
        for (JsonObject category : docs("genie_categories")) {
            if (!majors.contains(Store.str(category, "major"))) continue;
            if (strong != null && !strong.contains(Store.str(category, "subject"))) continue;
            for (String id : strings(category.get("careers"))) {
                JsonObject career = store.find("careers", "_id", id);
                if (career == null || (trade && !flag(career, "trade"))) continue;
                JsonObject view = new JsonObject();
                view.addProperty("careerId", id);
                view.addProperty("name", Store.str(career, "name"));
                view.addProperty("bookmark", bookmarked(r, "career", id) ? 1 : 0);
                careers.add(view);
            }
        }
        return careers;
    }

    private String personality(Request r) {
        String type = Store.str(pollResults(r.userId), "PIT");
        if (type == null) throw bad("Please take the Personal Insight poll first");
        return type;
    }

    private List<String> strongSubjects(Request r) {
        Map<String, double[]> totals = new HashMap<>();
        for (JsonObject record : docs("academic_records")) {
            if (!r.userId.equals(Store.str(record, "userId")) || !record.has("score")) continue;
            for (Map.Entry<String, JsonElement> type : record.getAsJsonObject("score").entrySet()) {
                double[] total = totals.computeIfAbsent(type.getKey(), k -> new double[2]);
                for (Map.Entry<String, JsonElement> subject : type.getValue().getAsJsonObject().entrySet()) {
                    for (Map.Entry<String, JsonElement> semester : subject.getValue().getAsJsonObject().entrySet()) {
                        if (semester.getValue().getAsDouble() <= 0) continue;
                        total[0] += semester.getValue().getAsDouble();
                        total[1]++;
                    }
                }
            }
        }
        if (totals.isEmpty()) throw bad("Please add your academic information first");
        List<String> strong = new ArrayList<>();
        for (Map.Entry<String, double[]> e : totals.entrySet()) {
            if (e.getValue()[1] > 0 && e.getValue()[0] / e.getValue()[1] >= STRONG) strong.add(e.getKey());
        }
        return strong;
    }

    // ---- activities

    private List<JsonObject> suggested(Request r) {
        List<String> buckets = strings(me(r).get("bucket"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject activity : docs("activities")) {
            String bucket = Store.str(activity, "bucket");
            if (bucket == null || buckets.contains(bucket)) found.add(activity);
        }
        return found;
    }

    /** Of the activities sent, those my EQ and PQ (eqpq) and my height (physicalCharacteristics) suit. */
    private Object filterActivities(Request r) {
        JsonObject body = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject() : new JsonObject();
        JsonObject results = pollResults(r.userId);
        boolean eqpq = flag(body, "eqpq"), physical = flag(body, "physicalCharacteristics");
        if (eqpq && (!results.has("EQ") || !results.has("PQ"))) {
            throw bad("Please take the Emotional and Positivity Insight polls first");
        }
        if (physical && !results.has("physical")) throw bad("Please add your physical characteristics first");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement sent : body.has("activities") ? body.getAsJsonArray("activities") : new JsonArray()) {
            JsonObject activity = store.find("activities", "name", Store.str(sent.getAsJsonObject(), "Activity"));
            if (activity == null) continue;
            if (eqpq && (below(results, "EQ", activity, "min_eq") || below(results, "PQ", activity, "min_pq"))) continue;
            if (physical && below(results.getAsJsonObject("physical"), "height", activity, "min_height")) continue;
            found.add(activity);
        }
        return activityViews(r, found);
    }

    /** Whether I fall short of an activity's minimum; a value that is no number falls short. */
    private static boolean below(JsonObject mine, String field, JsonObject activity, String minimum) {
        if (!activity.has(minimum)) return false;
        try {
            return !mine.has(field) || mine.get(field).getAsDouble() < activity.get(minimum).getAsDouble();
        } catch (RuntimeException e) {
            return true;
        }
    }

    private JsonArray activityViews(Request r, List<JsonObject> activities) {
        JsonArray views = new JsonArray();
        for (JsonObject activity : activities) {
            JsonObject view = new JsonObject();
            view.addProperty("Activity", Store.str(activity, "name"));
            view.addProperty("bookmark", bookmarked(r, "activity", Store.str(activity, "_id")) ? 1 : 0);
            views.add(view);
        }
        return views;
    }

    private JsonObject activity(String name) {
        JsonObject activity = store.find("activities", "name", name);
        if (activity == null) throw notFound("No such activity");
        return activity;
    }

    // ---- schools

    /** Each filter is a JSON list; an empty one leaves that preference open. Distance needs my home address. */
    private Object schools(Request r) {
        List<String> distance = filter(r, "distance_from_home"), size = filter(r, "school_size");
        List<String> region = filter(r, "region"), cost = filter(r, "cost");
        List<String> kind = filter(r, "public_private"), prestige = filter(r, "university_prestige");
        JsonObject home = home(r.userId);
        if (!distance.isEmpty() && home == null) throw bad("Please add home address");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject school : docs("institutions")) {
            if (!distance.isEmpty() && (!school.has("lat") || !distance.contains(String.valueOf(distanceBucket(miles(school, home)))))) continue;
            if (!size.isEmpty() && !size.contains(String.valueOf(tier(school, "population", 9000, 20000)))) continue;
            if (!cost.isEmpty() && !cost.contains(String.valueOf(tier(school, "cost", 20000, 40000)))) continue;
            if (!region.isEmpty() && !region.contains(Store.str(school, "region"))) continue;
            if (!kind.isEmpty() && !kind.contains(Store.str(school, "public_private"))) continue;
            found.add(school);
        }
        String ranking = prestige.isEmpty() ? null : prestige.get(0).equals("1") ? "brasato_final_ranking" : "us_news_ordered_ranking";
        if (ranking != null) {
            found.sort(Comparator.comparingDouble(s -> s.has(ranking) ? s.get(ranking).getAsDouble() : Double.MAX_VALUE));
        }
        JsonArray data = new JsonArray();
        for (JsonElement e : page(found, r)) {
            JsonObject school = e.getAsJsonObject();
            JsonObject view = new JsonObject();
            view.add("_id", school.get("_id"));
            view.addProperty("institution", Store.str(school, "name"));
            for (String field : new String[]{"region", "zip", "public_private", "cost"}) {
                if (school.has(field)) view.add(field, school.get(field));
            }
            view.addProperty("bookmark", bookmarked(r, "school", Store.str(school, "_id")) ? 1 : 0);
            data.add(view);
        }
        JsonObject result = new JsonObject();
        result.add("data", data);
        return result;
    }

    private Object schoolDetails(Request r) {
        JsonObject school = item("institutions", r.required("id"), "school");
        JsonObject view = school.deepCopy();
        view.remove("name");
        view.remove("lat");
        view.remove("long");
        view.addProperty("institution", Store.str(school, "name"));
        if (school.has("population")) {
            view.addProperty("school_size", new String[]{"Small", "Medium", "Large"}[tier(school, "population", 9000, 20000) - 1]);
        }
        JsonObject home = home(r.userId);
        if (home != null && school.has("lat")) view.addProperty("distance_from_home", Math.round(miles(school, home) * 10) / 10.0);
        view.addProperty("bookmark", bookmarked(r, "school", Store.str(school, "_id")) ? 1 : 0);
        JsonArray data = new JsonArray();
        data.add(view);
        JsonObject result = new JsonObject();
        result.add("data", data);
        return result;
    }

    /** A query list such as [1, 3] or ["South"], as text values; missing or blank is empty. */
    private static List<String> filter(Request r, String name) {
        String value = r.field(name);
        if (value == null) return new ArrayList<>();
        try {
            return strings(JsonParser.parseString(value));
        } catch (RuntimeException e) {
            throw bad(name + " must be a list");
        }
    }

    private static int tier(JsonObject school, String field, double first, double second) {
        if (!school.has(field)) return 0;
        double value = school.get(field).getAsDouble();
        return value <= first ? 1 : value <= second ? 2 : 3;
    }

    private static int distanceBucket(double miles) {
        return miles < 50 ? 1 : miles <= 200 ? 2 : 3;
    }

    private static double miles(JsonObject school, JsonObject home) {
        if (!school.has("lat") || home == null) return Double.MAX_VALUE;
        double lat1 = Math.toRadians(school.get("lat").getAsDouble()), lat2 = Math.toRadians(home.get("lat").getAsDouble());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(home.get("long").getAsDouble() - school.get("long").getAsDouble());
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_MILES * Math.asin(Math.sqrt(a));
    }

    private JsonObject home(String userId) {
        for (JsonObject location : docs("locations")) {
            if (userId.equals(Store.str(location, "user_id")) && location.has("address_type")
                    && location.get("address_type").getAsInt() == HOME) return location;
        }
        return null;
    }

    // ---- bookmarks

    private Object bookmark(Request r, String type, JsonObject item) {
        String itemId = Store.str(item, "_id");
        String label = Store.str(item, "name");
        if (bookmarked(r, type, itemId)) throw new ApiError(ApiError.CONFLICT, label + " is already bookmarked");
        JsonObject bookmark = new JsonObject();
        bookmark.addProperty("user_id", r.userId);
        bookmark.addProperty("type", type);
        bookmark.addProperty("item_id", itemId);
        store.insert("bookmarks", "bm", bookmark);
        JsonObject result = new JsonObject();
        result.addProperty("message", label + " is bookmarked");
        return result;
    }

    private boolean bookmarked(Request r, String type, String itemId) {
        for (JsonObject bookmark : docs("bookmarks")) {
            if (r.userId.equals(Store.str(bookmark, "user_id")) && type.equals(Store.str(bookmark, "type"))
                    && itemId.equals(Store.str(bookmark, "item_id"))) return true;
        }
        return false;
    }

    private JsonObject item(String collection, String id, String kind) {
        JsonObject item = store.find(collection, "_id", id);
        if (item == null) throw notFound("No such " + kind);
        return item;
    }

    // ---- helpers

    private JsonArray page(List<JsonObject> docs, Request r) {
        long skip = r.number("skip", 0), limit = r.number("limit", 10);
        if (skip < 0 || limit < 1) throw bad("skip must be 0 or more and limit at least 1");
        JsonArray page = new JsonArray();
        for (long i = skip; i < docs.size() && i < skip + limit; i++) page.add(docs.get((int) i));
        return page;
    }

    private List<JsonObject> docs(String collection) {
        List<JsonObject> docs = new ArrayList<>();
        for (JsonElement e : store.list(collection)) docs.add(e.getAsJsonObject());
        return docs;
    }

    private JsonObject me(Request r) {
        return store.find("users", "_id", r.userId);
    }

    private static boolean has(JsonObject doc, String list, String value) {
        return doc.has(list) && doc.getAsJsonArray(list).contains(new JsonPrimitive(value));
    }

    private static boolean flag(JsonObject doc, String field) {
        return doc.has(field) && doc.get(field).isJsonPrimitive() && doc.get(field).getAsBoolean();
    }
}
