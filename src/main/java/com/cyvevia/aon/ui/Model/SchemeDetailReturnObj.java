package com.cyvevia.aon.ui.Model;

import f.d.g.x.c_2;

import java.util.List;

/**
 * Scheme detail response; mobileBenefit stays null when absent, such as in an error response.
 */
public class SchemeDetailReturnObj
{
  @c_2("actionErrors")
  private List<String> actionErrors;
  @c_2("mobileBenefit")
  private MobileBenefit mobileBenefit;
  @c_2("status")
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
