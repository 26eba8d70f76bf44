package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.util.Base64;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;

/**
 * Stand-in for the servers the app talks to (the member API's m_* endpoints), which can't be
 * reached here. One HTTP server on 127.0.0.1 at a free port, started in-process by the tests and
 * the start command; start() points the app at it through the system property app.server.url
 * (ApiClientFactory reads it). Its answers are computed from members.json beside this file and
 * from each request's queryStr ({{k=v}{k=v}}), and what is submitted (a changed password or login
 * id) is kept for later requests. The endpoints of the other screens are answered by its areas
 * (Area), each with a data file of its own, made afresh at each start().
 * Passwords: m_validateKeys hands out this server's own RSA public key (modulus in hex, exponent
 * 65537) and the server decrypts what the app sends with it. Where the app encrypts with the key
 * built into AppUiUtils.rsaEncrypt, whose private half no one has, the stand-in can't check the
 * password and accepts it; after a change to such a password, the next password of that account
 * that it can read (a login through its own key) becomes the account's password.
 */
public final class StandInServer {

    private static StandInServer running;

    private final HttpServer http;
    private final KeyPair keys;
    private JsonObject data;
    private final Set<String> sessions = new HashSet<>();
    private final Map<String, String> otps = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private List<Area> areas = new ArrayList<>();

