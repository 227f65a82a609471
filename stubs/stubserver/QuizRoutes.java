package stubserver;

import static stubserver.Replies.bad;
import static stubserver.Replies.message;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.StubServer.ApiError;

/**
 * The quizzes and the physical characteristics: the EQ (24 questions) and PQ (16) questionnaires
 * with their saved scores, the personal insight test (ten statements on a 7-point scale, two per
 * trait, one of each pair reversed) with its graded result, and the physical characteristics.
 *
 * What they save goes into the user's poll_results document, which GenieRoutes reads too: EQ, PQ
 * (scores), PIT (the personality type of the strongest trait, from insight_traits), insight (the
 * graded traits, sent back as the profile's insight_result), physical, and the time each quiz was
 * taken (EQ_at, PQ_at, PIT_at). The EQ and the insight test may be taken again six months after
 * the last time; the PQ at any time.
 *
 * An EQ answer scores 0 (Not at all) to 4 (Extremely), a PQ answer 0 (Disagree completely) to 4
 * (Agree completely); a reversed question scores the other way round. A trait's score is the
 * average of its two answers (a reversed one counted as 8 - answer); its grade is A (6 or more),
 * B (5), C (4), D (3) or E.
 */
class QuizRoutes {
    static final long RETAKE_AFTER = 182L * 24 * 60 * 60 * 1000;
    private static final String[] EQ_SCALE = {"Not at all", "A Little", "Moderately", "A Lot", "Extremely"};
    private static final String[] PQ_SCALE = {"Disagree completely", "Disagree Somewhat",
            "Neither Disagree nor Agree", "Agree Somewhat", "Agree completely"};
    private static final String[] PHYSICAL_TEXT = {"height", "wingspan", "FathersHeight", "MothersHeight",
            "mileRun", "hipHeight", "eyesight", "activityPreference"};
    private static final String[] PHYSICAL_NUMBERS = {"weight", "shoeSize", "yardDash", "verticalJump", "handSpan"};

    private final Store store;

    QuizRoutes(Store store) {
        this.store = store;
    }

    void addTo(StubServer server) {
        server.authed("GET", "user/getEQPQResult", this::results)
                .authed("GET", "user/getEQQuestionnaireList", r -> questionnaire("eq_questions", EQ_SCALE))
                .authed("GET", "user/getPQQuestionnaireList", r -> questionnaire("pq_questions", PQ_SCALE))
                .authed("POST", "user/saveEQPQResult", this::saveScore)
                .authed("GET", "user/getQuestions", r -> insightQuestions())
                .authed("POST", "user/insight_result", this::saveInsight)
                .authed("GET", "newsroom/getPhysicalCharacteristics", this::physical)
                .authed("POST", "newsroom/addPhysicalCharacteristics", this::savePhysical);
    }

    /** The graded traits of a user's last insight test, as the profile's insight_result. */
    static JsonArray insightResult(Store store, String userId) {
        JsonObject results = store.find("poll_results", "user_id", userId);
        return results != null && results.has("insight") ? results.getAsJsonArray("insight").deepCopy() : new JsonArray();
    }

    // ---- EQ and PQ

    private Object results(Request r) {
        JsonObject mine = saved(r);
        JsonObject result = new JsonObject();
        result.addProperty("canTakePIT", !recent(mine, "PIT_at"));
        result.addProperty("canTakeEQ", !recent(mine, "EQ_at"));
        result.addProperty("PITTaken", mine.has("PIT"));
        if (mine.has("EQ")) result.add("EQResult", mine.get("EQ"));
        if (mine.has("PQ")) result.add("PQResult", mine.get("PQ"));
        result.addProperty("EQ_MAX_SCORE", maxScore("eq_questions"));
        result.addProperty("PQ_MAX_SCORE", maxScore("pq_questions"));
        return result;
    }

