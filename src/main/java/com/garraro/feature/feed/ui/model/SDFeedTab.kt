/*
 * Describes one feed tab: title, count text, key, string metadata map, filters and an optional
 * saved search.
 */
package com.garraro.feature.feed.ui.model

import java.io.Serializable
import redfin.search.protos.FilterValue
import redfin.search.protos.SavedSearchDetails

data class SDFeedTab(
    val title: String,
    val riftMetaData: Map<String,String>,
    val countText: String,
    val tabKey: TabKey,
    val savedSearchDetails: SavedSearchDetails? = null,
    val filters: List<FilterValue>
) : Serializable
