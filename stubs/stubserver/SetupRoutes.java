/*
 * Serves the profile set-up routes from the Store: interest buckets, ethnicity lists, school
 * states, cities and lists, adding a school, membership providers and saving a user's locations,
 * plus imitations of the Google Places autocomplete and details calls read from the places
 * collection. addTo registers each handler; the set-up handlers read Request fields and write into
 * the user's document or the schools and locations collections, while the two Places handlers skip
 * the envelope and send bare Google-style JSON through google().
 */
package stubserver;

import static stubserver.Replies.bad;
import static stubserver.Replies.message;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TreeSet;

import stubserver.StubServer.ApiError;

/**
 * The profile set-up steps after sign-up: interest buckets, the ethnicity lists, and the places
 * screen (school states, cities and lists, adding a school, membership providers, saving the
 * user's locations). It also stands in for the Google Places web service (autocomplete and
 * details) over the places collection, answering in Google's own JSON rather than the envelope.
 *
 * Locations are {user_id, address_type, address, lat, long}: address_type 1 home (one per user),
 * 2 school (with school_id), 3 another place (up to three).
 */
class SetupRoutes {
    private static final int HOME = 1, SCHOOL = 2, OTHER = 3, MAX_OTHERS = 3, MAX_PREDICTIONS = 5;
    /** The school-list entry for children taught at home; it is not a school and has no id. */
    private static final String HOME_SCHOOL = "Home school";

    private final Store store;

    SetupRoutes(Store store) {
        this.store = store;
    }

    void addTo(StubServer server) {
        server.open("POST", "user/list_bucket", r -> list("bucket", store.list("buckets")))
                .authed("POST", "user/select_bucket", this::selectBuckets)
                .open("POST", "user/ethnicity_list", r -> list("ethnicity", store.list("ethnicities")))
                .open("GET", "user/ethnicity_type_list", r -> list("ethnicityType", store.list("ethnicity_types")))
                .open("GET", "newsroom/getSchoolStates", r -> list("state", distinct("state", null)))
                .open("GET", "newsroom/getSchoolCities", r -> list("city", distinct("city", r.required("state"))))
                .authed("POST", "user/school_list", this::schools)
                .authed("POST", "newsroom/addNewSchool", this::addSchool)
                .authed("GET", "user/membership", this::memberships)
                .authed("POST", "user/membership", this::joinMembership)
                .authed("POST", "user/add_location", this::addLocations)
                .open("POST", "maps/api/place/autocomplete/json", this::autocomplete)
                .open("POST", "maps/api/place/details/json", this::placeDetails);
    }

    private Object selectBuckets(Request r) {
        JsonArray ids = jsonArray(r.required("bucket_ids"), "bucket_ids");
        if (ids.size() == 0) throw bad("Please select at least one interest");
        for (JsonElement id : ids) {
            if (store.find("buckets", "_id", id.getAsString()) == null) throw bad("Unknown interest " + id.getAsString());
        }
        me(r).add("bucket", ids);
        return message("Your interests have been saved");
    }

    private Object schools(Request r) {
        JsonObject home = new JsonObject();
        home.addProperty("school_name", HOME_SCHOOL);
        JsonObject result = new JsonObject();
        result.add("homeSchool", home);
        result.addProperty("isHomeSchool", me(r).has("home_school"));
        result.add("schools", inPlace("schools", r.field("state"), r.field("city")));
        return result;
    }

    /** "Home school" records where the user is taught at home; any other name joins the list. */
    private Object addSchool(Request r) {
        String city = r.required("city");
        String state = r.required("state");
        String name = r.required("school_name");
        if (name.equalsIgnoreCase(HOME_SCHOOL)) {
            JsonObject place = new JsonObject();
            place.addProperty("city", city);
            place.addProperty("state", state);
            me(r).add("home_school", place);
            return message("Home school saved for " + city + ", " + state);
        }
        for (JsonElement e : inPlace("schools", state, city)) {
            if (name.equalsIgnoreCase(Store.str(e.getAsJsonObject(), "school_name"))) {
                throw new ApiError(ApiError.CONFLICT, name + " is already in the list");
            }
        }
        JsonObject school = new JsonObject();
        school.addProperty("school_name", name);
        school.addProperty("state", state);
        school.addProperty("city", city);
        school.addProperty("status", r.number("status", 1));
        school.addProperty("added_by", r.userId);
        store.insert("schools", "s", school);
        return message(name + " has been added to the schools of " + city);
    }

