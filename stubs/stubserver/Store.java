package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * The server's in-memory state. Documents live in named collections (users, locations,
 * ethnicities, buckets, programs, ...) as JSON objects keyed by the app's own field names, so a
 * route can send them out as they are. Sessions, OTPs and reset codes are kept beside them.
 */
public class Store {
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Path seedFile;
    private JsonObject data;
    /** Session token → user id. */
    final Map<String, String> tokens = new HashMap<>();
    /** Phone number → the OTP waiting for confirmation. */
    final Map<String, String> otps = new HashMap<>();
    /** Password-reset code (the id of the set-password link) → user id. */
    final Map<String, String> resetCodes = new HashMap<>();
    /** Uploaded files by the name they are served under. */
    final Map<String, Request.Upload> files = new HashMap<>();

    Store(Path seedFile) throws IOException {
        this.seedFile = seedFile;
        reset();
    }

    void reset() throws IOException {
        data = read(seedFile);
        // Each area's data file beside the seed (seed-<area>.json) adds its documents.
        try (DirectoryStream<Path> more = Files.newDirectoryStream(seedFile.toAbsolutePath().getParent(), "seed-*.json")) {
            for (Path file : more) {
                for (Map.Entry<String, JsonElement> e : read(file).entrySet()) {
                    list(e.getKey()).addAll(e.getValue().getAsJsonArray());
                }
            }
        }
        tokens.clear();
        otps.clear();
        resetCodes.clear();
        files.clear();
    }

    private static JsonObject read(Path file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public JsonArray list(String collection) {
        if (!data.has(collection)) data.add(collection, new JsonArray());
        return data.getAsJsonArray(collection);
    }

    /** The first document whose field equals value, ignoring case; null if none or value is null. */
    public JsonObject find(String collection, String field, String value) {
        if (value == null) return null;
        for (JsonElement e : list(collection)) {
            if (value.equalsIgnoreCase(str(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        }
        return null;
    }

    /** Adds a document under a fresh _id made of prefix and a number, and returns it. */
    public JsonObject insert(String collection, String prefix, JsonObject doc) {
        int n = list(collection).size() + 1;
        while (find(collection, "_id", prefix + n) != null) n++;
        doc.addProperty("_id", prefix + n);
        list(collection).add(doc);
        return doc;
    }

    /** A field as text, or null when missing or JSON null. */
    public static String str(JsonObject doc, String field) {
        JsonElement e = doc.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    String newToken(String userId) {
        String token = randomHex(20);
        tokens.put(token, userId);
        return token;
    }

    /** Issues a 4-digit code for a phone (no leading zero: the app sends it as an int). */
    String newOtp(String phone, String countryCode) {
        String otp = String.valueOf(1000 + RANDOM.nextInt(9000));
        otps.put(phone, otp);
        System.out.println("[stubserver] OTP for " + (countryCode == null ? "" : "+" + countryCode + " ")
                + phone + ": " + otp);
        return otp;
    }

    String newResetCode(String userId) {
        String code = randomHex(12);
        resetCodes.put(code, userId);
        return code;
    }

    private static String randomHex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) sb.append(String.format("%02x", RANDOM.nextInt(256)));
        return sb.toString();
    }
}
