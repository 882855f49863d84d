/*
 * Binds a settings row that shows a saved search's name and description beside an on/off switch,
 * and turns each tap on the switch into an alert frequency change. Both bind overloads follow the
 * same order: log the toggle when a tracker is present, write the new frequency back into the row
 * entity, tell the adapter when a subscription was turned on, then save. Regular saved searches
 * are saved through a ChangeAlertSettingsTask that reports to one shared save callback. Rental
 * saved searches show a success toast and are saved through the rental use case. Either save is
 * sent only for the MOBILE channel.
 */
package com.garraro.android.core.view.ListViewHolders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.core.R;
import com.garraro.android.core.analytics.notifications.NotificationsTracker;
import com.garraro.android.core.domain.RentalSavedSearchSettingsUseCase;
import com.garraro.android.core.model.AlertsChannelType;
import com.garraro.android.core.model.AlertsFrequencyType;
import com.garraro.android.core.model.ResultMap;
import com.garraro.android.core.model.SavedSearchAlertSetting;
import com.garraro.android.core.model.notifications.rowentity.RentalSavedSearchSettingsRowEntity;
import com.garraro.android.core.model.notifications.rowentity.SavedSearchSettingsRowEntity;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.task.notifications.ChangeAlertSettingsTask;
import com.garraro.android.core.util.NotificationSettingsAdapter;
import com.garraro.android.core.util.notifications.NotificationSettingsHelper;

import java.util.Collections;
import java.util.Locale;

public class NotificationToggleDescriptionSettingRowViewHolder extends RecyclerView.ViewHolder {
    private final Context context;
    private final TextView titleView;
    private final TextView descriptionView;
    private final Switch switchView;
    private final NotificationSettingsAdapter listAdapter;
    private final NotificationsTracker notificationsTracker;
    private final AlertsChannelType channelType;
    private final RentalSavedSearchSettingsUseCase rentalSavedSearchSettingsUseCase;
    /**
     * Built once per holder from the context and reused by every save task started from this row,
     * so repeated taps share one callback.
     */
    private final Callback<ResultMap> callback;
    public NotificationToggleDescriptionSettingRowViewHolder(NotificationSettingsAdapter listAdapter, View itemView, NotificationsTracker notificationsTracker, AlertsChannelType channelType, RentalSavedSearchSettingsUseCase rentalSavedSearchSettingsUseCase) {
        super(itemView);
        // The context is the adapter's activity, so toasts, resources and save tasks all run
        // against that activity.
        this.context = listAdapter.getActivity();
        this.listAdapter = listAdapter;
        this.notificationsTracker = notificationsTracker;
        this.channelType = channelType;
        this.rentalSavedSearchSettingsUseCase = rentalSavedSearchSettingsUseCase;
        this.callback = NotificationSettingsHelper.createSaveSettingCallback(context);
        titleView = (TextView) itemView.findViewById(R.id.title_text);
        descriptionView = (TextView) itemView.findViewById(R.id.detail_text);
        switchView = (Switch) itemView.findViewById(R.id.toggle_text);
    }

    /**
     * Because holders are recycled, every bind replaces the click listener, so the closure always
     * points at the entity bound most recently and never at a row shown earlier.
     */
    public void bind(SavedSearchSettingsRowEntity entity) {
        titleView.setText(entity.getSavedSearchName());
        descriptionView.setText(entity.getSavedSearchDescription());
        // The switch starts from the entity's stored frequency, turned into on or off by the
        // helper, rather than from any earlier switch state.
        switchView.setChecked(NotificationSettingsHelper.convertFrequencyToBool(entity.getFrequency()));
        // A Switch flips its checked state before it calls the click listener, so isChecked here
        // is already the state the user just chose.
        switchView.setOnClickListener(v -> {
            if (notificationsTracker != null) {
                notificationsTracker.trackListingNotificationsToggle("saved_searches", "saved_search_toggle",
                        String.valueOf(entity.getSavedSearchId()), switchView.isChecked());
            }
            // The new state is stored back on the entity so that a later rebind, such as the full
            // refresh below, shows the switch as the user left it.
            AlertsFrequencyType frequency = NotificationSettingsHelper.convertBoolToFrequency(switchView.isChecked());
            entity.setFrequency(frequency);
            // Only turning a switch on reaches the adapter, and notifyDataSetChanged redraws every
            // row. Turning it off leaves the adapter untouched.
            if (switchView.isChecked()) {
                listAdapter.setSubscriptionSettingTrue();
                listAdapter.notifyDataSetChanged();
            }
            // For any channel other than MOBILE the change stays on the local entity and no
            // request is made.
            if (channelType == AlertsChannelType.MOBILE) {
                // The saved search id is converted to a Long and paired with the new frequency,
                // with null in the third argument. It is sent as a one-element list.
                SavedSearchAlertSetting savedSearchAlertSetting = new SavedSearchAlertSetting(
                        Long.valueOf(entity.getSavedSearchId()), frequency, null);
                ChangeAlertSettingsTask.ParamsBuilder paramsBuilder = new ChangeAlertSettingsTask.ParamsBuilder()
                        .setSavedSearchAlertSettings(Collections.singletonList(savedSearchAlertSetting));
                new ChangeAlertSettingsTask(context, callback, paramsBuilder).execute();
            }
        });

    }

    /**
     * Same flow as the regular saved-search overload, except that the save goes through the rental
     * use case and a toast is shown.
     */
    public void bind(RentalSavedSearchSettingsRowEntity entity) {
        titleView.setText(entity.getSavedSearchName());
        descriptionView.setText(entity.getSavedSearchDescription());
        switchView.setChecked(NotificationSettingsHelper.convertFrequencyToBool(entity.getFrequency()));
        switchView.setOnClickListener(v -> {
            if (notificationsTracker != null) {
                notificationsTracker.trackListingNotificationsToggle("saved_searches", "saved_search_toggle",
                        String.valueOf(entity.getSavedSearchId()), switchView.isChecked());
            }
            AlertsFrequencyType frequency = NotificationSettingsHelper.convertBoolToFrequency(switchView.isChecked());
            entity.setFrequency(frequency);
            if (switchView.isChecked()) {
                listAdapter.setSubscriptionSettingTrue();
                listAdapter.notifyDataSetChanged();
            }
            // The success toast appears on every tap, whatever the channel, and before any request
            // is even started, so it does not reflect the save's outcome.
            Resources resources = context.getResources();
            Toast.makeText(
                    context,
                    resources.getString(R.string.update_notification_settings_success),
                    Toast.LENGTH_SHORT
            ).show();
            if (channelType == AlertsChannelType.MOBILE) {
                // The frequency's description is upper-cased with Locale.ROOT so the text sent
                // does not depend on the device language. The id goes first, null second.
                // subscribe() starts the call, and the row does nothing with its result.
                rentalSavedSearchSettingsUseCase.setAlertFrequencyV2(entity.getSavedSearchId(), null, frequency.getDescription().toUpperCase(Locale.ROOT)).subscribe();
            }
        });
    }

}
