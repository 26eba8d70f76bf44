package com.cyvevia.aon.ui.Model;

/**
 * One specialty of a clinic filter item, built from one map entry: the key is the specialty code
 * and the value the specialty name that the filter shows, sorts by and saves.
 */
public class ClinicFilterSpecialty {

    /**
     * No getter reads the code; only toString uses it. Filtering, sorting and saving go by the
     * name.
     */
    private String specialtyCode;

    private String specialtyName;

    public ClinicFilterSpecialty(String specialtyCode, String specialtyName) {
        this.specialtyCode = specialtyCode;
        this.specialtyName = specialtyName;
    }

    public String getSpecialtyName() {
        return specialtyName;
    }

    @Override
    public String toString(){
        return
                "ClinicFilterSpecialty{" +
                        "specialtyCode = '" + specialtyCode + '\'' +
                        ",specialtyName = '" + specialtyName + '\'' +
                        "}";
    }
}
