package com.cyvevia.aon.ui.Model;

/**
 * One provider region of a clinic filter item, built from one map entry: the key is the region
 * code that the search sends and the value the region name that the filter shows.
 */
public class ClinicFilterRegion {

    private String regionCode;

    private String regionName;

    /**
     * Key and value of one region map entry. The code is what the search sends; the name is only
     * shown.
     */
    public ClinicFilterRegion(String regionCode, String regionName) {
        this.regionCode = regionCode;
        this.regionName = regionName;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getRegionName() {
        return regionName;
    }

    @Override
    public String toString(){
        return
                "ClinicFilterRegion{" +
                        "regionCode = '" + regionCode + '\'' +
                        ",regionName = '" + regionName + '\'' +
                        "}";
    }
}
