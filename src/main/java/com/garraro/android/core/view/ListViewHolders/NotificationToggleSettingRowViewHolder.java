/*
 * Binds a settings row that has a title and a single switch, with one bind overload for each kind
 * of notification setting row entity. Each overload sets the title and the starting switch state
 * from its entity, then installs a click listener that records analytics, writes the new state
 * back into the entity and, when the switch is turned on, marks the adapter as subscribed and
 * redraws the list. Most overloads then save the change through a ChangeAlertSettingsTask that
 * shares one callback, and rental recommendations go through their use case instead. The marketing
 * and chat-reply rows only update the entity. The channel type given at construction decides
 * whether a request is sent and which slot of a setting gets the new frequency.
 */
package com.garraro.android.core.view.ListViewHolders;

import android.content.res.Resources;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.analytics.notifications.NotificationsTracker;
import com.garraro.android.core.model.AlertsChannelType;
import com.garraro.android.core.model.AlertsFrequencyType;
import com.garraro.android.core.model.FavoritesAlertSettings;
import com.garraro.android.core.model.HomeReportSettings;
import com.garraro.android.core.model.RecommendationsAlertSettings;
import com.garraro.android.core.model.ResultMap;
import com.garraro.android.core.model.SharedFavoriteAlertSettings;
import com.garraro.android.core.model.ToursAlertSettings;
import com.garraro.android.core.model.notifications.rentalrecommendations.RentalRecommendationsSettingsUseCase;
import com.garraro.android.core.model.notifications.rowentity.FavoriteSettingsRowEntity;
import com.garraro.android.core.model.notifications.rowentity.HomeReportSettingsRowEntity;
import com.garraro.android.core.model.notifications.rowentity.MarketingSettingRowEntity;
import com.garraro.android.core.model.notifications.rowentity.RecommendationSettingsRowEntity;
import com.garraro.android.core.model.notifications.rowentity.RentalRecommendationSettingsRowEntity;
import com.garraro.android.core.model.notifications.rowentity.SendBirdNotificationRowEntity;
import com.garraro.android.core.model.notifications.rowentity.SharedFavoriteSettingsRowEntity;
import com.garraro.android.core.model.notifications.rowentity.TourSettingsRowEntity;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.task.notifications.ChangeAlertSettingsTask;
import com.garraro.android.core.util.NotificationSettingsAdapter;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.core.util.notifications.NotificationSettingsHelper;

import java.util.Collections;
import java.util.Locale;

public class NotificationToggleSettingRowViewHolder extends RecyclerView.ViewHolder {
    /**
     * The adapter's activity is the context for every save task, toast and resource lookup in this
     * holder.
     */
    private final AbstractRedfinActivity activity;
    private final TextView titleView;
    private final Switch switchView;
    private final NotificationSettingsAdapter listAdapter;
    /**
     * Used only by the shared-favorite and home-report rows. They log click events through it
     * directly instead of through the optional notifications tracker.
     */
    private final TrackingController trackingController;
    private final NotificationsTracker notificationsTracker;
    private final AlertsChannelType channelType;
    private final RentalRecommendationsSettingsUseCase rentalRecommendationsSettingsUseCase;
    /**
     * Created once from the activity and passed to every ChangeAlertSettingsTask this holder
     * starts.
     */
    private final Callback<ResultMap> callback;
    public NotificationToggleSettingRowViewHolder(NotificationSettingsAdapter listAdapter, View itemView,
                                                  NotificationsTracker notificationsTracker, AlertsChannelType channelType, RentalRecommendationsSettingsUseCase rentalRecommendationsSettingsUseCase) {
        super(itemView);
        this.activity = listAdapter.getActivity();
        this.listAdapter = listAdapter;
        this.trackingController = listAdapter.getTrackingController();
        this.notificationsTracker = notificationsTracker;
        this.channelType = channelType;
        this.rentalRecommendationsSettingsUseCase = rentalRecommendationsSettingsUseCase;
        this.callback = NotificationSettingsHelper.createSaveSettingCallback(activity);
        titleView = (TextView) itemView.findViewById(R.id.title_text);
        switchView = (Switch) itemView.findViewById(R.id.toggle);
    }

