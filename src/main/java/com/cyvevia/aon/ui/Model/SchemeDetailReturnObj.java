/*
 * Binds a response of status, error messages and one MobileBenefit object by JSON key.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchemeDetailReturnObj
{
  @SerializedName("actionErrors")
  private List<String> actionErrors;
  /**
   * Decoded with MobileBenefit's own mapping; it is null when the key is absent.
   */
  @SerializedName("mobileBenefit")
  private MobileBenefit mobileBenefit;
  @SerializedName("status")
  private String status;

  public List<String> getActionErrors()
  {
    return this.actionErrors;
  }

  public MobileBenefit getMobileBenefit()
  {
    return this.mobileBenefit;
  }

  public String getStatus()
  {
    return this.status;
  }

  public void setActionErrors(List<String> actionErrors)
  {
    this.actionErrors = actionErrors;
  }

  public void setMobileBenefit(MobileBenefit mobileBenefit)
  {
    this.mobileBenefit = mobileBenefit;
  }

  public void setStatus(String status)
  {
    this.status = status;
  }
}
