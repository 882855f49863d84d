/*
 * Serializable feed tab whose id may be null, with string-pair metadata.
 */
package com.garraro.feature.feed.ui.model

import java.io.Serializable

data class FeedTab(
    val id: String?,
    val title: String,
    val ghostTownMessage: String,
    val riftMetadata: Map<String, String>
) : Serializable
