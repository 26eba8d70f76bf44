/*
 * Groups Notification objects from a JSON object into two lists, under the keys new and
 * historical, which Gson maps to newList and historicalList.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationReturnObj {

    @SerializedName("new")
    private List<Notification> newList;
    @SerializedName("historical")
    private List<Notification> historicalList;

    public List<Notification> getHistoricalList() {
        return historicalList;
    }

    public List<Notification> getNewList() {
        return newList;
    }

    public void setHistoricalList(List<Notification> historicalList) {
        this.historicalList = historicalList;
    }

    public void setNewList(List<Notification> newList) {
        this.newList = newList;
    }

    @Override
    public String toString() {
        return "NotificationReturnObj{" +
                "newList=" + newList +
                ", historicalList=" + historicalList +
                '}';
    }
}
