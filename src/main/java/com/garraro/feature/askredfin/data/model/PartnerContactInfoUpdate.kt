/*
 * Carries nullable first name, last name, phone number and channel URL strings.
 */
package com.garraro.feature.askredfin.data.model

data class PartnerContactInfoUpdate(
  val firstName: String?,
  val lastName: String?,
  val phoneNumber: String?,
  val channelUrl: String?,
)
