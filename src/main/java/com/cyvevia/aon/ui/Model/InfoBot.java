package com.cyvevia.aon.ui.Model;

import f.d.g.x.a;
import f.d.g.x.c_2;

public class InfoBot {

    /**
     * Arguments go into the fields in order; la and lg are both Strings, as are mid and companyId,
     * so swapping two of them still compiles and silently stores wrong values.
     */
    public InfoBot(String mid, String hashValue, String memberName, Integer accessBenefit, Integer accessVisit, String companyId, String la, String lg) {
        this.mid = mid;
        this.hashValue = hashValue;
        this.memberName = memberName;
        this.accessBenefit = accessBenefit;
        this.accessVisit = accessVisit;
        this.companyId = companyId;
        this.la = la;
        this.lg = lg;
    }



    @c_2("c_id")
    @a
    private String mid;

    @c_2("c_hash")
    @a
    private String hashValue;

    @c_2("c_name")
    @a
    private String memberName;
    /**
     * Integer rather than int, so an absent key or a null argument stays null; unboxing it into an
     * int throws NullPointerException.
     */
    @c_2("c_bf")
    @a
    private Integer accessBenefit;
    @c_2 ("c_cl")
    @a
    private Integer accessVisit;
    @c_2("c_cid")
    @a
    private String companyId;


    @c_2("c_la")
    @a
    private String la ;
    @c_2("c_lg")
    @a
    private String lg;

    public Integer getAccessBenefit() {
        return accessBenefit;
    }

    public Integer getAccessVisit() {
        return accessVisit;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getHashValue() {
        return hashValue;
    }

    public String getLa() {
        return la;
    }

    public String getLg() {
        return lg;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMid() {
        return mid;
    }

    public void setAccessBenefit(Integer accessBenefit) {
        this.accessBenefit = accessBenefit;
    }

    public void setAccessVisit(Integer accessVisit) {
        this.accessVisit = accessVisit;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setHashValue(String hashValue) {
        this.hashValue = hashValue;
    }

    public void setLa(String la) {
        this.la = la;
    }

    public void setLg(String lg) {
        this.lg = lg;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

}
