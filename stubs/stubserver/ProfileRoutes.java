package stubserver;

import static stubserver.Replies.bad;
import static stubserver.Replies.message;
import static stubserver.Replies.notFound;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stubserver.StubServer.ApiError;

/**
 * The profile tab's endpoints: profile completion, the invite link, the wallet (totals, history,
 * redeeming at a store, giving points to a linked child, donating), the leaderboards, badges (sent
 * with the profile), the saved places and membership, and whether a transcript must be paid for.
 *
 * total_points is the balance. Every change of it is a wallet_history entry {user_id, message,
 * timeStamp, point, isReceived}; an entry marked pending (points awaiting verification) is shown
 * but not yet in the balance. Badges are earned by lifetime points: the balance plus what was
 * spent. Leaderboards rank students (role 2) by balance.
 */
class ProfileRoutes {
    static final int PARENT = 1, STUDENT = 2;
    private static final int HOME = 1, SCHOOL = 2;
    /** Leaderboard tabs, as the app sends them: its tab positions. */
    private static final String CONTACTS = "0", SCHOOLMATES = "1", EVERYONE = "2";
    /** The networks a post goes to, share_on 1 to 4. */
    private static final String[] NETWORKS = {"Facebook", "Instagram", "LinkedIn", "Twitter"};
    /** What sharing a post earns. */
    private static final int SHARE_POINTS = 5;

    private final Store store;

    ProfileRoutes(Store store) {
        this.store = store;
    }

    void addTo(StubServer server) {
        server.authed("GET", "user/progress-bar", this::progressBar)
                .authed("GET", "user/app_invite", this::appInvite)
                .authed("POST", "user/getTotalPoint", r -> totals(me(r)))
                .authed("POST", "user/walletHistory", this::walletHistory)
                .authed("POST", "user/distributePoint", this::distributePoint)
                .authed("GET", "user/leader_board", this::leaderBoard)
                .authed("GET", "user/membership/info", this::membershipInfo)
                .authed("DELETE", "user/membership", this::leaveMembership)
                .authed("DELETE", "user/delete_location", this::deleteLocation)
                .authed("POST", "user/edit_location", this::editLocation)
                .authed("GET", "payment/checkTranscriptPayment", this::checkTranscriptPayment)
                .authed("POST", "social/connect_disconnect", this::connectSocial)
                .authed("POST", "social/share", this::share)
                .authed("POST", "social/add-points", this::addSharingPoints);
    }

    /** Adds badges (all, each with is_achieved) and current_badge (the best earned) to a profile reply. */
    static void addBadges(Store store, JsonObject user, JsonObject profile) {
        List<JsonObject> badges = docs(store, "badges");
        badges.sort(Comparator.comparingInt(b -> b.get("points").getAsInt()));
        long earned = points(user) + spent(store, Store.str(user, "_id"));
        JsonArray all = new JsonArray();
        JsonObject current = null;
        for (JsonObject badge : badges) {
            JsonObject view = badge.deepCopy();
            view.addProperty("is_achieved", earned >= badge.get("points").getAsInt());
            if (earned >= badge.get("points").getAsInt()) current = view;
            all.add(view);
        }
        profile.add("badges", all);
        if (current != null) profile.add("current_badge", current);
    }

    /** Filled profile items out of those the role has; a student also has a birth date, school, ethnicity and interests. */
    private Object progressBar(Request r) {
        JsonObject me = me(r);
        boolean student = role(me) == STUDENT;
        boolean[] items = {
                me.has("first_name") && me.has("last_name"),
                Store.str(me, "profile_pic") != null,
                flag(me, "phone_verified"),
                flag(me, "email_verified"),
                me.has("gender") && me.get("gender").getAsInt() != 0,
                location(r.userId, HOME) != null,
                !student || (me.has("dob") && me.get("dob").getAsLong() != 0),
                !student || location(r.userId, SCHOOL) != null,
                !student || me.has("ethnicity"),
                !student || (me.has("bucket") && me.getAsJsonArray("bucket").size() > 0)};
        int num = 0;
        for (boolean item : items) num += item ? 1 : 0;
        JsonObject bar = new JsonObject();
        bar.addProperty("num", student ? num : num - 4);
        bar.addProperty("deno", student ? items.length : items.length - 4);
        JsonObject result = new JsonObject();
        result.add("newResult", bar);
        return result;
    }

