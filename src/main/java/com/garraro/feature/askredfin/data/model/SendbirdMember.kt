/*
 * Holds one member's nullable user ID and nullable nickname strings.
 */
package com.garraro.feature.askredfin.data.model

data class SendbirdMember(
  val userId: String?,
  val nickname: String?,
)
