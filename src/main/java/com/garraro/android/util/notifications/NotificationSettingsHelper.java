/*
 * Static helpers for notification settings: a callback that tells the user whether a save worked,
 * and a two-way mapping between alert frequencies and on/off switches.
 */
package com.garraro.android.util.notifications;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.garraro.android.R;
import com.garraro.android.model.AlertsFrequencyType;
import com.garraro.android.model.ResultMap;
import com.garraro.android.task.core.Callback;
import com.garraro.android.util.Util;

public class NotificationSettingsHelper {

    public static Callback<ResultMap> createSaveSettingCallback(final Context context) {
        return new Callback<ResultMap>() {
            @Override
            public void handleCallback(ResultMap result, Throwable t) {
                Resources res = context.getResources();
                // The result map is ignored; any throwable means failure and shows a dialog,
                // otherwise a short toast confirms success.
                if (t != null) {
                    Util.showDialog(context, res.getString(R.string.sorry),
                            res.getString(R.string.update_notification_settings_error));
                } else {
                    Toast.makeText(context, res.getString(R.string.update_notification_settings_success),
                            Toast.LENGTH_SHORT).show();
                }
            }
        };
    }

    public static boolean convertFrequencyToBool(AlertsFrequencyType frequency) {
        // Null and NEVER map to false; every other frequency maps to true.
        return frequency != null && frequency != AlertsFrequencyType.NEVER;
    }

    public static AlertsFrequencyType convertBoolToFrequency(boolean userPref) {
        // Only INSTANT or NEVER come out, so any frequency other than NEVER becomes INSTANT after
        // a round trip through both helpers.
        return userPref ? AlertsFrequencyType.INSTANT : AlertsFrequencyType.NEVER;
    }
}
