/*
 * Turns a notification settings row into a link to the per-category notification type settings
 * screen for one channel. bind installs a click handler that first sends a tracking event tagged
 * with the row's category. It then packs the channel, the category and the row's update and
 * shared-favorite type settings into a NotificationTypeSettingsData and starts
 * NotificationTypeSettingsActivity for a result through the owning activity.
 */
package com.garraro.android.view.ListViewHolders;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.activity.notifications.NotificationTypeSettingsActivity;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.model.AlertsChannelType;
import com.garraro.android.model.notifications.NotificationTypeSettingsData;
import com.garraro.android.model.notifications.rowentity.ViewNotificationTypeSettingsRowEntity;
import com.garraro.android.notifications.ListingUpdateCategory;
import com.garraro.android.util.NotificationSettingsAdapter;

public class ViewNotificationTypeRowViewHolder extends RecyclerView.ViewHolder {
    private final View rowView;
    private final AbstractRedfinActivity activity;
    private final TrackingController trackingController;
    private final AlertsChannelType channelType;

    public ViewNotificationTypeRowViewHolder(NotificationSettingsAdapter adapter,
                                             View rowView,
                                             AlertsChannelType channelType) {
        super(rowView);

        this.activity = adapter.getActivity();
        this.trackingController = adapter.getTrackingController();
        this.rowView = rowView;
        this.channelType = channelType;
    }

    public void bind(ViewNotificationTypeSettingsRowEntity rowData) {
        rowView.setOnClickListener(v -> {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section(getTrackingSection(rowData.getCategory()))
                    .target("types_of_notifications")
                    .shouldSendToFA(false)
                    .build()
            );

            // The data object is built at click time from the rowData captured by the latest bind.
            NotificationTypeSettingsData data = new NotificationTypeSettingsData(channelType,
                    rowData.getCategory(),
                    rowData.getUpdateTypeSettings(),
                    rowData.getSharedFavoriteTypeSettings());
            Intent startIntent = new Intent(rowView.getContext(), NotificationTypeSettingsActivity.class);
            // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of the settings activity
            // to the front instead of stacking a new one.
            startIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // The receiving activity has to read the extra under this exact key string.
            startIntent.putExtra("com.garraro.android.activity.NotificationTypeSettingsActivity.NOTIFICATION_TYPE_SETTINGS_DATA",
                    data);
            // The activity is started through the owning activity rather than the view's context,
            // so the result, tagged with request code 101, is delivered to that activity's
            // onActivityResult.
            activity.startActivityForResult(startIntent, 101);
        });
    }

    /**
     * Maps the three known categories to tracking section names and returns null for any other
     * category, including a null one.
     */
    private String getTrackingSection(ListingUpdateCategory category) {
        if (category == ListingUpdateCategory.FAVORITE) {
            return "favorites";
        } else if (category == ListingUpdateCategory.SHARED_SEARCH) {
            return "shared_favorites";
        } else if (category == ListingUpdateCategory.SAVED_SEARCH) {
            return "saved_searches";
        }

        return null;
    }
}
