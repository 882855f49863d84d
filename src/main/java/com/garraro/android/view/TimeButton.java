/*
 * A tappable tile for one tour time. It shows the time in a given zone and marks it with an icon
 * or a disabled look based on availability. The constructor stores the tour time and zone, then
 * inflates and styles the tile once. Later setTourTime calls therefore change only the stored
 * value, not the display or the disabled flag. Clicks are forwarded, along with this button, to
 * the listener set by setEventListener. selected and deselected switch the highlight and
 * elevation, and index is a slot the caller holds.
 */
package com.garraro.android.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.garraro.android.R;
import com.garraro.android.domain.model.tours.TourTime;
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType;
import com.garraro.android.util.time.DateTimeFormat;

import java.time.ZoneId;
import java.time.ZonedDateTime;

public class TimeButton extends RelativeLayout {

    public interface ISelectionEventListener {
        void onEventOccurred(TimeButton thisTime);
    }

    /**
     * The listener is read at click time, so one set after construction still gets clicks, and
     * with none set clicks are dropped. Clicks are forwarded whatever the disabled flag, so
     * isDisabled lets the listener tell the difference.
     */
    private final View.OnClickListener timeListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (selectionEventListener != null) {
                selectionEventListener.onEventOccurred((TimeButton) view);
            }
        }
    };

    private ISelectionEventListener selectionEventListener;

    private TextView timeTextView;
    private ImageView bookItNowIcon;

    private TourTime tourTime;
    private final ZoneId zoneId;
    private boolean disabled = false;
    private int index;

    public TimeButton(Context context, TourTime tourTime, ZoneId zoneId) {
        super(context);
        this.tourTime = tourTime;
        this.zoneId = zoneId;
        initializeViews();
    }

    public void setEventListener(ISelectionEventListener eventListener) {
       selectionEventListener = eventListener;
    }

    private void initializeViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.time_button, this);

        timeTextView = findViewById(R.id.time_button);
        bookItNowIcon = findViewById(R.id.book_it_now_icon);

        // The tour time's instant is shown as local time in the zone passed in, so the same
        // instant can read differently for different zones.
        ZonedDateTime time = ZonedDateTime.ofInstant(tourTime.getDate(), zoneId);
        timeTextView.setText(DateTimeFormat.asTime(time));
        timeTextView.setVisibility(VISIBLE);

        setButtonStyle(tourTime.getAvailabilityType());

        setOnClickListener(timeListener);
    }

    private void setButtonStyle(TourTimeAvailabilityType availabilityType) {
        // The book-it-now and force-add types both show the icon. UNAVAILABLE greys the tile and
        // sets disabled, and any other type keeps the default look. This is the only place
        // disabled changes, and it only ever becomes true.
        if (availabilityType.equals(TourTimeAvailabilityType.BOOK_IT_NOW) || availabilityType.equals(TourTimeAvailabilityType.NORMAL_FORCE_ADD_HOME_TO_TOUR)) {
            bookItNowIcon.setVisibility(VISIBLE);
        } else if (availabilityType.equals(TourTimeAvailabilityType.UNAVAILABLE)) {
            disabled = true;
            timeTextView.setTextColor(getResources().getColor(R.color.silver));
            timeTextView.setBackgroundResource(R.drawable.disabled_time);
        }
    }

    public void selected() {
        timeTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.redfin_gray_dark));
        timeTextView.setBackgroundResource(R.drawable.time_button_bg_selected);
        // Raises the text and icon by 12 pixels so they draw above their neighbours. deselected
        // drops both back to 0.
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

}
