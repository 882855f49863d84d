/*
 * Shows a dialog with radio buttons for picking how often email alerts are sent, for a favorites
 * row, a shared-favorites row or a saved-search row. Each public overload passes the row's current
 * frequency and a save function to generateAndShowGeneralDialog. That method checks the matching
 * radio button and, on save, reads the chosen button back into a frequency through the same id
 * map. The save function updates the row and the list adapter at once, then runs a
 * ChangeAlertSettingsTask whose result goes to one shared callback that shows an error dialog or a
 * success toast.
 */
package com.garraro.android.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.garraro.android.R;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.model.AlertsFrequencyType;
import com.garraro.android.model.FavoritesAlertSettings;
import com.garraro.android.model.ResultMap;
import com.garraro.android.model.SavedSearchAlertSetting;
import com.garraro.android.model.SharedFavoriteAlertSettings;
import com.garraro.android.model.notifications.rowentity.FavoriteSettingsRowEntity;
import com.garraro.android.model.notifications.rowentity.SavedSearchSettingsRowEntity;
import com.garraro.android.model.notifications.rowentity.SharedFavoriteSettingsRowEntity;
import com.garraro.android.task.core.Callback;
import com.garraro.android.task.notifications.ChangeAlertSettingsTask;
import com.garraro.android.util.NotificationSettingsAdapter;
import com.garraro.android.util.Util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstracts the common dialog code for setting email alert frequencies.
 *
 */
public class SetEmailFrequencyDialogHelper {

    /**
     * Links each frequency to its radio button id. It is used both to check the current button and
     * to read the saved choice back; frequencies not in it have no button.
     */
    private static final Map<AlertsFrequencyType, Integer> FREQUENCY_TYPE_TO_VIEW_ID_MAP;
    static {
        Map<AlertsFrequencyType, Integer> idMap = new HashMap<>();
        idMap.put(AlertsFrequencyType.INSTANT, R.id.email_frequency_radio_instant);
        idMap.put(AlertsFrequencyType.DAILY, R.id.email_frequency_radio_daily);
        idMap.put(AlertsFrequencyType.NEVER, R.id.email_frequency_radio_never);
        FREQUENCY_TYPE_TO_VIEW_ID_MAP = Collections.unmodifiableMap(idMap);
    }

    private final Activity redfinActivity;
    private final NotificationSettingsAdapter listAdapter;
    private final TrackingController trackingController;
    /**
     * Shared by every overload. The ResultMap is ignored, and only whether a throwable arrived
     * decides between an error dialog and a success toast.
     */
    private final Callback<ResultMap> callback = new Callback<ResultMap>() {
        @Override
        public void handleCallback(ResultMap result, Throwable throwable) {
            Resources resources = redfinActivity.getResources();
            if (throwable != null) {
                Util.showDialog(redfinActivity,
                        resources.getString(R.string.sorry),
                        resources.getString(R.string.update_notification_settings_error));

            } else {
                Toast.makeText(redfinActivity,
                        resources.getString(R.string.update_notification_settings_success),
                        Toast.LENGTH_SHORT).show();
            }
        }
    };

    public SetEmailFrequencyDialogHelper(Activity redfinActivity, NotificationSettingsAdapter listAdapter, TrackingController trackingController) {
        this.redfinActivity = redfinActivity;
        this.listAdapter = listAdapter;
        this.trackingController = trackingController;
    }

    public void generateAndShowDialog(final FavoriteSettingsRowEntity rowEntity) {
        generateAndShowGeneralDialog(rowEntity.getFrequency(), new DialogSaveFunction() {
            @Override
            public void applyEmailFrequencyChange(AlertsFrequencyType freq) {
                // A null choice (no mapped button checked) or an unchanged frequency stops here,
                // so no request is sent.
                if (freq == null || freq == rowEntity.getFrequency()) {
                    return;
                }
                // The row and list change before the request runs; the callback only reports the
                // result and leaves them as set.
                rowEntity.setFrequency(freq);
                // display the status update locally
                if (freq != AlertsFrequencyType.NEVER) {
                    // Any frequency other than NEVER marks the subscription on in the adapter;
                    // NEVER leaves that flag as it was.
                    listAdapter.setSubscriptionSettingTrue();
                }
                listAdapter.notifyDataSetChanged();
                // Favorites settings carry only the frequency; the first argument is null.
                FavoritesAlertSettings favoritesAlertSettings = new FavoritesAlertSettings(null, freq);
                ChangeAlertSettingsTask.ParamsBuilder paramsBuilder = new ChangeAlertSettingsTask.ParamsBuilder()
                        .setFavoriteAlertSettings(favoritesAlertSettings);
                ChangeAlertSettingsTask task = new ChangeAlertSettingsTask(redfinActivity, callback, paramsBuilder);
                task.execute();
            }
        });
    }

