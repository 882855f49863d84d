/*
 * Turns server responses into per-category email settings sections, all built once in the
 * constructor and kept in final fields. Most generators read the same SavedSearchResult and return
 * null when the data they need is missing, so several getters can return null. The rental saved
 * search, subscription and rental recommendations sections are always constructed. Construction
 * order matters because the rental recommendations section reads the already-assigned
 * recommendation section.
 */
package com.garraro.android.core.model.notifications;

import androidx.annotation.Nullable;

import com.garraro.android.core.model.AlertsFrequencyType;
import com.garraro.android.core.model.CategoryUpdateTypeSettings;
import com.garraro.android.core.model.FavoritesAlertSettings;
import com.garraro.android.core.model.HomeReportSettings;
import com.garraro.android.core.model.SavedSearch;
import com.garraro.android.core.model.SavedSearchResult;
import com.garraro.android.core.model.SharedFavoriteAlertSettings;
import com.garraro.android.core.model.SharedFavoriteTypeSettings;
import com.garraro.android.core.model.UpdateTypeSettings;
import com.garraro.android.core.model.UserSharedFavoriteTypeSettings;
import com.garraro.android.core.model.notifications.rentalrecommendations.RentalRecommendationsTypeSettings;
import com.garraro.android.core.model.rentalsavesearch.FrequencySettings;
import com.garraro.android.core.util.Util;
import com.garraro.android.domain.model.alertSettings.AlertSettings;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The favorites, shared favorites, saved search, recommendation, home report and seller updates
 * fields may be null, and their getters pass that null straight through.
 */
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
     * savedSearchSheet is dereferenced by most generators, so it must be non-null. sellerUpdates
     * may be null, which only drops the seller updates section.
     */
    public EmailSettingsSections(SavedSearchResult savedSearchSheet,
                                 AlertSettings sellerUpdates,
                                 List<FrequencySettings> frequencySettings,
                                 RentalRecommendationsTypeSettings rentalRecommendationsTypeSettings) {
        this.favoritesSection = generateFavoriteSection(savedSearchSheet);
        this.sharedFavoritesSection = generateSharedFavoritesSection(savedSearchSheet);
        this.savedSearchSection = generateSavedSearchSection(savedSearchSheet);
        this.rentalSavedSearchSection = generateRentalSavedSearchSection(frequencySettings);
        this.recommendationSection = generateRecommendationSection(savedSearchSheet);
        this.homeReportSection = generateHomeReportSection(savedSearchSheet);
        this.subscribeSection = generateSubscribeSection(savedSearchSheet);
        this.sellerUpdatesSection = generateSellerUpdatesSection(sellerUpdates);
        // This must run after the recommendation section is assigned. Run any earlier, it would
        // read a null field and always mark rentals as unsubscribed.
        this.rentalRecommendationsSettingSection = generateRentalRecommendationsSection(rentalRecommendationsTypeSettings);
    }

    @Nullable
    private FavoriteSettingsSection generateFavoriteSection(SavedSearchResult savedSearchResult) {

        @Nullable FavoritesAlertSettings favoritesAlertSettings = savedSearchResult.getFavoritesAlertSettings();
        // Both an email frequency and email type settings are required. If either is missing, the
        // favorites section is null.
        if (favoritesAlertSettings == null || favoritesAlertSettings.getEmailFreq() == null) {
            return null;
        }

        @Nullable CategoryUpdateTypeSettings favoriteTypeSettingsResult = savedSearchResult.getFavoriteTypeSettings();
        if (favoriteTypeSettingsResult == null || favoriteTypeSettingsResult.getEmailTypeSettings() == null) {
            return null;
        }

        AlertsFrequencyType emailFrequency = favoritesAlertSettings.getEmailFreq();
        UpdateTypeSettings updateTypeSettings = favoriteTypeSettingsResult.getEmailTypeSettings();
        return new FavoriteSettingsSection(emailFrequency, updateTypeSettings);
    }

    @Nullable
    private SharedFavoriteSettingsSection generateSharedFavoritesSection(SavedSearchResult savedSearchResult) {

        List<SharedFavoriteAlertSettings> sharedFavoriteAlertSettings = savedSearchResult.getSharedFavoriteAlertSettings();
        // When Util.isEmpty reports no shared favorite alert settings, no shared favorites section
        // is built.
        if (Util.isEmpty(sharedFavoriteAlertSettings)) {
            return null;
        }

        @Nullable UserSharedFavoriteTypeSettings sharedFavoriteTypeSettings = savedSearchResult.getSharedFavoriteTypeSettings();
        if (sharedFavoriteTypeSettings == null || sharedFavoriteTypeSettings.getEmailTypeSettings() == null) {
            return null;
        }

        // The shared section also needs the regular favorite type settings, because they supply
        // its UpdateTypeSettings. Shared favorites without them still yield null.
        @Nullable CategoryUpdateTypeSettings favoriteTypeSettingsResult = savedSearchResult.getFavoriteTypeSettings();
        if (favoriteTypeSettingsResult == null || favoriteTypeSettingsResult.getEmailTypeSettings() == null) {
            return null;
        }

        // Produces one row per alert setting, in list order, copying the login group id, the
        // cobuyer flag, the name and the email frequency.
        List<SharedFavoriteSettingsData> formattedSharedFavoriteSettings = new ArrayList<>();
        for (SharedFavoriteAlertSettings sharedFavoriteSetting : sharedFavoriteAlertSettings) {
            SharedFavoriteSettingsData formattedSetting = new SharedFavoriteSettingsData(sharedFavoriteSetting.getLoginGroupId(),
                    sharedFavoriteSetting.getIsCobuyerGroup(), sharedFavoriteSetting.getName(), sharedFavoriteSetting.getEmailFreq());

            formattedSharedFavoriteSettings.add(formattedSetting);
        }
        SharedFavoriteTypeSettings typeSettings = sharedFavoriteTypeSettings.getEmailTypeSettings();
        UpdateTypeSettings updateTypeSettings = favoriteTypeSettingsResult.getEmailTypeSettings();
        return new SharedFavoriteSettingsSection(formattedSharedFavoriteSettings, typeSettings, updateTypeSettings);
    }

    @Nullable
    private SavedSearchSettingsSection generateSavedSearchSection(SavedSearchResult savedSearchResult) {

        List<SavedSearch> savedSearches = savedSearchResult.getSavedSearches();
        // With no saved searches there is no section, even if saved search type settings exist.
        if (Util.isEmpty(savedSearches)) {
            return null;
        }

        @Nullable CategoryUpdateTypeSettings savedSearchTypeSettingsResult = savedSearchResult.getSavedSearchTypeSettings();
        if (savedSearchTypeSettingsResult == null || savedSearchTypeSettingsResult.getEmailTypeSettings() == null) {
            return null;
        }

        List<SavedSearchSettingsData> formattedSavedSearchSettings = new ArrayList<>();
        for (SavedSearch savedSearch : savedSearches) {
            // The formatted subtitle becomes the row description, and the frequency comes from the
            // saved search params' email frequency.
            SavedSearchSettingsData formattedSetting = new SavedSearchSettingsData(savedSearch.getId(), savedSearch.getName(),
                    savedSearch.getFormattedSubtitle(), savedSearch.getSavedSearchParams().getEmailFreq());

            formattedSavedSearchSettings.add(formattedSetting);
        }
        UpdateTypeSettings typeSettings = savedSearchTypeSettingsResult.getEmailTypeSettings();
        return new SavedSearchSettingsSection(formattedSavedSearchSettings, typeSettings);
    }

    @Nullable
    private RentalSavedSearchSettingsSection generateRentalSavedSearchSection(List<FrequencySettings> frequencySettings) {
        // There is no check here, so a section is always built, wrapping whatever list is passed,
        // even an empty one.
        return new RentalSavedSearchSettingsSection(frequencySettings);
    }

    @Nullable
    private RecommendationSettingsSection generateRecommendationSection(SavedSearchResult savedSearchResult) {

        Boolean recommendationEmailSetting = savedSearchResult.getRecommendationEmailSetting();
        // The boxed Boolean is null when the response has no recommendation setting, and then the
        // section is omitted.
        if (recommendationEmailSetting == null) {
            return null;
        }

        // true maps to INSTANT and false to NEVER. The subscribed flag repeats the same boolean,
        // so true yields (INSTANT, true).
        AlertsFrequencyType frequencyType = recommendationEmailSetting ? AlertsFrequencyType.INSTANT : AlertsFrequencyType.NEVER;
        return new RecommendationSettingsSection("Homes for sale",
                frequencyType, recommendationEmailSetting);
    }

    private RentalRecommendationsSettingSection generateRentalRecommendationsSection(RentalRecommendationsTypeSettings rentalRecommendationsTypeSettings) {
        // Rental subscription mirrors the sale recommendations. For example, a null recommendation
        // setting gives a null section and therefore false here.
        return new RentalRecommendationsSettingSection("Homes for rent", rentalRecommendationsTypeSettings,
                recommendationSection != null && recommendationSection.isSubscribed());
    }

    @Nullable
    private HomeReportSettingsSection generateHomeReportSection(SavedSearchResult savedSearchResult) {
        List<HomeReportSettings> homeReportSettings = savedSearchResult.getHomeReportSettings();

        // An empty home report list leaves the section null.
        if (Util.isEmpty(homeReportSettings)) {
            return null;
        }

        return new HomeReportSettingsSection(homeReportSettings);
    }

    private SubscriptionSettingSection generateSubscribeSection(SavedSearchResult savedSearchResult) {
        // Note that this response value is unsubscribe (!). So a true value indicates
        // no alerts and a false value indicates alerts.
        boolean isSubscribed = !savedSearchResult.getEmailUnsubscribe();
        return new SubscriptionSettingSection(isSubscribed);
    }

    @Nullable
    private SellerUpdatesSection generateSellerUpdatesSection(@Nullable AlertSettings sellerUpdates) {
        // A missing seller updates response simply omits this section.
        if (sellerUpdates == null) {
            return null;
        }

        // The section exists only when the show-daily-tours-digest flag is true, and it then holds
        // the daily tours digest subscription. When the flag is false the result is null, even
        // though sellerUpdates is present.
        return sellerUpdates.getSellerUpdatesData().getShowDailyToursDigest() ? new SellerUpdatesSection(
                sellerUpdates.getEmailSubscriptions().getDailyToursDigest()) : null;
    }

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
