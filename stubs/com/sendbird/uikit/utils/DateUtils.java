// Stand-in for com.sendbird.uikit.utils.DateUtils (Sendbird UIKit, not served by any registry).
package com.sendbird.uikit.utils;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;

import java.util.Date;

public class DateUtils {
    /** The time of day, in the device's 12/24-hour format. */
    @NonNull
    public static String formatTime(@NonNull Context context, long timestamp) {
        return DateFormat.getTimeFormat(context).format(new Date(timestamp));
    }

    /** The date, for a timeline divider. */
    @NonNull
    public static String formatTimelineMessage(long timestamp) {
        return java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(new Date(timestamp));
    }
}
