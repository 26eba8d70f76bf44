package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the tele-medicine servers: the provider's open-web tele API
 * (/client-open-web/open/v1/api/...: the SDK's login, the member's tele profile and ID photo, the
 * consultations), the MFA one-time-code service (/MFA/...) and the member API's m_oauth. Answers
 * are computed from tele.json beside this file (the tele profiles and consultations, consultation
 * dates counted from today) and from the requests; saved profiles, photos and consultations are
 * kept, so later reads show them. Tokens are this server's own: login hands out an account token
 * per user, which the open-web calls must send as Account-Token; m_oauth hands out access tokens.
 * The codes CreateOTP "sends" are kept for the tests to read (sentOtp).
 */
public final class Tele implements Area {

    private static final String API = "/client-open-web/open/v1/api/";
    private static final Pattern VERIFY = Pattern.compile("/MFA/V1/Get/TokenId/([^/]+)/OTP/([^/]*)");
    private static Tele current;

    private final StandInServer server;
    private final JsonObject data = StandInServer.load("tele.json");
    private final Map<String, String> accountTokens = new HashMap<>();
    private final Map<String, String> mfaCodes = new HashMap<>();
    private final Map<String, String> sentCodes = new HashMap<>();
    private final Map<String, byte[]> certificates = new HashMap<>();
    final List<String> oauthTokens = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    public Tele(StandInServer server) {
        this.server = server;
        current = this;
    }

    /** The tele area of the running server. */
    public static Tele current() {
        return current;
    }

    /** The one-time code last sent by CreateOTP to a mobile number (the SMS it stands for), or null. */
    public synchronized String sentOtp(String mobileNo) {
        return sentCodes.get(mobileNo);
    }

    /** The stored tele profile of a user (the SDK login's userId, the member's UUID), or null. */
    public synchronized JsonObject profile(String userId) {
        JsonObject user = user(userId);
        return user == null ? null : user.getAsJsonObject("profile");
    }

    /** The bytes of a user's uploaded ID photo, or null. */
    public synchronized byte[] certificate(String userId) {
        return certificates.get(userId);
    }

    @Override
    public synchronized Reply answer(Request request) {
        if (request.path.startsWith("/MFA/")) {
            return mfa(request);
        }
        if (request.endpoint.equals("m_oauth")) {
            String token = "oauth-" + Long.toHexString(random.nextLong());
            oauthTokens.add(token);
            JsonObject answer = StandInServer.ok();
            answer.addProperty("accessToken", token);
            return Reply.json(answer);
        }
        if (!request.path.startsWith(API) && !request.path.startsWith("/" + API)) {
            return null;
        }
        String call = request.path.substring(request.path.indexOf(API) + API.length());
        if (call.equals("login")) {
            return login(request.params.get("userId"));
        }
        if (call.startsWith("certificate/")) {
            byte[] photo = certificates.get(call.substring("certificate/".length()));
            return photo == null ? Reply.json(404, new JsonObject()) : Reply.file("image/png", photo, "certificate.png");
        }
        String userId = userOf(request.header("Account-Token"));
        if (userId == null) {
            return Reply.json(code("ERR_401", "Invalid account token"));
        }
        switch (call) {
            case "query/user/info":
                JsonObject info = code("SUC_200", "success");
                JsonObject profile = profile(userId);
                info.add("data", profile == null ? JsonNull.INSTANCE : profile);
                return Reply.json(info);
            case "save/user/info":
                return saveProfile(userId, request.json().getAsJsonObject());
            case "save/user/certificate":
                return saveCertificate(userId, request);
            case "page/appointment":
                return Reply.json(page(appointments(userId), request.json().getAsJsonObject()));
            default:
                return null;
        }
    }

    /** The SDK's login: this server's tokens for the user, the account token the same at each login. */
    private Reply login(String userId) {
        if (userId == null || userId.isEmpty()) {
            return Reply.json(code("ERR_400", "userId is required"));
        }
        String accountToken = null;
        for (Map.Entry<String, String> entry : accountTokens.entrySet()) {
            if (entry.getValue().equals(userId)) {
                accountToken = entry.getKey();
            }
        }
        if (accountToken == null) {
            accountToken = "acct-" + Long.toHexString(random.nextLong());
            accountTokens.put(accountToken, userId);
        }
        JsonObject tokens = new JsonObject();
        tokens.addProperty("userId", userId);
        tokens.addProperty("accountToken", accountToken);
        tokens.addProperty("rtmToken", "rtm-" + Long.toHexString(random.nextLong()));
        tokens.addProperty("rtcToken", "rtc-" + Long.toHexString(random.nextLong()));
        JsonObject answer = code("SUC_200", "success");
        answer.add("data", tokens);
        return Reply.json(answer);
    }

    String userOf(String accountToken) {
        return accountToken == null ? null : accountTokens.get(accountToken);
    }

