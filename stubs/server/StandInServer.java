// Stand-in for the app's servers (api.example, permission.example, update.example, ...): a MockWebServer on loopback
// that answers from the JSON data it is given and records what it was sent. Not the real servers.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the app's servers (api.example, permission.example, update.example and the other
 * hosts the services name): an okhttp3 MockWebServer on 127.0.0.1 whose Dispatcher answers every
 * request from the JSON data it is started with. Nothing is canned: a request that no route matches
 * gets 404, as a server answers a path it does not serve.
 *
 * <p>Use:
 * <pre>
 *   StandInServer server = StandInServer.start("stubs/server/example.json"); // a file, or a JSON text
 *   ... run the screen; the app's own URLs reach the server through the JVM proxy setting ...
 *   server.await("/iext/mobile/user/isLogin.do", 5000);   // waits for a request to that path
 *   List&lt;StandInServer.Sent&gt; sent = server.requests("/iext/mobile/policy/list.do");
 *   sent.get(0).param("pageNum");                          // query or form field; also header("Cookie")
 *   server.put("/iext/mobile/policy/list.do", json);      // add or change a route while running
 *   server.takeRequests();                                 // everything sent so far; clears the record
 *   server.shutdown();                                    // also restores the proxy settings
 * </pre>
 * {@code start} sets the JVM's {@code http.proxyHost}/{@code http.proxyPort} (and {@code https.*})
 * to this server, so every OkHttp client and HttpURLConnection (they follow
 * {@code ProxySelector.getDefault()}) sends every named host here and reaches no other address; an
 * https address gets 404 to its CONNECT and fails. The app's code is not changed.
 *
 * <p>Data: one JSON object whose keys are routes and whose values are the bodies to send.
 * <ul>
 * <li>Route: {@code [METHOD ]/path[?name=value&...]} or {@code [METHOD ]http://host/path[?...]}.
 * A route matches a request with that path (and method and host, when given) whose query or form
 * fields hold every listed name=value. Of several matches the one with the most conditions wins
 * (fields, then host, then method), then the first written. Keys starting with "#" are comments.</li>
 * <li>Body: any JSON, sent as written (the app's envelope is {@code {"success":1,"msg":"","body":{...}}}).
 * A JSON string is sent as plain text. {@code {"$status":500,"$body":...}} sends that status.</li>
 * <li>Paging: an object {@code {"$page":[...], "pageSize":10}} inside a body is replaced by the page
 * the request asks for (its pageNum/pagenum/pageCur and pageSize/pagesize/perpagecount; page 1 and
 * the object's pageSize, else 10, when not sent): {@code {"pageNum","pageSize","total","pages","result"}}
 * plus the object's other members. With {@code "as":"list"} it is replaced by the page's items alone,
 * and the enclosing object's "total" and "hasmore" are set when it has them.</li>
 * </ul>
 */
public class StandInServer {

    private static final Logger MOCK_LOG = Logger.getLogger(MockWebServer.class.getName());
    private static final String[] PROXY_KEYS = {"http.proxyHost", "http.proxyPort", "https.proxyHost",
            "https.proxyPort", "http.nonProxyHosts"};

    /** One request the server was sent. */
    public static class Sent {
        public final String method;
        /** The Host header, without a port. */
        public final String host;
        public final String path;
        /** The raw query, or null. */
        public final String query;
        public final String body;
        /** Query parameters, then form fields, decoded, in the order sent. */
        public final Map<String, List<String>> params;
        /** The status answered: 404 when no route matched. */
        public volatile int status;
        private final Headers headers;

        Sent(String method, String host, String path, String query, String body, Map<String, List<String>> params,
             Headers headers) {
            this.headers = headers;
            this.method = method;
            this.host = host;
            this.path = path;
            this.query = query;
            this.body = body;
            this.params = params;
        }

        /** The first value sent under this name (query or form), or null. */
        public String param(String name) {
            List<String> values = params.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        /** A request header (e.g. "Cookie"), or null. */
        public String header(String name) {
            return headers.get(name);
        }

        @Override
        public String toString() {
            return method + " " + host + path + (query == null ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body);
        }
    }

    private static class Route {
        final String key;
        final String method;
        final String host;
        final String path;
        final Map<String, String> fields = new LinkedHashMap<>();
        final JsonElement answer;

        Route(String key, JsonElement answer) {
            this.key = key;
            this.answer = answer;
            String rest = key.trim();
            int space = rest.indexOf(' ');
            method = space > 0 ? rest.substring(0, space).toUpperCase() : null;
            rest = space > 0 ? rest.substring(space + 1).trim() : rest;
            int q = rest.indexOf('?');
            if (q >= 0) {
                for (String pair : rest.substring(q + 1).split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    fields.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
                rest = rest.substring(0, q);
            }
            if (rest.startsWith("http://") || rest.startsWith("https://")) {
                rest = rest.substring(rest.indexOf("//") + 2);
                int slash = rest.indexOf('/');
                host = (slash < 0 ? rest : rest.substring(0, slash)).toLowerCase();
                rest = slash < 0 ? "/" : rest.substring(slash);
            } else {
                host = null;
            }
            path = rest.startsWith("/") ? rest : "/" + rest;
        }

        boolean matches(Sent sent) {
            if (method != null && !method.equals(sent.method)) return false;
            if (host != null && !host.equals(sent.host)) return false;
            if (!path.equals(sent.path)) return false;
            for (Map.Entry<String, String> field : fields.entrySet()) {
                List<String> values = sent.params.get(field.getKey());
                if (values == null || !values.contains(field.getValue())) return false;
            }
            return true;
        }

        int weight() {
            return fields.size() * 4 + (host != null ? 2 : 0) + (method != null ? 1 : 0);
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final List<Route> routes = new ArrayList<>();
    private final List<Sent> sent = new ArrayList<>();
    private final Map<String, String> savedProperties = new HashMap<>();

    private StandInServer() {
    }

    /** Starts the server on 127.0.0.1 with data that is a file path or a JSON text, and points the JVM at it. */
    public static StandInServer start(String data) throws IOException {
        String text = data.trim().startsWith("{") ? data : new String(Files.readAllBytes(find(data).toPath()), StandardCharsets.UTF_8);
        return start(new JsonParser().parse(text).getAsJsonObject());
    }

    /** Starts the server with data built in a test, and points the JVM at it. */
    public static StandInServer start(JsonObject data) throws IOException {
        MOCK_LOG.setLevel(Level.WARNING);
        StandInServer standIn = new StandInServer();
        for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
            standIn.put(entry.getKey(), entry.getValue());
        }
        standIn.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                MockResponse answer = standIn.answer(request);
                return "HEAD".equals(request.getMethod()) ? headOnly(answer) : answer;
            }
        });
        standIn.server.start(InetAddress.getByName("127.0.0.1"), 0);
        String port = String.valueOf(standIn.server.getPort());
        for (String key : PROXY_KEYS) {
            standIn.savedProperties.put(key, System.getProperty(key));
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", port);
        System.setProperty("http.nonProxyHosts", "localhost|127.*|[::1]");
        return standIn;
    }

    /** Adds a route or replaces its answer. */
    public void put(String route, JsonElement answer) {
        if (route.startsWith("#")) return;
        Route added = new Route(route, answer);
        synchronized (routes) {
            for (int i = 0; i < routes.size(); i++) {
                if (routes.get(i).key.equals(route)) {
                    routes.set(i, added);
                    return;
                }
            }
            routes.add(added);
        }
    }

    /** The server's own address, http://127.0.0.1:port (the app's URLs reach it through the proxy setting). */
    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    public int port() {
        return server.getPort();
    }

    /** Every request sent since the start or the last call, in order; clears the record. */
    public List<Sent> takeRequests() {
        synchronized (sent) {
            List<Sent> all = new ArrayList<>(sent);
            sent.clear();
            return all;
        }
    }

    /** The recorded requests to this path (or http://host/path), in order. */
    public List<Sent> requests(String path) {
        Route route = new Route(path, null);
        List<Sent> found = new ArrayList<>();
        synchronized (sent) {
            for (Sent one : sent) {
                if ((route.host == null || route.host.equals(one.host)) && route.path.equals(one.path)) {
                    found.add(one);
                }
            }
        }
        return found;
    }

    /** Waits up to timeoutMs for a request to this path; returns the first one, or null. */
    public Sent await(String path, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        synchronized (sent) {
            while (true) {
                List<Sent> found = requests(path);
                if (!found.isEmpty()) return found.get(0);
                long left = end - System.currentTimeMillis();
                if (left <= 0) return null;
                sent.wait(left);
            }
        }
    }

    /** Stops the server and restores the proxy settings it replaced. */
    public void shutdown() throws IOException {
        for (Map.Entry<String, String> saved : savedProperties.entrySet()) {
            if (saved.getValue() == null) {
                System.clearProperty(saved.getKey());
            } else {
                System.setProperty(saved.getKey(), saved.getValue());
            }
        }
        server.shutdown();
    }

    /** A HEAD answer has the GET answer's headers and no body (a body would be read as the next answer). */
    private static MockResponse headOnly(MockResponse response) {
        okio.Buffer body = response.getBody();
        return body == null ? response : response.setBody(new okio.Buffer()).setHeader("Content-Length", body.size());
    }

    private MockResponse answer(RecordedRequest request) {
        Sent one = record(request);
        Route best = null;
        synchronized (routes) {
            for (Route route : routes) {
                if (route.matches(one) && (best == null || route.weight() > best.weight())) {
                    best = route;
                }
            }
        }
        if (best == null) {
            one.status = 404;
            return new MockResponse().setResponseCode(404).setBody("Not Found");
        }
        int status = 200;
        JsonElement body = best.answer;
        if (body.isJsonObject() && body.getAsJsonObject().has("$status")) {
            status = body.getAsJsonObject().get("$status").getAsInt();
            body = body.getAsJsonObject().get("$body");
        }
        one.status = status;
        MockResponse response = new MockResponse().setResponseCode(status);
        if (body == null || body.isJsonNull()) {
            return response;
        }
        if (body.isJsonPrimitive() && body.getAsJsonPrimitive().isString()) {
            return response.setHeader("Content-Type", "text/plain;charset=UTF-8").setBody(body.getAsString());
        }
        return response.setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(new Gson().toJson(paged(body.deepCopy(), null, one)));
    }

    private Sent record(RecordedRequest request) {
        String host = request.getHeader("Host");
        String target = request.getPath();
        HttpUrl url = HttpUrl.parse(target);
        if (url == null) {
            url = HttpUrl.parse("http://" + (host == null ? "127.0.0.1" : host) + (target.startsWith("/") ? target : "/"));
        }
        if (host == null || "CONNECT".equals(request.getMethod())) {
            host = url.host();
        }
        host = host.replaceFirst(":\\d+$", "").toLowerCase();
        Map<String, List<String>> params = new LinkedHashMap<>();
        for (int i = 0; i < url.querySize(); i++) {
            add(params, url.queryParameterName(i), url.queryParameterValue(i));
        }
        String body = request.getBody().readUtf8();
        String type = request.getHeader("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : body.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                add(params, decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        String path = "CONNECT".equals(request.getMethod()) ? "" : url.encodedPath();
        Sent one = new Sent(request.getMethod(), host, path, url.encodedQuery(), body, Collections.unmodifiableMap(params),
                request.getHeaders());
        synchronized (sent) {
            sent.add(one);
            sent.notifyAll();
        }
        return one;
    }

    /** Replaces every {"$page":[...]} object in the body by the page the request asks for. */
    private static JsonElement paged(JsonElement element, JsonObject parent, Sent request) {
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, paged(array.get(i), null, request));
            }
            return array;
        }
        if (!element.isJsonObject()) {
            return element;
        }
        JsonObject object = element.getAsJsonObject();
        if (!object.has("$page")) {
            for (Map.Entry<String, JsonElement> member : object.entrySet()) {
                member.setValue(paged(member.getValue(), object, request));
            }
            return object;
        }
        JsonArray all = object.getAsJsonArray("$page");
        int pageNum = Math.max(1, number(request, 1, "pageNum", "pagenum", "pageCur"));
        int pageSize = number(request, object.has("pageSize") ? object.get("pageSize").getAsInt() : 10,
                "pageSize", "pagesize", "perpagecount");
        pageSize = Math.max(1, pageSize);
        JsonArray result = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) {
            result.add(paged(all.get(i).deepCopy(), null, request));
        }
        if (object.has("as") && "list".equals(object.get("as").getAsString())) {
            if (parent != null && parent.has("total")) parent.addProperty("total", all.size());
            if (parent != null && parent.has("hasmore")) parent.addProperty("hasmore", pageNum * pageSize < all.size());
            return result;
        }
        JsonObject page = new JsonObject();
        for (Map.Entry<String, JsonElement> member : object.entrySet()) {
            if (!member.getKey().equals("$page") && !member.getKey().equals("as")) {
                page.add(member.getKey(), member.getValue());
            }
        }
        page.add("pageNum", new JsonPrimitive(pageNum));
        page.add("pageSize", new JsonPrimitive(pageSize));
        page.add("total", new JsonPrimitive(all.size()));
        page.add("pages", new JsonPrimitive((all.size() + pageSize - 1) / pageSize));
        page.add("result", result);
        return page;
    }

    private static int number(Sent request, int fallback, String... names) {
        for (String name : names) {
            String value = request.param(name);
            if (value != null) {
                try {
                    return Integer.parseInt(value.trim());
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return fallback;
    }

    private static void add(Map<String, List<String>> params, String name, String value) {
        List<String> values = params.get(name);
        if (values == null) {
            values = new ArrayList<>();
            params.put(name, values);
        }
        values.add(value == null ? "" : value);
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    /** The file as given, else under the nearest parent of the working directory that holds it. */
    private static File find(String path) throws IOException {
        File file = new File(path);
        for (File dir = new File("").getAbsoluteFile(); !file.isFile() && !file.isAbsolute() && dir != null; dir = dir.getParentFile()) {
            if (new File(dir, path).isFile()) {
                return new File(dir, path);
            }
        }
        if (!file.isFile()) {
            throw new IOException("no data file " + path);
        }
        return file;
    }
}
