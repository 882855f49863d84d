/*
 * Describes one home entry by key, composition type and interstitial type, with an optional
 * protobuf card.
 */
package com.garraro.feature.feed.ui.model

import redfin.search.protos.FeedHomeCard
import java.io.Serializable

data class SDFeedHomeElement(
  val feedHomeElementCompositeType: SDFeedHomeElementCompositeType,
  val userFeedHomeKey: String,
  val homeInterstitialType: SDHomeInterstitialType,
  val feedHomeCard: FeedHomeCard? = null,
) : Serializable
