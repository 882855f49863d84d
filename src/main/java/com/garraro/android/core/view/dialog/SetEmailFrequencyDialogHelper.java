/*
 * Shows a single-choice dialog for changing how often email alerts are sent for one favorites,
 * shared-favorites or saved-search row of a notification settings list, then writes a chosen
 * change to the row, the list adapter and the server. Each public overload wraps its row in a save
 * function and passes it, with the row's current frequency, to the shared dialog builder. The
 * builder preselects the radio button mapped to that frequency. On the save button it reads the
 * checked button back to a frequency through the same map. Server results go to one shared
 * callback, which shows an error dialog or a success toast.
 */
package com.garraro.android.core.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.model.AlertsFrequencyType;
import com.garraro.android.core.model.FavoritesAlertSettings;
import com.garraro.android.core.model.ResultMap;
import com.garraro.android.core.model.SavedSearchAlertSetting;
import com.garraro.android.core.model.SharedFavoriteAlertSettings;
import com.garraro.android.core.model.notifications.rowentity.FavoriteSettingsRowEntity;
import com.garraro.android.core.model.notifications.rowentity.SavedSearchSettingsRowEntity;
import com.garraro.android.core.model.notifications.rowentity.SharedFavoriteSettingsRowEntity;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.task.notifications.ChangeAlertSettingsTask;
import com.garraro.android.core.util.NotificationSettingsAdapter;
import com.garraro.android.core.util.Util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class SetEmailFrequencyDialogHelper {
    /**
     * The dialog and inflater context, the lookup root for the dialog's parent view, the context
     * of each settings task and the source of strings in the callback.
     */
    private final Activity redfinActivity;
    /**
     * Updated in place after a change so the settings list redraws the edited row at once.
     */
    private final NotificationSettingsAdapter listAdapter;
    private final TrackingController trackingController;
    /**
     * Two-way link between frequencies and radio button ids: getEmailFrequencyRadioId reads it
     * forward and getSavedFrequency scans it backward. A new frequency therefore needs both an
     * entry here and a button in the layout before it can be offered or read. It is wrapped
     * unmodifiable so neither lookup can change at run time.
     */
    private static final Map<AlertsFrequencyType, Integer> FREQUENCY_TYPE_TO_VIEW_ID_MAP;
    static {
        Map<AlertsFrequencyType, Integer> initUserTypeToStringMap = new HashMap<>();
        initUserTypeToStringMap.put(AlertsFrequencyType.INSTANT, R.id.email_frequency_radio_instant);
        initUserTypeToStringMap.put(AlertsFrequencyType.DAILY, R.id.email_frequency_radio_daily);
        initUserTypeToStringMap.put(AlertsFrequencyType.NEVER, R.id.email_frequency_radio_never);
        FREQUENCY_TYPE_TO_VIEW_ID_MAP = Collections.unmodifiableMap(initUserTypeToStringMap);
    }

    /**
     * All three collaborators are kept for the helper's lifetime, so one helper can open any
     * number of dialogs.
     */
    public SetEmailFrequencyDialogHelper(Activity attachedActivity, NotificationSettingsAdapter listAdapter, TrackingController trackingController) {
        this.redfinActivity = attachedActivity;
        this.listAdapter = listAdapter;
        this.trackingController = trackingController;
    }

    /**
     * Opens the dialog for a favorites row; the save function compares against the row's frequency
     * when Save is pressed, not when the dialog opens.
     */
    public void generateAndShowDialog(FavoriteSettingsRowEntity favoriteSettingsRowEntity) {
        DialogSaveFunction saveFunction = frequencyType -> {
            // A null choice (no button checked) or an unchanged frequency does nothing: no adapter
            // update and no request. For example, a row on DAILY saved as DAILY sends nothing,
            // while DAILY changed to INSTANT runs every step below.
            if (frequencyType != null &&
                frequencyType != favoriteSettingsRowEntity.getFrequency()) {
                // The row and list change before the request runs, so the list already shows the
                // new value while the request is in flight, and the callback only reports the
                // outcome.
                favoriteSettingsRowEntity.setFrequency(frequencyType);
                // Any frequency other than NEVER turns the adapter's subscription setting on;
                // choosing NEVER leaves that setting as it was.
                if (frequencyType != AlertsFrequencyType.NEVER) {
                    listAdapter.setSubscriptionSettingTrue();
                }
                listAdapter.notifyDataSetChanged();
                // Only the frequency is supplied here; the first argument is passed as null.
                FavoritesAlertSettings favoriteAlertSettings = new FavoritesAlertSettings(null,
                        frequencyType);
                ChangeAlertSettingsTask.ParamsBuilder paramsBuilder =
                        new ChangeAlertSettingsTask.ParamsBuilder().setFavoriteAlertSettings(
                                favoriteAlertSettings);
                ChangeAlertSettingsTask changeAlertSettingsTask =
                        new ChangeAlertSettingsTask(redfinActivity, this.callback, paramsBuilder);
                changeAlertSettingsTask.execute();
            }
        };
        generateAndShowGeneralDialog(favoriteSettingsRowEntity.getFrequency(), saveFunction);
    }
    /**
     * Same flow as the favorites overload, but the request carries a one-item list of shared
     * favorite settings built from the row's name, login group id and cobuyer flag along with the
     * new frequency.
     */
    public void generateAndShowDialog(SharedFavoriteSettingsRowEntity sharedFavoriteSettingsRowEntity) {
        DialogSaveFunction saveFunction = frequencyType -> {
            if (frequencyType != null &&
                frequencyType != sharedFavoriteSettingsRowEntity.getFrequency()) {
                sharedFavoriteSettingsRowEntity.setFrequency(frequencyType);
                if (frequencyType != AlertsFrequencyType.NEVER) {
                    listAdapter.setSubscriptionSettingTrue();
                }
                listAdapter.notifyDataSetChanged();
                SharedFavoriteAlertSettings favAlertSettings =
                        new SharedFavoriteAlertSettings(null,
                                frequencyType,
                                sharedFavoriteSettingsRowEntity.getName(),
                                sharedFavoriteSettingsRowEntity.getLoginGroupId(),
                                sharedFavoriteSettingsRowEntity.isCobuyerGroup());
                ChangeAlertSettingsTask.ParamsBuilder paramsBuilder =
                        new ChangeAlertSettingsTask.ParamsBuilder()
                                .setSharedFavoriteAlertSettings(Collections.singletonList(favAlertSettings));
                ChangeAlertSettingsTask changeAlertSettingsTask =
                        new ChangeAlertSettingsTask(
                                redfinActivity,
                                this.callback,
                                paramsBuilder);
                changeAlertSettingsTask.execute();
            }
        };
        generateAndShowGeneralDialog(sharedFavoriteSettingsRowEntity.getFrequency(), saveFunction);
    }

    /**
     * Same flow again; the saved search id names which search to change, and the request carries
     * it in a one-item list.
     */
    public void generateAndShowDialog(SavedSearchSettingsRowEntity savedSearchSettingsRowEntity) {
        DialogSaveFunction saveFunction = frequencyType -> {
            if (frequencyType != null &&
                frequencyType != savedSearchSettingsRowEntity.getFrequency()) {
                savedSearchSettingsRowEntity.setFrequency(frequencyType);
                if (frequencyType != AlertsFrequencyType.NEVER) {
                    listAdapter.setSubscriptionSettingTrue();
                }
                listAdapter.notifyDataSetChanged();
                SavedSearchAlertSetting savedSearchAlertSettings =
                        new SavedSearchAlertSetting(savedSearchSettingsRowEntity.getSavedSearchId(),
                                null,
                                frequencyType);
                ChangeAlertSettingsTask.ParamsBuilder paramsBuilder =
                        new ChangeAlertSettingsTask.ParamsBuilder().setSavedSearchAlertSettings(
                                Collections.singletonList(savedSearchAlertSettings));
                ChangeAlertSettingsTask changeAlertSettingsTask =
                        new ChangeAlertSettingsTask(redfinActivity, this.callback, paramsBuilder);
                changeAlertSettingsTask.execute();
            }
        };
        generateAndShowGeneralDialog(savedSearchSettingsRowEntity.getFrequency(), saveFunction);
    }

    /**
     * Carries the row-specific save step from each overload into the shared dialog code, which
     * calls it only from the save button, once per click.
     */
    private interface DialogSaveFunction {
        void applyEmailFrequencyChange(AlertsFrequencyType newFrequency);
    }

    /**
     * Builds the dialog from the layout, preselects the current frequency and wires the save
     * button; closing the dialog by cancelling never reaches saveAction.
     */
    private void generateAndShowGeneralDialog(AlertsFrequencyType previouslySelected,
                                              final DialogSaveFunction saveAction) {
        LayoutInflater inflater = LayoutInflater.from(redfinActivity);
        View confirmView = inflater.inflate(R.layout.set_email_frequency_dialog, (ViewGroup)redfinActivity.findViewById(R.id.notification_email_frequency_layout));
        AlertDialog alert = new AlertDialog.Builder(redfinActivity, R.style.DialogTheme)
                .setCancelable(true)
                .setView(confirmView)
                .create();
        RadioGroup radioGroup = confirmView.findViewById(R.id.notification_email_frequency_radio);
        // For a null or unmapped frequency the lookup gives 0, which is passed to the group
        // instead of a mapped id.
        radioGroup.check(getEmailFrequencyRadioId(previouslySelected));
        Button done = confirmView.findViewById(R.id.notification_email_frequency_save_button);
        done.setOnClickListener(v -> {
            // The dialog is dismissed first, then the click is tracked, and only then is the
            // checked button read from confirmView, which this lambda still holds.
            alert.dismiss();
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("edit_email_frequency_dialog")
                    .target("save_button")
                    .shouldSendToFA(false).build());
            AlertsFrequencyType newEmailFrequency = getSavedFrequency(confirmView);
            saveAction.applyEmailFrequencyChange(newEmailFrequency);
        });
        // The impression event is logged after show, once for each opened dialog.
        alert.show();
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .section("edit_email_frequency_dialog")
                .shouldSendToFA(false).build());
    }

    /**
     * Forward lookup in the map; containsKey is false for null, so a null frequency and an
     * unmapped one both return 0.
     */
    private int getEmailFrequencyRadioId(AlertsFrequencyType emailFrequency) {
        int result = 0;
        if (FREQUENCY_TYPE_TO_VIEW_ID_MAP.containsKey(emailFrequency)) {
            result = FREQUENCY_TYPE_TO_VIEW_ID_MAP.get(emailFrequency);
        }
        return result;
    }

    /**
     * Reverse lookup by scanning the map entries. When no button is checked the group reports -1,
     * no entry matches, and null is returned, which every save function ignores.
     */
    private AlertsFrequencyType getSavedFrequency(View dialogView) {
        RadioGroup radioGroup = dialogView.findViewById(R.id.notification_email_frequency_radio);
        int selectedRadioId = radioGroup.getCheckedRadioButtonId();
        for (Map.Entry<AlertsFrequencyType, Integer> entry : FREQUENCY_TYPE_TO_VIEW_ID_MAP.entrySet()) {
            // The Integer is unboxed here, so ids are compared by value rather than by reference.
            if (entry.getValue() == selectedRadioId) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * Shared by every settings task this helper starts; only error is checked, and data is not
     * read.
     */
    private final Callback<ResultMap> callback = new Callback<ResultMap>() {

        @Override
        public void handleCallback(ResultMap data, Throwable error) {

            Resources res = redfinActivity.getResources();

            // Any error shows a blocking dialog; otherwise a short toast confirms the update.
            if (error != null) {
                Util.showDialog(redfinActivity,
                        res.getString(R.string.sorry),
                        res.getString(R.string.update_notification_settings_error));
            } else {
                Toast.makeText(redfinActivity, res.getString(R.string.update_notification_settings_success), Toast.LENGTH_SHORT).show();
            }
        }
    };
}