    private Object questionnaire(String collection, String[] scale) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list(collection)) {
            JsonObject question = e.getAsJsonObject();
            JsonObject view = new JsonObject();
            view.add("_id", question.get("_id"));
            view.add("question", question.get("question"));
            JsonObject options = new JsonObject();
            for (int i = 0; i < scale.length; i++) {
                options.addProperty(scale[i], reversed(question) ? scale.length - 1 - i : i);
            }
            view.add("options", options);
            list.add(view);
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    /** Saves EQScore or PQScore (whichever is sent), each between 0 and its questionnaire's maximum. */
    private Object saveScore(Request r) {
        String poll = r.field("EQScore") != null ? "EQ" : r.field("PQScore") != null ? "PQ" : null;
        if (poll == null) throw bad("EQScore or PQScore is required");
        long score = r.number(poll + "Score", 0);
        int max = maxScore(poll.equals("EQ") ? "eq_questions" : "pq_questions");
        if (score < 0 || score > max) throw bad(poll + "Score must be between 0 and " + max);
        JsonObject mine = mine(r);
        if (poll.equals("EQ") && recent(mine, "EQ_at")) throw tooSoon("EQ test");
        mine.addProperty(poll, score);
        mine.addProperty(poll + "_at", System.currentTimeMillis());
        return message("Your " + poll + " score is saved");
    }

    private int maxScore(String collection) {
        return store.list(collection).size() * (EQ_SCALE.length - 1);
    }

    // ---- personal insight

    private Object insightQuestions() {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("insight_questions")) {
            JsonObject view = new JsonObject();
            for (String field : new String[]{"_id", "category", "question"}) view.add(field, e.getAsJsonObject().get(field));
            list.add(view);
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    /** answers: a JSON list of {_id, category, score}, one for each question, each score 1 to 7. */
    private Object saveInsight(Request r) {
        JsonArray answers;
        try {
            answers = JsonParser.parseString(r.required("answers")).getAsJsonArray();
        } catch (IllegalStateException | com.google.gson.JsonParseException e) {
            throw bad("answers must be a list");
        }
        Map<String, double[]> traits = new LinkedHashMap<>();
        Set<String> answered = new HashSet<>();
        for (JsonElement e : answers) {
            JsonObject answer = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            JsonObject question = store.find("insight_questions", "_id", Store.str(answer, "_id"));
            if (question == null) throw bad("Unknown question " + Store.str(answer, "_id"));
            if (!answered.add(Store.str(question, "_id"))) {
                throw bad("The question \"" + Store.str(question, "question") + "\" is answered twice");
            }
            int score = answer.has("score") ? answer.get("score").getAsInt() : 0;
            if (score < 1 || score > 7) throw bad("Each answer must be 1 to 7");
            double[] total = traits.computeIfAbsent(Store.str(question, "category"), k -> new double[2]);
            total[0] += reversed(question) ? 8 - score : score;
            total[1]++;
        }
        if (answered.size() != store.list("insight_questions").size()) {
            throw bad("Please answer all " + store.list("insight_questions").size() + " questions");
        }
        JsonObject mine = mine(r);
        if (recent(mine, "PIT_at")) throw tooSoon("Personal Insight test");
        List<Map.Entry<String, double[]>> sorted = new ArrayList<>(traits.entrySet());
        sorted.sort((a, b) -> Double.compare(b.getValue()[0] / b.getValue()[1], a.getValue()[0] / a.getValue()[1]));
        JsonArray list = new JsonArray();
        for (Map.Entry<String, double[]> trait : sorted) {
            double average = trait.getValue()[0] / trait.getValue()[1];
            JsonObject view = new JsonObject();
            view.addProperty("description", trait.getKey() + ": " + average + " of 7");
            view.addProperty("grade", average >= 6 ? "A" : average >= 5 ? "B" : average >= 4 ? "C" : average >= 3 ? "D" : "E");
            view.addProperty("score", average);
            list.add(view);
        }
        JsonObject strongest = store.find("insight_traits", "_id", sorted.get(0).getKey());
        mine.addProperty("PIT", strongest == null ? sorted.get(0).getKey() : Store.str(strongest, "type"));
        mine.add("insight", list);
        mine.addProperty("PIT_at", System.currentTimeMillis());
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    // ---- physical characteristics

    private Object physical(Request r) {
        JsonObject mine = saved(r);
        return mine.has("physical") ? mine.get("physical") : new JsonObject();
    }

    /** Replaces the saved characteristics; at least one is needed, and the height is in inches. */
    private Object savePhysical(Request r) {
        JsonObject body = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject() : new JsonObject();
        JsonObject physical = new JsonObject();
        for (String field : PHYSICAL_TEXT) {
            if (body.has(field) && !body.get(field).isJsonNull()) physical.addProperty(field, body.get(field).getAsString().trim());
        }
        for (String field : PHYSICAL_NUMBERS) {
            if (body.has(field) && !body.get(field).isJsonNull()) physical.addProperty(field, body.get(field).getAsDouble());
        }
        boolean any = false;
        for (Map.Entry<String, JsonElement> e : physical.entrySet()) {
            any |= !e.getValue().getAsString().isEmpty();
        }
        if (!any) throw bad("Please enter at least one of your physical characteristics");
        String preference = Store.str(physical, "activityPreference");
        if (preference != null && !preference.isEmpty() && !preference.equals("Inside") && !preference.equals("Outside")) {
            throw bad("activityPreference must be Inside or Outside");
        }
        String height = Store.str(physical, "height");
        if (height != null && !height.isEmpty() && !height.matches("\\d+(\\.\\d+)?")) {
            throw bad("Please enter your height in inches");
        }
        JsonObject mine = mine(r);
        long now = System.currentTimeMillis();
        JsonObject old = mine.has("physical") ? mine.getAsJsonObject("physical") : null;
        physical.addProperty("userId", r.userId);
        physical.addProperty("created_at", old != null && old.has("created_at") ? old.get("created_at").getAsLong() : now);
        physical.addProperty("updated_at", now);
        mine.add("physical", physical);
        return message("Your physical characteristics are saved");
    }

    // ---- helpers

    /** What the user has saved so far (an empty document before anything is). */
    private JsonObject saved(Request r) {
        JsonObject results = store.find("poll_results", "user_id", r.userId);
        return results == null ? new JsonObject() : results;
    }

    /** The user's poll_results document, added when the user has none yet. */
    private JsonObject mine(Request r) {
        JsonObject results = store.find("poll_results", "user_id", r.userId);
        if (results == null) {
            results = new JsonObject();
            results.addProperty("user_id", r.userId);
            store.insert("poll_results", "gp", results);
        }
        return results;
    }

    private static boolean recent(JsonObject results, String takenAt) {
        return results.has(takenAt) && System.currentTimeMillis() - results.get(takenAt).getAsLong() < RETAKE_AFTER;
    }

    private static boolean reversed(JsonObject question) {
        return question.has("reversed") && question.get("reversed").getAsBoolean();
    }

    private static ApiError tooSoon(String test) {
        return new ApiError(ApiError.CONFLICT, "You can take the " + test + " again six months after your last one");
    }
}
