/*
 * Maps a JSON object with the keys forceUpdate, minVersion and url to a bean through Gson
 * annotations; toString shows all three values.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MobileApp {

    /**
     * This is a boxed Boolean, so it stays null when the key is absent from the JSON, and callers
     * that unbox it to boolean must handle that case.
     */
    @SerializedName("forceUpdate")
    @Expose
    private Boolean forceUpdate;
    @SerializedName("minVersion")
    @Expose
    private String minVersion;
    @SerializedName("url")
    @Expose
    private String url;

    public Boolean getForceUpdate() {
        return forceUpdate;
    }

    public String getMinVersion() {
        return minVersion;
    }

    public String getUrl() {
        return url;
    }

    public void setForceUpdate(Boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setMinVersion(String minVersion) {
        this.minVersion = minVersion;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "MobileApp{" +
                "forceUpdate=" + forceUpdate +
                ", minVersion=" + minVersion +
                ", url='" + url + '\'' +
                '}';
    }
}
