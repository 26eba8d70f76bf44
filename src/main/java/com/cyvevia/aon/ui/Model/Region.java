package com.cyvevia.aon.ui.Model;

import f.d.g.x.c_2;

import java.util.List;

/**
 * Region option group; clinicRegion holds the regions under the optgroup label.
 */
public class Region
{
  @c_2("clinicRegion")
  private List<ClinicRegionItem> clinicRegion;
  @c_2("opt")
  private String opt;
  @c_2("optgroup")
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
    return "Region{opt = '" + this.opt + '\'' + ',' + "optgroup = '" + this.optgroup + '\'' + ',' + "clinicRegion = '" + this.clinicRegion + '\'' + '}';
  }
}
