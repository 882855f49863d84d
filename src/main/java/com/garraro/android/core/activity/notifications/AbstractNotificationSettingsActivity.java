/*
 * Loads a user's alert settings in the background and turns each settings section into a flat list
 * of rows for a settings adapter. loadSavedSearchResults shows a progress dialog the user cannot
 * cancel, then either passes the five parts of the loaded data to a caller-supplied
 * SettingsDataSetterFunction or logs the failure and shows an error dialog. Each generate method
 * handles one section. Most of them return an empty list for a null or empty section, and
 * otherwise a run of rows that starts with a section header. When the notification-type screen
 * returns UPDATE_NOTIFICATION_TYPE_RESULT_CODE, onActivityResult writes the returned data into the
 * subclass's adapter and refreshes it.
 */
package com.garraro.android.core.activity.notifications;

import android.app.ProgressDialog;
import android.content.Intent;

import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.domain.AlertSettingsUseCase;
import com.garraro.android.core.model.HomeReportSettings;
import com.garraro.android.core.model.SavedSearchResult;
import com.garraro.android.core.model.notifications.FavoriteSettingsSection;
import com.garraro.android.core.model.notifications.HomeReportSettingsSection;
import com.garraro.android.core.model.notifications.MarketingSettingSection;
import com.garraro.android.core.model.notifications.NotificationTypeSettingsData;
import com.garraro.android.core.model.notifications.RecommendationSettingsSection;
import com.garraro.android.core.model.notifications.SavedSearchSettingsData;
import com.garraro.android.core.model.notifications.SavedSearchSettingsSection;
import com.garraro.android.core.model.notifications.SellerUpdatesSection;
import com.garraro.android.core.model.notifications.SharedFavoriteSettingsData;
import com.garraro.android.core.model.notifications.SharedFavoriteSettingsSection;
import com.garraro.android.core.model.notifications.SubscriptionSettingSection;
import com.garraro.android.core.model.notifications.TourSettingsSection;
import com.garraro.android.core.model.notifications.rentalrecommendations.RentalRecommendationsTypeSettings;
import com.garraro.android.core.model.notifications.rowentity.FavoriteSettingsRowEntity;
import com.garraro.android.core.model.notifications.rowentity.HomeReportSettingsRowEntity;
import com.garraro.android.core.model.notifications.rowentity.MarketingSettingRowEntity;
import com.garraro.android.core.model.notifications.rowentity.NotificationSettingRowEntity;
import com.garraro.android.core.model.notifications.rowentity.RecommendationSettingsRowEntity;
import com.garraro.android.core.model.notifications.rowentity.SavedSearchSettingsRowEntity;
import com.garraro.android.core.model.notifications.rowentity.SellerUpdatesEntity;
import com.garraro.android.core.model.notifications.rowentity.SettingSectionHeaderRowEntity;
import com.garraro.android.core.model.notifications.rowentity.SharedFavoriteSettingsRowEntity;
import com.garraro.android.core.model.notifications.rowentity.SubscriptionSettingRowEntity;
import com.garraro.android.core.model.notifications.rowentity.TourSettingsRowEntity;
import com.garraro.android.core.model.notifications.rowentity.ViewNotificationTypeSettingsRowEntity;
import com.garraro.android.core.model.rentalsavesearch.FrequencySettings;
import com.garraro.android.core.notifications.ListingUpdateCategory;
import com.garraro.android.core.util.NotificationSettingsAdapter;
import com.garraro.android.core.util.Util;
import com.garraro.android.domain.model.alertSettings.AlertSettings;
import com.garraro.android.logging.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Common base for the notification settings screens.
 */
public abstract class AbstractNotificationSettingsActivity extends AbstractRedfinActivity {

    /**
     * Set by the members injector through direct field assignment, so it must not be made private;
     * in this class it is read only by loadSavedSearchResults.
     */
    @Inject
    AlertSettingsUseCase alertSettingsUseCase;

    /**
     * Built on the first load and reused afterwards, so a reload shows the same dialog again
     * instead of creating a new one.
     */
    private ProgressDialog progressDialog;

    /**
     * onActivityResult ignores the request code and acts on UPDATE_NOTIFICATION_TYPE_RESULT_CODE
     * alone.
     */
    public static final int UPDATE_NOTIFICATION_TYPE_REQUEST_CODE = 101;
    public static final int UPDATE_NOTIFICATION_TYPE_RESULT_CODE = 201;
    /**
     * Intent extra key under which onActivityResult reads the returned
     * NotificationTypeSettingsData as a Serializable.
     */
    public static final String NOTIFICATION_TYPE_SETTINGS_UPDATE_DATA = "com.garraro.android.core.activity.AbstractNotificationSettingsActivity.NOTIFICATION_TYPE_SETTINGS_UPDATE_DATA";

