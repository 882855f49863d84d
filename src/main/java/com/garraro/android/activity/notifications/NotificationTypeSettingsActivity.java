/*
 * Lets the user switch individual notification types on or off for one alert channel and category,
 * then hands the edited settings back to the launching activity. onCreate reads a
 * NotificationTypeSettingsData from the intent, keeps its channel and category, and turns it into
 * rows through getEntities for the adapter, which holds the toggled state. onBackPressed, also
 * reached from the toolbar home button, turns the adapter's rows back into settings maps and sets
 * them as the result with code 201 before finishing.
 */
package com.garraro.android.activity.notifications;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garraro.android.analytics.notifications.NotificationsTracker;
import com.garraro.android.databinding.NotificationTypeSettingsBinding;
import com.garraro.android.model.AlertsChannelType;
import com.garraro.android.model.SharedFavoriteTypeSettingType;
import com.garraro.android.model.SharedFavoriteTypeSettings;
import com.garraro.android.model.UpdateTypeSettingType;
import com.garraro.android.model.UpdateTypeSettings;
import com.garraro.android.model.notifications.NotificationTypeSettingsData;
import com.garraro.android.model.notifications.rowentity.NotificationTypeSettingRowEntity;
import com.garraro.android.notifications.ListingUpdateCategory;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.NotificationTypeSettingsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NotificationTypeSettingsActivity extends Hilt_NotificationTypeSettingsActivity {

    /**
     * Extra key for the Serializable NotificationTypeSettingsData input; the extra must be
     * present, because onCreate uses the value it reads straight away.
     */
    public final static String NOTIFICATION_TYPE_SETTINGS_DATA = "com.garraro.android.activity.NotificationTypeSettingsActivity.NOTIFICATION_TYPE_SETTINGS_DATA";

    private NotificationTypeSettingsAdapter settingsAdapter;
    /**
     * Copied from the input so onBackPressed can return it unchanged;
     * shouldShowSharedFavTypeSettings also reads it.
     */
    private AlertsChannelType channelType;
    private ListingUpdateCategory category;

    protected NotificationTypeSettingsBinding binding;
    @Inject Bouncer bouncer;
    @Inject NotificationsTracker notificationsTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before the adapter is built, because the listener that injects
        // notificationsTracker fires during the superclass onCreate.
        super.onCreate(savedInstanceState);
        binding = NotificationTypeSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        NotificationTypeSettingsData data = (NotificationTypeSettingsData) getIntent().getSerializableExtra(NOTIFICATION_TYPE_SETTINGS_DATA);
        channelType = data.getChannelType();
        category = data.getCategory();

        // setup the adapter
        settingsAdapter = new NotificationTypeSettingsAdapter(this, notificationsTracker, data.getChannelType());
        // getEntities reads the channelType field, so that field has to be set first, as done
        // above.
        settingsAdapter.setData(getEntities(data));

        binding.notificationTypeSettingsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.notificationTypeSettingsList.setAdapter(settingsAdapter);
    }

    /**
     * Builds rows in display order: first the two shared-favorite rows, when those settings exist
     * and the channel is not MOBILE; then the update-type rows, with open house left out for
     * MOBILE. With both settings present, a MOBILE channel gives 5 rows and any other or null
     * channel gives 8. With both settings null the list is empty.
     */
    private List<NotificationTypeSettingRowEntity> getEntities(NotificationTypeSettingsData data) {
        List<NotificationTypeSettingRowEntity> entities = new ArrayList<>();

        SharedFavoriteTypeSettings sharedFavTypeSettings = data.getSharedFavTypeSettings();
        if (sharedFavTypeSettings != null && shouldShowSharedFavTypeSettings()) {
            entities.add(new NotificationTypeSettingRowEntity(SharedFavoriteTypeSettingType.SHARED_SEARCH_FAVORITE, sharedFavTypeSettings.includeSharedSearchFavorite()));
            entities.add(new NotificationTypeSettingRowEntity(SharedFavoriteTypeSettingType.SHARED_SEARCH_COMMENT, sharedFavTypeSettings.includeSharedSearchComment()));
        }

        UpdateTypeSettings updateTypeSettings = data.getUpdateTypeSettings();
        if (updateTypeSettings != null) {
            AlertsChannelType channelType = data.getChannelType();
            ListingUpdateCategory category = data.getCategory();

            entities.add(new NotificationTypeSettingRowEntity(category, UpdateTypeSettingType.NEW_LISTING, updateTypeSettings.includeNewListings()));
            entities.add(new NotificationTypeSettingRowEntity(category, UpdateTypeSettingType.PRICE_CHANGE, updateTypeSettings.includePriceChanges()));
            entities.add(new NotificationTypeSettingRowEntity(category, UpdateTypeSettingType.TOUR_INSIGHT, updateTypeSettings.includeTourInsights()));
            entities.add(new NotificationTypeSettingRowEntity(category, UpdateTypeSettingType.STATUS_CHANGE, updateTypeSettings.includeStatusChanges()));

            // A null channel counts as not MOBILE, so it keeps the open house row.
            if (channelType == null || channelType != AlertsChannelType.MOBILE) {
                entities.add(new NotificationTypeSettingRowEntity(category, UpdateTypeSettingType.OPEN_HOUSE, updateTypeSettings.includeOpenHouses()));
            }

            entities.add(new NotificationTypeSettingRowEntity(category, UpdateTypeSettingType.SOLD_LISTING, updateTypeSettings.includeSoldListings()));
        }

        return entities;
    }

    /**
     * True for a null channel as well as for every non-MOBILE one.
     */
    private boolean shouldShowSharedFavTypeSettings() {
        return channelType != AlertsChannelType.MOBILE;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Routing the home button through onBackPressed makes it set the same result as the back
        // key.
        if (id == android.R.id.home) {//handle the back button press
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Splits rows by the type they carry; a row with a shared-favorite type goes only to the
        // first map even if it also has an update type, and a repeated type keeps the last row's
        // value.
        Map<SharedFavoriteTypeSettingType, Boolean> newSharedFavTypeSettings = new HashMap<>();
        Map<UpdateTypeSettingType, Boolean> newUpdateTypeSettings = new HashMap<>();
        for (NotificationTypeSettingRowEntity entity : settingsAdapter.getData()) {
            if (entity.getSharedFavSettingType() != null) {
                newSharedFavTypeSettings.put(entity.getSharedFavSettingType(), entity.includeNotificationType());
            } else if (entity.getUpdateSettingType() != null) {
                newUpdateTypeSettings.put(entity.getUpdateSettingType(), entity.includeNotificationType());
            }
        }
        // Update settings are always returned, as an empty map when there are no update rows.
        // Shared-favorite settings become null when no such row was shown, for example on a MOBILE
        // channel.
        UpdateTypeSettings updateTypeSettings = new UpdateTypeSettings(newUpdateTypeSettings);
        SharedFavoriteTypeSettings sharedFavTypeSettings = newSharedFavTypeSettings.isEmpty() ? null : new SharedFavoriteTypeSettings(newSharedFavTypeSettings);
        NotificationTypeSettingsData data = new NotificationTypeSettingsData(channelType, category, updateTypeSettings, sharedFavTypeSettings);

        Intent intent = new Intent();
        // The receiver must read the result under this exact key string.
        intent.putExtra("com.garraro.android.activity.AbstractNotificationSettingsActivity.NOTIFICATION_TYPE_SETTINGS_UPDATE_DATA", data);
        // Set before super.onBackPressed, whose default handling finishes the activity; a result
        // set after finishing would not reach the caller.
        setResult(201, intent);

        super.onBackPressed();
    }

    private static final String MOBILE_GA_PAGE_NAME = "types_of_notifications";
    @Override
    public String getTrackingPageName() {
        return MOBILE_GA_PAGE_NAME;
    }
}
