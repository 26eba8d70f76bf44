package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Place autocomplete results in the layout of the autocomplete JSON: a "predictions" list whose
 * entries carry the description shown, an id and the place id that is fetched when one is picked.
 */
public class PlacesResponse {

    @SerializedName("predictions")
    private ArrayList<PredictionsResponse> predictions;

    public ArrayList<PredictionsResponse> getPredictions() {
        return predictions;
    }

    /**
     * One autocomplete prediction.
     */
    public static class PredictionsResponse {

        @SerializedName("description")
        private String description;

        @SerializedName("id")
        private String id;

        @SerializedName("place_id")
        private String placeId;

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public String getPlaceId() {
            return placeId;
        }

        @Override
        public String toString(){
            return
                    "PredictionsResponse{" +
                            "description = '" + description + '\'' +
                            ",id = '" + id + '\'' +
                            ",place_id = '" + placeId + '\'' +
                            "}";
        }
    }
}