    /** The link a friend opens to sign up with my referral code (the app's app-invite deep link). */
    private Object appInvite(Request r) {
        JsonObject me = me(r);
        String code = Store.str(me, "referral_code");
        JsonObject invite = new JsonObject();
        invite.addProperty("referral_code", code);
        invite.addProperty("referred_by", Store.str(me, "referred_by"));
        invite.addProperty("link", "https://brasato.app.link/app-invite/" + code);
        invite.addProperty("message", Store.str(me, "first_name") + " invites you to Brasato. Sign up with the code " + code);
        JsonObject result = new JsonObject();
        result.add("appInvite", invite);
        return result;
    }

    private JsonObject totals(JsonObject user) {
        String id = Store.str(user, "_id");
        JsonObject result = coinData(user);
        result.addProperty("rank_by_contact", rank(contacts(user), id));
        result.addProperty("rank_by_school", rank(schoolmates(user), id));
        result.addProperty("rank_by_brasato", rank(students(), id));
        return result;
    }

    private JsonObject coinData(JsonObject user) {
        String id = Store.str(user, "_id");
        long unverified = 0;
        for (JsonObject entry : history(id)) {
            if (flag(entry, "pending")) unverified += entry.get("point").getAsLong();
        }
        JsonObject data = new JsonObject();
        data.addProperty("Total_Coin", points(user));
        data.addProperty("Distributed_coin", spent(store, id));
        data.addProperty("unverified_coin", unverified);
        data.addProperty("Admin_ID", Store.str(admin(), "_id"));
        return data;
    }

