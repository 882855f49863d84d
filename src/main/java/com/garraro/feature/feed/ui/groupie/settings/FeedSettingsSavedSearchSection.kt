/*
 * Builds the saved-search block of the feed settings list as a Groupie section: a fixed subtitle,
 * then either a loading shimmer or a description line followed by one row per saved search. The
 * constructor flag picks, for the section's whole life, between FeedSettingsSavedSearchItem rows
 * with only an edit callback and FeedSettingsSavedSearchItemLegacy rows with edit and delete
 * callbacks, and only the matching id-keyed map is ever filled. setLoading and setSavedSearches
 * both strip everything below the subtitle before adding their own content, so either can be
 * called repeatedly and in any order. updateSavedSearchName and removeSavedSearch find rows by id
 * in that map and change them in place.
 */
package com.garraro.feature.feed.ui.groupie.settings

import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemEmptyFrameBinding
import com.garraro.android.core.groupie.LazyLoadingShimmerItem
import com.garraro.android.core.groupie.StyledTextItem
import com.garraro.android.core.model.SavedSearch
import com.garraro.feature.feed.ui.groupie.tuning.SubtitleItem
import com.xwray.groupie.Item
import com.xwray.groupie.Section
import com.xwray.groupie.viewbinding.GroupieViewHolder

class FeedSettingsSavedSearchSection(
    private val onEditSavedSearch: (SavedSearch) -> Unit,
    private val onDeleteSavedSearch: (SavedSearch) -> Unit,
    private val isSavedSearchTabsOnFeed: Boolean,
) : Section() {
    private val lazyLoadingShimmer = LazyLoadingShimmerItem(R.drawable.saved_search_loading_mask, R.dimen.icon_size_larger)
    /**
     * Keyed by saved-search id; mutableMapOf keeps insertion order, so rows appear in the order of
     * the list given to setSavedSearches.
     */
    private val savedSearchItemsMapLegacy = mutableMapOf<Long, FeedSettingsSavedSearchItemLegacy>()
    private val savedSearchItemsMap = mutableMapOf<Long, FeedSettingsSavedSearchItem>()
    /**
     * The one description row currently shown, kept so it can be removed before a replacement is
     * added; null until setSavedSearches, or a removeSavedSearch that empties the map, adds one.
     */
    private var descriptionItem: Item<GroupieViewHolder<ItemEmptyFrameBinding>>? = null

    init {
        add(
            SubtitleItem(
                com.garraro.feature.feed.ui.R.string.feed_settings_saved_searches_title,
                styleRes = R.style.Subtitle1_RedfinGray,
                layoutRes = com.garraro.feature.feed.ui.R.layout.item_feed_settings_subtitle,
            ),
        )
        // The shimmer shows until setSavedSearches first runs; the subtitle above it is never
        // removed by any method here.
        add(lazyLoadingShimmer)
    }

    fun setLoading() {
        remove(lazyLoadingShimmer)
        descriptionItem?.let { remove(it) }
        if (isSavedSearchTabsOnFeed) {
            removeAll(savedSearchItemsMap.values)
            savedSearchItemsMap.clear()
        } else {
            removeAll(savedSearchItemsMapLegacy.values)
            savedSearchItemsMapLegacy.clear()
        }
        // Removing the shimmer at the start and adding it here keeps exactly one copy, placed
        // after the subtitle.
        add(lazyLoadingShimmer)
    }

    fun setSavedSearches(savedSearches: List<SavedSearch>) {
        remove(lazyLoadingShimmer)
        descriptionItem?.let { remove(it) }
        if (isSavedSearchTabsOnFeed) {
            removeAll(savedSearchItemsMap.values)
            savedSearchItemsMap.clear()
        } else {
            removeAll(savedSearchItemsMapLegacy.values)
            savedSearchItemsMapLegacy.clear()
        }

        if (savedSearches.isEmpty()) {
            descriptionItem = StyledTextItem(
                com.garraro.feature.feed.ui.R.string.feed_settings_saved_searches_ghosttown_description,
                R.style.Body1,
            )
            add(descriptionItem!!)
        } else {
            if (isSavedSearchTabsOnFeed) {
                descriptionItem = StyledTextItem(
                    com.garraro.feature.feed.ui.R.string.feed_settings_saved_searches_description,
                    R.style.Body1,
                )
                add(descriptionItem!!)
                // Duplicate ids collapse: for ids [5, 7, 5] the map ends with two entries, the
                // second id-5 item replacing the first in its original slot, so only two rows are
                // added.
                savedSearches.map { FeedSettingsSavedSearchItem(it, onEditSavedSearch) }.forEach {
                    savedSearchItemsMap[it.savedSearch.id] = it
                }
                addAll(savedSearchItemsMap.values)
            } else {
                descriptionItem = StyledTextItem(
                    com.garraro.feature.feed.ui.R.string.feed_settings_saved_searches_description_legacy,
                    R.style.Body1,
                )
                add(descriptionItem!!)
                savedSearches.map { FeedSettingsSavedSearchItemLegacy(it, onEditSavedSearch, onDeleteSavedSearch) }.forEach {
                    savedSearchItemsMapLegacy[it.savedSearch.id] = it
                }
                addAll(savedSearchItemsMapLegacy.values)
            }
        }
    }

    fun updateSavedSearchName(
        savedSearchId: Long,
        savedSearchName: String,
    ) {
        if (isSavedSearchTabsOnFeed) {
            savedSearchItemsMap[savedSearchId]?.let {
                // Renames by mutating the SavedSearch held by the row, then notifyChanged makes
                // Groupie rebind that row; an id with no row is ignored.
                it.savedSearch.setName(savedSearchName)
                it.notifyChanged()
            }
        } else {
            savedSearchItemsMapLegacy[savedSearchId]?.let {
                it.savedSearch.setName(savedSearchName)
                it.notifyChanged()
            }
        }
    }

    fun removeSavedSearch(savedSearchId: Long) {
        if (isSavedSearchTabsOnFeed) {
            savedSearchItemsMap.remove(savedSearchId)?.let {
                remove(it)
            }
            // Once the last row goes, the current description is swapped for the empty-state text,
            // matching what setSavedSearches shows for an empty list.
            if (savedSearchItemsMap.isEmpty()) {
                descriptionItem?.let { remove(it) }
                descriptionItem = StyledTextItem(
                    com.garraro.feature.feed.ui.R.string.feed_settings_saved_searches_ghosttown_description,
                    R.style.Body1,
                )
                add(descriptionItem!!)
            }
        } else {
            savedSearchItemsMapLegacy.remove(savedSearchId)?.let {
                remove(it)
            }
            if (savedSearchItemsMapLegacy.isEmpty()) {
                descriptionItem?.let { remove(it) }
                descriptionItem = StyledTextItem(
                    com.garraro.feature.feed.ui.R.string.feed_settings_saved_searches_ghosttown_description,
                    R.style.Body1,
                )
                add(descriptionItem!!)
            }
        }
    }
}
