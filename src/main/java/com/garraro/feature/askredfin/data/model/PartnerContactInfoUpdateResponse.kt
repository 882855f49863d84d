/*
 * Holds a nullable next stage string and a nullable message string.
 */
package com.garraro.feature.askredfin.data.model

data class PartnerContactInfoUpdateResponse(
  val nextStage: String?,
  val message: String?,
)
