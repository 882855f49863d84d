/*
 * A RelativeLayout that stores one day plus a start and end time of day, with every field set to
 * -1 until chosen. Callers fill the fields through the setters and then call displayDate, which
 * formats them into text views and shows the selected-time container in place of the unchosen-text
 * container. removeDate resets every field to -1 and swaps the two containers back. Each child
 * view is looked up by id in the inflated layout and skipped if it is absent. A device width of
 * 340dp or less selects smaller time text and the narrow unchosen layout.
 */
package com.garraro.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garraro.android.core.R;
import com.garraro.android.core.util.Util;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TimePreferenceChooser extends RelativeLayout {
    /**
     * -1 marks a field as not chosen, and isValid depends on this sentinel for all seven fields.
     */
    private int year = -1;
    /**
     * Passed straight to Calendar.MONTH, so the value is zero-based: 0 is January.
     */
    private int month = -1;
    private int day = -1;
    private int hourStart = -1;
    private int minuteStart = -1;
    private int hourEnd = -1;
    private int minuteEnd = -1;

    public TimePreferenceChooser(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated children are added to this view, and every later
        // findViewById call on this view can find them.
        li.inflate(R.layout.time_preference_chooser, this, true);
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHourStart() {
        return hourStart;
    }

    public void setHourStart(int hourStart) {
        this.hourStart = hourStart;
    }

    public int getMinuteStart() {
        return minuteStart;
    }

    public void setMinuteStart(int minuteStart) {
        this.minuteStart = minuteStart;
    }

    public int getHourEnd() {
        return hourEnd;
    }

    public void setHourEnd(int hourEnd) {
        this.hourEnd = hourEnd;
    }

    public int getMinuteEnd() {
        return minuteEnd;
    }

    public void setMinuteEnd(int minuteEnd) {
        this.minuteEnd = minuteEnd;
    }

    public void displayDate(Context context) {

        //Create a calendar to represent the selected date and time window
        Calendar calStart = Calendar.getInstance();
        // Calendar.getInstance starts at the current moment, so only year through minute are
        // replaced; seconds and milliseconds keep their current values, which the formats below
        // never show.
        calStart.set(Calendar.YEAR, year);
        calStart.set(Calendar.MONTH, month);
        calStart.set(Calendar.DAY_OF_MONTH, day);
        calStart.set(Calendar.HOUR_OF_DAY, hourStart);
        calStart.set(Calendar.MINUTE, minuteStart);

        // The end calendar reuses the same date and differs only in hour and minute. For example,
        // start 9:00 and end 13:30 produce "9:00 AM - 1:30 PM".
        Calendar calEnd = Calendar.getInstance();
        calEnd.set(Calendar.YEAR, year);
        calEnd.set(Calendar.MONTH, month);
        calEnd.set(Calendar.DAY_OF_MONTH, day);
        calEnd.set(Calendar.HOUR_OF_DAY, hourEnd);
        calEnd.set(Calendar.MINUTE, minuteEnd);

        //Define date formatters
        SimpleDateFormat dayOfWeekFormatter = new SimpleDateFormat("EEEE");
        // These formatters use the device's default locale for day and month names.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("MMMM d");
        SimpleDateFormat timeFormatter = new SimpleDateFormat("h:mm a");

        TextView dayOfWeekView = (TextView) findViewById(R.id.day_of_week);
        if(dayOfWeekView != null) {
            // The day name is upper-cased, so Monday is shown as "MONDAY".
            dayOfWeekView.setText(dayOfWeekFormatter.format(calStart.getTime()).toUpperCase());
        }

        TextView dayNumberView = (TextView) findViewById(R.id.month_and_day);
        if(dayNumberView != null) {
            dayNumberView.setText(dateFormatter.format(calStart.getTime()).toUpperCase());
        }

        TextView timeRangeView = (TextView) findViewById(R.id.time_range);
        if(timeRangeView != null) {
            String timeRange = timeFormatter.format(calStart.getTime()).toUpperCase() + " - " +
                timeFormatter.format(calEnd.getTime()).toUpperCase();
            timeRangeView.setText(timeRange);
            // On screens 340dp wide or narrower, the range text drops to 12dp so that both times
            // fit.
            if (Util.deviceWidthInDp(context) <= 340) {
                timeRangeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            }
        }

        // Showing the chosen time and hiding the prompt container switches the view into its
        // chosen state.
        RelativeLayout selectedTimeView = (RelativeLayout) findViewById(R.id.selected_time_container);
        if(selectedTimeView != null) {
            selectedTimeView.setVisibility(View.VISIBLE);
        }

        RelativeLayout unchosenTextView = (RelativeLayout) findViewById(R.id.unchosen_text_container);
        if(unchosenTextView != null){
            unchosenTextView.setVisibility(View.GONE);
        }
    }

    /**
     * The text is written to both the wide and the narrow variant, so it is present whichever one
     * updateUnchosenLayoutForScreenWidth shows. Nothing is written unless all three views are
     * found.
     */
    public void setUnchosenTextRow1(String unchosenText) {
        RelativeLayout unchosenTextContainer = (RelativeLayout) findViewById(R.id.unchosen_text_container);
        TextView unchosenTextView = (TextView) findViewById(R.id.unchosen_text_1);

        TextView unchosenTextViewNarrow = (TextView) findViewById(R.id.unchosen_text_1_narrow);

        if(unchosenTextView != null && unchosenTextViewNarrow != null && unchosenTextContainer != null) {
            unchosenTextView.setText(unchosenText);
            unchosenTextViewNarrow.setText(unchosenText);
            unchosenTextContainer.setVisibility(View.VISIBLE);
        }
    }

    public void setUnchosenTextRow2(String unchosenText) {
        RelativeLayout unchosenTextContainer = (RelativeLayout) findViewById(R.id.unchosen_text_container);
        TextView unchosenTextView = (TextView) findViewById(R.id.unchosen_text_2);
        TextView unchosenTextViewNarrow = (TextView) findViewById(R.id.unchosen_text_2_narrow);
        if(unchosenTextView != null && unchosenTextViewNarrow != null && unchosenTextContainer != null) {
            unchosenTextView.setText(unchosenText);
            unchosenTextViewNarrow.setText(unchosenText);
            unchosenTextContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This only switches toward the narrow layout. On wider screens the visibilities set in the
     * layout file are left as they are.
     */
    public void updateUnchosenLayoutForScreenWidth(Context context) {
        RelativeLayout unchosenWideLayout = (RelativeLayout) findViewById(R.id.unchosen_wide_layout);
        RelativeLayout unchosenNarrowLayout = (RelativeLayout) findViewById(R.id.unchosen_narrow_layout);
        if (unchosenNarrowLayout != null && unchosenWideLayout != null) {
            if (Util.deviceWidthInDp(context) <= 340) {
                unchosenNarrowLayout.setVisibility(View.VISIBLE);
                unchosenWideLayout.setVisibility(View.GONE);
            }
        }
    }

    public boolean isValid() {
        // Zero passes the check because month 0, hour 0 and minute 0 are real values; only the -1
        // sentinel fails.
        return (year > -1 && month > -1 && day > -1 && hourStart > -1 && minuteStart > -1 && hourEnd > -1 && minuteEnd > -1);
    }

    /**
     * This undoes displayDate: the fields go back to the sentinel, and the prompt container
     * replaces the selected time.
     */
    public void removeDate() {
        this.year = -1;
        this.month = -1;
        this.day = -1;
        this.hourStart = -1;
        this.minuteStart = -1;
        this.hourEnd = -1;
        this.minuteEnd = -1;

        RelativeLayout unchosenTextContainer = (RelativeLayout) findViewById(R.id.unchosen_text_container);
        if(unchosenTextContainer != null) {
            unchosenTextContainer.setVisibility(View.VISIBLE);
        }
        
        RelativeLayout selectedTimeView = (RelativeLayout) findViewById(R.id.selected_time_container);
        if(selectedTimeView != null) {
            selectedTimeView.setVisibility(View.GONE);
        }
    }
}
