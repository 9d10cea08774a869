/*
 * Local stand-in for the app's own server: the HTTP API that ApiImpl (through HttpsEngine) and the
 * Retrofit services (RecipesApi, base WEB_IP + "v3/") call, plus the Wi-Fi scale WebSocket
 * (ScaleSocket). Not part of the app; it only runs on this machine, for the README and for tests.
 *
 * Requests: "v3/..." paths relative to WEB_IP (so WEB_IP = "http://127.0.0.1:PORT/"); bodies are
 * JSON objects (the parameter map that postHandle sends) or, failing that, form fields; query
 * strings as ApiImpl builds them. The session token comes in the "cs-token" header.
 * Answers: HTTP 200 with the envelope {code, msg, data} that JsonCommonInfo / BaseReqData read:
 * code 200 = success, 2 = token missing, unknown or expired (the app then asks to log in again),
 * 1xx = account errors, 400 = bad request, 403 = not the caller's, 404 = not offered here,
 * 506 = no Wi-Fi scale bound. Login and registration also send the new token in the response
 * headers "cs-token" and "cs-token-expirytime" (and as "token" / "token_expirytime" in data).
 *
 * Settings (system properties): stubserver.port (default 8787, 0 = any free port),
 * stubserver.wsPort (default 8788, 0 = any free port), stubserver.tokenTtlSeconds (default 30 days),
 * stubserver.httpsPort (default 8789; any free port when the http port is) and stubserver.keystore
 * (StubHttps: the certificate of the https port).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubStore.Rec;

public class StubServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    /** An answer with a code other than 200. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One parsed request. */
    static final class Req {
        String method;
        String path;                                   // without leading "/" and "v3/", no query
        Map<String, Object> params = new LinkedHashMap<>(); // query fields, then body fields
        Object body;
        String token;
        String ua;                                     // User-Agent header
        String ip;                                     // the caller's address
        Matcher m;
        final Map<String, String> replyHeaders = new LinkedHashMap<>();
    }

    private final StubStore store;
    private final int requestedPort;
    private final int requestedWsPort;
    private final int requestedHttpsPort;
    private HttpServer http;
    private HttpsServer https;
    private ExecutorService executor;
    private ScaleSocket socket;

    public StubServer(int port, int wsPort) {
        this.requestedPort = port;
        this.requestedWsPort = wsPort;
        this.requestedHttpsPort = port == 0 ? 0 : Integer.getInteger("stubserver.httpsPort", 8789);
        long ttl = Long.getLong("stubserver.tokenTtlSeconds", 30L * 24 * 3600);
        this.store = new StubStore(ttl * 1000);
    }

    /** A server on the ports of the system properties stubserver.port and stubserver.wsPort. */
    public StubServer() {
        this(Integer.getInteger("stubserver.port", 8787), Integer.getInteger("stubserver.wsPort", 8788));
    }

    public synchronized void start() throws Exception {
        InetAddress lo = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(lo, requestedPort), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        UploadRoutes.contexts(this, http);
        CommunityRoutes.contexts(this, http);
        http.start();
        https = HttpsServer.create(new InetSocketAddress(lo, requestedHttpsPort), 0);   // the same routes over TLS
        https.setHttpsConfigurator(new HttpsConfigurator(StubHttps.context()));
        https.setExecutor(executor);
        https.createContext("/", this::handle);
        UploadRoutes.contexts(this, https);
        CommunityRoutes.contexts(this, https);
        https.start();
        try {
            socket = new ScaleSocket(store, new InetSocketAddress(lo, requestedWsPort));
            socket.startAndWait();
        } catch (Exception e) {
            stop();
            throw e;
        }
        log("listening on " + getBaseUrl() + " (WEB_IP), " + getHttpsUrl() + " and " + getWsUrl() + "<token> (WIFI_WS_URL)");
    }

    public synchronized void stop() {
        if (socket != null) {
            try {
                socket.stop(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            socket = null;
        }
        if (https != null) {
            https.stop(0);
            https = null;
        }
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public int getWsPort() {
        return socket.getPort();
    }

    /** The value for HttpsEngine.WEB_IP. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** The same server over https, with the certificate of StubHttps.keystore(). */
    public String getHttpsUrl() {
        return "https://127.0.0.1:" + https.getAddress().getPort() + "/";
    }

    /** The value for HttpsEngine.WIFI_WS_URL (the token is appended to it). */
    public String getWsUrl() {
        return "ws://127.0.0.1:" + getWsPort() + "/ws/";
    }

    public StubStore getStore() {
        return store;
    }

    /**
     * A Wi-Fi scale with this MAC uploads a reading (what the scale itself does; the app does not):
     * it reaches every account that bound the scale and is pushed over their open WebSockets.
     */
    public List<Long> scaleReading(String mac, double weight, double r1, String rn8, int flag) {
        List<Long> accounts = store.scaleReading(mac, weight, r1, rn8, flag);
        for (long a : accounts) socket.push(a);
        return accounts;
    }

    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer();
        server.start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }

    static void log(String s) {
        System.out.println("[stubserver] " + s);
    }

    // ================================================================= HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        Req q = new Req();
        Map<String, Object> env = new LinkedHashMap<>();
        try {
            read(ex, q);
            Object data = route(q);
            env.put("code", 200);
            env.put("msg", "success");
            env.put("data", data);
        } catch (ApiError e) {
            env.put("code", e.code);
            env.put("msg", e.getMessage());
            env.put("data", null);
        } catch (RuntimeException e) {
            log("error on " + ex.getRequestMethod() + " " + ex.getRequestURI() + ": " + e);
            env.put("code", 500);
            env.put("msg", "stub server error: " + e);
            env.put("data", null);
        }
        byte[] out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        for (Map.Entry<String, String> h : q.replyHeaders.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void read(HttpExchange ex, Req q) throws IOException {
        q.method = ex.getRequestMethod().toUpperCase();
        String raw = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
        while (raw.startsWith("/")) raw = raw.substring(1);
        if (raw.startsWith("v3/")) raw = raw.substring(3);
        while (raw.endsWith("/")) raw = raw.substring(0, raw.length() - 1);
        q.path = decode(raw);
        parseForm(ex.getRequestURI().getRawQuery(), q.params);
        q.token = ex.getRequestHeaders().getFirst("cs-token");
        q.ua = ex.getRequestHeaders().getFirst("User-Agent");
        q.ip = ex.getRemoteAddress().getAddress().getHostAddress();
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (!text.isEmpty()) {
            if (text.startsWith("{") || text.startsWith("[")) {
                try {
                    q.body = GSON.fromJson(text, Object.class);
                } catch (RuntimeException e) {
                    throw new ApiError(400, "body is not valid JSON");
                }
            } else {
                Map<String, Object> form = new LinkedHashMap<>();
                parseForm(text, form);
                q.body = form;
            }
            if (q.body instanceof Map) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) q.body).entrySet()) q.params.put(String.valueOf(e.getKey()), e.getValue());
            }
        }
    }

    private static void parseForm(String s, Map<String, Object> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            into.put(decode(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : decode(pair.substring(i + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    static boolean is(Req q, String methods, String regex) {
        if (!Arrays.asList(methods.split("\\|")).contains(q.method)) return false;
        Matcher m = Pattern.compile(regex).matcher(q.path);
        if (!m.matches()) return false;
        q.m = m;
        return true;
    }

    long auth(Req q) {
        Long a = store.accountOfToken(q.token);
        if (a == null) throw new ApiError(2, "login expired, please log in again");
        return a;
    }

    static String str(Req q, String key) {
        Object v = q.params.get(key);
        return v == null ? null : String.valueOf(v);
    }

    static String need(Req q, String key) {
        String v = str(q, key);
        if (v == null || v.isEmpty()) throw new ApiError(400, "missing " + key);
        return v;
    }

    static long num(Req q, String key) {
        return StubStore.asLong(q.params.get(key));
    }

    /** Ids given as a list, or as text joined by ",", "-" or the like. */
    static List<Long> ids(Object v) {
        List<Long> out = new ArrayList<>();
        if (v instanceof List) {
            for (Object o : (List<?>) v) out.add(StubStore.asLong(o));
        } else if (v != null) {
            for (String s : String.valueOf(v).split("[^0-9]+")) if (!s.isEmpty()) out.add(StubStore.asLong(s));
        }
        out.removeIf(i -> i <= 0);
        return out;
    }

    private static Set<String> mtypes(Req q) {
        String t = str(q, "mtype");
        return t == null || t.isEmpty() ? null : new HashSet<>(Arrays.asList(t.split(",")));
    }

    // ================================================================= routes

    /** The routes of one area, in a file of their own; NONE when the request is not theirs. */
    interface Area {
        Object route(StubServer s, Req q);
    }

    /** Asked before the routes below, so an area's answer takes the place of one given here. */
    private static final Area[] AREAS = {UploadRoutes::route, AccountRoutes::route, WeighingRoutes::route,
            FoodRoutes::route, HealthRoutes::route, CommunityRoutes::route, PeopleRoutes::route,
            StoreRoutes::route, MotionRoutes::route, PointRoutes::route,
            BabyRoutes::route};

    private Object route(Req q) {
        synchronized (store) {
            for (Area area : AREAS) {
                Object answer = area.route(this, q);
                if (answer != NONE) return answer;
            }
            // ---------------------------------------------------------- account
            if (is(q, "POST", "vericode")) return vericode(q);
            if (is(q, "POST", "account/login")) return login(q);
            if (is(q, "POST", "account/regist")) return register(q);
            if (is(q, "POST", "pwdreset")) return passwordReset(q);
            if (is(q, "POST", "account/pwd/update")) return passwordChange(q);
            if (is(q, "POST", "account/changephone")) return phoneChange(q);
            if (is(q, "GET", "account/checkphone")) return Map.of("exist", store.accountByPhone(need(q, "phone")) != null);
            if (is(q, "DELETE", "account")) {
                store.deleteAccount(auth(q));
                return null;
            }
            if (is(q, "GET", "account/(\\d+)")) {
                long a = auth(q);
                if (Long.parseLong(q.m.group(1)) != a) throw new ApiError(403, "not your account");
                return store.accountView(a);
            }
            if (is(q, "POST", "account/setting")) return setAccountField(q, "incsync", "incsync");
            if (is(q, "POST", "config/unit")) {
                setAccountField(q, "length", "length_unit");
                return setAccountField(q, "weight", "weight_unit");
            }
            if (is(q, "PUT", "config/mtypes")) return setAccountField(q, "mtypes", "mtypes");
            if (is(q, "PUT", "config/signature")) return setAccountField(q, "signature", "signature");
            if (is(q, "POST", "config/reminder")) return reminders(q);
            if (is(q, "PUT", "third/([^/]+)/(.+)")) return thirdBind(q);
            if (is(q, "DELETE", "third/([^/]+)")) {
                store.accounts.get(auth(q)).f.remove(q.m.group(1));
                return null;
            }
            if (is(q, "POST", "account/merge")) return merge(q);

            // ---------------------------------------------------------- privacy agreement (UserPrivacyManager)
            if (is(q, "GET", "agreement/status")) {
                Rec r = store.agreementOf(auth(q));
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("hasAgreed", r != null);
                out.put("lastAgreedRecord", r == null ? null : r.f);
                return out;
            }
            if (is(q, "POST", "agreement/agree")) return store.agree(auth(q), q.ua, q.ip).f;
            if (is(q, "DELETE", "agreement/record")) {
                long a = auth(q);
                store.resource("agreement").values().removeIf(r -> r.owner == a);
                return null;
            }

            // ---------------------------------------------------------- roles
            if (is(q, "PUT", "role")) return createRole(q);
            if (is(q, "GET", "roles")) {
                List<Object> out = new ArrayList<>();
                for (Rec r : store.rolesOf(auth(q))) out.add(r.f);
                return out;
            }
            if (is(q, "GET", "role/(\\d+)")) return ownRole(q).f;
            if (is(q, "POST", "role/(\\d+)")) return updateRole(q);
            if (is(q, "DELETE", "role/(\\d+)")) {
                store.deleteRole(ownRole(q));
                return null;
            }
            if (is(q, "GET", "rolename")) {
                String name = need(q, "nickname");
                for (Rec r : store.rolesOf(auth(q))) {
                    if (name.equals(r.f.get("nickname"))) throw new ApiError(136, "this nickname is already used");
                }
                return null;
            }

            // ---------------------------------------------------------- measurements
            if (is(q, "PUT", "mdata_ex")) return uploadMeasurements(q);
            if (is(q, "DELETE", "mdata_ex/([^/]+)/([\\d\\-]+)")) {
                store.deleteMeasurements(auth(q), q.m.group(1), ids(q.m.group(2)));
                return null;
            }
            if (is(q, "DELETE", "mdata/tracking/(\\d+)")) {
                store.deleteMeasurements(auth(q), null, ids(q.m.group(1)));
                return null;
            }
            if (is(q, "POST", "mdata_ex/update")) {
                long a = auth(q);
                long role = num(q, "role_id");
                if (!store.ownsRole(a, role)) throw new ApiError(403, "role not found");
                return store.syncDiff(a, role, mtypes(q), Math.max(0, num(q, "lastsync")));
            }
            if (is(q, "POST", "mdata")) {
                long a = auth(q);
                Set<Long> wanted = new HashSet<>(ids(q.params.get("mids")));
                List<Object> out = new ArrayList<>();
                for (Rec r : store.measurementsOf(a, null, mtypes(q))) if (wanted.contains(r.id)) out.add(r.f);
                return out;
            }
            if (is(q, "GET", "mdata_ex")) {
                long a = auth(q);
                Long role = q.params.containsKey("role_id") ? num(q, "role_id") : null;
                List<Object> list = new ArrayList<>();
                for (Rec r : store.measurementsOf(a, role, mtypes(q))) list.add(r.f);
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("lastsync", StubStore.nowSec());
                out.put("mdata", list);
                return out;
            }

            // ---------------------------------------------------------- Wi-Fi scale binding
            if (is(q, "POST", "wifi/bind")) {
                long a = auth(q);
                String mac = need(q, "mac");
                store.resource("wifi/bind").values().removeIf(r -> r.owner == a && mac.equalsIgnoreCase(String.valueOf(r.f.get("mac"))));
                Rec r = new Rec(store.newId(), a);
                r.f.put("mac", mac);
                r.f.put("product_id", StubStore.asLong(q.params.get("product_id")));
                r.f.put("type", StubStore.asLong(q.params.get("type")));
                store.resource("wifi/bind").put(r.id, r);
                return r.f;
            }
            if (is(q, "GET", "wifi/bind")) {
                List<Rec> mine = store.recordsOf(auth(q), "wifi/bind");
                if (mine.isEmpty()) throw new ApiError(506, "no Wi-Fi scale is bound");
                return mine.get(mine.size() - 1).f;
            }
            if (is(q, "DELETE", "wifi/bind")) {
                long a = auth(q);
                String mac = need(q, "mac");
                store.resource("wifi/bind").values().removeIf(r -> r.owner == a && mac.equalsIgnoreCase(String.valueOf(r.f.get("mac"))));
                return null;
            }

            // ---------------------------------------------------------- water
            if (is(q, "PUT", "drink")) return drink(auth(q), q.params);
            if (is(q, "POST", "drink/batch")) {
                long a = auth(q);
                List<Object> out = new ArrayList<>();
                Object list = q.params.get("list");
                if (list instanceof List) {
                    for (Object o : (List<?>) list) {
                        if (!(o instanceof Map)) continue;
                        @SuppressWarnings("unchecked") Map<String, Object> w = new LinkedHashMap<>((Map<String, Object>) o);
                        w.putIfAbsent("role_id", q.params.get("role_id"));
                        out.add(drink(a, w));
                    }
                }
                return out;
            }
            if (is(q, "GET", "drink/history(/day)?")) return drinkHistory(q);
            if (is(q, "DELETE", "drink")) return deleteRecords(auth(q), "drink", ids(q.params.get("data_id")));
            if (is(q, "POST", "drink/batch/del")) return deleteRecords(auth(q), "drink", ids(q.params.get("ids")));

            // ---------------------------------------------------------- feedback
            if (is(q, "POST", "feedback")) {
                Map<String, Object> f = new LinkedHashMap<>(q.params);
                f.put("ts", System.currentTimeMillis());
                f.put("replies", new ArrayList<>());
                return upsert(auth(q), "feedback", f, null, 0);
            }
            if (is(q, "POST", "feedback/reply")) {
                long a = auth(q);
                Rec fb = store.resource("feedback").get(num(q, "fid"));
                if (fb == null || fb.owner != a) throw new ApiError(403, "feedback not found");
                Map<String, Object> reply = new LinkedHashMap<>();
                reply.put("content", q.params.get("content"));
                if (q.params.get("replyImage") != null) reply.put("pics", q.params.get("replyImage"));
                reply.put("ts", System.currentTimeMillis());
                @SuppressWarnings("unchecked") List<Object> replies = (List<Object>) fb.f.get("replies");
                replies.add(reply);
                return reply;
            }
            if (is(q, "GET", "feedback")) return list(auth(q), "feedback", Map.of());

            // ---------------------------------------------------------- asked for by the main screen on every start
            // Start pages, report ads, the badge catalogue, home banners, rating prompts, shop and column
            // settings and the community's editor picks are published by the real server's staff, not sent
            // by the app: none is published here, so lists are empty and settings unset.
            if (is(q, "GET", "startpage|ad-links|badge/configs")) return new ArrayList<>();
            if (is(q, "GET", "home/collection/smartv2")) {   // MaindynamicBean; no float or pop-up
                Map<String, Object> out = new LinkedHashMap<>();
                for (String k : new String[]{"banner", "textBanner", "hardcover"}) out.put(k, new ArrayList<>());
                return out;
            }
            if (is(q, "GET", "rating/config|system/config")) return null;
            if (is(q, "GET", "communityManage/list") && "1".equals(str(q, "status"))) {   // picked posts (CommunityListGetBean)
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("content", new ArrayList<>());
                out.put("totalElements", 0);
                return out;
            }
            if (is(q, "GET", "apple/isMember")) {   // payments answer unpaid here, so no account is a member
                auth(q);
                return null;
            }
            if (is(q, "GET", "recipes/list")) {   // RecipesAllBean: no preset recipes published; useIds = the plan in use
                List<Rec> cur = store.recordsOf(auth(q), "recipes/use");
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("list", new ArrayList<>());
                out.put("useIds", cur.isEmpty() ? null : cur.get(0).f);
                return out;
            }
            // weight-loss plans (PlanBean): PUT adds one, POST changes it; GET answers the role's latest.
            // Each answer carries the plan's current weight (see plan()).
            if (is(q, "PUT|POST", "role/slim/planB")) {
                long a = auth(q);
                return plan(a, upsert(a, "role/slim/planB", new LinkedHashMap<>(q.params), null, num(q, "id")));
            }
            if (is(q, "GET", "role/slim/planB(/list)?")) {
                long a = auth(q);
                List<Object> plans = new ArrayList<>();
                for (Rec r : store.recordsOf(a, "role/slim/planB")) {
                    if (StubStore.asLong(r.f.get("role_id")) == num(q, "roleId")) plans.add(plan(a, r.f));
                }
                if (q.m.group(1) != null) return plans;
                return plans.isEmpty() ? null : plans.get(plans.size() - 1);
            }
            if (is(q, "DELETE", "role/slim/planB")) return deleteRecords(auth(q), "role/slim/planB", ids(q.params.get("id")));

            // ---------------------------------------------------------- posts, comments, likes
            Object community = community(q);
            if (community != NONE) return community;

            // ---------------------------------------------------------- recipe plan (RecipesApi)
            if (is(q, "POST", "recipes/use/save")) {
                long a = auth(q);
                Map<String, Object> f = new LinkedHashMap<>(q.params);
                f.put("aid", a);
                f.put("updateTime", StubStore.now());
                List<Rec> cur = store.recordsOf(a, "recipes/use");
                if (cur.isEmpty()) f.put("createTime", StubStore.now());
                return upsert(a, "recipes/use", f, null, cur.isEmpty() ? 0 : cur.get(0).id);
            }
            if (is(q, "GET", "recipes/use")) {
                List<Rec> cur = store.recordsOf(auth(q), "recipes/use");
                return cur.isEmpty() ? null : cur.get(0).f;
            }

            // ---------------------------------------------------------- other module records
            for (Object[] g : GENERIC) {
                if (is(q, (String) g[0], (String) g[1])) return generic(q, (String) g[2], (String) g[3], (String) g[4]);
            }
        }
        throw new ApiError(404, "not offered by the local stub server: " + q.method + " v3/" + q.path);
    }

    // ================================================================= account handlers

    private Object vericode(Req q) {
        String phone = need(q, "uid");
        String code = store.issueCode(phone);
        // No SMS is sent. The code is only printed to standard output with the stubserver prefix,
        // so whoever drives the app reads it there and enters it for the code login, registration,
        // password reset or phone change that checks it.
        log("SMS to " + phone + ": your verification code is " + code);
        return null;
    }

    /** The JsonLoginInfo answer (account, role, remind) and a new session. */
    private Object loginResponse(Req q, Rec account) {
        String[] s = store.newSession(account.id);
        q.replyHeaders.put("cs-token", s[0]);
        q.replyHeaders.put("cs-token-expirytime", s[1]);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("account", store.accountView(account.id));
        List<Object> roles = new ArrayList<>();
        for (Rec r : store.rolesOf(account.id)) roles.add(r.f);
        out.put("role", roles);
        Object remind = account.f.get("remind");
        out.put("remind", remind == null ? new ArrayList<>() : remind);
        out.put("token", s[0]);
        out.put("token_expirytime", s[1]);
        log("account " + account.id + " logged in");
        return out;
    }

    private static final String[] THIRD = {"qq", "weixin", "sina_blog", "huawei"};

    /**
     * A new account. The app sends any sign-up (register, code login, third-party login) only
     * after the privacy agreement box on the login screen is ticked, so the agreement is recorded.
     */
    private Rec signUp(Req q, String field, Object value) {
        Rec a = store.createAccount(field, value);
        store.agree(a.id, q.ua, q.ip);
        return a;
    }

    private Object login(Req q) {
        String uid = str(q, "uid"), localphone = str(q, "localphone");
        if (uid != null && q.params.get("password") != null) {
            Rec a = store.accountByPhone(uid);
            if (a == null) a = store.accountBy("email", uid);
            if (a == null) throw new ApiError(102, "this number is not registered");
            if (!String.valueOf(q.params.get("password")).equals(a.f.get("password"))) throw new ApiError(103, "wrong password");
            return loginResponse(q, a);
        }
        if (localphone != null) {
            if (!store.checkCode(localphone, str(q, "localphoneCode"))) throw new ApiError(104, "wrong or expired verification code");
            Rec a = store.accountByPhone(localphone);
            if (a == null) a = signUp(q, "phone", localphone);   // code login signs up
            return loginResponse(q, a);
        }
        for (String t : THIRD) {
            String id = str(q, t);
            if (id != null && !id.isEmpty()) {
                Rec a = store.accountBy(t, id);
                if (a == null) a = signUp(q, t, id);
                if (str(q, "unionid") != null) a.f.put("unionid", str(q, "unionid"));
                if (str(q, "huawei_open") != null) a.f.put("huawei_open", str(q, "huawei_open"));
                return loginResponse(q, a);
            }
        }
        throw new ApiError(400, "give uid and password, localphone and localphoneCode, or a third-party id");
    }

    private Object register(Req q) {
        String uid = need(q, "uid");
        if ("localphone".equals(uid)) throw new ApiError(400, "one-tap operator login cannot be verified by the local stub");
        if (!store.checkCode(uid, str(q, "vericode"))) throw new ApiError(104, "wrong or expired verification code");
        if (store.accountByPhone(uid) != null) throw new ApiError(101, "this number is already registered");
        Rec a = signUp(q, uid.contains("@") ? "email" : "phone", uid);
        if (q.params.get("password") != null) a.f.put("password", str(q, "password"));
        return loginResponse(q, a);
    }

    private Object passwordReset(Req q) {
        String uid = need(q, "uid");
        Rec a = store.accountByPhone(uid);
        if (a == null) throw new ApiError(102, "this number is not registered");
        if (!store.checkCode(uid, str(q, "vericode"))) throw new ApiError(104, "wrong or expired verification code");
        a.f.put("password", need(q, "password"));
        store.endSessions(a.id, null);
        return null;
    }

    private Object passwordChange(Req q) {
        Rec a = store.accounts.get(auth(q));
        Object old = a.f.get("password");
        if (old != null && !old.equals(str(q, "oldpwd"))) throw new ApiError(105, "the old password is wrong");
        a.f.put("password", need(q, "newpwd"));
        store.endSessions(a.id, q.token);
        return null;
    }

    private Object phoneChange(Req q) {
        Rec a = store.accounts.get(auth(q));
        String phone = need(q, "phone");
        if (!store.checkCode(phone, str(q, "vericode"))) throw new ApiError(104, "wrong or expired verification code");
        Rec other = store.accountByPhone(phone);
        if (other != null && other != a) throw new ApiError(101, "this number is already registered");
        a.f.put("phone", phone);
        return null;
    }

    private Object setAccountField(Req q, String param, String field) {
        Rec a = store.accounts.get(auth(q));
        Object v = q.params.get(param);
        if (v == null) throw new ApiError(400, "missing " + param);
        a.f.put(field, v);
        return store.accountView(a.id);
    }

    private Object reminders(Req q) {
        Rec a = store.accounts.get(auth(q));
        List<Object> out = new ArrayList<>();
        Object list = q.params.get("reminders");
        if (list instanceof List) {
            for (Object o : (List<?>) list) {
                if (!(o instanceof Map)) continue;
                @SuppressWarnings("unchecked") Map<String, Object> r = new LinkedHashMap<>((Map<String, Object>) o);
                if (StubStore.asLong(r.get("id")) <= 0) r.put("id", store.newId());
                r.put("account_id", a.id);
                out.add(r);
            }
        }
        a.f.put("remind", out);
        return out;
    }

    /** PUT third/{type}/{value}: binds a phone (with its code) or a third-party id to the account. */
    private Object thirdBind(Req q) {
        Rec a = store.accounts.get(auth(q));
        String type = q.m.group(1), value = q.m.group(2);
        if ("phone".equals(type)) {
            if (!store.checkCode(value, str(q, "vericode"))) throw new ApiError(104, "wrong or expired verification code");
            Rec other = store.accountByPhone(value);
            if (other != null && other != a) throw new ApiError(101, "this number is already registered");
            a.f.put("phone", value);
            if (q.params.get("password") != null) a.f.put("password", str(q, "password"));
        } else {
            Rec other = store.accountBy(type, value);
            if (other != null && other != a) throw new ApiError(101, "this " + type + " id is bound to another account");
            a.f.put(type, value);
        }
        for (String k : new String[]{"unionid", "huawei_open"}) if (q.params.get(k) != null) a.f.put(k, str(q, k));
        return null;
    }

    /** Binds a phone to a third-party account; if the phone has its own account, the ids move there. */
    private Object merge(Req q) {
        Rec a = store.accounts.get(auth(q));
        String phone = need(q, "phone");
        if (!store.checkCode(phone, str(q, "vericode"))) throw new ApiError(104, "wrong or expired verification code");
        Rec other = store.accountByPhone(phone);
        if (other == null || other == a) {
            a.f.put("phone", phone);
            return null;
        }
        for (String k : new String[]{"qq", "weixin", "unionid", "sina_blog", "huawei", "huawei_open"}) {
            if (a.f.get(k) != null) other.f.put(k, a.f.remove(k));
        }
        store.moveSession(q.token, other.id);
        return null;
    }

    // ================================================================= role handlers

    Rec ownRole(Req q) {
        long a = auth(q);
        Rec r = store.roles.get(Long.parseLong(q.m.group(1)));
        if (r == null || r.owner != a) throw new ApiError(403, "role not found");
        return r;
    }

    private Object createRole(Req q) {
        long a = auth(q);
        if (str(q, "nickname") == null) throw new ApiError(400, "missing nickname");
        Map<String, Object> fields = new LinkedHashMap<>(q.params);
        fields.remove("id");
        return store.createRole(a, fields).id;   // RoleLogic.add reads the new id as data
    }

    /** Stores the sent fields; answers them with id and modify_time, as RoleUpdateCallback reads. */
    private Object updateRole(Req q) {
        Rec r = ownRole(q);
        Map<String, Object> changed = new LinkedHashMap<>(q.params);
        changed.remove("id");
        changed.remove("account_id");
        r.f.putAll(changed);
        r.f.put("modify_time", StubStore.now());
        r.modified = StubStore.nowSec();
        changed.put("id", r.id);
        changed.put("modify_time", r.f.get("modify_time"));
        return changed;
    }

    // ================================================================= plan answers

    /**
     * A weight-loss plan as the server answers it: its weight_final (the current weight, which the app
     * shows on the plan page and judges the goal by) is its role's latest weighing since the plan
     * started, up to its finish once it ended; with no such weighing, what the app sent.
     */
    private Map<String, Object> plan(long a, Object kept) {
        @SuppressWarnings("unchecked") Map<String, Object> out = new LinkedHashMap<>((Map<String, Object>) kept);
        long from = millis(String.valueOf(out.get("start_time")));
        Object finish = out.get("finish_time");
        long until = finish == null || String.valueOf(finish).isEmpty() ? Long.MAX_VALUE : millis(String.valueOf(finish));
        long latest = Long.MIN_VALUE;
        for (Rec m : store.measurementsOf(a, StubStore.asLong(out.get("role_id")), Set.of("weight"))) {
            long at = millis(String.valueOf(m.f.get("weight_time")));
            if (at >= from && at <= until && at > latest) {
                latest = at;
                out.put("weight_final", number(m.f.get("weight")));
            }
        }
        return out;
    }

    // ================================================================= measurement handlers

    /** PUT mdata_ex {mdata:[...]}: one answer per item, in order (DataProcessor matches by index). */
    private Object uploadMeasurements(Req q) {
        long a = auth(q);
        Object list = q.params.get("mdata");
        if (!(list instanceof List)) throw new ApiError(400, "missing mdata");
        List<Object> out = new ArrayList<>();
        for (Object o : (List<?>) list) {
            if (!(o instanceof Map)) throw new ApiError(400, "mdata items must be objects");
            @SuppressWarnings("unchecked") Map<String, Object> item = (Map<String, Object>) o;
            if (!store.ownsRole(a, item.get("role_id"))) {
                Map<String, Object> bad = new LinkedHashMap<>(item);
                bad.put("id", 0);
                bad.put("invalid", "t");   // the app keeps it locally with delete=2
                out.add(bad);
                continue;
            }
            out.add(store.upsertMeasurement(a, item).f);
        }
        return out;
    }

    // ================================================================= water

    /** One drink record as WaterBean reads it: id, roleId, capacity, temperature, ts. */
    private Object drink(long a, Map<String, Object> p) {
        Object role = p.get("role_id") != null ? p.get("role_id") : p.get("roleId");
        if (!store.ownsRole(a, role)) throw new ApiError(403, "role not found");
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("roleId", StubStore.asLong(role));
        f.put("capacity", number(p.get("capacity")));
        if (p.get("temperature") != null) f.put("temperature", number(p.get("temperature")));
        Object ts = p.get("ts");
        f.put("ts", ts == null || String.valueOf(ts).isEmpty() ? StubStore.now() : ts);
        return upsert(a, "drink", f, null, StubStore.asLong(p.get("id")));
    }

    /** history?lastts=ms&size=n (older than lastts, newest first) or history?begin=day&end=day. */
    private Object drinkHistory(Req q) {
        long a = auth(q);
        long role = num(q, "role_id");
        String begin = str(q, "begin"), end = str(q, "end");
        long lastts = num(q, "lastts");
        int size = (int) num(q, "size");
        List<Rec> rs = new ArrayList<>();
        for (Rec r : store.recordsOf(a, "drink")) {
            if (role > 0 && StubStore.asLong(r.f.get("roleId")) != role) continue;
            String ts = String.valueOf(r.f.get("ts"));
            if (begin != null && end != null) {
                String day = ts.length() >= 10 ? ts.substring(0, 10) : ts;
                if (day.compareTo(begin.substring(0, Math.min(10, begin.length()))) < 0
                        || day.compareTo(end.substring(0, Math.min(10, end.length()))) > 0) continue;
            } else if (lastts > 0 && millis(ts) >= lastts) {
                continue;
            }
            rs.add(r);
        }
        return newestByTs(rs, size);
    }

    /** The records newest first by their ts, at most size of them (all when size is 0). */
    static List<Object> newestByTs(List<Rec> rs, int size) {
        rs.sort(Comparator.comparing((Rec r) -> String.valueOf(r.f.get("ts"))).reversed());
        List<Object> out = new ArrayList<>();
        for (Rec r : rs) {
            if (size > 0 && out.size() >= size) break;
            out.add(r.f);
        }
        return out;
    }

    /** Query values arrive as text; numbers are stored as numbers. */
    static Object number(Object v) {
        if (v == null || v instanceof Number) return v;
        try {
            double d = Double.parseDouble(v.toString().trim());
            return d == Math.rint(d) ? (Object) (long) d : (Object) d;
        } catch (NumberFormatException e) {
            throw new ApiError(400, "not a number: " + v);
        }
    }

    static long millis(String ts) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(ts).getTime();
        } catch (java.text.ParseException e) {
            return StubStore.asLong(ts);
        }
    }

    // ================================================================= generic module records

    /**
     * Module records kept by one generic store: {methods, path regex, resource, action, aux}.
     * UPSERT: updates the record with the captured id or body "id" (or, when aux names key fields,
     * the one with the same keys), else creates one. LIST: the caller's records, filtered by query
     * fields that the records carry (role, date, habit...). ONE: the record whose aux field (default
     * id) equals the capture, or the first that matches the query. DELETE: the captured id or the
     * ids in the parameter aux. CHILD: creates a record whose aux field is the captured parent id.
     * SET: sets "field=value" from aux on the captured record.
     */
    private static final Object[][] GENERIC = {
            {"PUT", "babylog", "babylog", "UPSERT", null},
            {"DELETE", "babylog/(\\d+)", "babylog", "DELETE", null},
            {"PUT", "medic", "medic", "UPSERT", null},
            {"GET", "medic/list", "medic", "LIST", null},
            {"DELETE", "medic/(\\d+)", "medic", "DELETE", null},
            {"PUT|POST", "templogs", "templogs", "UPSERT", null},
            {"GET", "templogs", "templogs", "LIST", null},
            {"DELETE", "templogs/(\\d+)", "templogs", "DELETE", null},
            {"POST", "habits/create", "habits", "UPSERT", null},
            {"GET", "habits/list", "habits", "LIST", null},
            {"POST", "habits/archive/(\\d+)", "habits", "SET", "archived=1"},
            {"POST", "habits/restore/(\\d+)", "habits", "SET", "archived=0"},
            {"DELETE", "habits/batch", "habits", "DELETE", "habitIds"},
            {"POST", "habits/record/(\\d+)", "habits/records", "CHILD", "habitId"},
            {"GET", "habits/records", "habits/records", "LIST", null},
            {"DELETE", "habits/records/batch", "habits/records", "DELETE", "habitRecordIds"},
            {"PUT", "habits/(\\d+)", "habits", "UPSERT", null},
            {"POST", "fastingRecord", "fastingRecord", "UPSERT", null},
            {"GET", "fastingRecord", "fastingRecord", "LIST", null},
            {"DELETE", "fastingRecord/batch", "fastingRecord", "DELETE", "ids"},
            {"POST", "menstruation/record-day", "menstruation/records", "UPSERT", "roleId,recordDate"},
            {"GET", "menstruation/records-with-symptoms", "menstruation/records", "LIST", null},
            {"DELETE", "menstruation/records", "menstruation/records", "DELETE", "recordIds"},
            {"POST", "menstruation/symptom", "menstruation/symptoms", "UPSERT", "roleId,recordDate"},
            {"GET", "menstruation/symptoms", "menstruation/symptoms", "LIST", null},
            {"POST", "menstruation/cycle-setting", "menstruation/cycle-setting", "UPSERT", "roleId"},
            {"GET", "menstruation/cycle-setting", "menstruation/cycle-setting", "ONE", null},
            {"POST", "weight-status", "weight-status", "UPSERT", "weightId"},
            {"GET", "weight-status", "weight-status", "LIST", null},
            {"DELETE", "weight-status/batch", "weight-status", "DELETE", "ids"},
            {"GET", "weight-status/(\\d+)", "weight-status", "ONE", "weightId"},
            {"POST|PUT", "food-records", "food-records", "UPSERT", null},
            {"GET", "food-records/date", "food-records", "LIST", null},
            {"DELETE", "food-records/(\\d+)", "food-records", "DELETE", null},
            {"POST|PUT", "food-combo", "food-combo", "UPSERT", null},
            {"GET", "food-combo/all", "food-combo", "LIST", null},
            {"DELETE", "food-combo/(\\d+)", "food-combo", "DELETE", null},
            {"POST|PUT", "food-pictures", "food-pictures", "UPSERT", null},
            {"GET", "food-pictures", "food-pictures", "LIST", null},
            {"POST|PUT", "my/food", "my/food", "UPSERT", null},
            {"GET", "my/food/list", "my/food", "LIST", null},
            {"GET", "my/food/(\\d+)", "my/food", "ONE", null},
            {"DELETE", "my/food/(\\d+)", "my/food", "DELETE", null},
            {"POST", "health-reports", "health-reports", "UPSERT", null},
            {"GET", "health-reports", "health-reports", "LIST", null},
            {"PUT", "role/slim/plan/(\\d+)", "role/slim/plan", "UPSERT", "roleid"},
            {"GET", "role/slim/plan/(\\d+)", "role/slim/plan", "ONE", "roleid"},
    };

    /** Query fields that select records in LIST and ONE; paging fields are ignored. */
    private static final Set<String> FILTERS = Set.of("role_id", "roleId", "roleid", "habitId", "foodId",
            "weightId", "date", "recordDate", "accountId", "account_id", "ftype");

    private Object generic(Req q, String res, String action, String aux) {
        long a = auth(q);
        String cap = q.m.groupCount() > 0 ? q.m.group(1) : null;
        switch (action) {
            case "UPSERT": {
                Map<String, Object> f = new LinkedHashMap<>(q.params);
                long id = cap != null && aux == null ? Long.parseLong(cap) : StubStore.asLong(f.get("id"));
                if (cap != null && aux != null) f.put(aux, StubStore.asLong(cap));
                return upsert(a, res, f, aux, id);
            }
            case "CHILD": {
                Map<String, Object> f = new LinkedHashMap<>(q.params);
                f.put(aux, Long.parseLong(cap));
                f.put("recordTime", f.getOrDefault("recordTime", StubStore.now()));
                return upsert(a, res, f, null, 0);
            }
            case "SET": {
                Rec r = store.resource(res).get(Long.parseLong(cap));
                if (r == null || r.owner != a) throw new ApiError(403, "record not found");
                String[] kv = aux.split("=");
                r.f.put(kv[0], Long.parseLong(kv[1]));
                return r.f;
            }
            case "LIST":
                return list(a, res, q.params);
            case "ONE": {
                Map<String, Object> filter = new LinkedHashMap<>(q.params);
                if (cap != null) filter.put(aux == null ? "id" : aux, Long.parseLong(cap));
                for (Rec r : store.recordsOf(a, res)) if (matches(r, filter, aux == null ? "id" : aux)) return r.f;
                return null;
            }
            case "DELETE":
                return deleteRecords(a, res, cap != null ? ids(cap) : ids(q.params.get(aux)));
            default:
                throw new IllegalStateException(action);
        }
    }

    /** Creates or updates a record of a generic resource; keys (comma-separated) select by field. */
    Object upsert(long a, String res, Map<String, Object> f, String keys, long id) {
        for (String roleKey : new String[]{"role_id", "roleId", "roleid"}) {
            Object role = f.get(roleKey);
            if (role != null && StubStore.asLong(role) > 0 && !store.ownsRole(a, role)) throw new ApiError(403, "role not found");
        }
        Map<Long, Rec> all = store.resource(res);
        Rec r = null;
        if (id > 0) {
            r = all.get(id);
            if (r != null && r.owner != a) throw new ApiError(403, "record not found");
        } else if (keys != null) {
            for (Rec x : all.values()) {
                if (x.owner != a) continue;
                boolean same = true;
                for (String k : keys.split(",")) same &= String.valueOf(f.get(k)).equals(String.valueOf(x.f.get(k)));
                if (same) {
                    r = x;
                    break;
                }
            }
        }
        if (r == null) {   // an id the server never gave (e.g. a local row id) makes a new record
            r = new Rec(store.newId(), a);
            all.put(r.id, r);
        }
        r.f.putAll(f);
        r.f.put("id", r.id);
        // the owner, named in the record's own style (the app copies it into its local rows)
        r.f.put(r.f.containsKey("role_id") ? "account_id" : "accountId", a);
        r.modified = StubStore.nowSec();
        return r.f;
    }

    static boolean matches(Rec r, Map<String, Object> filter, String extraKey) {
        for (Map.Entry<String, Object> e : filter.entrySet()) {
            String k = e.getKey();
            if (!(FILTERS.contains(k) || k.equals(extraKey)) || !r.f.containsKey(k)) continue;
            if (!String.valueOf(StubStore.asLong(e.getValue()) != 0 ? StubStore.asLong(e.getValue()) : e.getValue())
                    .equals(String.valueOf(StubStore.asLong(r.f.get(k)) != 0 ? StubStore.asLong(r.f.get(k)) : r.f.get(k)))) {
                return false;
            }
        }
        return true;
    }

    Object list(long a, String res, Map<String, Object> filter) {
        List<Object> out = new ArrayList<>();
        for (Rec r : store.recordsOf(a, res)) if (matches(r, filter, null)) out.add(r.f);
        return out;
    }

    Object deleteRecords(long a, String res, List<Long> ids) {
        if (ids.isEmpty()) throw new ApiError(400, "no ids to delete");
        Map<Long, Rec> all = store.resource(res);
        for (long id : ids) {
            Rec r = all.get(id);
            if (r != null && r.owner == a) all.remove(id);
        }
        return null;
    }

    // ================================================================= community

    static final Object NONE = new Object();

    private Object community(Req q) {
        if (is(q, "PUT", "mblog")) {
            long a = auth(q);
            boolean empty = true;   // a post needs a title, a text or a picture
            for (String k : new String[]{"title", "msg", "pic"}) if (str(q, k) != null && !str(q, k).isBlank()) empty = false;
            if (empty) throw new ApiError(400, "an empty post: no title, text or picture");
            Rec p = new Rec(store.newId(), a);
            p.f.putAll(q.params);
            p.f.put("id", p.id);
            p.f.put("account_id", a);
            p.f.put("ts", System.currentTimeMillis());
            store.posts.put(p.id, p);
            return postView(p, a);
        }
        if (is(q, "POST", "mblog")) {
            Rec p = ownPost(q, num(q, "id"));
            Map<String, Object> changed = new LinkedHashMap<>(q.params);
            changed.remove("account_id");
            p.f.putAll(changed);
            return postView(p, p.owner);
        }
        if (is(q, "DELETE", "mblog")) {
            Rec p = ownPost(q, num(q, "id"));
            store.posts.remove(p.id);
            store.comments.values().removeIf(c -> StubStore.asLong(c.f.get("mid")) == p.id);
            return null;
        }
        if (is(q, "GET", "mblog/(newlist|mylist|subscribedlist|favlist|pickedlist)")) {
            long a = auth(q);
            String kind = q.m.group(1);
            long of = num(q, "account_id") > 0 ? num(q, "account_id") : a;
            long lastid = num(q, "lastid");
            int cnt = num(q, "cnt") > 0 ? (int) num(q, "cnt") : 20;
            List<Object> out = new ArrayList<>();
            if (kind.equals("pickedlist")) return out;   // nothing is picked by editors here
            List<Rec> all = new ArrayList<>(store.posts.values());
            all.sort(Comparator.comparingLong((Rec p) -> p.id).reversed());
            for (Rec p : all) {
                if (lastid > 0 && p.id >= lastid) continue;
                boolean hidden = isTrue(p.f.get("hidden")) && p.owner != a;
                boolean take;
                switch (kind) {
                    case "mylist": take = p.owner == of && !hidden; break;
                    case "subscribedlist": take = store.follows.contains(a + ":" + p.owner) && !hidden; break;
                    case "favlist": take = store.favs.contains(p.id + ":" + a); break;
                    default: take = !hidden;
                }
                if (take && kind.equals("favlist")) out.add(Map.of("lastid", p.id, "mblog", postView(p, a), "fav", true));   // MyFavBlogBean
                else if (take) out.add(postView(p, a));
                if (out.size() >= cnt) break;
            }
            return out;
        }
        if (is(q, "GET", "mblog/v3")) {
            long a = auth(q);
            Rec p = store.posts.get(num(q, "id"));
            List<Object> out = new ArrayList<>();
            if (p != null) out.add(stickerView(p, a));
            return out;
        }
        if (is(q, "POST", "mblog/comment")) {
            long a = auth(q);
            long mid = num(q, "mid");
            if (!store.posts.containsKey(mid)) throw new ApiError(403, "post not found");
            Rec c = new Rec(store.newId(), a);
            c.f.put("id", c.id);
            c.f.put("mid", mid);
            c.f.put("account_id", a);
            c.f.put("msg", need(q, "msg"));
            if (q.params.get("extendedData") != null) c.f.put("extendedData", q.params.get("extendedData"));
            c.f.put("ts", System.currentTimeMillis());
            store.comments.put(c.id, c);
            CommunityRoutes.notice(this, store.posts.get(mid), a, "comment", c.f.get("msg"));
            Map<String, Object> out = new LinkedHashMap<>();   // RecipeCommentSuccess: the new comment's id, time and text
            out.put("id", c.id);
            out.put("ts", c.f.get("ts"));
            out.put("msg", c.f.get("msg"));
            return out;
        }
        if (is(q, "DELETE", "mblog/comment/(\\d+)")) {
            long a = auth(q);
            Rec c = store.comments.get(Long.parseLong(q.m.group(1)));
            Rec p = c == null ? null : store.posts.get(StubStore.asLong(c.f.get("mid")));
            if (c == null || (c.owner != a && (p == null || p.owner != a))) throw new ApiError(403, "comment not found");
            store.comments.remove(c.id);
            return null;
        }
        if (is(q, "GET", "mblog/comments/(\\d+)")) {
            long a = auth(q);
            long mid = Long.parseLong(q.m.group(1)), lastid = num(q, "lastid");
            int cnt = num(q, "cnt") > 0 ? (int) num(q, "cnt") : 20;
            List<Object> out = new ArrayList<>();
            for (Rec c : commentsOf(mid)) {
                if (lastid > 0 && c.id <= lastid) continue;
                if (out.size() >= cnt) break;
                out.add(commentView(c, a));
            }
            return out;
        }
        if (is(q, "GET", "mblog/like/toggle/(\\d+)")) {
            long a = auth(q);
            long id = Long.parseLong(q.m.group(1));
            if (!store.posts.containsKey(id)) throw new ApiError(403, "post not found");
            String key = id + ":" + a;
            if (store.likes.remove(key) == null) store.likes.put(key, System.currentTimeMillis());
            if (store.likes.containsKey(key)) CommunityRoutes.notice(this, store.posts.get(id), a, "liked", null);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("liked", store.likes.containsKey(key));
            out.put("likes", likers("" + id).size());
            return out;
        }
        if (is(q, "POST", "mblog/comment/(like|unlike)/(\\d+)")) {
            long a = auth(q);
            String key = "c" + q.m.group(2) + ":" + a;
            if (!store.comments.containsKey(Long.parseLong(q.m.group(2)))) throw new ApiError(403, "comment not found");
            if (q.m.group(1).equals("like")) store.likes.putIfAbsent(key, System.currentTimeMillis());
            else store.likes.remove(key);
            return null;
        }
        if (is(q, "POST|DELETE", "mblog/fav/(\\d+)")) {
            long a = auth(q);
            long id = Long.parseLong(q.m.group(1));
            if (!store.posts.containsKey(id)) throw new ApiError(403, "post not found");
            if (q.method.equals("POST")) store.favs.add(id + ":" + a);
            else store.favs.remove(id + ":" + a);
            return null;
        }
        // ---------------------------------------------------------- messages: notices kept per receiver
        if (is(q, "GET", "message/count")) {   // MessageCountEntity: unread notices by category
            Map<String, Integer> unread = new LinkedHashMap<>();
            for (Rec m : store.recordsOf(auth(q), "message")) {
                if (!isTrue(m.f.get("is_read"))) unread.merge(String.valueOf(m.f.get("category")), 1, Integer::sum);
            }
            List<Object> out = new ArrayList<>();
            unread.forEach((type, n) -> out.add(Map.of("type", type, "count", n)));
            return out;
        }
        if (is(q, "GET", "message/list")) {   // MessageEntity of the categories in type ("comment,answer"), newest first, older than lastid; now read
            long lastid = num(q, "lastid");
            int cnt = num(q, "cnt") > 0 ? (int) num(q, "cnt") : 20;
            List<Rec> mine = store.recordsOf(auth(q), "message");
            List<Object> out = new ArrayList<>();
            for (int i = mine.size() - 1; i >= 0 && out.size() < cnt; i--) {
                Rec m = mine.get(i);
                if (!Arrays.asList(need(q, "type").split(",")).contains(m.f.get("category")) || (lastid > 0 && m.id >= lastid)) continue;
                out.add(new LinkedHashMap<>(m.f));
                m.f.put("is_read", true);
            }
            return out;
        }
        if (is(q, "POST", "notify/off/(\\d+)")) {   // the notice is dealt with: it goes
            long a = auth(q);
            store.resource("message").values().removeIf(m -> m.owner == a && m.id == Long.parseLong(q.m.group(1)));
            return null;
        }

        // ---------------------------------------------------------- family care (LoveF*): a request reaches the
        // other account as a FriendRequest notice; accepting it puts each account on the other's list
        if (is(q, "POST", "friends/request/(\\d+)")) {
            long a = auth(q);
            long to = Long.parseLong(q.m.group(1));
            if (!store.accounts.containsKey(to) || to == a) throw new ApiError(403, "account not found");
            if (careOf(a, to) != null) throw new ApiError(400, "already in your family care list");
            store.resource("friends/request").values().removeIf(r -> r.owner == a && StubStore.asLong(r.f.get("fid")) == to);
            Rec req = new Rec(store.newId(), a);
            req.f.put("fid", to);
            store.resource("friends/request").put(req.id, req);
            Rec m = new Rec(store.newId(), to);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("type", "FriendRequest");
            data.put("id", m.id);   // the notice that notify/off takes
            Map<String, Object> target = new LinkedHashMap<>();
            target.put("author", store.userView(a));
            target.put("data", data);
            m.f.put("id", m.id);
            m.f.put("category", "notify");
            m.f.put("type", "FriendRequest");
            m.f.put("target_type", "friends");
            m.f.put("is_read", false);
            m.f.put("ts", StubStore.now());
            m.f.put("target", target);
            store.resource("message").put(m.id, m);
            return null;
        }
        if (is(q, "PUT", "friends/new/(\\d+)")) {   // accepts the request of that account
            long a = auth(q);
            long from = Long.parseLong(q.m.group(1));
            if (!store.resource("friends/request").values().removeIf(r -> r.owner == from && StubStore.asLong(r.f.get("fid")) == a)) {
                throw new ApiError(403, "no family care request from this account");
            }
            for (long[] pair : new long[][]{{a, from}, {from, a}}) {
                if (careOf(pair[0], pair[1]) != null) continue;
                Rec r = new Rec(store.newId(), pair[0]);
                r.f.put("fid", pair[1]);
                store.resource("friends").put(r.id, r);
            }
            return null;
        }
        if (is(q, "GET", "friends/list")) {   // AccountRole: the account, named by its remark if set
            List<Object> out = new ArrayList<>();
            for (Rec r : store.recordsOf(auth(q), "friends")) {
                Map<String, Object> v = store.userView(StubStore.asLong(r.f.get("fid")));
                v.put("remark", r.f.get("remark"));
                v.put("is_friend", true);
                out.add(v);
            }
            return out;
        }
        if (is(q, "POST", "friends/(\\d+)")) {   // the remark (?name=)
            ownCare(q).f.put("remark", need(q, "name"));
            return null;
        }
        if (is(q, "DELETE", "friends/del/(\\d+)")) {   // both leave each other's list
            Rec r = ownCare(q);
            store.resource("friends").remove(r.id);
            Rec back = careOf(StubStore.asLong(r.f.get("fid")), r.owner);
            if (back != null) store.resource("friends").remove(back.id);
            return null;
        }
        if (is(q, "GET", "friends/mdata/([^/]+)")) {   // the relative's main-role records of the mtype, begin <= day < end
            long fid = num(q, "fid");
            if (careOf(auth(q), fid) == null) throw new ApiError(403, "not in your family care list");
            List<Rec> roles = store.rolesOf(fid);
            List<Object> out = new ArrayList<>();
            if (roles.isEmpty()) return out;
            String begin = need(q, "begin"), end = need(q, "end");
            for (Rec m : store.measurementsOf(fid, roles.get(0).id, Set.of(q.m.group(1)))) {
                String t = String.valueOf(m.f.get("weight_time"));
                Map<String, Object> v = new LinkedHashMap<>(m.f);
                v.putIfAbsent("measure_time", t);   // the app reads a record's time as measure_time, whatever its kind
                if (t.compareTo(begin) >= 0 && t.compareTo(end) < 0) out.add(v);
            }
            return out;
        }
        return NONE;
    }

    /** The record by which account a cares for account fid, or null. */
    Rec careOf(long a, long fid) {
        for (Rec r : store.recordsOf(a, "friends")) if (StubStore.asLong(r.f.get("fid")) == fid) return r;
        return null;
    }

    private Rec ownCare(Req q) {
        Rec r = careOf(auth(q), Long.parseLong(q.m.group(1)));
        if (r == null) throw new ApiError(403, "not in your family care list");
        return r;
    }

    Rec ownPost(Req q, long id) {
        long a = auth(q);
        Rec p = store.posts.get(id);
        if (p == null || p.owner != a) throw new ApiError(403, "post not found");
        return p;
    }

    static boolean isTrue(Object o) {
        return o != null && (o.equals(Boolean.TRUE) || "1".equals(o.toString()) || "true".equalsIgnoreCase(o.toString())
                || "y".equalsIgnoreCase(o.toString()));
    }

    List<Rec> commentsOf(long mid) {
        List<Rec> out = new ArrayList<>();
        for (Rec c : store.comments.values()) if (StubStore.asLong(c.f.get("mid")) == mid) out.add(c);
        return out;
    }

    List<Long> likers(String key) {
        List<Long> out = new ArrayList<>();
        for (String k : store.likes.keySet()) {
            if (k.startsWith(key + ":")) out.add(Long.parseLong(k.substring(key.length() + 1)));
        }
        return out;
    }

    /** A post as PunchEntity reads it in the lists. */
    Map<String, Object> postView(Rec p, long viewer) {
        Map<String, Object> v = new LinkedHashMap<>(p.f);
        int likes = likers("" + p.id).size(), comments = commentsOf(p.id).size();
        v.put("likes", likes);
        v.put("likesCount", likes);
        v.put("liked", store.likes.containsKey(p.id + ":" + viewer));
        v.put("fav", store.favs.contains(p.id + ":" + viewer));
        v.put("replies", comments);
        v.put("commentsCount", comments);
        v.put("me", p.owner == viewer);
        Map<String, Object> author = store.userView(p.owner);
        author.put("following", store.follows.contains(viewer + ":" + p.owner));
        v.put("account", author);
        return v;
    }

    /** A post as StickerEntity (mblog/v3, the detail page) reads it. */
    Map<String, Object> stickerView(Rec p, long viewer) {
        Map<String, Object> v = new LinkedHashMap<>(p.f);
        v.remove("extendedData");
        v.remove("recordData");
        v.remove("shareUrl");
        if (p.f.get("extendedData") != null) v.put("extended_data", p.f.get("extendedData"));
        if (p.f.get("recordData") != null) v.put("record_data", p.f.get("recordData"));
        if (p.f.get("shareUrl") != null) v.put("share_url", p.f.get("shareUrl"));
        v.put("videoInfo", CommunityRoutes.videoInfo(p));
        List<Object> likedBy = new ArrayList<>();
        for (long who : likers("" + p.id)) {
            Map<String, Object> l = new LinkedHashMap<>();
            l.put("account_id", who);
            l.put("ts", store.likes.get(p.id + ":" + who));
            l.put("account", userEntity(who, viewer));
            likedBy.add(l);
        }
        List<Object> replies = new ArrayList<>();
        for (Rec c : commentsOf(p.id)) {
            Map<String, Object> r = new LinkedHashMap<>(c.f);
            r.put("commenter", userEntity(c.owner, viewer));
            replies.add(r);
        }
        v.put("like", store.likes.containsKey(p.id + ":" + viewer) ? "y" : "n");
        v.put("liked_by", likedBy);
        v.put("likesCount", likedBy.size());
        v.put("replies", replies);
        v.put("commentsCount", replies.size());
        v.put("fav", store.favs.contains(p.id + ":" + viewer));
        v.put("following", store.follows.contains(viewer + ":" + p.owner) ? "y" : "n");
        v.put("account", userEntity(p.owner, viewer));
        return v;
    }

    /** A comment as RecipeComment reads it (mblog/comments). */
    Map<String, Object> commentView(Rec c, long viewer) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", c.id);
        v.put("mid", c.f.get("mid"));
        v.put("comment", c.f.get("msg"));
        v.put("ts", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(StubStore.asLong(c.f.get("ts")))));
        v.put("author", store.userView(c.owner));
        v.put("children", new ArrayList<>());
        v.put("likeCount", likers("c" + c.id).size());
        v.put("liked", store.likes.containsKey("c" + c.id + ":" + viewer));
        if (c.f.get("extendedData") != null) v.put("extendedData", c.f.get("extendedData"));
        return v;
    }

    /** An account as UserEntity reads it. */
    Map<String, Object> userEntity(long account, long viewer) {
        Map<String, Object> u = store.userView(account);
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("account_id", account);
        v.put("nickname", u.get("nickname"));
        v.put("sex", u.get("sex"));
        v.put("icon_image_path", u.get("icon"));
        v.put("signature", u.get("signature"));
        return v;
    }
}