    JsonObject user(String userId) {
        for (JsonElement element : data.getAsJsonArray("users")) {
            if (element.getAsJsonObject().get("userId").getAsString().equals(userId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** A saved profile replaces the fields sent; the ID photo stays. A new user is added. */
    private Reply saveProfile(String userId, JsonObject sent) {
        if (sent == null || !sent.has("fullName") || !sent.has("mobile")) {
            return Reply.json(code("ERR_400", "Incomplete user information"));
        }
        JsonObject user = user(userId);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("userId", userId);
            user.add("profile", new JsonObject());
            data.getAsJsonArray("users").add(user);
        }
        JsonObject profile = user.getAsJsonObject("profile");
        sent.remove("scene");
        for (Map.Entry<String, JsonElement> field : sent.entrySet()) {
            profile.add(field.getKey(), field.getValue());
        }
        return Reply.json(code("SUC_200", "success"));
    }

    private Reply saveCertificate(String userId, Request request) {
        Request.Part photo = request.parts.get("frontCertificate");
        JsonObject profile = profile(userId);
        if (photo == null || photo.bytes.length == 0 || profile == null) {
            return Reply.json(code("ERR_400", "Please upload the front of your identification"));
        }
        certificates.put(userId, photo.bytes);
        profile.addProperty("frontCertificate", server.url() + API.substring(1) + "certificate/" + userId);
        JsonObject login = new JsonObject();
        login.addProperty("userId", userId);
        login.addProperty("accountToken", request.header("Account-Token"));
        JsonObject answer = code("SUC_200", "success");
        answer.add("data", login);
        return Reply.json(answer);
    }

    /** The user's consultations as the app reads them (dates in epoch milliseconds), newest first. */
    JsonArray appointments(String userId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("appointments")) {
            JsonObject stored = element.getAsJsonObject();
            if (stored.get("userId").getAsString().equals(userId)) {
                found.add(record(stored));
            }
        }
        found.sort((a, b) -> Long.compare(b.get("gmtAppointmentBegin").getAsLong(), a.get("gmtAppointmentBegin").getAsLong()));
        JsonArray records = new JsonArray();
        found.forEach(records::add);
        return records;
    }

    JsonObject record(JsonObject stored) {
        LocalDate day = LocalDate.now().plusDays(stored.get("daysFromToday").getAsInt());
        JsonObject record = new JsonObject();
        for (String key : new String[]{"appointmentId", "doctorId", "doctorName", "status", "cancelable"}) {
            record.add(key, stored.get(key));
        }
        JsonObject profile = profile(stored.get("userId").getAsString());
        record.addProperty("patientName", profile == null ? "" : profile.get("fullName").getAsString());
        record.addProperty("gmtAppointmentBegin", String.valueOf(millis(day, stored.get("begin").getAsString())));
        record.addProperty("gmtAppointmentEnd", String.valueOf(millis(day, stored.get("end").getAsString())));
        record.addProperty("gmtCreated", String.valueOf(millis(day.minusDays(1), "09:00")));
        return record;
    }

    static long millis(LocalDate day, String time) {
        return day.atTime(LocalTime.parse(time.length() == 4 ? "0" + time : time)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** One page (size, current from 1) of the records, shaped as the app's paged data. */
    static JsonObject page(JsonArray records, JsonObject request) {
        int size = request.get("size").getAsInt();
        int current = request.get("current").getAsInt();
        JsonArray shown = new JsonArray();
        for (int i = (current - 1) * size; i < records.size() && i < current * size; i++) {
            shown.add(records.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("current", current);
        page.addProperty("size", size);
        page.addProperty("total", records.size());
        page.addProperty("hasNext", current * size < records.size());
        page.add("records", shown);
        JsonObject answer = code("SUC_200", "success");
        answer.add("data", page);
        return answer;
    }

    /** The MFA service: a token, a code sent for it to a mobile number, and the code's check. */
    private Reply mfa(Request request) {
        if (request.path.equals("/MFA/V3/CreateToken")) {
            if (request.params.get("username") == null || request.params.get("key") == null) {
                return Reply.json(401, new JsonObject());
            }
            String tokenId = "tok-" + Long.toHexString(random.nextLong());
            mfaCodes.put(tokenId, null);
            JsonObject answer = new JsonObject();
            answer.addProperty("tokenId", tokenId);
            return Reply.json(201, answer);
        }
        if (request.path.equals("/MFA/V1/CreateOTP")) {
            JsonObject sent = request.json().getAsJsonObject();
            String tokenId = sent.get("tokenId").getAsString();
            if (!mfaCodes.containsKey(tokenId) || !sent.has("mobileNo")) {
                return Reply.json(401, new JsonObject());
            }
            String code = String.format("%06d", random.nextInt(1000000));
            mfaCodes.put(tokenId, code);
            sentCodes.put(sent.get("mobileNo").getAsString(), code);
            return Reply.json(201, new JsonObject());
        }
        Matcher verify = VERIFY.matcher(request.path);
        if (verify.matches()) {
            String code = mfaCodes.get(verify.group(1));
            JsonObject answer = new JsonObject();
            answer.addProperty("message", code != null && code.equals(verify.group(2)) ? "Active OTP" : "Invalid OTP");
            return Reply.json(answer);
        }
        return null;
    }

    static JsonObject code(String code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }
}