    /**
     * Fetches the settings for loginGroupId. On success it passes the saved-search result, the
     * alert settings, the rental email and push frequency lists and the rental recommendation
     * settings to function. On failure function is never called.
     */
    protected void loadSavedSearchResults(SettingsDataSetterFunction function, String loginGroupId) {
        // The dialog gets its fixed message only once, and because it cannot be cancelled it stays
        // up until the request ends.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading notification settings");
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
        // Results are observed on the main thread because the callbacks and doFinally work with
        // dialogs, which must be touched from the UI thread.
        Disposable disposable = alertSettingsUseCase.getAlertSettingsWithSavedSearchResult(this, loginGroupId)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                })
                .subscribe(alertSettingsDataHolder -> {
                    function.setSettingsData(alertSettingsDataHolder.getSavedSearchResult(),
                            alertSettingsDataHolder.getAlertSettings(),
                            alertSettingsDataHolder.getRentalEmailSettings(),
                            alertSettingsDataHolder.getRentalPushSettings(),
                            alertSettingsDataHolder.getRentalRecommendationSettings());
                }, e -> {
                    // The failure is logged and reported with a generic dialog, and no settings
                    // are passed on.
                    Logger.exception(e);
                    Util.showDialog(AbstractNotificationSettingsActivity.this, getString(R.string.sorry), getString(R.string.alert_settings_error));
                });
        // Keeping the subscription in compositeDisposable lets it be disposed together with the
        // others held there; disposing it also runs doFinally.
        compositeDisposable.add(disposable);
    }

    /**
     * A null section yields an immutable empty list. Otherwise it yields exactly three rows: the
     * header, the frequency row and a FAVORITE type-settings link that has no shared-favorite type
     * settings.
     */
    protected List<NotificationSettingRowEntity> generateFavoriteEntities(FavoriteSettingsSection section) {
        if (section == null) {
            return Collections.emptyList();
        }
        List<NotificationSettingRowEntity> entities = new ArrayList<>();
        entities.add(new SettingSectionHeaderRowEntity(getResources().getString(R.string.alerts_section_title_favorites)));
        entities.add(new FavoriteSettingsRowEntity(section.getFrequency()));
        entities.add(new ViewNotificationTypeSettingsRowEntity(ListingUpdateCategory.FAVORITE, null, section.getUpdateTypeSettings()));
        return entities;
    }

    /**
     * Builds the section only when there is at least one group. For two groups the list holds the
     * header, two group rows and the SHARED_SEARCH link, four rows in all.
     */
    protected List<NotificationSettingRowEntity> generateSharedFavoriteEntities(SharedFavoriteSettingsSection section) {
        if (section != null && !Util.isEmpty(section.getSharedFavoriteSettings())) {
            List<NotificationSettingRowEntity> entities = new ArrayList<>();
            entities.add(new SettingSectionHeaderRowEntity(getResources().getString(R.string.alerts_section_title_shared_favorites)));
            for (SharedFavoriteSettingsData travelGroup : section.getSharedFavoriteSettings()) {
                entities.add(new SharedFavoriteSettingsRowEntity(travelGroup.getLoginGroupId(), travelGroup.isCobuyerGroup(), travelGroup.getName(), travelGroup.getFrequency()));
            }
            // Unlike the other sections' links, this one carries the shared-favorite type settings
            // as well as the update type settings.
            entities.add(new ViewNotificationTypeSettingsRowEntity(ListingUpdateCategory.SHARED_SEARCH, section.getSharedFavoriteTypeSettings(), section.getUpdateTypeSettings()));
            return entities;
        }

        // If there are no shared favorites, don't generate a section
        return Collections.emptyList();

    }

    /**
     * Has the same shape as the shared-favorites section. For three saved searches it gives the
     * header, three search rows and the SAVED_SEARCH link, five rows in all; a null or empty
     * section gives an immutable empty list.
     */
    protected List<NotificationSettingRowEntity> generateSavedSearchEntities(SavedSearchSettingsSection section) {
        if (section != null && !Util.isEmpty(section.getSavedSearchSettingsData())) {
            List<NotificationSettingRowEntity> savedSearchEntities = new ArrayList<>();
            savedSearchEntities.add(new SettingSectionHeaderRowEntity(getResources().getString(R.string.alerts_section_title_saved_searches)));
            for (SavedSearchSettingsData s : section.getSavedSearchSettingsData()) {
                savedSearchEntities.add(
                        new SavedSearchSettingsRowEntity(s.getSavedSearchId(), s.getName(), s.getDescription(), s.getFrequency()));
            }
            savedSearchEntities.add(new ViewNotificationTypeSettingsRowEntity(ListingUpdateCategory.SAVED_SEARCH, null, section.getUpdateTypeSettings()));
            return savedSearchEntities;
        }

        // If there are no saved searches, don't generate a section
        return Collections.emptyList();
    }

    /**
     * Package-private, unlike the other generate methods. A non-null section gives a header plus
     * one row holding its subscription flag, name and frequency.
     */
    List<NotificationSettingRowEntity> generateRecommendationEntities(RecommendationSettingsSection section) {
        if (section == null) {
            return Collections.emptyList();
        }
        List<NotificationSettingRowEntity> entities = new ArrayList<>();
        entities.add(new SettingSectionHeaderRowEntity(getResources().getString(R.string.alerts_section_title_recommendations)));
        entities.add(new RecommendationSettingsRowEntity(section.isSubscribed(), section.getName(), section.getFrequency()));
        return entities;
    }

    /**
     * A non-null section gives a header and one row that carries only the subscription flag.
     */
    protected List<NotificationSettingRowEntity> generateTourEntities(TourSettingsSection section) {
        if (section == null) {
            return Collections.emptyList();
        }
        List<NotificationSettingRowEntity> entities = new ArrayList<>();
        entities.add(new SettingSectionHeaderRowEntity(getResources().getString(R.string.alerts_section_title_tours)));
        entities.add(new TourSettingsRowEntity(section.isSubscribed()));
        return entities;
    }

    /**
     * Adds one row per home report, built from its epostcard id, name and active flag. There is no
     * trailing type-settings link, so two reports give three rows.
     */
    protected List<NotificationSettingRowEntity> generateHomeReportEntities(HomeReportSettingsSection section) {
        if (section != null && !Util.isEmpty(section.getHomeReportSettings())) {
            List<NotificationSettingRowEntity> homeReportEntities = new ArrayList<>();
            homeReportEntities.add(new SettingSectionHeaderRowEntity(getResources().getString(R.string.alerts_section_title_home_reports)));
            for (HomeReportSettings homeReportSettings : section.getHomeReportSettings()) {
                homeReportEntities.add(
                        new HomeReportSettingsRowEntity(homeReportSettings.getEpostcardId(),
                                homeReportSettings.getName(), homeReportSettings.isActive()));
            }
            return homeReportEntities;
        }

        // If there are no home reports, don't generate a section
        return Collections.emptyList();

    }

    /**
     * Returns a single row with no header. Both this list and the empty one are immutable, so a
     * caller must copy them before adding rows.
     */
    protected List<NotificationSettingRowEntity> generateSubscribeEntities(SubscriptionSettingSection section) {
        if (section == null) {
            return Collections.emptyList();
        }
        return Collections.singletonList(new SubscriptionSettingRowEntity(section.isSubscribed()));
    }

    /**
     * Returns a header and one marketing row. The row's title and description come from string
     * resources, and its toggle follows section.isSubscribed().
     */
    protected List<NotificationSettingRowEntity> generateMarketingEntities(MarketingSettingSection section) {
        List<NotificationSettingRowEntity> entities = new ArrayList<>();
        entities.add(new SettingSectionHeaderRowEntity(getResources().getString(R.string.alerts_section_title_marketing)));
        entities.add(new MarketingSettingRowEntity(getString(R.string.alerts_section_item_title_marketing), getString(R.string.alerts_section_item_description_marketing), section.isSubscribed()));
        return entities;
    }

    /**
     * This section starts with a divider rather than a header; the lambda implements
     * NotificationSettingRowEntity by returning DIVIDER as its entity type.
     */
    protected List<NotificationSettingRowEntity> generateSellerUpdatesEntity(SellerUpdatesSection section) {
        if (section == null) {
            return Collections.emptyList();
        }
        List<NotificationSettingRowEntity> entities = new ArrayList<>();
        entities.add(() -> NotificationSettingRowEntity.EntityType.DIVIDER);
        entities.add(new SellerUpdatesEntity(section.isSubscribeToDailyDigest()));
        return entities;
    }

    /**
     * Applies the changes made on the notification-type screen to the current adapter without
     * reloading the settings.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        NotificationSettingsAdapter adapter = this.getSettingsAdapter();

        // Only the result code is checked. When the subclass has no adapter, the returned data is
        // ignored.
        if (resultCode == UPDATE_NOTIFICATION_TYPE_RESULT_CODE && adapter != null) {
            // Retrieve data stored in the intent and update adapter's datastore
            NotificationTypeSettingsData settingsData = (NotificationTypeSettingsData) data.getSerializableExtra(NOTIFICATION_TYPE_SETTINGS_UPDATE_DATA);
            // Each part is applied only if it is present, so a result that changes only the
            // shared-favorite type settings leaves the update-type settings as they were. The
            // category tells the adapter which section the update-type settings belong to.
            if(settingsData.getUpdateTypeSettings() != null){
                adapter.setUpdateTypeSettings(settingsData.getUpdateTypeSettings(), settingsData.getCategory());
            }
            if(settingsData.getSharedFavTypeSettings() != null){
                adapter.setSharedFavoriteTypeSettings(settingsData.getSharedFavTypeSettings());
            }
            // Redraws every row, since either part may have changed rows in more than one place.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Retrieves the adapter responsible for any rv of settings.
     *
     * @return the settings adapter, or null if one doesn't exist
     */
    public abstract NotificationSettingsAdapter getSettingsAdapter();

    /**
     * Reloads the current settings.
     */
    public abstract void reloadSettings();


    /**
     * Callback that receives the loaded settings data.
     */
    public interface SettingsDataSetterFunction {
        /**
         * Called on the main thread, once for each successful load, with the five parts of the
         * loaded data holder.
         */
        void setSettingsData(SavedSearchResult result, AlertSettings settings, List<FrequencySettings> rentalEmailSettings, List<FrequencySettings> rentalPushSettings, RentalRecommendationsTypeSettings rentalRecommendationSettings);
    }
}
