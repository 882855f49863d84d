/*
 * Turns a saved search result, alert settings, rental saved-search frequencies and rental
 * recommendation settings into the fixed set of sections for the email notification settings. The
 * constructor runs one generator per section. Most generators return null when their source data
 * is missing, so callers must check each getter. Only the rental recommendations generator reads
 * another field, the already-built recommendation section, so the constructor must assign
 * recommendationSection before calling it.
 */
package com.garraro.android.model.notifications;

import com.garraro.android.domain.model.alertSettings.AlertSettings;
import com.garraro.android.model.AlertsFrequencyType;
import com.garraro.android.model.CategoryUpdateTypeSettings;
import com.garraro.android.model.FavoritesAlertSettings;
import com.garraro.android.model.HomeReportSettings;
import com.garraro.android.model.SavedSearch;
import com.garraro.android.model.SavedSearchResult;
import com.garraro.android.model.SharedFavoriteAlertSettings;
import com.garraro.android.model.SharedFavoriteTypeSettings;
import com.garraro.android.model.UpdateTypeSettings;
import com.garraro.android.model.UserSharedFavoriteTypeSettings;
import com.garraro.android.model.notifications.rentalrecommendations.RentalRecommendationsTypeSettings;
import com.garraro.android.model.rentalsavesearch.FrequencySettings;
import com.garraro.android.util.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EmailSettingsSections implements Serializable {
    private final FavoriteSettingsSection favoritesSection;
    private final SharedFavoriteSettingsSection sharedFavoritesSection;
    private final SavedSearchSettingsSection savedSearchSection;
    private final RentalSavedSearchSettingsSection rentalSavedSearchSection;
    private final RecommendationSettingsSection recommendationSection;
    private final HomeReportSettingsSection homeReportSection;
    private final SubscriptionSettingSection subscribeSection;
    private final SellerUpdatesSection sellerUpdatesSection;
    private final RentalRecommendationsSettingSection rentalRecommendationsSettingSection;

    /**
     * Several generators dereference savedSearchResult, so it must be non-null. A null
     * alertSettings only means there is no seller updates section.
     */
    public EmailSettingsSections(
        SavedSearchResult savedSearchResult,
        AlertSettings alertSettings,
        List<FrequencySettings> rentalSavedSearches,
        RentalRecommendationsTypeSettings rentalRecommendationsTypeSettings) {
        favoritesSection = generateFavoriteSection(savedSearchResult);
        sharedFavoritesSection = generateSharedFavoritesSection(savedSearchResult);
        savedSearchSection = generateSavedSearchSection(savedSearchResult);
        rentalSavedSearchSection = generateRentalSavedSearchSection(rentalSavedSearches);
        recommendationSection = generateRecommendationSection(savedSearchResult);
        homeReportSection = generateHomeReportSection(savedSearchResult);
        subscribeSection = generateSubscribeSection(savedSearchResult);
        sellerUpdatesSection = generateSellerUpdatesSection(alertSettings);
        // Must stay after the recommendation assignment. If it ran earlier, recommendationSection
        // would still be null and rental recommendations would always read as unsubscribed.
        rentalRecommendationsSettingSection = generateRentalRecommendationsSection(rentalRecommendationsTypeSettings);
    }

    /**
     * Returns a section only when the favorites alert settings have an email frequency and the
     * favorite category settings have email type settings. If either level is null, the favorites
     * section is omitted.
     */
    private FavoriteSettingsSection generateFavoriteSection(SavedSearchResult savedSearchResult) {
        FavoritesAlertSettings favoritesAlertSettings = savedSearchResult.getFavoritesAlertSettings();
        if (favoritesAlertSettings != null && favoritesAlertSettings.getEmailFreq() != null) {
            CategoryUpdateTypeSettings categorySubscriptions = savedSearchResult.getFavoriteTypeSettings();
            if (categorySubscriptions != null && categorySubscriptions.getEmailTypeSettings() != null) {
                AlertsFrequencyType frequencyType = favoritesAlertSettings.getEmailFreq();
                UpdateTypeSettings updateTypeSettings = categorySubscriptions.getEmailTypeSettings();
                return new FavoriteSettingsSection(frequencyType, updateTypeSettings);
            }
        }
        return null;
    }

    /**
     * Needs a non-empty shared-favorite alert list, shared-favorite email type settings and
     * favorite category email type settings, and returns null if any is missing. The section's
     * update-type settings come from the favorite categories, so favorites and shared favorites
     * expose the same update-type choices.
     */
    private SharedFavoriteSettingsSection generateSharedFavoritesSection(SavedSearchResult savedSearchResult) {
        List<SharedFavoriteAlertSettings> sharedFavoritesAlertSettings = savedSearchResult.getSharedFavoriteAlertSettings();
        if (Util.isEmpty(sharedFavoritesAlertSettings)) {
            return null;
        }

        UserSharedFavoriteTypeSettings userSharedFavoriteTypeSettings = savedSearchResult.getSharedFavoriteTypeSettings();
        if (userSharedFavoriteTypeSettings == null || userSharedFavoriteTypeSettings.getEmailTypeSettings() == null) {
            return null;
        }

        CategoryUpdateTypeSettings categorySubscriptions = savedSearchResult.getFavoriteTypeSettings();
        if (categorySubscriptions == null || categorySubscriptions.getEmailTypeSettings() == null) {
            return null;
        }

        // Builds one data row per alert entry, in list order, copying its group id, co-buyer flag,
        // name and email frequency.
        List<SharedFavoriteSettingsData> favoritesSettingsData = new ArrayList<>();
        for (SharedFavoriteAlertSettings sharedFavoritesAlertSetting : sharedFavoritesAlertSettings) {
            favoritesSettingsData.add(new SharedFavoriteSettingsData(
                    sharedFavoritesAlertSetting.getLoginGroupId(),
                    sharedFavoritesAlertSetting.getIsCobuyerGroup(),
                    sharedFavoritesAlertSetting.getName(),
                    sharedFavoritesAlertSetting.getEmailFreq()));
        }

        SharedFavoriteTypeSettings sharedFavoriteTypeSettings = userSharedFavoriteTypeSettings.getEmailTypeSettings();
        UpdateTypeSettings updateTypeSettings = categorySubscriptions.getEmailTypeSettings();
        return new SharedFavoriteSettingsSection(favoritesSettingsData, sharedFavoriteTypeSettings, updateTypeSettings);
    }

    /**
     * Returns null when there are no saved searches or no saved-search email type settings.
     */
    private SavedSearchSettingsSection generateSavedSearchSection(SavedSearchResult savedSearchResult) {
        List<SavedSearch> savedSearches = savedSearchResult.getSavedSearches();
        if (Util.isEmpty(savedSearches)) {
            return null;
        }

        CategoryUpdateTypeSettings savedSearchSubscriptions = savedSearchResult.getSavedSearchTypeSettings();
        if (savedSearchSubscriptions == null || savedSearchSubscriptions.getEmailTypeSettings() == null) {
            return null;
        }

        List<SavedSearchSettingsData> savedSearchSettingsData = new ArrayList<>();
        for (SavedSearch savedSearch : savedSearches) {
            // Each saved search must have non-null saved search params, because its email
            // frequency is read from them.
            savedSearchSettingsData.add(new SavedSearchSettingsData(
                    savedSearch.getId(),
                    savedSearch.getName(),
                    savedSearch.getFormattedSubtitle(),
                    savedSearch.getSavedSearchParams().getEmailFreq()));
        }

        UpdateTypeSettings updateTypeSettings = savedSearchSubscriptions.getEmailTypeSettings();
        return new SavedSearchSettingsSection(savedSearchSettingsData, updateTypeSettings);
    }

    /**
     * Always builds a section, even for a null or empty list, so the matching getter never returns
     * null.
     */
    private RentalSavedSearchSettingsSection generateRentalSavedSearchSection(List<FrequencySettings> rentalSavedSearches) {
        return new RentalSavedSearchSettingsSection(rentalSavedSearches);
    }

    /**
     * Treats the Boolean as three-state: null omits the section, true maps to INSTANT with
     * subscribed set, and false maps to NEVER with subscribed cleared.
     */
    private RecommendationSettingsSection generateRecommendationSection(SavedSearchResult savedSearchResult) {
        Boolean recommendationEmailSetting = savedSearchResult.getRecommendationEmailSetting();
        if (recommendationEmailSetting == null) {
            return null;
        }

        AlertsFrequencyType frequencyType =
                recommendationEmailSetting ? AlertsFrequencyType.INSTANT : AlertsFrequencyType.NEVER;

        return new RecommendationSettingsSection("Homes for sale", frequencyType,
                recommendationEmailSetting);
    }

    /**
     * Takes its subscription state from the sale recommendations section, so the two always agree;
     * when that section is absent, it is not subscribed.
     */
    private RentalRecommendationsSettingSection generateRentalRecommendationsSection(
            RentalRecommendationsTypeSettings rentalRecommendationsTypeSettings) {

        return new RentalRecommendationsSettingSection("Homes for rent", rentalRecommendationsTypeSettings,
                recommendationSection != null && recommendationSection.isSubscribed());
    }

    /**
     * Returns null whenever Util.isEmpty reports the list empty, so a present section always wraps
     * at least one entry.
     */
    private HomeReportSettingsSection generateHomeReportSection(SavedSearchResult savedSearchResult) {
        List<HomeReportSettings> homeReportSettings = savedSearchResult.getHomeReportSettings();
        if (Util.isEmpty(homeReportSettings)) {
            return null;
        }
        return new HomeReportSettingsSection(homeReportSettings);
    }

    /**
     * Always creates the section, with its flag set to the negation of the result's unsubscribe
     * value, so an unsubscribed user reads as not subscribed.
     */
    private SubscriptionSettingSection generateSubscribeSection(SavedSearchResult savedSearchResult) {
        boolean isSubscribed = !savedSearchResult.getEmailUnsubscribe();
        return new SubscriptionSettingSection(isSubscribed);
    }

    /**
     * Returns null when there are no alert settings or when the seller updates data says not to
     * show the daily tours digest. Otherwise the section carries the daily tours digest email
     * subscription, which requires getEmailSubscriptions to be non-null in that case.
     */
    private SellerUpdatesSection generateSellerUpdatesSection(AlertSettings alertSettings) {
        if (alertSettings == null) {
            return null;
        }

        return alertSettings.getSellerUpdatesData().getShowDailyToursDigest() ? new SellerUpdatesSection(
                alertSettings.getEmailSubscriptions().getDailyToursDigest()) : null;
    }

    /**
     * The favorites, shared favorites, saved search, recommendation, home report and seller
     * updates getters can return null. The rental saved search, rental recommendations and
     * subscribe sections are always present.
     */
    public FavoriteSettingsSection getFavoritesSection() {
        return favoritesSection;
    }

    public SharedFavoriteSettingsSection getSharedFavoritesSection() {
        return sharedFavoritesSection;
    }

    public SavedSearchSettingsSection getSavedSearchSection() {
        return savedSearchSection;
    }

    public RentalSavedSearchSettingsSection getRentalSavedSearchSection() {
        return rentalSavedSearchSection;
    }

    public RecommendationSettingsSection getRecommendationSection() {
        return recommendationSection;
    }

    public RentalRecommendationsSettingSection getRentalRecommendationSection() {
        return rentalRecommendationsSettingSection;
    }

    public HomeReportSettingsSection getHomeReportSection() {
        return homeReportSection;
    }

    public SubscriptionSettingSection getSubscribeSection() {
        return subscribeSection;
    }

    public SellerUpdatesSection getSellerUpdatesSection() {
        return sellerUpdatesSection;
    }
}
