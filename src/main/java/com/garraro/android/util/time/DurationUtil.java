/*
 * Turns elapsed milliseconds into a localized plural string in a single unit, from years down to
 * minutes, and turns a conversation start time into a short relative span. The three-argument
 * overload always uses the long hour and minute strings.
 */
package com.garraro.android.util.time;

import android.content.Context;
import android.text.format.DateUtils;

import com.garraro.android.R;

import java.util.Date;

public class DurationUtil {
  public static String formatDurationString(
      Long positiveDuration, boolean smallToLarge, Context context) {
    return formatDurationString(positiveDuration, smallToLarge, false, context);
  }

  // Transforms the duration argument into a formatted string using the
  // appropriate resource string.  Returns null if duration is null or zero
  public static String formatDurationString(
      Long positiveDuration, boolean smallToLarge, boolean shortString, Context context) {
    if (positiveDuration == null || positiveDuration == 0) {
      return null;
    }

    // Long division drops sub-second milliseconds before the double math, e.g. 5,400,000 ms gives
    // 5400 s, then 90.0 minutes, 1.5 hours and 0.0625 days.
    double minutes = positiveDuration / 1000 / 60.;
    double hours = minutes / 60.;
    double days = hours / 24.;
    double weeks = days / 7.;
    double years = weeks / 52.;

    String text;
    // With smallToLarge set, the years and weeks branches are skipped, so 30 days prints as "30
    // days" rather than as weeks. A year here is 52 weeks. Years and weeks round to the nearest
    // whole number, so 10 days gives 1.43 weeks, which becomes 1 week.
    if (smallToLarge == false && years >= 1) {
      int amt = (int) Math.round(years);
      text = context.getResources().getQuantityString(R.plurals.duration_years, amt, amt);
    } else if (smallToLarge == false && weeks >= 1) {
      int amt = (int) Math.round(weeks);
      text = context.getResources().getQuantityString(R.plurals.duration_weeks, amt, amt);
    } else if (hours >= 36) {
      int amt = (int) Math.ceil(days);
      text = context.getResources().getQuantityString(R.plurals.duration_days, amt, amt);
    } else if (minutes > 59 && (int) Math.ceil(hours) >= 1) { // minutes check is for rounding errors
      int amt = (int) Math.ceil(hours);
      int resourceHours =
          shortString ? R.plurals.duration_hours_short : R.plurals.duration_hours;
      text = context.getResources().getQuantityString(resourceHours, amt, amt);
    } else {
      // Minutes also round up, so 30 seconds shows as 1 minute.
      int amt = (int) Math.ceil(minutes);
      int resourceMinutes =
          shortString ? R.plurals.duration_minutes_short : R.plurals.duration_minutes;
      text = context.getResources().getQuantityString(resourceMinutes, amt, amt);
    }
    return text;
  }

  public static String getFormattedConversationDurationString(Date conversationStartTime) {
    Date now = new Date();
    String duration =
        DateUtils.getRelativeTimeSpanString(
                conversationStartTime.getTime(),
                now.getTime(),
                DateUtils.MINUTE_IN_MILLIS,
                DateUtils.FORMAT_ABBREV_RELATIVE)
            .toString();
    // A zero-minute span is matched by exact text and replaced with "Just now". Any other wording
    // passes through unchanged.
    if (duration.equals("0 min. ago")) return "Just now";
    return duration;
  }
}
