package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One parsed request. The query, a form body, the text parts of a multipart body and the
 * top-level values of a JSON body all land in one field map, so a handler reads a field the same
 * way whichever binding of ApiInterface sent it. Multipart file parts are kept as uploads.
 */
public class Request {
    /** A file part of a multipart body (or a stored file that a route sends back as is). */
    public static class Upload {
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Upload(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private static final Pattern NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile(";\\s*filename=\"([^\"]*)\"");
    private static final Pattern PART_TYPE = Pattern.compile("(?im)^Content-Type:\\s*(.+?)\\s*$");

    public final Map<String, String> pathParams;
    public final Map<String, String> fields = new HashMap<>();
    public final Map<String, Upload> uploads = new HashMap<>();
    /** The JSON body, when the request sent one (@Body). */
    public JsonElement json;
    /** The signed-in user's id, set for routes added with StubServer.authed. */
    public String userId;
    /** The scheme and host the client used, e.g. http://127.0.0.1:8089, for links in replies. */
    public final String origin;

    Request(HttpExchange exchange, Map<String, String> pathParams) throws IOException {
        this.pathParams = pathParams;
        this.origin = "http://" + exchange.getRequestHeaders().getFirst("Host");
        parseForm(exchange.getRequestURI().getRawQuery());
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) return;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (type.startsWith("application/json")) {
            json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) fields.put(e.getKey(), e.getValue().getAsString());
                }
            }
        }
    }

    /** Splits a path into its non-empty segments, so "user/login" and "/user/login/" match alike. */
    static String[] segments(String path) {
        return Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
    }

    /** A field's trimmed value, or null when it is missing or blank. */
    public String field(String name) {
        String value = fields.get(name);
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    public String required(String name) {
        String value = field(name);
        if (value == null) throw new StubServer.ApiError(StubServer.ApiError.BAD_REQUEST, name + " is required");
        return value;
    }

    /** A whole-number field, or fallback when it is missing; anything else is a bad request. */
    public long number(String name, long fallback) {
        String value = field(name);
        if (value == null) return fallback;
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError(StubServer.ApiError.BAD_REQUEST, name + " must be a number");
        }
    }

    private void parseForm(String encoded) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Reads each part between the boundary lines: headers, a blank line, then the content. */
    private void parseMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            int split = indexOf(body, headerEnd, start);
            if (next < 0 || split < 0 || split > next) return;
            String headers = new String(body, start, split - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, split + headerEnd.length, next - 2);
            Matcher name = NAME.matcher(headers);
            Matcher fileName = FILE_NAME.matcher(headers);
            if (name.find()) {
                if (fileName.find()) {
                    Matcher type = PART_TYPE.matcher(headers);
                    uploads.put(name.group(1), new Upload(fileName.group(1),
                            type.find() ? type.group(1) : "application/octet-stream", content));
                } else {
                    fields.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] target, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - target.length; i++) {
            for (int j = 0; j < target.length; j++) {
                if (data[i + j] != target[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