    private StandInServer() throws IOException, NoSuchAlgorithmException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        keys = generator.generateKeyPair();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /**
     * Starts the server once per process (the app builds its clients once, like on a device),
     * gives it fresh data from members.json and points the app's clients at it.
     */
    public static synchronized StandInServer start() throws IOException, NoSuchAlgorithmException {
        if (running == null) {
            running = new StandInServer();
        }
        synchronized (running) {
            running.data = load("members.json");
            running.sessions.clear();
            running.otps.clear();
            // Each area of the app's servers, with fresh data of its own.
            running.areas = new ArrayList<>();
            running.areas.add(new Benefits(running));
            running.areas.add(new ChatBot());
            running.areas.add(new Holidays());
            running.areas.add(new Webchat(running));
            running.areas.add(new Tele(running));
            running.areas.add(new Gateway());
            running.areas.add(new Clinics(running));
            running.areas.add(new Notifications());
            running.areas.add(new FamilyCare(running));
            running.areas.add(new Contact(running));
            running.areas.add(new Claims(running));
        }
        System.setProperty("app.server.url", running.url());
        return running;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The stored account of a login id (null when there is none), as members.json shapes it. */
    public JsonObject account(String loginId) {
        for (JsonElement element : data.getAsJsonArray("accounts")) {
            if (element.getAsJsonObject().get("loginId").getAsString().equalsIgnoreCase(loginId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** Ends every session, as the server's idle timeout does: member calls then answer session.unactive. */
    public synchronized void expireSessions() {
        sessions.clear();
    }

    /** The one-time code last sent to a login id by m_retrieveOtp (the SMS or mail it stands for). */
    public synchronized String sentOtp(String loginId) {
        return otps.get(loginId.toUpperCase());
    }

    /** A member of any account by its hashValue (the member calls' {hashValue=}), or null. */
    public JsonObject member(String hashValue) {
        for (JsonElement account : data.getAsJsonArray("accounts")) {
            for (JsonElement element : account.getAsJsonObject().getAsJsonArray("memberList")) {
                if (element.getAsJsonObject().get("hashValue").getAsString().equals(hashValue)) {
                    return element.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Whether the login id (the {loginId=} or {idn=} of a member call) has a session. */
    public synchronized boolean signedIn(String loginId) {
        return loginId != null && sessions.contains(loginId.toUpperCase());
    }

    /** A data file beside this class (an area's own), read afresh. */
    public static JsonObject load(String name) {
        return JsonParser.parseReader(new InputStreamReader(
                StandInServer.class.getResourceAsStream(name), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The m_version answer: mx (maintenance), mxMsg and mobileApp's forceUpdate, minVersion, url. */
    public JsonObject version() {
        return data.getAsJsonObject("version");
    }

    private void handle(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getRawPath(),
                exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders(), exchange.getRequestBody().readAllBytes());
        Reply reply;
        synchronized (this) {
            JsonObject answer = answer(request.endpoint, request.pairs);
            reply = answer == null ? null : Reply.json(answer);
            for (int i = 0; reply == null && i < areas.size(); i++) {
                reply = areas.get(i).answer(request);
            }
        }
        if (reply == null) {
            reply = Reply.json(404, new JsonObject());
        }
        reply.headers.forEach((name, value) -> exchange.getResponseHeaders().add(name, value));
        exchange.getResponseHeaders().add("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private JsonObject answer(String endpoint, Map<String, String> query) {
        switch (endpoint) {
            case "m_validateKeys":
                JsonObject key = new JsonObject();
                key.addProperty("publicKey", ((RSAPublicKey) keys.getPublic()).getModulus().toString(16));
                return key;
            case "m_newLogin":
                return login(query);
            case "m_resetPassword":
                // Here nothing is reset or sent. The only check is whether an account has that
                // login id.
                return account(query.get("loginId")) == null ? error("user.error.reset.locate") : ok();
            case "m_updatePassword":
                return updatePassword(query);
            case "m_loginChange":
                return changeLogin(query);
            case "m_logout":
                sessions.remove(String.valueOf(query.get("loginId")).toUpperCase());
                return ok();
            case "m_retrieveCard":
            case "m_retrieveOtp":
            case "m_verifyOtp":
                return inSession(endpoint, query);
            case "m_version":
                return version();
            default:
                return null;
        }
    }

    private JsonObject login(Map<String, String> query) {
        JsonObject account = account(query.get("loginId"));
        if (account == null) {
            return error("mobile.error.login.user");
        }
        String password = decrypt(query.get("pwd"));
        if (password != null && account.has("passwordUnread")) {
            // The last change set a password this server couldn't read: the first readable one is it.
            account.remove("passwordUnread");
            account.addProperty("password", password);
        }
        // A pwd this server can't decrypt, or none at all, skips this check, so such a login
        // always succeeds here.
        if (password != null && !password.equals(account.get("password").getAsString())) {
            return error("mobile.error.login.password");
        }
        sessions.add(account.get("loginId").getAsString().toUpperCase());
        JsonObject answer = ok();
        answer.add("memberList", account.get("memberList"));
        answer.add("mobileUser", account.get("mobileUser"));
        return answer;
    }

    /** The member calls, which need a signed-in login id. */
    private JsonObject inSession(String endpoint, Map<String, String> query) {
        String loginId = String.valueOf(query.get("loginId")).toUpperCase();
        if (!sessions.contains(loginId)) {
            return error("member.error.session.unactive");
        }
        if (endpoint.equals("m_retrieveOtp")) {
            otps.put(loginId, String.format("%06d", random.nextInt(1000000)));
            return ok();
        }
        if (endpoint.equals("m_verifyOtp")) {
            String sent = otps.get(loginId);
            if (sent == null || !sent.equals(query.get("otp"))) {
                return error("mobile.error.otp.verify");
            }
            otps.remove(loginId);
            return ok();
        }
        for (JsonElement element : account(loginId).getAsJsonArray("memberList")) {
            JsonObject member = element.getAsJsonObject();
            if (member.get("hashValue").getAsString().equals(query.get("hashValue"))) {
                JsonObject patient = new JsonObject();
                patient.add("companyName", member.get("companyName"));
                patient.add("companyCode", member.get("companyCode"));
                patient.add("cardType", member.get("cardType"));
                patient.add("patientName", member.get("memberName"));
                patient.add("patientNatlIdn", member.get("natl"));
                patient.add("patientBirthDateStr", member.get("birthDate"));
                patient.add("patientHealthCardIdn", member.get("memberUUID"));
                patient.add("expiryDateStr", member.get("expiryDate"));
                patient.add("generalExcl", member.get("generalExcl"));
                patient.add("panelHotlineNo", data.get("panelHotlineNo"));
                JsonObject answer = ok();
                answer.add("patient", patient);
                return answer;
            }
        }
        return error("member.error.card.retrieve");
    }

    private JsonObject updatePassword(Map<String, String> query) {
        JsonObject account = account(query.get("idn"));
        if (account == null) {
            return error("mobile.error.pwd.update");
        }
        String current = decrypt(query.get("pwd"));
        String next = decrypt(query.get("newPwd"));
        if (current == null || !current.equals(account.get("password").getAsString())) {
            return error("user.error.pwd.invalid");
        }
        if (next == null || !next.equals(decrypt(query.get("confirmNewPwd")))) {
            return error("user.error.pwd.match");
        }
        if (next.equals(current)) {
            return error("user.error.pwd.repeat");
        }
        account.addProperty("password", next);
        account.getAsJsonObject("mobileUser").addProperty("accessChangePwd", 0);
        return ok();
    }

    private JsonObject changeLogin(Map<String, String> query) {
        JsonObject account = null;
        for (JsonElement element : data.getAsJsonArray("accounts")) {
            if (element.getAsJsonObject().getAsJsonObject("mobileUser").get("userId").getAsString().equals(query.get("idn"))) {
                account = element.getAsJsonObject();
            }
        }
        String newLoginId = query.get("newLoginId");
        if (account == null || newLoginId == null || newLoginId.isEmpty()) {
            return error("mobile.error.param");
        }
        JsonObject holder = account(newLoginId);
        if (holder != null && holder != account) {
            return error("user.error.unique");
        }
        String current = decrypt(query.get("curPwd"));
        if (current != null && !current.equals(account.get("password").getAsString())) {
            return error("user.error.pwd.invalid");
        }
        String next = decrypt(query.get("newPwd"));
        if (next != null) {
            account.addProperty("password", next);
        } else if (query.get("newPwd") != null) {
            account.addProperty("passwordUnread", true);
        }
        account.addProperty("loginId", newLoginId);
        account.getAsJsonObject("mobileUser").add("loginChange", null);
        return ok();
    }

    /** The plain text of a password encrypted with this server's key, or null if it wasn't. */
    private String decrypt(String base64) {
        if (base64 == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    public static JsonObject ok() {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "ok");
        answer.add("actionErrors", new JsonArray());
        return answer;
    }

    public static JsonObject error(String code) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "error");
        JsonArray errors = new JsonArray();
        errors.add(code);
        answer.add("actionErrors", errors);
        return answer;
    }
}
