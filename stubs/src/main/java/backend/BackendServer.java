// Stand-in of the freight backend for tests, not the real service: serves the app's REST API
// (RemoteService and RefreshTokenClient) under /api/ from in-memory state seeded from backend/seed.json.
// Start: java -cp <stubs classes>:<gson-2.8.6.jar> backend.BackendServer [port]   (port defaults to 8080)
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    interface Handler {
        Reply handle(Request r);
    }

    /** A successful answer: the title shown to the user and the content (null for no-content calls). */
    record Reply(String title, Object content) {
    }

    private record Route(Handler handler, boolean open) {
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, Route> routes = new HashMap<>();
    private final Backend backend;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private BackendServer(int port, String seedJson) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        backend = new Backend(seedJson, "http://" + host() + ":" + port() + "/cdn/");
        addRoutes();
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Starts the server on the loopback address with the bundled seed; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
            return start(port, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the server with the given seed JSON (same layout as backend/seed.json). */
    public static BackendServer start(int port, String seedJson) {
        try {
            return new BackendServer(port, seedJson);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL the app uses, e.g. http://127.0.0.1:8080/api/ */
    public String url() {
        return "http://" + host() + ":" + port() + "/api/";
    }

    private String host() {
        return server.getAddress().getAddress().getHostAddress();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on " + s.url());
        Thread.currentThread().join();
    }

    private void addRoutes() {
        Backend b = backend;
        open("POST", "v1.1/Auth/config", b::config);
        open("POST", "v1.1/Auth/sign-up", b::signUp);
        open("GET", "v1.1/Auth/sign-up", b::signUpRetry);
        open("POST", "v1.1/Auth/login", b::login);
        open("PUT", "v1.1/auth/refresh-token", b::refreshToken);
        auth("PUT", "v1.1/auth/logOut", b::logOut);

        auth("POST", "v1.1/core/states", r -> b.core(r, "states"));
        auth("POST", "v1.1/core/cities", r -> b.core(r, "cities"));
        auth("POST", "v1.1/core/products", r -> b.core(r, "products"));
        auth("POST", "v1.1/core/packaging", r -> b.core(r, "packaging"));
        auth("POST", "v1.1/core/car-categories", r -> b.core(r, "car-categories"));
        auth("POST", "v1.1/core/car-types", r -> b.core(r, "car-types"));
        auth("GET", "v1.1/location/states", b::locationStates);
        auth("GET", "v1.1/location/cities", b::locationCities);
        auth("GET", "v1/location/search", b::locationSearch);

        for (String scope : new String[]{"assigned", "special", "around", "active", "archive"}) {
            auth("POST", "v1.1/search/" + scope, r -> b.search(r, scope));
        }

        auth("POST", "v1.1/cargo/details", b::cargoDetails);
        auth("PUT", "v1/cargo/reserve", b::reserve);
        auth("PUT", "v1.1/cargo/accept", b::accept);
        auth("PUT", "v1.1/cargo/reject", b::reject);
        auth("PUT", "v1.1/cargo/ignore", b::ignore);
        auth("PUT", "v1.1/cargo/driving", b::driving);
        auth("PUT", "v1.1/cargo/standby", b::standby);
        auth("PUT", "v1.1/cargo/stop", b::stop);
        auth("PUT", "v1.1/cargo/incident", b::incident);
        auth("PUT", "v1.1/cargo/upload-start", r -> b.operationStart(r, Backend.LOADING));
        auth("PUT", "v1.1/cargo/download-start", r -> b.operationStart(r, Backend.UNLOADING));
        auth("PUT", "v1.1/cargo/upload-finished", r -> b.operationFinished(r, Backend.LOADING));
        auth("PUT", "v1.1/cargo/download-finished", r -> b.operationFinished(r, Backend.UNLOADING));

        auth("GET", "v1.1/profile/profile", b::getProfile);
        auth("POST", "v1.1/profile/profile", b::postProfile);
        auth("POST", "v1.1/profile/car", b::car);
        auth("PUT", "v1.1/profile/image", b::uploadImage);
        auth("DELETE", "v1.1/profile/image", b::deleteImage);
        auth("PUT", "v1.1/profile/car-gps", b::carGps);
        auth("GET", "v1.1/profile/gather-gps", b::gatherGps);

        auth("GET", "v1.1/club/rewards", b::rewards);
        auth("GET", "v1.1/club/history-rewards", b::historyRewards);
        auth("GET", "v1.1/club/history-points", b::historyPoints);
        auth("POST", "v1.1/club/apply-reward", b::applyReward);

        auth("POST", "v1.1/notification/messages", b::messages);
        auth("PUT", "v1.1/notification/seen", b::seen);
        auth("PUT", "v1.1/notification/revoke", b::revoke);

        open("POST", "v1.1/support/contact-us", b::contactUs);
        open("GET", "v1.1/support/faq", b::faq);
    }

    private void open(String method, String path, Handler h) {
        routes.put(method + " " + path, new Route(h, true));
    }

    private void auth(String method, String path, Handler h) {
        routes.put(method + " " + path, new Route(h, false));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (path.startsWith("/cdn/") && method.equals("GET")) {
                byte[] file;
                synchronized (backend) {
                    file = backend.file(path.substring(5));
                }
                if (file == null) throw new ApiException(404, "File not found");
                send(ex, 200, "application/octet-stream", file);
                return;
            }
            String rel = path.startsWith("/api/") ? path.substring(5) : null;
            Route route = rel == null ? null : routes.get(method + " " + rel);
            if (route == null) {
                boolean known = rel != null && routes.keySet().stream().anyMatch(k -> k.endsWith(" " + rel));
                throw new ApiException(known ? 405 : 404, (known ? "Method not allowed: " : "No such endpoint: ") + method + " " + path);
            }
            Request r = Request.read(ex);
            Reply reply;
            synchronized (backend) {
                r.session = backend.session(r.bearer());
                if (!route.open() && r.session == null) throw new ApiException(401, "Not logged in or the token has expired");
                reply = route.handler().handle(r);
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("title", reply.title());
            body.put("details", null);
            body.put("traceId", UUID.randomUUID().toString());
            body.put("content", reply.content());
            body.put("successful", true);
            body.put("status", 200);
            sendJson(ex, 200, body);
        } catch (ApiException e) {
            sendJson(ex, e.status, error(e.status, e.getMessage(), e.errors));
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, error(500, "Server error: " + e, null));
        } finally {
            ex.close();
        }
    }

    /** The error body, in the shape of the app's DynamicResponseNoContent. */
    private static Map<String, Object> error(int status, String title, Map<String, String> errors) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("title", title);
        body.put("details", null);
        body.put("traceId", UUID.randomUUID().toString());
        body.put("errors", errors);
        body.put("successful", false);
        body.put("status", status);
        return body;
    }

    private static void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
