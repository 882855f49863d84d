/*
 * Converts between an on/off notification switch and an alert frequency, and builds a callback
 * that reports the outcome of saving a setting: a dialog on failure and a short toast on success.
 */
package com.garraro.android.core.util.notifications;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.garraro.android.core.R;
import com.garraro.android.core.model.AlertsFrequencyType;
import com.garraro.android.core.model.ResultMap;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.util.Util;

public class NotificationSettingsHelper {
    public static boolean convertFrequencyToBool(AlertsFrequencyType frequency) {
        // Null counts as off, as does NEVER; every other frequency, such as INSTANT, reads as on.
        return frequency != null && frequency != AlertsFrequencyType.NEVER;
    }

    public static AlertsFrequencyType convertBoolToFrequency(boolean isChecked) {
        // Only INSTANT and NEVER come out, so a toggle round trip turns any other on frequency
        // into INSTANT.
        return isChecked ? AlertsFrequencyType.INSTANT : AlertsFrequencyType.NEVER;
    }

    public static Callback<ResultMap> createSaveSettingCallback(final Context context) {
        return new Callback<ResultMap>() {
            @Override
            public void handleCallback(ResultMap result, Throwable error) {
                Resources resources = context.getResources();

                // Any non-null error shows the dialog; the result argument is not read in either
                // branch.
                if (error != null) {
                    Util.showDialog(context,
                            resources.getString(R.string.sorry),
                            resources.getString(R.string.update_notification_settings_error));
                } else {
                    Toast.makeText(context,
                            resources.getString(R.string.update_notification_settings_success),
                            Toast.LENGTH_SHORT).show();
                }
            }
        };
    }
}
