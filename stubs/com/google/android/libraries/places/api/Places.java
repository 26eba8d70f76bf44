package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the Google Places SDK's entry point (Places needs Google's servers and a key):
 * initialize() once, then createClient() gives a client that answers autocomplete and place
 * look-ups from the small list of places in places.json beside this file. A prediction is a place
 * whose name and address hold every word typed (ignoring case), in the request's country if it
 * names one; fetchPlace() finds a place by its id.
 */
public final class Places {

    private static String apiKey;

    private Places() {
    }

    /**
     * Only the key is kept, and it is used only for the initialized check in createClient; the
     * context argument is ignored.
     */
    public static void initialize(Context context, String key) {
        apiKey = key;
    }

    public static PlacesClient createClient(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new Client();
    }

    /**
     * Answers every request from places.json, read once when the client is made, and never from
     * Google's servers as the SDK does.
     */
    private static final class Client implements PlacesClient {
        private final JSONArray places = load();

        @Override
        public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
            String[] words = request.getQuery().toLowerCase(Locale.ROOT).trim().split("\\s+");
            List<AutocompletePrediction> found = new ArrayList<>();
            for (int i = 0; i < places.length(); i++) {
                JSONObject place = places.optJSONObject(i);
                String text = (place.optString("name") + ", " + place.optString("address")).toLowerCase(Locale.ROOT);
                boolean matches = request.getCountry() == null || request.getCountry().equalsIgnoreCase(place.optString("country"));
                for (String word : words) {
                    matches &= text.contains(word);
                }
                if (matches) {
                    found.add(new AutocompletePrediction(place.optString("id"), place.optString("name") + ", " + place.optString("address")));
                }
            }
            // The task is returned already complete, unlike the SDK's, which completes later once
            // Google's servers answer.
            return Tasks.forResult(new FindAutocompletePredictionsResponse(found));
        }

        @Override
        public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
            for (int i = 0; i < places.length(); i++) {
                JSONObject place = places.optJSONObject(i);
                if (place.optString("id").equals(request.getPlaceId())) {
                    List<Place.Field> fields = request.getPlaceFields();
                    return Tasks.forResult(new FetchPlaceResponse(new Place(
                            fields.contains(Place.Field.ID) ? place.optString("id") : null,
                            fields.contains(Place.Field.NAME) ? place.optString("name") : null,
                            fields.contains(Place.Field.LAT_LNG) ? new LatLng(place.optDouble("lat"), place.optDouble("lng")) : null)));
                }
            }
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "NOT_FOUND: " + request.getPlaceId())));
        }

        private static JSONArray load() {
            try (InputStream in = Places.class.getResourceAsStream("places.json")) {
                return new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
