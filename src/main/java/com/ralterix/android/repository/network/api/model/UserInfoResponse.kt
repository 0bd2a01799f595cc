/*
 * Gson-mapped user profile reply in which the JSON key head_img_url fills avatar.
 */
package com.ralterix.android.repository.network.api.model

import com.google.gson.annotations.SerializedName

/**
 * 用户信息响应数据
 */
data class UserInfoResponse(
  val id: Int = 0,
  val nickname: String? = null,
  @SerializedName("head_img_url")
  val avatar: String? = null,
  val birth: String? = null,
  val gender: Int = 0,
  val mobile: String? = null
){
  /**
   * Codes for the gender field; UNKNOWN matches its default of 0.
   */
  companion object {
    const val UNKNOWN = 0
    const val MALE = 1
    const val FEMALE = 2
  }
}
