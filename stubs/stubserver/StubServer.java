/*
 * Replacement backend for the app (not a stand-in for any vendor library): the HTTP plumbing.
 *
 * A JDK HttpServer bound to the loopback address. It routes on the path after "/v1/" whatever the
 * host (and on "qcloud.php" at the end of any path), accepts GET and POST, reads parameters from
 * the query string, a form body, a multipart body or a JSON body, and the token from the "token" /
 * "access_token" header or query parameter. Every answer is HTTP 200 with the envelope
 * {"c": code, "m": message, "result": c == 0, "d": payload}. State lives in Store; the endpoints
 * are registered by AccountApi, SocialApi, LiveApi and ImApi.
 *
 * Start: StubServer.start(port) (0 = any free port), or main(args) with the port as the first
 * argument (default 8765), which prints the base URL.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class StubServer {

    /** An endpoint: gets the parsed request, returns the payload "d" or throws ApiException. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A payload sent as it is instead of inside the envelope (files, HTML pages). */
    static final class Raw {
        final String contentType;
        final byte[] bytes;
        final int status;

        Raw(String contentType, byte[] bytes) { this(200, contentType, bytes); }

        Raw(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private static final class Route {
        final boolean auth;
        final Handler handler;

        Route(boolean auth, Handler handler) { this.auth = auth; this.handler = handler; }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final InetAddress address;

    private StubServer(int port) throws IOException {
        address = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(address, port), 64);
        // the addresses it hands out name this server, bound now (port 0 picks one), before the seed data is made
        Json.publicBase = System.getProperty("stub.publicBase", baseUrl());
        store = new Store();
        pool = Executors.newFixedThreadPool(16, r -> {
            Thread t = new Thread(r, "stub-server-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        AccountApi.register(this, store);
        SocialApi.register(this, store);
        LiveApi.register(this, store);
        ImApi.register(this, store);
        http.start();
    }

    /** Starts a server on the loopback address; port 0 picks a free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the replacement server on port " + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    /** The address to give the app (system property app.server), e.g. http://127.0.0.1:8765. */
    public String baseUrl() {
        String host = address.getHostAddress();
        if (address instanceof Inet6Address) host = "[" + host.replaceAll("%.*$", "") + "]";
        return "http://" + host + ":" + port();
    }

    public Store store() { return store; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        store.scheduler.shutdownNow();
        try {
            pool.awaitTermination(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        StubServer server = start(port);
        System.out.println(server.baseUrl());
        System.out.flush();
    }

    /** Registers an endpoint that needs a logged-in user. */
    void on(String path, Handler h) { routes.put(path, new Route(true, h)); }

    /** Registers an endpoint open to anyone. */
    void open(String path, Handler h) { routes.put(path, new Route(false, h)); }

    // ------------------------------------------------------------------ dispatch

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String rawPath = ex.getRequestURI().getRawPath();
            String key;
            int v1 = rawPath.indexOf("/v1/");
            if (rawPath.endsWith("qcloud.php")) key = "qcloud.php";
            else if (v1 >= 0) key = decode(rawPath.substring(v1 + 4));
            else if (rawPath.endsWith("/detail")) key = "detail";
            else key = null;
            while (key != null && key.endsWith("/")) key = key.substring(0, key.length() - 1);
            if (key == null) {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Route route = routes.get(key);
            if (route == null && key.startsWith("upload/file/")) route = routes.get("upload/file");
            if (route == null) {
                envelope(ex, 404, "接口不存在: " + key, null);
                return;
            }
            Object d;
            Req r;
            try {
                r = new Req(this, ex, key);
                synchronized (store) {
                    r.resolveUser();
                    if (route.auth) r.me();
                    d = route.handler.handle(r);
                }
            } catch (ApiException e) {
                envelope(ex, e.code, e.getMessage(), null);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                envelope(ex, 500, "服务器错误: " + e, null);
                return;
            }
            if (d instanceof Raw) {
                Raw raw = (Raw) d;
                send(ex, raw.status, raw.contentType, raw.bytes);
            } else {
                envelope(ex, 0, r.message, d == null ? "" : d);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                envelope(ex, 500, "服务器错误", null);
            } catch (Throwable ignored) {
                // the connection is gone
            }
        } finally {
            ex.close();
        }
    }

    private static void envelope(HttpExchange ex, int c, String m, Object d) throws IOException {
        Map<String, Object> body = Json.o("c", c, "m", m == null ? "" : m, "result", c == 0, "d", d);
        send(ex, 200, "application/json; charset=utf-8", Json.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    // ------------------------------------------------------------------ request

    /** One request: its parameters from every source, its body, and the user its token names. */
    static final class Req {
        final StubServer server;
        final HttpExchange ex;
        final String path;
        final String method;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        JsonElement json;
        byte[] body = new byte[0];
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileTypes = new HashMap<>();
        String token;
        Store.User user;
        boolean badToken;
        /** Success message for the envelope's "m". */
        String message = "";

        Req(StubServer server, HttpExchange ex, String path) throws IOException {
            this.server = server;
            this.ex = ex;
            this.path = path;
            this.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) parseForm(q, params);
            body = readAll(ex.getRequestBody());
            String type = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("").toLowerCase(Locale.ROOT);
            if (body.length > 0) {
                if (type.startsWith("multipart/")) parseMultipart(type);
                else if (type.contains("json") || looksLikeJson()) parseJson();
                else if (type.contains("x-www-form-urlencoded") || type.isEmpty() && !path.startsWith("upload"))
                    parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            token = firstNonEmpty(header("token"), header("access_token"), bearer(), first("access_token"),
                    path.equals("phone/login") ? null : first("token"));
        }

        private boolean looksLikeJson() {
            for (byte b : body) {
                if (b == ' ' || b == '\n' || b == '\r' || b == '\t') continue;
                return b == '{' || b == '[';
            }
            return false;
        }

        private void parseJson() {
            try {
                json = Json.parse(new String(body, StandardCharsets.UTF_8));
            } catch (Exception e) {
                throw new ApiException(1, "JSON格式错误");
            }
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    if (v.isJsonPrimitive()) params.computeIfAbsent(e.getKey(), k -> new ArrayList<>()).add(v.getAsString());
                }
            }
        }

        private void parseMultipart(String type) {
            int b = type.indexOf("boundary=");
            if (b < 0) return;
            String boundary = ex.getRequestHeaders().getFirst("Content-Type");
            boundary = boundary.substring(boundary.toLowerCase(Locale.ROOT).indexOf("boundary=") + 9).replace("\"", "");
            int semi = boundary.indexOf(';');
            if (semi >= 0) boundary = boundary.substring(0, semi);
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0) break;
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                int next = indexOf(body, delim, headerEnd + 4);
                if (next < 0) break;
                byte[] content = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
                String name = attr(headers, "name"), filename = attr(headers, "filename");
                if (filename != null) {
                    String key = name == null ? "file" : name;
                    files.put(key, content);
                    for (String line : headers.split("\r\n"))
                        if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) fileTypes.put(key, line.substring(13).trim());
                    params.computeIfAbsent("filename", k -> new ArrayList<>()).add(filename);
                } else if (name != null) {
                    params.computeIfAbsent(name, k -> new ArrayList<>()).add(new String(content, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private static String attr(String headers, String name) {
            int i = headers.indexOf(" " + name + "=\"");
            if (i < 0) i = headers.indexOf(";" + name + "=\"");
            if (i < 0) return null;
            int s = i + name.length() + 3, e = headers.indexOf('"', s);
            return e < 0 ? null : headers.substring(s, e);
        }

        private static int indexOf(byte[] data, byte[] pat, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
                for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
                return i;
            }
            return -1;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[16384];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                if (out.size() > 64 * 1024 * 1024) throw new IOException("body too large");
            }
            return out.toByteArray();
        }

        static void parseForm(String s, Map<String, List<String>> into) {
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                try {
                    k = URLDecoder.decode(k, "UTF-8");
                    v = URLDecoder.decode(v, "UTF-8");
                } catch (Exception ignored) {
                    // keep the raw text
                }
                into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        private String bearer() {
            String a = header("Authorization");
            return a != null && a.startsWith("Bearer ") ? a.substring(7).trim() : null;
        }

        private String first(String name) {
            List<String> v = params.get(name);
            if (v == null) return null;
            for (String s : v) if (s != null && !s.isEmpty()) return s;
            return null;
        }

        private static String firstNonEmpty(String... values) {
            for (String v : values) if (v != null && !v.trim().isEmpty() && !"null".equals(v.trim())) return v.trim();
            return null;
        }

        /** First non-empty value among the names, from the query, the form or the JSON body. */
        String str(String... names) {
            for (String n : names) {
                String v = first(n);
                if (v != null) return v.trim();
            }
            return null;
        }

        String strOr(String name, String def) {
            String v = str(name);
            return v == null ? def : v;
        }

        String need(String name, String what) {
            String v = str(name);
            if (v == null) throw new ApiException(1, what);
            return v;
        }

        int integer(String name, int def) {
            String v = str(name);
            if (v == null) return def;
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                if ("true".equalsIgnoreCase(v)) return 1;
                if ("false".equalsIgnoreCase(v)) return 0;
                throw new ApiException(1, "参数 " + name + " 格式错误");
            }
        }

        boolean yes(String name) {
            String v = str(name);
            return v != null && ("Y".equalsIgnoreCase(v) || "true".equalsIgnoreCase(v) || "1".equals(v));
        }

        /** The page asked for: a number, or the page of a next_page_url passed as "page". */
        int page() {
            List<String> all = params.getOrDefault("page", Collections.emptyList());
            for (String v : all) if (v != null && v.trim().matches("\\d+")) return Math.max(1, Integer.parseInt(v.trim()));
            for (String v : all) {
                if (v == null) continue;
                int q = v.indexOf('?');
                if (q < 0) continue;
                Map<String, List<String>> inner = new HashMap<>();
                parseForm(v.substring(q + 1), inner);
                for (String p : inner.getOrDefault("page", Collections.emptyList()))
                    if (p.matches("\\d+")) return Math.max(1, Integer.parseInt(p));
            }
            return 1;
        }

        /** A JSON array of the body by any of the names (ids sent as numbers or strings). */
        List<String> list(String... names) {
            List<String> out = new ArrayList<>();
            if (json != null && json.isJsonObject()) {
                for (String n : names) {
                    JsonElement e = json.getAsJsonObject().get(n);
                    if (e == null || e.isJsonNull()) continue;
                    if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) {
                        if (x.isJsonPrimitive()) out.add(x.getAsString());
                        else if (x.isJsonObject()) out.add(x.toString());
                    }
                    else if (e.isJsonPrimitive()) for (String s : e.getAsString().split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
                    if (!out.isEmpty()) return out;
                }
            }
            for (String n : names) {
                List<String> v = params.get(n);
                if (v == null) v = params.get(n + "[]");
                if (v == null) continue;
                for (String s : v) for (String p : s.split(",")) if (!p.trim().isEmpty()) out.add(p.trim());
                if (!out.isEmpty()) return out;
            }
            return out;
        }

        JsonObject jsonObject() { return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject(); }

        void resolveUser() {
            if (token == null) return;
            Integer uid = server.store.tokens.get(token);
            if (uid == null || !server.store.users.containsKey(uid)) badToken = true;
            else user = server.store.users.get(uid);
        }

        /** The logged-in user, or 403 (no token) / 10001 (token not valid). */
        Store.User me() {
            if (user != null) return user;
            if (badToken) throw new ApiException(10001, "登录过期，请重新登录");
            throw new ApiException(403, "请先登录");
        }

        /** Scheme and host for URLs handed out in this answer. */
        String publicBase() {
            String host = header("X-Forwarded-Host");
            if (host == null || host.isEmpty()) return Json.publicBase;
            String proto = header("X-Forwarded-Proto");
            return (proto == null || proto.isEmpty() ? "https" : proto) + "://" + host;
        }
    }

    // ------------------------------------------------------------------ paging

    /** A Laravel paginator over items (ListShellDX and its F-stack twins): page from the request. */
    static Map<String, Object> paginate(Req r, List<?> items, int perPage) {
        return paginate(r, items, r.page(), perPage);
    }

    static Map<String, Object> paginate(Req r, List<?> items, int page, int perPage) {
        if (perPage <= 0) perPage = 20;
        int total = items.size();
        int last = Math.max(1, (total + perPage - 1) / perPage);
        int from = (page - 1) * perPage;
        List<?> data = from >= total ? Collections.emptyList() : items.subList(from, Math.min(total, from + perPage));
        String path = r.publicBase() + "/v1/" + r.path;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("current_page", page);
        m.put("data", new ArrayList<>(data));
        m.put("first_page_url", path + "?page=1");
        m.put("from", data.isEmpty() ? null : from + 1);
        m.put("last_page", last);
        m.put("last_page_url", path + "?page=" + last);
        m.put("next_page_url", page < last ? path + "?page=" + (page + 1) : null);
        m.put("path", path);
        m.put("per_page", perPage);
        m.put("prev_page_url", page > 1 ? path + "?page=" + (page - 1) : null);
        m.put("to", data.isEmpty() ? null : from + data.size());
        m.put("total", total);
        return m;
    }

    /**
     * The same paginator for endpoints only the Gson (Retrofit) side reads, whose classes declare
     * the paging links and bounds non-null: "" and 0 stand for "none" there.
     */
    static Map<String, Object> paginateF(Req r, List<?> items, int perPage) {
        Map<String, Object> m = paginate(r, items, perPage);
        // Unlike Laravel's paginator, which gives null for next_page_url and prev_page_url at the
        // ends of the list and for from and to on an empty page, this version puts "" in the links
        // and 0 in the bounds.
        for (String k : new String[]{"next_page_url", "prev_page_url"}) if (m.get(k) == null) m.put(k, "");
        for (String k : new String[]{"from", "to"}) if (m.get(k) == null) m.put(k, 0);
        return m;
    }

    static int perPage(Req r, int def) {
        int n = r.integer("pagesize", r.integer("limit", r.integer("per_page", def)));
        return n <= 0 ? def : Math.min(n, 100);
    }

    static JsonArray strings(List<String> l) {
        JsonArray a = new JsonArray();
        for (String s : l) a.add(new JsonPrimitive(s));
        return a;
    }

    // ------------------------------------------------------------------ generated seed pictures

    /**
     * A placeholder PNG for a seed picture: one solid disc on a pale ground, its colour taken from
     * the name (hashed, so that names one character apart still get far-apart hues).
     */
    static byte[] png(String name, int w, int h) {
        int hash = name.hashCode() * 0x9E3779B1;
        hash ^= hash >>> 15;
        int disc = java.awt.Color.HSBtoRGB((hash & 0xffff) % 360 / 360f, 0.55f + ((hash >>> 16) & 0xff) / 255f * 0.3f, 0.85f);
        int ground = 0xf2f2f2;
        double cx = (w - 1) / 2.0, cy = (h - 1) / 2.0, rad = Math.min(w, h) * 0.42;
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0; y < h; y++) {
            int o = y * (1 + w * 3);
            raw[o] = 0;
            for (int x = 0; x < w; x++) {
                int c = (x - cx) * (x - cx) + (y - cy) * (y - cy) <= rad * rad ? disc : ground;
                raw[o + 1 + x * 3] = (byte) (c >> 16);
                raw[o + 2 + x * 3] = (byte) (c >> 8);
                raw[o + 3 + x * 3] = (byte) c;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        d.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        byte[] ihdr = new byte[13];
        putInt(ihdr, 0, w);
        putInt(ihdr, 4, h);
        ihdr[8] = 8;
        ihdr[9] = 2;
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void putInt(byte[] a, int o, int v) {
        a[o] = (byte) (v >>> 24);
        a[o + 1] = (byte) (v >>> 16);
        a[o + 2] = (byte) (v >>> 8);
        a[o + 3] = (byte) v;
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] len = new byte[4];
        putInt(len, 0, data.length);
        out.write(len, 0, 4);
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        byte[] c = new byte[4];
        putInt(c, 0, (int) crc.getValue());
        out.write(c, 0, 4);
    }
}
