package com.cyvevia.aon.ui.Model;

import f.d.g.x.a;
import f.d.g.x.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Response holder for the provider list call; the string keys on the fields name the JSON members
 * they map to.
 */
public class ProviderListReturnObj
{
  @a
  @c_2("status")
  private String status;
  @a
  @c_2("providerList")
  private ArrayList<ProviderList> providerList = null;
  @a
  @c_2("actionErrors")
  private List<String> actionErrors = null;

  public List<String> getActionErrors()
  {
    return this.actionErrors;
  }

  public ArrayList<ProviderList> getProviderList()
  {
    return this.providerList;
  }

  public String getStatus()
  {
    return this.status;
  }

  public void setActionErrors(List<String> actionErrors)
  {
    this.actionErrors = actionErrors;
  }

  public void setProviderList(ArrayList<ProviderList> providerList)
  {
    this.providerList = providerList;
  }

  public void setStatus(String status)
  {
    this.status = status;
  }
}