    private Object memberships(Request r) {
        return list("data", inPlace("memberships", r.field("state"), r.field("city")));
    }

    private Object joinMembership(Request r) {
        String id = r.required("membership_id");
        JsonObject membership = store.find("memberships", "_id", id);
        if (membership == null) throw new ApiError(ApiError.NOT_FOUND, "No membership provider " + id);
        me(r).addProperty("membership_id", id);
        return message("You are now a member of " + Store.str(membership, "membership_name"));
    }

    /** Checks every entry first, so a bad one saves nothing. */
    private Object addLocations(Request r) {
        JsonArray entries = jsonArray(r.required("addresses"), "addresses");
        JsonArray mine = new JsonArray();
        for (JsonElement e : store.list("locations")) {
            if (r.userId.equals(Store.str(e.getAsJsonObject(), "user_id"))) mine.add(e);
        }
        JsonArray added = new JsonArray();
        int others = count(mine, OTHER);
        for (JsonElement e : entries) {
            JsonObject entry = e.getAsJsonObject();
            int type = (int) number(entry, "address_type");
            String address = Store.str(entry, "address");
            if (address == null || address.trim().isEmpty()) throw bad("Every place needs an address");
            JsonObject location = new JsonObject();
            location.addProperty("user_id", r.userId);
            location.addProperty("address_type", type);
            if (type == SCHOOL) {
                JsonObject school = store.find("schools", "_id", address);
                if (school == null) throw new ApiError(ApiError.NOT_FOUND, "No school " + address);
                location.addProperty("address", Store.str(school, "school_name") + ", " + Store.str(school, "city"));
                location.addProperty("school_id", address);
            } else if (type == HOME || type == OTHER) {
                location.addProperty("address", address);
                location.addProperty("lat", number(entry, "lat"));
                location.addProperty("long", number(entry, "long"));
                if (type == OTHER && find(mine, OTHER, address) == null && ++others > MAX_OTHERS) {
                    throw bad("You can add up to " + MAX_OTHERS + " other places");
                }
            } else {
                throw bad("Unknown address_type " + type);
            }
            added.add(location);
        }
        for (JsonElement e : added) {
            JsonObject location = e.getAsJsonObject();
            int type = location.get("address_type").getAsInt();
            // Home and school are replaced; another place already saved is kept as it is.
            JsonObject old = find(mine, type, type == OTHER ? Store.str(location, "address") : null);
            if (old == null) {
                store.insert("locations", "l", location);
                mine.add(location);
            } else if (type != OTHER) {
                for (String field : new ArrayList<>(old.keySet())) {
                    if (!field.equals("_id")) old.remove(field);
                }
                for (String field : location.keySet()) old.add(field, location.get(field));
            }
        }
        return message(added.size() == 0 ? "Nothing to save" : "Your places have been saved");
    }

    /** Predictions are the places whose description holds every word typed, as Google answers. */
    private Object autocomplete(Request r) {
        JsonObject reply = new JsonObject();
        JsonArray predictions = new JsonArray();
        String input = r.field("input");
        // Any non-blank key is accepted here, whereas Google also checks that the key is valid and
        // answers REQUEST_DENIED for an unknown one.
        if (!keyed(r, reply) || input == null) {
            if (input == null) reply.addProperty("status", "INVALID_REQUEST");
            reply.add("predictions", predictions);
            return google(reply);
        }
        // Matching here is a case-insensitive substring test of every typed word against each
        // stored description, taken in collection order, so "main st" finds "12 Main Street,
        // Springfield"; Google's own matching and ranking differ, though it too returns at most
        // five predictions.
        String[] words = input.toLowerCase(Locale.ROOT).split("[\\s,]+");
        for (JsonElement e : store.list("places")) {
            JsonObject place = e.getAsJsonObject();
            String description = Store.str(place, "description");
            boolean all = true;
            for (String word : words) all &= description.toLowerCase(Locale.ROOT).contains(word);
            if (all && predictions.size() < MAX_PREDICTIONS) {
                JsonObject prediction = new JsonObject();
                prediction.addProperty("description", description);
                prediction.addProperty("place_id", Store.str(place, "place_id"));
                predictions.add(prediction);
            }
        }
        reply.addProperty("status", predictions.size() == 0 ? "ZERO_RESULTS" : "OK");
        reply.add("predictions", predictions);
        return google(reply);
    }

