package stubserver;

import static stubserver.Replies.bad;
import static stubserver.Replies.conflict;
import static stubserver.Replies.forbidden;
import static stubserver.Replies.message;
import static stubserver.Replies.notFound;
import static stubserver.Replies.strings;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The explore and program endpoints: the map and the list of programs with their filters, the
 * keywords, a program's details, likes, bookmarks, ratings, check-ins, enrolment requests, issue
 * reports and the linked programs. (The categories and the choice of interests are SetupRoutes'.)
 *
 * Filters (SendFilterRequest): bucket ids, filter_program_type (1 free, 2 paid), days of a session
 * (0 Sunday .. 6 Saturday), slot (1 starts before noon, 2 starts at noon or later, 3 runs across
 * noon), season (1 winter, 2 fall, 3 summer, 4 spring), keyword names, and radius in miles around
 * latitude/longitude. Times are read in UTC. An enrolment is {userId, programId, status}: 1
 * accepted, 2 rejected, 3 pending; the accepted ones are the user's linked programs. A check-in at
 * a program that the person has not rated yet makes the details ask for a rating.
 */
class ExploreRoutes {
    static final int ACCEPTED = 1, REJECTED = 2, PENDING = 3;
    static final int FREE = 1, PAID = 2;
    static final int WINTER = 1, FALL = 2, SUMMER = 3, SPRING = 4;
    static final int AM = 1, PM = 2, ALL_DAY = 3;
    /** program/list sends no page size of its own. */
    private static final int LIST_PAGE = 10;
    /** How near (miles) a person must be to a program to check in. */
    private static final double CHECK_IN_MILES = 1.0;
    private static final double EARTH_MILES = 3958.8;
    private static final long DAY = 86_400_000L;

    private final Store store;

    ExploreRoutes(Store store) {
        this.store = store;
    }

    void addTo(StubServer server) {
        server.viewer("POST", "program/list_by_latlng", r -> programs(r, intField(r, "page", 1), intField(r, "page_size", 500)))
                .viewer("POST", "program/list", r -> programs(r, intField(r, "page_no", 1), LIST_PAGE))
                .viewer("GET", "user/keywords", this::keywords)
                .viewer("GET", "program/details/{programId}", this::details)
                .authed("POST", "program/like", this::like)
                .authed("POST", "program/fav", this::favourite)
                .authed("GET", "program/listRatingQustionnaire", r -> list("qustionnaireList", store.list("rating_questions")))
                .authed("POST", "program/rateProgram", this::rate)
                .authed("POST", "program/editProgramRating", this::editRating)
                .authed("GET", "program/listRatings", this::ratings)
                .authed("POST", "program/checkIn", this::checkIn)
                .authed("POST", "user/sendEnrolmentRequest", this::enrol)
                .authed("POST", "issue/", this::listingIssue)
                .authed("POST", "user/reportFeedback", this::reportProgram)
                .authed("GET", "user/link-program", this::linkedPrograms);
    }

    // ---- map and list

    /**
     * The programs matching the request's filters, newest first, or nearest first when sort is 2.
     * The rows show miles from the user's own position, not from the request's point (which only
     * centres the search), so the nearest are those nearest the user's home as the server knows
     * it; a guest's, those nearest the request's point.
     */
    private Object programs(Request r, int page, int size) {
        JsonObject filter = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject() : new JsonObject();
        double lat = dbl(filter, "latitude"), lng = dbl(filter, "longitude"), radius = dbl(filter, "radius");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject program : docs("programs")) {
            if (matches(program, filter) && (radius <= 0 || miles(program, lat, lng) <= radius)) found.add(program);
        }
        if (intOf(filter, "sort") == 2) {
            double[] from = ownPlace(r.userId, lat, lng);
            found.sort(Comparator.comparingDouble(p -> miles(p, from[0], from[1])));
        } else {
            found.sort(Comparator.comparingLong((JsonObject p) -> lng(p, "created_at")).reversed());
        }
        if (page < 1 || size < 1) throw bad("page and page size must be positive");
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            rows.add(view(found.get(i), r.userId));
        }
        return list("program", rows);
    }

    /** The user's home (address_type 1) as {lat, long}, or the given point when there is none. */
    private double[] ownPlace(String userId, double lat, double lng) {
        for (JsonObject place : docs("locations")) {
            if (userId != null && userId.equals(Store.str(place, "user_id")) && intOf(place, "address_type") == 1 && place.has("lat")) {
                return new double[]{dbl(place, "lat"), dbl(place, "long")};
            }
        }
        return new double[]{lat, lng};
    }

    private boolean matches(JsonObject program, JsonObject filter) {
        List<String> buckets = strings(filter.get("bucket"));
        if (!buckets.isEmpty() && buckets.stream().noneMatch(strings(program.get("bucket"))::contains)) return false;
        List<String> types = strings(filter.get("filter_program_type"));
        if (!types.isEmpty() && !(types.contains(String.valueOf(FREE)) && intOf(program, "free") == 1)
                && !(types.contains(String.valueOf(PAID)) && intOf(program, "paid") == 1)) return false;
        String[] seasons = {null, "winter_season", "fall_season", "summer_season", "spring_season"};
        int season = intOf(filter, "season");
        if (season > 0 && season < seasons.length && intOf(program, seasons[season]) != 1) return false;
        List<String> names = strings(filter.get("keyword"));
        if (!names.isEmpty()) {
            boolean any = false;
            for (String id : strings(program.get("keywords"))) {
                JsonObject keyword = store.find("keywords", "_id", id);
                any |= keyword != null && names.stream().anyMatch(n -> n.equalsIgnoreCase(Store.str(keyword, "keyword")));
            }
            if (!any) return false;
        }
        List<String> days = strings(filter.get("days"));
        int slot = intOf(filter, "slot");
        if (days.isEmpty() && slot == 0) return true;
        for (JsonObject session : objects(program.get("dates"))) {
            ZonedDateTime day = utc(lng(session, "date"));
            int start = utc(lng(session, "start_time")).getHour(), end = utc(lng(session, "end_time")).getHour();
            boolean dayOk = days.isEmpty() || days.contains(String.valueOf(day.getDayOfWeek().getValue() % 7));
            boolean slotOk = slot == 0 || (slot == AM && start < 12) || (slot == PM && start >= 12)
                    || (slot == ALL_DAY && start < 12 && end >= 12);
            if (dayOk && slotOk) return true;
        }
        return false;
    }

    private Object keywords(Request r) {
        String name = r.field("name");
        int skip = intField(r, "skip", 0), limit = intField(r, "limit", 20);
        JsonArray found = new JsonArray();
        for (JsonObject keyword : docs("keywords")) {
            String text = Store.str(keyword, "keyword");
            if (name == null || (text != null && text.toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT)))) {
                // The app reads buckets as one text: the category names.
                List<String> buckets = new ArrayList<>();
                for (String id : strings(keyword.get("buckets"))) {
                    JsonObject bucket = store.find("buckets", "_id", id);
                    if (bucket != null) buckets.add(Store.str(bucket, "name"));
                }
                JsonObject view = new JsonObject();
                view.add("_id", keyword.get("_id"));
                view.addProperty("keyword", text);
                view.addProperty("buckets", String.join(", ", buckets));
                found.add(view);
            }
        }
        return list("keywords", page(found, skip, limit));
    }

    // ---- details and the actions on a program

    private Object details(Request r) {
        JsonObject program = program(r.pathParams.get("programId"));
        String id = Store.str(program, "_id");
        JsonObject view = view(program, r.userId);
        view.addProperty("is_like", r.userId != null && find("program_likes", r.userId, id) != null);
        List<JsonObject> ratings = ratingsOf(id);
        view.addProperty("review_count", String.valueOf(ratings.size()));
        view.addProperty("avg_rating", ratings.isEmpty() ? ""
                : String.format(Locale.ROOT, "%.1f", ratings.stream().mapToDouble(x -> dbl(x, "rating")).average().orElse(0)));
        JsonObject agency = store.find("agencies", "agency_name", Store.str(program, "agency_name"));
        JsonArray products = new JsonArray();
        for (JsonObject product : docs("products")) {
            if (agency != null && Store.str(agency, "_id").equals(Store.str(product, "programOwner"))) products.add(product);
        }
        view.add("agencyStore", products);
        JsonObject result = new JsonObject();
        result.add("program", view);
        JsonObject enrolment = r.userId == null ? null : find("enrollments", r.userId, id);
        result.addProperty("enrollmentStatus", enrolment == null ? 0 : intOf(enrolment, "status"));
        boolean checkedIn = false;
        for (JsonObject checkIn : docs("checkins")) {
            checkedIn |= id.equals(Store.str(checkIn, "programId")) && r.userId != null && r.userId.equals(Store.str(checkIn, "userId"));
        }
        result.addProperty("rateProgram", checkedIn && find("ratings", r.userId, id) == null);
        return result;
    }

    private Object like(Request r) {
        JsonObject program = program(r.required("programId"));
        String id = Store.str(program, "_id");
        boolean like = Boolean.parseBoolean(r.required("is_like"));
        toggle("program_likes", r.userId, id, like);
        return message(like ? "You like " + Store.str(program, "program_name") : "You no longer like " + Store.str(program, "program_name"));
    }

    /** Bookmarks (isFav true) or un-bookmarks a program. */
    private Object favourite(Request r) {
        JsonObject program = program(r.required("programId"));
        boolean fav = Boolean.parseBoolean(r.required("isFav"));
        toggle("favourites", r.userId, Store.str(program, "_id"), fav);
        return message(Store.str(program, "program_name") + (fav ? " was added to your bookmarks" : " was removed from your bookmarks"));
    }

    private Object rate(Request r) {
        JsonObject program = program(r.required("program_id"));
        String id = Store.str(program, "_id");
        if (find("ratings", r.userId, id) != null) throw conflict("You have already rated " + Store.str(program, "program_name"));
        JsonObject rating = new JsonObject();
        rating.addProperty("userId", r.userId);
        rating.addProperty("programId", id);
        store.insert("ratings", "rt", rating);
        return saveRating(rating, r, "Thanks for rating " + Store.str(program, "program_name"));
    }

    private Object editRating(Request r) {
        JsonObject rating = store.find("ratings", "_id", r.required("rating_id"));
        if (rating == null || !r.userId.equals(Store.str(rating, "userId"))) throw notFound("No such review of yours");
        return saveRating(rating, r, "Your review was updated");
    }

    /**
     * Each answer names a button (1, 2, 4 or 5) of a question; the review's rating is the mean of
     * the questions' values for the chosen buttons. Every question must be answered.
     */
    private Object saveRating(JsonObject rating, Request r, String message) {
        JsonArray answers;
        try {
            answers = JsonParser.parseString(r.required("ratingInfo")).getAsJsonArray();
        } catch (JsonParseException | IllegalStateException e) {
            throw bad("ratingInfo must be a JSON array");
        }
        double sum = 0;
        List<String> answered = new ArrayList<>();
        for (JsonObject answer : objects(answers)) {
            JsonObject question = store.find("rating_questions", "_id", Store.str(answer, "questionId"));
            JsonElement value = question == null ? null : question.getAsJsonObject("ratings").get(Store.str(answer, "rating"));
            if (value == null) throw bad("Unknown question or rating: " + answer);
            sum += value.getAsDouble();
            answered.add(Store.str(question, "_id"));
        }
        for (JsonObject question : docs("rating_questions")) {
            if (!answered.contains(Store.str(question, "_id"))) throw bad("Please answer: " + Store.str(question, "question"));
        }
        rating.add("ratingInfo", answers);
        rating.addProperty("rating", sum / answers.size());
        rating.addProperty("review", r.field("review") == null ? "" : r.field("review"));
        rating.addProperty("updated_at", System.currentTimeMillis());
        JsonObject result = message(message);
        result.add("rating", rating);
        result.addProperty("avg_rating", ratingsOf(Store.str(rating, "programId")).stream().mapToDouble(x -> dbl(x, "rating")).average().orElse(0));
        return result;
    }

    /** One page of the others' reviews, newest first, and my own review apart. */
    private Object ratings(Request r) {
        String id = Store.str(program(r.required("program_id")), "_id");
        int page = intField(r, "page_no", 1), size = intField(r, "page_size", 10);
        if (page < 1 || size < 1) throw bad("page_no and page_size must be positive");
        List<JsonObject> others = new ArrayList<>();
        JsonObject mine = null;
        for (JsonObject rating : ratingsOf(id)) {
            if (r.userId.equals(Store.str(rating, "userId"))) mine = rating;
            else others.add(rating);
        }
        others.sort(Comparator.comparingLong((JsonObject x) -> lng(x, "updated_at")).reversed());
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(others.size(), page * size); i++) rows.add(review(others.get(i)));
        JsonObject result = list("ratingList", rows);
        if (mine != null) result.add("myRating", review(mine));
        return result;
    }

    private JsonObject review(JsonObject rating) {
        JsonObject view = rating.deepCopy();
        JsonObject user = store.find("users", "_id", Store.str(rating, "userId"));
        JsonObject person = new JsonObject();
        for (String field : new String[]{"_id", "first_name", "last_name", "profile_pic"}) {
            if (user != null && user.has(field)) person.add(field, user.get(field));
        }
        view.add("userDetails", person);
        return view;
    }

    /**
     * Checks in the caller, or the caller's children named in child_ids, when they are within
     * CHECK_IN_MILES of the program; once a day per person and program.
     */
    private Object checkIn(Request r) {
        JsonObject program = program(r.required("programId"));
        String id = Store.str(program, "_id");
        double lat = Double.parseDouble(r.required("latitude")), lng = Double.parseDouble(r.required("longitude"));
        if (miles(program, lat, lng) > CHECK_IN_MILES) {
            throw forbidden("You need to be at " + Store.str(program, "program_name") + " to check in");
        }
        List<String> people = new ArrayList<>();
        JsonObject body = r.json.getAsJsonObject();
        for (String child : strings(body.get("child_ids"))) {
            boolean mine = false;
            for (JsonObject link : docs("family_links")) {
                mine |= r.userId.equals(Store.str(link, "parent_id")) && child.equals(Store.str(link, "child_id"));
            }
            if (!mine) throw forbidden("Only your own children can be checked in");
            people.add(child);
        }
        if (people.isEmpty()) people.add(r.userId);
        long date = (long) r.number("date", System.currentTimeMillis());
        for (String person : people) {
            for (JsonObject earlier : docs("checkins")) {
                if (person.equals(Store.str(earlier, "userId")) && id.equals(Store.str(earlier, "programId"))
                        && lng(earlier, "date") / DAY == date / DAY) {
                    JsonObject user = store.find("users", "_id", person);
                    throw conflict(Store.str(user, "first_name") + " has already checked in here today");
                }
            }
        }
        for (String person : people) {
            JsonObject checkIn = new JsonObject();
            checkIn.addProperty("userId", person);
            checkIn.addProperty("programId", id);
            checkIn.addProperty("checkedInBy", r.userId);
            checkIn.addProperty("date", date);
            checkIn.addProperty("time_zone", r.field("time_zone"));
            checkIn.addProperty("latitude", lat);
            checkIn.addProperty("longitude", lng);
            store.insert("checkins", "ci", checkIn);
        }
        return message("Checked in at " + Store.str(program, "program_name"));
    }

    private Object enrol(Request r) {
        JsonObject program = program(r.required("programId"));
        String id = Store.str(program, "_id");
        JsonObject enrolment = find("enrollments", r.userId, id);
        int status = enrolment == null ? 0 : intOf(enrolment, "status");
        if (status == ACCEPTED) throw conflict("You are already enrolled in " + Store.str(program, "program_name"));
        if (status == PENDING) throw conflict("Your request to join " + Store.str(program, "program_name") + " is already pending");
        if (enrolment == null) {
            enrolment = new JsonObject();
            enrolment.addProperty("userId", r.userId);
            enrolment.addProperty("programId", id);
            store.insert("enrollments", "en", enrolment);
        }
        enrolment.addProperty("status", PENDING);
        enrolment.addProperty("created_at", System.currentTimeMillis());
        return message("Your request was sent to " + Store.str(program, "agency_name"));
    }

    private Object listingIssue(Request r) {
        return report("listing_issues", r, program(r.required("programId")), "Thanks, we will look into this listing");
    }

    private Object reportProgram(Request r) {
        JsonObject program = program(r.required("programId"));
        r.required("description");
        return report("program_reports", r, program, "Your report was sent to " + Store.str(program, "agency_name"));
    }

    private Object report(String collection, Request r, JsonObject program, String message) {
        JsonObject report = new JsonObject();
        report.addProperty("userId", r.userId);
        report.addProperty("programId", Store.str(program, "_id"));
        report.addProperty("issue", r.required("issue"));
        report.addProperty("description", r.field("description"));
        report.addProperty("created_at", System.currentTimeMillis());
        store.insert(collection, "is", report);
        return message(message);
    }

    private Object linkedPrograms(Request r) {
        List<JsonObject> accepted = new ArrayList<>();
        for (JsonObject enrolment : docs("enrollments")) {
            if (r.userId.equals(Store.str(enrolment, "userId")) && intOf(enrolment, "status") == ACCEPTED) accepted.add(enrolment);
        }
        accepted.sort(Comparator.comparingLong((JsonObject e) -> lng(e, "created_at")).reversed()
                .thenComparing(e -> Store.str(e, "_id")));
        JsonArray rows = new JsonArray();
        for (JsonObject enrolment : accepted) {
            JsonObject program = store.find("programs", "_id", Store.str(enrolment, "programId"));
            if (program == null) continue;
            JsonObject row = new JsonObject();
            row.add("programId", program.get("_id"));
            row.add("program_name", program.get("program_name"));
            rows.add(row);
        }
        return list("data", page(rows, intField(r, "skip", 0), intField(r, "limit", 10)));
    }

    // ---- helpers

    /**
     * A program as the app reads it: bucket ids expanded, the numbers the screens unbox given 0,
     * text the details read given "", and the viewer's bookmark and the like count added.
     */
    private JsonObject view(JsonObject program, String userId) {
        JsonObject view = program.deepCopy();
        for (String field : new String[]{"free", "paid", "premium", "program_type", "spring_season", "summer_season",
                "fall_season", "winter_season", "created_at", "start_date", "end_date", "start_time", "end_time"}) {
            if (!view.has(field)) view.addProperty(field, 0);
        }
        for (String field : new String[]{"phone_number", "contact_email_address", "url_address"}) {
            if (!view.has(field)) view.addProperty(field, "");
        }
        JsonArray buckets = new JsonArray();
        for (String id : strings(program.get("bucket"))) {
            JsonObject bucket = store.find("buckets", "_id", id);
            if (bucket != null) buckets.add(bucket);
        }
        view.add("buckets", buckets);
        String id = Store.str(program, "_id");
        view.addProperty("is_favourite", userId != null && find("favourites", userId, id) != null);
        int likes = 0;
        for (JsonObject like : docs("program_likes")) likes += id.equals(Store.str(like, "programId")) ? 1 : 0;
        view.addProperty("like_count", likes);
        return view;
    }

    private JsonObject program(String id) {
        JsonObject program = store.find("programs", "_id", id);
        if (program == null) throw notFound("No such program");
        return program;
    }

    private List<JsonObject> ratingsOf(String programId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject rating : docs("ratings")) {
            if (programId.equals(Store.str(rating, "programId")) && rating.has("rating")) found.add(rating);
        }
        return found;
    }

    /** The {userId, programId} document of a collection, or null. */
    private JsonObject find(String collection, String userId, String programId) {
        for (JsonObject doc : docs(collection)) {
            if (userId.equals(Store.str(doc, "userId")) && programId.equals(Store.str(doc, "programId"))) return doc;
        }
        return null;
    }

    private void toggle(String collection, String userId, String programId, boolean on) {
        JsonObject doc = find(collection, userId, programId);
        if (on && doc == null) {
            doc = new JsonObject();
            doc.addProperty("userId", userId);
            doc.addProperty("programId", programId);
            doc.addProperty("created_at", System.currentTimeMillis());
            store.insert(collection, collection.substring(0, 2), doc);
        } else if (!on && doc != null) {
            store.list(collection).remove(doc);
        }
    }

    /** Great-circle miles from a program's latlng [lng, lat] to a point; far away when it has none. */
    private static double miles(JsonObject program, double lat, double lng) {
        JsonElement latlng = program.get("latlng");
        if (latlng == null || !latlng.isJsonArray() || latlng.getAsJsonArray().size() < 2) return Double.MAX_VALUE;
        double pLat = Math.toRadians(latlng.getAsJsonArray().get(1).getAsDouble());
        double pLng = Math.toRadians(latlng.getAsJsonArray().get(0).getAsDouble());
        double dLat = Math.toRadians(lat) - pLat, dLng = Math.toRadians(lng) - pLng;
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(pLat) * Math.cos(Math.toRadians(lat)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_MILES * Math.asin(Math.sqrt(a));
    }

    private static ZonedDateTime utc(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC);
    }

    private List<JsonObject> docs(String collection) {
        return objects(store.list(collection));
    }

    private static List<JsonObject> objects(JsonElement array) {
        List<JsonObject> found = new ArrayList<>();
        if (array != null && array.isJsonArray()) {
            for (JsonElement e : array.getAsJsonArray()) found.add(e.getAsJsonObject());
        }
        return found;
    }

    private static JsonArray page(JsonArray items, int skip, int limit) {
        if (skip < 0 || limit < 1) throw bad("skip and limit must be positive");
        JsonArray page = new JsonArray();
        for (int i = skip; i < Math.min(items.size(), skip + limit); i++) page.add(items.get(i));
        return page;
    }

    private static int intField(Request r, String name, int fallback) {
        if (r.json != null && r.json.isJsonObject() && r.json.getAsJsonObject().has(name)) {
            JsonElement value = r.json.getAsJsonObject().get(name);
            return value.isJsonNull() ? fallback : value.getAsInt();
        }
        return (int) r.number(name, fallback);
    }

    private static int intOf(JsonObject doc, String field) {
        JsonElement e = doc.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static long lng(JsonObject doc, String field) {
        JsonElement e = doc.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private static double dbl(JsonObject doc, String field) {
        JsonElement e = doc.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static JsonObject list(String name, JsonArray items) {
        JsonObject result = new JsonObject();
        result.add(name, items);
        return result;
    }
}
