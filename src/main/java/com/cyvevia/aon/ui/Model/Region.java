/*
 * Binds an option value, an optgroup label and a list of ClinicRegionItem entries by JSON key. All
 * three are independent fields, with no check that the list matches the labels.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Region
{
  /**
   * Stays null when the key is absent; an empty JSON array gives an empty list.
   */
  @SerializedName("clinicRegion")
  private List<ClinicRegionItem> clinicRegion;
  @SerializedName("opt")
  private String opt;
  @SerializedName("optgroup")
  private String optgroup;

  public List<ClinicRegionItem> getClinicRegion()
  {
    return this.clinicRegion;
  }

  public String getOpt()
  {
    return this.opt;
  }

  public String getOptgroup()
  {
    return this.optgroup;
  }

  public void setClinicRegion(List<ClinicRegionItem> clinicRegion)
  {
    this.clinicRegion = clinicRegion;
  }

  public void setOpt(String opt)
  {
    this.opt = opt;
  }

  public void setOptgroup(String optgroup)
  {
    this.optgroup = optgroup;
  }

  public String toString()
  {
    // Prints opt, optgroup, then the list, whose items use their own toString.
    return "Region{opt = '" + this.opt + '\'' + ',' + "optgroup = '" + this.optgroup + '\'' + ',' + "clinicRegion = '" + this.clinicRegion + '\'' + '}';
  }
}