    public void generateAndShowDialog(final SharedFavoriteSettingsRowEntity rowEntity) {
        generateAndShowGeneralDialog(rowEntity.getFrequency(), new DialogSaveFunction() {
            @Override
            public void applyEmailFrequencyChange(AlertsFrequencyType freq) {
                if (freq == null || freq == rowEntity.getFrequency()) {
                    return;
                }
                rowEntity.setFrequency(freq);
                // display the status update locally
                if (freq != AlertsFrequencyType.NEVER) {
                    listAdapter.setSubscriptionSettingTrue();
                }
                listAdapter.notifyDataSetChanged();
                // Shared favorites are identified by name, login group id and co-buyer flag, and
                // are sent as a one-item list.
                SharedFavoriteAlertSettings sharedFavoriteAlertSettings = new SharedFavoriteAlertSettings(null, freq, rowEntity.getName(), rowEntity.getLoginGroupId(), rowEntity.isCobuyerGroup());
                ChangeAlertSettingsTask.ParamsBuilder paramsBuilder = new ChangeAlertSettingsTask.ParamsBuilder()
                        .setSharedFavoriteAlertSettings(Collections.singletonList(sharedFavoriteAlertSettings));
                ChangeAlertSettingsTask task = new ChangeAlertSettingsTask(redfinActivity, callback, paramsBuilder);
                task.execute();
            }
        });
    }

    public void generateAndShowDialog(final SavedSearchSettingsRowEntity rowEntity) {
        generateAndShowGeneralDialog(rowEntity.getFrequency(), new DialogSaveFunction() {
            @Override
            public void applyEmailFrequencyChange(AlertsFrequencyType freq) {
                if (freq == null || freq == rowEntity.getFrequency()) {
                    return;
                }
                rowEntity.setFrequency(freq);
                // display the status update locally
                if (freq != AlertsFrequencyType.NEVER) {
                    listAdapter.setSubscriptionSettingTrue();
                }
                listAdapter.notifyDataSetChanged();
                // Saved searches are identified by their id and sent as a one-item list; the
                // middle argument is null.
                SavedSearchAlertSetting savedSearchAlertSetting = new SavedSearchAlertSetting(rowEntity.getSavedSearchId(), null, freq);
                ChangeAlertSettingsTask.ParamsBuilder paramsBuilder = new ChangeAlertSettingsTask.ParamsBuilder()
                        .setSavedSearchAlertSettings(Collections.singletonList(savedSearchAlertSetting));
                ChangeAlertSettingsTask task = new ChangeAlertSettingsTask(redfinActivity, callback, paramsBuilder);
                task.execute();
            }
        });
    }

    private void generateAndShowGeneralDialog(AlertsFrequencyType freq, DialogSaveFunction dialogSaveFunction) {
        LayoutInflater layoutInflater = LayoutInflater.from(redfinActivity);
        ViewGroup layout = redfinActivity.findViewById(R.id.notification_email_frequency_layout);
        // If the activity holds a view with this id, the layout is attached to it and that parent
        // is returned. Otherwise the new layout itself is returned.
        View entireAlertLayout = layoutInflater.inflate(R.layout.set_email_frequency_dialog, layout);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(redfinActivity).setCancelable(true).setView(entireAlertLayout);
        // create() builds the dialog without showing it, so the radio group and button are set up
        // before show() at the end.
        final AlertDialog dialog = alertDialogBuilder.create();
        RadioGroup emailAlertRadio = entireAlertLayout.findViewById(R.id.notification_email_frequency_radio);
        // For example, DAILY maps to the daily button id. An unmapped or null frequency gives 0,
        // which checks none of the mapped buttons.
        int currentFrequencyId = getEmailFrequencyRadioId(freq);
        emailAlertRadio.check(currentFrequencyId);
        Button button = entireAlertLayout.findViewById(R.id.notification_email_frequency_save_button);
        // The dialog is dismissed first, but its views can still be read, so the selection is
        // taken after the click event is sent.
        button.setOnClickListener((View view) -> {
            dialog.dismiss();
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("edit_email_frequency_dialog")
                    .target("save_button")
                    .shouldSendToFA(false)
                    .build());
            AlertsFrequencyType selectedFrequency = getSavedFrequency(entireAlertLayout);
            dialogSaveFunction.applyEmailFrequencyChange(selectedFrequency);
        });

        dialog.show();
        // The impression event is logged each time the dialog is shown.
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .section("edit_email_frequency_dialog")
                .shouldSendToFA(false)
                .build());
    }

    private int getEmailFrequencyRadioId(AlertsFrequencyType freq) {
        // containsKey guards the unboxing of get(), which would fail on a missing key.
        if (FREQUENCY_TYPE_TO_VIEW_ID_MAP.containsKey(freq)) {
            return FREQUENCY_TYPE_TO_VIEW_ID_MAP.get(freq);
        } else {
            return 0;
        }
    }

    private AlertsFrequencyType getSavedFrequency(View parentView) {
        RadioGroup emailAlertRadio = parentView.findViewById(R.id.notification_email_frequency_radio);
        int alertRadioId = emailAlertRadio.getCheckedRadioButtonId();
        // Linear search of the three entries; the Integer values are unboxed for the int
        // comparison.
        for (Map.Entry<AlertsFrequencyType, Integer> entry : FREQUENCY_TYPE_TO_VIEW_ID_MAP.entrySet()) {
            if (entry.getValue() == alertRadioId) {
                return entry.getKey();
            }
        }
        // Returned when no button is checked (-1) or the id is not mapped; the save functions
        // treat it as no change.
        return null;
    }

    /**
     * Callback for one row type, called with the chosen frequency or null.
     */
    private interface DialogSaveFunction {
        void applyEmailFrequencyChange(AlertsFrequencyType freq);
    }
}
