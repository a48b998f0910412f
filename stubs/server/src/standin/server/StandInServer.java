/*
 * start() creates at most one server per JVM and registers the handlers of ShopApi, UserApi and
 * SiteApi before it begins listening. serve() counts open requests and stamps times, which quiet()
 * and answered() then read. answer() turns the path into a route key: the method parameter under
 * /svc/, the r parameter for /index.php, and the plain path otherwise, with /img/ paths drawn as
 * PNGs. Each handler runs while holding the lock on the store, and any runtime error becomes a 500
 * in the fail envelope. Req merges the query and form parameters, parses req_str or str, and finds
 * the session user from the first cookie value that the store knows.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stand-in for the app's back end: the shopping, goods, order, payment, address, shipping and auth
 * services (operation in the "method" parameter), the PHP API ("r" parameter), search, scenes, CMS
 * and dictionary files, and the image host (plain one-colour PNGs). It listens on 127.0.0.1 at the
 * port of the system property valnodex.server (default http://127.0.0.1:8180/), the same setting
 * cn.valnodex.utils.Constant builds its URLs from. Answers are computed from the request, the
 * catalogue (standin-catalogue.json) and the state kept in {@link Store} while it runs.
 *
 * Paths: /svc/{shopping,goods,order,payment,address,shipping,auth} (by method), /index.php (by r),
 * /auth/favorite/*, /auth/archives/*, /search/*, /scene/*, /cms/*, /h5/*, /img/*.
 */
public final class StandInServer {
    private static StandInServer running;

    private final HttpServer http;
    private final ExecutorService pool;
    final Store store;
    private final Map<String, Function<Req, Object>> routes = new HashMap<String, Function<Req, Object>>();
    /** Requests being answered, when one last came or went, and when each path was last answered (System.nanoTime()). */
    private final AtomicInteger open = new AtomicInteger();
    private volatile long lastSeen = System.nanoTime();
    private final Map<String, Long> answered = new ConcurrentHashMap<String, Long>();

    private StandInServer(HttpServer http, ExecutorService pool, Store store) {
        this.http = http;
        this.pool = pool;
        this.store = store;
    }

    /** The base URL every service URL is built from (always ends in "/"). */
    public static String base() {
        String b = System.getProperty("valnodex.server", "http://127.0.0.1:8180/");
        return b.endsWith("/") ? b : b + "/";
    }

