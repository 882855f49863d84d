/*
 * Puts together the feed settings screen as one section, in a fixed order. First come tune
 * recommendations, then the recommendations switch and saved searches, then favorites, with
 * separators and padding between them. The switch item and the saved-search section are kept as
 * fields, and the public methods forward state changes from callers to them.
 */
package com.garraro.android.groupie.feed.settings

import android.content.res.Resources

import androidx.lifecycle.LifecycleOwner

import com.garraro.android.R
import com.garraro.android.groupie.PaddingItem
import com.garraro.android.groupie.SectionSeparatorItem
import com.garraro.android.groupie.feed.tuning.SubtitleItem
import com.garraro.android.groupie.feed.tuning.TuneRecommendationsPage
import com.garraro.android.model.SavedSearch
import com.garraro.android.viewmodel.feed.tune.TuneRecommendationsViewModel
import com.xwray.groupie.Section

class FeedSettingsPage(
    private val resources: Resources,
    private val tuneRecommendationsViewModel: TuneRecommendationsViewModel,
    private val lifecycleOwner: LifecycleOwner,
    onRecommendationsSwitchToggled: (isChecked: Boolean) -> Unit,
    onEditSavedSearch: (SavedSearch) -> Unit,
    onDeleteSavedSearch: (SavedSearch) -> Unit,
    onFavoritesLinkClicked: () -> Unit,
    onGroupSettingsLinkClicked: () -> Unit
) : Section() {
    /**
     * Kept as fields so the forwarding methods below can reach these rows after the init block has
     * added them.
     */
    val recommendationsItem = FeedSettingsRecommendationsItem(onRecommendationsSwitchToggled)
    val savedSearchSection = FeedSettingsSavedSearchSection(onEditSavedSearch, onDeleteSavedSearch)

    init {
        // The order of the add calls is the order on screen, so moving a call moves that block.
        addTuneRecommendationsSection()
        add(recommendationsItem)
        add(SectionSeparatorItem())
        add(PaddingItem())
        add(savedSearchSection)
        add(PaddingItem())
        add(SectionSeparatorItem())
        add(PaddingItem())
        add(FeedSettingsFavoritesSection(resources, onFavoritesLinkClicked, onGroupSettingsLinkClicked))
        add(PaddingItem())
    }

    /**
     * Appends a subtitle, a tune recommendations page and a separator at the current end of the
     * section. It is called first in init so this block comes first on screen. Calling it again
     * later would append another copy at the bottom.
     */
    fun addTuneRecommendationsSection() {
        add(
            SubtitleItem(
                R.string.tune_recommendations_title,
                R.style.Subtitle1_RedfinGray,
                R.layout.item_feed_settings_subtitle
            )
        )
        val tuneRecommendationPage = TuneRecommendationsPage(tuneRecommendationsViewModel, lifecycleOwner, resources)
        add(tuneRecommendationPage)
        add(SectionSeparatorItem())
    }

    /**
     * Setting the value also turns the switch on, because setData marks the item enabled.
     */
    fun setAreRecommendationsAllowed(recommendationsAllowed: Boolean) {
        recommendationsItem.setData(recommendationsAllowed)
    }

    fun disableRecommendationsSwitch() {
        recommendationsItem.disableRecommendationsSwitch()
    }

    /**
     * Sets the saved-search section to its loading state. setSavedSearches then replaces that
     * state with the list that was passed in.
     */
    fun setLoadingSavedSearches() {
        savedSearchSection.setLoading()
    }

    fun setSavedSearches(savedSearches: List<SavedSearch>) {
        savedSearchSection.setSavedSearches(savedSearches)
    }

    fun updateSavedSearchName(savedSearchId: Long, savedSearchName: String) {
        savedSearchSection.updateSavedSearchName(savedSearchId, savedSearchName)
    }

    fun removeSavedSearch(savedSearchId: Long) {
        savedSearchSection.removeSavedSearch(savedSearchId)
    }
}
