/*
 * Pairs a nullable next stage string with a nullable message string.
 */
package com.garraro.feature.askredfin.data.model

data class SalesAdvisorContactInfoUpdateResponse(
  val nextStage: String?,
  val message: String?,
)
