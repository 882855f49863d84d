/*
 * Holds the shared logic of the notification settings screens: loading the settings, turning each
 * settings section into adapter rows, and applying edits returned by the per-type settings screen.
 * loadSavedSearchResults shows a blocking progress dialog, fetches push alert settings, and hands
 * the five parts of the result to a SettingsDataSetterFunction on the main thread. The generate
 * methods turn one section model each into a list of NotificationSettingRowEntity, usually a
 * header row and then the section's rows, for the subclass to join into its adapter's data.
 * onActivityResult writes changed type settings into the adapter from getSettingsAdapter and
 * redraws it.
 */
package com.garraro.android.activity.notifications;

import android.app.ProgressDialog;
import android.content.Intent;

import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.domain.AlertSettingsUseCase;
import com.garraro.android.domain.model.alertSettings.AlertSettings;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.HomeReportSettings;
import com.garraro.android.model.SavedSearchResult;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.notifications.FavoriteSettingsSection;
import com.garraro.android.model.notifications.HomeReportSettingsSection;
import com.garraro.android.model.notifications.MarketingSettingSection;
import com.garraro.android.model.notifications.NotificationTypeSettingsData;
import com.garraro.android.model.notifications.RecommendationSettingsSection;
import com.garraro.android.model.notifications.SavedSearchSettingsData;
import com.garraro.android.model.notifications.SavedSearchSettingsSection;
import com.garraro.android.model.notifications.SellerUpdatesSection;
import com.garraro.android.model.notifications.SharedFavoriteSettingsData;
import com.garraro.android.model.notifications.SharedFavoriteSettingsSection;
import com.garraro.android.model.notifications.SubscriptionSettingSection;
import com.garraro.android.model.notifications.TourSettingsSection;
import com.garraro.android.model.notifications.rentalrecommendations.RentalRecommendationsTypeSettings;
import com.garraro.android.model.notifications.rowentity.FavoriteSettingsRowEntity;
import com.garraro.android.model.notifications.rowentity.HomeReportSettingsRowEntity;
import com.garraro.android.model.notifications.rowentity.MarketingSettingRowEntity;
import com.garraro.android.model.notifications.rowentity.NotificationSettingRowEntity;
import com.garraro.android.model.notifications.rowentity.RecommendationSettingsRowEntity;
import com.garraro.android.model.notifications.rowentity.SavedSearchSettingsRowEntity;
import com.garraro.android.model.notifications.rowentity.SellerUpdatesEntity;
import com.garraro.android.model.notifications.rowentity.SettingSectionHeaderRowEntity;
import com.garraro.android.model.notifications.rowentity.SharedFavoriteSettingsRowEntity;
import com.garraro.android.model.notifications.rowentity.SubscriptionSettingRowEntity;
import com.garraro.android.model.notifications.rowentity.TourSettingsRowEntity;
import com.garraro.android.model.notifications.rowentity.ViewNotificationTypeSettingsRowEntity;
import com.garraro.android.model.rentalsavesearch.FrequencySettings;
import com.garraro.android.notifications.ListingUpdateCategory;
import com.garraro.android.util.NotificationSettingsAdapter;
import com.garraro.android.util.Util;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public abstract class AbstractNotificationSettingsActivity extends AbstractRedfinActivity {

    /**
     * Request code for starting the per-type settings screen for a result; onActivityResult below
     * does not check it and acts on the result code alone.
     */
    public static final int UPDATE_NOTIFICATION_TYPE_REQUEST_CODE = 101;
    /**
     * onActivityResult acts only on a result with this code; other codes, such as a cancelled
     * screen, leave the adapter as it is.
     */
    public static final int UPDATE_NOTIFICATION_TYPE_RESULT_CODE = 201;
    /**
     * Intent extra key under which the result Intent carries a serialized
     * NotificationTypeSettingsData.
     */
    public static final String NOTIFICATION_TYPE_SETTINGS_UPDATE_DATA = "com.garraro.android.activity.AbstractNotificationSettingsActivity.NOTIFICATION_TYPE_SETTINGS_UPDATE_DATA";

    /**
     * Package-private so the members injector in this package can assign it directly.
     */
    @Inject AlertSettingsUseCase alertSettingsUseCase;

    /**
     * Created on the first load and reused by later loads, so reloading does not stack up dialogs.
     */
    private ProgressDialog progressDialog;

    /** loads the data set and passes it to the given setter function */
    void loadSavedSearchResults(SettingsDataSetterFunction dataSetterFunction) {
        // Created lazily because the Activity context is needed; non-cancelable so back cannot
        // dismiss it while the request is running.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading notification settings");
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
        // Asks the use case for the push alert settings, as opposed to another alert channel.
        String alertsType = "push";
        // The subscription is added to the inherited compositeDisposable so it is kept with the
        // activity's other subscriptions rather than dropped.
        Disposable observable = alertSettingsUseCase
                .getAlertSettingsWithSavedSearchResultV2(this, alertsType)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                })
                .subscribe(alertSettingsDataHolder -> dataSetterFunction
                                .setSettingsData(
                                        alertSettingsDataHolder.getSavedSearchResult(),
                                        alertSettingsDataHolder.getAlertSettings(),
                                        alertSettingsDataHolder.getRentalEmailSettings(),
                                        alertSettingsDataHolder.getRentalPushSettings(),
                                        alertSettingsDataHolder.getRentalRecommendationSettings()),
                        e -> {
                            // On failure the error is logged and an apology dialog is shown; the
                            // callback is not called, so the screen keeps what it had.
                            Logger.exception(e);
                            Util.showDialog(this, getString(R.string.sorry), getString(R.string.alert_settings_error));
                        });
        compositeDisposable.add(observable);
    }

    /**
     * Gives onActivityResult the adapter to update; returning null makes onActivityResult skip the
     * update.
     */
    abstract public NotificationSettingsAdapter getSettingsAdapter();

    /**
     * @return items for favorites alerts section, that consists of Section Title, Favorites Settings, Settings for FavoriteType
     */
    List<NotificationSettingRowEntity> generateFavoriteEntities(FavoriteSettingsSection favoriteSettings) {
        // A missing section gives an immutable empty list, so callers can join it in without a
        // null check but must not add to it.
        if (favoriteSettings == null) {
            return Collections.emptyList();
        }

        List<NotificationSettingRowEntity> favoriteEntities = new ArrayList<>();

        // The favorites section always has exactly three rows: header, frequency row and a row
        // that opens the per-type settings.
        favoriteEntities.add(new SettingSectionHeaderRowEntity(getResources().getString(R.string.alerts_section_title_favorites)));

        favoriteEntities.add(new FavoriteSettingsRowEntity(favoriteSettings.getFrequency()));
        // Favorites have no shared-favorite type settings, so null is passed for that argument.
        favoriteEntities.add(new ViewNotificationTypeSettingsRowEntity(ListingUpdateCategory.FAVORITE, null, favoriteSettings.getUpdateTypeSettings()));
        return favoriteEntities;
    }


    /**
     * @return items for shared Favorites alerts section, that consists of Section Title, SharedFavoriteSettingsRowEntity, Settings for FavoriteType
     */
    List<NotificationSettingRowEntity> generateSharedFavoriteEntities(SharedFavoriteSettingsSection sharedFavoriteSettings) {
        // A null section or one with no shared favorites gives no rows at all, not even the
        // header.
        if (sharedFavoriteSettings == null || Util.isEmpty(sharedFavoriteSettings.getSharedFavoriteSettings())) {
            return Collections.emptyList();
        }

        List<NotificationSettingRowEntity> sharedFavoriteEntities = new ArrayList<>();

        sharedFavoriteEntities.add(new SettingSectionHeaderRowEntity(getResources().getString(R.string.alerts_section_title_shared_favorites)));

        // One row per shared favorite group. For example, three groups give five entities: header,
        // three group rows and the type settings row.
        for (SharedFavoriteSettingsData sharedFav : sharedFavoriteSettings.getSharedFavoriteSettings()) {
            sharedFavoriteEntities.add(new SharedFavoriteSettingsRowEntity(sharedFav.getLoginGroupId(), sharedFav.isCobuyerGroup(), sharedFav.getName(), sharedFav.getFrequency()));
        }
        // Unlike favorites, this row also carries the shared favorite type settings, which
        // onActivityResult can later update through setSharedFavoriteTypeSettings.
        sharedFavoriteEntities.add(new ViewNotificationTypeSettingsRowEntity(ListingUpdateCategory.SHARED_SEARCH, sharedFavoriteSettings.getSharedFavoriteTypeSettings(), sharedFavoriteSettings.getUpdateTypeSettings()));

        return sharedFavoriteEntities;
    }

    /**
     * @return items for saved search alerts section, that consists of Section Title, SavedSearchSettingsRowEntities, Settings for update type
     */
    List<NotificationSettingRowEntity> generateSavedSearchEntities(SavedSearchSettingsSection savedSearchSettingsSection) {
        // The section is hidden when it is null or has no saved searches.
        if (savedSearchSettingsSection == null || Util.isEmpty(savedSearchSettingsSection.getSavedSearchSettingsData())) {
            return Collections.emptyList();
        }

        List<NotificationSettingRowEntity> savedSearchEntities = new ArrayList<>();

        savedSearchEntities.add(new SettingSectionHeaderRowEntity(getResources().getString(R.string.alerts_section_title_saved_searches)));

        // One row per saved search, keyed by its id. Two saved searches give four entities:
        // header, two rows and the type settings row.
        for (SavedSearchSettingsData savedSearch : savedSearchSettingsSection.getSavedSearchSettingsData()) {
            savedSearchEntities.add(new SavedSearchSettingsRowEntity(savedSearch.getSavedSearchId(), savedSearch.getName(), savedSearch.getDescription(), savedSearch.getFrequency()));
        }
        savedSearchEntities.add(new ViewNotificationTypeSettingsRowEntity(ListingUpdateCategory.SAVED_SEARCH, null, savedSearchSettingsSection.getUpdateTypeSettings()));
        return savedSearchEntities;
    }

    /**
     * A null section gives no rows; otherwise a header and one row with the subscription state,
     * name and frequency.
     */
    List<NotificationSettingRowEntity> generateRecommendationEntities(RecommendationSettingsSection recommendationSettings) {
        if (recommendationSettings == null) {
            return Collections.emptyList();
        }

        List<NotificationSettingRowEntity> recommendationEntities = new ArrayList<>();

        recommendationEntities.add(new SettingSectionHeaderRowEntity(getResources().getString(R.string.alerts_section_title_recommendations)));

        recommendationEntities.add(new RecommendationSettingsRowEntity(recommendationSettings.isSubscribed(), recommendationSettings.getName(), recommendationSettings.getFrequency()));
        return recommendationEntities;
    }

    /**
     * A null section gives no rows; otherwise a header and one row with the tour subscription
     * state.
     */
    List<NotificationSettingRowEntity> generateTourEntities(TourSettingsSection tourSettingsSection) {
        if (tourSettingsSection == null) {
            return Collections.emptyList();
        }

        List<NotificationSettingRowEntity> recommendationEntities = new ArrayList<>();

        recommendationEntities.add(new SettingSectionHeaderRowEntity(getResources().getString(R.string.alerts_section_title_tours)));

        recommendationEntities.add(new TourSettingsRowEntity(tourSettingsSection.isSubscribed()));
        return recommendationEntities;
    }

    /**
     * @return items for home report section, that consists of Section Title, Home Report setting row entities
     */
    List<NotificationSettingRowEntity> generateHomeReportEntities(HomeReportSettingsSection homeReportSettingsSection) {
        // The section is hidden when it is null or has no home reports.
        if (homeReportSettingsSection == null || Util.isEmpty(homeReportSettingsSection.getHomeReportSettings())) {
            return Collections.emptyList();
        }

        List<NotificationSettingRowEntity> homeReportEntities = new ArrayList<>();

        homeReportEntities.add(new SettingSectionHeaderRowEntity(getResources().getString(R.string.alerts_section_title_home_reports)));

        // One toggle row per home report. This section has no type settings row, so two reports
        // give three entities.
        for (HomeReportSettings homeReport : homeReportSettingsSection.getHomeReportSettings()) {
            homeReportEntities.add(new HomeReportSettingsRowEntity(homeReport.getEpostcardId(), homeReport.getName(), homeReport.isActive()));
        }
        return homeReportEntities;
    }

    /**
     * Gives a single immutable row with no header, or nothing when the section is null.
     */
    List<NotificationSettingRowEntity> generateSubscribeEntities(SubscriptionSettingSection settingsSection) {
        if (settingsSection == null) {
            return Collections.emptyList();
        }

        return Collections.singletonList(new SubscriptionSettingRowEntity((settingsSection.isSubscribed())));
    }

    /**
     * Always gives a header and one row whose title and description come from string resources;
     * only the subscribed state is read from the section.
     */
    List<NotificationSettingRowEntity> generateMarketingEntities(MarketingSettingSection settingsSection) {
        List<NotificationSettingRowEntity> marketingEntities = new ArrayList<>();
        marketingEntities.add(new SettingSectionHeaderRowEntity(getResources().getString(R.string.alerts_section_title_marketing)));
        marketingEntities.add(new MarketingSettingRowEntity(getString(R.string.alerts_section_item_title_marketing), getString(R.string.alerts_section_item_description_marketing), settingsSection.isSubscribed()));
        return marketingEntities;
    }

    List<NotificationSettingRowEntity> generateSellerUpdatesEntity(SellerUpdatesSection settingsSection) {
        // The section is left out while the feature flag is off, as well as when the section is
        // null.
        if (bouncer.isOff(Feature.ANDROID_DAILY_TOURS_DIGEST_SETTING) || settingsSection == null) {
            return Collections.emptyList();
        }

        List<NotificationSettingRowEntity> sellerUpdatesEntities = new ArrayList<>();
        // The divider row is a lambda, so NotificationSettingRowEntity needs only its entity type
        // to draw it; it separates these rows from what comes before.
        sellerUpdatesEntities.add(() -> NotificationSettingRowEntity.EntityType.DIVIDER);
        sellerUpdatesEntities.add(new SellerUpdatesEntity(settingsSection.isSubscribeToDailyDigest()));

        return sellerUpdatesEntities;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        NotificationSettingsAdapter adapter = getSettingsAdapter();
        // The result code alone is checked, so any screen started for a result that returns 201 is
        // handled here.
        if (resultCode == UPDATE_NOTIFICATION_TYPE_RESULT_CODE && adapter != null) {
            NotificationTypeSettingsData dataFromNotifs = (NotificationTypeSettingsData) data.getSerializableExtra(NOTIFICATION_TYPE_SETTINGS_UPDATE_DATA);
            // Only the parts present in the result are applied; the update type settings are
            // matched to their section by category.
            if (dataFromNotifs.getUpdateTypeSettings() != null) {
                adapter.setUpdateTypeSettings(dataFromNotifs.getUpdateTypeSettings(), dataFromNotifs.getCategory());
            }
            if (dataFromNotifs.getSharedFavTypeSettings() != null) {
                adapter.setSharedFavoriteTypeSettings(dataFromNotifs.getSharedFavTypeSettings());
            }
            // The adapter is redrawn once, after both parts have been applied.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Subclasses fetch and rebuild their settings here, usually through loadSavedSearchResults.
     */
    public abstract void reloadSettings();

  /**
   * Callback for loadSavedSearchResults; it gets the saved search result, alert settings, rental
   * email and push frequency settings and rental recommendation settings taken from one load.
   */
  interface SettingsDataSetterFunction {
    void setSettingsData(SavedSearchResult savedSearchResult,
        AlertSettings alertSettings,
        List<FrequencySettings> rentalEmailSettings,
        List<FrequencySettings> rentalPushSettings,
        RentalRecommendationsTypeSettings rentalRecommendationsTypeSettings);
  }
}