    /** Starts the server once per JVM and returns it; later calls return the same server. */
    public static synchronized StandInServer start() {
        if (running != null) return running;
        URI uri = URI.create(base());
        int port = uri.getPort() < 0 ? 80 : uri.getPort();
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 32);
            ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "standin-server");
                t.setDaemon(true);
                return t;
            });
            StandInServer s = new StandInServer(http, pool, new Store(Store.loadCatalogue(), base()));
            ShopApi.register(s);
            UserApi.register(s);
            SiteApi.register(s);
            http.createContext("/", s::serve);
            http.setExecutor(pool);
            http.start();
            running = s;
            return s;
        } catch (BindException e) {
            // another program holds the port: set valnodex.server to a free one
            throw new IllegalStateException("port " + port + " is in use", e);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }


    /** Stops the server this handle started (a handle attached to another loader's server does nothing). */
    public synchronized void stop() {
        synchronized (StandInServer.class) {
            if (running == this) running = null;
        }
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
        }
    }

    public static void main(String[] args) {
        start();
        System.out.println("stand-in server listening at " + base());
    }

    /** Whether no request is open and none has come in or been answered for the last ms milliseconds. */
    public boolean quiet(long ms) {
        return open.get() == 0 && System.nanoTime() - lastSeen >= ms * 1000000L;
    }

    /** When a request for this path was last answered (System.nanoTime()), or null if never. */
    public Long answered(String path) {
        return answered.get(path);
    }

    void route(String key, Function<Req, Object> handler) {
        routes.put(key.toLowerCase(), handler);
    }

    // ------------------------------------------------------------------ request handling

    private void serve(HttpExchange ex) throws IOException {
        open.incrementAndGet();
        lastSeen = System.nanoTime();
        try {
            answer(ex);
        } finally {
            lastSeen = System.nanoTime();
            answered.put(ex.getRequestURI().getPath(), lastSeen);
            open.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        Req r = null;
        try {
            r = new Req(ex, store);
            String path = ex.getRequestURI().getPath();
            Object out;
            if (path.startsWith("/img/")) {
                out = null;
                type = "image/png";
                body = png(path);
            } else {
                String key;
                if (path.startsWith("/svc/")) key = path.substring(5) + ":" + r.p("method");
                else if (path.equals("/index.php")) key = "php:" + r.p("r");
                else if (path.startsWith("/cms/home/")) key = "/cms/home";
                else key = path;
                Function<Req, Object> h = routes.get(key.toLowerCase());
                if (h == null) {
                    status = 404;
                    out = fail("404", "unknown request " + key);
                } else synchronized (store) {
                    out = h.apply(r);
                }
                body = out.toString().getBytes(StandardCharsets.UTF_8);
                if (out instanceof String) type = "text/html; charset=utf-8";
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = fail("500", String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        if (r != null) for (String c : r.setCookies) ex.getResponseHeaders().add("Set-Cookie", c);
        ex.sendResponseHeaders(status, body.length);
        OutputStream os = ex.getResponseBody();
        os.write(body);
        os.close();
    }

    /** One request: query and form parameters merged, the JSON of req_str/str, the session user. */
    static final class Req {
        final String path;
        final Map<String, String> params = new LinkedHashMap<String, String>();
        final JsonObject json;
        final byte[] body;
        final Store.User user;
        final List<String> setCookies = new ArrayList<String>();

        Req(HttpExchange ex, Store store) throws IOException {
            path = ex.getRequestURI().getPath();
            parse(ex.getRequestURI().getRawQuery());
            InputStream in = ex.getRequestBody();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            body = buf.toByteArray();
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (buf.size() > 0 && (ct == null || ct.contains("form-urlencoded")))
                parse(new String(buf.toByteArray(), StandardCharsets.UTF_8));
            String s = params.containsKey("req_str") ? params.get("req_str") : params.get("str");
            JsonObject j = new JsonObject();
            if (s != null && !s.trim().isEmpty()) {
                try {
                    JsonElement e = JsonParser.parseString(s);
                    if (e.isJsonObject()) j = e.getAsJsonObject();
                } catch (RuntimeException ignored) {
                    // not JSON: the operation reads plain parameters only
                }
            }
            json = j;
            Store.User u = null;
            if (store != null) {
                String cookie = ex.getRequestHeaders().getFirst("Cookie");
                if (cookie != null) for (String pair : cookie.split(";")) {
                    int eq = pair.indexOf('=');
                    u = store.session(eq < 0 ? pair.trim() : pair.substring(eq + 1).trim());
                    if (u != null) break;
                }
            }
            user = u;
        }

        private void parse(String q) throws IOException {
            if (q == null || q.isEmpty()) return;
            for (String kv : q.split("&")) {
                int eq = kv.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8");
                params.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
            }
        }

        /** A parameter, "" when absent. */
        String p(String k) {
            String v = params.get(k);
            return v == null ? "" : v;
        }

        /** A field of req_str, falling back to the plain parameter of that name. */
        String s(String k) {
            JsonElement e = json.get(k);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return p(k);
        }

        long l(String k, long def) {
            try {
                return new BigDecimal(s(k)).longValue();
            } catch (RuntimeException e) {
                return def;
            }
        }

        /** The page number under whichever paging key the caller used (1 when none). */
        int page() {
            return (int) Math.max(1, first(1, "pageNo", "pageNum", "pageNumber", "pageno", "page_no", "page"));
        }

        int pageSize(int def) {
            return (int) Math.max(1, first(def, "pageSize", "pagesize", "page_size", "pageCount"));
        }

        private long first(long def, String... keys) {
            for (String k : keys) {
                long v = l(k, -1);
                if (v >= 0) return v;
            }
            return def;
        }
    }

    // ------------------------------------------------------------------ JSON helpers

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Iterable) {
            JsonArray a = new JsonArray();
            for (Object o : (Iterable<?>) v) a.add(j(o));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    /** An object from key, value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    static JsonArray a(Object... items) {
        JsonArray a = new JsonArray();
        for (Object o : items) a.add(j(o));
        return a;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long lng(JsonObject o, String k) {
        try {
            return new BigDecimal(str(o, k)).longValue();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static BigDecimal dec(JsonObject o, String k) {
        try {
            return new BigDecimal(str(o, k));
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static BigDecimal money(BigDecimal v) {
        return v.setScale(2, java.math.RoundingMode.HALF_UP);
    }

    // ------------------------------------------------------------------ envelopes

    /** Java services: {"Result":{"Header":{"resultID":"0",...},"Data":data}}. */
    static JsonObject ok(JsonElement data) {
        return o("Result", o("Header", o("resultID", "0", "resultMessage", "成功"), "Data", data));
    }

    static JsonObject fail(String id, String msg) {
        return fail(id, msg, new JsonObject());
    }

    static JsonObject fail(String id, String msg, JsonObject data) {
        return o("Result", o("Header", o("resultID", id, "resultMessage", msg), "Data", data));
    }

    static JsonObject notLoggedIn() {
        return fail(Store.NOT_LOGGED_IN, "用户未登录");
    }

    /** PHP API: {"code":0,"info":info}; a failure also carries err_msg. */
    static JsonObject php(int code, String msg, JsonElement info) {
        JsonObject o = o("code", code, "info", info);
        if (code != 0) o.addProperty("err_msg", msg);
        return o;
    }

    // ------------------------------------------------------------------ images

    /** A 96x96 PNG of one colour taken from the path, so each picture looks different. */
    static byte[] png(String path) {
        int w = 96, h = 96, rgb = path.hashCode() & 0xffffff | 0x404040;
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        while (!d.finished()) z.write(b, 0, d.deflate(b));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10}, 0, 8);
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        int n = data.length;
        out.write(new byte[]{(byte) (n >>> 24), (byte) (n >>> 16), (byte) (n >>> 8), (byte) n}, 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, n);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c}, 0, 4);
    }
}
