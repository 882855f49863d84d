/*
 * Holds a user's alert and saved-search settings, with @SerializedName linking fields to their
 * Gson JSON keys. The recommendation and tour Boolean flags are turned into AlertSetting objects
 * and back: on the way out, true becomes INSTANT for push and text and WEEKLY for email, and false
 * becomes NEVER. On the way back in, any frequency other than NEVER becomes true.
 * removeSavedSearch changes the saved search list in place.
 */
package com.garraro.android.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SavedSearchResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean emailUnsubscribe;
    private boolean marketingSubscribe;
    private boolean sharedSavedSearchesEnabled;
    private boolean pushSubscribe;
    /**
     * The JSON key sharedFavorites fills this list of per-favorite alert settings.
     */
    @SerializedName("sharedFavorites")
    private List<SharedFavoriteAlertSettings> sharedFavoriteAlertSettings;
    @SerializedName("sharedFavoriteTypeSettings")
    private UserSharedFavoriteTypeSettings sharedFavoriteTypeSettings;
    @SerializedName("savedSearchTypeSettings")
    private CategoryUpdateTypeSettings savedSearchTypeSettings;
    @SerializedName("favoriteTypeSettings")
    private CategoryUpdateTypeSettings favoriteTypeSettings;
    @SerializedName("favorites")
    private FavoritesAlertSettings favoritesAlertSettings;
    private List<SavedSearch> savedSearches;
    private boolean hasMoreResults;
    /**
     * Boxed Booleans, unlike the subscription flags above, because they are unboxed only inside
     * the alert-settings converters.
     */
    @SerializedName("recPushSetting")
    private Boolean recommendationPushSetting;
    @SerializedName("recEmailSetting")
    private Boolean recommendationEmailSetting;
    @SerializedName("tourTextSetting")
    private Boolean tourTextSetting;
    @SerializedName("tourPushSetting")
    private Boolean tourPushSetting;
    @SerializedName("homeReports")
    private List<HomeReportSettings> homeReportSettings;
    /**
     * Filled from the JSON key newHomesForYou and read back through getNewHomesForYouListingIds.
     */
    @SerializedName("newHomesForYou")
    private List<Long> newestListingIds;
    @SerializedName("numNewHomesForYou")
    private Integer numNewHomesForYou;

    public boolean getEmailUnsubscribe() {
        return emailUnsubscribe;
    }

    public boolean isPushSubscribe() {
        return pushSubscribe;
    }

    public boolean isMarketingSubscribe() {
        return marketingSubscribe;
    }

    public List<SavedSearch> getSavedSearches() {
        return savedSearches;
    }

    public boolean hasMoreResults() {
        return hasMoreResults;
    }

    public CategoryUpdateTypeSettings getSavedSearchTypeSettings() {
        return savedSearchTypeSettings;
    }

    public FavoritesAlertSettings getFavoritesAlertSettings() {
        return favoritesAlertSettings;
    }

    public void setFavoritesAlertSettings(FavoritesAlertSettings alertSettings) {
        favoritesAlertSettings = alertSettings;
    }

    public CategoryUpdateTypeSettings getFavoriteTypeSettings() {
        return favoriteTypeSettings;
    }

    public List<SharedFavoriteAlertSettings> getSharedFavoriteAlertSettings() {
        return this.sharedFavoriteAlertSettings;
    }

    public UserSharedFavoriteTypeSettings getSharedFavoriteTypeSettings() {
        return this.sharedFavoriteTypeSettings;
    }

    public Boolean getRecommendationEmailSetting() {
        return recommendationEmailSetting;
    }

    public void setRecommendationEmailSetting(Boolean recommendationEmailSetting) {
        this.recommendationEmailSetting = recommendationEmailSetting;
    }

    public Boolean getRecommendationPushSetting() {
        return recommendationPushSetting;
    }

    public void setRecommendationPushSetting(Boolean recommendationPushSetting) {
        this.recommendationPushSetting = recommendationPushSetting;
    }

    public Boolean getTourTextSetting() {
        return tourTextSetting;
    }

    public void setTourTextSetting(Boolean tourTextSetting) {
        this.tourTextSetting = tourTextSetting;
    }

    public Boolean getTourPushSetting() {
        return tourPushSetting;
    }

    public void setTourPushSetting(Boolean tourPushSetting) {
        this.tourPushSetting = tourPushSetting;
    }

    public List<HomeReportSettings> getHomeReportSettings() {
        return homeReportSettings;
    }

    public Integer getNumNewHomesForYou() {
        return numNewHomesForYou;
    }

    public void setNumNewHomesForYou(Integer numNewHomesForYou) {
        this.numNewHomesForYou = numNewHomesForYou;
    }

    public List<Long> getNewHomesForYouListingIds() {
        return newestListingIds;
    }

    /**
     * Unboxes both recommendation flags, so each must be non-null before this is called; for
     * example, push true and email false give INSTANT push and NEVER email.
     */
    public RecommendationsAlertSettings getRecommendationsAlertSettings() {
        return new RecommendationsAlertSettings(
                recommendationPushSetting ? AlertsFrequencyType.INSTANT : AlertsFrequencyType.NEVER,
                recommendationEmailSetting ? AlertsFrequencyType.WEEKLY : AlertsFrequencyType.NEVER);
    }

    /**
     * Any non-NEVER frequency counts as on, so a settings object with a non-WEEKLY email frequency
     * reads back as WEEKLY after a round trip.
     */
    public void setRecommendationsAlertSettings(RecommendationsAlertSettings settings) {
        this.recommendationPushSetting = !AlertsFrequencyType.NEVER.equals(settings.getMobileFreq());
        this.recommendationEmailSetting = !AlertsFrequencyType.NEVER.equals(settings.getEmailFreq());
    }

    /**
     * Built from the same two recommendation flags as getRecommendationsAlertSettings, so the
     * rental and sale recommendation settings always match.
     */
    public RentalRecommendationAlertSettings getRentalRecommendationsAlertSettings() {
        return new RentalRecommendationAlertSettings(
                recommendationPushSetting ? AlertsFrequencyType.INSTANT : AlertsFrequencyType.NEVER,
                recommendationEmailSetting ? AlertsFrequencyType.WEEKLY : AlertsFrequencyType.NEVER);
    }

    public ToursAlertSettings getToursAlertSettings() {
        // The text flag maps to INSTANT rather than WEEKLY, unlike the recommendation email flag.
        return new ToursAlertSettings(
                tourPushSetting ? AlertsFrequencyType.INSTANT : AlertsFrequencyType.NEVER,
                tourTextSetting ? AlertsFrequencyType.INSTANT : AlertsFrequencyType.NEVER);
    }

    /**
     * Keeps only on/off from each frequency, the same way setRecommendationsAlertSettings does.
     */
    public void setToursAlertSettings(ToursAlertSettings settings) {
        this.tourPushSetting = !AlertsFrequencyType.NEVER.equals(settings.getMobileFreq());
        this.tourTextSetting = !AlertsFrequencyType.NEVER.equals(settings.getTextFreq());
    }

    /**
     * Remove the saved search with the same id from the saved searches list.
     */
    public boolean removeSavedSearch(SavedSearch search) {
        // Returns straight after the first removal, so the for-each loop never advances past a
        // list it has changed; at most one matching entry is removed.
        for (SavedSearch existing : savedSearches) {
            if (existing.getId() == search.getId()) {
                savedSearches.remove(existing);
                return true;
            }
        }
        return false;
    }

    public class ExpandedTime {
        public long time;
    }

    public boolean getSharedSavedSearchesEnabled() {
        return sharedSavedSearchesEnabled;
    }
}
