package com.cyvevia.aon.ui.Model;

/**
 * One country of a clinic filter item, built from the single entry of its country map: the key is
 * the country code and the value the country name.
 */
public class ClinicFilterCountry {

    private String countryCode;

    private String countryName;

    /**
     * Both values come from the single entry of the country map: the key is the code, the value
     * the name.
     */
    public ClinicFilterCountry(String countryCode, String countryName) {
        this.countryCode = countryCode;
        this.countryName = countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    /**
     * Only the code can be changed; the name stays as built.
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public String toString(){
        return
                "ClinicFilterCountry{" +
                        "countryCode = '" + countryCode + '\'' +
                        ",countryName = '" + countryName + '\'' +
                        "}";
    }
}
