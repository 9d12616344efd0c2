// A stand-in for the router's HTTP API, not the router itself: a small server on 127.0.0.1 that
// answers the paths the app calls from one JSON state (state.json) kept in memory. Nothing it sends
// is fixed here; every reply comes from that state and from what the app sent before.
package pro.solnelia.spot.stub.router;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Stand-in for the router's HTTP API (not the router). Start with {@link #start(int)} (state from the
 * class-path resource /state.json) or {@link #start(int, Path)}; port 0 picks a free port.
 * Unknown path: 404; wrong method: 405; malformed JSON or missing field: 400; unknown id/index: 404.
 * Side effects shown by main/system/status: reboot zeroes the since-boot counters ("network",
 * "disk_io"), power-off zeroes "cpus", config/recover puts back the whole state as first loaded.
 */
public final class RouterStub {
    private record Route(String method, Function<JsonObject, JsonElement> handler) {}

    /** Services whose flag in "settings" is named unlike their path segment. */
    private static final Map<String, String> FLAG = Map.of("gap", "xray", "tunnel", "tun_to_socks");
    private static final Gson GSON = new com.google.gson.GsonBuilder().disableHtmlEscaping().create();

    private final JsonObject original, state;
    private final Map<String, Route> routes = new HashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "router-stub");
        t.setDaemon(true);
        return t;
    });
    private final HttpServer server;

    private RouterStub(int port, String json) throws IOException {
        original = JsonParser.parseString(json).getAsJsonObject();
        state = original.deepCopy();
        routeAll();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(pool);
        server.start();
    }

    /** Starts on {@code port} (0 = any free port) with the state of the class-path resource /state.json. */
    public static RouterStub start(int port) {
        try (InputStream in = RouterStub.class.getResourceAsStream("/state.json")) {
            if (in == null) throw new IOException("no /state.json on the class path");
            return new RouterStub(port, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Starts on {@code port} (0 = any free port) with the state read from {@code stateFile}. */
    public static RouterStub start(int port, Path stateFile) {
        try {
            return new RouterStub(port, Files.readString(stateFile));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port(); }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The live state; synchronize on it while reading it as requests may change it. */
    public JsonObject state() { return state; }

    /** "METHOD /path" of each request received, in order. */
    public List<String> requests() {
        synchronized (requests) { return List.copyOf(requests); }
    }

    /** Args: port [state file]. Prints the URL and serves until killed. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        System.out.println((args.length > 1 ? start(port, Path.of(args[1])) : start(port)).url());
    }

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
        requests.add(method + " " + path);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        Route route = routes.get(path);
        int code = 200;
        String out;
        if (route == null) {
            code = 404;
            out = error("no such path");
        } else if (!route.method.equals(method)) {
            code = 405;
            out = error("use " + route.method);
            ex.getResponseHeaders().add("Allow", route.method);
        } else {
            try {
                JsonObject in = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
                synchronized (state) { out = GSON.toJson(route.handler.apply(in)); }
            } catch (IndexOutOfBoundsException | NoSuchElementException e) {
                code = 404;
                out = error("no such item");
            } catch (RuntimeException e) {
                code = 400;
                out = error("bad request: " + e);
            }
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (ex) { ex.getResponseBody().write(bytes); }
    }

    private static String error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return GSON.toJson(o);
    }

    private void get(String path, Supplier<JsonElement> h) { routes.put("/" + path, new Route("GET", b -> h.get())); }

    private void post(String path, Function<JsonObject, JsonElement> h) { routes.put("/" + path, new Route("POST", h)); }

    /** Registers every path; lists, options and databases come from the keys of the loaded state. */
    private void routeAll() {
        post("healthcheck", b -> ok());
        get("indicator", () -> {
            JsonObject o = obj("indicator").deepCopy();
            o.add("system", version().get("updates"));
            return o;
        });
        get("main/dashboard/status", () -> {
            JsonObject d = obj("dashboard").deepCopy();
            obj("settings").entrySet().forEach(e -> d.add(e.getKey(), e.getValue()));
            d.add("wifi_config", obj("configs").get("wifi"));
            return d;
        });
        get("main/clients/status", () -> obj("clients"));
        post("main/clients/client/get", b ->
                pick(client(b), "label", "device", "direct", "router", "tor", "i2p", "yggdrasil"));
        post("main/clients/client/set", b -> copy(b, client(b)));
        post("main/clients/client/delete", b -> {
            JsonObject c = client(b);
            obj("clients").entrySet().forEach(e -> e.getValue().getAsJsonArray().remove(c));
            return ok();
        });
        get("main/events/status", () -> wrap("events", state.get("events")));
        get("main/system/status", () -> {
            JsonObject s = obj("system").deepCopy();
            advance(version(), "system", "spot_version");
            return s;
        });
        post("main/system/update", b -> begin(version()));
        post("main/system/reboot", b -> zero("network", "disk_io"));
        post("main/system/power-off", b -> zero("cpus"));
        post("config/recover", b -> {
            new ArrayList<>(state.keySet()).forEach(state::remove);
            original.deepCopy().entrySet().forEach(e -> state.add(e.getKey(), e.getValue()));
            return ok();
        });

        get("settings/status", () -> obj("settings"));
        // Status services: config "status", start and stop all read or write the flag in "settings";
        // a config's other keys (dhcp, gap) are kept in "service_configs".
        for (String s : List.of("dhcp", "dns", "ntp", "gap", "tunnel", "tor", "i2p", "yggdrasil")) {
            String flag = FLAG.getOrDefault(s, s);
            post("settings/" + s + "/config/get", b -> {
                JsonObject c = serviceConfig(s).deepCopy();
                c.add("status", obj("settings").get(flag));
                return c;
            });
            post("settings/" + s + "/config/set", b -> {
                b.entrySet().forEach(e -> { if (!e.getKey().equals("status")) serviceConfig(s).add(e.getKey(), e.getValue()); });
                return setFlag(flag, b.get("status").getAsBoolean());
            });
            post("settings/" + s + "/start", b -> setFlag(flag, true));
            post("settings/" + s + "/stop", b -> setFlag(flag, false));
        }
        // Other configs (wifi, routing, ssh; modem and cable are lists addressed by "id").
        for (String s : obj("configs").keySet()) {
            post("settings/" + s + "/config/get", b -> config(s, b));
            post("settings/" + s + "/config/set", b -> {
                copy(b, config(s, b));
                JsonObject shown = obj("dashboard").getAsJsonObject(s + "s"); // modem -> "modems", cable -> "cables"
                if (shown != null) { // keep the dashboard's entry (first, second, ...) in step, e.g. its mac
                    JsonObject entry = shown.get(new ArrayList<>(shown.keySet()).get(b.get("id").getAsInt())).getAsJsonObject();
                    b.entrySet().forEach(e -> { if (entry.has(e.getKey())) entry.add(e.getKey(), e.getValue()); });
                }
                return ok();
            });
        }
        post("settings/wifi/restart", b -> setFlag("wifi", true));
        for (String p : obj("lists").keySet()) {
            get(p + "/list", () -> obj("lists").get(p));
            post(p + "/create", b -> {
                if (b.size() == 0) throw new IllegalArgumentException("empty item");
                items(p).add(b.size() == 1 ? b.entrySet().iterator().next().getValue() : b); // {"ip": x} adds x
                return ok();
            });
            post(p + "/view", b -> items(p).get(b.get("index").getAsInt()));
            post(p + "/delete", b -> {
                items(p).remove(b.get("index").getAsInt());
                return ok();
            });
        }
        for (String p : obj("options").keySet()) get(p + "/options", () -> obj("options").get(p));
        for (String d : obj("databases").keySet()) {
            String p = "settings/gap/database/" + d;
            get(p + "/status", () -> {
                JsonObject db = obj("databases").getAsJsonObject(d), s = db.deepCopy();
                advance(db, d, "version");
                return s;
            });
            post(p + "/update", b -> begin(obj("databases").getAsJsonObject(d)));
        }

        get("widget/route/status", () -> obj("widget"));
        for (String f : List.of("tor", "i2p", "yggdrasil"))
            post("widget/route/toggle/" + f, b -> {
                obj("widget").addProperty(f, !obj("widget").get(f).getAsBoolean());
                return ok();
            });
        post("widget/route/toggle/router", b -> cycle("router"));
        post("widget/route/toggle/channel", b -> cycle("channel"));
        // Route on/off: the first router mode is "off"; switching off keeps the mode to come back to.
        post("widget/route/toggle/route", b -> {
            JsonObject w = obj("widget"), modes = obj("widget_modes");
            JsonElement off = modes.getAsJsonArray("router").get(0);
            if (w.get("router").equals(off)) w.add("router", modes.get("last_router"));
            else {
                modes.add("last_router", w.get("router"));
                w.add("router", off);
            }
            return ok();
        });
    }

    private JsonObject obj(String key) { return state.getAsJsonObject(key); }

    private JsonObject version() { return obj("system").getAsJsonObject("version"); }

    private static JsonObject ok() { return new JsonObject(); }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, from.get(k));
        return o;
    }

    /** Copies the request's fields, all but "id", into {@code to}. */
    private static JsonObject copy(JsonObject request, JsonObject to) {
        request.entrySet().forEach(e -> { if (!e.getKey().equals("id")) to.add(e.getKey(), e.getValue()); });
        return ok();
    }

    private JsonObject setFlag(String flag, boolean on) {
        obj("settings").addProperty(flag, on);
        return ok();
    }

    private JsonObject serviceConfig(String service) {
        JsonObject all = obj("service_configs"), c = all.getAsJsonObject(service);
        if (c == null) all.add(service, c = new JsonObject());
        return c;
    }

    private JsonObject config(String service, JsonObject request) {
        JsonElement c = obj("configs").get(service);
        return (c.isJsonArray() ? c.getAsJsonArray().get(request.get("id").getAsInt()) : c).getAsJsonObject();
    }

    private JsonObject client(JsonObject request) {
        JsonElement id = new JsonPrimitive(request.get("id").getAsString());
        for (Map.Entry<String, JsonElement> list : obj("clients").entrySet())
            for (JsonElement c : list.getValue().getAsJsonArray())
                if (c.getAsJsonObject().get("id").equals(id)) return c.getAsJsonObject();
        throw new NoSuchElementException(id.toString());
    }

    /** The one array of a list object such as {"ips": [...]}. */
    private JsonArray items(String path) {
        JsonObject list = obj("lists").getAsJsonObject(path);
        return list.get(list.keySet().iterator().next()).getAsJsonArray();
    }

    private JsonObject zero(String... groups) {
        for (String g : groups) {
            JsonObject o = obj("system").getAsJsonObject(g);
            o.keySet().forEach(k -> o.addProperty(k, 0));
        }
        return ok();
    }

    private JsonObject cycle(String key) {
        JsonArray list = obj("widget_modes").getAsJsonArray(key);
        int i = list.asList().indexOf(obj("widget").get(key));
        obj("widget").add(key, list.get((i + 1) % list.size()));
        return ok();
    }

    /** Starts an update of {@code holder} (system "version" or a database): running, at the first step. */
    private JsonObject begin(JsonObject holder) {
        JsonObject u = holder.getAsJsonObject("update");
        if (!u.get("running").getAsBoolean()) {
            u.addProperty("running", true);
            u.add("step", obj("update").getAsJsonArray("steps").get(0));
        }
        return ok();
    }

    /** After a status read: next step, or after the last one done (not running, no updates, new version). */
    private void advance(JsonObject holder, String name, String versionKey) {
        JsonObject u = holder.getAsJsonObject("update");
        if (!u.get("running").getAsBoolean()) return;
        JsonArray steps = obj("update").getAsJsonArray("steps");
        int i = steps.asList().indexOf(u.get("step"));
        if (i + 1 < steps.size()) {
            u.add("step", steps.get(i + 1));
            return;
        }
        u.addProperty("running", false);
        holder.addProperty("updates", false);
        JsonElement v = obj("update").getAsJsonObject("versions").get(name);
        if (v != null) holder.add(versionKey, v);
        if (holder.has("last_update")) holder.addProperty("last_update", Instant.now().getEpochSecond());
    }
}
