/*
 * Every route here reads and edits JSON documents in the shared Store in place and calls no
 * outside service. Account, set-password and verification links are printed to standard output
 * rather than e-mailed. A copy to Dropbox or Google Drive is only recorded as a file_shares
 * document. files/{key} answers with a short generated text body rather than stored file content.
 */
package stubserver;

import static stubserver.Replies.bad;
import static stubserver.Replies.conflict;
import static stubserver.Replies.message;
import static stubserver.Replies.notFound;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.ApiError;

/**
 * The family, provider, academic and settings endpoints: linked parents and children with their
 * link requests, a child's enrolments and progress reports, linked agencies with the notes and
 * files they share, transcripts, copying a file to Dropbox or Drive, semester scores and
 * graduation, and the account settings.
 *
 * A family link is {parent_id, child_id}; the parent is the role 1 side. A link request names the
 * link it would make and is pending (status 0) until accepted (1) or rejected (2). Agencies list
 * their linked users in members and own the programs that carry their agency_name. Shared files
 * are stored by key and served under files/{key}.
 */
class FamilyRoutes {
    static final int PARENT = 1;
    static final int PENDING = 0, ACCEPTED = 1, REJECTED = 2;
    /** share_on values: 1 Google Drive, 2 Dropbox. */
    static final int DRIVE = 1, DROPBOX = 2;
    static final int FIRST_GRADE = 9, LAST_GRADE = 13;

    private final Store store;

    FamilyRoutes(Store store) {
        this.store = store;
    }

    void addTo(StubServer server) {
        server.open("GET", "files/{key}", this::file)
                .authed("GET", "user/my_parent_child_list", r -> linkedUsers(r.userId))
                .authed("POST", "user/remove_child_parent", this::unlink)
                .authed("GET", "user/getPendingRequestsList/{skip}/{limit}", this::pendingRequests)
                .authed("GET", "user/getPendingRequestsCount", this::pendingCount)
                .authed("POST", "user/accept_reject_request", this::answerRequest)
                .authed("POST", "user/search_user", this::searchUser)
                .authed("POST", "user/makeChildOrParent", this::requestLink)
                .authed("POST", "user/addChildOrParent", this::createChildOrParent)
                .authed("GET", "user/getChildEnrolledPrograms/{childId}", this::enrolledPrograms)
                .authed("GET", "program/progressReport/{programId}", this::progressReports)
                .authed("GET", "user/getMyLinkdedAgencies", this::agencies)
                .authed("GET", "user/getAssosiatedAgencyNotes", this::agencyNotes)
                .authed("GET", "payment/getTranscriptList", this::transcripts)
                .authed("POST", "user/file_share", this::shareFile)
                .authed("GET", "newsroom/getSubjects", r -> list("list", store.list("subjects")))
                .authed("GET", "newsroom/getRecord", this::record)
                .authed("POST", "newsroom/updateRecord", this::updateRecord)
                .authed("GET", "user/academic-grades", this::gradedYears)
                .authed("PUT", "user/is-graduated", this::graduate)
                .authed("GET", "user/check-is-graduated", this::isGraduated)
                .authed("POST", "user/settings/change", this::changeSetting)
                .authed("POST", "user/resend-email-verify", this::resendEmailVerification)
                .authed("POST", "user/password/change", this::changePassword);
    }

    // ---- parents and children

    private JsonObject linkedUsers(String userId) {
        JsonArray users = new JsonArray();
        for (JsonObject link : docs("family_links")) {
            String other = other(link, userId);
            JsonObject user = other == null ? null : user(other);
            if (user != null) users.add(person(user));
        }
        return list("users", users);
    }

    private Object unlink(Request r) {
        String other = r.required("id");
        JsonObject link = link(r.userId, other);
        if (link == null) throw notFound("This user is not linked to you");
        store.list("family_links").remove(link);
        return linkedUsers(r.userId);
    }

    /** The requests waiting for my answer, newest first, from skip on, at most limit. */
    private Object pendingRequests(Request r) {
        List<JsonObject> waiting = waitingFor(r.userId);
        waiting.sort(Comparator.comparingLong((JsonObject q) -> q.get("created_at").getAsLong()).reversed());
        int skip = number(r.pathParams.get("skip"));
        int limit = number(r.pathParams.get("limit"));
        JsonArray requests = new JsonArray();
        for (int i = skip; i < waiting.size() && i < skip + limit; i++) {
            JsonObject request = new JsonObject();
            for (String field : new String[]{"_id", "senderId", "message", "created_at"}) {
                request.add(field, waiting.get(i).get(field));
            }
            requests.add(request);
        }
        return list("requests", requests);
    }

