package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** For the profile screen tests: the server's stored state, and a paid transcript (which no endpoint can make). */
public final class ProfileKit {
    private ProfileKit() {
    }

    public static long points(StubServer server, String userId) {
        return server.store().find("users", "_id", userId).get("total_points").getAsLong();
    }

    /** The user's documents in a collection (by user_id). */
    public static int count(StubServer server, String collection, String userId) {
        int n = 0;
        for (JsonElement e : server.store().list(collection)) {
            if (userId.equals(Store.str(e.getAsJsonObject(), "user_id"))) n++;
        }
        return n;
    }

    /** A transcript payment the billing service has charged, as makePaymentForTranscript records it. */
    public static void paidTranscript(StubServer server, String userId) {
        JsonObject payment = new JsonObject();
        payment.addProperty("user_id", userId);
        payment.addProperty("paid", true);
        server.store().insert("transcript_payments", "tp", payment);
    }
}
