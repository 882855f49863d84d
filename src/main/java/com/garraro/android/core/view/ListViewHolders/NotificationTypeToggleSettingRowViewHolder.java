/*
 * Binds a row that switches one type of listing update on or off for the holder's channel, and
 * saves that choice. On each tap the listener derives an analytics section from the entity's
 * category and a target from its setting type, logs them, stores the new state on the entity, and
 * sends a ChangeAlertSettingsTask. The entity's shared-favorite setting type decides both the
 * tracking target and the request: when it is non-null it is used instead of the update setting
 * type. No adapter is involved, so taps never trigger a list refresh.
 */
package com.garraro.android.core.view.ListViewHolders;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.analytics.notifications.NotificationsTracker;
import com.garraro.android.core.model.AlertsChannelType;
import com.garraro.android.core.model.ResultMap;
import com.garraro.android.core.model.SharedFavoriteTypeSettingType;
import com.garraro.android.core.model.UpdateTypeSettingType;
import com.garraro.android.core.model.notifications.rowentity.NotificationTypeSettingRowEntity;
import com.garraro.android.core.notifications.ListingUpdateCategory;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.task.notifications.ChangeAlertSettingsTask;
import com.garraro.android.core.util.notifications.NotificationSettingsHelper;

public class NotificationTypeToggleSettingRowViewHolder extends RecyclerView.ViewHolder {
    private final AbstractRedfinActivity activity;
    private final TextView titleView;
    private final Switch switchView;
    private final NotificationsTracker notificationsTracker;
    private final AlertsChannelType channelType;
    private final Callback<ResultMap> callback;
    /**
     * The activity is passed in directly rather than taken from an adapter. It serves as the
     * context for the save task and its shared callback.
     */
    public NotificationTypeToggleSettingRowViewHolder(AbstractRedfinActivity activity, View itemView,
                                                      NotificationsTracker notificationsTracker, AlertsChannelType channelType) {
        super(itemView);
        this.activity = activity;
        this.notificationsTracker = notificationsTracker;
        this.channelType = channelType;
        this.callback = NotificationSettingsHelper.createSaveSettingCallback(activity);
        titleView = (TextView) itemView.findViewById(R.id.title_text);
        switchView = (Switch) itemView.findViewById(R.id.toggle);
    }

    public void bind(NotificationTypeSettingRowEntity entity) {
        titleView.setText(entity.getTitle());
        switchView.setChecked(entity.includeNotificationType());
        switchView.setOnClickListener(v -> {
            // isChecked is read inside the listener, after the Switch has already toggled, so it
            // holds the newly chosen state.
            String section = getTrackingSectionName(entity.getCategory());
            String target = (entity.getSharedFavSettingType() != null)
                    ? getTrackingTarget(entity.getSharedFavSettingType())
                    : getTrackingTarget(entity.getUpdateSettingType());
            // The tracker is used without a null check, so this holder needs a non-null tracker.
            // The section or target may be null when the mapping methods below find no match.
            notificationsTracker.trackTypesOfNotificationsToggle(section, target, switchView.isChecked());
            entity.setIncludeNotificationType(switchView.isChecked());
            // The builder starts empty, and exactly one of the two setters below fills it, chosen
            // by the same non-null test as the tracking target.
            ChangeAlertSettingsTask.ParamsBuilder paramsBuilder = new ChangeAlertSettingsTask.ParamsBuilder();
            if (entity.getSharedFavSettingType() != null) {
                paramsBuilder.setSharedFavoriteTypeSetting(channelType, entity.getSharedFavSettingType(), switchView.isChecked());
            } else {
                paramsBuilder.setUpdateTypeSetting(channelType, entity.getCategory(), entity.getUpdateSettingType(), switchView.isChecked());
            }
            // A request is sent on every tap, whatever the channel. The channel is passed into the
            // builder rather than checked here.
            new ChangeAlertSettingsTask(activity, callback, paramsBuilder).execute();
        });
    }

    /**
     * Maps the update category to an analytics section name. Any category not listed returns null,
     * and a null category throws NullPointerException at the switch.
     */
    private String getTrackingSectionName(ListingUpdateCategory category) {
        switch (category) {
            case FAVORITE:
                return "favorites";
            case SHARED_SEARCH:
                return "shared_favorites";
            case SAVED_SEARCH:
                return "saved_searches";
        }
        return null;
    }

    /**
     * Maps an update setting type to its toggle target name. For example, PRICE_CHANGE gives
     * "price_changes_toggle". Unlisted types return null.
     */
    private String getTrackingTarget(UpdateTypeSettingType settingType) {
        switch (settingType) {
            case NEW_LISTING:
                return "new_listings_toggle";
            case PRICE_CHANGE:
                return "price_changes_toggle";
            case TOUR_INSIGHT:
                return "tour_insights_toggle";
            case STATUS_CHANGE:
                return "status_changes_toggle";
            case OPEN_HOUSE:
                return "open_houses_toggle";
            case SOLD_LISTING:
                return "sold_listings_toggle";
        }
        return null;
    }

    /**
     * Maps a shared-favorite setting type to its toggle target name. Any other value returns null.
     */
    private String getTrackingTarget(SharedFavoriteTypeSettingType settingType) {
        switch (settingType) {
            case SHARED_SEARCH_FAVORITE:
                return "new_favorites_toggle";
            case SHARED_SEARCH_COMMENT:
                return "new_comments_toggle";
        }
        return null;
    }
}
