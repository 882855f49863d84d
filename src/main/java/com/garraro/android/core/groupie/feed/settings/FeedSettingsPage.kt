/*
 * Assembles the feed settings screen as one Groupie Section holding recommendation tuning, a
 * recommendations switch, saved searches and a favorites note. It also exposes methods that
 * forward later data updates to the child items it owns. Which children are added, and in what
 * order, depends on isAndroidSavedSearchTabsOnFeed and, when that flag is set, on login state read
 * once at construction. Callers update the screen through this page's methods rather than reaching
 * the children directly.
 */
package com.garraro.android.core.groupie.feed.settings

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import com.garraro.android.core.R
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.groupie.PaddingItem
import com.garraro.android.core.groupie.SectionSeparatorItem
import com.garraro.android.core.groupie.feed.tuning.SubtitleItem
import com.garraro.android.core.groupie.feed.tuning.TuneRecommendationsPage
import com.garraro.android.core.model.SavedSearch
import com.garraro.android.core.viewmodel.feed.tune.TuneRecommendationsViewModel
import com.xwray.groupie.Section

class FeedSettingsPage(
    private val resources: Resources,
    private val tuneRecommendationsViewModel: TuneRecommendationsViewModel,
    private val lifecycleOwner: LifecycleOwner,
    context: Context,
    loginManager: LoginManager,
    isAndroidSavedSearchTabsOnFeed: Boolean,
    onRecommendationsSwitchToggled: (Boolean) -> Unit,
    onEditSavedSearch: (SavedSearch) -> Unit,
    onDeleteSavedSearch: (SavedSearch) -> Unit,
    onFavoritesLinkClicked: () -> Unit,
    onGroupSettingsLinkClicked: () -> Unit
) : Section() {
    /**
     * These are properties so the forwarding methods below reach the same instances that init
     * adds. Property initializers run before init in declaration order, so they must stay above
     * it.
     */
    val recommendationsItem = FeedSettingsRecommendationsItem(onSwitchToggled = onRecommendationsSwitchToggled)
    val savedSearchSection = FeedSettingsSavedSearchSection(
        onEditSavedSearch = onEditSavedSearch,
        onDeleteSavedSearch = onDeleteSavedSearch,
        isAndroidSavedSearchTabsOnFeed = isAndroidSavedSearchTabsOnFeed
    )
    val saveNewSearchSection = FeedSettingsSaveNewSearchSection(context)

    init {
        // With the flag on, saved searches and the save-new-search link come first, and only for a
        // logged-in user. A logged-out user then sees only tuning, the switch and favorites. With
        // the flag off, saved searches follow the switch regardless of login, and the
        // save-new-search link is never added.
        if (isAndroidSavedSearchTabsOnFeed) {
            // Login is checked only here, so logging in later does not add the saved-search
            // sections to an existing page.
            if (loginManager.isLoggedIn) {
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
            add(
                FeedSettingsFavoritesSection(
                    resources = resources,
                    onFavoritesLinkClicked = onFavoritesLinkClicked,
                    onGroupSettingsLinkClicked = onGroupSettingsLinkClicked
                )
            )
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
            add(
                FeedSettingsFavoritesSection(
                    resources = resources,
                    onFavoritesLinkClicked = onFavoritesLinkClicked,
                    onGroupSettingsLinkClicked = onGroupSettingsLinkClicked
                )
            )
            add(PaddingItem())
        }
    }

    /**
     * Appends a subtitle, a TuneRecommendationsPage built from the stored view model, lifecycle
     * owner and resources, and a separator. Calling it again after init would append a second set
     * at the end of the section.
     */
    fun addTuneRecommendationsSection() {
        add(
            SubtitleItem(
                titleTextRes = R.string.tune_recommendations_title,
                styleRes = R.style.Subtitle1_RedfinGray,
                layoutRes = R.layout.item_feed_settings_subtitle
            )
        )
        add(
            TuneRecommendationsPage(
                tuneRecommendationsViewModel = tuneRecommendationsViewModel,
                lifecycleOwner = lifecycleOwner,
                resources = resources
            )
        )
        add(SectionSeparatorItem())
    }

    /**
     * This also re-enables the switch, since setData sets isEnabled to true.
     */
    fun setAreRecommendationsAllowed(recommendationsAllowed: Boolean) {
        recommendationsItem.setData(recommendationsAllowed)
    }

    fun disableRecommendationsSwitch() {
        recommendationsItem.disableRecommendationsSwitch()
    }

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
