/*
 * Bundles a composition type with tabbed, non-tabbed and saved-search tabbed content, all required
 * and non-null.
 */
package com.garraro.feature.feed.ui.model

import java.io.Serializable

data class SDFeedUIWrapper(val feedCompositionType: SDFeedUiWrapperCompositeType, val tabbedFeedElements: SDTabbedFeed,
                      val nonTabbedFeedElements:SDFeedContent,
                      val savedSearchTabbedFeedElements: SDTabbedFeed) : Serializable
