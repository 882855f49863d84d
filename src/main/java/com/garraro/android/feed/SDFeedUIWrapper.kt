/*
 * Serializable feed root: a composite type tag alongside both tabbed and non-tabbed content.
 */
package com.garraro.android.feed

import java.io.Serializable

data class SDFeedUIWrapper(
    val feedCompositionType: SDFeedUiWrapperCompositeType,
    val tabbedFeedElements: SDTabbedFeed,
    val nonTabbedFeedElements: SDFeedContent
) : Serializable
