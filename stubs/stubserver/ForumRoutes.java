package stubserver;

import static stubserver.Replies.message;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import stubserver.StubServer.ApiError;

/**
 * The forum: headings hold topics, topics hold questions, questions hold answers; users bookmark
 * questions. Lists are paged by page_no (from 1) and page_size, newest first. Posts made
 * anonymously carry anonymous_name and an empty userData, so the app shows the alias, not the name.
 */
class ForumRoutes {
    private static final String HEADINGS = "forum_headings", TOPICS = "forum_topics",
            QUESTIONS = "forum_questions", ANSWERS = "forum_answers", BOOKMARKS = "forum_bookmarks";

    private final Store store;

    ForumRoutes(Store store) {
        this.store = store;
    }

    void addTo(StubServer server) {
        server.authed("GET", "forum/listHeadings", this::listHeadings)
                .authed("GET", "forum/listTopics", this::listTopics)
                .authed("GET", "forum/mytopic", this::myTopics)
                .authed("POST", "forum/mytopic", this::addTopic)
                .authed("PUT", "forum/mytopic/{id}", this::renameTopic)
                .authed("GET", "forum/listQuestions", this::listQuestions)
                .authed("POST", "forum/addQuestion", this::addQuestion)
                .authed("POST", "forum/bookmarkQuestion", this::bookmark)
                .authed("GET", "forum/listAnswers", this::listAnswers)
                .authed("POST", "forum/addAnswer", this::addAnswer)
                .authed("GET", "forum/my-question", this::myQuestions)
                .authed("PUT", "forum/editQuestion/{id}", this::editQuestion)
                .authed("DELETE", "forum/question/{id}", this::deleteQuestion)
                .authed("GET", "forum/myAnswers", this::myAnswers)
                .authed("PUT", "forum/editanswer/{id}", this::editAnswer)
                .authed("DELETE", "forum/answer/{id}", this::deleteAnswer)
                .authed("GET", "forum/myBookmarks", this::myBookmarks);
    }

    private Object listHeadings(Request r) {
        JsonArray headings = new JsonArray();
        for (JsonObject h : page(r, all(HEADINGS, d -> true), false)) {
            JsonObject view = h.deepCopy();
            List<JsonObject> topics = all(TOPICS, t -> same(t, "heading_id", h));
            int questions = 0, answers = 0;
            for (JsonObject t : topics) {
                for (JsonObject q : questionsOf(t)) {
                    questions++;
                    answers += answersOf(q).size();
                }
            }
            view.addProperty("topicCount", topics.size());
            view.addProperty("questionCount", questions);
            view.addProperty("answerCount", answers);
            headings.add(view);
        }
        return wrap("headings", headings);
    }

    private Object listTopics(Request r) {
        JsonObject heading = get(HEADINGS, r.required("heading_id"), "This heading no longer exists");
        return topics(r, t -> same(t, "heading_id", heading));
    }

    private Object myTopics(Request r) {
        return topics(r, t -> r.userId.equals(Store.str(t, "user_id")));
    }

    private Object addTopic(Request r) {
        JsonObject heading = get(HEADINGS, r.required("heading_id"), "This heading no longer exists");
        JsonObject topic = new JsonObject();
        topic.addProperty("heading_id", Store.str(heading, "_id"));
        topic.addProperty("topic", r.required("topic"));
        topic.addProperty("user_id", r.userId);
        topic.addProperty("created_at", System.currentTimeMillis());
        store.insert(TOPICS, "t", topic);
        return message("Topic added");
    }

    private Object renameTopic(Request r) {
        JsonObject topic = own(TOPICS, r, "This topic no longer exists", "You can only rename your own topics");
        if (!questionsOf(topic).isEmpty()) {
            throw new ApiError(ApiError.CONFLICT, "A topic that has questions can no longer be renamed");
        }
        topic.addProperty("topic", r.required("topic"));
        return message("Topic updated");
    }