    private Object placeDetails(Request r) {
        JsonObject reply = new JsonObject();
        if (!keyed(r, reply)) return google(reply);
        JsonObject place = store.find("places", "place_id", r.field("placeid"));
        if (place == null) {
            reply.addProperty("status", r.field("placeid") == null ? "INVALID_REQUEST" : "NOT_FOUND");
            return google(reply);
        }
        // Only place_id, name, formatted_address and geometry.location are filled in, far fewer
        // fields than Google's full details result.
        JsonObject location = new JsonObject();
        location.add("lat", place.get("lat"));
        location.add("lng", place.get("lng"));
        JsonObject geometry = new JsonObject();
        geometry.add("location", location);
        JsonObject result = new JsonObject();
        result.addProperty("place_id", Store.str(place, "place_id"));
        result.addProperty("name", Store.str(place, "name"));
        result.addProperty("formatted_address", Store.str(place, "description"));
        result.add("geometry", geometry);
        reply.add("result", result);
        reply.addProperty("status", "OK");
        return google(reply);
    }

    /** Google refuses a call without an API key. */
    private static boolean keyed(Request r, JsonObject reply) {
        if (r.field("key") != null) return true;
        reply.addProperty("status", "REQUEST_DENIED");
        reply.addProperty("error_message", "You must use an API key to authenticate each request.");
        return false;
    }

    /** Sent as it is, without the envelope (a route's Upload goes out unwrapped). */
    private static Request.Upload google(JsonObject reply) {
        return new Request.Upload("reply.json", "application/json; charset=utf-8",
                StubServer.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** The documents of a collection in a state and city, either of which may be left out. */
    private JsonArray inPlace(String collection, String state, String city) {
        JsonArray found = new JsonArray();
        for (JsonElement e : store.list(collection)) {
            JsonObject doc = e.getAsJsonObject();
            if ((state == null || state.equalsIgnoreCase(Store.str(doc, "state")))
                    && (city == null || city.equalsIgnoreCase(Store.str(doc, "city")))) {
                found.add(doc);
            }
        }
        return found;
    }

    /** The sorted distinct values of a school field, within one state when it is given. */
    private JsonArray distinct(String field, String state) {
        TreeSet<String> sorted = new TreeSet<>();
        for (JsonElement e : inPlace("schools", state, null)) {
            String value = Store.str(e.getAsJsonObject(), field);
            if (value != null) sorted.add(value);
        }
        JsonArray result = new JsonArray();
        sorted.forEach(result::add);
        return result;
    }

    private static JsonObject find(JsonArray locations, int type, String address) {
        for (JsonElement e : locations) {
            JsonObject location = e.getAsJsonObject();
            if (location.get("address_type").getAsInt() == type
                    && (address == null || address.equalsIgnoreCase(Store.str(location, "address")))) {
                return location;
            }
        }
        return null;
    }

    private static int count(JsonArray locations, int type) {
        int n = 0;
        for (JsonElement e : locations) {
            if (e.getAsJsonObject().get("address_type").getAsInt() == type) n++;
        }
        return n;
    }

    private static double number(JsonObject entry, String field) {
        try {
            return Double.parseDouble(Store.str(entry, field));
        } catch (NullPointerException | NumberFormatException e) {
            throw bad(field + " must be a number");
        }
    }

    private static JsonArray jsonArray(String text, String field) {
        try {
            JsonElement parsed = JsonParser.parseString(text);
            if (parsed.isJsonArray()) return parsed.getAsJsonArray();
        } catch (JsonParseException e) {
            // reported below
        }
        throw bad(field + " must be a JSON list");
    }

    private JsonObject me(Request r) {
        return store.find("users", "_id", r.userId);
    }

    private static JsonObject list(String key, JsonArray items) {
        JsonObject result = new JsonObject();
        result.add(key, items);
        return result;
    }
}