    private Object pendingCount(Request r) {
        JsonObject result = new JsonObject();
        result.addProperty("count", waitingFor(r.userId).size());
        return result;
    }

    private Object answerRequest(Request r) {
        JsonObject request = store.find("link_requests", "_id", r.required("request_id"));
        if (request == null || !r.userId.equals(Store.str(request, "receiverId"))
                || request.get("status").getAsInt() != PENDING) {
            throw notFound("This request is no longer waiting for an answer");
        }
        String status = r.required("request_status");
        JsonObject sender = user(Store.str(request, "senderId"));
        if (String.valueOf(ACCEPTED).equals(status)) {
            request.addProperty("status", ACCEPTED);
            addLink(Store.str(request, "parent_id"), Store.str(request, "child_id"));
            return message("You are now linked with " + fullName(sender));
        }
        if (String.valueOf(REJECTED).equals(status)) {
            request.addProperty("status", REJECTED);
            return message("You declined the request of " + fullName(sender));
        }
        throw bad("request_status must be 1 (accept) or 2 (reject)");
    }

    /** The user registered with a phone number, or an empty result when nobody is. */
    private Object searchUser(Request r) {
        JsonObject found = store.find("users", "phone_no", r.required("phone_no"));
        if (found == null) return new JsonObject();
        if (r.userId.equals(Store.str(found, "_id"))) throw bad("This is your own phone number");
        JsonObject result = new JsonObject();
        for (String field : new String[]{"_id", "first_name", "last_name", "email", "phone_no",
                "country_code", "profile_pic", "gender", "dob", "role"}) {
            if (found.has(field)) result.add(field, found.get(field));
        }
        return result;
    }

    /** Asks a registered user to become my child (when I am a parent) or my parent. */
    private Object requestLink(Request r) {
        JsonObject me = user(r.userId);
        JsonObject other = user(r.required("user_id"));
        if (other == null) throw notFound("No such user");
        String otherId = Store.str(other, "_id");
        if (otherId.equals(r.userId)) throw bad("You cannot add yourself");
        boolean iAmParent = isParent(me);
        if (isParent(other) == iAmParent) {
            throw bad(fullName(other) + (iAmParent ? " is not a student account" : " is not a parent account"));
        }
        if (link(r.userId, otherId) != null) throw conflict("You are already linked with " + fullName(other));
        for (JsonObject q : docs("link_requests")) {
            boolean between = (r.userId.equals(Store.str(q, "senderId")) && otherId.equals(Store.str(q, "receiverId")))
                    || (otherId.equals(Store.str(q, "senderId")) && r.userId.equals(Store.str(q, "receiverId")));
            if (between && q.get("status").getAsInt() == PENDING) {
                throw conflict("A link request was already sent between you and " + fullName(other));
            }
        }
        JsonObject request = new JsonObject();
        request.addProperty("senderId", r.userId);
        request.addProperty("receiverId", otherId);
        request.addProperty("parent_id", iAmParent ? r.userId : otherId);
        request.addProperty("child_id", iAmParent ? otherId : r.userId);
        request.addProperty("message", fullName(me) + " wants to add you as " + (iAmParent ? "their child" : "their parent"));
        request.addProperty("status", PENDING);
        request.addProperty("created_at", System.currentTimeMillis());
        store.insert("link_requests", "lr", request);
        return new JsonObject();
    }

