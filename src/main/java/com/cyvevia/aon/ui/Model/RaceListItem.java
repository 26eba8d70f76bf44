/*
 * Holds one entry as two strings read from the keys "raceCH" and "raceEN".
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class RaceListItem
{
  @SerializedName("raceCH")
  private String raceCH;
  @SerializedName("raceEN")
  private String raceEN;

  public String getRaceCH()
  {
    return this.raceCH;
  }

  public String getRaceEN()
  {
    return this.raceEN;
  }

  public void setRaceCH(String raceCH)
  {
    this.raceCH = raceCH;
  }

  public void setRaceEN(String raceEN)
  {
    this.raceEN = raceEN;
  }

  public String toString()
  {
    // Prints raceEN before raceCH, the reverse of the field order.
    return "RaceListItem{raceEN = '" + this.raceEN + '\'' + ',' + "raceCH = '" + this.raceCH + '\'' + '}';
  }
}
