/*
 * Bundles an element composition type with a home section and an interstitial type.
 */
package com.garraro.feature.feed.ui.model

import java.io.Serializable

data class SDFeedElement(
  val feedCompositionType: SDFeedElementCompositeType,
  val homeSection: SDFeedHomeSection,
  val sectionInterstitialType: SDFeedSectionInterstitialType,
) : Serializable
