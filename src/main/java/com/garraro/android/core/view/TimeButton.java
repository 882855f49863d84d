/*
 * Selectable tile for one tour time slot. The constructor inflates the layout, formats the slot's
 * instant as a time in the given zone, and styles the tile by availability. Book-it-now types show
 * an icon; UNAVAILABLE greys the text and marks the button disabled. Clicks go to one optional
 * listener along with the button itself. selected and deselected only change the look, so the
 * owner must track which button is chosen. The disabled flag does not block clicks; it is only
 * exposed through isDisabled.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.garraro.android.core.R;
import com.garraro.android.core.util.time.DateTimeFormat;
import com.garraro.android.domain.model.tours.TourTime;
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType;

import java.time.ZoneId;
import java.time.ZonedDateTime;

public class TimeButton extends RelativeLayout {
    /**
     * Fixed at construction. The time text is rendered once with this zone.
     */
    private final ZoneId zoneId;
    private TourTime tourTime;
    private TextView timeTextView;
    private ISelectionEventListener selectionEventListener;
    private ImageView bookItNowIcon;
    /**
     * Plain tag with no meaning inside this class; it stays 0 until setIndex is called.
     */
    private int index;
    private boolean disabled = false;

    public TimeButton(final Context context, final TourTime tourTime, final ZoneId zoneId) {
        super(context);
        this.tourTime = tourTime;
        this.zoneId = zoneId;
        initializeViews();
    }

    public void setEventListener(ISelectionEventListener eventListener) {
        this.selectionEventListener = eventListener;
    }

    /**
     * Field initializers run right after super(context), so this listener exists before
     * initializeViews attaches it. The cast is valid because the listener is only set on this
     * view.
     */
    private final OnClickListener timeListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            if (selectionEventListener != null) {
                selectionEventListener.onEventOccurred((TimeButton) view);
            }
        }
    };

    private void initializeViews() {
        final LayoutInflater layoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.time_button, this);
        timeTextView = findViewById(R.id.time_button);
        bookItNowIcon = findViewById(R.id.book_it_now_icon);
        // The text and style are applied only here. setTourTime later replaces the stored slot but
        // does not redraw the text, icon or colours.
        timeTextView.setText(DateTimeFormat.asTime(ZonedDateTime.ofInstant(tourTime.getDate(), zoneId)));
        timeTextView.setVisibility(View.VISIBLE);

        setButtonStyle(tourTime.getAvailabilityType());
        setOnClickListener(timeListener);
    }

    private void setButtonStyle(TourTimeAvailabilityType timeType) {
        // timeType must not be null, because equals is called on it. Types not listed keep the
        // layout's default look. Once disabled is set to true, nothing in this class resets it.
        if (timeType.equals(TourTimeAvailabilityType.BOOK_IT_NOW)
                || timeType.equals(TourTimeAvailabilityType.NORMAL_FORCE_ADD_HOME_TO_TOUR)) {
            bookItNowIcon.setVisibility(View.VISIBLE);
        } else if (timeType.equals(TourTimeAvailabilityType.UNAVAILABLE)) {
            disabled = true;
            timeTextView.setTextColor(getResources().getColor(R.color.silver));
            timeTextView.setBackgroundResource(R.drawable.disabled_time);
        }
    }

    public void selected() {
        // Applies whatever the disabled flag says, so it replaces the UNAVAILABLE grey styling.
        // The elevation of 12 lifts both the text and the icon above neighbouring tiles;
        // deselected puts them back to 0.
        timeTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.redfin_gray_dark));
        timeTextView.setBackgroundResource(R.drawable.time_button_bg_selected);
        ViewCompat.setElevation(timeTextView, 12);
        ViewCompat.setElevation(bookItNowIcon, 12);
    }

    public void deselected() {
        timeTextView.setBackgroundResource(R.drawable.time_button_bg);
        timeTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.redfin_gray_55));
        ViewCompat.setElevation(timeTextView, 0);
        ViewCompat.setElevation(bookItNowIcon, 0);
    }

    public TourTime getTourTime() {
        return tourTime;
    }

    public void setTourTime(TourTime tourTime) {
        this.tourTime = tourTime;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public interface ISelectionEventListener {
        void onEventOccurred(TimeButton timeButton);
    }
}
