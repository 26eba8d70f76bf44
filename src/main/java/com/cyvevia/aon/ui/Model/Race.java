/*
 * Groups a list of RaceListItem entries under one optgroup label, both read by JSON key.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Race
{
  @SerializedName("optgroup")
  private String optgroup;
  @SerializedName("raceList")
  private List<RaceListItem> raceList;

  public String getOptgroup()
  {
    return this.optgroup;
  }

  public List<RaceListItem> getRaceList()
  {
    return this.raceList;
  }

  public void setOptgroup(String optgroup)
  {
    this.optgroup = optgroup;
  }

  public void setRaceList(List<RaceListItem> raceList)
  {
    this.raceList = raceList;
  }

  public String toString()
  {
    // Nests each item's own toString inside quotes, so the output shows every item's raceEN and
    // raceCH values.
    return "Race{optgroup = '" + this.optgroup + '\'' + ',' + "raceList = '" + this.raceList + '\'' + '}';
  }
}
