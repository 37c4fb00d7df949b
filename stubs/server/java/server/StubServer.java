/*
 * Answers each HTTP request by merging the query-string and body form fields, then building the
 * JSON reply under the same lock that setSetting takes. A refusal still has HTTP status 200 with
 * "status" set to "error", an unknown path gives 404, and any other runtime failure gives 500. The
 * handlers share the in-memory user list and the settings and content loaded from data.json at
 * construction. A caller is found by user_id and must match the device id and IMEI stored at its
 * last login or registration. A user's total is the sum of their points for each earn type minus
 * what redeems spent.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * STAND-IN for the app's server, which can't be reached here. A small HTTP server on loopback that
 * answers the ApiInterface endpoints the screens call, at their paths, reading the WsClient form
 * fields (auth_key in the query string, any value accepted) and answering JSON with the models'
 * keys: "status" is "ok", or "error" with its reason in "type". It keeps its state in memory (users, points
 * per earn type, games played today, installs, help questions, redeems); settings and content come
 * from stubs/server/data.json (read relative to the working directory, the project root).
 * <p>
 * Tests: {@link #start(int)} (fresh state), {@link #stop()}, {@link #setSetting(String, String)}.
 * Setting keys ignore case. A reply key that check_points_details computes ("status", "day_count",
 * "is_Click", ..., in that exact case) may also be set; it then replaces the computed value there.
 */
public final class StubServer {

    private static final String DATA_FILE = "stubs/server/data.json";
    /** The earn types that earn_points credits, each once a day; points from "<type>_points". */
    private static final List<String> GAMES = Arrays.asList("Wordquiz", "ImageMatch", "Addition", "Click");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final Map<String, String> settings = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final List<User> users = new ArrayList<>();
    private final HttpServer http;

    /** One account with its points (earned per type, minus what redeems spent) and its history. */
    private static final class User {
        String id, phone, password, deviceId, imei, referralCode, created;
        final Map<String, Integer> earned = new HashMap<>();
        final Map<String, LocalDate> played = new HashMap<>();
        final Set<String> moreApps = new HashSet<>();
        final JsonArray questions = new JsonArray();
        final JsonArray redeems = new JsonArray();
        LocalDate installDay, redeemDay;
        int spent;

        int earned(String type) {
            return earned.getOrDefault(type, 0);
        }

        int total() {
            int sum = -spent;
            for (int points : earned.values()) {
                sum += points;
            }
            return sum;
        }
    }

