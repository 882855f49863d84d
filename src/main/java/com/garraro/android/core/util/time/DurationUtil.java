package com.garraro.android.core.util.time;

import android.content.Context;
import android.text.format.DateUtils;

import com.garraro.android.core.R;

import java.util.Date;

public class DurationUtil {

    /**
     * @param minutes duration in milliseconds
     * @param limitToDays whether the output is locked to days at maximum, even for weeks + years duration
     * @return Formatted duration string (i.e. 1 hour) or null if duration of 0 or null
     */
    public static String formatDurationString(Long minutes, boolean limitToDays, Context context) {
        return formatDurationString(minutes, limitToDays, false, context);
    }

    /**
     * Despite the parameter name, the input is milliseconds. For example, 90000 gives minutesEst
     * 1.5, which rounds up to "2 minutes".
     */
    public static String formatDurationString(Long minutes, boolean limitToDays, boolean shortVersion, Context context) {

        if (minutes == null || minutes == 0) {
            return null; // No value
        }

        // Get minutesEst
        double minutesEst = minutes / 1000L / 60.0;
        double hoursEst = minutesEst / 60;
        double daysEst = hoursEst / 24;
        double weeksEst = daysEst / 7;

        // A year is taken as 52 weeks (364 days). Years and weeks round to nearest, while days,
        // hours and minutes round up.
        double yearsEst = weeksEst / 52;
        int yearCount = (int) Math.round(yearsEst);
        int weekCount = (int) Math.round(weeksEst);
        int dayCount = (int) Math.ceil(daysEst);
        int hourCount = (int) Math.ceil(hoursEst);
        int minuteCount = (int) Math.ceil(minutesEst);

        // With limitToDays, the year and week branches are skipped, so 30 days reads "30 days"
        // rather than "4 weeks".
        if (!limitToDays && yearsEst >= 1) {
            return context.getResources().getQuantityString(R.plurals.duration_years, yearCount, yearCount);
        } else if (!limitToDays && weeksEst >= 1) {
            return context.getResources().getQuantityString(R.plurals.duration_weeks, weekCount, weekCount);
        } else if (hoursEst >= 36) { // 1.5 days or more
            return context.getResources().getQuantityString(R.plurals.duration_days, dayCount, dayCount);
        } else if (minutesEst > 59 && hourCount >= 1) { // 1 hour or more
            int resourceId = shortVersion
                    ? R.plurals.duration_hours_short
                    : R.plurals.duration_hours;
            return context.getResources().getQuantityString(resourceId, hourCount, hourCount);
        } else { // Less than an hour
            int resourceId = shortVersion
                    ? R.plurals.duration_minutes_short
                    : R.plurals.duration_minutes;
            return context.getResources().getQuantityString(resourceId, minuteCount, minuteCount);
        }
    }

    /**
     * Minute resolution with abbreviated wording. The date must be non-null.
     */
    public static String getFormattedConversationDurationString(Date date) {
        // Convert date to String to be in chat
        long now = new Date().getTime();
        String conversationTime = DateUtils.getRelativeTimeSpanString(
                date.getTime(),
                now,
                DateUtils.MINUTE_IN_MILLIS,
                DateUtils.FORMAT_ABBREV_RELATIVE
        ).toString();
        // Exact text match, so any other wording of a zero-minute span is returned unchanged.
        if (conversationTime.equals("0 min. ago")) {
            conversationTime = "Just now";
        }
        return conversationTime;
    }
}
