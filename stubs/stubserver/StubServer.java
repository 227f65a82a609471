package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's backend: answers the paths of ApiInterface on 127.0.0.1 from in-memory
 * state seeded from seed.json. Every reply is the app's envelope {sc, result | error, time}: sc 1
 * with the result on success, sc 0 with error {msg, errorCode} otherwise, always with HTTP 200 so
 * that the app's observers read the body. Requests are handled one at a time.
 *
 * The same routes answer over HTTPS on the next port (PORT + 1) with the self-signed certificate
 * of branch.p12 beside the seed (password "stubserver"; trusted by the tests' JVM), for the Branch
 * SDK, which takes only an https API URL (BranchRoutes).
 *
 * Start: mvn -q compile exec:java [-Dexec.args=PORT]  (exec-maven-plugin names this main class)
 */
public class StubServer {
    public static final int DEFAULT_PORT = 8089;
    static final Gson GSON = new Gson();

    /** Handles one request and returns the envelope's result; throws ApiError for an sc 0 reply. */
    public interface Handler {
        Object handle(Request request);
    }

    /** A failure the app is told about: msg and errorCode inside an sc 0 envelope. */
    public static class ApiError extends RuntimeException {
        public static final int BAD_REQUEST = 400, UNAUTHORIZED = 401, FORBIDDEN = 403,
                NOT_FOUND = 404, CONFLICT = 409;
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static class Route {
        final String verb;
        final String[] segments;
        final boolean needsUser;
        /** Open to anyone, but a caller who sends a token is known by it. */
        boolean knowsUser;
        final Handler handler;

        Route(String verb, String path, boolean needsUser, Handler handler) {
            this.verb = verb;
            this.segments = Request.segments(path);
            this.needsUser = needsUser;
            this.handler = handler;
        }

        /** Path parameters for a match ({name} segments), or null. */
        Map<String, String> match(String verb, String[] path) {
            if (!this.verb.equals(verb) || path.length != segments.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                if (segments[i].startsWith("{")) {
                    params.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                } else if (!segments[i].equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private final HttpServer server;
    private final HttpsServer secure;
    private final List<Route> routes = new ArrayList<>();
    private final Store store;

    private StubServer(int port, Path seedFile) throws IOException {
        store = new Store(seedFile);
        new AccountRoutes(store).addTo(this);
        new ForumRoutes(store).addTo(this);
        new FamilyRoutes(store).addTo(this);
        new ExploreRoutes(store).addTo(this);
        new SetupRoutes(store).addTo(this);
        new ProfileRoutes(store).addTo(this);
        new ShopRoutes(store).addTo(this);
        new HomeRoutes(store).addTo(this);
        new GenieRoutes(store).addTo(this);
        new QuizRoutes(store).addTo(this);
        new BranchRoutes(store).addTo(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        secure = HttpsServer.create(new InetSocketAddress("127.0.0.1", port + 1), 0);
        secure.setHttpsConfigurator(new HttpsConfigurator(tls(seedFile.resolveSibling("branch.p12"))));
        secure.createContext("/", this::handle);
    }

    private static SSLContext tls(Path keyStore) throws IOException {
        char[] password = "stubserver".toCharArray();
        try (InputStream in = Files.newInputStream(keyStore)) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, password);
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(factory.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /**
     * Starts a server on 127.0.0.1:port (0 picks a free port). The seed is the file named by the
     * system property stubserver.seed, or stubs/stubserver/seed.json under the working directory.
     */
    public static StubServer start(int port) throws IOException {
        String seed = System.getProperty("stubserver.seed", "stubs/stubserver/seed.json");
        StubServer stub = new StubServer(port, Paths.get(seed));
        stub.server.start();
        stub.secure.start();
        return stub;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer stub = start(port);
        System.out.println("[stubserver] listening on http://127.0.0.1:" + stub.port() + "/ and https://127.0.0.1:"
                + (stub.port() + 1) + "/");
    }

    public void stop() {
        server.stop(0);
        secure.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Drops every change, token and code since start and reloads the seed. */
    public synchronized void reset() throws IOException {
        store.reset();
    }

    /** The OTP last issued for a phone number and not yet confirmed, or null. */
    public synchronized String otpFor(String phone) {
        return store.otps.get(phone);
    }

    /** The open password-reset code (the set-password link's id) of an email, or null. */
    public synchronized String resetCodeFor(String email) {
        for (Map.Entry<String, String> e : store.resetCodes.entrySet()) {
            JsonObject user = store.find("users", "_id", e.getValue());
            if (user != null && email.equalsIgnoreCase(Store.str(user, "email"))) return e.getKey();
        }
        return null;
    }

    /** The server's state, for tests that set what no endpoint may (e.g. a paid charge). */
    Store store() {
        return store;
    }

    /** Adds a route that anyone may call. Path segments written {name} are path parameters. */
    public StubServer open(String verb, String path, Handler handler) {
        routes.add(new Route(verb, path, false, handler));
        return this;
    }

    /** Adds a route that needs a signed-in user: the token in the Authorization header. */
    public StubServer authed(String verb, String path, Handler handler) {
        routes.add(new Route(verb, path, true, handler));
        return this;
    }

    /** Adds a route that anyone may call; a caller who sends a token is known by it (userId). */
    public StubServer viewer(String verb, String path, Handler handler) {
        Route route = new Route(verb, path, false, handler);
        route.knowsUser = true;
        routes.add(route);
        return this;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        long started = System.nanoTime();
        JsonObject envelope = new JsonObject();
        int status = 200;
        try {
            String[] path = Request.segments(exchange.getRequestURI().getRawPath());
            Route route = null;
            Map<String, String> params = null;
            for (Route r : routes) {
                params = r.match(exchange.getRequestMethod(), path);
                if (params != null) {
                    route = r;
                    break;
                }
            }
            if (route == null) {
                status = 404;
                throw new ApiError(ApiError.NOT_FOUND, "No such endpoint: "
                        + exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            }
            Request request = new Request(exchange, params);
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            if (route.needsUser || (route.knowsUser && token != null)) request.userId = userOf(token);
            Object result = route.handler.handle(request);
            if (result instanceof Request.Upload) {
                send(exchange, 200, ((Request.Upload) result).contentType, ((Request.Upload) result).bytes);
                return;
            }
            envelope.addProperty("sc", 1);
            envelope.add("result", result == null ? new JsonObject() : GSON.toJsonTree(result));
        } catch (ApiError e) {
            envelope.addProperty("sc", 0);
            JsonObject error = new JsonObject();
            error.addProperty("msg", e.getMessage());
            error.addProperty("errorCode", e.code);
            envelope.add("error", error);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            envelope.addProperty("sc", 0);
            JsonObject error = new JsonObject();
            error.addProperty("msg", "Server error: " + e);
            error.addProperty("errorCode", 500);
            envelope.add("error", error);
        }
        envelope.addProperty("time", (System.nanoTime() - started) / 1_000_000);
        send(exchange, status, "application/json; charset=utf-8",
                GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String userOf(String token) {
        if (token == null || token.isEmpty()) {
            throw new ApiError(ApiError.UNAUTHORIZED, "Please sign in first");
        }
        String userId = store.tokens.get(token);
        if (userId == null || store.find("users", "_id", userId) == null) {
            throw new ApiError(ApiError.UNAUTHORIZED, "Your session has expired, please sign in again");
        }
        return userId;
    }
}