    /**
     * Creates the account of my child (when I am a parent) or my parent and links it to me. The
     * new user has no password yet: the link that is sent (printed here) ends in a set-password id.
     */
    private Object createChildOrParent(Request r) {
        JsonObject me = user(r.userId);
        String email = r.required("email");
        String phone = r.required("phone_no");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw bad("Please enter a valid email address");
        if (store.find("users", "email", email) != null) throw conflict("This email is already registered");
        if (store.find("users", "phone_no", phone) != null) throw conflict("This phone number is already registered");
        boolean iAmParent = isParent(me);
        JsonObject user = new JsonObject();
        user.addProperty("first_name", r.required("first_name"));
        user.addProperty("last_name", r.field("last_name"));
        user.addProperty("email", email);
        user.addProperty("phone_no", phone);
        user.addProperty("country_code", r.field("country_code"));
        user.addProperty("gender", r.number("gender", 0));
        long dob = r.number("dob", 0);
        if (dob != 0) user.addProperty("dob", dob);
        user.addProperty("role", iAmParent ? 2 : PARENT);
        user.addProperty("login_type", 1);
        user.addProperty("phone_verified", false);
        user.addProperty("email_verified", false);
        user.addProperty("profile_completed", false);
        user.addProperty("noti_setting", true);
        user.addProperty("total_points", 0);
        user.addProperty("created_by", r.userId);
        user.addProperty("created_at", System.currentTimeMillis());
        store.insert("users", "u", user);
        String id = Store.str(user, "_id");
        if (!r.uploads.isEmpty()) {
            Request.Upload photo = r.uploads.values().iterator().next();
            String name = id + "-" + photo.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
            store.files.put(name, photo);
            user.addProperty("profile_pic", r.origin + "/uploads/" + name);
        }
        addLink(iAmParent ? r.userId : id, iAmParent ? id : r.userId);
        System.out.println("[stubserver] account link for " + email + ": "
                + (r.field("link") == null ? "" : r.field("link")) + store.newResetCode(id));
        return new JsonObject();
    }

    // ---- a child's programs and reports

    private Object enrolledPrograms(Request r) {
        String childId = myselfOrChild(r, r.pathParams.get("childId"));
        JsonArray enrolled = new JsonArray();
        for (JsonObject enrolment : docs("enrollments")) {
            if (!childId.equals(Store.str(enrolment, "userId"))) continue;
            JsonObject entry = enrolment.deepCopy();
            JsonObject program = store.find("programs", "_id", Store.str(enrolment, "programId"));
            if (program != null) entry.add("programData", programView(program));
            enrolled.add(entry);
        }
        return list("list", enrolled);
    }

    /** A child's reports of one program, newest first; without childId the reports are mine. */
    private Object progressReports(Request r) {
        String childId = myselfOrChild(r, r.field("childId"));
        String programId = r.pathParams.get("programId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject report : docs("progress_reports")) {
            if (childId.equals(Store.str(report, "userId")) && programId.equals(Store.str(report, "programId"))) {
                JsonObject view = report.deepCopy();
                view.addProperty("doc_url", fileUrl(r, Store.str(report, "doc_key")));
                found.add(view);
            }
        }
        found.sort(Comparator.comparingLong((JsonObject q) -> q.get("created_at").getAsLong()).reversed());
        JsonArray reports = new JsonArray();
        found.forEach(reports::add);
        return list("list", reports);
    }

    // ---- agencies, shared files and transcripts

    private Object agencies(Request r) {
        List<JsonObject> mine = myAgencies(r.userId);
        int size = (int) r.number("page_size", 10);
        int page = (int) r.number("page_no", 1);
        if (size < 1 || page < 1) throw bad("page_no and page_size must be positive");
        JsonArray agencies = new JsonArray();
        for (int i = (page - 1) * size; i < mine.size() && i < page * size; i++) {
            JsonObject agency = new JsonObject();
            agency.add("_id", mine.get(i).get("_id"));
            agency.add("agency_name", mine.get(i).get("agency_name"));
            agencies.add(agency);
        }
        return list("myAgencies", agencies);
    }