    private Object listQuestions(Request r) {
        JsonObject topic = topicOf(r);
        JsonArray questions = new JsonArray();
        for (JsonObject q : page(r, questionsOf(topic), true)) questions.add(questionView(q, r.userId));
        return wrap("questions", questions);
    }

    private Object addQuestion(Request r) {
        JsonObject topic = topicOf(r);
        JsonObject question = new JsonObject();
        question.addProperty("heading_id", Store.str(topic, "heading_id"));
        question.addProperty("topic_id", Store.str(topic, "_id"));
        question.addProperty("user_id", r.userId);
        question.addProperty("question", r.required("question"));
        setAuthor(question, r);
        question.addProperty("created_at", System.currentTimeMillis());
        question.addProperty("updated_at", System.currentTimeMillis());
        store.insert(QUESTIONS, "q", question);
        return null;
    }

    private Object bookmark(Request r) {
        JsonObject question = get(QUESTIONS, r.required("question_id"), "This question no longer exists");
        JsonObject mark = bookmarkOf(question, r.userId);
        if (Boolean.parseBoolean(r.required("is_bookmarked"))) {
            if (mark == null) {
                mark = new JsonObject();
                mark.addProperty("user_id", r.userId);
                mark.addProperty("question_id", Store.str(question, "_id"));
                store.insert(BOOKMARKS, "bm", mark);
            }
        } else if (mark != null) {
            store.list(BOOKMARKS).remove(mark);
        }
        return null;
    }

    private Object listAnswers(Request r) {
        JsonObject question = get(QUESTIONS, r.required("question_id"), "This question no longer exists");
        JsonArray answers = new JsonArray();
        for (JsonObject a : page(r, answersOf(question), true)) answers.add(answerView(a));
        return wrap("answers", answers);
    }

    private Object addAnswer(Request r) {
        JsonObject question = get(QUESTIONS, r.required("question_id"), "This question no longer exists");
        JsonObject answer = new JsonObject();
        answer.addProperty("question_id", Store.str(question, "_id"));
        answer.addProperty("user_id", r.userId);
        answer.addProperty("answer", r.required("answer"));
        setAuthor(answer, r);
        JsonElement quote = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject().get("quoted_answer") : null;
        if (quote != null && quote.isJsonObject()) answer.add("quoted_answer", quote);
        answer.addProperty("created_at", System.currentTimeMillis());
        answer.addProperty("updated_at", System.currentTimeMillis());
        store.insert(ANSWERS, "a", answer);
        return null;
    }

    private Object myQuestions(Request r) {
        JsonArray questions = new JsonArray();
        for (JsonObject q : page(r, all(QUESTIONS, q -> r.userId.equals(Store.str(q, "user_id"))), true)) {
            questions.add(questionView(q, r.userId));
        }
        return wrap("question", questions);
    }

    private Object editQuestion(Request r) {
        JsonObject question = own(QUESTIONS, r, "This question no longer exists", "You can only edit your own questions");
        question.addProperty("question", r.required("question"));
        setAuthor(question, r);
        question.addProperty("updated_at", System.currentTimeMillis());
        return message("Question updated");
    }

    private Object deleteQuestion(Request r) {
        JsonObject question = own(QUESTIONS, r, "This question no longer exists", "You can only delete your own questions");
        for (JsonObject a : answersOf(question)) store.list(ANSWERS).remove(a);
        for (JsonObject b : all(BOOKMARKS, b -> same(question, "_id", b, "question_id"))) store.list(BOOKMARKS).remove(b);
        store.list(QUESTIONS).remove(question);
        return message("Question deleted");
    }

