/*
 * Gson reads a "message" object into Message, so the text ends up at message.message.
 */
package com.brasato.activity.productpayment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Transcript {

  @SerializedName("message")
  @Expose
  public Message message;

}
