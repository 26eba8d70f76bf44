package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The public holidays dataset (data.gov.sg's datastore_search): GET api/action/datastore_search
 * with resource_id answers the records of holidays.json when the id is its dataset's, and
 * success false for any other id.
 */
public final class Holidays implements Area {
    private static Holidays latest;

    private final JsonObject dataset = StandInServer.load("holidays.json");

    Holidays() {
        latest = this;
    }

    /** Adds a public holiday (a gazetted one, as the dataset gets them) to the running server's dataset. */
    public static void add(String date, String name) {
        synchronized (latest) {
            JsonArray records = latest.dataset.getAsJsonArray("records");
            JsonObject record = new JsonObject();
            record.addProperty("_id", records.size() + 1);
            record.addProperty("date", date);
            record.addProperty("day", java.time.LocalDate.parse(date).getDayOfWeek()
                    .getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH));
            record.addProperty("holiday", name);
            records.add(record);
        }
    }

    @Override
    public synchronized Reply answer(Request request) {
        if (!request.method.equals("GET") || !request.path.equals("/api/action/datastore_search")) {
            return null;
        }
        String resource = String.valueOf(request.params.get("resource_id"));
        JsonObject answer = new JsonObject();
        if (!resource.equals(dataset.get("resource_id").getAsString())) {
            JsonObject error = new JsonObject();
            error.addProperty("message", "Not found: Resource was not found.");
            answer.addProperty("success", false);
            answer.add("error", error);
            return Reply.json(404, answer);
        }
        JsonObject result = new JsonObject();
        result.addProperty("resource_id", resource);
        JsonArray records = dataset.getAsJsonArray("records");
        // Paging and search parameters (limit, offset, q) are ignored and every record is
        // returned. Datastore_search itself returns at most 100 records unless a limit is given.
        result.add("records", records.deepCopy());
        result.addProperty("total", records.size());
        answer.addProperty("success", true);
        answer.add("result", result);
        return Reply.json(answer);
    }
}
