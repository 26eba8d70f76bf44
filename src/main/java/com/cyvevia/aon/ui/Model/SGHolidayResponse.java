/*
 * Binds a response with a success flag and a result object. The result holds a list of records,
 * each with day, date, holiday name and an int id. HolidayResult and RecordsObj are inner classes,
 * so each is tied to an enclosing instance of the class around it.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SGHolidayResponse
{
  @Expose
  @SerializedName("success")
  private boolean success;
  @Expose
  @SerializedName("result")
  private HolidayResult result;

  public HolidayResult getResult()
  {
    return this.result;
  }

  public boolean isSuccess()
  {
    return this.success;
  }

  public void setResult(HolidayResult result)
  {
    this.result = result;
  }

  public void setSuccess(boolean success)
  {
    this.success = success;
  }

  /**
   * Not static: Java code creating one needs an enclosing instance, as in response.new
   * HolidayResult().
   */
  public class HolidayResult
  {
    @Expose
    @SerializedName("records")
    private List<RecordsObj> records;

    public HolidayResult()
    {
    }

    public List<SGHolidayResponse.HolidayResult.RecordsObj> getRecords()
    {
      return this.records;
    }

    public void setRecords(List<SGHolidayResponse.HolidayResult.RecordsObj> records)
    {
      this.records = records;
    }

    /**
     * Also an inner class; creating one in code needs a HolidayResult instance.
     */
    public class RecordsObj
    {
      @Expose
      @SerializedName("day")
      private String day;
      @Expose
      @SerializedName("date")
      private String date;
      @Expose
      @SerializedName("holiday")
      private String holiday;
      /**
       * An int, so a missing "_id" key leaves it at 0.
       */
      @Expose
      @SerializedName("_id")
      private int _id;

      public RecordsObj()
      {
      }

      public String getDate()
      {
        return this.date;
      }

      public String getDay()
      {
        return this.day;
      }

      public String getHoliday()
      {
        return this.holiday;
      }

      public int get_id()
      {
        return this._id;
      }

      public void setDate(String date)
      {
        this.date = date;
      }

      public void setDay(String day)
      {
        this.day = day;
      }

      public void setHoliday(String holiday)
      {
        this.holiday = holiday;
      }

      public void set_id(int id)
      {
        this._id = id;
      }
    }
  }
}
