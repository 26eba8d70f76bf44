package standin.server;

import com.google.gson.JsonObject;

/**
 * The contact-us part of the stand-in server, from contact.json: m_contactUs answers the hotline
 * and e-mail address of the member's company ({hashValue}), or the default ones.
 */
public final class Contact implements Area {

    private final StandInServer server;
    private final JsonObject data = StandInServer.load("contact.json");

    public Contact(StandInServer server) {
        this.server = server;
    }

    @Override
    public Reply answer(Request request) {
        if (!request.endpoint.equals("m_contactUs")) {
            return null;
        }
        JsonObject member = server.member(String.valueOf(request.pair("hashValue")));
        if (!server.signedIn(request.pair("idn")) || member == null) {
            return Reply.json(StandInServer.error("member.error.session.unactive"));
        }
        JsonObject companies = data.getAsJsonObject("companies");
        String company = member.get("companyCode").getAsString();
        JsonObject contact = companies.has(company) ? companies.getAsJsonObject(company) : data.getAsJsonObject("default");
        JsonObject answer = StandInServer.ok();
        answer.add("hotlineNo", contact.get("hotlineNo"));
        answer.add("emailAddr", contact.get("emailAddr"));
        return Reply.json(answer);
    }
}