    /** The questions the user answered, each with the user's own answers under it. */
    private Object myAnswers(Request r) {
        List<JsonObject> mine = all(ANSWERS, a -> r.userId.equals(Store.str(a, "user_id")));
        mine.sort(Comparator.comparingLong(ForumRoutes::createdAt).reversed());
        List<JsonObject> questions = new ArrayList<>();
        for (JsonObject a : mine) {
            JsonObject q = store.find(QUESTIONS, "_id", Store.str(a, "question_id"));
            if (q != null && !questions.contains(q)) questions.add(q);
        }
        JsonArray result = new JsonArray();
        for (JsonObject q : page(r, questions, false)) {
            JsonObject view = new JsonObject();
            for (String key : new String[]{"_id", "question", "topic_id", "heading_id"}) view.add(key, q.get(key));
            view.addProperty("question_user_name", displayName(q));
            view.add("userData", userData(q));
            view.add("ownerData", new JsonObject());
            JsonArray answers = new JsonArray();
            for (JsonObject a : mine) {
                if (!same(a, "question_id", q, "_id")) continue;
                JsonObject row = new JsonObject();
                row.addProperty("answerId", Store.str(a, "_id"));
                row.add("answer", a.get("answer"));
                row.addProperty("name", displayName(a));
                row.add("date", a.get("updated_at"));
                answers.add(row);
            }
            view.add("answers", answers);
            result.add(view);
        }
        return wrap("answers", result);
    }

    private Object editAnswer(Request r) {
        JsonObject answer = own(ANSWERS, r, "This answer no longer exists", "You can only edit your own answers");
        answer.addProperty("answer", r.required("answer"));
        setAuthor(answer, r);
        answer.addProperty("updated_at", System.currentTimeMillis());
        return message("Answer updated");
    }

    private Object deleteAnswer(Request r) {
        JsonObject answer = own(ANSWERS, r, "This answer no longer exists", "You can only delete your own answers");
        store.list(ANSWERS).remove(answer);
        return message("Answer deleted");
    }

    private Object myBookmarks(Request r) {
        List<JsonObject> questions = new ArrayList<>();
        for (JsonObject b : all(BOOKMARKS, b -> r.userId.equals(Store.str(b, "user_id")))) {
            JsonObject q = store.find(QUESTIONS, "_id", Store.str(b, "question_id"));
            if (q != null) questions.add(q);
        }
        JsonArray result = new JsonArray();
        for (JsonObject q : page(r, questions, false)) result.add(questionView(q, r.userId));
        return wrap("myBookmarks", result);
    }

    private JsonObject topics(Request r, Predicate<JsonObject> which) {
        JsonArray topics = new JsonArray();
        for (JsonObject t : page(r, all(TOPICS, which), true)) {
            JsonObject view = t.deepCopy();
            view.remove("user_id");
            List<JsonObject> questions = questionsOf(t);
            int answers = 0;
            for (JsonObject q : questions) answers += answersOf(q).size();
            view.addProperty("questionCount", questions.size());
            view.addProperty("answerCount", answers);
            if (!questions.isEmpty()) view.add("recentQuestion", questionView(newest(questions), r.userId));
            topics.add(view);
        }
        return wrap("topics", topics);
    }

    /** The topic named by heading_id and topic_id, which must belong together. */
    private JsonObject topicOf(Request r) {
        JsonObject topic = get(TOPICS, r.required("topic_id"), "This topic no longer exists");
        String heading = r.field("heading_id");
        if (heading != null && !heading.equals(Store.str(topic, "heading_id"))) {
            throw new ApiError(ApiError.NOT_FOUND, "This topic is not under that heading");
        }
        return topic;
    }

    private JsonObject questionView(JsonObject q, String userId) {
        JsonObject view = post(q);
        List<JsonObject> answers = answersOf(q);
        view.addProperty("answerCount", answers.size());
        view.addProperty("is_bookmarked", bookmarkOf(q, userId) != null);
        if (!answers.isEmpty()) view.add("recentAnswer", answerView(newest(answers)));
        return view;
    }

    private JsonObject answerView(JsonObject a) {
        return post(a);
    }

    /** A question or answer as the app reads it: its fields, the author's names, no user id. */
    private JsonObject post(JsonObject doc) {
        JsonObject view = doc.deepCopy();
        view.remove("user_id");
        view.remove("is_anonymous");
        view.add("userData", userData(doc));
        view.add("ownerData", new JsonObject());
        return view;
    }

