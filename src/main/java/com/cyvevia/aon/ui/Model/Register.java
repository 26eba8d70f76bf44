/*
 * Maps a JSON object of twelve keys onto fields. Ten are plain strings. Gender and race are nested
 * objects read with their own classes. Nationality is a list of NationalityItem entries. Gson
 * fills each field by its exact key, and nothing is validated or defaulted, so any absent key
 * leaves its field null.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Register
{
  @SerializedName("allergy")
  private String allergy;
  @SerializedName("email")
  private String email;
  /**
   * Decoded with the Gender class's own field mapping; a null means the "gender" key was missing.
   */
  @SerializedName("gender")
  private Gender gender;
  @SerializedName("illness")
  private String illness;
  @SerializedName("mobile")
  private String mobile;
  /**
   * The list is taken as Gson builds it: no copy is made, and a setter call replaces it wholesale.
   */
  @SerializedName("nationality")
  private List<NationalityItem> nationality;
  @SerializedName("nationalityTitle")
  private String nationalityTitle;
  /**
   * Decoded as a Race, so it carries an optgroup and its own list of RaceListItem entries.
   */
  @SerializedName("race")
  private Race race;
  /**
   * The JSON key is the all-lowercase "racetitle", unlike "nationalityTitle". A response using
   * "raceTitle" would leave this field null, because key matching is case-sensitive.
   */
  @SerializedName("racetitle")
  private String racetitle;
  @SerializedName("register")
  private String register;
  /**
   * "register" and "registerBtn" are separate keys with separate fields; one does not fill the
   * other.
   */
  @SerializedName("registerBtn")
  private String registerBtn;
  @SerializedName("title")
  private String title;

  public String getAllergy()
  {
    return this.allergy;
  }

  public String getEmail()
  {
    return this.email;
  }

  public Gender getGender()
  {
    return this.gender;
  }

  public String getIllness()
  {
    return this.illness;
  }

  public String getMobile()
  {
    return this.mobile;
  }

  public List<NationalityItem> getNationality()
  {
    return this.nationality;
  }

  public String getNationalityTitle()
  {
    return this.nationalityTitle;
  }

  public Race getRace()
  {
    return this.race;
  }

  public String getRacetitle()
  {
    return this.racetitle;
  }

  public String getRegister()
  {
    return this.register;
  }

  public String getRegisterBtn()
  {
    return this.registerBtn;
  }

  public String getTitle()
  {
    return this.title;
  }

  public void setAllergy(String allergy)
  {
    this.allergy = allergy;
  }

  public void setEmail(String email)
  {
    this.email = email;
  }

  public void setGender(Gender gender)
  {
    this.gender = gender;
  }

  public void setIllness(String illness)
  {
    this.illness = illness;
  }

  public void setMobile(String mobile)
  {
    this.mobile = mobile;
  }

  public void setNationality(List<NationalityItem> nationality)
  {
    this.nationality = nationality;
  }

  public void setNationalityTitle(String nationalityTitle)
  {
    this.nationalityTitle = nationalityTitle;
  }

  public void setRace(Race race)
  {
    this.race = race;
  }

  public void setRacetitle(String racetitle)
  {
    this.racetitle = racetitle;
  }

  public void setRegister(String register)
  {
    this.register = register;
  }

  public void setRegisterBtn(String registerBtn)
  {
    this.registerBtn = registerBtn;
  }

  public void setTitle(String title)
  {
    this.title = title;
  }

  public String toString()
  {
    // Prints the fields in a different order from their declaration. Nested objects and the list
    // appear through their own toString output.
    return "Register{registerBtn = '" + this.registerBtn + '\'' + ',' + "nationality = '" + this.nationality + '\'' + ',' + "race = '" + this.race + '\'' + ',' + "gender = '" + this.gender + '\'' + ',' + "racetitle = '" + this.racetitle + '\'' + ',' + "mobile = '" + this.mobile + '\'' + ',' + "allergy = '" + this.allergy + '\'' + ',' + "nationalityTitle = '" + this.nationalityTitle + '\'' + ',' + "title = '" + this.title + '\'' + ',' + "email = '" + this.email + '\'' + ',' + "illness = '" + this.illness + '\'' + ',' + "register = '" + this.register + '\'' + '}';
  }
}
