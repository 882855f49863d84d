/*
 * Builds the full set of push-notification settings sections from a saved-search response, rental
 * frequency settings, rental recommendation settings and a marketing flag. The init block runs one
 * private generator per section and stores each result in a public field exposed to Java as a
 * plain field. Sections for favorites, shared favorites, saved searches, recommendations and tours
 * are null when the response lacks the data they need, while the rental, subscription and
 * marketing sections are always built. A single query then reports whether any of the nullable
 * sections, the subscription flag or the marketing flag is turned on.
 */
package com.garraro.android.model.notifications

import com.garraro.android.model.AlertsFrequencyType
import com.garraro.android.model.SavedSearchResult
import com.garraro.android.model.notifications.rentalrecommendations.RentalRecommendationsTypeSettings
import com.garraro.android.model.rentalsavesearch.FrequencySettings
import com.garraro.android.util.Util

import java.io.Serializable

class PushSettingsSections(
    savedSearchResult: SavedSearchResult,
    pushFrequencySettings: List<FrequencySettings>,
    rentalRecommendationsTypeSettings: RentalRecommendationsTypeSettings,
    isMarketingPushOn: Boolean
) : Serializable {

    /**
     * Null when the response lacks either the favorites mobile frequency or the favorite push type
     * settings.
     */
    @JvmField
    val favoritesSection: FavoriteSettingsSection?
    @JvmField
    val sharedFavoritesSection: SharedFavoriteSettingsSection?
    @JvmField
    val savedSearchSection: SavedSearchSettingsSection?
    @JvmField
    val rentalSavedSearchSection: RentalSavedSearchSettingsSection
    /**
     * Always present, with a fixed name and a subscribed flag of true set by its generator.
     */
    @JvmField
    val rentalRecommendationSection: RentalRecommendationsSettingSection
    @JvmField
    val recommendationSection: RecommendationSettingsSection?
    @JvmField
    val tourSection: TourSettingsSection?
    @JvmField
    val subscribeSection: SubscriptionSettingSection
    @JvmField
    val marketingSection: MarketingSettingSection

    /**
     * Each generator reads only constructor parameters and never another field, so the order of
     * these assignments does not change any result.
     */
    init {
        favoritesSection = generateFavoriteSection(savedSearchResult)
        sharedFavoritesSection = generateSharedFavoritesSection(savedSearchResult)
        savedSearchSection = generateSavedSearchSection(savedSearchResult)
        rentalSavedSearchSection = generateRentalSavedSearchSection(pushFrequencySettings)
        rentalRecommendationSection =
            generateRentalRecommendationsSection(rentalRecommendationsTypeSettings)
        recommendationSection = generateRecommendationSection(savedSearchResult)
        tourSection = generateTourSection(savedSearchResult)
        subscribeSection = generateSubscribeSection(savedSearchResult)
        marketingSection = generateMarketingSection(isMarketingPushOn)
    }

    /**
     * Returns true as soon as one check passes. The checks are, in order: favorites not set to
     * NEVER, any shared favorite or saved search not set to NEVER, recommendations not NEVER, a
     * subscribed tour section, the subscription flag, then the marketing flag. Null sections count
     * as off. Because && binds tighter than ||, the unparenthesized tour check still evaluates as
     * one unit. Identity comparison with !== works because enum constants are singletons.
     */
    fun isSubscribedToAnyPushNotification(): Boolean {
        return (favoritesSection != null && favoritesSection.frequency !== AlertsFrequencyType.NEVER)
                || (sharedFavoritesSection != null && sharedFavoritesSection.sharedFavoriteSettings.any {
            it.frequency !== AlertsFrequencyType.NEVER
        })
                || (savedSearchSection != null && savedSearchSection.savedSearchSettingsData.any {
            it.frequency !== AlertsFrequencyType.NEVER
        })
                || (recommendationSection != null
                && recommendationSection.frequency !== AlertsFrequencyType.NEVER)
                || tourSection != null && tourSection.isSubscribed
                || subscribeSection.isSubscribed
                || marketingSection.isSubscribed
    }

    private fun generateFavoriteSection(savedSearchResult: SavedSearchResult): FavoriteSettingsSection? {
        val favoriteAlertSettings = savedSearchResult.favoritesAlertSettings
        val typeSettings = savedSearchResult.favoriteTypeSettings

        // Both chains must be complete, and a null anywhere in either one yields no section.
        return if (favoriteAlertSettings?.mobileFreq == null
            || typeSettings?.pushTypeSettings == null
        ) {
            null
        } else {
            FavoriteSettingsSection(
                favoriteAlertSettings.mobileFreq,
                typeSettings.pushTypeSettings
            )
        }
    }

    /**
     * Needs a non-empty shared-favorite list plus push type settings for both shared favorites and
     * regular favorites; any of these missing gives null.
     */
    private fun generateSharedFavoritesSection(savedSearchResult: SavedSearchResult): SharedFavoriteSettingsSection? {
        val sharedFavoriteAlertSettings = savedSearchResult.sharedFavoriteAlertSettings

        return when {
            Util.isEmpty(sharedFavoriteAlertSettings) -> null
            savedSearchResult.sharedFavoriteTypeSettings?.pushTypeSettings == null
                    || savedSearchResult.favoriteTypeSettings?.pushTypeSettings == null -> null
            else -> {
                // Each shared favorite keeps its group id, co-buyer flag, name and mobile
                // frequency, in the same order as the response list.
                val mappedSettingsData =
                    sharedFavoriteAlertSettings.map { sharedFavoriteSetting ->
                        SharedFavoriteSettingsData(
                            sharedFavoriteSetting.loginGroupId,
                            sharedFavoriteSetting.isCobuyerGroup,
                            sharedFavoriteSetting.name,
                            sharedFavoriteSetting.mobileFreq
                        )
                    }
                // The second when branch has already returned null if either type-settings chain
                // was null, so these !! assertions do not throw.
                val typeSettings =
                    savedSearchResult.sharedFavoriteTypeSettings!!
                val favoriteTypeSettings =
                    savedSearchResult.favoriteTypeSettings!!
                SharedFavoriteSettingsSection(
                    mappedSettingsData,
                    typeSettings.pushTypeSettings,
                    favoriteTypeSettings.pushTypeSettings
                )
            }
        }
    }

    private fun generateSavedSearchSection(savedSearchResult: SavedSearchResult): SavedSearchSettingsSection? {
        val savedSearches = savedSearchResult.savedSearches
        // A null or empty saved-search list, or missing saved-search push type settings, gives
        // null. Otherwise the later !! is covered by this check.
        return if (savedSearches == null || savedSearches.size == 0 || savedSearchResult.savedSearchTypeSettings?.pushTypeSettings == null) {
            null
        } else {
            // A saved search without params is kept, carrying a null frequency rather than being
            // dropped.
            val savedSearchSettingsData =
                savedSearches.map { search ->
                    SavedSearchSettingsData(
                        search.id, search.name, search.formattedSubtitle,
                        search.savedSearchParams?.mobileFreq
                    )
                }
            SavedSearchSettingsSection(
                savedSearchSettingsData,
                savedSearchResult.savedSearchTypeSettings!!.pushTypeSettings
            )
        }
    }

    /**
     * Always builds a section, even for an empty list. toMutableList copies into a new list, so
     * later changes to the caller's list do not show up in the section.
     */
    private fun generateRentalSavedSearchSection(rentalPushFrequencySettings: List<FrequencySettings>): RentalSavedSearchSettingsSection {
        return RentalSavedSearchSettingsSection(rentalPushFrequencySettings.toMutableList())
    }

    /**
     * Returns null only when the recommendation push setting is missing. The frequency is read
     * from the recommendations alert settings before that check, whatever the push setting holds.
     */
    private fun generateRecommendationSection(savedSearchResult: SavedSearchResult): RecommendationSettingsSection? {
        val pushSetting = savedSearchResult.recommendationPushSetting
        val name = ""
        val frequency = savedSearchResult.recommendationsAlertSettings.mobileFreq

        return if (pushSetting == null)
            null
        else
            RecommendationSettingsSection(name, frequency, pushSetting)
    }

    /**
     * Always built with a fixed display name and isSubscribed set to true, whatever the passed
     * type settings contain.
     */
    private fun generateRentalRecommendationsSection(rentalRecommendationsTypeSettings: RentalRecommendationsTypeSettings): RentalRecommendationsSettingSection {
        return RentalRecommendationsSettingSection(
            "Homes for rent",
            rentalRecommendationsTypeSettings,
            true
        )
    }

    /**
     * Null when the response carries no tour push setting.
     */
    private fun generateTourSection(savedSearchResult: SavedSearchResult): TourSettingsSection? {
        val pushSetting = savedSearchResult.tourPushSetting
        return if (pushSetting == null)
            null
        else
            TourSettingsSection(pushSetting)
    }

    /**
     * Always built, taking its flag straight from the response's push-subscribe value.
     */
    private fun generateSubscribeSection(savedSearchResult: SavedSearchResult): SubscriptionSettingSection {
        return SubscriptionSettingSection(savedSearchResult.isPushSubscribe)
    }

    /**
     * Wraps the caller's marketing flag, which is the last check in the any-subscription query.
     */
    private fun generateMarketingSection(isMarketingPushOn: Boolean): MarketingSettingSection {
        return MarketingSettingSection(isMarketingPushOn)
    }

}
