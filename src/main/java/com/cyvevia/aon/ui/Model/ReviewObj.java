/*
 * Holds an appointment id, a Reviews object and a comment, each tied to a JSON key with @Expose.
 * The only constructor takes all three values. The nested Reviews class wraps a single "service"
 * string, so serializing gives a nested object under "reviews".
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReviewObj
{
  @Expose
  @SerializedName("appointmentId")
  private String appointmentId;
  @Expose
  @SerializedName("reviews")
  private Reviews reviews;
  @Expose
  @SerializedName("comment")
  private String comment;

  /**
   * There is no no-arg constructor, so code must supply all three values.
   */
  public ReviewObj(String appointmentId, Reviews reviews, String comment)
  {
    this.appointmentId = appointmentId;
    this.reviews = reviews;
    this.comment = comment;
  }

  public String getAppointmentId()
  {
    return this.appointmentId;
  }

  public String getComment()
  {
    return this.comment;
  }

  public Reviews getReviews()
  {
    return this.reviews;
  }

  public void setAppointmentId(String appointmentId)
  {
    this.appointmentId = appointmentId;
  }

  public void setComment(String comment)
  {
    this.comment = comment;
  }

  public void setReviews(Reviews reviews)
  {
    this.reviews = reviews;
  }

  public String toString()
  {
    // Embeds reviews through the default Object toString, since Reviews defines none.
    return "ReviewObj{appointmentId = '" + this.appointmentId + '\'' + "reviews = '" + this.reviews + '\'' + "comment = '" + this.comment + '\'' + '}';
  }

  /**
   * Static, so it can be built with new ReviewObj.Reviews(...) without an enclosing ReviewObj.
   */
  public static class Reviews
  {
    @Expose
    @SerializedName("service")
    private String service;

    public Reviews(String service)
    {
      this.service = service;
    }

    public String getService()
    {
      return this.service;
    }

    public void setService(String service)
    {
      this.service = service;
    }
  }
}
