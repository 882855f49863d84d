/*
 * Binds one toggle row on the notification settings screen for seven kinds of setting: favorites,
 * shared favorites, recommendations, rental recommendations, tours, marketing and home reports.
 * Each bind overload sets the title and switch from its row entity and installs a click handler.
 * Most handlers follow the same order: log the tap, write the new state into the entity, raise the
 * adapter's subscription flag and refresh it when switched on, then send the change. Most rows
 * send through ChangeAlertSettingsTask with the shared save callback, the rental recommendation
 * row uses its own use case, and the marketing row sends nothing.
 */
package com.garraro.android.view.ListViewHolders;

import android.content.res.Resources;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.analytics.notifications.NotificationsTracker;
import com.garraro.android.model.AlertsChannelType;
import com.garraro.android.model.AlertsFrequencyType;
import com.garraro.android.model.FavoritesAlertSettings;
import com.garraro.android.model.HomeReportSettings;
import com.garraro.android.model.RecommendationsAlertSettings;
import com.garraro.android.model.ResultMap;
import com.garraro.android.model.SharedFavoriteAlertSettings;
import com.garraro.android.model.ToursAlertSettings;
import com.garraro.android.model.notifications.rentalrecommendations.RentalRecommendationsSettingsUseCase;
import com.garraro.android.model.notifications.rowentity.FavoriteSettingsRowEntity;
import com.garraro.android.model.notifications.rowentity.HomeReportSettingsRowEntity;
import com.garraro.android.model.notifications.rowentity.MarketingSettingRowEntity;
import com.garraro.android.model.notifications.rowentity.RecommendationSettingsRowEntity;
import com.garraro.android.model.notifications.rowentity.RentalRecommendationSettingsRowEntity;
import com.garraro.android.model.notifications.rowentity.SharedFavoriteSettingsRowEntity;
import com.garraro.android.model.notifications.rowentity.TourSettingsRowEntity;
import com.garraro.android.task.core.Callback;
import com.garraro.android.task.notifications.ChangeAlertSettingsTask;
import com.garraro.android.util.NotificationSettingsAdapter;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.notifications.NotificationSettingsHelper;

import java.util.Collections;
import java.util.Locale;

public class NotificationToggleSettingRowViewHolder extends RecyclerView.ViewHolder {

    private final AbstractRedfinActivity activity;
    private final NotificationSettingsAdapter listAdapter;
    private final TextView titleView;
    private final Switch switchView;
    private final NotificationsTracker notificationsTracker;
    private final AlertsChannelType channelType;
    private final RentalRecommendationsSettingsUseCase rentalRecommendationsSettingsUseCase;
    /**
     * Built once from the activity and shared by every ChangeAlertSettingsTask this holder starts.
     */
    private final Callback<ResultMap> callback;
    private final TrackingController trackingController;

    public NotificationToggleSettingRowViewHolder(NotificationSettingsAdapter listAdapter, View itemView, NotificationsTracker notificationsTracker, AlertsChannelType channelType, RentalRecommendationsSettingsUseCase rentalRecommendationsSettingsUseCase) {

        super(itemView);

        this.activity = listAdapter.getActivity();
        this.listAdapter = listAdapter;
        // Taken from the adapter and used only by the shared favorite and home report rows, which
        // log raw click events instead of calls on NotificationsTracker.
        this.trackingController = listAdapter.getTrackingController();
        this.notificationsTracker = notificationsTracker;
        this.channelType = channelType;
        this.rentalRecommendationsSettingsUseCase = rentalRecommendationsSettingsUseCase;
        this.callback = NotificationSettingsHelper.createSaveSettingCallback((activity));

        titleView = itemView.findViewById(R.id.title_text);
        switchView = itemView.findViewById(R.id.toggle);
    }

    public void bind(FavoriteSettingsRowEntity data) {
        titleView.setText(data.getTitle());
        // The switch state is derived from the stored frequency, and the handler maps back with
        // convertBoolToFrequency, so after a tap the entity holds the frequency that matches the
        // switch.
        switchView.setChecked(NotificationSettingsHelper.convertFrequencyToBool(data.getFrequency()));
        // The click listener runs after the switch has toggled, so isChecked() is the new state,
        // and the setChecked call above does not trigger it.
        switchView.setOnClickListener(v -> {
            if (notificationsTracker != null) {
                notificationsTracker.trackNotificationsToggle("favorites", "favorites_toggle", switchView.isChecked());
            }

            AlertsFrequencyType frequencyType = NotificationSettingsHelper.convertBoolToFrequency(switchView.isChecked());
            data.setFrequency(frequencyType);

            // Switching on raises the adapter's subscription flag and rebinds all rows; switching
            // off leaves the flag unchanged.
            if (switchView.isChecked()) {
                listAdapter.setSubscriptionSettingTrue();
                listAdapter.notifyDataSetChanged();
            }

            // Favorites are sent only for MOBILE, with the frequency in the first argument and
            // null in the second; other channels only change the entity.
            if (channelType == AlertsChannelType.MOBILE) {
                FavoritesAlertSettings setting = new FavoritesAlertSettings(frequencyType, null);
                ChangeAlertSettingsTask.ParamsBuilder paramsBuilder = new ChangeAlertSettingsTask.ParamsBuilder()
                        .setFavoriteAlertSettings(setting);
                new ChangeAlertSettingsTask(activity, callback, paramsBuilder).execute();
            }
        });
    }

