package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer.ApiError;

/** What every area's routes reply with: a message result, the errors by kind, and a field's strings. */
final class Replies {
    private Replies() {
    }

    static JsonObject message(String text) {
        JsonObject result = new JsonObject();
        result.addProperty("message", text);
        return result;
    }

    static ApiError bad(String msg) {
        return new ApiError(ApiError.BAD_REQUEST, msg);
    }

    static ApiError forbidden(String msg) {
        return new ApiError(ApiError.FORBIDDEN, msg);
    }

    static ApiError notFound(String msg) {
        return new ApiError(ApiError.NOT_FOUND, msg);
    }

    static ApiError conflict(String msg) {
        return new ApiError(ApiError.CONFLICT, msg);
    }

    /** The strings of a JSON array; none when it is missing or not an array. */
    static List<String> strings(JsonElement array) {
        List<String> values = new ArrayList<>();
        if (array == null || !array.isJsonArray()) return values;
        for (JsonElement e : array.getAsJsonArray()) if (e.isJsonPrimitive()) values.add(e.getAsString());
        return values;
    }
}
