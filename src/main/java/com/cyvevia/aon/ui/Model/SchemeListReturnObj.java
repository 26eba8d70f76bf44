package com.cyvevia.aon.ui.Model;

import f.d.g.x.c_2;

import java.util.List;

/**
 * Scheme list response; schemeList stays null when the key is absent, so callers check before use.
 */
public class SchemeListReturnObj
{
  @c_2("actionErrors")
  private List<String> actionErrors;
  @c_2("schemeList")
  private List<SchemeListItem> schemeList;
  @c_2("status")
  private String status;

  public List<String> getActionErrors()
  {
    return this.actionErrors;
  }

  public List<SchemeListItem> getSchemeList()
  {
    return this.schemeList;
  }

  public String getStatus()
  {
    return this.status;
  }

  public void setActionErrors(List<String> actionErrors)
  {
    this.actionErrors = actionErrors;
  }

  public void setSchemeList(List<SchemeListItem> schemeList)
  {
    this.schemeList = schemeList;
  }

  public void setStatus(String status)
  {
    this.status = status;
  }
}
