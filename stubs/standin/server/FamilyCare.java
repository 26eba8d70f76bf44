package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The family-care part of the stand-in server, from family.json: m_retrieveMemberSilverList (the
 * family members registered under the member of {hashValue}) and m_registerSilver, which keeps
 * the new family member for later lists; an NRIC that is registered already is refused
 * (member.error.unique, as an HTTP error, which is where the app reads it).
 */
public final class FamilyCare implements Area {

    private final StandInServer server;
    private final JsonObject data = StandInServer.load("family.json");

    public FamilyCare(StandInServer server) {
        this.server = server;
    }

    @Override
    public Reply answer(Request request) {
        if (!request.endpoint.equals("m_retrieveMemberSilverList") && !request.endpoint.equals("m_registerSilver")) {
            return null;
        }
        JsonObject member = server.member(String.valueOf(request.pair("hashValue")));
        if (!server.signedIn(request.pair("idn")) || member == null) {
            return Reply.json(StandInServer.error("member.error.session.unactive"));
        }
        JsonArray registered = data.getAsJsonArray("registered");
        if (request.endpoint.equals("m_retrieveMemberSilverList")) {
            JsonArray members = new JsonArray();
            for (JsonElement element : registered) {
                if (element.getAsJsonObject().get("parentHash").getAsString().equals(request.pair("hashValue"))) {
                    members.add(element);
                }
            }
            JsonObject answer = StandInServer.ok();
            answer.add("memberSilverList", members);
            return Reply.json(answer);
        }
        String nric = String.valueOf(request.pair("nric")).trim().toUpperCase();
        for (JsonElement element : registered) {
            if (element.getAsJsonObject().get("nric").getAsString().equalsIgnoreCase(nric)) {
                return Reply.json(400, StandInServer.error("member.error.unique"));
            }
        }
        JsonObject added = new JsonObject();
        added.addProperty("parentHash", request.pair("hashValue"));
        added.addProperty("memberId", String.valueOf(9100 + registered.size() + 1));
        added.add("parentId", member.get("memberId"));
        added.addProperty("name", request.pair("name"));
        added.addProperty("nric", nric);
        added.addProperty("birthDate", request.pair("birthDate"));
        added.addProperty("gender", request.pair("gender"));
        added.addProperty("chronicIll", request.pair("chronicIll"));
        added.addProperty("drugAllergy", request.pair("drugAllergy"));
        added.addProperty("phoneNo", request.pair("memberPhoneNo"));
        added.addProperty("emailAddr", request.pair("memberEmailAddr"));
        registered.add(added);
        return Reply.json(StandInServer.ok());
    }
}
