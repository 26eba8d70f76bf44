/*
 * Holds one page of doctor records, as Gson fills them, together with the counters size, current,
 * total and hasNext. The values are stored as received, and nothing checks that the counters agree
 * with the list or with each other.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeleDoctorsData
{
    /**
     * Stays null if the reply has no records key. Callers must check for null before iterating,
     * not only for an empty list.
     */
    @Expose
    @SerializedName("records")
    private List<TeleDoctorsRecord> records = null;

    /**
     * These Integer and Boolean wrappers stay null when their keys are absent, and unboxing a null
     * one throws.
     */
    @Expose
    @SerializedName("size")
    private Integer size;

    @Expose
    @SerializedName("current")
    private Integer current;

    @Expose
    @SerializedName("total")
    private Integer total;

    @Expose
    @SerializedName("hasNext")
    private Boolean hasNext;

    public Integer getCurrent() {
        return current;
    }

    public Boolean getHasNext() {
        return hasNext;
    }

    public List<TeleDoctorsRecord> getRecords() {
        return records;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getTotal() {
        return total;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public void setHasNext(Boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setRecords(List<TeleDoctorsRecord> records) {
        this.records = records;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
