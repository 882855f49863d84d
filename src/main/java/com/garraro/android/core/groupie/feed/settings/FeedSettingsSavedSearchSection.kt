/*
 * A Groupie section for saved searches in feed settings. It keeps a fixed subtitle at the top,
 * followed by either a loading shimmer or a description text with one row per saved search. The
 * constructor flag picks one of two row types and its map for the section's whole life. Each map
 * is keyed by saved search id so renames and removals can find their row. setLoading and
 * setSavedSearches first clear whatever is shown, so either can be called repeatedly and in any
 * order.
 */
package com.garraro.android.core.groupie.feed.settings

import com.garraro.android.core.R
import com.garraro.android.core.groupie.LazyLoadingShimmerItem
import com.garraro.android.core.groupie.StyledTextItem
import com.garraro.android.core.groupie.feed.tuning.SubtitleItem
import com.garraro.android.core.model.SavedSearch
import com.xwray.groupie.Section

class FeedSettingsSavedSearchSection(
    private val onEditSavedSearch: (savedSearch: SavedSearch) -> Unit,
    private val onDeleteSavedSearch: (savedSearch: SavedSearch) -> Unit,
    private val isSavedSearchTabsOnFeed: Boolean
) : Section() {

    /**
     * A single shimmer instance is reused. The section shows it from construction until the first
     * setSavedSearches, and again after each setLoading.
     */
    private val lazyLoadingShimmer =
        LazyLoadingShimmerItem(R.drawable.saved_search_loading_mask, R.dimen.icon_size_larger)

    /**
     * Holds the description currently shown, so it can be removed before a new one is added. It
     * stays null until the first setSavedSearches.
     */
    private var descriptionItem: StyledTextItem? = null

    /**
     * Used only when isSavedSearchTabsOnFeed is false. It maps saved search id to its row in the
     * section.
     */
    private val savedSearchItemsMapLegacy: MutableMap<Long, FeedSettingsSavedSearchItemLegacy> =
        mutableMapOf()

    /**
     * Used only when isSavedSearchTabsOnFeed is true. The section's rows are exactly this map's
     * values.
     */
    private val savedSearchItemsMap: MutableMap<Long, FeedSettingsSavedSearchItem> =
        mutableMapOf()

    /**
     * The subtitle is added first and is never removed, so it stays above everything appended
     * later.
     */
    init {
        add(
            SubtitleItem(
                R.string.feed_settings_saved_searches_title,
                R.style.Subtitle1_RedfinGray,
                R.layout.item_feed_settings_subtitle
            )
        )
        add(lazyLoadingShimmer)
    }

    fun setLoading() {
        // The shimmer is removed before it is re-added so repeated setLoading calls never show two
        // shimmers.
        remove(lazyLoadingShimmer)
        descriptionItem?.let { remove(it) }
        if (isSavedSearchTabsOnFeed) {
            removeAll(savedSearchItemsMap.values)
            savedSearchItemsMap.clear()
        } else {
            removeAll(savedSearchItemsMapLegacy.values)
            savedSearchItemsMapLegacy.clear()
        }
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
            // An empty list shows only the empty-state description, with no rows.
            descriptionItem = StyledTextItem(R.string.feed_settings_saved_searches_ghosttown_description, R.style.Body1)
            add(descriptionItem!!)
        } else {
            // This branch builds rows with only the edit callback, while the other branch also
            // passes the delete callback. Each branch uses its own description string.
            if(isSavedSearchTabsOnFeed) {
                descriptionItem = StyledTextItem(R.string.feed_settings_saved_searches_description, R.style.Body1)
                add(descriptionItem!!)
                val newItems = savedSearches.map { savedSearch ->
                    FeedSettingsSavedSearchItem(savedSearch, onEditSavedSearch)
                }
                // Rows are stored by id, so when two searches share an id only the later row is
                // kept and shown.
                newItems.forEach {
                    savedSearchItemsMap[it.savedSearch.id] = it
                }
                addAll(savedSearchItemsMap.values)
            }
            else {
                descriptionItem = StyledTextItem(R.string.feed_settings_saved_searches_description_legacy, R.style.Body1)
                add(descriptionItem!!)
                val newItems = savedSearches.map { savedSearch ->
                    FeedSettingsSavedSearchItemLegacy(savedSearch,onEditSavedSearch,onDeleteSavedSearch)
                }
                newItems.forEach {
                    savedSearchItemsMapLegacy[it.savedSearch.id] = it
                }
                addAll(savedSearchItemsMapLegacy.values)
            }

        }
    }

    fun updateSavedSearchName(savedSearchId: Long, savedSearchName: String) {
        if(isSavedSearchTabsOnFeed) {
            // An id with no row is ignored. Otherwise the name is changed in place and
            // notifyChanged makes the row rebind with it.
            savedSearchItemsMap[savedSearchId]?.let {
                it.savedSearch.name = savedSearchName
                it.notifyChanged()
            }
        } else {
            savedSearchItemsMapLegacy[savedSearchId]?.let {
                it.savedSearch.name = savedSearchName
                it.notifyChanged()
            }
        }
    }

    fun removeSavedSearch(savedSearchId: Long) {
        if(isSavedSearchTabsOnFeed){
            // An unknown id removes nothing from the section.
            savedSearchItemsMap.remove(savedSearchId)?.let {
                remove(it)
            }
            // Once the last row is gone, the current description is swapped for the empty-state
            // one. This also happens when the id was not found but the map was already empty.
            if (savedSearchItemsMap.isEmpty()) {
                descriptionItem?.let { remove(it) }
                descriptionItem = StyledTextItem(R.string.feed_settings_saved_searches_ghosttown_description, R.style.Body1)
                add(descriptionItem!!)
            }
        }
        else{
            savedSearchItemsMapLegacy.remove(savedSearchId)?.let {
                remove(it)
            }
            if (savedSearchItemsMapLegacy.isEmpty()) {
                descriptionItem?.let { remove(it) }
                descriptionItem = StyledTextItem(R.string.feed_settings_saved_searches_ghosttown_description, R.style.Body1)
                add(descriptionItem!!)
            }
        }
    }
}