    /** A refused request: answered with status "error" and the message. */
    private static final class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
    }

    private StubServer(int port) throws IOException {
        try (Reader in = Files.newBufferedReader(Paths.get(DATA_FILE), StandardCharsets.UTF_8)) {
            data = gson.fromJson(in, JsonObject.class);
        }
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("settings").entrySet()) {
            settings.put(e.getKey(), e.getValue().getAsString());
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a server with fresh state on 127.0.0.1:port and returns while it runs. */
    public static StubServer start(int port) {
        try {
            StubServer server = new StubServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized void setSetting(String key, String value) {
        settings.put(key, value);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), form);
        parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), form);
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        int code = 200;
        JsonObject reply;
        byte[] body;
        synchronized (this) {
            try {
                reply = answer(path, form);
                if (reply == null) {
                    code = 404;
                    reply = error("Not found: " + path);
                }
            } catch (Refused e) {
                reply = error(e.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                code = 500;
                reply = error(String.valueOf(e));
            }
            body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseForm(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** The reply for one request, or null for an unknown path. */
    private JsonObject answer(String path, Map<String, String> f) {
        switch (path) {
            case "account/api/register":
                return register(f);
            case "account/api/login":
                return login(f);
            case "advertisement/api/check_points_details":
                return pointsDetails(user(f));
            case "advertisement/api/earn_points":
                return earnPoints(user(f), field(f, "earn_type"));
            case "advertisement/api/wordquiz":
                user(f);
                return wordQuiz();
            case "advertisement/api/click_package":
                return clickPackage(user(f), field(f, "package_name"));
            case "common/api/more_apps":
                return moreApps(user(f));
            case "common/api/more_apps_click":
                return moreAppsClick(user(f), field(f, "package_name"));
            case "common/api/help":
                return help(user(f), field(f, "question"));
            case "common/api/help_history":
                return list("data", user(f).questions);
            case "common/api/earn_point_count":
                return wallet(user(f));
            case "common/api/faq":
            case "common/api/privacy_policy":
            case "common/api/terms_conditions":
            case "common/api/notification":
                return list("data", data.getAsJsonArray(path.substring("common/api/".length())));
            case "gift_cards/api/gift_card_list":
                return list("more_data", data.getAsJsonArray("gift_cards"));
            case "gift_cards/api/redeem":
                return redeem(user(f), field(f, "gift_card_id"), field(f, "user_detail"));
            case "gift_cards/api/redeem_history":
                return list("data", user(f).redeems);
            default:
                return null;
        }
    }

    // ---- accounts ----

    private JsonObject register(Map<String, String> f) {
        String phone = field(f, "user_phone_number");
        String password = field(f, "user_password");
        String code = field(f, "user_referral_code");
        if (phone.isEmpty() || password.isEmpty()) {
            throw new Refused("Phone number and password are required");
        }
        for (User other : users) {
            if (other.phone.equals(phone)) {
                throw new Refused("This phone number is already registered");
            }
        }
        User referrer = null;
        if (!code.isEmpty()) {
            for (User other : users) {
                if (other.referralCode.equalsIgnoreCase(code)) {
                    referrer = other;
                }
            }
            if (referrer == null) {
                throw new Refused("Invalid referral code");
            }
        }
        User user = new User();
        user.id = String.valueOf(users.size() + 1);
        user.referralCode = "MAJ" + (1000 + users.size() + 1);
        user.phone = phone;
        user.password = password;
        user.deviceId = field(f, "user_device_id");
        user.imei = field(f, "user_imei_number");
        user.created = LocalDateTime.now().format(STAMP);
        user.earned.put("joining", intSetting("site_welcome_coin"));
        users.add(user);
        if (referrer != null) {
            referrer.earned.merge("referral", intSetting("refferal_bonus"), Integer::sum);
        }
        return userReply(user);
    }

    /** Signs in by phone and password; the device id and IMEI given become the account's. */
    private JsonObject login(Map<String, String> f) {
        for (User user : users) {
            if (user.phone.equals(field(f, "user_phone_number")) && user.password.equals(field(f, "user_password"))) {
                user.deviceId = field(f, "user_device_id");
                user.imei = field(f, "user_imei_number");
                return userReply(user);
            }
        }
        throw new Refused("Wrong phone number or password");
    }

    private JsonObject userReply(User user) {
        JsonObject u = new JsonObject();
        u.addProperty("user_id", user.id);
        u.addProperty("user_phone_number", user.phone);
        u.addProperty("user_referral_code", user.referralCode);
        u.addProperty("user_device_id", user.deviceId);
        u.addProperty("user_imei_number", user.imei);
        u.addProperty("user_status", "1");
        u.addProperty("user_create_date", user.created);
        JsonObject reply = ok();
        reply.add("data", u);
        return reply;
    }

    /** The caller of an authenticated endpoint, checked against the device it signed in on. */
    private User user(Map<String, String> f) {
        for (User user : users) {
            if (user.id.equals(field(f, "user_id"))) {
                if (!user.deviceId.equals(field(f, "user_device_id")) || !user.imei.equals(field(f, "user_imei_number"))) {
                    throw new Refused("This account is signed in on another device");
                }
                return user;
            }
        }
        throw new Refused("Unknown user");
    }

    // ---- points and games ----

    private JsonObject pointsDetails(User user) {
        LocalDate today = LocalDate.now();
        JsonObject reply = ok();
        reply.addProperty("total_points", String.valueOf(user.total()));
        reply.addProperty("referral_point", String.valueOf(user.earned("referral")));
        for (String game : GAMES) {
            reply.addProperty("is_" + game, today.equals(user.played.get(game)) ? 1 : 0);
        }
        reply.addProperty("is_redeem_today", today.equals(user.redeemDay) ? 1 : 0);
        reply.addProperty("day_count", (int) (today.toEpochDay() % 4) + 1);
        for (Map.Entry<String, String> setting : settings.entrySet()) {
            JsonElement computed = reply.get(setting.getKey());
            if (computed != null && computed.getAsJsonPrimitive().isNumber()) {
                reply.addProperty(setting.getKey(), Integer.parseInt(setting.getValue().trim()));
            } else {
                reply.addProperty(setting.getKey(), setting.getValue());
            }
        }
        return reply;
    }

    /** Credits a game's points once a day; the tap task ("Click") needs an install recorded today. */
    private JsonObject earnPoints(User user, String type) {
        LocalDate today = LocalDate.now();
        if (!GAMES.contains(type)) {
            throw new Refused("Unknown earn type: " + type);
        }
        if (today.equals(user.played.get(type))) {
            throw new Refused("You have already played this today");
        }
        if (type.equals("Click") && !today.equals(user.installDay)) {
            throw new Refused("No app install recorded for this task");
        }
        user.earned.merge(type, intSetting(type + "_points"), Integer::sum);
        user.played.put(type, today);
        return success(user, type);
    }

    private JsonObject wordQuiz() {
        JsonArray words = new JsonArray();
        String stamp = LocalDateTime.now().format(STAMP);
        int id = 0;
        for (JsonElement word : data.getAsJsonArray("words")) {
            JsonObject w = new JsonObject();
            w.addProperty("wordquiz_id", String.valueOf(++id));
            w.addProperty("wordquiz_name", word.getAsString());
            w.addProperty("wordquiz_link", "");
            w.addProperty("wordquiz_status", "1");
            w.addProperty("wordquiz_create", stamp);
            w.addProperty("wordquiz_update", stamp);
            words.add(w);
        }
        return list("data", words);
    }

    /** Records the install that the tap task waits for; refused once the task is done today. */
    private JsonObject clickPackage(User user, String packageName) {
        LocalDate today = LocalDate.now();
        if (packageName.isEmpty()) {
            throw new Refused("Package name is required");
        }
        if (today.equals(user.played.get("Click"))) {
            throw new Refused("The task is already done today");
        }
        user.installDay = today;
        return success(user, "Click");
    }

    // ---- more apps ----

    private JsonObject moreApps(User user) {
        JsonArray apps = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("apps")) {
            JsonObject app = element.getAsJsonObject().deepCopy();
            boolean installed = user.moreApps.contains(app.get("app_package_name").getAsString().toLowerCase());
            app.addProperty("app_install_count", installed ? "1" : "0");
            apps.add(app);
        }
        return list("more_data", apps);
    }

    /** Credits a listed app's points once per user. */
    private JsonObject moreAppsClick(User user, String packageName) {
        for (JsonElement element : data.getAsJsonArray("apps")) {
            JsonObject app = element.getAsJsonObject();
            if (app.get("app_package_name").getAsString().equalsIgnoreCase(packageName)) {
                if (!user.moreApps.add(packageName.toLowerCase())) {
                    throw new Refused("Points for this app were already given");
                }
                user.earned.merge("more_apps", Integer.parseInt(app.get("points").getAsString()), Integer::sum);
                return success(user, "more_apps");
            }
        }
        throw new Refused("Unknown app: " + packageName);
    }

    // ---- help and wallet ----

    private JsonObject help(User user, String question) {
        if (question.trim().isEmpty()) {
            throw new Refused("Please enter your question");
        }
        JsonObject q = new JsonObject();
        q.addProperty("question", question);
        q.addProperty("answer", "");
        q.addProperty("status", "Pending");
        q.addProperty("created_date", LocalDateTime.now().format(STAMP));
        user.questions.add(q);
        return ok();
    }

    private JsonObject wallet(User user) {
        int task = 0;
        for (String game : GAMES) {
            task += user.earned(game);
        }
        JsonObject reply = ok();
        reply.addProperty("task_points", String.valueOf(task));
        reply.addProperty("more_apps_point", String.valueOf(user.earned("more_apps")));
        reply.addProperty("refferal_points", String.valueOf(user.earned("referral")));
        reply.addProperty("join_points", String.valueOf(user.earned("joining")));
        reply.addProperty("entertainment_point", "0");
        return reply;
    }

    /** Spends a gift card's points: once a day and only with enough points. */
    private JsonObject redeem(User user, String cardId, String detail) {
        LocalDate today = LocalDate.now();
        for (JsonElement element : data.getAsJsonArray("gift_cards")) {
            JsonObject card = element.getAsJsonObject();
            if (!card.get("gift_card_id").getAsString().equals(cardId)) {
                continue;
            }
            int points = Integer.parseInt(card.get("gift_card_points").getAsString());
            if (today.equals(user.redeemDay)) {
                throw new Refused("You have already redeemed today");
            }
            if (user.total() < points) {
                throw new Refused("Not enough points");
            }
            user.spent += points;
            user.redeemDay = today;
            JsonObject r = new JsonObject();
            for (String key : new String[]{"gift_card_logo", "gift_card_amount", "gift_card_points", "gift_card_type"}) {
                r.add(key, card.get(key));
            }
            r.addProperty("user_detail", detail);
            r.addProperty("user_id", user.id);
            r.addProperty("status", "Pending");
            r.addProperty("reason", "");
            r.addProperty("created_date", LocalDateTime.now().format(STAMP));
            user.redeems.add(r);
            return success(user, "redeem");
        }
        throw new Refused("Unknown gift card: " + cardId);
    }

    // ---- replies ----

    private static JsonObject ok() {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "ok");
        return reply;
    }

    private static JsonObject error(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "error");
        reply.addProperty("type", message);
        return reply;
    }

    private static JsonObject list(String key, JsonArray items) {
        JsonObject reply = ok();
        reply.add(key, items);
        return reply;
    }

    /** user_earned_points is the user's new total, which the app stores as its points. */
    private static JsonObject success(User user, String type) {
        JsonObject reply = ok();
        reply.addProperty("type", type);
        reply.addProperty("user_earned_points", String.valueOf(user.total()));
        return reply;
    }

    private static String field(Map<String, String> f, String name) {
        return f.getOrDefault(name, "");
    }

    private int intSetting(String key) {
        return Integer.parseInt(settings.get(key).trim());
    }
}
