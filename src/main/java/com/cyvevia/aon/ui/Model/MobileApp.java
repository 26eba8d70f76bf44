package com.cyvevia.aon.ui.Model;

import f.d.g.x.a;
import f.d.g.x.c_2;

/**
 * Version gate data. forceUpdate is a boxed Boolean, so an absent key gives null rather than
 * false.
 */
public class MobileApp {

    @c_2("forceUpdate")
    @a
    private Boolean forceUpdate;
    @c_2("minVersion")
    @a
    private String minVersion;
    @c_2("url")
    @a
    private String url;

    /**
     * Auto-unboxing this into a boolean throws NullPointerException when the key was absent.
     */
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
