package com.cyvevia.aon.ui.Model;

import f.d.g.x.c_2;

/**
 * One leave entry with an English and a Chinese label; the id is a string, so compare it with
 * equals, not ==.
 */
public class MedicalLeaveListItem {
    @c_2("leaveCH")
    private String leaveCH;
    @c_2("leaveEN")
    private String leaveEN;
    @c_2("id")
    private String id;

    public MedicalLeaveListItem() {
    }

    public String getLeaveCH() {
        return leaveCH;
    }

    public String getLeaveEN() {
        return leaveEN;
    }

    public String getId() {
        return id;
    }

    public void setLeaveCH(String leaveCH) {
        this.leaveCH = leaveCH;
    }

    public void setLeaveEN(String leaveEN) {
        this.leaveEN = leaveEN;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return
                "MedicalLeaveListItem{" +
                        "leaveCH = '" + leaveCH + '\'' +
                        ",leaveEN = '" + leaveEN + '\'' +
                        ",id = '" + id + '\'' +
                        "}";
    }
}
