package com.cyvevia.aon.ui.Model;

import f.d.g.x.a;
import f.d.g.x.c_2;

import java.util.List;

/**
 * One page of doctor records plus paging counters. It has no constructor, so every field is null
 * until set.
 */
public class TeleDoctorsData
{
    /**
     * Starts as null, not as an empty list. Callers must null-check before iterating.
     */
    @a
    @c_2("records")
    private List<TeleDoctorsRecord> records = null;

    /**
     * The paging values are boxed Integers and hasNext is a boxed Boolean. Each can be null, and
     * unboxing a null one throws.
     */
    @a
    @c_2("size")
    private Integer size;

    @a
    @c_2("current")
    private Integer current;

    @a
    @c_2("total")
    private Integer total;

    @a
    @c_2("hasNext")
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
