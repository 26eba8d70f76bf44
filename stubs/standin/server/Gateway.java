package standin.server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the card payment gateway (Mastercard Payment Gateway Services, REST API 56): a
 * checkout session for an order (POST .../merchant/{m}/session) and the order's retrieval
 * (GET .../merchant/{m}/order/{id}). The member's paying on the gateway's own page is not played
 * here: an order stays unpaid (the gateway knows no such order yet) unless a test's own call pays
 * it (pay), which captures the session's amount on a test card.
 */
public final class Gateway implements Area {

    private static final Pattern SESSION = Pattern.compile("/api/rest/version/56/merchant/([^/]+)/session");
    private static final Pattern ORDER = Pattern.compile("/api/rest/version/56/merchant/([^/]+)/order/([^/]+)");
    private static Gateway current;

    /** The orders of the sessions, by order id: amount, currency, and whether it was paid. */
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private String lastOrder;

    public Gateway() {
        current = this;
    }

    public static Gateway current() {
        return current;
    }

    /** The order of the last checkout session, or null. */
    public synchronized String lastOrder() {
        return lastOrder;
    }

    /** The member pays the order on the gateway's page: its amount is captured. */
    public synchronized void pay(String orderId) {
        orders.get(orderId).addProperty("paid", true);
    }

    /** Whether the order was paid with (at least) the amount. */
    public synchronized boolean captured(String orderId, double amount) {
        JsonObject order = orders.get(orderId);
        return order != null && order.has("paid") && order.get("amount").getAsDouble() + 0.005 >= amount;
    }

    @Override
    public synchronized Reply answer(Request request) {
        Matcher session = SESSION.matcher(request.path);
        // No merchant credentials are checked, so any request to these paths is answered. The real
        // gateway refuses a request without valid merchant authentication.
        if (session.matches() && request.method.equals("POST")) {
            JsonObject order = request.json().getAsJsonObject().getAsJsonObject("order");
            if (order == null || !order.has("id") || !order.has("amount")) {
                return Reply.json(400, error("order.id and order.amount are required"));
            }
            String id = order.get("id").getAsString();
            JsonObject kept = new JsonObject();
            kept.add("amount", order.get("amount"));
            kept.add("currency", order.get("currency"));
            orders.put(id, kept);
            lastOrder = id;
            JsonObject created = new JsonObject();
            created.addProperty("id", "SESSION" + (1000 + orders.size()));
            created.addProperty("updateStatus", "SUCCESS");
            created.addProperty("version", "1");
            JsonObject answer = new JsonObject();
            answer.addProperty("merchant", session.group(1));
            answer.addProperty("result", "SUCCESS");
            answer.add("session", created);
            answer.addProperty("successIndicator", Integer.toHexString(id.hashCode()));
            return Reply.json(answer);
        }
        Matcher order = ORDER.matcher(request.path);
        if (order.matches()) {
            JsonObject kept = orders.get(order.group(2));
            if (kept == null || !kept.has("paid")) {
                return Reply.json(400, error("Unable to find order " + order.group(2)));
            }
            JsonObject card = new JsonObject();
            card.addProperty("brand", "MASTERCARD");
            card.addProperty("number", "512345xxxxxx0008");
            card.addProperty("fundingMethod", "CREDIT");
            JsonObject provided = new JsonObject();
            provided.add("card", card);
            JsonObject funds = new JsonObject();
            funds.add("provided", provided);
            funds.addProperty("type", "CARD");
            JsonObject answer = new JsonObject();
            answer.addProperty("id", order.group(2));
            answer.addProperty("merchant", order.group(1));
            answer.add("amount", kept.get("amount"));
            answer.add("currency", kept.get("currency"));
            answer.addProperty("result", "SUCCESS");
            answer.addProperty("status", "CAPTURED");
            answer.add("totalAuthorizedAmount", kept.get("amount"));
            answer.add("totalCapturedAmount", kept.get("amount"));
            answer.addProperty("totalRefundedAmount", 0);
            answer.add("sourceOfFunds", funds);
            return Reply.json(answer);
        }
        return null;
    }

    private static JsonObject error(String explanation) {
        JsonObject cause = new JsonObject();
        cause.addProperty("cause", "INVALID_REQUEST");
        cause.addProperty("explanation", explanation);
        JsonObject answer = new JsonObject();
        answer.addProperty("result", "ERROR");
        answer.add("error", cause);
        return answer;
    }
}
