/*
 * Every request goes through handle, which merges the query string and either a form or a JSON
 * object body into one parameter map, lets a POST carry its real verb in _method, and then,
 * holding the server's lock, either serves a stored upload under v2/files/ or passes the request
 * to route. route and routeUser pick a handler by the verb and the path joined with a space; the
 * handlers read and change the in-memory maps and lists and return maps that Gson writes as JSON.
 * A Fail becomes its status and message, and any other RuntimeException becomes a 500. Time comes
 * from now(), which is the wall clock plus the offset that advanceClock adds, so codes, mining
 * sessions, VIP terms and the review that user() turns into approval all move with it.
 */
package com.seltarel.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's REST backend (the ".../api/" host of ApiUrls), which cannot be had: a
 * small in-memory HTTP server on 127.0.0.1 and a free port, started in-process by the tests and
 * the start command (AppStart), which point the app at it through the "seltarel.api.url" system
 * property. It serves only the endpoints the app calls and computes every answer from its state
 * (users, codes, tokens, mining sessions, balances and ledgers, VIP, chat, favourites, notices,
 * team, KYC, uploads) and the request. Codes it "sends" are kept for the tests (sentCode), never
 * shown to users. Errors are {"message": ...} with 422 (rules), 404 (unknown id) or 401 (no or
 * unknown token; the few calls a logged-out start makes get guest answers instead).
 *
 * Tests use {@link #shared()}: the app keeps its Retrofit service in a static field, so all tests
 * of one class loader talk to one server; they set the property in a @BeforeClass method, which
 * Robolectric runs before it creates the application.
 */
public final class StandInServer {

    private static final long SESSION_SECONDS = 24 * 3600;
    private static final BigDecimal BASE_SPEED = new BigDecimal("0.0001");
    private static final BigDecimal TEAM_SPEED = new BigDecimal("0.00001");
    private static final BigDecimal VIP_SPEED = new BigDecimal("0.00005");
    private static final BigDecimal MIN_PAY = new BigDecimal("1");
    private static final BigDecimal MAX_PAY = new BigDecimal("10000");
    private static final BigDecimal PAY_FEE = new BigDecimal("1.5");
    private static final BigDecimal KYC_FEE = new BigDecimal("10");
    private static final int FREE_CHATS = 3;
    /** How long a submitted document stays under review. */
    public static final Duration REVIEW_TIME = Duration.ofHours(2);
    private static final int PAGE = 10;
    private static final Pattern DETAIL = Pattern.compile("(v2/salary/availableRecord|v2/salary/record|v2/salary/buyVipRecord|v2/anLists)/(\\d+)");
    private static final String[][] VIP_PLANS = {{"10", "7"}, {"30", "30"}, {"80", "90"}, {"300", "365"}};
    private static final String[][] COUNTRIES = {{"1", "中国", "China"}, {"2", "美国", "United States"},
            {"3", "日本", "Japan"}, {"4", "韩国", "South Korea"}, {"5", "德国", "Germany"}};
    private static final String[][] TERMS = {{"user_agreement", "User agreement", "the use of the app and its accounts"},
            {"privacy_agreement", "Privacy policy", "the data the app keeps: account, balances, chats and uploads"},
            {"vip_agreement", "VIP agreement", "VIP plans: they are paid from the balance and add mining speed until they end"}};
    /** The app's releases, newest first: version code, version name, description. */
    private static final String[][] RELEASES = {{"2", "1.1.0", "Mining sessions show their income as it grows; faster wallet pages."}};

    private final HttpServer http;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private long clockOffset;
    private int nextId = 1;
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final List<Row> ledger = new ArrayList<>();
    private final List<Row> vipOrders = new ArrayList<>();
    private final List<Chat> chats = new ArrayList<>();
    private final List<Chat> favorites = new ArrayList<>();
    private final List<Notice> notices = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();

    private static final class User {
        int id;
        String phone = "";
        String email = "";
        String password;
        String payPass;
        String name;
        String avatar;
        String inviteCode;
        String paymentCode;
        String wisdomId = "";
        int inviterId;
        long created;
        long vipUntil;
        long miningStart;
        BigDecimal miningSpeed;
        BigDecimal balance = BigDecimal.ZERO;
        int freeChats = FREE_CHATS;
        int attestation;
        long submitted;
        String faceOrder;
        boolean faceFeePaid;
        Map<String, String> kyc;

        String account() {
            return phone.isEmpty() ? email : phone;
        }
    }

    private static final class Row {
        int id;
        int userId;
        int counterpartId;
        int source;
        BigDecimal coins;
        BigDecimal fee;
        String typeName;
        String orderId = "";
        long time;
    }

    private static final class Chat {
        int id;
        int userId;
        int type;
        String content;
    }

    private static final class Notice {
        int id;
        String title;
        String content;
        long time;
        Set<Integer> readBy = new HashSet<>();
    }

    /** A refused request: its status and the message the app shows. */
    private static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private StandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        }));
        addNotice("Welcome", "Mining sessions last 24 hours; start one from the mining tab.");
        addNotice("Smart ID", "Verify your identity to send payments and to receive a Smart ID.");
    }

    private static StandInServer start() {
        try {
            StandInServer server = new StandInServer();
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static StandInServer shared;

    /** One server for all tests of this class loader, started on first use. */
    public static synchronized StandInServer shared() {
        if (shared == null) {
            shared = start();
        }
        return shared;
    }

    /** The base URL the app uses, ending in "/api/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    /** The last code sent to a phone number or e-mail address, or null. */
    public synchronized String sentCode(String account) {
        String[] code = codes.get(account);
        return code == null ? null : code[0];
    }

    /** The balance of the account's user, or null when there is no such user. */
    public synchronized BigDecimal balance(String account) {
        User user = findUser(account);
        return user == null ? null : user.balance;
    }

    /** Moves the server's clock on, e.g. past the end of a mining session. */
    public synchronized void advanceClock(Duration duration) {
        clockOffset += duration.toMillis();
    }

    private long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    // ------------------------------------------------------------------------------ transport

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            String path = exchange.getRequestURI().getPath();
            if (!path.startsWith("/api/")) {
                throw new Fail(404, "Not found");
            }
            path = path.substring(5);
            byte[] body = exchange.getRequestBody().readAllBytes();
            Map<String, String> p = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), p);
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), p);
            } else if (contentType != null && contentType.startsWith("application/json") && body.length > 0) {
                JsonElement json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                    }
                }
            }
            String method = exchange.getRequestMethod();
            if ("POST".equals(method) && p.containsKey("_method")) {
                method = p.get("_method");
            }
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            Object answer;
            synchronized (this) {
                if (path.startsWith("v2/files/") && uploads.containsKey(path.substring(9))) {
                    answer = uploads.get(path.substring(9));
                } else {
                    answer = route(method, path, p, body, auth);
                }
            }
            if (answer instanceof byte[]) {
                out = (byte[]) answer;
                type = "application/octet-stream";
            } else {
                out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail fail) {
            status = fail.status;
            out = gson.toJson(map("message", fail.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            out = gson.toJson(map("message", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static Map<String, Object> message(String text) {
        return map("message", text);
    }

    private static String arg(Map<String, String> p, String name) {
        String value = p.get(name);
        return value == null ? "" : value.trim();
    }

    private static String need(Map<String, String> p, String name, String what) {
        String value = arg(p, name);
        if (value.isEmpty()) {
            throw new Fail(422, "Please enter " + what);
        }
        return value;
    }

    private static int num(Map<String, String> p, String name, int fallback) {
        try {
            return Integer.parseInt(arg(p, name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static BigDecimal amount(String value) {
        try {
            return new BigDecimal(value);
        } catch (NumberFormatException e) {
            throw new Fail(422, "Please enter a valid amount");
        }
    }

    private static String money(BigDecimal value) {
        return value.setScale(4, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }

    private String date(long time, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(time));
    }

    private String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    // ------------------------------------------------------------------------------ routing

    private Object route(String method, String path, Map<String, String> p, byte[] body, String auth) {
        Matcher detail = DETAIL.matcher(path);
        if ("GET".equals(method) && detail.matches()) {
            return detail(user(auth, false), detail.group(1), Integer.parseInt(detail.group(2)));
        }
        if ("PUT".equals(method) && path.startsWith("v2/storage/upload/")) {
            return storeUpload(user(auth, false), path.substring(18), body);
        }
        switch (method + " " + path) {
            case "POST v2/verifycodes/sendCodes":
            case "POST v2/verifycodes/register":
            case "POST v2/verifycodes/sendCode":
            case "POST v2/verifycodes/user/send-email":
            case "POST v2/verifycodes/user/sendEmail":
                return sendCode(p);
            case "POST v2/users":
                return register(p);
            case "POST v2/auth/login":
                return login(p);
            case "POST v2/user/retrieve-password":
                return retrievePassword(p);
            case "GET v2/show-term":
                return term(user(auth, true), arg(p, "type"));
            case "GET v2/plus-appversion":
                user(auth, true);
                return releases(num(p, "version_code", 0));
            case "GET v2/country-list":
                return countries(user(auth, true), "country_img");
            case "GET v2/mining/countryInfo":
                return countries(user(auth, true), "img_url");
            case "GET v2/question":
                return questions(user(auth, true));
            case "GET v2/chatInfo/example":
                return examples(user(auth, true));
            case "GET v2/mining":
                return mining(user(auth, true));
            case "GET v2/wallet":
                return wallet(user(auth, true));
            case "GET v2/mining/valuationRecord":
                return valuation(user(auth, true));
            case "GET v2/salary/whiteBookInfo":
                return whiteBook(user(auth, true));
            default:
                return routeUser(method, path, p, user(auth, false));
        }
    }

    private Object routeUser(String method, String path, Map<String, String> p, User u) {
        switch (method + " " + path) {
            case "GET v2/user":
                return userInfo(u);
            case "PATCH v2/user":
                return updateUser(u, p);
            case "POST v2/storage":
                return newUpload(u);
            case "POST v2/mining/start":
                return startMining(u);
            case "POST v2/mining/over":
                settle(u);
                return map("total_income", u.balance);
            case "GET v2/salary/record":
                return records(u, num(p, "type", 1), num(p, "page", 1));
            case "GET v2/salary/availableRecord":
                return recordList(rows(ledger, u, 0), num(p, "page", 1));
            case "GET v2/salary/buyVipRecord":
                return recordList(rows(vipOrders, u, 0), num(p, "page", 1));
            case "GET v2/salary/salaryDetail":
                return salaryDetail(u);
            case "GET v2/salary/teamDetail":
                return teamDetail(u, num(p, "page", 1));
            case "GET v2/user/invite-user-info":
                return inviteeInfo(u, num(p, "invite_user_id", 0));
            case "GET v2/user/inviter-user-info":
                return inviterInfo(u, num(p, "inviter_user_id", 0));
            case "POST v2/bind-inviter":
                return bindInviter(u, need(p, "code", "the invitation code"));
            case "GET v2/user/invite":
                return invite(u);
            case "GET v2/user/invite-info":
                return inviteInfo(u);
            case "GET v2/user/is_setPayPass":
                return map("status", u.payPass == null ? 0 : 1);
            case "POST v2/user/setPayPass":
                return setPayPass(u, p);
            case "POST v2/wallet/pay":
                return pay(u, p);
            case "GET v2/vipCenter":
                return vipCenter(u);
            case "POST v2/buyVip":
                return buyVip(u, p);
            case "GET v2/chatInfo":
                return chatHistory(u);
            case "POST v2/chatPost":
                return chat(u, need(p, "text", "a question"));
            case "POST v2/chatInfo/delete":
                return deleteChat(u, num(p, "id", 0), num(p, "type", 0));
            case "POST v2/chatInfo/deleteAll":
                chats.removeIf(c -> c.userId == u.id);
                return message("Chat history cleared");
            case "POST v2/chatInfo/setFavorite":
                return setFavorite(u, num(p, "id", 0), num(p, "type", 0), arg(p, "content"));
            case "GET v2/chatInfo/getFavorite":
                return favoriteList(u, num(p, "page", 1));
            case "POST v2/chatInfo/deleteFavorite":
                if (!favorites.removeIf(f -> f.userId == u.id && f.id == num(p, "id", 0) && f.type == num(p, "type", 0))) {
                    throw new Fail(404, "No such collection");
                }
                return message("Removed from collection");
            case "GET v2/newNotice":
                return map("notice", notices.stream().anyMatch(n -> !n.readBy.contains(u.id)) ? 1 : 0);
            case "GET v2/anLists":
                return noticeList(u, num(p, "page", 1));
            case "POST v2/user/id-card-info-verify":
                return verifyIdCard(p);
            case "POST v2/user/check-balance":
                checkPayPass(u, arg(p, "password"));
                enough(u, KYC_FEE);
                if (u.faceOrder != null && !u.faceFeePaid) {
                    // The Chinese flow's pay password step pays its fee; the document flow pays on submission.
                    chargeKycFee(u);
                    u.faceFeePaid = true;
                }
                return map("status", 1);
            case "POST v2/user/add-id-card-info":
                return addIdCard(u, p);
            case "GET v2/user/verification":
                return faceCheck(u, p);
            case "POST v2/user/verification":
                return faceResult(u, p);
            case "GET v2/user/verificationInfo":
                return verificationInfo(u);
            default:
                throw new Fail(404, "Not found");
        }
    }

    /** The caller; null for a guest where guests may call, else 401 without a known token. */
    private User user(String auth, boolean guestAllowed) {
        if (auth == null && guestAllowed) {
            return null;
        }
        Integer id = auth == null ? null : tokens.get(auth.substring(auth.indexOf(' ') + 1));
        if (id == null) {
            throw new Fail(401, "Unauthenticated.");
        }
        User u = users.get(id);
        if (u.attestation == 1 && now() >= u.submitted + REVIEW_TIME.toMillis()) {
            approve(u);
        }
        return u;
    }

    private User findUser(String account) {
        for (User u : users.values()) {
            if (!account.isEmpty() && (account.equals(u.phone) || account.equals(u.email))) {
                return u;
            }
        }
        return null;
    }

    private User byCode(String code) {
        for (User u : users.values()) {
            if (u.inviteCode.equalsIgnoreCase(code)) {
                return u;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------------------ account

    private Object sendCode(Map<String, String> p) {
        String account = arg(p, "phone").isEmpty() ? arg(p, "email") : arg(p, "phone");
        if (account.isEmpty()) {
            throw new Fail(422, "Please enter the phone number or e-mail address");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(account, new String[] {code, String.valueOf(now() + 10 * 60 * 1000)});
        return message("Code sent");
    }

    private void useCode(String account, String code) {
        String[] sent = codes.get(account);
        if (sent == null || !sent[0].equals(code) || Long.parseLong(sent[1]) < now()) {
            throw new Fail(422, "The verification code is wrong or has expired");
        }
        codes.remove(account);
    }

    private Object register(Map<String, String> p) {
        boolean phone = "phone".equals(arg(p, "account_type"));
        String account = need(p, phone ? "phone" : "email", phone ? "the phone number" : "the e-mail address");
        if (findUser(account) != null) {
            throw new Fail(422, "This account is already registered");
        }
        String password = need(p, "password", "a password");
        if (!password.equals(arg(p, "repassword"))) {
            throw new Fail(422, "The passwords do not match");
        }
        User inviter = null;
        if (!arg(p, "invite_code").isEmpty()) {
            inviter = byCode(arg(p, "invite_code"));
            if (inviter == null) {
                throw new Fail(422, "Unknown invitation code");
            }
        }
        useCode(account, arg(p, "verifiable_code"));
        User u = new User();
        u.id = nextId++;
        if (phone) {
            u.phone = account;
        } else {
            u.email = account;
        }
        u.password = password;
        u.name = "User" + (1000 + u.id);
        u.inviteCode = Integer.toString(100000 + u.id * 7919, 36).toUpperCase();
        u.paymentCode = "PAY" + token().substring(0, 12);
        u.inviterId = inviter == null ? 0 : inviter.id;
        u.created = now();
        users.put(u.id, u);
        return loginAnswer(u);
    }

    private Object loginAnswer(User u) {
        String token = token();
        tokens.put(token, u.id);
        return map("token_type", "Bearer", "token", token, "ttl", 30 * 24 * 3600, "refresh_ttl", 60 * 24 * 3600);
    }

    private Object login(Map<String, String> p) {
        User u = findUser(need(p, "login", "the account"));
        if ("1".equals(arg(p, "type"))) {
            if (u == null) {
                throw new Fail(422, "This account is not registered");
            }
            useCode(u.account(), arg(p, "verifiable_code"));
        } else if (u == null || !u.password.equals(arg(p, "password"))) {
            throw new Fail(422, "Wrong account or password");
        }
        return loginAnswer(u);
    }

    private Object retrievePassword(Map<String, String> p) {
        boolean phone = "phone".equals(arg(p, "account_type"));
        String account = need(p, phone ? "phone" : "email", phone ? "the phone number" : "the e-mail address");
        User u = findUser(account);
        if (u == null) {
            throw new Fail(422, "This account is not registered");
        }
        String password = need(p, "new_pwd", "a new password");
        if (!password.equals(arg(p, "renew_pwd"))) {
            throw new Fail(422, "The passwords do not match");
        }
        useCode(account, arg(p, "verifiable_code"));
        u.password = password;
        return message("Password changed");
    }

    private Object userInfo(User u) {
        User inviter = users.get(u.inviterId);
        return map("name", u.name, "avatar", avatarUrl(u), "wisdom_id", u.wisdomId,
                "created_time", date(u.created, "yyyy-MM-dd"), "eqv_ratio", ratio(users.size()).toPlainString(),
                "total_income", u.balance, "is_attestation", u.attestation, "kyc_fee", money(KYC_FEE),
                "code_status", inviter == null ? 0 : 1, "inviter_id", u.inviterId,
                "inviter_avatar", inviter == null ? "" : avatarUrl(inviter));
    }

    private String avatarUrl(User u) {
        return u.avatar == null ? "" : url() + "v2/files/" + u.avatar;
    }

    private Object updateUser(User u, Map<String, String> p) {
        String name = need(p, "name", "a name");
        String avatar = arg(p, "avatar");
        if (!avatar.isEmpty() && !uploads.containsKey(avatar)) {
            throw new Fail(422, "The picture was not uploaded");
        }
        u.name = name;
        if (!avatar.isEmpty()) {
            u.avatar = avatar;
        }
        return map();
    }

    private Object newUpload(User u) {
        String node = "u" + u.id + "-" + token().substring(0, 12);
        uploads.put(node, null);
        return map("uri", "v2/storage/upload/" + node, "method", "PUT", "headers", map(), "node", node);
    }

    private Object storeUpload(User u, String node, byte[] body) {
        if (!uploads.containsKey(node) || !node.startsWith("u" + u.id + "-")) {
            throw new Fail(404, "Unknown upload");
        }
        uploads.put(node, body);
        return map("node", node);
    }

    // ------------------------------------------------------------------------------ mining

    private BigDecimal speed(User u) {
        BigDecimal speed = BASE_SPEED.add(teamSpeed(u));
        return u.vipUntil > now() ? speed.add(VIP_SPEED) : speed;
    }

    private BigDecimal teamSpeed(User u) {
        return TEAM_SPEED.multiply(BigDecimal.valueOf(invitees(u).stream().filter(this::isMining).count()));
    }

    private List<User> invitees(User u) {
        List<User> list = new ArrayList<>();
        for (User other : users.values()) {
            if (other.inviterId == u.id) {
                list.add(other);
            }
        }
        return list;
    }

    private boolean isMining(User u) {
        return u.miningStart > 0 && now() < u.miningStart + SESSION_SECONDS * 1000;
    }

    /** Credits a session that has ended, once. */
    private void settle(User u) {
        if (u.miningStart > 0 && !isMining(u)) {
            BigDecimal income = u.miningSpeed.multiply(BigDecimal.valueOf(SESSION_SECONDS));
            u.balance = u.balance.add(income);
            addRow(u, 0, 1, income, BigDecimal.ZERO, "Mining");
            u.miningStart = 0;
        }
    }

    private Object startMining(User u) {
        settle(u);
        if (!isMining(u)) {
            u.miningStart = now();
            u.miningSpeed = speed(u);
        }
        return map("user_id", u.id, "start_mining", true);
    }

    private Object mining(User u) {
        boolean running = u != null && isMining(u);
        BigDecimal speed = running ? u.miningSpeed : u == null ? BASE_SPEED : speed(u);
        BigDecimal balance = u == null ? BigDecimal.ZERO : u.balance;
        long left = running ? (u.miningStart + SESSION_SECONDS * 1000 - now()) / 1000 : SESSION_SECONDS;
        BigDecimal income = running ? balance.add(speed.multiply(BigDecimal.valueOf((now() - u.miningStart) / 1000))) : balance;
        BigDecimal hour = BigDecimal.valueOf(3600);
        return map("is_start_mining", running ? 1 : 0, "count_down", left, "total_income", income,
                "total_speed", speed, "hour_speed", money(speed.multiply(hour)), "basics_speed", money(BASE_SPEED.multiply(hour)),
                "team_speed", money((u == null ? BigDecimal.ZERO : teamSpeed(u)).multiply(hour)),
                "eqv_ratio", ratio(users.size()).toPlainString(), "all_person", users.size(),
                "desc_txt", "Each session lasts 24 hours; the income is credited when it ends.",
                "avatar", u == null ? "" : avatarUrl(u), "available_balance", balance, "wdc_money", 0);
    }

    /** The value of one coin: it rises with the number of users. */
    private static BigDecimal ratio(long userCount) {
        return new BigDecimal("0.30").add(new BigDecimal("0.01").multiply(BigDecimal.valueOf(Math.min(userCount, 70))));
    }

    private Object valuation(User u) {
        List<Object> list = new ArrayList<>();
        long day = 24 * 3600 * 1000L;
        BigDecimal before = null;
        for (int i = 6; i >= 0; i--) {
            long end = now() - i * day;
            long count = users.values().stream().filter(x -> x.created <= end).count();
            BigDecimal value = ratio(count);
            String change = before == null ? "0%" : value.subtract(before).multiply(BigDecimal.valueOf(100))
                    .divide(before, 2, RoundingMode.HALF_UP).toPlainString() + "%";
            list.add(map("date", date(end, "MM-dd"), "basic_num", value.toPlainString(),
                    "eqv_txt", "1 = " + value.toPlainString() + " USD", "ratio_txt", change));
            before = value;
        }
        return map("title", "Valuation", "text", "The value of one coin over the last 7 days",
                "tip1", "It rises with the number of users", "tip2", users.size() + " users", "list", list);
    }

    private List<Object> rateList() {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            BigDecimal speed = BASE_SPEED.multiply(BigDecimal.valueOf(3600)).divide(BigDecimal.valueOf(1L << i));
            list.add(map("speed", money(speed), "type", i == 0 ? 1 : 0));
        }
        return list;
    }

    private long secondsTo(long periodDays) {
        long period = periodDays * 24 * 3600 * 1000L;
        return (period - now() % period) / 1000;
    }

    private Object whiteBook(User u) {
        return map("default_all_num", users.size(), "retire_txt", "The base rate halves every 30 days",
                "open_rate_time", secondsTo(1), "next_rate_time", secondsTo(30), "rate_lists", rateList());
    }

    private Object salaryDetail(User u) {
        BigDecimal hour = BASE_SPEED.multiply(BigDecimal.valueOf(3600));
        return map("basics_speed", money(hour), "next_basics_speed", money(hour.divide(BigDecimal.valueOf(2))),
                "rate_txt", "Base rate per hour", "retire_txt", "The base rate halves every 30 days",
                "next_rate_time", secondsTo(30), "rate_lists", rateList());
    }

    private Object countries(User u, String imageKey) {
        List<Object> list = new ArrayList<>();
        for (String[] c : COUNTRIES) {
            list.add(map("id", c[0], "country", c[1], "en_country", c[2], imageKey, ""));
        }
        return list;
    }

    // ------------------------------------------------------------------------------ team

    private Map<String, Object> person(User u) {
        return map("id", u.id, "name", u.name, "avatar", avatarUrl(u), "phone", u.phone, "email", u.email,
                "created_time", date(u.created, "yyyy-MM-dd"), "is_line", isMining(u) ? 1 : 0,
                "invite_count", invitees(u).size(), "balance", money(u.balance));
    }

    private Object teamDetail(User u, int page) {
        List<User> team = invitees(u);
        List<Object> rows = new ArrayList<>();
        for (User member : page(team, page)) {
            rows.add(person(member));
        }
        long online = team.stream().filter(this::isMining).count();
        return map("calculation", "Each invitee who is mining adds " + money(TEAM_SPEED.multiply(BigDecimal.valueOf(3600))) + " per hour",
                "team_speed", money(teamSpeed(u).multiply(BigDecimal.valueOf(3600))), "on_line_num", online,
                "total_num", team.size(), "team_txt", online + " of " + team.size() + " mining", "team_lists", rows);
    }

    private Object inviteeInfo(User u, int id) {
        User member = users.get(id);
        if (member == null || member.inviterId != u.id) {
            throw new Fail(404, "Not in your team");
        }
        return person(member);
    }

    private Object inviterInfo(User u, int id) {
        if (id == 0 || id != u.inviterId) {
            throw new Fail(404, "Not your inviter");
        }
        return person(users.get(id));
    }

    private Object bindInviter(User u, String code) {
        if (u.inviterId != 0) {
            throw new Fail(422, "An inviter is already bound");
        }
        User inviter = byCode(code);
        if (inviter == null) {
            throw new Fail(422, "Unknown invitation code");
        }
        for (User x = inviter; x != null; x = users.get(x.inviterId)) {
            if (x.id == u.id) {
                throw new Fail(422, "You cannot bind your own team");
            }
        }
        u.inviterId = inviter.id;
        return message("Inviter bound");
    }

    private Object invite(User u) {
        List<User> team = invitees(u);
        return map("data", map("title1", "Invite friends with your code",
                "title2", "Each friend who mines adds to your speed",
                "title3", "Friends mining now: " + team.stream().filter(this::isMining).count(),
                "online_count", team.stream().filter(this::isMining).count(), "invite_count", team.size(),
                "invite_code", u.inviteCode,
                "rules", "A friend registers with your code; while they mine you earn "
                        + money(TEAM_SPEED.multiply(BigDecimal.valueOf(3600))) + " more per hour."));
    }

    private Object inviteInfo(User u) {
        return map("data", map("title", "Join " + u.name, "title2", "Mine together with friends",
                "invite_code", u.inviteCode, "qrcode_url", url() + "register?invite_code=" + u.inviteCode));
    }

    // ------------------------------------------------------------------------------ wallet

    private void addRow(User u, int counterpart, int source, BigDecimal coins, BigDecimal fee, String name) {
        Row row = new Row();
        row.id = ledger.size() + 1;
        row.userId = u.id;
        row.counterpartId = counterpart;
        row.source = source;
        row.coins = coins;
        row.fee = fee;
        row.typeName = name;
        row.time = now();
        row.orderId = source == 6 || source == 7 ? "NO" + (100000 + row.id) : "";
        ledger.add(row);
    }

    private Object wallet(User u) {
        BigDecimal balance = u == null ? BigDecimal.ZERO : u.balance;
        return map("balance", money(balance), "min_pay", money(MIN_PAY), "max_pay", money(MAX_PAY),
                "fee", PAY_FEE.toPlainString(), "max_pay_fee", money(MAX_PAY.multiply(PAY_FEE).divide(BigDecimal.valueOf(100))),
                "tips", "A fee of " + PAY_FEE.toPlainString() + "% is added to each payment",
                "is_attestation", u == null ? 0 : u.attestation, "kyc_fee", money(KYC_FEE),
                "avatar", u == null ? "" : avatarUrl(u), "name", u == null ? "" : u.name,
                "wisdom_id", u == null ? "" : u.wisdomId, "payment_code", u == null ? "" : u.paymentCode);
    }

    private static <T> List<T> page(List<T> all, int page) {
        int from = Math.max(0, (page - 1) * PAGE);
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + PAGE));
    }

    private List<Row> rows(List<Row> from, User u, int sign) {
        List<Row> list = new ArrayList<>();
        for (int i = from.size() - 1; i >= 0; i--) {
            Row row = from.get(i);
            if (row.userId == u.id && (sign == 0 || row.coins.signum() == sign)) {
                list.add(row);
            }
        }
        return list;
    }

    private Object records(User u, int type, int page) {
        List<Object> list = new ArrayList<>();
        for (Row row : page(rows(ledger, u, type < 0 ? -1 : 1), page)) {
            list.add(map("id", row.id, "coins", money(row.coins), "type_name", row.typeName, "date", date(row.time, "yyyy-MM-dd HH:mm")));
        }
        return map("current_page", page, "record_lists", list);
    }

    private Object recordList(List<Row> rows, int page) {
        List<Object> list = new ArrayList<>();
        for (Row row : page(rows, page)) {
            list.add(map("id", row.id, "amount", money(row.coins), "description", row.typeName,
                    "created_time", date(row.time, "yyyy-MM-dd HH:mm")));
        }
        return map("current_page", page, "record_lists", list);
    }

    private Object detail(User u, String kind, int id) {
        if (kind.equals("v2/anLists")) {
            for (Notice n : notices) {
                if (n.id == id) {
                    n.readBy.add(u.id);
                    return map("title", n.title, "date", date(n.time, "yyyy-MM-dd"), "content", n.content);
                }
            }
            throw new Fail(404, "No such notice");
        }
        List<Row> from = kind.endsWith("buyVipRecord") ? vipOrders : ledger;
        for (Row row : from) {
            if (row.id == id && row.userId == u.id) {
                User other = users.getOrDefault(row.counterpartId, u);
                int source = kind.endsWith("availableRecord") && row.source >= 6 ? row.source - 4 : row.source;
                return map("avatar", avatarUrl(other), "amount", money(row.coins), "source", source,
                        "wisdom_id", other.wisdomId, "status_name", "Done", "created_time", date(row.time, "yyyy-MM-dd HH:mm:ss"),
                        "order_id", row.orderId, "fee", row.fee.signum() == 0 ? "" : money(row.fee),
                        "description", row.typeName, "user_name", other.name);
            }
        }
        throw new Fail(404, "No such record");
    }

    private void checkPayPass(User u, String payPass) {
        if (u.payPass == null) {
            throw new Fail(422, "Please set a payment password first");
        }
        if (!u.payPass.equals(payPass)) {
            throw new Fail(422, "Wrong payment password");
        }
    }

    private void enough(User u, BigDecimal amount) {
        if (u.balance.compareTo(amount) < 0) {
            throw new Fail(422, "Insufficient balance");
        }
    }

    private Object setPayPass(User u, Map<String, String> p) {
        String account = need(p, "account", "the account");
        if (!account.equals(u.phone) && !account.equals(u.email)) {
            throw new Fail(422, "This is not your account");
        }
        String pwd = need(p, "pwd", "a payment password");
        if (!pwd.matches("\\d{6}")) {
            throw new Fail(422, "The payment password has 6 digits");
        }
        if (!pwd.equals(arg(p, "repwd"))) {
            throw new Fail(422, "The passwords do not match");
        }
        useCode(account, arg(p, "verifiable_code"));
        u.payPass = pwd;
        return message("Payment password set");
    }

    private Object pay(User u, Map<String, String> p) {
        checkPayPass(u, arg(p, "pay_pass"));
        BigDecimal amount = amount(need(p, "amount", "the amount"));
        if (amount.compareTo(MIN_PAY) < 0 || amount.compareTo(MAX_PAY) > 0) {
            throw new Fail(422, "The amount must be between " + money(MIN_PAY) + " and " + money(MAX_PAY));
        }
        if (u.attestation != 2) {
            throw new Fail(422, "Please verify your identity first");
        }
        String to = need(p, "to_account", "the receiver");
        User receiver = findUser(to);
        for (User x : users.values()) {
            if (to.equals(x.paymentCode) || to.equals(x.wisdomId)) {
                receiver = x;
            }
        }
        if (receiver == null) {
            throw new Fail(422, "Unknown receiver");
        }
        if (receiver == u) {
            throw new Fail(422, "You cannot pay yourself");
        }
        BigDecimal fee = amount.multiply(PAY_FEE).divide(BigDecimal.valueOf(100));
        enough(u, amount.add(fee));
        u.balance = u.balance.subtract(amount.add(fee));
        receiver.balance = receiver.balance.add(amount);
        addRow(u, receiver.id, 7, amount.add(fee).negate(), fee, "Payment");
        addRow(receiver, u.id, 5, amount, BigDecimal.ZERO, "Received");
        return message("Payment successful");
    }

    // ------------------------------------------------------------------------------ VIP

    private Object vipCenter(User u) {
        List<Object> plans = new ArrayList<>();
        for (String[] plan : VIP_PLANS) {
            plans.add(map("num", plan[0], "day", Integer.parseInt(plan[1])));
        }
        boolean vip = u.vipUntil > now();
        return map("avatar", avatarUrl(u), "user_name", u.name, "identity", vip ? 2 : 1,
                "vip_txt", vip ? "VIP until " + date(u.vipUntil, "yyyy-MM-dd") : "Not a VIP yet", "vip_config", plans);
    }

    private Object buyVip(User u, Map<String, String> p) {
        checkPayPass(u, arg(p, "pay_pass"));
        String amount = arg(p, "amount");
        String day = arg(p, "day");
        if (Arrays.stream(VIP_PLANS).noneMatch(plan -> plan[0].equals(amount) && plan[1].equals(day))) {
            throw new Fail(422, "Unknown VIP plan");
        }
        BigDecimal price = new BigDecimal(amount);
        enough(u, price);
        u.balance = u.balance.subtract(price);
        u.vipUntil = Math.max(u.vipUntil, now()) + Long.parseLong(day) * 24 * 3600 * 1000;
        addRow(u, 0, 4, price.negate(), BigDecimal.ZERO, "VIP " + day + " days");
        Row order = new Row();
        order.id = vipOrders.size() + 1;
        order.userId = u.id;
        order.source = 4;
        order.coins = price;
        order.fee = BigDecimal.ZERO;
        order.typeName = "VIP " + day + " days";
        order.time = now();
        vipOrders.add(order);
        return map("data", map("time", date(u.vipUntil, "yyyy-MM-dd"), "description", order.typeName, "amount", money(price)));
    }

    // ------------------------------------------------------------------------------ chat

    private Object examples(User u) {
        return Arrays.asList(map("type", 1, "text", "What is 12 * 7?"), map("type", 1, "text", "How long is a mining session?"),
                map("type", 2, "text", "Count the words in this sentence"), map("type", 0, "text", "Say hello backwards"));
    }

    private Map<String, Object> chatRow(User u, Chat c) {
        return map("id", c.id, "content", c.content, "type", c.type, "avatar", c.type == 1 ? avatarUrl(u) : "");
    }

    private Object chatHistory(User u) {
        List<Object> list = new ArrayList<>();
        for (Chat c : chats) {
            if (c.userId == u.id) {
                list.add(chatRow(u, c));
            }
        }
        return map("data", list);
    }

    private Chat addChat(User u, int type, String content) {
        Chat c = new Chat();
        c.id = nextId++;
        c.userId = u.id;
        c.type = type;
        c.content = content;
        chats.add(c);
        return c;
    }

    private Object chat(User u, String text) {
        boolean vip = u.vipUntil > now();
        if (!vip && u.freeChats == 0) {
            return map("code", 0, "message", "The free chats are used up");
        }
        if (!vip) {
            u.freeChats--;
        }
        Chat prompt = addChat(u, 1, text);
        Chat answer = addChat(u, 2, answer(text));
        return map("code", 1, "now_prompt", map("id", prompt.id), "now_answer", map("id", answer.id, "content", answer.content));
    }

    /** Works the answer out of the prompt: sums, the session length, word counts, reversal. */
    private static String answer(String text) {
        Matcher sum = Pattern.compile("(-?\\d+(?:\\.\\d+)?)\\s*([-+*/x])\\s*(-?\\d+(?:\\.\\d+)?)").matcher(text);
        if (sum.find()) {
            BigDecimal a = new BigDecimal(sum.group(1));
            BigDecimal b = new BigDecimal(sum.group(3));
            String op = sum.group(2);
            if (op.equals("/") && b.signum() == 0) {
                return "A number cannot be divided by zero.";
            }
            BigDecimal r = op.equals("+") ? a.add(b) : op.equals("-") ? a.subtract(b)
                    : op.equals("/") ? a.divide(b, 6, RoundingMode.HALF_UP) : a.multiply(b);
            return sum.group() + " = " + r.stripTrailingZeros().toPlainString();
        }
        String lower = text.toLowerCase();
        if (lower.contains("mining") || lower.contains("session")) {
            return "A mining session lasts " + SESSION_SECONDS / 3600 + " hours; its income is credited when it ends.";
        }
        if (lower.contains("backwards") || lower.contains("reverse")) {
            return new StringBuilder(text).reverse().toString();
        }
        String[] words = text.trim().split("\\s+");
        return "Your message has " + words.length + " words and " + text.length() + " characters; the longest word is \""
                + Arrays.stream(words).reduce((x, y) -> y.length() > x.length() ? y : x).orElse("") + "\".";
    }

    private Object deleteChat(User u, int id, int type) {
        if (!chats.removeIf(c -> c.userId == u.id && c.id == id && c.type == type)) {
            throw new Fail(404, "No such message");
        }
        return message("Message deleted");
    }

    private Object setFavorite(User u, int id, int type, String content) {
        if (favorites.stream().anyMatch(f -> f.userId == u.id && f.id == id && f.type == type)) {
            throw new Fail(422, "Already in your collection");
        }
        Chat f = new Chat();
        f.id = id;
        f.userId = u.id;
        f.type = type;
        f.content = content.isEmpty() ? chats.stream().filter(c -> c.id == id).map(c -> c.content).findFirst().orElse("") : content;
        favorites.add(f);
        return message("Added to collection");
    }

    private Object favoriteList(User u, int page) {
        List<Chat> mine = new ArrayList<>();
        for (Chat f : favorites) {
            if (f.userId == u.id) {
                mine.add(f);
            }
        }
        List<Object> list = new ArrayList<>();
        for (Chat f : page(mine, page)) {
            list.add(chatRow(u, f));
        }
        return map("data", list);
    }

    // ------------------------------------------------------------------------------ notices, pages

    private void addNotice(String title, String content) {
        Notice n = new Notice();
        n.id = notices.size() + 1;
        n.title = title;
        n.content = content;
        n.time = now();
        notices.add(n);
    }

    private Object noticeList(User u, int page) {
        List<Notice> all = new ArrayList<>(notices);
        java.util.Collections.reverse(all);
        List<Object> list = new ArrayList<>();
        for (Notice n : page(all, page)) {
            list.add(map("id", n.id, "title", n.title, "date", date(n.time, "yyyy-MM-dd"),
                    "is_read", n.readBy.contains(u.id) ? 1 : 0));
        }
        return map("msg_lists", list);
    }

    /** The releases newer than the version code the app sends, newest first. */
    private Object releases(int versionCode) {
        List<Object> list = new ArrayList<>();
        for (String[] release : RELEASES) {
            if (Integer.parseInt(release[0]) > versionCode) {
                list.add(map("version_code", Integer.parseInt(release[0]), "version", release[1],
                        "description", release[2], "is_forced", false));
            }
        }
        return list;
    }

    private Object term(User u, String type) {
        for (String[] term : TERMS) {
            if (term[0].equals(type)) {
                return map("content", "<h3>" + term[1] + "</h3><p>This page sets out " + term[2] + ".</p>", "url", "");
            }
        }
        throw new Fail(404, "No such page");
    }

    private Object questions(User u) {
        return Arrays.asList(
                map("name", "Mining", "list", Arrays.asList(
                        map("question", "How long does a session last?", "answer", SESSION_SECONDS / 3600 + " hours."),
                        map("question", "When is the income credited?", "answer", "When the session ends."))),
                map("name", "Wallet", "list", Arrays.asList(
                        map("question", "What does a payment cost?", "answer", "A fee of " + PAY_FEE.toPlainString() + "%."),
                        map("question", "What does the Smart ID cost?", "answer", money(KYC_FEE) + " coins."))));
    }

    // ------------------------------------------------------------------------------ KYC

    private Object verifyIdCard(Map<String, String> p) {
        String country = need(p, "country_id", "the country");
        need(p, "type", "the document type");
        need(p, "real_name", "your name");
        need(p, "id_card_number", "the document number");
        if (Arrays.stream(COUNTRIES).noneMatch(c -> c[0].equals(country))) {
            throw new Fail(422, "Unknown country");
        }
        return message("The document details are valid");
    }

    private Object addIdCard(User u, Map<String, String> p) {
        verifyIdCard(p);
        for (String side : new String[] {"id_card_front", "id_card_back"}) {
            if (uploads.get(arg(p, side)) == null) {
                throw new Fail(422, "Please upload both sides of the document");
            }
        }
        if (u.attestation != 0) {
            throw new Fail(422, "Your identity is already submitted");
        }
        enough(u, KYC_FEE);
        chargeKycFee(u);
        u.kyc = new HashMap<>(p);
        u.attestation = 1;
        u.submitted = now();
        return message("Submitted for review");
    }

    private void chargeKycFee(User u) {
        u.balance = u.balance.subtract(KYC_FEE);
        addRow(u, 0, 6, KYC_FEE.negate(), BigDecimal.ZERO, "Smart ID fee");
    }

    private void approve(User u) {
        u.attestation = 2;
        u.wisdomId = "SID" + (100000 + u.id);
    }

    private Object faceCheck(User u, Map<String, String> p) {
        u.kyc = Map.of("real_name", need(p, "name", "your name"),
                "id_card_number", need(p, "id_card_no", "the ID number"));
        u.faceOrder = "A" + u.id + "-" + now();
        return map("faceId", token(), "agreementNo", u.faceOrder, "openApiNonce", token(),
                "openApiUserId", String.valueOf(u.id), "openApiSign", token());
    }

    private Object faceResult(User u, Map<String, String> p) {
        u.kyc = Map.of("real_name", u.kyc == null ? u.name : u.kyc.getOrDefault("real_name", u.name),
                "id_card_number", need(p, "id_card_no", "the ID number"));
        approve(u);
        return verificationInfo(u);
    }

    private Object verificationInfo(User u) {
        if (u.attestation != 2) {
            throw new Fail(404, "Your identity is not verified");
        }
        String number = u.kyc.getOrDefault("id_card_number", "");
        String masked = number.length() <= 4 ? number : "*".repeat(number.length() - 4) + number.substring(number.length() - 4);
        return map("avatar", avatarUrl(u), "name", u.kyc.getOrDefault("real_name", u.name), "id_card_no", masked, "wisdom_id", u.wisdomId);
    }
}
