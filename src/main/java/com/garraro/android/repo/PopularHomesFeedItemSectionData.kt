/*
 * Bundles the popular homes of one feed section with that section's title.
 */
package com.garraro.android.repo

import java.io.Serializable

data class PopularHomesFeedItemSectionData(
    val popularHomes: List<PopularHomesFeedItem>,
    val sectionTitle: String,
) : Serializable {
    /**
     * A whitespace-only title marks the section empty even when it has homes.
     */
    val isEmptySection: Boolean = sectionTitle.isBlank() || popularHomes.isEmpty()
}
