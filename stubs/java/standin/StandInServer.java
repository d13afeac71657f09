package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * STAND-IN SERVER (not part of the app). The app talks to three hosts (api, cdn and download
 * .app.example) that do not exist here. This small HTTP server stands in for all three on this
 * machine: set the system property "dorsara.server" to {@link #url()} and RetrofitFactory sends every
 * request here.
 * <p>
 * It answers the endpoints of ApiService in the app's envelope {"code", "data"} (0 = ok, 201 = token
 * expired, other codes as the app's tasks name them) with a Date header. Answers are computed from
 * the data the project ships (the course-structure assets under src/main/assets/json/data and the
 * files under stubs/server) and from what clients sent (accounts, synced learn data, uploads), kept
 * in memory for the server's life. Purchases are never verified: every purchase and restore answers
 * "not purchased", and the auth handed out at login is always empty, so no user becomes premium.
 * <p>
 * Start: {@code new StandInServer(projectDir).start(0)} (0 = a free port), or
 * {@code java standin.StandInServer [port]} from the project directory.
 */
public final class StandInServer {
    static final int OK = 0, TOKEN_EXPIRED = 201, NOT_FOUND = 404;

    private final File root;
    private final File data;
    private final Gson gson = new Gson();
    private HttpServer server;

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, String> resetCodes = new HashMap<>();
    /** Per user: synced learn-data sections by key, each {"ts", ...fields}. */
    private final Map<String, Map<String, JsonObject>> learnData = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    /** Reports clients sent (error_log, feedback, question_report, session, missing_rs), by path. */
    public final Map<String, List<Map<String, String>>> reports = new LinkedHashMap<>();
    /** The sale on offer (purchase/sale_info: {"id", "expire" in seconds, "list" of product ids}); null: sale.json or none. */
    public volatile JsonObject sale;

    static final class Account {
        String uid, email, password, google;
        boolean guest;
        long createdAt;
        JsonObject profile = new JsonObject();
        JsonArray courses = new JsonArray();
    }

    /** Per request: its path, parameters (query and form) and the signed-in account, if any. */
    static final class Call {
        String path;
        Map<String, String> p = new HashMap<>();
        Account user;
        boolean tokenRejected;
        byte[] body;
        String contentType;
    }

    static final class Reply {
        final int code;
        final JsonElement data;
        byte[] raw;
        String rawType;

        Reply(int code, JsonElement data) {
            this.code = code;
            this.data = data;
        }
    }

    public StandInServer(File projectDir) {
        this.root = projectDir;
        this.data = new File(projectDir, "stubs/server");
    }

    public StandInServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    /** The base URL of all three hosts, e.g. http://127.0.0.1:41234/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The code a forget_password request sent to this email (the real server mails it). */
    public synchronized String resetCodeFor(String email) {
        return resetCodes.get(email);
    }

    /** The learn-data section (e.g. "ja_en_main/progress") the user's syncs left here, or null. */
    public synchronized JsonObject learnData(String uid, String key) {
        return learnData.getOrDefault(uid, Map.of()).get(key);
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = new StandInServer(new File(".")).start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in server at " + s.url());
    }

    // ---------------------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            Call c = read(ex);
            synchronized (this) {
                r = route(c);
            }
        } catch (Exception e) {
            e.printStackTrace();
            r = new Reply(500, JsonNull.INSTANCE);
        }
        SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        ex.getResponseHeaders().set("Date", f.format(new Date()));
        byte[] out;
        int status = 200;
        if (r.raw != null) {
            out = r.raw;
            ex.getResponseHeaders().set("Content-Type", r.rawType);
        } else if (r.code == NOT_FOUND && r.data == null) {
            out = new byte[0];
            status = 404;
        } else {
            JsonObject env = new JsonObject();
            env.addProperty("code", r.code);
            env.add("data", r.data == null ? JsonNull.INSTANCE : r.data);
            out = gson.toJson(env).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        ex.close();
    }

    private Call read(HttpExchange ex) throws IOException {
        Call c = new Call();
        c.path = ex.getRequestURI().getPath().trim();
        parseForm(ex.getRequestURI().getRawQuery(), c.p);
        try (InputStream in = ex.getRequestBody()) {
            c.body = in.readAllBytes();
        }
        c.contentType = ex.getRequestHeaders().getFirst("Content-Type");
        if (c.contentType != null && c.contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(c.body, StandardCharsets.UTF_8), c.p);
        }
        String token = ex.getRequestHeaders().getFirst("Token");
        String uid = ex.getRequestHeaders().getFirst("Uid");
        if (token != null) {
            synchronized (this) {
                String owner = tokens.get(token);
                if (owner != null && owner.equals(uid)) c.user = accounts.get(owner);
                else c.tokenRejected = true;
            }
        }
        return c;
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private Reply route(Call c) throws IOException {
        if (!c.path.startsWith("/v1/")) return media(c.path.substring(1));
        String p = c.path.substring(4);
        switch (p) {
            // accounts
            case "passport/guest_login": return guestLogin();
            case "passport/register": return register(c);
            case "passport/login": return login(c);
            case "passport/google_login": return googleLogin(c);
            case "passport/refresh": return refresh(c);
            case "passport/wipe_login": return wipeLogin(c);
            case "passport/forget_password": return forgetPassword(c);
            case "passport/reset_password": return resetPassword(c);
            case "passport/phone_login":
            case "passport/sms_login":
            case "passport/wechat_login": return new Reply(101, JsonNull.INSTANCE);
            // course content (cdn host: no session needed)
            case "course/configuration": return courseConfiguration(c);
            case "lesson/package": return lessonPackage(c);
            case "lesson/shortcut": return shortcut(c);
            case "course/kps": return kps(c, "kps/" + c.p.get("cid") + ".json", "wids", "gids", "cids", "sids");
            case "course/kp_map": return kpMap(c);
            case "reading/kps": return kps(c, "reading/" + c.p.get("lang") + "/kps.json", "wids", null, null, "sids");
            case "reading/main_page": return readingMainPage(c);
            case "reading/lesson_info": return pick("reading/" + c.p.get("lang") + "/lessons.json", c.p.get("ids"));
            case "reading/lesson_list": return readingList(c);
            case "reading/lesson_data": return textFile("reading/" + c.p.get("lang") + "/" + c.p.get("lid") + ".json");
            case "kanji/basic_lesson_data": return dataFile("kanji/" + c.p.get("lang") + "/" + c.p.get("lid") + ".json", null);
            case "kanji/book_list": return dataFile("kanji/" + c.p.get("lang") + "/books.json", new JsonArray());
            case "kanji/basic_topics": return dataFile("kanji/" + c.p.get("lang") + "/topics.json", new JsonArray());
            case "kanji/book_word_ids": return pick("kanji/" + c.p.get("lang") + "/book_words.json", c.p.get("ids"));
            case "kanji/book_word_ts": return merged(pick("kanji/" + c.p.get("lang") + "/word_ts.json", c.p.get("ids")));
            case "kanji/word_info": return pick("kanji/" + c.p.get("lang") + "/words.json", c.p.get("ids"));
            case "kanji/component_info": return pick("kanji/" + c.p.get("lang") + "/components.json", c.p.get("ids"));
            case "kanji/char_components": return pick("kanji/char_components.json", c.p.get("cs"));
            case "preference": return pick("preference.json", c.p.get("keys"));
            case "purchase/custom_product_info": return pick("products.json", c.p.get("ids"));
            case "purchase/sale_info": return sale != null ? new Reply(OK, sale) : dataFile("sale.json", null);
            case "mall/item_list": return dataFile("mall.json", new JsonObject());
            default:
        }
        // everything else needs a session
        if (c.user == null) return new Reply(TOKEN_EXPIRED, JsonNull.INSTANCE);
        switch (p) {
            case "passport/close": return close(c);
            case "passport/change_password": return changePassword(c);
            case "user/profile": return profile(c);
            case "user/add_course": return addCourse(c);
            case "user/reset_progress": return resetProgress(c);
            case "user/sync_data": return syncData(c);
            case "user/fetch_data": return fetchData(c);
            case "message/list": return messages(c, false);
            case "message/unread_count": return messages(c, true);
            case "mall/purchase": return mallPurchase(c);
            case "challenge/bet_join": return betJoin(c);
            case "challenge/bet_extend": return betExtend(c);
            case "challenge/bet_claim": return betClaim(c);
            case "upload_image": return uploadImage(c);
            case "error_log":
            case "feedback":
            case "question_report":
            case "session":
            case "missing_rs":
                reports.computeIfAbsent(p, k -> new ArrayList<>()).add(new HashMap<>(c.p));
                return new Reply(OK, new JsonObject());
            // purchases are never verified here
            case "purchase/google_purchased":
            case "purchase/restore":
            case "purchase/wechat_prepay":
            case "purchase/wechat_purchased":
            case "purchase/alipay_prepay":
            case "purchase/alipay_purchased":
                return new Reply(101, JsonNull.INSTANCE);
            default:
                return new Reply(NOT_FOUND, JsonNull.INSTANCE);
        }
    }

    // ----------------------------------------------------------------------------------- accounts

    private Account newAccount() {
        Account a = new Account();
        a.uid = UUID.randomUUID().toString().replace("-", "");
        a.createdAt = System.currentTimeMillis() / 1000;
        accounts.put(a.uid, a);
        return a;
    }

    /** A fresh session for the account: new token and refresh token, the old ones stop working. */
    private Reply session(Account a) {
        tokens.values().removeIf(a.uid::equals);
        refreshTokens.values().removeIf(a.uid::equals);
        String token = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        tokens.put(token, a.uid);
        refreshTokens.put(refresh, a.uid);
        JsonObject bean = new JsonObject();
        JsonObject profile = a.profile.deepCopy();
        if (a.email != null) profile.addProperty("email", a.email);
        bean.add("profile", profile);
        bean.addProperty("uid", a.uid);
        bean.addProperty("token", token);
        bean.addProperty("refreshToken", refresh);
        bean.add("auth", JsonNull.INSTANCE);
        bean.add("courses", a.courses.deepCopy());
        bean.addProperty("createdAt", a.createdAt);
        bean.add("sale", JsonNull.INSTANCE);
        return new Reply(OK, bean);
    }

    private Account byEmail(String email) {
        for (Account a : accounts.values()) if (email != null && email.equalsIgnoreCase(a.email)) return a;
        return null;
    }

    private static boolean validEmail(String e) {
        return e != null && e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private Reply guestLogin() {
        Account a = newAccount();
        a.guest = true;
        return session(a);
    }

    /** 101 invalid email, 102 email taken. A guest signing up keeps its account and progress. */
    private Reply register(Call c) {
        String email = c.p.get("email");
        if (!validEmail(email)) return new Reply(101, JsonNull.INSTANCE);
        if (byEmail(email) != null) return new Reply(102, JsonNull.INSTANCE);
        Account a = c.user != null && c.user.guest ? c.user : newAccount();
        a.guest = false;
        a.email = email;
        a.password = c.p.get("password");
        if (c.p.get("nickname") != null) a.profile.addProperty("nickname", c.p.get("nickname"));
        return session(a);
    }

    /** 101 unknown email, 102 wrong password. */
    private Reply login(Call c) {
        Account a = byEmail(c.p.get("email"));
        if (a == null) return new Reply(101, JsonNull.INSTANCE);
        if (a.password == null || !a.password.equals(c.p.get("password"))) return new Reply(102, JsonNull.INSTANCE);
        return session(a);
    }

    /**
     * The token is the sign-in service's ID token: a JWT whose payload names the account ("sub"),
     * or, from a stand-in sign-in service, the account id itself.
     */
    private Reply googleLogin(Call c) {
        String token = c.p.get("token");
        if (token == null || token.isEmpty()) return new Reply(101, JsonNull.INSTANCE);
        String subject = token;
        String[] parts = token.split("\\.");
        if (parts.length == 3) {
            JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            subject = claims.get("sub").getAsString();
        }
        Account a = null;
        for (Account x : accounts.values()) if (subject.equals(x.google)) a = x;
        if (a == null) {
            a = newAccount();
            a.google = subject;
            String profile = c.p.get("profile");
            if (profile != null && !profile.isEmpty()) {
                JsonObject g = JsonParser.parseString(profile).getAsJsonObject();
                a.profile.add("google", g);
                if (g.has("email") && byEmail(g.get("email").getAsString()) == null) a.email = g.get("email").getAsString();
            }
        }
        return session(a);
    }

    private Reply refresh(Call c) {
        String uid = refreshTokens.get(c.p.get("token"));
        if (uid == null) return new Reply(TOKEN_EXPIRED, JsonNull.INSTANCE);
        return session(accounts.get(uid));
    }

    /** Signs in to the conflicting account and wipes its learn data on the server. */
    private Reply wipeLogin(Call c) {
        String uid = c.p.get("uid");
        if (uid == null || !uid.equals(tokens.get(c.p.get("token")))) return new Reply(TOKEN_EXPIRED, JsonNull.INSTANCE);
        learnData.remove(uid);
        return session(accounts.get(uid));
    }

    private Reply close(Call c) {
        String uid = c.user.uid;
        accounts.remove(uid);
        learnData.remove(uid);
        tokens.values().removeIf(uid::equals);
        refreshTokens.values().removeIf(uid::equals);
        return new Reply(OK, new JsonObject());
    }

    private Reply forgetPassword(Call c) {
        String email = c.p.get("email");
        if (byEmail(email) == null) return new Reply(101, JsonNull.INSTANCE);
        String code = String.format(Locale.ROOT, "%06d", new Random().nextInt(1_000_000));
        resetCodes.put(email, code);
        System.out.println("stand-in server: password reset code for " + email + " is " + code);
        return new Reply(OK, new JsonObject());
    }

    /** 101 unknown email, 102 wrong code. */
    private Reply resetPassword(Call c) {
        Account a = byEmail(c.p.get("email"));
        if (a == null) return new Reply(101, JsonNull.INSTANCE);
        String code = resetCodes.get(c.p.get("email"));
        if (code == null || !code.equals(c.p.get("code"))) return new Reply(102, JsonNull.INSTANCE);
        resetCodes.remove(c.p.get("email"));
        a.password = c.p.get("password");
        return new Reply(OK, new JsonObject());
    }

    /** 101 when the old password is wrong. */
    private Reply changePassword(Call c) {
        if (c.user.password == null || !c.user.password.equals(c.p.get("old"))) return new Reply(101, JsonNull.INSTANCE);
        c.user.password = c.p.get("new");
        return new Reply(OK, new JsonObject());
    }

    /** Sets the fields sent; 101 invalid email, 102 email taken. */
    private Reply profile(Call c) {
        String email = c.p.get("email");
        if (email != null) {
            if (!validEmail(email)) return new Reply(101, JsonNull.INSTANCE);
            Account other = byEmail(email);
            if (other != null && other != c.user) return new Reply(102, JsonNull.INSTANCE);
            c.user.email = email;
        }
        for (String[] f : new String[][]{{"birthday", "birthday"}, {"nickname", "nickname"}, {"avatar", "avatar"}}) {
            if (c.p.get(f[0]) != null) c.user.profile.addProperty(f[1], c.p.get(f[0]));
        }
        if (c.p.get("gender") != null) c.user.profile.addProperty("gender", Integer.parseInt(c.p.get("gender")));
        if (c.p.get("goal") != null) c.user.profile.addProperty("goal", Integer.parseInt(c.p.get("goal")));
        return new Reply(OK, new JsonObject());
    }

    /** Adds the course (or sets its level) and answers the account's course list. */
    private Reply addCourse(Call c) {
        String cid = c.p.get("cid");
        if (!courseFile(cid).isFile()) return new Reply(101, JsonNull.INSTANCE);
        long now = System.currentTimeMillis() / 1000;
        JsonObject course = null;
        for (JsonElement e : c.user.courses) if (e.getAsJsonObject().get("cid").getAsString().equals(cid)) course = e.getAsJsonObject();
        if (course == null) {
            course = new JsonObject();
            course.addProperty("cid", cid);
            course.addProperty("createdAt", now);
            c.user.courses.add(course);
        }
        course.addProperty("level", Integer.parseInt(c.p.getOrDefault("lv", "-1")));
        course.addProperty("updatedAt", now);
        return new Reply(OK, c.user.courses.deepCopy());
    }

    /** Drops the courses' own learn data (the sections keyed by each id of the comma-separated list). */
    private Reply resetProgress(Call c) {
        List<String> cids = List.of(c.p.get("cid").split(","));
        learnData.computeIfAbsent(c.user.uid, k -> new HashMap<>()).keySet()
                .removeIf(k -> cids.stream().anyMatch(cid -> k.startsWith(cid + "/")));
        return new Reply(OK, new JsonObject());
    }

    // ------------------------------------------------------------------------------------ learn data

    private long nextTs(JsonObject stored) {
        long now = System.currentTimeMillis() / 1000;
        return stored == null ? now : Math.max(now, stored.get("ts").getAsLong() + 1);
    }

    /**
     * sync_data: each section {"ts": last server ts the client knows, ...fields} is merged into the
     * stored one (fields of a partial upload, "isPartial": 1, or of a client that missed newer data
     * are merged item by item; others replace the stored field) and stamped with a new ts. The answer gives each section its new ts; when the
     * server held newer data than the client knew, it also carries the stored fields for the client
     * to apply.
     */
    private Reply syncData(Call c) {
        JsonObject payload = JsonParser.parseString(c.p.get("data")).getAsJsonObject();
        Map<String, JsonObject> store = learnData.computeIfAbsent(c.user.uid, k -> new HashMap<>());
        JsonObject answer = new JsonObject();
        for (Map.Entry<String, JsonElement> e : payload.entrySet()) {
            JsonObject sent = e.getValue().getAsJsonObject();
            JsonObject stored = store.get(e.getKey());
            long clientTs = sent.has("ts") ? sent.get("ts").getAsLong() : 0;
            boolean clientBehind = stored != null && stored.get("ts").getAsLong() > clientTs;
            boolean partial = sent.has("isPartial") && sent.get("isPartial").getAsInt() == 1;
            JsonObject merged = stored == null ? new JsonObject() : stored;
            for (Map.Entry<String, JsonElement> f : sent.entrySet()) {
                String k = f.getKey();
                if (k.equals("ts") || k.equals("v") || k.equals("isPartial")) continue;
                // A client that missed newer data merges into it rather than replacing it.
                merged.add(k, (partial || clientBehind) && merged.has(k) ? mergeField(merged.get(k), f.getValue()) : f.getValue());
            }
            merged.addProperty("ts", nextTs(stored));
            store.put(e.getKey(), merged);
            JsonObject reply = clientBehind ? merged.deepCopy() : new JsonObject();
            reply.addProperty("ts", merged.get("ts").getAsLong());
            answer.add(e.getKey(), reply);
        }
        return new Reply(OK, answer);
    }

    /** fetch_data: the stored sections the client names, whole ({"ts": 0} for one never synced). */
    private Reply fetchData(Call c) {
        JsonObject asked = JsonParser.parseString(c.p.get("data")).getAsJsonObject();
        Map<String, JsonObject> store = learnData.computeIfAbsent(c.user.uid, k -> new HashMap<>());
        JsonObject answer = new JsonObject();
        for (String key : asked.keySet()) {
            JsonObject stored = store.get(key);
            JsonObject reply = stored == null ? new JsonObject() : stored.deepCopy();
            if (stored == null) reply.addProperty("ts", 0);
            answer.add(key, reply);
        }
        return new Reply(OK, answer);
    }

    /** Objects merge key by key; arrays merge item by item, an item known by its id replaced. */
    private static JsonElement mergeField(JsonElement old, JsonElement sent) {
        if (old.isJsonObject() && sent.isJsonObject()) {
            JsonObject m = old.getAsJsonObject().deepCopy();
            for (Map.Entry<String, JsonElement> e : sent.getAsJsonObject().entrySet()) m.add(e.getKey(), e.getValue());
            return m;
        }
        if (old.isJsonArray() && sent.isJsonArray()) {
            Map<String, JsonElement> items = new LinkedHashMap<>();
            for (JsonElement e : old.getAsJsonArray()) items.put(itemKey(e), e);
            for (JsonElement e : sent.getAsJsonArray()) items.put(itemKey(e), e);
            JsonArray m = new JsonArray();
            items.values().forEach(m::add);
            return m;
        }
        return sent;
    }

    /** A row [id, ...] is known by its first value, an object by its id or uuid, else by itself. */
    private static String itemKey(JsonElement e) {
        if (e.isJsonArray() && e.getAsJsonArray().size() > 0) return e.getAsJsonArray().get(0).toString();
        if (e.isJsonObject()) {
            for (String k : new String[]{"id", "uuid"}) if (e.getAsJsonObject().has(k)) return e.getAsJsonObject().get(k).toString();
        }
        return e.toString();
    }

    private JsonObject properties(Account a) {
        JsonObject props = learnData.computeIfAbsent(a.uid, k -> new HashMap<>()).get("properties");
        if (props == null) {
            props = new JsonObject();
            props.addProperty("ts", 0);
        }
        if (!props.has("coinBills") || !props.get("coinBills").isJsonArray()) props.add("coinBills", new JsonArray());
        if (!props.has("items") || !props.get("items").isJsonArray()) props.add("items", new JsonArray());
        return props;
    }

    private static int balance(JsonObject props) {
        int coins = 0;
        for (JsonElement b : props.getAsJsonArray("coinBills")) coins += b.getAsJsonObject().get("amount").getAsInt();
        return coins;
    }

    /** Stores properties with a new ts, so the next sync hands the change to the client. */
    private long saveProperties(Account a, JsonObject props) {
        Map<String, JsonObject> store = learnData.get(a.uid);
        long ts = nextTs(store.get("properties"));
        props.addProperty("ts", ts);
        store.put("properties", props);
        return ts;
    }

    private static JsonObject bill(String type, int amount, JsonObject info) {
        JsonObject b = new JsonObject();
        b.addProperty("type", type);
        b.addProperty("amount", amount);
        b.addProperty("createdAt", System.currentTimeMillis() / 1000);
        b.add("info", info);
        return b;
    }

    /** Buys an item of the mall list with coins (888: not enough coins). */
    private Reply mallPurchase(Call c) throws IOException {
        String type = c.p.get("itype");
        JsonElement mall = json("mall.json");
        if (mall == null || !mall.getAsJsonObject().has(type)) return new Reply(101, JsonNull.INSTANCE);
        int cost = mall.getAsJsonObject().getAsJsonObject(type).get("cost").getAsInt();
        JsonObject props = properties(c.user);
        if (balance(props) < cost) return new Reply(888, JsonNull.INSTANCE);
        JsonObject info = new JsonObject();
        info.addProperty("id", UUID.randomUUID().toString());
        info.addProperty("item", type);
        props.getAsJsonArray("coinBills").add(bill("purchase", -cost, info));
        JsonObject item = new JsonObject();
        item.addProperty("id", UUID.randomUUID().toString());
        item.addProperty("type", type);
        item.addProperty("state", 0);
        item.addProperty("createdAt", System.currentTimeMillis() / 1000);
        props.getAsJsonArray("items").add(item);
        long ts = saveProperties(c.user, props);
        JsonObject result = new JsonObject();
        JsonObject up = new JsonObject();
        up.add("coinBills", props.get("coinBills").deepCopy());
        up.add("items", props.get("items").deepCopy());
        up.addProperty("ts", ts);
        result.add("properties", up);
        result.add("auth", JsonNull.INSTANCE);
        return new Reply(OK, result);
    }

    /** Joins the streak challenge: costs the coins of challenge.json (888: not enough coins). */
    private Reply betJoin(Call c) throws IOException {
        int cost = json("challenge.json").getAsJsonObject().get("cost").getAsInt();
        JsonObject props = properties(c.user);
        if (balance(props) < cost) return new Reply(888, JsonNull.INSTANCE);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        day.setTimeZone(TimeZone.getTimeZone("GMT" + c.p.getOrDefault("tz", "+0000")));
        JsonObject bet = new JsonObject();
        bet.addProperty("id", UUID.randomUUID().toString());
        bet.addProperty("createdAt", System.currentTimeMillis() / 1000);
        // The app's day begins two hours after midnight (DateHelper.TWO_HOURS_MILLIS): the bet starts on the app's today.
        bet.addProperty("startDate", day.format(new Date(System.currentTimeMillis() - 2 * 3_600_000L)));
        bet.add("completedDates", new JsonArray());
        bet.add("extendedAt", new JsonArray());
        JsonObject info = new JsonObject();
        info.addProperty("id", bet.get("id").getAsString());
        JsonObject cb = bill("bet_challenge_cost", -cost, info);
        props.getAsJsonArray("coinBills").add(cb);
        JsonObject r = new JsonObject();
        r.add("bet", bet);
        r.add("coinBill", cb);
        r.addProperty("ts", saveProperties(c.user, props));
        return new Reply(OK, r);
    }

    private Reply betExtend(Call c) {
        JsonObject bet = JsonParser.parseString(c.p.get("data")).getAsJsonObject();
        JsonArray extended = bet.has("extendedAt") ? bet.getAsJsonArray("extendedAt") : new JsonArray();
        extended.add(System.currentTimeMillis() / 1000);
        bet.add("extendedAt", extended);
        JsonObject r = new JsonObject();
        r.add("bet", bet);
        r.addProperty("ts", System.currentTimeMillis() / 1000);
        return new Reply(OK, r);
    }

    /** Claims a challenge: the award's coins become a bill, its items become the user's. */
    private Reply betClaim(Call c) {
        JsonObject sent = JsonParser.parseString(c.p.get("data")).getAsJsonObject();
        JsonObject bet = sent.getAsJsonObject("bet");
        if (bet.has("claimedAt") && !bet.get("claimedAt").isJsonNull()) return new Reply(101, JsonNull.INSTANCE);
        bet.addProperty("claimedAt", System.currentTimeMillis() / 1000);
        JsonObject award = sent.getAsJsonObject("award");
        JsonObject props = properties(c.user);
        JsonObject info = new JsonObject();
        info.addProperty("id", bet.get("id").getAsString());
        JsonElement cb = JsonNull.INSTANCE;
        if (award.get("coin").getAsInt() > 0) {
            cb = bill("bet_challenge_award", award.get("coin").getAsInt(), info);
            props.getAsJsonArray("coinBills").add(cb);
        }
        JsonArray items = new JsonArray();
        for (String type : new String[]{"xp_amplifier", "streak_guard", "streak_guard_super"}) {
            for (int i = 0; i < award.get(type).getAsInt(); i++) {
                JsonObject item = new JsonObject();
                item.addProperty("id", UUID.randomUUID().toString());
                item.addProperty("type", type);
                item.addProperty("state", 0);
                item.addProperty("createdAt", System.currentTimeMillis() / 1000);
                items.add(item);
                props.getAsJsonArray("items").add(item);
            }
        }
        JsonObject awarded = new JsonObject();
        awarded.add("coinBill", cb);
        awarded.add("items", items);
        JsonObject r = new JsonObject();
        r.add("bet", bet);
        r.add("award", awarded);
        r.addProperty("ts", saveProperties(c.user, props));
        return new Reply(OK, r);
    }

    /** Keeps the uploaded image and answers the address the download host serves it from. */
    private Reply uploadImage(Call c) {
        String boundary = c.contentType.substring(c.contentType.indexOf("boundary=") + 9);
        byte[] file = null;
        String body = new String(c.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0 || !part.substring(0, headerEnd).contains("filename=")) continue;
            String content = part.substring(headerEnd + 4, part.length() - 2);
            file = content.getBytes(StandardCharsets.ISO_8859_1);
        }
        if (file == null) return new Reply(101, JsonNull.INSTANCE);
        String name = "upload/" + UUID.randomUUID() + ".jpg";
        uploads.put(name, file);
        return new Reply(OK, new JsonPrimitive(url() + name));
    }

    private Reply messages(Call c, boolean countOnly) throws IOException {
        JsonElement all = json("messages.json");
        String lang = c.p.get("lang");
        long after = c.p.get("after") == null ? Long.MIN_VALUE : Long.parseLong(c.p.get("after"));
        long before = c.p.get("before") == null ? Long.MAX_VALUE : Long.parseLong(c.p.get("before"));
        JsonArray list = new JsonArray();
        if (all != null) for (JsonElement e : all.getAsJsonArray()) {
            JsonObject m = e.getAsJsonObject();
            long at = m.get("updatedAt").getAsLong();
            if (m.has("lang") && lang != null && !lang.equals(m.get("lang").getAsString())) continue;
            if (at > after && at < before) list.add(m);
        }
        if (countOnly) return new Reply(OK, new JsonPrimitive(list.size()));
        int n = Integer.parseInt(c.p.getOrDefault("n", "20"));
        JsonArray page = new JsonArray();
        for (int i = list.size() - 1; i >= 0 && page.size() < n; i--) page.add(list.get(i));
        return new Reply(OK, page);
    }

    // ------------------------------------------------------------------------------------ content

    private File courseFile(String cid) {
        return new File(root, "src/main/assets/json/data/" + cid + "/course.txt");
    }

    /** The course structure the app ships as its asset, as the same JSON. */
    private Reply courseConfiguration(Call c) throws IOException {
        File f = courseFile(c.p.get("cid"));
        if (!f.isFile()) return new Reply(101, JsonNull.INSTANCE);
        JsonObject course = JsonParser.parseString(Files.readString(f.toPath())).getAsJsonObject();
        // the comic chapters of each topic group (stubs/server/comic/<cid>/comics.json, by group index)
        JsonElement comics = json("comic/" + c.p.get("cid") + "/comics.json");
        JsonArray groups = course.has("topicGroups") ? course.getAsJsonArray("topicGroups") : new JsonArray();
        if (comics != null) for (int i = 0; i < Math.min(groups.size(), comics.getAsJsonArray().size()); i++)
            groups.get(i).getAsJsonObject().add("comics", comics.getAsJsonArray().get(i));
        // the chat lessons that go ahead of a topic's lessons (stubs/server/dalvalor/<cid>/lessons.json, by topic id)
        JsonElement chats = json("dalvalor/" + c.p.get("cid") + "/lessons.json");
        if (chats != null) for (JsonElement g : groups) for (JsonElement t : g.getAsJsonObject().getAsJsonArray("topics")) {
            JsonElement add = chats.getAsJsonObject().get(t.getAsJsonObject().get("id").getAsString());
            if (add != null) { add.getAsJsonArray().addAll(t.getAsJsonObject().getAsJsonArray("lessons")); t.getAsJsonObject().add("lessons", add); }
        }
        return new Reply(OK, course);
    }

    /** A lesson package, as its text (the app stores it as received). */
    private Reply lessonPackage(Call c) throws IOException {
        String name = c.p.get("cid") + "/" + c.p.get("lid") + ".json";
        // comic chapters, chat lessons, kanji basics lessons and a course's reading stories sit in folders of their own
        for (String dir : List.of("comic/", "dalvalor/", "kanji/", "story/")) if (new File(data, dir + name).isFile()) return textFile(dir + name);
        return textFile("lesson/" + c.p.get("cid") + "/" + c.p.get("lid") + ".json");
    }

    /** The questions of the named lessons, as one package text. */
    private Reply shortcut(Call c) throws IOException {
        JsonArray questions = new JsonArray();
        for (String lid : c.p.getOrDefault("lids", "").split(",")) {
            File f = new File(data, "lesson/" + c.p.get("cid") + "/" + lid + ".json");
            if (!lid.isEmpty() && f.isFile()) questions.addAll(JsonParser.parseString(Files.readString(f.toPath())).getAsJsonArray());
        }
        return new Reply(OK, new JsonPrimitive(questions.toString()));
    }

    /** The asked knowledge points of each group (ws, gs, cs, ss) that the file holds. */
    private Reply kps(Call c, String file, String wids, String gids, String cids, String sids) throws IOException {
        JsonElement all = json(file);
        JsonObject answer = new JsonObject();
        String[][] groups = {{"ws", wids}, {"gs", gids}, {"cs", cids}, {"ss", sids}};
        for (String[] g : groups) {
            if (g[1] == null || c.p.get(g[1]) == null) continue;
            JsonObject got = new JsonObject();
            JsonObject have = all == null || !all.getAsJsonObject().has(g[0]) ? new JsonObject() : all.getAsJsonObject().getAsJsonObject(g[0]);
            for (String id : c.p.get(g[1]).split(",")) if (have.has(id)) got.add(id, have.get(id));
            answer.add(g[0], got);
        }
        return new Reply(OK, answer);
    }

    private Reply kpMap(Call c) throws IOException {
        JsonElement all = json("kpmap/" + c.p.get("cid") + ".json");
        JsonObject answer = new JsonObject();
        answer.add("ss", all == null ? new JsonObject() : all);
        return new Reply(OK, answer);
    }

    /** The reading catalogue; with a level (lv other than 0) only that level's stories stay in library and samples. */
    private Reply readingMainPage(Call c) throws IOException {
        JsonElement page = json("reading/" + c.p.get("lang") + "/main_page.json");
        String lv = c.p.get("lv");
        if (page == null) return new Reply(OK, new JsonObject());
        if (lv == null || lv.equals("0")) return new Reply(OK, page);
        JsonObject p = page.getAsJsonObject();
        for (String group : new String[]{"library", "samples"}) {
            if (!p.has(group)) continue;
            JsonArray kept = new JsonArray();
            for (JsonElement g : p.getAsJsonArray(group)) {
                JsonObject copy = g.getAsJsonObject().deepCopy();
                JsonArray lessons = new JsonArray();
                for (JsonElement l : copy.getAsJsonArray("lessons")) if (lv.equals(l.getAsJsonObject().get("level").getAsString())) lessons.add(l);
                copy.add("lessons", lessons);
                if (lessons.size() > 0) kept.add(copy);
            }
            p.add(group, kept);
        }
        return new Reply(OK, p);
    }

    /** Reading lessons of the asked levels (lvs) or categories (cs). */
    private Reply readingList(Call c) throws IOException {
        JsonElement all = json("reading/" + c.p.get("lang") + "/lessons.json");
        List<String> lvs = c.p.get("lvs") == null ? null : List.of(c.p.get("lvs").split(","));
        List<String> cs = c.p.get("cs") == null || c.p.get("cs").isEmpty() ? null : List.of(c.p.get("cs").split(","));
        JsonArray list = new JsonArray();
        if (all != null) for (JsonElement e : all.getAsJsonObject().asMap().values()) {
            JsonObject l = e.getAsJsonObject();
            boolean inLevel = lvs == null || (l.has("level") && lvs.contains(l.get("level").getAsString()));
            boolean inCategory = cs == null;
            if (l.has("categories")) for (JsonElement cat : l.getAsJsonArray("categories")) inCategory |= cs != null && cs.contains(cat.getAsString());
            if (inLevel && inCategory) list.add(l);
        }
        return new Reply(OK, list);
    }

    /** The files of the download host: the shipped media and the uploaded images. */
    private Reply media(String path) throws IOException {
        Reply r = new Reply(OK, null);
        File f = new File(data, "media/" + path);
        if (uploads.containsKey(path)) r.raw = uploads.get(path);
        else if (!path.contains("..") && f.isFile()) r.raw = Files.readAllBytes(f.toPath());
        else return new Reply(NOT_FOUND, null);
        // The stories' audio comes encoded, as the app reads it (AudioHelper.decodeAudioPath decodes it through AesCipher).
        if (path.matches("audio/[^/]+-(reading|story)/.*")) r.raw = app.util.AesCipher.INSTANCE.encrypt(r.raw);
        r.rawType = path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
        return r;
    }

    private JsonElement json(String file) throws IOException {
        File f = new File(data, file);
        return f.isFile() ? JsonParser.parseString(Files.readString(f.toPath())) : null;
    }

    /** The file's JSON; without the file, the given empty answer, or 101 when there is none. */
    private Reply dataFile(String file, JsonElement empty) throws IOException {
        JsonElement e = json(file);
        if (e == null && empty == null) return new Reply(101, JsonNull.INSTANCE);
        return new Reply(OK, e == null ? empty : e);
    }

    private Reply textFile(String file) throws IOException {
        File f = new File(data, file);
        if (!f.isFile()) return new Reply(101, JsonNull.INSTANCE);
        return new Reply(OK, new JsonPrimitive(Files.readString(f.toPath())));
    }

    /** One map of the picked maps' entries: the word times of every named book, keyed by word. */
    private Reply merged(Reply picked) {
        JsonObject all = new JsonObject();
        for (Map.Entry<String, JsonElement> e : picked.data.getAsJsonObject().entrySet())
            for (Map.Entry<String, JsonElement> w : e.getValue().getAsJsonObject().entrySet()) all.add(w.getKey(), w.getValue());
        return new Reply(OK, all);
    }

    /** The entries of the file's map that the comma-joined ids name. */
    private Reply pick(String file, String ids) throws IOException {
        JsonElement all = json(file);
        JsonObject answer = new JsonObject();
        if (all != null && ids != null) for (String id : ids.split(",")) {
            if (all.getAsJsonObject().has(id)) answer.add(id, all.getAsJsonObject().get(id));
        }
        return new Reply(OK, answer);
    }
}