    public void bind(SharedFavoriteSettingsRowEntity data) {
        titleView.setText(data.getName());
        switchView.setChecked(NotificationSettingsHelper.convertFrequencyToBool(data.getFrequency()));
        switchView.setOnClickListener(v -> {
            // Logs a click event under shared_favorites that carries this row's login group id,
            // with shouldSendToFA(false).
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("shared_favorites")
                    .target("shared_favorites_toggle")
                    .params(RiftUtil.getParamMap("login_group_id", String.valueOf(data.getLoginGroupId())))
                    .shouldSendToFA(false)
                    .build());

            AlertsFrequencyType frequencyType = NotificationSettingsHelper.convertBoolToFrequency(switchView.isChecked());
            data.setFrequency(frequencyType);

            if (switchView.isChecked()) {
                listAdapter.setSubscriptionSettingTrue();
                listAdapter.notifyDataSetChanged();
            }

            if (channelType == AlertsChannelType.MOBILE) {
                // The request carries the row's name, login group id and co-buyer flag along with
                // the new frequency, and as with favorites only MOBILE sends it.
                SharedFavoriteAlertSettings setting = new SharedFavoriteAlertSettings(frequencyType, null, data.getName(), data.getLoginGroupId(), data.isCobuyerGroup());
                ChangeAlertSettingsTask.ParamsBuilder paramsBuilder = new ChangeAlertSettingsTask.ParamsBuilder()
                        .setSharedFavoriteAlertSettings(Collections.singletonList(setting));
                new ChangeAlertSettingsTask(activity, callback, paramsBuilder).execute();
            }
        });
    }

    public void bind(RecommendationSettingsRowEntity data) {
        // The title comes from a constant on the companion, not from this row's entity, so every
        // recommendation row shows the same text.
        titleView.setText(RecommendationSettingsRowEntity.Companion.getTitle());
        // Recommendation rows store a subscribed flag rather than a frequency, so the frequency
        // for the request is derived from the switch on each tap.
        switchView.setChecked(data.isSubscribed());
        switchView.setOnClickListener(v -> {
            if (notificationsTracker != null) {
                notificationsTracker.trackNotificationsToggle("recommendations", "recommended_for_you_toggle", switchView.isChecked());
            }
            data.setSubscribed(switchView.isChecked());

            if (switchView.isChecked()) {
                listAdapter.setSubscriptionSettingTrue();
                listAdapter.notifyDataSetChanged();
            }
            AlertsFrequencyType frequencyType = NotificationSettingsHelper.convertBoolToFrequency(switchView.isChecked());

            // The channel decides which argument gets the frequency: MOBILE fills the first and
            // EMAIL the second. For any other channel the setting stays null and no task runs,
            // though the entity and adapter flag have already changed.
            RecommendationsAlertSettings setting;
            if (channelType == AlertsChannelType.MOBILE) {
                setting = new RecommendationsAlertSettings(frequencyType, null);
            } else if (channelType == AlertsChannelType.EMAIL) {
                setting = new RecommendationsAlertSettings(null, frequencyType);
            } else {
                setting = null;
            }

            if (setting != null) {
                ChangeAlertSettingsTask.ParamsBuilder paramsBuilder = new ChangeAlertSettingsTask.ParamsBuilder()
                        .setRecommendationsAlertSettings(setting);
                new ChangeAlertSettingsTask(activity, callback, paramsBuilder).execute();
            }
        });
    }

    /**
     * The rental recommendation handler also shows a success toast on every tap, and for MOBILE it
     * sends the change through the rental use case instead of a ChangeAlertSettingsTask.
     */
    public void bind(RentalRecommendationSettingsRowEntity data) {
        titleView.setText(data.getTitle());
        switchView.setChecked(NotificationSettingsHelper.convertFrequencyToBool(data.getFrequency()));
        switchView.setOnClickListener(v -> {
            if (notificationsTracker != null) {
                notificationsTracker.trackNotificationsToggle("rental_recommendations", "recommended_for_you_toggle", switchView.isChecked());
            }
            data.setFrequency(NotificationSettingsHelper.convertBoolToFrequency(switchView.isChecked()));

            if (switchView.isChecked()) {
                listAdapter.setSubscriptionSettingTrue();
                listAdapter.notifyDataSetChanged();
            }

            Resources res = activity.getResources();
            Toast.makeText(activity, res.getString(R.string.update_notification_settings_success), Toast.LENGTH_SHORT)
                .show();

            // Recomputed from the switch, this is the same value already written into the entity
            // above.
            AlertsFrequencyType alertsFrequencyType = NotificationSettingsHelper.convertBoolToFrequency(switchView.isChecked());
            if (channelType == AlertsChannelType.MOBILE) {
                // The frequency description is upper-cased with the default locale and sent with
                // the channel string "PUSH", and the call starts when it is subscribed.
                rentalRecommendationsSettingsUseCase.updateSettingV2(
                    alertsFrequencyType.getDescription().toUpperCase(Locale.getDefault()),
                    "PUSH"
                ).subscribe();
            }
        });
    }

    public void bind(TourSettingsRowEntity data) {
        titleView.setText(data.getTitle());
        // The click handler writes the new state back to this entity, and the adapter flag and
        // the request reflect it too.
        switchView.setChecked(data.isSubscribed());
        switchView.setOnClickListener(v -> {
            if (notificationsTracker != null) {
                notificationsTracker.trackNotificationsToggle("tours", "tour_reminders_toggle", switchView.isChecked());
            }
            data.setSubscribed(switchView.isChecked());

            if (switchView.isChecked()) {
                listAdapter.setSubscriptionSettingTrue();
                listAdapter.notifyDataSetChanged();
            }

            AlertsFrequencyType frequencyType = NotificationSettingsHelper.convertBoolToFrequency(switchView.isChecked());
            // Tours choose the argument the way recommendations do, but with TEXT in the second
            // slot instead of EMAIL; for example, TEXT with the switch on builds new
            // ToursAlertSettings(null, convertBoolToFrequency(true)).
            ToursAlertSettings setting;
            if (channelType == AlertsChannelType.MOBILE) {
                setting = new ToursAlertSettings(frequencyType, null);
            } else if (channelType == AlertsChannelType.TEXT) {
                setting = new ToursAlertSettings(null, frequencyType);
            } else {
                setting = null;
            }

            if (setting != null) {
                ChangeAlertSettingsTask.ParamsBuilder paramsBuilder = new ChangeAlertSettingsTask.ParamsBuilder()
                        .setToursAlertSettings(setting);
                new ChangeAlertSettingsTask(activity, callback, paramsBuilder).execute();
            }
        });
    }

    /**
     * Marketing rows update only the entity and the adapter flag, with no tracking and no request
     * from this holder, whatever the channel.
     */
    public void bind(MarketingSettingRowEntity data) {
        titleView.setText(data.getTitle());
        switchView.setChecked(data.isSubscribed());
        switchView.setOnClickListener(v -> {
            data.setSubscribed(switchView.isChecked());
            if (switchView.isChecked()) {
                listAdapter.setSubscriptionSettingTrue();
                listAdapter.notifyDataSetChanged();
            }
        });
    }

    public void bind(HomeReportSettingsRowEntity data) {
        titleView.setText(data.getName());

        // Home reports keep an active flag that the switch mirrors directly, with no frequency
        // conversion.
        switchView.setChecked(data.isActive());
        switchView.setOnClickListener(v -> {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("home_reports")
                    .target("home_report_toggle")
                    .params(RiftUtil.getParamMap("epostcard_id", String.valueOf(data.getEpostcardId())))
                    .shouldSendToFA(false)
                    .build());

            data.setActive(switchView.isChecked());

            if (switchView.isChecked()) {
                listAdapter.setSubscriptionSettingTrue();
                listAdapter.notifyDataSetChanged();
            }

            // This request has no channel check, so it is sent whatever channelType the holder was
            // built with, carrying the epostcard id, the name and the new active state.
            HomeReportSettings setting = new HomeReportSettings(data.getEpostcardId(), data.getName(), switchView.isChecked());

            ChangeAlertSettingsTask.ParamsBuilder paramsBuilder = new ChangeAlertSettingsTask.ParamsBuilder().setHomeReportSettings(Collections.singletonList(setting));
            new ChangeAlertSettingsTask(activity, callback, paramsBuilder).execute();
        });
    }
}