    /** Newest first, page (from 1) of page_size entries. */
    private Object walletHistory(Request r) {
        int page = (int) r.number("page", 1);
        int size = (int) r.number("page_size", 10);
        if (page < 1 || size < 1) throw bad("page and page_size must be positive");
        List<JsonObject> entries = history(r.userId);
        entries.sort(Comparator.comparingLong((JsonObject e) -> e.get("timeStamp").getAsLong()).reversed());
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < entries.size() && i < page * size; i++) {
            JsonObject entry = entries.get(i).deepCopy();
            entry.remove("user_id");
            list.add(entry);
        }
        JsonObject result = new JsonObject();
        result.add("coin_data", coinData(me(r)));
        result.add("list", list);
        return result;
    }

    /**
     * One path, three uses: otp (with forStore) redeems points at the store whose code it is;
     * point and user_id give points to the admin account (a donation) or to one of my children.
     */
    private Object distributePoint(Request r) {
        JsonObject me = me(r);
        if (r.field("otp") != null || "true".equals(r.field("forStore"))) {
            String code = r.required("otp");
            JsonObject shop = store.find("stores", "code", code);
            if (shop == null) throw bad("The store code " + code + " is not valid");
            int price = shop.get("points").getAsInt();
            checkBalance(me, price);
            return spend(me, price, "Redeemed at " + Store.str(shop, "store_name"));
        }
        long point = r.number("point", 0);
        if (point <= 0) throw bad("Please enter a number of points above 0");
        JsonObject to = store.find("users", "_id", r.required("user_id"));
        if (to == null) throw notFound("No such user");
        if (to == admin()) {
            checkBalance(me, point);
            give(to, point, "Donation from " + name(me));
            return spend(me, point, "Donated to " + name(to));
        }
        if (!isChild(r.userId, Store.str(to, "_id"))) {
            throw new ApiError(ApiError.FORBIDDEN, name(to) + " is not linked to you as your child");
        }
        checkBalance(me, point);
        give(to, point, "Received from " + name(me));
        return spend(me, point, "Sent to " + name(to));
    }

    /** Students ranked by points within a tab, seen by me or by my child (child_id). */
    private Object leaderBoard(Request r) {
        int page = (int) r.number("page", 1);
        int size = (int) r.number("page_size", 10);
        if (page < 1 || size < 1) throw bad("page and page_size must be positive");
        String childId = r.field("child_id");
        JsonObject viewer = me(r);
        if (childId != null && !childId.equals(r.userId)) {
            if (!isChild(r.userId, childId)) throw new ApiError(ApiError.FORBIDDEN, "This child is not linked to you");
            viewer = store.find("users", "_id", childId);
        }
        String tab = r.required("tab");
        List<JsonObject> ranked;
        if (CONTACTS.equals(tab)) {
            ranked = contacts(viewer);
        } else if (SCHOOLMATES.equals(tab)) {
            ranked = schoolmates(viewer);
        } else if (EVERYONE.equals(tab)) {
            ranked = students();
        } else {
            throw bad("tab must be 0 (contacts), 1 (school) or 2 (everyone)");
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < ranked.size() && i < page * size; i++) {
            JsonObject user = ranked.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("rank", i + 1);
            for (String field : new String[]{"_id", "first_name", "last_name", "profile_pic"}) {
                if (user.has(field)) row.add(field, user.get(field));
            }
            row.addProperty("total_points", points(user));
            list.add(row);
        }
        JsonObject result = new JsonObject();
        result.addProperty("contact_sync", viewer.has("contacts"));
        result.add("list", list);
        return result;
    }

    /** The provider I joined (user/membership), or no data; status 0 while the provider has not confirmed me. */
    private Object membershipInfo(Request r) {
        JsonObject me = me(r);
        JsonObject result = new JsonObject();
        JsonObject provider = store.find("memberships", "_id", Store.str(me, "membership_id"));
        if (provider == null) return result;
        JsonObject data = new JsonObject();
        data.addProperty("_id", Store.str(me, "membership_id"));
        data.addProperty("membership_id", Store.str(me, "membership_id"));
        data.addProperty("membership_name", Store.str(provider, "membership_name"));
        data.addProperty("city", Store.str(provider, "city"));
        data.addProperty("state", Store.str(provider, "state"));
        data.addProperty("user_id", r.userId);
        data.addProperty("status", me.has("membership_status") ? me.get("membership_status").getAsInt() : 1);
        result.add("data", data);
        return result;
    }

    private Object leaveMembership(Request r) {
        JsonObject me = me(r);
        JsonObject provider = store.find("memberships", "_id", Store.str(me, "membership_id"));
        if (provider == null) throw notFound("You have no membership");
        if (me.has("membership_status") && me.get("membership_status").getAsInt() == 0) {
            throw bad("Your membership of " + Store.str(provider, "membership_name") + " is still pending");
        }
        me.remove("membership_id");
        me.remove("membership_status");
        return message("You left " + Store.str(provider, "membership_name"));
    }

    private Object deleteLocation(Request r) {
        JsonObject location = myLocation(r);
        store.list("locations").remove(location);
        return message("The place has been removed");
    }

    /**
     * A school (address_type 2) takes a school id as its address, and the school's lat/long; other
     * places an address and lat/long.
     */
    private Object editLocation(Request r) {
        JsonObject location = myLocation(r);
        String address = r.required("address");
        if (location.get("address_type").getAsInt() == SCHOOL) {
            JsonObject school = store.find("schools", "_id", address);
            if (school == null) throw notFound("No school " + address);
            location.addProperty("address", Store.str(school, "school_name") + ", " + Store.str(school, "city"));
            location.addProperty("school_id", address);
            for (String field : new String[]{"lat", "long"}) {
                if (school.has(field)) location.add(field, school.get(field));
                else location.remove(field);
            }
        } else {
            try {
                double lat = Double.parseDouble(r.required("lat"));
                double lng = Double.parseDouble(r.required("long"));
                location.addProperty("lat", lat);
                location.addProperty("long", lng);
            } catch (NumberFormatException e) {
                throw bad("lat and long must be numbers");
            }
            location.addProperty("address", address);
        }
        return message("The place has been updated");
    }

    /**
     * A student's transcript is made once it is paid for (a paid transcript_payments entry of the
     * user that no transcript has used yet); making it files it with the user's transcripts.
     */
    private Object checkTranscriptPayment(Request r) {
        JsonObject result = new JsonObject();
        if (role(me(r)) != STUDENT) {
            result.addProperty("canGenerateTranscipt", false);
            result.addProperty("paymentRequired", false);
            result.addProperty("message", "Transcripts are made for student accounts");
            return result;
        }
        JsonObject payment = null;
        for (JsonObject p : docs(store, "transcript_payments")) {
            if (r.userId.equals(Store.str(p, "user_id")) && flag(p, "paid") && !p.has("transcript_id")) payment = p;
        }
        result.addProperty("canGenerateTranscipt", true);
        result.addProperty("paymentRequired", payment == null);
        if (payment == null) {
            result.addProperty("message", "Please pay for your transcript first");
            return result;
        }
        JsonObject transcript = new JsonObject();
        transcript.addProperty("user_id", r.userId);
        transcript.addProperty("doc_key", "transcript-" + r.userId + "-" + System.currentTimeMillis() + ".pdf");
        store.insert("transcripts", "tr", transcript);
        payment.addProperty("transcript_id", Store.str(transcript, "_id"));
        result.addProperty("message", "Your transcript has been created. Find it under My documents");
        return result;
    }

    /**
     * Each provider part is the JSON of its token ({"oauth2_access_token": ...}) beside its
     * connect_by_ flag: true links the account, false with a token unlinks it, no token leaves it.
     * A linked Facebook or Instagram token is the identity its sign-in matches (AccountRoutes).
     */
    private Object connectSocial(Request r) {
        JsonObject me = me(r);
        String[][] providers = {{"fb", "fb_profile_id", "Facebook"}, {"inst", "insta_profile_id", "Instagram"},
                {"linkedin", "linkedin_id", "LinkedIn"}, {"twit", "twitter_id", "Twitter"}};
        for (String[] provider : providers) {
            String token = token(r.field(provider[0]));
            if (token == null) continue;
            JsonObject owner = store.find("users", provider[1], token);
            if ("true".equals(r.field("connect_by_" + provider[0]))) {
                if (owner != null && owner != me) {
                    throw new ApiError(ApiError.CONFLICT, "This " + provider[2] + " account is linked to another user");
                }
                me.addProperty(provider[1], token);
            } else if (owner == me) {
                me.remove(provider[1]);
            }
        }
        return message("Your social accounts have been updated");
    }

    /**
     * Keeps a text post for the networks of share_on, the JSON list of their numbers in
     * SocialAccConnect's order; LinkedIn also needs its token part.
     */
    private Object share(Request r) {
        String title = r.required("title");
        List<String> networks = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(r.required("share_on")).getAsJsonArray()) {
                networks.add(NETWORKS[e.getAsInt() - 1]);
            }
        } catch (RuntimeException e) {
            throw bad("share_on must be a list of the numbers 1 to " + NETWORKS.length);
        }
        if (networks.isEmpty()) throw bad("Please choose where to share");
        if (networks.contains("LinkedIn") && token(r.field("linkedin")) == null) {
            throw bad("Please sign in to LinkedIn to share there");
        }
        JsonObject post = new JsonObject();
        post.addProperty("user_id", r.userId);
        post.addProperty("title", title);
        post.add("share_on", StubServer.GSON.toJsonTree(networks));
        post.addProperty("created_at", System.currentTimeMillis());
        post.addProperty("rewarded", false);
        store.insert("shares", "sh", post);
        return message("Your post was shared on " + String.join(" and ", networks));
    }

    /** Gives SHARE_POINTS for each of my shares not rewarded yet; the reply is my profile. */
    private Object addSharingPoints(Request r) {
        JsonObject me = me(r);
        int rewarded = 0;
        for (JsonObject post : docs(store, "shares")) {
            if (r.userId.equals(Store.str(post, "user_id")) && !flag(post, "rewarded")) {
                give(me, SHARE_POINTS, "Shared a post");
                post.addProperty("rewarded", true);
                rewarded++;
            }
        }
        if (rewarded == 0) throw bad("You have no shared post waiting for points");
        return AccountRoutes.view(store, me);
    }

    /** The token in a provider part, or null for none ("null" is what the app sends then). */
    private static String token(String part) {
        if (part == null || part.equals("null")) return null;
        try {
            JsonElement token = JsonParser.parseString(part).getAsJsonObject().get("oauth2_access_token");
            return token == null || token.isJsonNull() ? null : token.getAsString();
        } catch (RuntimeException e) {
            throw bad("Each social account must be sent as {\"oauth2_access_token\": ...}");
        }
    }

    // ---- points

    private void checkBalance(JsonObject user, long point) {
        if (points(user) < point) throw bad("Insufficient points");
    }

    private JsonObject spend(JsonObject user, long point, String message) {
        return entry(user, -point, message);
    }

    private void give(JsonObject user, long point, String message) {
        entry(user, point, message);
    }

    /** Moves the balance and records it; the reply is {_id, point} of the record. */
    private JsonObject entry(JsonObject user, long change, String message) {
        user.addProperty("total_points", points(user) + change);
        JsonObject entry = new JsonObject();
        entry.addProperty("user_id", Store.str(user, "_id"));
        entry.addProperty("message", message);
        entry.addProperty("timeStamp", System.currentTimeMillis());
        entry.addProperty("point", Math.abs(change));
        entry.addProperty("isReceived", change > 0);
        store.insert("wallet_history", "wh", entry);
        JsonObject reply = new JsonObject();
        reply.add("_id", entry.get("_id"));
        reply.addProperty("point", Math.abs(change));
        return reply;
    }

    private List<JsonObject> history(String userId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject entry : docs(store, "wallet_history")) {
            if (userId.equals(Store.str(entry, "user_id"))) mine.add(entry);
        }
        return mine;
    }

    private static long spent(Store store, String userId) {
        long spent = 0;
        for (JsonObject entry : docs(store, "wallet_history")) {
            if (userId.equals(Store.str(entry, "user_id")) && !flag(entry, "isReceived")) {
                spent += entry.get("point").getAsLong();
            }
        }
        return spent;
    }

    private static long points(JsonObject user) {
        return user.has("total_points") ? user.get("total_points").getAsLong() : 0;
    }

    /** The account donations go to. */
    private JsonObject admin() {
        for (JsonObject user : docs(store, "users")) {
            if (flag(user, "is_admin")) return user;
        }
        throw new IllegalStateException("no admin account in the seed");
    }

    // ---- rankings

    private List<JsonObject> students() {
        List<JsonObject> students = new ArrayList<>();
        for (JsonObject user : docs(store, "users")) {
            if (role(user) == STUDENT) students.add(user);
        }
        students.sort(Comparator.comparingLong((JsonObject u) -> -points(u))
                .thenComparing(u -> Store.str(u, "first_name")));
        return students;
    }

    /** Me, whom I referred, who referred me, and the users whose phone numbers I synced. */
    private List<JsonObject> contacts(JsonObject user) {
        String id = Store.str(user, "_id");
        Set<String> phones = new HashSet<>();
        if (user.has("contacts")) user.getAsJsonArray("contacts").forEach(p -> phones.add(p.getAsString()));
        List<JsonObject> contacts = new ArrayList<>();
        for (JsonObject other : students()) {
            String otherId = Store.str(other, "_id");
            if (otherId.equals(id) || id.equals(Store.str(other, "referred_by"))
                    || otherId.equals(Store.str(user, "referred_by")) || phones.contains(Store.str(other, "phone_no"))) {
                contacts.add(other);
            }
        }
        return contacts;
    }

    private List<JsonObject> schoolmates(JsonObject user) {
        JsonObject mySchool = location(Store.str(user, "_id"), SCHOOL);
        List<JsonObject> mates = new ArrayList<>();
        if (mySchool == null || Store.str(mySchool, "school_id") == null) return mates;
        for (JsonObject other : students()) {
            JsonObject school = location(Store.str(other, "_id"), SCHOOL);
            if (school != null && Store.str(mySchool, "school_id").equals(Store.str(school, "school_id"))) mates.add(other);
        }
        return mates;
    }

    private static int rank(List<JsonObject> ranked, String userId) {
        for (int i = 0; i < ranked.size(); i++) {
            if (userId.equals(Store.str(ranked.get(i), "_id"))) return i + 1;
        }
        return 0;
    }

    // ---- helpers

    private boolean isChild(String parentId, String childId) {
        for (JsonObject link : docs(store, "family_links")) {
            if (parentId.equals(Store.str(link, "parent_id")) && childId.equals(Store.str(link, "child_id"))) return true;
        }
        return false;
    }

    private JsonObject location(String userId, int type) {
        for (JsonObject location : docs(store, "locations")) {
            if (userId.equals(Store.str(location, "user_id")) && location.get("address_type").getAsInt() == type) {
                return location;
            }
        }
        return null;
    }

    private JsonObject myLocation(Request r) {
        JsonObject location = store.find("locations", "_id", r.required("location_id"));
        if (location == null || !r.userId.equals(Store.str(location, "user_id"))) {
            throw notFound("No such place among yours");
        }
        return location;
    }

    private static List<JsonObject> docs(Store store, String collection) {
        List<JsonObject> docs = new ArrayList<>();
        for (JsonElement e : store.list(collection)) docs.add(e.getAsJsonObject());
        return docs;
    }

    private JsonObject me(Request r) {
        return store.find("users", "_id", r.userId);
    }

    private static int role(JsonObject user) {
        return user.has("role") ? user.get("role").getAsInt() : 0;
    }

    private static boolean flag(JsonObject doc, String field) {
        return doc.has(field) && !doc.get(field).isJsonNull() && doc.get(field).getAsBoolean();
    }

    private static String name(JsonObject user) {
        String last = Store.str(user, "last_name");
        return Store.str(user, "first_name") + (last == null ? "" : " " + last);
    }
}
