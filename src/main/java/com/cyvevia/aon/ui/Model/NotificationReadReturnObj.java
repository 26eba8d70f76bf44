/*
 * Models a JSON reply with a list of keys and an updated count, both filled by Gson. updated is a
 * primitive int and reads 0 when its key is missing, while keys stays null.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationReadReturnObj {

    @SerializedName("keys")
    private List<String> keys;
    @SerializedName("updated")
    private int updated;

    public List<String> getKeys() {
        return keys;
    }

    public int getUpdated() {
        return updated;
    }

    public void setKeys(List<String> keys) {
        this.keys = keys;
    }

    public void setUpdated(int updated) {
        this.updated = updated;
    }

    @Override
    public String toString() {
        return "NotificationReadReturnObj{" +
                "keys=" + keys +
                ", updated=" + updated +
                '}';
    }
}