    private JsonObject userData(JsonObject doc) {
        JsonObject data = new JsonObject();
        JsonObject user = store.find("users", "_id", Store.str(doc, "user_id"));
        if (!anonymous(doc) && user != null) {
            data.add("first_name", user.get("first_name"));
            data.add("last_name", user.get("last_name"));
        }
        return data;
    }

    private String displayName(JsonObject doc) {
        if (anonymous(doc)) return Store.str(doc, "anonymous_name");
        JsonObject user = store.find("users", "_id", Store.str(doc, "user_id"));
        return user == null ? null : (Store.str(user, "first_name") + " " + Store.str(user, "last_name")).trim();
    }

    private static boolean anonymous(JsonObject doc) {
        return doc.has("is_anonymous") && doc.get("is_anonymous").getAsBoolean();
    }

    /** Posting (or editing) anonymously needs the alias to show; a named post keeps none. */
    private static void setAuthor(JsonObject doc, Request r) {
        boolean anonymous = Boolean.parseBoolean(r.field("is_anonymous"));
        doc.addProperty("is_anonymous", anonymous);
        if (anonymous) {
            doc.addProperty("anonymous_name", r.required("anonymous_name"));
        } else {
            doc.remove("anonymous_name");
        }
    }

    private JsonObject bookmarkOf(JsonObject question, String userId) {
        for (JsonObject b : all(BOOKMARKS, b -> same(question, "_id", b, "question_id"))) {
            if (userId.equals(Store.str(b, "user_id"))) return b;
        }
        return null;
    }

    private List<JsonObject> questionsOf(JsonObject topic) {
        return all(QUESTIONS, q -> same(topic, "_id", q, "topic_id"));
    }

    private List<JsonObject> answersOf(JsonObject question) {
        return all(ANSWERS, a -> same(question, "_id", a, "question_id"));
    }

    /** The document of the path's id, which the signed-in user must have written. */
    private JsonObject own(String collection, Request r, String missing, String notYours) {
        JsonObject doc = get(collection, r.pathParams.get("id"), missing);
        if (!r.userId.equals(Store.str(doc, "user_id"))) throw new ApiError(ApiError.FORBIDDEN, notYours);
        return doc;
    }

    private JsonObject get(String collection, String id, String missing) {
        JsonObject doc = store.find(collection, "_id", id);
        if (doc == null) throw new ApiError(ApiError.NOT_FOUND, missing);
        return doc;
    }

    private List<JsonObject> all(String collection, Predicate<JsonObject> which) {
        List<JsonObject> docs = new ArrayList<>();
        for (JsonElement e : store.list(collection)) {
            if (which.test(e.getAsJsonObject())) docs.add(e.getAsJsonObject());
        }
        return docs;
    }

    private static JsonObject newest(List<JsonObject> docs) {
        return docs.stream().max(Comparator.comparingLong(ForumRoutes::createdAt)).get();
    }

    /** One page of docs (newest first when asked); page_no counts from 1. */
    private static List<JsonObject> page(Request r, List<JsonObject> docs, boolean newestFirst) {
        if (newestFirst) docs.sort(Comparator.comparingLong(ForumRoutes::createdAt).reversed());
        long size = r.number("page_size", 10), number = r.number("page_no", 1);
        if (size < 1 || number < 1) throw new ApiError(ApiError.BAD_REQUEST, "page_no and page_size start at 1");
        int from = (int) Math.min(docs.size(), (number - 1) * size);
        return docs.subList(from, (int) Math.min(docs.size(), from + size));
    }

    private static long createdAt(JsonObject doc) {
        return doc.has("created_at") ? doc.get("created_at").getAsLong() : 0;
    }

    private static boolean same(JsonObject a, String field, JsonObject b) {
        return same(a, field, b, "_id");
    }

    private static boolean same(JsonObject a, String fieldOfA, JsonObject b, String fieldOfB) {
        String value = Store.str(a, fieldOfA);
        return value != null && value.equals(Store.str(b, fieldOfB));
    }

    private static JsonObject wrap(String key, JsonArray items) {
        JsonObject result = new JsonObject();
        result.add(key, items);
        return result;
    }
}