    /** What an agency shares with me: its notes and files, and its programs I am enrolled in. */
    private Object agencyNotes(Request r) {
        JsonObject agency = store.find("agencies", "_id", r.required("owner_id"));
        if (agency == null || !myAgencies(r.userId).contains(agency)) throw notFound("This agency is not linked to you");
        JsonObject notes = sharedNotes(r.userId, Store.str(agency, "_id"));
        JsonObject shared = new JsonObject();
        if (notes != null) {
            for (String text : new String[]{"notes", "improvments", "strengths"}) {
                if (notes.has(text)) shared.add(text, notes.get(text));
            }
            for (String kind : new String[]{"images", "videos", "reports"}) {
                if (!notes.has(kind)) continue;
                JsonArray files = new JsonArray();
                for (JsonElement e : notes.getAsJsonArray(kind)) {
                    JsonObject file = e.getAsJsonObject().deepCopy();
                    file.addProperty("url", fileUrl(r, Store.str(file, "key")));
                    files.add(file);
                }
                shared.add(kind, files);
            }
        }
        JsonArray programs = new JsonArray();
        for (JsonObject enrolment : docs("enrollments")) {
            JsonObject program = store.find("programs", "_id", Store.str(enrolment, "programId"));
            if (r.userId.equals(Store.str(enrolment, "userId")) && program != null
                    && Store.str(agency, "agency_name").equalsIgnoreCase(Store.str(program, "agency_name"))) {
                JsonObject entry = new JsonObject();
                entry.add("_id", program.get("_id"));
                entry.add("program_name", program.get("program_name"));
                programs.add(entry);
            }
        }
        JsonObject result = new JsonObject();
        result.add("sharedNotes", shared);
        result.add("agencyEnrolledPrograms", programs);
        return result;
    }

    private Object transcripts(Request r) {
        JsonArray transcripts = new JsonArray();
        for (JsonObject transcript : docs("transcripts")) {
            if (!r.userId.equals(Store.str(transcript, "user_id"))) continue;
            JsonObject entry = new JsonObject();
            entry.add("_id", transcript.get("_id"));
            entry.addProperty("doc_url", fileUrl(r, Store.str(transcript, "doc_key")));
            transcripts.add(entry);
        }
        return list("list", transcripts);
    }

    /** Copies a file an agency shared with me to my Dropbox or Google Drive, with the token given. */
    private Object shareFile(Request r) {
        String key = r.required("key");
        int shareOn = (int) r.number("share_on", 0);
        if (shareOn != DRIVE && shareOn != DROPBOX) throw bad("share_on must be 1 (Google Drive) or 2 (Dropbox)");
        // Only the token's presence is checked. It is never sent to Google Drive or Dropbox, so an
        // expired or invalid token still succeeds here, whereas either service would refuse it.
        // Nothing is copied: success only inserts the file_shares record below.
        if (r.field("token") == null) {
            throw new ApiError(ApiError.UNAUTHORIZED, "Please sign in to " + (shareOn == DRIVE ? "Google Drive" : "Dropbox") + " first");
        }
        if (!sharedWith(r.userId, key)) throw notFound("No file " + key + " is shared with you");
        JsonObject share = new JsonObject();
        share.addProperty("user_id", r.userId);
        share.addProperty("key", key);
        share.addProperty("share_on", shareOn);
        share.addProperty("created_at", System.currentTimeMillis());
        store.insert("file_shares", "fs", share);
        return new JsonObject();
    }

    /** A stored document, served as text under its key. */
    private Object file(Request r) {
        String key = r.pathParams.get("key");
        boolean known = store.find("transcripts", "doc_key", key) != null
                || store.find("progress_reports", "doc_key", key) != null;
        for (JsonObject notes : docs("shared_notes")) known |= filesOf(notes).contains(key);
        if (!known) throw notFound("No such file");
        // The body is always the text "Document " plus the key, whatever file the key names.
        // Uploads kept in store.files are not served by this route. The key only has to appear on
        // a transcript, a progress report or a shared note; otherwise the request gets a not-found
        // error.
        return new Request.Upload(key, "text/plain", ("Document " + key).getBytes(StandardCharsets.UTF_8));
    }

    // ---- academic scores and graduation

    private Object record(Request r) {
        int grade = grade(r);
        JsonObject record = record(r.userId, grade);
        if (record != null) return record;
        JsonObject empty = new JsonObject();
        empty.addProperty("grade", grade);
        empty.addProperty("userId", r.userId);
        empty.add("score", new JsonObject());
        return empty;
    }

