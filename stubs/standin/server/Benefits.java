/*
 * Benefits.answer returns null for any other endpoint, so StandInServer goes on to the next Area.
 * Session and member checks run before the endpoint's own work. The member is found by memberId
 * when one is given, and otherwise by hashValue. With no policyPeriod asked, m_listBenefit picks
 * the first period listed. Each benefit gets budgetBalance as allocated minus utilised, so 1000
 * and 250 give 750. m_downloadDocument answers 404 when no document has the id.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The benefits and documents endpoints: m_listGlance (a member's benefits at a glance),
 * m_listBenefit (a member's benefits of a policy period, with the budget left), m_listDocument
 * (documents of type 1, newsletters of type 2) and m_downloadDocument (the document's PDF file),
 * answered from benefits.json beside this class. Every call needs a signed-in {idn=}.
 */
final class Benefits implements Area {

    private final StandInServer server;
    private final JsonObject data = StandInServer.load("benefits.json");

    Benefits(StandInServer server) {
        this.server = server;
    }

    @Override
    public Reply answer(Request request) {
        switch (request.endpoint) {
            case "m_listGlance":
            case "m_listBenefit":
            case "m_listDocument":
            case "m_downloadDocument":
                break;
            default:
                return null;
        }
        if (!server.signedIn(request.pair("idn"))) {
            return Reply.json(StandInServer.error("member.error.session.unactive"));
        }
        JsonObject account = server.account(request.pair("idn"));
        JsonObject member = memberOf(account, request.pair("memberId"), request.pair("hashValue"));
        if (member == null) {
            return Reply.json(StandInServer.error("mobile.error.param"));
        }
        switch (request.endpoint) {
            case "m_listGlance":
                return glance(member);
            case "m_listBenefit":
                return benefits(account, member, request.pair("policyPeriod"));
            case "m_listDocument":
                return documents(request.pair("type"));
            default:
                return download(request.pair("documentId"));
        }
    }

    /** The member of the account named by {memberId=}, else by {hashValue=}; null if neither is its. */
    private static JsonObject memberOf(JsonObject account, String memberId, String hashValue) {
        for (JsonElement element : account.getAsJsonArray("memberList")) {
            JsonObject member = element.getAsJsonObject();
            if (memberId != null && !memberId.isEmpty() ? member.get("memberId").getAsString().equals(memberId)
                    : member.get("hashValue").getAsString().equals(hashValue)) {
                return member;
            }
        }
        return null;
    }

    private JsonArray benefitsOf(JsonObject member) {
        JsonArray benefits = data.getAsJsonObject("benefits").getAsJsonArray(member.get("memberId").getAsString());
        return benefits == null ? new JsonArray() : benefits;
    }

    /** The member's policy periods, latest first (as the data file lists them). */
    private JsonArray periods(JsonObject member) {
        List<String> periods = new ArrayList<>();
        for (JsonElement benefit : benefitsOf(member)) {
            String period = benefit.getAsJsonObject().get("policyPeriod").getAsString();
            if (!periods.contains(period)) {
                periods.add(period);
            }
        }
        JsonArray answer = new JsonArray();
        periods.forEach(answer::add);
        return answer;
    }

    private Reply glance(JsonObject member) {
        JsonArray glance = data.getAsJsonObject("glance").getAsJsonArray(member.get("memberId").getAsString());
        JsonObject answer = StandInServer.ok();
        answer.add("benefitGlanceList", glance == null ? new JsonArray() : glance);
        answer.add("policyPeriodList", periods(member));
        return Reply.json(answer);
    }

    /** The benefits of the asked period (the latest when none is asked), each with its balance. */
    private Reply benefits(JsonObject account, JsonObject member, String period) {
        JsonArray periods = periods(member);
        String selected = period != null && !period.isEmpty() ? period : periods.size() > 0 ? periods.get(0).getAsString() : "";
        JsonArray list = new JsonArray();
        for (JsonElement element : benefitsOf(member)) {
            JsonObject benefit = element.getAsJsonObject();
            if (benefit.get("policyPeriod").getAsString().equals(selected)) {
                JsonObject item = benefit.deepCopy();
                item.addProperty("budgetBalance", benefit.get("budgetAllocated").getAsDouble() - benefit.get("budgetUtilised").getAsDouble());
                list.add(item);
            }
        }
        JsonObject answer = StandInServer.ok();
        answer.add("memberList", account.get("memberList"));
        answer.add("benefitList", list);
        answer.add("policyPeriodList", periods);
        answer.addProperty("selectedPolicyPeriod", selected);
        return Reply.json(answer);
    }

    private Reply documents(String type) {
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("documents")) {
            JsonObject document = element.getAsJsonObject();
            if (document.get("type").getAsString().equals(type)) {
                JsonObject item = new JsonObject();
                item.add("documentId", document.get("documentId"));
                item.add("name", document.get("name"));
                list.add(item);
            }
        }
        JsonObject answer = StandInServer.ok();
        answer.add("documentList", list);
        return Reply.json(answer);
    }

    /** The document's file. */
    private Reply download(String documentId) {
        for (JsonElement element : data.getAsJsonArray("documents")) {
            JsonObject document = element.getAsJsonObject();
            if (document.get("documentId").getAsString().equals(documentId)) {
                String fileName = document.get("name").getAsString() + ".pdf";
                try (InputStream in = Benefits.class.getResourceAsStream(document.get("file").getAsString())) {
                    return Reply.file("application/pdf", in.readAllBytes(), fileName);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        return Reply.json(404, StandInServer.error("mobile.error.param"));
    }
}
