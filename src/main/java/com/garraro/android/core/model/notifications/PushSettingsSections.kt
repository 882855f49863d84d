/*
 * Builds all push-notification settings sections once, during construction, from a saved-search
 * result, rental frequency settings, rental recommendation settings and two flags. Each property
 * is filled by its own private generator, so the sections are fixed afterward and Java callers
 * read them directly as public fields. Sections drawn from the saved-search result are null when
 * their source data or push type settings are missing. The rental, subscribe, marketing and chat
 * sections are never null. isSubscribedToAnyPushNotification scans the built sections to decide
 * whether any push alert is active.
 */
package com.garraro.android.core.model.notifications

import com.garraro.android.core.model.AlertsFrequencyType
import com.garraro.android.core.model.SavedSearchResult
import com.garraro.android.core.model.notifications.rentalrecommendations.RentalRecommendationsTypeSettings
import com.garraro.android.core.model.rentalsavesearch.FrequencySettings
import com.garraro.android.core.util.Util

import java.io.Serializable

class PushSettingsSections(
    savedSearchResult: SavedSearchResult,
    pushFrequencySettings: List<FrequencySettings>,
    rentalRecommendationsTypeSettings: RentalRecommendationsTypeSettings,
    isMarketingPushOn: Boolean,
    isChatRepliesEnabled: Boolean
) : Serializable {
    /**
     * Null unless the favorites alert settings carry a mobile frequency and the favorite type
     * settings carry push type settings.
     */
    @JvmField
    val favoritesSection = generateFavoriteSection(savedSearchResult)

    @JvmField
    val sharedFavoritesSection = generateSharedFavoritesSection(savedSearchResult)

    @JvmField
    val savedSearchSection = generateSavedSearchSection(savedSearchResult)

    /**
     * Holds its own copy of the rental frequency list, so adding to or removing from the caller's
     * list later does not change this section.
     */
    @JvmField
    val rentalSavedSearchSection = generateRentalSavedSearchSection(pushFrequencySettings)

    @JvmField
    val rentalRecommendationSection =
        generateRentalRecommendationsSection(rentalRecommendationsTypeSettings)

    @JvmField
    val recommendationSection = generateRecommendationSection(savedSearchResult)

    @JvmField
    val tourSection = generateTourSection(savedSearchResult)

    @JvmField
    val subscribeSection = generateSubscribeSection(savedSearchResult)

    @JvmField
    val marketingSection = generateMarketingSection(isMarketingPushOn)

    @JvmField
    val sendBirdNotificationSection = generateSendBirdNotificationSection(isChatRepliesEnabled)

    /**
     * Checks sections in a fixed order and returns true at the first active one. Active means a
     * frequency other than NEVER for favorites, shared favorites, saved searches and
     * recommendations, or a true flag for tour, subscribe, marketing and chat. Null sections are
     * skipped. The rental saved-search and rental recommendation sections are not part of this
     * check, so they never make it return true.
     */
    fun isSubscribedToAnyPushNotification(): Boolean {
        if (favoritesSection != null && favoritesSection.frequency != AlertsFrequencyType.NEVER) {
            return true
        }

        // One shared favorite group set to anything but NEVER is enough. The return inside the
        // inline forEach leaves the whole function, not just the lambda.
        sharedFavoritesSection?.sharedFavoriteSettings?.forEach {
            if (it.frequency != AlertsFrequencyType.NEVER) {
                return true
            }
        }

        // Same rule per saved search: the first entry whose frequency is not NEVER ends the scan
        // with true.
        savedSearchSection?.savedSearchSettingsData?.forEach {
            if (it.frequency != AlertsFrequencyType.NEVER) {
                return true
            }
        }

        if (recommendationSection != null && recommendationSection.frequency != AlertsFrequencyType.NEVER) {
            return true
        }

        if (tourSection != null && tourSection.isSubscribed) {
            return true
        }

        // These three sections are never null, so their flags are read without null checks.
        if (subscribeSection.isSubscribed) {
            return true
        }

        if (marketingSection.isSubscribed) {
            return true
        }

        if (sendBirdNotificationSection.isChatRepliesEnabled) {
            return true
        }

        return false
    }

    /**
     * Both a mobile frequency and push type settings are required; missing either one, or a null
     * alert settings object, yields null.
     */
    private fun generateFavoriteSection(savedSearchResult: SavedSearchResult): FavoriteSettingsSection? {
        val favoritesAlertSettings = savedSearchResult.favoritesAlertSettings

        if (favoritesAlertSettings?.mobileFreq != null) {
            val typeSettings = savedSearchResult.favoriteTypeSettings
            if (typeSettings?.pushTypeSettings != null) {
                return FavoriteSettingsSection(
                    favoritesAlertSettings.mobileFreq,
                    typeSettings.pushTypeSettings
                )
            }
        }

        return null
    }

    /**
     * Returns null when Util.isEmpty reports no shared favorite alert settings, or when either the
     * shared-favorite or the regular favorite type settings lack push settings. Otherwise it maps
     * each alert setting to one entry in the same order and pairs the list with both push type
     * settings.
     */
    private fun generateSharedFavoritesSection(savedSearchResult: SavedSearchResult): SharedFavoriteSettingsSection? {
        val sharedFavoriteAlertSettings = savedSearchResult.sharedFavoriteAlertSettings
        if (Util.isEmpty(sharedFavoriteAlertSettings)) {
            return null
        }
        val sharedFavoriteTypeSettings = savedSearchResult.sharedFavoriteTypeSettings
        val typeSettings = savedSearchResult.favoriteTypeSettings

        if (sharedFavoriteTypeSettings?.pushTypeSettings == null ||
            typeSettings?.pushTypeSettings == null
        ) {
            return null
        }

        val sharedFavoriteSettingsData = mutableListOf<SharedFavoriteSettingsData>()
        sharedFavoriteAlertSettings.forEach {
            sharedFavoriteSettingsData.add(SharedFavoriteSettingsData(it.loginGroupId, it.isCobuyerGroup, it.name, it.mobileFreq))
        }

        return SharedFavoriteSettingsSection(sharedFavoriteSettingsData, sharedFavoriteTypeSettings.pushTypeSettings, typeSettings.pushTypeSettings)
    }

    /**
     * Returns null for a null or empty saved-search list, or when push type settings are missing.
     * Each saved search becomes one entry with its id, name, subtitle and mobile frequency. The
     * frequency is null when the search has no params.
     */
    private fun generateSavedSearchSection(savedSearchResult: SavedSearchResult): SavedSearchSettingsSection? {
        val subscriptions = savedSearchResult.savedSearches
        val typeSettings = savedSearchResult.savedSearchTypeSettings

        if (subscriptions == null || subscriptions.size == 0 ||
            typeSettings?.pushTypeSettings == null
        ) {
            return null
        }

        val savedSearchSettingsDataList = mutableListOf<SavedSearchSettingsData>()
        subscriptions.forEach {
            savedSearchSettingsDataList.add(
                SavedSearchSettingsData(
                    it.id,
                    it.getName(),
                    it.getFormattedSubtitle(),
                    it.savedSearchParams?.mobileFreq
                )
            )
        }

        return SavedSearchSettingsSection(
            savedSearchSettingsDataList,
            typeSettings.pushTypeSettings
        )
    }

    private fun generateRentalSavedSearchSection(rentalPushFrequencySettings: List<FrequencySettings>): RentalSavedSearchSettingsSection =
        RentalSavedSearchSettingsSection(rentalPushFrequencySettings.toMutableList())

    /**
     * Nullness depends only on the recommendation push setting. The recommendations mobile
     * frequency is read before that check and is passed along unchanged.
     */
    private fun generateRecommendationSection(savedSearchResult: SavedSearchResult): RecommendationSettingsSection? {
        val recommendationPushSetting = savedSearchResult.recommendationPushSetting
        val mobileFreq = savedSearchResult.recommendationsAlertSettings.mobileFreq

        if (recommendationPushSetting == null) {
            return null
        }

        return RecommendationSettingsSection(
            "",
            mobileFreq,
            recommendationPushSetting
        )
    }

    /**
     * Always built with a fixed label and marked as subscribed, whatever the given type settings
     * contain.
     */
    private fun generateRentalRecommendationsSection(rentalRecommendationsTypeSettings: RentalRecommendationsTypeSettings): RentalRecommendationsSettingSection =
        RentalRecommendationsSettingSection(
            "Homes for rent",
            rentalRecommendationsTypeSettings,
            true
        )

    /**
     * Null when there is no tour push setting. A null section makes the any-subscription check
     * skip tours.
     */
    private fun generateTourSection(savedSearchResult: SavedSearchResult): TourSettingsSection? {
        val tourPushSetting = savedSearchResult.tourPushSetting

        if (tourPushSetting != null) {
            return TourSettingsSection(tourPushSetting)
        }

        return null
    }

    /**
     * Mirrors the result's isPushSubscribe flag. This flag alone can make
     * isSubscribedToAnyPushNotification return true.
     */
    private fun generateSubscribeSection(savedSearchResult: SavedSearchResult): SubscriptionSettingSection =
        SubscriptionSettingSection(savedSearchResult.isPushSubscribe)

    private fun generateMarketingSection(isMarketingPushOn: Boolean): MarketingSettingSection =
        MarketingSettingSection(isMarketingPushOn)

    private fun generateSendBirdNotificationSection(isChatRepliesEnabled: Boolean): SendBirdNotificationSection =
        SendBirdNotificationSection(isChatRepliesEnabled)
}
