package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

/**
 * One origin-to-destination pair of a distance lookup: its status, the distance (text and metres)
 * and the travel time (text and seconds).
 */
public class ElementsItem {

    @SerializedName("status")
    private String status;

    @SerializedName("distance")
    private Measure distance;

    @SerializedName("duration")
    private Measure duration;

    public String getStatus() {
        return status;
    }

    public Measure getDistance() {
        return distance;
    }

    public Measure getDuration() {
        return duration;
    }

    /** A measure as shown ("1.2 km", "15 mins") and its value in metres or seconds. */
    public static class Measure {
        @SerializedName("text")
        private String text;

        @SerializedName("value")
        private long value;

        public String getText() {
            return text;
        }

        public long getValue() {
            return value;
        }
    }
}
