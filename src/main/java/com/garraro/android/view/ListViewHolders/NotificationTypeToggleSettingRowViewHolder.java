/*
 * Binds a row that turns one type of listing update on or off for the holder's channel. The click
 * handler derives tracking section and target names from the entity's category and setting type,
 * records the tap, stores the new state in the entity and sends a ChangeAlertSettingsTask. Rows
 * that have a shared-favorite setting type go through setSharedFavoriteTypeSetting, and every
 * other row uses setUpdateTypeSetting with its category. The three private helpers only map enum
 * values to tracking strings.
 */
package com.garraro.android.view.ListViewHolders;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.analytics.notifications.NotificationsTracker;
import com.garraro.android.model.AlertsChannelType;
import com.garraro.android.model.ResultMap;
import com.garraro.android.model.SharedFavoriteTypeSettingType;
import com.garraro.android.model.UpdateTypeSettingType;
import com.garraro.android.model.notifications.rowentity.NotificationTypeSettingRowEntity;
import com.garraro.android.notifications.ListingUpdateCategory;
import com.garraro.android.task.core.Callback;
import com.garraro.android.task.notifications.ChangeAlertSettingsTask;
import com.garraro.android.util.notifications.NotificationSettingsHelper;

public class NotificationTypeToggleSettingRowViewHolder extends RecyclerView.ViewHolder {

    private final AbstractRedfinActivity activity;
    private final TextView titleView;
    private final Switch switchView;
    private final NotificationsTracker notificationsTracker;
    private final AlertsChannelType channelType;
    private final Callback<ResultMap> callback;

    public NotificationTypeToggleSettingRowViewHolder(AbstractRedfinActivity activity, View itemView, NotificationsTracker notificationsTracker, AlertsChannelType channelType) {
        super(itemView);

        this.activity = activity;
        this.notificationsTracker = notificationsTracker;
        this.channelType = channelType;
        this.callback = NotificationSettingsHelper.createSaveSettingCallback(activity);

        titleView = itemView.findViewById(R.id.title_text);
        switchView = itemView.findViewById(R.id.toggle);
    }

    public void bind(NotificationTypeSettingRowEntity data) {
        titleView.setText(data.getTitle());
        switchView.setChecked(data.includeNotificationType());
        switchView.setOnClickListener(v -> {
            String sectionName = getTrackingSectionName(data.getCategory());
            // A non-null shared-favorite type wins over the update type, both for the tracking
            // target and for the request setter further down; for example, SHARED_SEARCH_COMMENT
            // gives "new_comments_toggle" even if an update type is also set.
            String targetName = data.getSharedFavSettingType() != null ? getTrackingTarget(data.getSharedFavSettingType()) : getTrackingTarget(data.getUpdateSettingType());
            // The section or target can be null when the enum value has no mapping in the helpers
            // below, and both are passed to the tracker as they are.
            notificationsTracker.trackTypesOfNotificationsToggle(sectionName, targetName, switchView.isChecked());

            // The entity is updated before the request is built, so a rebind, for example after
            // scrolling, shows the new state even while the request is still running.
            data.setIncludeNotificationType(switchView.isChecked());

            // Exactly one of the two setters runs, so each request carries a single type setting
            // for this holder's channel.
            ChangeAlertSettingsTask.ParamsBuilder paramsBuilder = new ChangeAlertSettingsTask.ParamsBuilder();
            if (data.getSharedFavSettingType() != null) {
                paramsBuilder.setSharedFavoriteTypeSetting(
                    channelType, data.getSharedFavSettingType(), switchView.isChecked()
                );
            } else {
                paramsBuilder.setUpdateTypeSetting(
                    channelType, data.getCategory(), data.getUpdateSettingType(), switchView.isChecked()
                );
            }

            new ChangeAlertSettingsTask(activity, callback, paramsBuilder).execute();
        });
    }

    /**
     * Maps the row's category to a tracking section, and any category other than the three listed
     * gives null. A null category throws NullPointerException, as a Java switch on a null enum
     * does.
     */
    private String getTrackingSectionName(ListingUpdateCategory category) {
        switch (category) {
            case FAVORITE:
                return "favorites";
            case SHARED_SEARCH:
                return "shared_favorites";
            case SAVED_SEARCH:
                return "saved_searches";
            default:
                return null;
        }
    }

    /**
     * Each of the six listed update types maps to its toggle target, and any other value gives
     * null; a null argument throws, as with any enum switch.
     */
    private String getTrackingTarget(UpdateTypeSettingType updateSettingType) {
        switch (updateSettingType) {
            case NEW_LISTING:
                return "new_listings_toggle";
            case PRICE_CHANGE:
                return "price_changes_toggle";
            case SOLD_LISTING:
                return "sold_listings_toggle";
            case OPEN_HOUSE:
                return "open_houses_toggle";
            case STATUS_CHANGE:
                return "status_changes_toggle";
            case TOUR_INSIGHT:
                return "tour_insights_toggle";
            default:
                return null;
        }
    }

    /**
     * Only the two shared-search types have targets, so SHARED_SEARCH_FAVORITE gives
     * "new_favorites_toggle" and any other value gives null.
     */
    private String getTrackingTarget(SharedFavoriteTypeSettingType sharedFavSettingType) {
        switch (sharedFavSettingType) {
            case SHARED_SEARCH_FAVORITE:
                return "new_favorites_toggle";
            case SHARED_SEARCH_COMMENT:
                return "new_comments_toggle";
            default:
                return null;
        }
    }
}
