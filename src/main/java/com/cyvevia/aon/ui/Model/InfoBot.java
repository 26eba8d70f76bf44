/*
 * Bundles eight values that are sent or received as JSON under short c_ keys. The field names
 * differ from those keys; for example mid maps to c_id and companyId maps to c_cid. The
 * all-argument constructor is the only one, so code that builds an instance must pass every value
 * in parameter order. The setters can change any field afterwards.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InfoBot {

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



    /**
     * Expose only matters when Gson is built with excludeFieldsWithoutExposeAnnotation. All eight
     * fields carry it, so such a Gson still reads and writes every field.
     */
    @SerializedName("c_id")
    @Expose
    private String mid;

    @SerializedName("c_hash")
    @Expose
    private String hashValue;

    @SerializedName("c_name")
    @Expose
    private String memberName;
    /**
     * Both access values are boxed Integer and can be null when unset. Unboxing a null one into an
     * int would throw a NullPointerException.
     */
    @SerializedName("c_bf")
    @Expose
    private Integer accessBenefit;
    @SerializedName ("c_cl")
    @Expose
    private Integer accessVisit;
    @SerializedName("c_cid")
    @Expose
    private String companyId;


    @SerializedName("c_la")
    @Expose
    private String la ;
    @SerializedName("c_lg")
    @Expose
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
