package stub.api;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Replacement for the app's HTTP API server (Constants.SERVER_URL and the paths in Apis), which
 * can't be had: a small server on loopback that keeps its state in memory and answers the envelope
 * the app parses, {"code":"200","message":...,"data":...}, refusing what the real server would.
 * start() points the app at it through the system property "haimilicai.server_url".
 * Each area's routes and state live in their own class beside this one.
 */
public class ApiServer {

    /** The answer to a request that the server refuses: its code and message. */
    public static class Refusal extends Exception {
        final String code;

        public Refusal(String message) {
            this("500", message);
        }

        public Refusal(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    public interface Route {
        /** The data of the answer (a map, a list, or null). */
        Object handle(Map<String, String> params) throws Refusal;
    }

    private final Map<String, Route> routes = new HashMap<String, Route>();
    /** Files it serves for download, by name, under /files/. */
    private final Map<String, byte[]> files = new HashMap<String, byte[]>();
    /** How many API calls it has answered. */
    public volatile int requests;
    private String base;
    private final Gson gson = new Gson();
    private HttpServer server;

    public final Accounts accounts = new Accounts(this);
    public final Products products = new Products(this);
    public final Performance performance = new Performance(this);
    public final Assets assets = new Assets(this);
    public final Buying buying = new Buying(this);
    public final Messages messages = new Messages(this);

    public void route(String api, Route route) {
        routes.put(api, route);
    }

    /** Starts on a free loopback port and points the app at it; gives the base URL. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/", exchange -> answer(exchange));
        server.createContext("/files/", exchange -> {
            byte[] content = files.get(exchange.getRequestURI().getPath().substring("/files/".length()));
            exchange.sendResponseHeaders(content == null ? 404 : 200, content == null ? -1 : content.length);
            if (content != null) {
                exchange.getResponseBody().write(content);
            }
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("haimilicai.server_url", base + "api/");
        return base + "api/";
    }

    /** Serves the content for download; gives its URL. */
    public String file(String name, byte[] content) {
        files.put(name, content);
        return base + "files/" + name;
    }

    public void stop() {
        System.clearProperty("haimilicai.server_url");
        server.stop(0);
    }

    /** The answer to one call, as the app would get it: for tests of the server's rules. */
    public String call(String api, Map<String, String> params) {
        Route route = routes.get(api);
        Map<String, Object> envelope = new LinkedHashMap<String, Object>();
        if (route == null) {
            envelope.put("code", "404");
            envelope.put("message", "no such api: " + api);
            return gson.toJson(envelope);
        }
        try {
            Object data;
            synchronized (this) {
                data = route.handle(params);
            }
            envelope.put("code", "200");
            envelope.put("message", "成功");
            envelope.put("data", data);
        } catch (Refusal refusal) {
            envelope.put("code", refusal.code);
            envelope.put("message", refusal.getMessage());
        }
        return gson.toJson(envelope);
    }

    private void answer(HttpExchange exchange) throws IOException {
        // /api/v1/<channel>/android/<api>
        String path = exchange.getRequestURI().getPath();
        String[] parts = path.split("/", 6);
        String api = parts.length == 6 ? parts[5] : path;
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        params.putAll(parse(read(exchange.getRequestBody())));
        byte[] body = call(api, params).getBytes("UTF-8");
        requests++;
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString("UTF-8");
    }

    private static Map<String, String> parse(String form) throws IOException {
        Map<String, String> params = new HashMap<String, String>();
        if (form == null || form.isEmpty()) {
            return params;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return params;
    }

    /** A parameter the request must carry. */
    public static String required(Map<String, String> params, String name, String message) throws Refusal {
        String value = params.get(name);
        if (value == null || value.trim().isEmpty()) {
            throw new Refusal(message);
        }
        return value.trim();
    }

    /** A map from name, value pairs, for answers. */
    public static Map<String, Object> map(Object... namesAndValues) {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            map.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return map;
    }
}
