package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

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
 * (/client-open-web/open/v1/api/...: the SDK's login and the video call's token (join/video), the
 * member's tele profile and ID photo, the doctors and their slots, clinical info, booking,
 * cancelling and paying for consultations, the consultations and one consultation's detail with
 * its documents (consulted marks one held, as the doctor's system does), the review, the medicine's
 * delivery slots, its delivery and payment), the MFA one-time-code service (/MFA/...) and the
 * member API's tele calls (m_oauth, m_calculateConsultationCost, m_calculateDrugCost,
 * m_submitTransactionNew). Answers are computed from tele.json beside this file (the tele
 * profiles, doctors with their slots, clinics' prices, the companies' plans, consultations with
 * what the doctor recorded, drug prices, the delivery fee and slots; dates counted from today;
 * the documents are the tele_*.png images beside it) and from the requests; what is saved
 * or booked is kept, so later reads show it (a booked slot is taken until it is cancelled; a
 * consultation is listed once it is paid or needs no payment). Tokens are this server's own: login
 * hands out an account token per user, which the open-web calls must send as Account-Token;
 * m_oauth hands out the access tokens the member API's tele calls must send. A card payment counts
 * only when the payment gateway (Gateway) holds it as captured. The codes CreateOTP "sends" are
 * kept for the tests to read (sentOtp).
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
        // m_oauth here checks nothing in the request, and every call gets a new token.
        if (request.endpoint.equals("m_oauth")) {
            JsonObject answer = StandInServer.ok();
            answer.addProperty("accessToken", oauthToken());
            return Reply.json(answer);
        }
        if (request.endpoint.equals("m_calculateConsultationCost") || request.endpoint.equals("m_submitTransactionNew")
                || request.endpoint.equals("m_calculateDrugCost")) {
            return memberApi(request);
        }
        if (!request.path.startsWith(API) && !request.path.startsWith("/" + API)) {
            return null;
        }
        String call = request.path.substring(request.path.indexOf(API) + API.length());
        if (call.equals("login")) {
            return login(request.params.get("userId"));
        }
        if (call.equals("join/video")) {
            return joinVideo(request.params.get("userId"), request.params.get("orderNo"));
        }
        if (call.startsWith("document/")) {
            return document(call.substring("document/".length()));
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
                JsonObject profile = profile(userId);
                return success(profile == null ? JsonNull.INSTANCE : profile);
            case "save/user/info":
                return saveProfile(userId, request.json().getAsJsonObject());
            case "save/user/certificate":
                return saveCertificate(userId, request);
            case "page/appointment":
                return page(appointments(userId), request.json().getAsJsonObject());
            case "page/doctor":
                return page(doctors(), request.json().getAsJsonObject());
            case "query/doctor":
                return doctor(request.params.get("doctorId"));
            case "submit/clinical/info":
                return clinicalInfo(userId, request.json().getAsJsonObject());
            case "submit/appointment":
                return book(userId, request.json().getAsJsonObject());
            case "cancel/appointment":
                return cancel(userId, request.params.get("appointmentId"));
            case "submit/appointment/payment":
                return payment(userId, request.json().getAsJsonObject());
            case "query/appointment":
                JsonObject stored = appointment(request.params.get("appointmentId"));
                return stored == null || !stored.get("userId").getAsString().equals(userId)
                        ? Reply.json(code("ERR_404", "Consultation not found")) : success(detail(stored));
            case "submit/appointment/review":
                return review(userId, request.json().getAsJsonObject());
            case "query/delivery/time":
                return deliveryTimes(userId, request.params.get("appointmentId"));
            case "submit/prescription":
                return prescription(userId, request.json().getAsJsonObject());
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
        return success(tokens);
    }

    /** The video call of a booked consultation (the channel is its id): an RTC token for the signed-in patient. */
    private Reply joinVideo(String userId, String orderNo) {
        JsonObject stored = orderNo == null ? null : appointment(orderNo);
        if (stored == null || userId == null || !accountTokens.containsValue(userId) || !stored.get("userId").getAsString().equals(userId)
                || stored.get("status").getAsInt() != 0 || stored.has("unpaid")) {
            return Reply.json(code("ERR_404", "No consultation to join"));
        }
        JsonObject tokens = new JsonObject();
        tokens.addProperty("userId", userId);
        tokens.addProperty("rtcToken", "rtc-" + orderNo + "-" + Long.toHexString(random.nextLong()));
        return success(tokens);
    }

    /** The doctor records the consultation as held (after the call): it is completed. */
    public synchronized void consulted(String appointmentId) {
        appointment(appointmentId).addProperty("status", 3);
        appointment(appointmentId).addProperty("cancelable", false);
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
        return success(login);
    }

    /** The user's consultations as the app reads them (dates in epoch milliseconds), newest first. */
    JsonArray appointments(String userId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("appointments")) {
            JsonObject stored = element.getAsJsonObject();
            if (stored.get("userId").getAsString().equals(userId) && !stored.has("unpaid")) {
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
    static Reply page(JsonArray records, JsonObject request) {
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
        return success(page);
    }

    /** The MFA service: a token, a code sent for it to a mobile number, and the code's check. */
    private Reply mfa(Request request) {
        if (request.path.equals("/MFA/V3/CreateToken")) {
            // Any username and key get a token here. Only their presence is checked.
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


    /** Changes how many consultations of the plan's period the user has used (the visit limit's count). */
    public synchronized void visitsUsed(String userId, int count) {
        user(userId).addProperty("visitsUsed", count);
    }

    /** A stored consultation by its id, as stored (with its slot, payment and status), or null. */
    public synchronized JsonObject appointment(String appointmentId) {
        for (JsonElement element : data.getAsJsonArray("appointments")) {
            if (element.getAsJsonObject().get("appointmentId").getAsString().equals(appointmentId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The doctors with their slots (yyyy-MM-dd, H:mm), a slot taken by a live booking unavailable. */
    private JsonArray doctors() {
        JsonArray records = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("doctors")) {
            JsonObject doctor = element.getAsJsonObject();
            JsonObject record = new JsonObject();
            for (String key : new String[]{"doctorId", "doctorMcrNo", "doctorName", "isAvailable", "fhn3ClinicCode"}) {
                record.add(key, doctor.get(key));
            }
            JsonArray slots = new JsonArray();
            JsonArray schedule = doctor.getAsJsonArray("schedule");
            for (int i = 0; i < schedule.size(); i++) {
                JsonObject slot = schedule.get(i).getAsJsonObject();
                JsonObject scheduling = new JsonObject();
                String scheduleId = doctor.get("doctorId").getAsString() + "-" + i;
                scheduling.addProperty("scheduleId", scheduleId);
                scheduling.addProperty("date", LocalDate.now().plusDays(slot.get("daysFromToday").getAsInt()).toString());
                scheduling.add("beginTime", slot.get("begin"));
                scheduling.add("endTime", slot.get("end"));
                scheduling.addProperty("isAvailable", booking(scheduleId) == null);
                slots.add(scheduling);
            }
            record.add("scheduling", slots);
            records.add(record);
        }
        return records;
    }

    /** The live (not cancelled) booking of a slot, or null. */
    private JsonObject booking(String scheduleId) {
        for (JsonElement element : data.getAsJsonArray("appointments")) {
            JsonObject stored = element.getAsJsonObject();
            if (stored.has("scheduleId") && stored.get("scheduleId").getAsString().equals(scheduleId) && stored.get("status").getAsInt() != 4) {
                return stored;
            }
        }
        return null;
    }

    private JsonObject doctorData(String doctorId) {
        for (JsonElement element : data.getAsJsonArray("doctors")) {
            if (element.getAsJsonObject().get("doctorId").getAsString().equals(doctorId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private Reply doctor(String doctorId) {
        JsonObject doctor = doctorData(doctorId);
        if (doctor == null) {
            return Reply.json(code("ERR_404", "Doctor not found"));
        }
        JsonObject info = doctor.deepCopy();
        info.remove("schedule");
        JsonArray clinic = new JsonArray();
        clinic.add(data.getAsJsonObject("clinics").getAsJsonObject(doctor.get("fhn3ClinicCode").getAsString()).get("name"));
        info.add("clinic", clinic);
        return success(info);
    }

    /** The answers to the symptom questions; an allergy given there becomes the profile's. */
    private Reply clinicalInfo(String userId, JsonObject sent) {
        JsonObject faqs = sent == null ? null : sent.getAsJsonObject("faqs");
        if (faqs == null || !faqs.has("What is the reason for your visit?")) {
            return Reply.json(code("ERR_400", "Please tell us the reason for your visit"));
        }
        JsonArray stored = data.getAsJsonArray("clinicalInfo");
        JsonObject info = new JsonObject();
        info.addProperty("clinicalInfoId", "CI" + (1001 + stored.size()));
        info.addProperty("userId", userId);
        info.add("faqs", faqs);
        stored.add(info);
        JsonElement allergy = faqs.get("Do you have any drug allergies?");
        if (allergy != null && !allergy.getAsString().isEmpty() && profile(userId) != null) {
            profile(userId).add("drugAllergy", allergy);
        }
        return success(one("clinicalInfoId", info.get("clinicalInfoId")));
    }

    /** Books a free slot: the consultation waits for its payment until submit/appointment/payment. */
    private Reply book(String userId, JsonObject sent) {
        String scheduleId = sent.get("scheduleId").getAsString();
        JsonObject doctor = doctorData(scheduleId.substring(0, scheduleId.lastIndexOf('-')));
        if (doctor == null || booking(scheduleId) != null) {
            return Reply.json(code("ERR_501", "This slot has just been taken. Please choose another one."));
        }
        JsonObject slot = doctor.getAsJsonArray("schedule").get(Integer.parseInt(scheduleId.substring(scheduleId.lastIndexOf('-') + 1))).getAsJsonObject();
        JsonObject stored = new JsonObject();
        stored.addProperty("appointmentId", "AP" + (2001 + data.getAsJsonArray("appointments").size()));
        stored.addProperty("userId", userId);
        stored.add("doctorId", doctor.get("doctorId"));
        stored.add("doctorName", doctor.get("doctorName"));
        stored.add("clinicCode", doctor.get("fhn3ClinicCode"));
        stored.add("daysFromToday", slot.get("daysFromToday"));
        stored.add("begin", slot.get("begin"));
        stored.add("end", slot.get("end"));
        stored.addProperty("scheduleId", scheduleId);
        stored.add("clinicalInfoId", sent.get("clinicalInfoId"));
        stored.addProperty("status", 0);
        stored.addProperty("cancelable", true);
        stored.addProperty("unpaid", true);
        data.getAsJsonArray("appointments").add(stored);
        return success(one("appointmentId", stored.get("appointmentId")));
    }

    private Reply cancel(String userId, String appointmentId) {
        JsonObject stored = appointment(appointmentId);
        if (stored == null || !stored.get("userId").getAsString().equals(userId) || !stored.get("cancelable").getAsBoolean()) {
            return Reply.json(code("ERR_400", "This consultation cannot be cancelled"));
        }
        stored.addProperty("status", 4);
        stored.addProperty("cancelable", false);
        return Reply.json(code("SUC_200", "success"));
    }

    /** The consultation's payment: an amount to pay counts only as a card payment the gateway captured. */
    private Reply payment(String userId, JsonObject sent) {
        JsonObject stored = appointment(sent.get("appointmentId").getAsString());
        if (stored == null || !stored.get("userId").getAsString().equals(userId)) {
            return Reply.json(code("ERR_404", "Consultation not found"));
        }
        double amount = Double.parseDouble(sent.get("paymentAmt").getAsString());
        if (amount > 0 && (Gateway.current() == null || !Gateway.current().captured(sent.get("paymentId").getAsString(), amount))) {
            return Reply.json(code("ERR_402", "The payment has not been received"));
        }
        stored.add("payment", sent);
        stored.remove("unpaid");
        return Reply.json(code("SUC_200", "success"));
    }

    /** The member API's tele calls, which need an access token from m_oauth. */
    private Reply memberApi(Request request) {
        JsonObject sent = request.json().getAsJsonObject();
        JsonObject user = user(sent.has("memberUUID") ? sent.get("memberUUID").getAsString() : sent.get("memberId").getAsString());
        JsonObject plan = user == null ? null : plan(user);
        if (plan == null) {
            return Reply.json(StandInServer.error("patient.error.notFound"));
        }
        if (!oauthTokens.contains(request.header("access_token"))) {
            JsonObject error = StandInServer.error("mobile.error.token");
            error.add("expiryDate", plan.get("expiryDate"));
            return Reply.json(401, error);
        }
        if (request.endpoint.equals("m_calculateDrugCost")) {
            return Reply.json(drugCost(user, plan, sent));
        }
        if (request.endpoint.equals("m_submitTransactionNew")) {
            JsonArray visits = data.getAsJsonArray("visits");
            sent.addProperty("visitId", 70001 + visits.size());
            visits.add(sent);
            JsonObject answer = StandInServer.ok();
            answer.add("visitId", sent.get("visitId"));
            return Reply.json(answer);
        }
        return Reply.json(cost(user, plan, sent.get("clinicCode").getAsString()));
    }

    /** A new access token of the member API, as m_oauth hands out. */
    private synchronized String oauthToken() {
        String token = "oauth-" + Long.toHexString(random.nextLong());
        oauthTokens.add(token);
        return token;
    }

    private JsonObject plan(JsonObject user) {
        JsonObject company = user.getAsJsonObject("profile").getAsJsonObject("company");
        return company == null ? null : data.getAsJsonObject("plans").getAsJsonObject(company.get("companyId").getAsString());
    }

    /**
     * The clinic's price with GST in two tiers: corporate (the plan pays all but its co-payment),
     * left out once the user has used the plan's visits of the period, and private (the member pays).
     */
    private JsonObject cost(JsonObject user, JsonObject plan, String clinicCode) {
        double price = data.getAsJsonObject("clinics").getAsJsonObject(clinicCode).get("consultPrice").getAsDouble();
        double tax = Math.round(price * data.get("gstRate").getAsDouble() * 100) / 100.0;
        JsonObject answer = StandInServer.ok();
        JsonArray messages = new JsonArray();
        if (visitsUsed(user) >= plan.get("visitsPerYear").getAsInt()) {
            messages.add("patient.error.exceed.visitPerPeriod");
        } else {
            double copay = Math.min(plan.get("copay").getAsDouble(), price + tax);
            answer.add("consultationCostCorporate", tier(price, tax, price + tax - copay, copay));
        }
        answer.add("consultationCostPrivate", tier(price, tax, 0, price + tax));
        answer.add("actionMessages", messages);
        answer.add("expiryDate", plan.get("expiryDate"));
        return answer;
    }

    /** The plan's visits of the period the user has used: those counted before, and the paid live bookings. */
    private int visitsUsed(JsonObject user) {
        int used = user.has("visitsUsed") ? user.get("visitsUsed").getAsInt() : 0;
        for (JsonElement element : data.getAsJsonArray("appointments")) {
            JsonObject stored = element.getAsJsonObject();
            if (stored.get("userId").equals(user.get("userId")) && stored.has("payment") && stored.get("status").getAsInt() != 4) {
                used++;
            }
        }
        return used;
    }

    private static JsonObject tier(double price, double tax, double claim, double unclaim) {
        JsonObject tier = new JsonObject();
        tier.addProperty("consultPrice", price);
        tier.addProperty("tax", tax);
        tier.addProperty("grandTotal", price + tax);
        tier.addProperty("claim", claim);
        tier.addProperty("unclaim", unclaim);
        tier.addProperty("copay", unclaim);
        return tier;
    }

    /**
     * A consultation as query/appointment shows it: the listed record with what the doctor and the
     * payments added (payment, prescriptions, diagnosis, delivery, review) and the addresses of its
     * documents (receipt, medical certificate, memo), served as images by document/.
     */
    JsonObject detail(JsonObject stored) {
        JsonObject detail = record(stored);
        for (String key : new String[]{"consultationPaymentInfo", "prescriptionPaymentInfo", "prescriptions", "medicalRecord", "deliveryInfo", "review"}) {
            if (stored.has(key)) {
                detail.add(key, stored.get(key));
            }
        }
        if (!stored.has("consultationPaymentInfo") && stored.has("payment")) {
            detail.add("consultationPaymentInfo", stored.get("payment"));
        }
        if (stored.has("documents")) {
            for (JsonElement kind : stored.getAsJsonArray("documents")) {
                detail.addProperty(kind.getAsString(), server.url() + API.substring(1) + "document/"
                        + stored.get("appointmentId").getAsString() + "/" + kind.getAsString());
            }
        }
        return detail;
    }

    /** A consultation's document (appointmentId/kind) as the image the doctor's system keeps for its kind. */
    private Reply document(String path) {
        String[] parts = path.split("/");
        JsonObject stored = parts.length == 2 ? appointment(parts[0]) : null;
        if (stored == null || !stored.has("documents") || !stored.getAsJsonArray("documents").contains(new JsonPrimitive(parts[1]))) {
            return Reply.json(404, code("ERR_404", "Document not found"));
        }
        try (InputStream in = Tele.class.getResourceAsStream("tele_" + parts[1] + ".png")) {
            return Reply.file("image/png", in.readAllBytes(), parts[1] + ".png");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A completed consultation's one review (the rating's label and the comment); later reads show it. */
    private Reply review(String userId, JsonObject sent) {
        JsonObject stored = appointment(sent.get("appointmentId").getAsString());
        if (stored == null || !stored.get("userId").getAsString().equals(userId) || stored.get("status").getAsInt() != 3) {
            return Reply.json(code("ERR_404", "Consultation not found"));
        }
        if (stored.has("review")) {
            return Reply.json(code("ERR_400", "This consultation has been reviewed"));
        }
        JsonObject review = new JsonObject();
        review.add("reviews", sent.get("reviews"));
        review.add("comment", sent.get("comment"));
        stored.add("review", review);
        return Reply.json(code("SUC_200", "success"));
    }

    /** The delivery slots (epoch milliseconds, counted from today) for a consultation's pending medicine. */
    private Reply deliveryTimes(String userId, String appointmentId) {
        JsonObject stored = appointment(appointmentId);
        if (stored == null || !stored.get("userId").getAsString().equals(userId) || stored.get("status").getAsInt() != 1) {
            return Reply.json(code("ERR_404", "No medicine to deliver for this consultation"));
        }
        JsonArray slots = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("deliverySlots")) {
            JsonObject slot = element.getAsJsonObject();
            LocalDate day = LocalDate.now().plusDays(slot.get("daysFromToday").getAsInt());
            JsonObject time = new JsonObject();
            time.addProperty("beginTime", String.valueOf(millis(day, slot.get("begin").getAsString())));
            time.addProperty("endTime", String.valueOf(millis(day, slot.get("end").getAsString())));
            slots.add(time);
        }
        return success(slots);
    }

    /**
     * The prescribed medicine's cost for the consultation's visit: the drugs' prices with GST, and
     * the delivery fee with its GST in the overall amounts; the corporate tier (left out once the
     * plan's visits are used) claims the drugs, the delivery is the member's; the private tier is
     * all the member's. The delivery id is kept with the consultation for its delivery.
     */
    private JsonObject drugCost(JsonObject user, JsonObject plan, JsonObject sent) {
        JsonObject stored = null;
        for (JsonElement element : data.getAsJsonArray("appointments")) {
            JsonObject candidate = element.getAsJsonObject();
            JsonObject payment = candidate.has("consultationPaymentInfo") ? candidate.getAsJsonObject("consultationPaymentInfo")
                    : candidate.getAsJsonObject("payment");
            if (payment != null && candidate.get("userId").equals(user.get("userId")) && payment.get("visitId").getAsString().equals(sent.get("visitId").getAsString())) {
                stored = candidate;
            }
        }
        if (stored == null || stored.get("status").getAsInt() != 1) {
            return StandInServer.error("patient.error.visitNotFound");
        }
        double gst = data.get("gstRate").getAsDouble();
        double drugs = 0;
        for (JsonElement line : sent.getAsJsonArray("drugList")) {
            JsonObject drug = data.getAsJsonObject("drugs").getAsJsonObject(line.getAsJsonObject().get("drugCode").getAsString());
            drugs += drug.get("price").getAsDouble() * line.getAsJsonObject().get("qty").getAsInt();
        }
        double tax = cents(drugs * gst);
        double fee = data.get("deliveryFee").getAsDouble();
        double feeTax = cents(fee * gst);
        JsonObject answer = StandInServer.ok();
        JsonArray messages = new JsonArray();
        if (visitsUsed(user) >= plan.get("visitsPerYear").getAsInt()) {
            messages.add("patient.error.exceed.visitPerPeriod");
        } else {
            answer.add("drugCostCorporate", drugTier(drugs, tax, fee, feeTax, drugs + tax));
        }
        answer.add("drugCostPrivate", drugTier(drugs, tax, fee, feeTax, 0));
        JsonObject delivery = new JsonObject();
        delivery.addProperty("deliveryFee", fee);
        if (!stored.has("deliveryId")) {
            int deliveries = 0;
            for (JsonElement element : data.getAsJsonArray("appointments")) {
                deliveries += element.getAsJsonObject().has("deliveryId") ? 1 : 0;
            }
            stored.addProperty("deliveryId", 880001 + deliveries);
        }
        delivery.add("deliveryId", stored.get("deliveryId"));
        answer.add("deliveryInfo", delivery);
        answer.add("actionMessages", messages);
        return answer;
    }

    private static double cents(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    private static JsonObject drugTier(double drugs, double tax, double fee, double feeTax, double claim) {
        JsonObject tier = new JsonObject();
        tier.addProperty("drugTotal", cents(drugs));
        tier.addProperty("tax", tax);
        tier.addProperty("grandTotal", cents(drugs + tax));
        tier.addProperty("claim", cents(claim));
        tier.addProperty("unclaim", cents(drugs + tax - claim));
        tier.addProperty("overallTax", cents(tax + feeTax));
        tier.addProperty("overallGrandTotal", cents(drugs + tax + fee + feeTax));
        tier.addProperty("overallClaim", cents(claim));
        tier.addProperty("overallUnclaim", cents(drugs + tax + fee + feeTax - claim));
        return tier;
    }

    /**
     * The medicine's delivery and payment: an amount to pay counts only as a card payment the
     * gateway captured; the consultation then waits for its delivery (status 2) under the delivery
     * id its drug cost gave.
     */
    private Reply prescription(String userId, JsonObject sent) {
        JsonObject stored = appointment(sent.get("appointmentId").getAsString());
        if (stored == null || !stored.get("userId").getAsString().equals(userId) || stored.get("status").getAsInt() != 1 || !stored.has("deliveryId")) {
            return Reply.json(code("ERR_404", "No medicine to deliver for this consultation"));
        }
        JsonObject payment = sent.getAsJsonObject("paymentInfo");
        double amount = Double.parseDouble(payment.get("paymentAmt").getAsString());
        if (amount > 0 && (Gateway.current() == null || !Gateway.current().captured(payment.get("paymentId").getAsString(), amount))) {
            return Reply.json(code("ERR_402", "The payment has not been received"));
        }
        JsonObject delivery = new JsonObject();
        delivery.add("deliveryAddress", sent.get("deliveryAddress"));
        delivery.addProperty("deliveryBeginTime", Long.parseLong(sent.get("deliveryBeginTime").getAsString()));
        delivery.addProperty("deliveryEndTime", Long.parseLong(sent.get("deliveryEndTime").getAsString()));
        delivery.addProperty("deliveryCode", stored.get("deliveryId").getAsString());
        delivery.addProperty("deliveryStatus", 1);
        delivery.add("notes", sent.get("notes"));
        stored.add("deliveryInfo", delivery);
        JsonObject paid = new JsonObject();
        for (String key : new String[]{"paymentId", "visitId", "paymentOption", "paymentCardInfo", "companyOfPatient"}) {
            paid.add(key, payment.get(key));
        }
        for (String key : new String[]{"drugTax", "drugClaim", "drugUnClaim", "drugGrandTotal", "paymentAmt", "deliveryFee", "overallTax",
                "overallClaim", "overallUnClaim", "overallGrandTotal"}) {
            paid.addProperty(key, Double.parseDouble(payment.get(key).getAsString()));
        }
        stored.add("prescriptionPaymentInfo", paid);
        stored.addProperty("status", 2);
        return Reply.json(code("SUC_200", "success"));
    }

    /** A SUC_200 answer with its data. */
    static Reply success(JsonElement data) {
        JsonObject answer = code("SUC_200", "success");
        answer.add("data", data);
        return Reply.json(answer);
    }

    private static JsonObject one(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    static JsonObject code(String code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }
}
