/*
 * A failed API response, read from JSON by Gson and thrown as a RuntimeException;
 * ForceUpdateException and LoggedOutException extend it with more fields. Gson fills the fields by
 * reflection, so private setters keep them read-only to other code.
 */
package com.p4.p2p.api

import com.google.gson.annotations.SerializedName
import com.p4.p2p.api.onboarding.checkpoints.Checkpoint
import com.p4.p2p.api.registration.ApiFieldError

open class BaseApiFailure : RuntimeException() {
  @SerializedName("timestamp")
  private var timestamp: Long = 0

  /**
   * Stays 0 when the response has no "status" key.
   */
  @SerializedName("status")
  var status: Int = 0
    private set

  @SerializedName("error")
  private var error: String? = null

  @SerializedName("errorCode")
  var errorCode: String? = null
    private set

  // Kept separate from Throwable.message, which is not overridden
  @SerializedName("message")
  private var errorMessage: String? = null

  @SerializedName("path")
  private var path: String? = null

  @SerializedName("checkpoint")
  var checkpoint: Checkpoint? = null
    private set

  @SerializedName("fieldErrors")
  var fieldErrors: List<ApiFieldError>? = null
    private set
}