    /** Replaces a grade's scores with {subject type: {subject: {s1, s2}}}, each 0 to 100. */
    private Object updateRecord(Request r) {
        int grade = grade(r);
        JsonObject score;
        try {
            score = JsonParser.parseString(r.required("score")).getAsJsonObject();
            for (Map.Entry<String, JsonElement> type : score.entrySet()) {
                for (Map.Entry<String, JsonElement> subject : type.getValue().getAsJsonObject().entrySet()) {
                    for (String semester : new String[]{"s1", "s2"}) {
                        JsonElement value = subject.getValue().getAsJsonObject().get(semester);
                        if (value != null && (value.getAsInt() < 0 || value.getAsInt() > 100)) {
                            throw bad("Scores must be between 0 and 100 (" + subject.getKey() + ")");
                        }
                    }
                }
            }
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
            throw bad("score must be a JSON object of subject types");
        }
        JsonObject record = record(r.userId, grade);
        if (record == null) {
            record = new JsonObject();
            record.addProperty("userId", r.userId);
            record.addProperty("grade", grade);
            record.addProperty("createdAt", System.currentTimeMillis());
            store.insert("academic_records", "ar", record);
        }
        record.add("score", score);
        record.addProperty("updated_at", System.currentTimeMillis());
        return message("Scores saved for grade " + grade);
    }

    private Object gradedYears(Request r) {
        return list("grades", gradesWithScores(r.userId));
    }

    private Object graduate(Request r) {
        if (gradesWithScores(r.userId).size() != LAST_GRADE - FIRST_GRADE + 1) {
            throw bad("Please add the scores of every grade from " + FIRST_GRADE + " to " + LAST_GRADE + " first");
        }
        user(r.userId).addProperty("is_graduated", true);
        return message("Congratulations! You are marked as graduated");
    }

    private Object isGraduated(Request r) {
        JsonObject result = new JsonObject();
        JsonObject me = user(r.userId);
        result.addProperty("is_graduated", me.has("is_graduated") && me.get("is_graduated").getAsBoolean());
        return result;
    }

    // ---- settings

    private Object changeSetting(Request r) {
        String setting = r.required("settingFor");
        if (!"noti_setting".equals(setting)) throw bad("Unknown setting " + setting);
        String value = r.required("settingValue");
        if (!value.equals("true") && !value.equals("false")) throw bad("settingValue must be true or false");
        user(r.userId).addProperty(setting, Boolean.parseBoolean(value));
        JsonObject settings = new JsonObject();
        settings.addProperty(setting, Boolean.parseBoolean(value));
        JsonObject result = new JsonObject();
        result.add("settings", settings);
        return result;
    }

    /** Sends (prints) a new verification link for the e-mail address, unless it is verified. */
    private Object resendEmailVerification(Request r) {
        JsonObject me = user(r.userId);
        if (me.has("email_verified") && me.get("email_verified").getAsBoolean()) {
            throw bad("Your email address is already verified");
        }
        System.out.println("[stubserver] email verification link for " + Store.str(me, "email") + ": "
                + r.origin + "/verify-email/" + store.newResetCode(r.userId));
        return message("A verification link was sent to " + Store.str(me, "email"));
    }

    private Object changePassword(Request r) {
        JsonObject me = user(r.userId);
        String old = r.required("oldPassword");
        String password = r.required("nPassword");
        if (!old.equals(Store.str(me, "password"))) throw new ApiError(ApiError.FORBIDDEN, "Your current password is incorrect");
        if (password.length() < 8) throw bad("The password needs at least 8 characters");
        if (password.equals(old)) throw bad("The new password must differ from the current one");
        me.addProperty("password", password);
        return message("Your password has been changed");
    }

    // ---- helpers

    private List<JsonObject> docs(String collection) {
        List<JsonObject> docs = new ArrayList<>();
        for (JsonElement e : store.list(collection)) docs.add(e.getAsJsonObject());
        return docs;
    }

    private JsonObject user(String id) {
        return store.find("users", "_id", id);
    }

    private static boolean isParent(JsonObject user) {
        return user.has("role") && user.get("role").getAsInt() == PARENT;
    }

    private static String fullName(JsonObject user) {
        String last = Store.str(user, "last_name");
        return Store.str(user, "first_name") + (last == null ? "" : " " + last);
    }

    private static JsonObject person(JsonObject user) {
        JsonObject person = new JsonObject();
        for (String field : new String[]{"_id", "first_name", "last_name", "profile_pic", "dob"}) {
            if (user.has(field)) person.add(field, user.get(field));
        }
        return person;
    }

    /** The other side of a link that includes userId, or null. */
    private static String other(JsonObject link, String userId) {
        if (userId.equals(Store.str(link, "parent_id"))) return Store.str(link, "child_id");
        if (userId.equals(Store.str(link, "child_id"))) return Store.str(link, "parent_id");
        return null;
    }

