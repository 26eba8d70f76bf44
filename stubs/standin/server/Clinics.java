package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The clinic screens' part of the stand-in server, from clinics.json: m_listProvider (the
 * providers of a type, name, address, specialty, country and region; with {nearby=km} only
 * those within that distance of {lat,lng}, nearest first; each with its distance from there),
 * m_listClinicFilter (each country with its regions and specialties, named in the asked
 * language) and m_distanceMatrix (straight-line distance and travel time by the mode asked).
 */
public final class Clinics implements Area {

    private static final double WALKING_KMH = 5;
    private static final double DRIVING_KMH = 30;

    private final StandInServer server;
    private final JsonObject data = StandInServer.load("clinics.json");

    public Clinics(StandInServer server) {
        this.server = server;
    }

    @Override
    public Reply answer(Request request) {
        switch (request.endpoint) {
            case "m_listProvider":
            case "m_listClinicFilter":
            case "m_distanceMatrix":
                if (!server.signedIn(request.pair("idn"))) {
                    return Reply.json(StandInServer.error("member.error.session.unactive"));
                }
                return Reply.json(request.endpoint.equals("m_listProvider") ? providers(request)
                        : request.endpoint.equals("m_listClinicFilter") ? filters(request) : distance(request));
            default:
                return null;
        }
    }

    private JsonObject providers(Request request) {
        double lat = number(request.pair("lat"));
        double lng = number(request.pair("lng"));
        String nearby = request.pair("nearby");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("providers")) {
            JsonObject provider = element.getAsJsonObject();
            double distance = km(lat, lng, provider.get("providerLat").getAsDouble(), provider.get("providerLng").getAsDouble());
            if (matches(provider, "typeCode", request.pair("type"), true)
                    && matches(provider, "providerName", request.pair("name"), false)
                    && matches(provider, "providerAddr", request.pair("addr"), false)
                    && matches(provider, "specialty", request.pair("specialty"), true)
                    && matches(provider, "cntryId", request.pair("cntryId"), true)
                    && matches(provider, "regionCode", request.pair("region"), true)
                    && (nearby == null || distance <= number(nearby))) {
                JsonObject answer = provider.deepCopy();
                answer.addProperty("providerDst", Math.round(distance * 100) / 100.0);
                answer.addProperty("providerRegion", regionName(provider.get("regionCode").getAsString()));
                found.add(answer);
            }
        }
        if (nearby != null) {
            found.sort(Comparator.comparingDouble(provider -> provider.get("providerDst").getAsDouble()));
        }
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        JsonObject answer = StandInServer.ok();
        answer.add("providerList", list);
        return answer;
    }

    /** An empty or absent value filters nothing; text matches by containing, codes exactly. */
    private static boolean matches(JsonObject provider, String field, String value, boolean exact) {
        if (value == null || value.trim().isEmpty()) {
            return true;
        }
        String held = provider.get(field).getAsString().toLowerCase(Locale.ROOT);
        return exact ? held.equals(value.trim().toLowerCase(Locale.ROOT)) : held.contains(value.trim().toLowerCase(Locale.ROOT));
    }

    private String regionName(String code) {
        for (JsonElement filter : data.getAsJsonArray("filters")) {
            for (JsonElement region : filter.getAsJsonObject().getAsJsonArray("regions")) {
                if (region.getAsJsonObject().get("code").getAsString().equals(code)) {
                    return region.getAsJsonObject().get("en").getAsString();
                }
            }
        }
        return code;
    }

    private JsonObject filters(Request request) {
        String language = "zh_cn".equals(request.pair("language")) ? "cn" : "en";
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("filters")) {
            JsonObject filter = element.getAsJsonObject();
            JsonObject country = new JsonObject();
            country.add(filter.getAsJsonObject("country").get("code").getAsString(), filter.getAsJsonObject("country").get(language));
            JsonObject item = new JsonObject();
            item.add("country", country);
            item.add("providerRegionSet", named(filter.getAsJsonArray("regions"), language));
            item.add("specialtySet", named(filter.getAsJsonArray("specialties"), language));
            list.add(item);
        }
        JsonObject answer = StandInServer.ok();
        answer.add("clinicFilterList", list);
        return answer;
    }

    /** Each entry as a one-pair map of its code to its name in the language. */
    private static JsonArray named(JsonArray entries, String language) {
        JsonArray out = new JsonArray();
        for (JsonElement element : entries) {
            JsonObject pair = new JsonObject();
            pair.add(element.getAsJsonObject().get("code").getAsString(), element.getAsJsonObject().get(language));
            out.add(pair);
        }
        return out;
    }

    private JsonObject distance(Request request) {
        String[] from = String.valueOf(request.pair("origins")).split(",");
        String[] to = String.valueOf(request.pair("destinations")).split(",");
        JsonObject element = new JsonObject();
        if (from.length != 2 || to.length != 2) {
            element.addProperty("status", "NOT_FOUND");
        } else {
            // Distance here is great-circle, and time comes from a fixed speed per mode. The
            // Distance Matrix service this answer is shaped like measures along roads and routes.
            // Only one "lat,lng" origin and one destination are read, so the answer always has one
            // row with one element. Input in any other form gives NOT_FOUND.
            double km = km(number(from[0]), number(from[1]), number(to[0]), number(to[1]));
            long minutes = Math.max(1, Math.round(km / ("walking".equals(request.pair("mode")) ? WALKING_KMH : DRIVING_KMH) * 60));
            element.addProperty("status", "OK");
            element.add("distance", measure(String.format(Locale.US, "%.1f km", km), Math.round(km * 1000)));
            element.add("duration", measure(minutes + (minutes == 1 ? " min" : " mins"), minutes * 60));
        }
        JsonArray elements = new JsonArray();
        elements.add(element);
        JsonObject row = new JsonObject();
        row.add("elements", elements);
        JsonArray rows = new JsonArray();
        rows.add(row);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "OK");
        answer.add("rows", rows);
        return answer;
    }

    private static JsonObject measure(String text, long value) {
        JsonObject measure = new JsonObject();
        measure.addProperty("text", text);
        measure.addProperty("value", value);
        return measure;
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Great-circle distance in km. */
    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