    /**
     * As with every overload, rebinding replaces the listener, so a recycled holder acts only on
     * its current entity. isChecked inside the listener is already the new state, because a Switch
     * toggles before it calls onClick.
     */
    public void bind(FavoriteSettingsRowEntity entity){
        titleView.setText(entity.getTitle());
        switchView.setChecked(NotificationSettingsHelper.convertFrequencyToBool(entity.getFrequency()));
        switchView.setOnClickListener(v -> {
            // The notifications tracker may be null, and when it is the toggle is simply not
            // logged. The rest of the listener still runs.
            if (notificationsTracker != null) {
                notificationsTracker.trackNotificationsToggle("favorites", "favorites_toggle", switchView.isChecked());
            }
            AlertsFrequencyType frequency = NotificationSettingsHelper.convertBoolToFrequency(switchView.isChecked());
            entity.setFrequency(frequency);
            // Turning a switch off never touches the adapter. Turning it on sets the subscription
            // flag and redraws every row.
            if (switchView.isChecked()) {
                listAdapter.setSubscriptionSettingTrue();
                listAdapter.notifyDataSetChanged();
            }
            if (channelType == AlertsChannelType.MOBILE) {
                // The frequency goes in the first argument, the same slot that the MOBILE case
                // fills in the recommendation and tour settings below. The second argument is left
                // null. Other channels send nothing.
                FavoritesAlertSettings favoritesAlertSettings = new FavoritesAlertSettings(frequency, null);
                ChangeAlertSettingsTask.ParamsBuilder paramsBuilder = new ChangeAlertSettingsTask.ParamsBuilder()
                        .setFavoriteAlertSettings(favoritesAlertSettings);
                new ChangeAlertSettingsTask(activity, callback, paramsBuilder).execute();
            }
        });
    }

