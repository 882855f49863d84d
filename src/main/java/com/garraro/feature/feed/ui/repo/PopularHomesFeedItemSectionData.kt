package com.garraro.feature.feed.ui.repo

import java.io.Serializable

/**
 * Describes a popular homes section
 *
 * @property popularHomes List<PopularHomesFeedItem> list of the popular homes for a given section
 * @property sectionTitle String section title
 * @property isEmptySection Boolean true if there is no content for the given section 
 */
data class PopularHomesFeedItemSectionData(
    val popularHomes: List<PopularHomesFeedItem>,
    val sectionTitle: String
) : Serializable {
    /**
     * A blank or whitespace-only title also marks the section empty, even when homes are present.
     */
    val isEmptySection = sectionTitle.isBlank() || popularHomes.isEmpty()
}
