/*
 * Serializable feed tab: title, string metadata map, count text and its TabKey.
 */
package com.garraro.android.feed

import java.io.Serializable

data class SDFeedTab(
    val title: String,
    val riftMetaData: Map<String, String>,
    val countText: String,
    val tabKey: TabKey
) : Serializable {
}
