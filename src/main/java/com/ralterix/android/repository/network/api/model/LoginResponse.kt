/*
 * Gson-mapped login result where the JSON key headImgUrl fills avatar and token is non-null.
 */
package com.ralterix.android.repository.network.api.model

import com.google.gson.annotations.SerializedName

data class LoginResponse(
  val id: Int,
  @SerializedName("headImgUrl")
  val avatar: String? = null,
  val nickname: String? = null,
  val token: String
)