    /**
     * The title comes from the group's name, and the switch starts from the stored frequency.
     */
    public void bind(SharedFavoriteSettingsRowEntity entity){
        titleView.setText(entity.getName());
        switchView.setChecked(NotificationSettingsHelper.convertFrequencyToBool(entity.getFrequency()));
        switchView.setOnClickListener(v -> {
            // This row logs through the adapter's tracking controller without a null check,
            // passing the group's login group id as a parameter instead of the on/off state.
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("shared_favorites")
                .target("shared_favorites_toggle")
                .params(RiftUtil.getParamMap(
                        "login_group_id",
                        String.valueOf(entity.getLoginGroupId())
                ))
                .shouldSendToFA(false)
                .build());

            AlertsFrequencyType frequency = NotificationSettingsHelper.convertBoolToFrequency(switchView.isChecked());
            entity.setFrequency(frequency);
            if (switchView.isChecked()) {
                listAdapter.setSubscriptionSettingTrue();
                listAdapter.notifyDataSetChanged();
            }
            if (channelType == AlertsChannelType.MOBILE) {
                // Besides the frequency, the setting carries the group's name, login group id and
                // cobuyer flag. It is sent as a one-element list.
                SharedFavoriteAlertSettings sharedFavoriteAlertSettings = new SharedFavoriteAlertSettings(
                        frequency, null, entity.getName(),
                        entity.getLoginGroupId(), entity.isCobuyerGroup());
                ChangeAlertSettingsTask.ParamsBuilder paramsBuilder = new ChangeAlertSettingsTask.ParamsBuilder()
                        .setSharedFavoriteAlertSettings(Collections.singletonList(sharedFavoriteAlertSettings));
                new ChangeAlertSettingsTask(activity, callback, paramsBuilder).execute();
            }
        });
    }

    /**
     * The title comes from the entity's companion object rather than from the instance, and the
     * state is a plain subscribed flag instead of a frequency.
     */
    public void bind(RecommendationSettingsRowEntity entity) {
        titleView.setText(RecommendationSettingsRowEntity.Companion.getTitle());
        switchView.setChecked(entity.isSubscribed());
        switchView.setOnClickListener(v -> {
            if (notificationsTracker != null) {
                notificationsTracker.trackNotificationsToggle("recommendations", "recommended_for_you_toggle",
                        switchView.isChecked());
            }
            entity.setSubscribed(switchView.isChecked());
            if (switchView.isChecked()) {
                listAdapter.setSubscriptionSettingTrue();
                listAdapter.notifyDataSetChanged();
            }
            // The subscribed flag is turned back into a frequency for the request. MOBILE fills
            // the first argument and EMAIL the second. Any other channel leaves newSettings null,
            // so the entity changes but no task is started.
            AlertsFrequencyType frequencyType =
                    NotificationSettingsHelper.convertBoolToFrequency(switchView.isChecked());
            RecommendationsAlertSettings newSettings = null;
            if (channelType == AlertsChannelType.MOBILE) {
                newSettings = new RecommendationsAlertSettings(frequencyType, null);
            } else if (channelType == AlertsChannelType.EMAIL) {
                newSettings = new RecommendationsAlertSettings(null, frequencyType);
            }
            if (newSettings != null) {
                ChangeAlertSettingsTask.ParamsBuilder paramsBuilder = new ChangeAlertSettingsTask.ParamsBuilder()
                        .setRecommendationsAlertSettings(newSettings);
                new ChangeAlertSettingsTask(activity, callback, paramsBuilder).execute();
            }
        });
    }

    /**
     * Only the entity and the adapter are updated here. There is no tracking and no request from
     * this row.
     */
    public void bind(SendBirdNotificationRowEntity entity) {
        titleView.setText(entity.getTitle());
        switchView.setChecked(entity.isSendBirdChatEnabled());
        switchView.setOnClickListener(v -> {
            entity.setSendBirdChatReplies(switchView.isChecked());
            if (switchView.isChecked()) {
                listAdapter.setSubscriptionSettingTrue();
                listAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The same local steps as the favorite row, but saving goes through the rental recommendations
     * use case, and a toast is shown first.
     */
    public void bind(RentalRecommendationSettingsRowEntity entity) {
        titleView.setText(entity.getTitle());
        switchView.setChecked(NotificationSettingsHelper.convertFrequencyToBool(entity.getFrequency()));
        switchView.setOnClickListener(v -> {
            if (notificationsTracker != null) {
                notificationsTracker.trackNotificationsToggle("rental_recommendations", "recommended_for_you_toggle",
                        switchView.isChecked());
            }
            AlertsFrequencyType frequency = NotificationSettingsHelper.convertBoolToFrequency(switchView.isChecked());
            entity.setFrequency(frequency);
            if (switchView.isChecked()) {
                listAdapter.setSubscriptionSettingTrue();
                listAdapter.notifyDataSetChanged();
            }
            // The success toast is shown on every tap, on any channel, before the use case call is
            // made. It therefore does not reflect whether the save worked.
            Resources resources = activity.getResources();
            Toast.makeText(
                    activity,
                    resources.getString(R.string.update_notification_settings_success),
                    Toast.LENGTH_SHORT
            ).show();
            frequency = NotificationSettingsHelper.convertBoolToFrequency(switchView.isChecked());
            if (channelType == AlertsChannelType.MOBILE) {
                // For MOBILE the upper-cased frequency description is sent with the fixed channel
                // name "PUSH". Locale.ROOT keeps the casing independent of the device language,
                // and subscribe() starts the call without handling its result.
                rentalRecommendationsSettingsUseCase.updateSettingV2(frequency.getDescription().toUpperCase(Locale.ROOT), "PUSH").subscribe();
            }
        });
    }

    /**
     * Like the recommendation row it stores a subscribed flag, but here the second slot belongs to
     * TEXT instead of EMAIL.
     */
    public void bind(TourSettingsRowEntity entity) {
        titleView.setText(entity.getTitle());
        switchView.setChecked(entity.isSubscribed());
        switchView.setOnClickListener(v -> {
            if (notificationsTracker != null) {
                notificationsTracker.trackNotificationsToggle("tours", "tour_reminders_toggle", switchView.isChecked());
            }
            entity.setSubscribed(switchView.isChecked());
            if (switchView.isChecked()) {
                listAdapter.setSubscriptionSettingTrue();
                listAdapter.notifyDataSetChanged();
            }
            AlertsFrequencyType frequencyType =
                    NotificationSettingsHelper.convertBoolToFrequency(switchView.isChecked());
            // MOBILE fills the first argument and TEXT the second. Any other channel leaves
            // newSettings null and skips the request.
            ToursAlertSettings newSettings = null;
            if (channelType == AlertsChannelType.MOBILE) {
                newSettings = new ToursAlertSettings(frequencyType, null);
            } else if (channelType == AlertsChannelType.TEXT) {
                newSettings = new ToursAlertSettings(null, frequencyType);
            }
            if (newSettings != null) {
                ChangeAlertSettingsTask.ParamsBuilder paramsBuilder = new ChangeAlertSettingsTask.ParamsBuilder()
                        .setToursAlertSettings(newSettings);
                new ChangeAlertSettingsTask(activity, callback, paramsBuilder).execute();
            }
        });
    }

    /**
     * Like the chat-reply row, this only updates the entity and the adapter. Nothing is logged or
     * sent from here.
     */
    public void bind(MarketingSettingRowEntity entity){
        titleView.setText(entity.getTitle());
        switchView.setChecked(entity.isSubscribed());
        switchView.setOnClickListener(v -> {
            entity.setSubscribed(switchView.isChecked());
            if (switchView.isChecked()) {
                listAdapter.setSubscriptionSettingTrue();
                listAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Home reports use an active flag instead of a frequency. The click is logged with the
     * report's epostcard id.
     */
    public void bind(HomeReportSettingsRowEntity entity) {
        titleView.setText(entity.getName());
        switchView.setChecked(entity.isActive());
        switchView.setOnClickListener(v -> {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("home_reports")
                    .target("home_report_toggle")
                    .params(RiftUtil.getParamMap(
                                    "epostcard_id",
                                    String.valueOf(entity.getEpostcardId())
                            ))
                    .shouldSendToFA(false)
                    .build());

            entity.setActive(switchView.isChecked());
            if (switchView.isChecked()) {
                listAdapter.setSubscriptionSettingTrue();
                listAdapter.notifyDataSetChanged();
            }
            // Unlike the other rows, the request is sent on every channel, because there is no
            // channel check. The setting carries the epostcard id, the name and the new state as a
            // one-element list.
            HomeReportSettings homeReportSettings = new HomeReportSettings(entity.getEpostcardId(),
                    entity.getName(), switchView.isChecked());
            ChangeAlertSettingsTask.ParamsBuilder paramsBuilder = new ChangeAlertSettingsTask.ParamsBuilder()
                    .setHomeReportSettings(Collections.singletonList(homeReportSettings));
            new ChangeAlertSettingsTask(activity, callback, paramsBuilder).execute();
        });
    }
}
