/*
 * Formats a Date into the header row's date text view and copies a time string, unchanged, into
 * the time text view. The year appears only when the date falls in a different year from now. A
 * null argument skips its text view, so a call with both null changes nothing.
 */
package com.garraro.android.core.util;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.core.R;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;

/*
 * Binds a day header. The header text views are hard coded, so other uses
 * need a different way of binding the header text.
 */
class HeaderViewHolder extends RecyclerView.ViewHolder {
  /**
   * Weekday, full month name and day of month without zero padding; the longer pattern adds a
   * comma and the four-digit year.
   */
  private final DateTimeFormatter LONG_DATE_FORMATTER = DateTimeFormatter.ofPattern("EEEE, MMMM d");
  private final DateTimeFormatter LONGER_DATE_FORMATTER = DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy");

  private final LinearLayout headerView;

  public HeaderViewHolder(View itemView) {
    super(itemView);
    // The cast fails unless the item view is a LinearLayout.
    headerView = (LinearLayout) itemView;
  }

  public void bind(Date date, String time) {
    if (date != null) {
      // Dates in the Honolulu zone are shown using UTC instead.
      ZoneId zone = ZoneId.systemDefault();
      if ("Pacific/Honolulu".equals(zone.getId())) {
        zone = ZoneId.of("UTC");
      }
      // The Date's epoch milliseconds become wall-clock time in the chosen zone, and that zone's
      // year is the one compared below.
      LocalDateTime ldt = LocalDateTime.ofInstant(Instant.ofEpochMilli(date.getTime()), zone);
      TextView dateTextView = headerView.findViewById(R.id.ohs_header_date_text);
      // LocalDateTime.now() takes its year from the system default zone.
      if (ldt.getYear() != LocalDateTime.now().getYear()) {
        dateTextView.setText(LONGER_DATE_FORMATTER.format(ldt));
      } else {
        dateTextView.setText(LONG_DATE_FORMATTER.format(ldt));
      }
      // Both text views get the same light sans-serif typeface.
      dateTextView.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
    }

    if (time != null) {
      TextView timeTextView = headerView.findViewById(R.id.ohs_header_time_text);
      timeTextView.setText(time);
      timeTextView.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
    }
  }
}
