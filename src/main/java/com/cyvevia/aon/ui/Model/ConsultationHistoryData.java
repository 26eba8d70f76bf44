/*
 * Describes one page of consultation history: records holds the ConsultationHistoryItem entries,
 * while current, size, total and hasNext are paging values taken as received. Nothing here
 * recomputes hasNext or checks that the records list agrees with size or total.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConsultationHistoryData {
    @SerializedName("current")
    @Expose
    private Integer current;
    @SerializedName("hasNext")
    @Expose
    private Boolean hasNext;
    @SerializedName("records")
    @Expose
    private List<ConsultationHistoryItem> records = null;
    @SerializedName("size")
    @Expose
    private Integer size;
    @SerializedName("total")
    @Expose
    private Integer total;


    /**
     * Integer and Boolean are boxed, so missing values stay null; using getHasNext directly in a
     * condition throws NullPointerException when it is null.
     */
    public ConsultationHistoryData(Integer current, Boolean hasNext, List<ConsultationHistoryItem> records, Integer size, Integer total) {
        this.current = current;
        this.hasNext = hasNext;
        this.records = records;
        this.size = size;
        this.total = total;
    }

    public Integer getCurrent() {
        return current;
    }

    public Boolean getHasNext() {
        return hasNext;
    }

    public List<ConsultationHistoryItem> getRecords() {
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
    public void setRecords(List<ConsultationHistoryItem> records) {
        this.records = records;
    }


    public void setSize(Integer size) {
        this.size = size;
    }
    public void setTotal(Integer total) {
        this.total = total;
    }





}
