/*
 * Opens the per-type notification settings screen when a category row is tapped. bind attaches a
 * click handler that logs a tracking event tagged with the row's category. The handler then packs
 * the channel, category and type settings into NotificationTypeSettingsData and starts
 * NotificationTypeSettingsActivity for a result, so the outcome comes back under the settings
 * request code.
 */
package com.garraro.android.core.view.ListViewHolders;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.activity.notifications.AbstractNotificationSettingsActivity;
import com.garraro.android.core.activity.notifications.NotificationTypeSettingsActivity;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.model.AlertsChannelType;
import com.garraro.android.core.model.notifications.NotificationTypeSettingsData;
import com.garraro.android.core.model.notifications.rowentity.ViewNotificationTypeSettingsRowEntity;
import com.garraro.android.core.notifications.ListingUpdateCategory;
import com.garraro.android.core.util.NotificationSettingsAdapter;

public class ViewNotificationTypeRowViewHolder extends RecyclerView.ViewHolder {

    private final AbstractRedfinActivity activity;
    private final TrackingController trackingController;
    private final View rowView;
    private final AlertsChannelType channelType;

    public ViewNotificationTypeRowViewHolder(NotificationSettingsAdapter settingsAdapter, View rowView, AlertsChannelType channelType) {
        super(rowView);
        activity = settingsAdapter.getActivity();
        trackingController = settingsAdapter.getTrackingController();
        this.rowView = rowView;
        this.channelType = channelType;
    }

    public void bind(ViewNotificationTypeSettingsRowEntity rowEntity){
        // The lambda captures the rowEntity passed to this bind, so each rebind replaces the
        // previous row's handler and data.
        rowView.setOnClickListener(v -> {
            // View the notification settings page when the containing row section is clicked
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section(getTrackingSection(rowEntity.getCategory()))
                    .target("types_of_notifications")
                    .shouldSendToFA(false).build());

            // The channel comes from the constructor; the category and both type-setting sets come
            // from the bound row entity.
            NotificationTypeSettingsData data = new NotificationTypeSettingsData(
                    channelType,
                    rowEntity.getCategory(),
                    rowEntity.getUpdateTypeSettings(),
                    rowEntity.getSharedFavoriteTypeSettings());

            Intent intent = new Intent(rowView.getContext(), NotificationTypeSettingsActivity.class);
            // REORDER_TO_FRONT brings an existing instance of the settings activity in the task to
            // the front instead of starting another.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // The extra key string is a literal. Code that reads this extra must use the same
            // value.
            intent.putExtra("com.garraro.android.core.activity.NotificationTypeSettingsActivity.NOTIFICATION_TYPE_SETTINGS_DATA", data);
            // The request code lets the calling activity match the returned result to this screen.
            activity.startActivityForResult(intent, AbstractNotificationSettingsActivity.UPDATE_NOTIFICATION_TYPE_REQUEST_CODE);
        });
    }

    /**
     * Maps the category to its tracking section name: FAVORITE to favorites, SHARED_SEARCH to
     * shared_favorites and SAVED_SEARCH to saved_searches. Any other category, including null,
     * yields null.
     */
    private String getTrackingSection(ListingUpdateCategory category) {
        final String sectionName;
        if (category == ListingUpdateCategory.FAVORITE) {
            sectionName = "favorites";
        } else if (category == ListingUpdateCategory.SHARED_SEARCH) {
            sectionName = "shared_favorites";
        } else if (category == ListingUpdateCategory.SAVED_SEARCH) {
            sectionName = "saved_searches";
        } else {
            sectionName = null;
        }
        return sectionName;
    }

}
