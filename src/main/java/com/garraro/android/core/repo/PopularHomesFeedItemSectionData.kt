/*
 * Serializable pairing of a section title with its list of popular homes.
 */
package com.garraro.android.core.repo

import java.io.Serializable

data class PopularHomesFeedItemSectionData(
    val popularHomes: List<PopularHomesFeedItem>,
    val sectionTitle: String
) : Serializable {
    /**
     * Whitespace-only titles count as blank, so they also mark the section empty.
     */
    val isEmptySection = sectionTitle.isBlank() || popularHomes.isEmpty()
}
