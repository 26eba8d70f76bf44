package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The notification servers' part of the stand-in, from notifications.json: the news broadcasts
 * of the companies posted ({"companyIds":[..]}), a member's own notifications
 * (GET /api/notifications/{member_id}/all), each as "new" (unread) and "historical" (read), and
 * marking one read (POST .../broadcasts/{id}/read or .../{id}/read), which later lists show.
 */
public final class Notifications implements Area {

    private static final Pattern MEMBER_LIST = Pattern.compile(".*/api/notifications/([^/]+)/all");
    private static final Pattern READ = Pattern.compile(".*/api/notifications/(broadcasts/)?([^/]+)/read");

    private final JsonObject data = StandInServer.load("notifications.json");

    @Override
    public Reply answer(Request request) {
        Matcher read = READ.matcher(request.path);
        if (request.method.equals("POST") && read.matches()) {
            return markRead(data.getAsJsonArray(read.group(1) != null ? "broadcasts" : "memberNotifications"), read.group(2));
        }
        if (request.method.equals("POST") && request.path.endsWith("/api/notifications/broadcasts")) {
            JsonArray companies = request.json().getAsJsonObject().getAsJsonArray("companyIds");
            return Reply.json(split(data.getAsJsonArray("broadcasts"), "company_id", companies));
        }
        Matcher member = MEMBER_LIST.matcher(request.path);
        if (request.method.equals("GET") && member.matches()) {
            JsonArray ids = new JsonArray();
            ids.add(member.group(1));
            return Reply.json(split(data.getAsJsonArray("memberNotifications"), "member_id", ids));
        }
        return null;
    }

    /** The notifications whose field is one of the values: unread ones as "new", read ones as "historical". */
    private static JsonObject split(JsonArray notifications, String field, JsonArray values) {
        JsonArray fresh = new JsonArray();
        JsonArray earlier = new JsonArray();
        for (JsonElement element : notifications) {
            JsonObject notification = element.getAsJsonObject();
            if (values.contains(notification.get(field))) {
                (notification.get("read_at").isJsonNull() ? fresh : earlier).add(notification);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("new", fresh);
        answer.add("historical", earlier);
        return answer;
    }

    private static Reply markRead(JsonArray notifications, String id) {
        JsonObject answer = new JsonObject();
        JsonArray keys = new JsonArray();
        for (JsonElement element : notifications) {
            JsonObject notification = element.getAsJsonObject();
            if (notification.get("id").getAsString().equals(id)) {
                if (notification.get("read_at").isJsonNull()) {
                    notification.addProperty("read_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
                }
                keys.add(id);
            }
        }
        answer.add("keys", keys);
        answer.addProperty("updated", keys.size());
        return Reply.json(keys.size() == 0 ? 404 : 200, answer);
    }
}
