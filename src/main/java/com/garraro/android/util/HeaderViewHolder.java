/*
 * Binds one header row of a RecyclerView list, showing a formatted date and a separate line of
 * text. The date is converted to the device's default time zone. It shows weekday, month name and
 * day, and adds the year only when it differs from the current year. Each part is set only when
 * its argument is non-null, with the light sans-serif typeface.
 */
package com.garraro.android.util;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.R;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;

class HeaderViewHolder extends RecyclerView.ViewHolder {

    /**
     * The short pattern gives the full weekday, full month name and day of month; the longer one
     * appends a four-digit year.
     */
    private final DateTimeFormatter LONG_DATE_FORMATTER = DateTimeFormatter.ofPattern("EEEE, MMMM d");
    private final DateTimeFormatter LONGER_DATE_FORMATTER = DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy");

    private final LinearLayout headerView;

    public HeaderViewHolder(View headerView) {
        super(headerView);
        this.headerView = (LinearLayout) headerView;
    }

    public void bind(Date date, String headerText) {
        if (date != null) {
            // Converts the legacy Date through epoch milliseconds into the system default zone, so
            // the displayed day follows the device's zone.
            LocalDateTime dateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(date.getTime()), ZoneId.systemDefault());
            TextView dateTextView = headerView.findViewById(R.id.ohs_header_date_text);
            // The current year is also taken in the system default zone, so dates from earlier or
            // later years get the year-bearing format.
            if (dateTime.getYear() != LocalDateTime.now().getYear()) {
                dateTextView.setText(LONGER_DATE_FORMATTER.format(dateTime));
            } else {
                dateTextView.setText(LONG_DATE_FORMATTER.format(dateTime));
            }
            dateTextView.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
        }
        // A null value leaves the view unchanged, so a recycled holder keeps whatever text was
        // bound before.
        if (headerText != null) {
            TextView timeTextView = headerView.findViewById(R.id.ohs_header_time_text);
            timeTextView.setText(headerText);
            timeTextView.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
        }
    }
}
