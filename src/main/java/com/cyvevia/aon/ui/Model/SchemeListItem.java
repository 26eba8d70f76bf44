/*
 * Describes one scheme entry read from JSON: claim type, name, id, type, effect and expiry date
 * strings, and two flag strings. It also holds a visit date and member name that have no explicit
 * key. Parcelable support writes all ten fields, and the Parcel constructor reads them back in the
 * same order. Adding a field means adding it to both writeToParcel and that constructor at the
 * same position. The CT_ constants give fixed claim-type strings for comparison with claimType.
 */
package com.cyvevia.aon.ui.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SchemeListItem
  implements Parcelable
{
  /**
   * Android uses this to rebuild items from a parcel and to size arrays of them.
   */
  public static final Parcelable.Creator<SchemeListItem> CREATOR = new Parcelable.Creator<SchemeListItem>()
  {
    public SchemeListItem createFromParcel(Parcel parcel)
    {
      return new SchemeListItem(parcel);
    }

    public SchemeListItem[] newArray(int size)
    {
      return new SchemeListItem[size];
    }
  };
  /**
   * Comparisons against claimType must match these strings exactly, case included.
   */
  public static final String CT_DENTAL = "Dental";
  public static final String CT_FLEX = "Flex";
  /**
   * The TCM claim type; comparisons depend on the value "TCM".
   */
  public static final String CT_TCM = "TCM";
  public static final String CT_INPATIENT = "Inpatient";
  public static final String CT_OUTPATIENT = "Outpatient";

  @SerializedName("claimType")
  private String claimType;
  @SerializedName("effectDateStr")
  private String effectDateStr;
  @SerializedName("diagnosable")
  private String diagnosable;
  @SerializedName("schemeType")
  private String schemeType;
  @SerializedName("schemeName")
  private String schemeName;
  /**
   * A primitive int, so a missing "schemeId" key leaves it at 0, which cannot be told apart from a
   * real id of 0.
   */
  @SerializedName("schemeId")
  private int schemeId;
  @SerializedName("expiryDateStr")
  private String expiryDateStr;
  @SerializedName("medCertable")
  private String medCertable;
  private String VisitDate;
  private String memberName;

  public SchemeListItem() {}

  /**
   * Sets only claimType and schemeName; every other field stays null and schemeId stays 0.
   */
  public SchemeListItem(String claimType, String schemeName)
  {
    this.claimType = claimType;
    this.schemeName = schemeName;
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them. The int comes sixth, and
   * reading out of order would shift every later value.
   */
  protected SchemeListItem(Parcel parcel)
  {
    this.claimType = parcel.readString();
    this.effectDateStr = parcel.readString();
    this.diagnosable = parcel.readString();
    this.schemeType = parcel.readString();
    this.schemeName = parcel.readString();
    this.schemeId = parcel.readInt();
    this.expiryDateStr = parcel.readString();
    this.medCertable = parcel.readString();
    this.VisitDate = parcel.readString();
    this.memberName = parcel.readString();
  }

  public int describeContents()
  {
    return 0;
  }

  public String getClaimType()
  {
    return this.claimType;
  }

  public String getDiagnosable()
  {
    return this.diagnosable;
  }

  public String getEffectDateStr()
  {
    return this.effectDateStr;
  }

  public String getExpiryDateStr()
  {
    return this.expiryDateStr;
  }

  public String getMedCertable()
  {
    return this.medCertable;
  }

  public String getMemberName()
  {
    return this.memberName;
  }

  public int getSchemeId()
  {
    return this.schemeId;
  }

  public String getSchemeName()
  {
    return this.schemeName;
  }

  public String getSchemeType()
  {
    return this.schemeType;
  }

  public String getVisitDate()
  {
    return this.VisitDate;
  }

  public void setClaimType(String claimType)
  {
    this.claimType = claimType;
  }

  public void setDiagnosable(String diagnosable)
  {
    this.diagnosable = diagnosable;
  }

  public void setEffectDateStr(String effectDateStr)
  {
    this.effectDateStr = effectDateStr;
  }

  public void setExpiryDateStr(String expiryDateStr)
  {
    this.expiryDateStr = expiryDateStr;
  }

  public void setMedCertable(String medCertable)
  {
    this.medCertable = medCertable;
  }

  public void setMemberName(String memberName)
  {
    this.memberName = memberName;
  }

  public void setSchemeId(int schemeId)
  {
    this.schemeId = schemeId;
  }

  public void setSchemeName(String schemeName)
  {
    this.schemeName = schemeName;
  }

  public void setSchemeType(String schemeType)
  {
    this.schemeType = schemeType;
  }

  public void setVisitDate(String visitDate)
  {
    this.VisitDate = visitDate;
  }

  /**
   * Null strings are allowed: writeString records them and readString returns null on the other
   * side.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(this.claimType);
    parcel.writeString(this.effectDateStr);
    parcel.writeString(this.diagnosable);
    parcel.writeString(this.schemeType);
    parcel.writeString(this.schemeName);
    // Must stay sixth to match the readInt in the Parcel constructor.
    parcel.writeInt(this.schemeId);
    parcel.writeString(this.expiryDateStr);
    parcel.writeString(this.medCertable);
    parcel.writeString(this.VisitDate);
    parcel.writeString(this.memberName);
  }
}
