/*
 * Binds a saved-search notification row with a title, a description and an on/off switch, and
 * turns each tap on the switch into a settings update. Both bind overloads set the texts and the
 * switch state from the row entity. Each then installs a click handler that logs the tap when a
 * tracker exists, writes the new frequency into the entity, and raises the adapter's subscription
 * flag when the switch is turned on. It sends the change only for the MOBILE channel: home-sale
 * searches go through ChangeAlertSettingsTask with a shared save callback, while rental searches
 * show a success toast and call the rental use case.
 */
package com.garraro.android.view.ListViewHolders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.R;
import com.garraro.android.analytics.notifications.NotificationsTracker;
import com.garraro.android.domain.RentalSavedSearchSettingsUseCase;
import com.garraro.android.model.AlertsChannelType;
import com.garraro.android.model.AlertsFrequencyType;
import com.garraro.android.model.ResultMap;
import com.garraro.android.model.SavedSearchAlertSetting;
import com.garraro.android.model.notifications.rowentity.RentalSavedSearchSettingsRowEntity;
import com.garraro.android.model.notifications.rowentity.SavedSearchSettingsRowEntity;
import com.garraro.android.task.core.Callback;
import com.garraro.android.task.notifications.ChangeAlertSettingsTask;
import com.garraro.android.util.NotificationSettingsAdapter;
import com.garraro.android.util.notifications.NotificationSettingsHelper;

import java.util.Collections;
import java.util.Locale;

public class NotificationToggleDescriptionSettingRowViewHolder extends RecyclerView.ViewHolder {

    private final Context context;
    private final NotificationSettingsAdapter listAdapter;
    private final TextView titleView;
    private final TextView descriptionView;
    private final Switch switchView;
    private final NotificationsTracker notificationsTracker;
    private final AlertsChannelType channelType;
    private final RentalSavedSearchSettingsUseCase rentalSavedSearchSettingsUseCase;
    /**
     * Built once from the activity and reused by every ChangeAlertSettingsTask this row starts, so
     * all saves from this holder report through the same callback.
     */
    private final Callback<ResultMap> callback;

    public NotificationToggleDescriptionSettingRowViewHolder(NotificationSettingsAdapter listAdapter, View itemView, NotificationsTracker notificationsTracker, AlertsChannelType channelType, RentalSavedSearchSettingsUseCase rentalSavedSearchSettingsUseCase) {

        super(itemView);

        // The adapter's activity is the context for the save callback, the toast, the resources
        // and the settings task.
        this.context = listAdapter.getActivity();
        this.listAdapter = listAdapter;
        this.notificationsTracker = notificationsTracker;
        this.channelType = channelType;
        this.rentalSavedSearchSettingsUseCase = rentalSavedSearchSettingsUseCase;
        this.callback = NotificationSettingsHelper.createSaveSettingCallback(context);

        titleView = itemView.findViewById(R.id.title_text);
        descriptionView = itemView.findViewById(R.id.detail_text);
        switchView = itemView.findViewById(R.id.toggle_text);
    }

    public void bind(SavedSearchSettingsRowEntity data) {
        titleView.setText(data.getSavedSearchName());
        descriptionView.setText(data.getSavedSearchDescription());
        // The helper maps the stored frequency to the switch state, and the click handler maps it
        // back with convertBoolToFrequency, so the entity and the switch move together.
        switchView.setChecked(NotificationSettingsHelper.convertFrequencyToBool(data.getFrequency()));
        // This is a click listener, not a checked-change listener, so the setChecked call just
        // above does not fire it. By the time it runs the switch has already flipped, so
        // isChecked() gives the new state.
        switchView.setOnClickListener(v -> {
            if (notificationsTracker != null) {
                notificationsTracker.trackListingNotificationsToggle("saved_searches", "saved_search_toggle", String.valueOf(data
                        .getSavedSearchId()), switchView.isChecked());
            }

            AlertsFrequencyType frequencyType = NotificationSettingsHelper.convertBoolToFrequency(switchView.isChecked());
            data.setFrequency(frequencyType);

            // Only turning a row on raises the adapter's subscription flag; turning it off leaves
            // the flag as it was. notifyDataSetChanged then rebinds every row so they pick up the
            // flag.
            if (switchView.isChecked()) {
                listAdapter.setSubscriptionSettingTrue();
                listAdapter.notifyDataSetChanged();
            }

            // For any other channel the entity is updated in memory and no request is sent.
            if (channelType == AlertsChannelType.MOBILE) {
                // The request carries a single setting with this row's saved search id and the new
                // frequency, with null passed as the third argument.
                SavedSearchAlertSetting setting = new SavedSearchAlertSetting(data.getSavedSearchId(), frequencyType, null);
                ChangeAlertSettingsTask.ParamsBuilder paramsBuilder = new ChangeAlertSettingsTask.ParamsBuilder()
                        .setSavedSearchAlertSettings(Collections.singletonList(setting));
                new ChangeAlertSettingsTask(context, callback, paramsBuilder).execute();
            }
        });
    }

    /**
     * Follows the same steps as the home-sale overload, but sends the change through the rental
     * use case instead of ChangeAlertSettingsTask.
     */
    public void bind(RentalSavedSearchSettingsRowEntity data) {
        titleView.setText(data.getSavedSearchName());
        descriptionView.setText(data.getSavedSearchDescription());
        switchView.setChecked(NotificationSettingsHelper.convertFrequencyToBool(data.getFrequency()));
        switchView.setOnClickListener(v -> {
            if (notificationsTracker != null) {
                notificationsTracker.trackListingNotificationsToggle("saved_searches", "saved_search_toggle", String.valueOf(data
                        .getSavedSearchId()), switchView.isChecked());
            }

            AlertsFrequencyType frequencyType = NotificationSettingsHelper.convertBoolToFrequency(switchView.isChecked());
            data.setFrequency(frequencyType);

            if (switchView.isChecked()) {
                listAdapter.setSubscriptionSettingTrue();
                listAdapter.notifyDataSetChanged();
            }

            // The success toast is shown on every tap, before the channel check, so it also
            // appears for channels that send nothing.
            Resources res = context.getResources();
            Toast.makeText(context, res.getString(R.string.update_notification_settings_success), Toast.LENGTH_SHORT)
                .show();

            // Only MOBILE sends the change, passing the saved search id with a null second
            // argument, and the call starts when it is subscribed.
            if (channelType == AlertsChannelType.MOBILE) {
                // The frequency is sent as its description upper-cased with the root
                // locale.
                rentalSavedSearchSettingsUseCase.setAlertFrequencyV2(
                        data.getSavedSearchId(),
                        null,
                        frequencyType.getDescription().toUpperCase(Locale.ROOT)
                ).subscribe();
            }
        });
    }
}
