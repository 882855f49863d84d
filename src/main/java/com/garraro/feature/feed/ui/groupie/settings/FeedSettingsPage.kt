/*
 * Assembles the whole feed settings screen as one Groupie Section. It picks one of two orders of
 * sub-sections from the saved-search-tabs flag and the login state. The recommendations item and
 * the saved-search section are created once and kept as properties, so the host can push state
 * into them later through the forwarding methods. The favorites section is built inline and not
 * kept. All adding happens in init, so the structure is fixed once the page is constructed.
 */
package com.garraro.feature.feed.ui.groupie.settings

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.groupie.PaddingItem
import com.garraro.android.core.groupie.SectionSeparatorItem
import com.garraro.android.core.model.SavedSearch
import com.garraro.feature.feed.ui.R
import com.garraro.feature.feed.ui.groupie.tuning.SubtitleItem
import com.garraro.feature.feed.ui.groupie.tuning.TuneRecommendationsPage
import com.garraro.feature.feed.ui.viewModel.tune.TuneRecommendationsViewModel
import com.xwray.groupie.Section

class FeedSettingsPage(
    private val resources: Resources,
    private val tuneRecommendationsViewModel: TuneRecommendationsViewModel,
    private val lifecycleOwner: LifecycleOwner,
    context: Context,
    loginManager: LoginManager,
    isAndroidSavedSearchTabsOnFeed: Boolean,
    onRecommendationsSwitchToggled: (isChecked: Boolean) -> Unit,
    onEditSavedSearch: (savedSearch: SavedSearch) -> Unit,
    onDeleteSavedSearch: (savedSearch: SavedSearch) -> Unit,
    onFavoritesLinkClicked: () -> Unit,
    onGroupSettingsLinkClicked: () -> Unit,
    onSaveNewSearch: () -> Unit
) : Section() {

    /**
     * Kept as a property so that setAreRecommendationsAllowed and disableRecommendationsSwitch
     * reach the same instance that init added.
     */
    val recommendationsItem = FeedSettingsRecommendationsItem(onRecommendationsSwitchToggled)

    val savedSearchSection = FeedSettingsSavedSearchSection(
        onEditSavedSearch = onEditSavedSearch,
        onDeleteSavedSearch = onDeleteSavedSearch,
        isSavedSearchTabsOnFeed = isAndroidSavedSearchTabsOnFeed
    )
    /**
     * Always constructed, but only the logged-in branch of the tabs layout adds it to the page.
     */
    val saveNewSearchSection = FeedSettingsSaveNewSearchSection(
        context = context,
        onSaveNewSearch = onSaveNewSearch
    )

    init {
        // With the flag on, saved searches and the save-new-search row come first, but only for a
        // logged-in user; when logged out, the page starts at the tune section. With the flag off,
        // saved searches follow recommendations whatever the login state, and the save-new-search
        // row is never added.
        if (isAndroidSavedSearchTabsOnFeed) {
            if (loginManager.isLoggedIn()) {
                add(savedSearchSection)
                add(saveNewSearchSection)
                add(PaddingItem())
                add(SectionSeparatorItem())
            }

            add(PaddingItem())
            addTuneRecommendationsSection()
            add(recommendationsItem)
            add(SectionSeparatorItem())

            add(PaddingItem())
            add(FeedSettingsFavoritesSection(resources, onFavoritesLinkClicked, onGroupSettingsLinkClicked))
            add(PaddingItem())
        } else {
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
    }

    /**
     * Appends a subtitle, the tune page and a separator, in that order. Because the method is
     * public, calling it after init appends another copy at the end of the page.
     */
    fun addTuneRecommendationsSection() {
        add(
            SubtitleItem(
                textRes = R.string.tune_recommendations_title,
                styleRes = com.garraro.android.core.R.style.Subtitle1_RedfinGray,
                layoutRes = R.layout.item_feed_settings_subtitle
            )
        )

        add(TuneRecommendationsPage(tuneRecommendationsViewModel, lifecycleOwner, resources))
        add(SectionSeparatorItem())
    }

    fun setAreRecommendationsAllowed(recommendationsAllowed: Boolean) =
        recommendationsItem.setData(recommendationsAllowed)

    fun disableRecommendationsSwitch() = recommendationsItem.disableRecommendationsSwitch()

    /**
     * These saved-search calls reach the section even when init never added it, as in the
     * logged-out tabs layout.
     */
    fun setLoadingSavedSearches() = savedSearchSection.setLoading()

    fun setSavedSearches(savedSearches: List<SavedSearch>) =
        savedSearchSection.setSavedSearches(savedSearches)

    fun updateSavedSearchName(savedSearchId: Long, savedSearchName: String) {
        savedSearchSection.updateSavedSearchName(savedSearchId, savedSearchName)
    }

    fun removeSavedSearch(savedSearchId: Long) {
        savedSearchSection.removeSavedSearch(savedSearchId)
    }
}
