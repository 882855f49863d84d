/*
 * Groups non-null address, page URL, two image URLs, subheader text and a numeric search status.
 */
package com.garraro.feature.askredfin.data.model

data class PropertyBasics(
  val address: String,
  val propertyUrl: String,
  val imageUrl: String,
  val optimizedImageUrl: String,
  val subHeader: String,
  val searchStatus:Long
)