    private JsonObject link(String userId, String otherId) {
        for (JsonObject link : docs("family_links")) {
            if (otherId.equals(other(link, userId))) return link;
        }
        return null;
    }

    private void addLink(String parentId, String childId) {
        if (link(parentId, childId) != null) return;
        JsonObject link = new JsonObject();
        link.addProperty("parent_id", parentId);
        link.addProperty("child_id", childId);
        store.insert("family_links", "fl", link);
    }

    private List<JsonObject> waitingFor(String userId) {
        List<JsonObject> waiting = new ArrayList<>();
        for (JsonObject q : docs("link_requests")) {
            if (userId.equals(Store.str(q, "receiverId")) && q.get("status").getAsInt() == PENDING) waiting.add(q);
        }
        return waiting;
    }

    /** childId itself when it is me or one of my children; no id means me. */
    private String myselfOrChild(Request r, String childId) {
        if (childId == null || childId.equals(r.userId)) return r.userId;
        JsonObject link = link(r.userId, childId);
        if (link == null || !r.userId.equals(Store.str(link, "parent_id"))) {
            throw new ApiError(ApiError.FORBIDDEN, "This child is not linked to you");
        }
        return childId;
    }

    /** A program as the cards read it: bucket documents and every season flag filled in. */
    private JsonObject programView(JsonObject program) {
        JsonObject view = program.deepCopy();
        JsonArray buckets = new JsonArray();
        if (program.has("bucket")) {
            for (JsonElement id : program.getAsJsonArray("bucket")) {
                JsonObject bucket = store.find("buckets", "_id", id.getAsString());
                if (bucket != null) buckets.add(bucket);
            }
        }
        view.add("buckets", buckets);
        for (String season : new String[]{"spring_season", "summer_season", "fall_season", "winter_season"}) {
            if (!view.has(season)) view.addProperty(season, 0);
        }
        return view;
    }

    private List<JsonObject> myAgencies(String userId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject agency : docs("agencies")) {
            for (JsonElement member : agency.getAsJsonArray("members")) {
                if (userId.equals(member.getAsString())) mine.add(agency);
            }
        }
        return mine;
    }

    private JsonObject sharedNotes(String userId, String agencyId) {
        for (JsonObject notes : docs("shared_notes")) {
            if (userId.equals(Store.str(notes, "user_id")) && agencyId.equals(Store.str(notes, "agency_id"))) return notes;
        }
        return null;
    }

    private static List<String> filesOf(JsonObject notes) {
        List<String> keys = new ArrayList<>();
        for (String kind : new String[]{"images", "videos", "reports"}) {
            if (!notes.has(kind)) continue;
            for (JsonElement e : notes.getAsJsonArray(kind)) keys.add(Store.str(e.getAsJsonObject(), "key"));
        }
        return keys;
    }

    private boolean sharedWith(String userId, String key) {
        for (JsonObject agency : myAgencies(userId)) {
            JsonObject notes = sharedNotes(userId, Store.str(agency, "_id"));
            if (notes != null && filesOf(notes).contains(key)) return true;
        }
        return false;
    }

    private static String fileUrl(Request r, String key) {
        return r.origin + "/files/" + key;
    }

    private int grade(Request r) {
        long grade = r.number("grade", 0);
        if (grade < FIRST_GRADE || grade > LAST_GRADE) throw bad("grade must be " + FIRST_GRADE + " to " + LAST_GRADE);
        return (int) grade;
    }

    private JsonObject record(String userId, int grade) {
        for (JsonObject record : docs("academic_records")) {
            if (userId.equals(Store.str(record, "userId")) && record.get("grade").getAsInt() == grade) return record;
        }
        return null;
    }

    private JsonArray gradesWithScores(String userId) {
        JsonArray grades = new JsonArray();
        for (int grade = FIRST_GRADE; grade <= LAST_GRADE; grade++) {
            JsonObject record = record(userId, grade);
            if (record != null && record.getAsJsonObject("score").size() > 0) grades.add(grade);
        }
        return grades;
    }

    private static int number(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw bad("skip and limit must be numbers");
        }
    }

    private static JsonObject list(String name, JsonArray items) {
        JsonObject result = new JsonObject();
        result.add(name, items);
        return result;
    }
}
