/*
 * Shows a row of date buttons, one per TourDay, and for the chosen day a row of start-time
 * buttons, and reports choices through DatePickerEventListener. createDateButtons builds the date
 * row; a tap, selectDate or selectDateAndTime runs dateSelected. dateSelected moves the selection,
 * hides the notices and recounts the day's times. It then rebuilds the time row, or for an
 * unavailable day shows a message that links to the next available day or to the scheduled agent's
 * phone. The two button maps are shared by these paths and are emptied only by clearAllData.
 * setLimitToDateSelections and setTimeZone are read while buttons are built and selected, so they
 * belong before createDateButtons.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garraro.android.core.R;
import com.garraro.android.core.model.agent.Agent;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.UIUtils;
import com.garraro.android.core.util.extensions.ViewExtKt;
import com.garraro.android.core.util.time.DateTimeFormat;
import com.garraro.android.domain.model.tours.TourDay;
import com.garraro.android.domain.model.tours.TourTime;
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType;

import java.time.Instant;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class DatePickerView extends Hilt_DatePickerView {

    /**
     * Set by DatePickerView_MembersInjector.injectBouncer, which writes the field directly, so it
     * cannot be private.
     */
    @Inject
    protected Bouncer bouncer;

    /**
     * Keyed by each TourDay.getDate(), so selectDateAndTime can find a date button by exact
     * Instant equality; a duplicate date keeps only the last button built.
     */
    private HashMap<Instant, DateButton> dateToDateButtonMap;
    /**
     * Filled by createStartTimeButtons for every day whose times are built, keyed by
     * TourTime.getDate(); entries pile up across days until clearAllData.
     */
    private HashMap<Instant, TimeButton> dateToTimeButtonMap;
    LinearLayout tourDateButtons;
    LinearLayout startTimeButtons;
    DateButton currentSelectedDate;
    TimeButton currentSelectedStartTime;
    /**
     * When true, dateSelected never builds the time row, and createDateButtons preselects the
     * first date.
     */
    boolean limitToDateSelections;
    LinearLayout unrepresentedShowingNotice;

    HorizontalScrollView startTimeSelection;
    HorizontalScrollView tourDateSelection;

    TextView windowOfAvailability;
    TextView bookItNowLegend;
    TextView availableToTourUntil;
    TextView unavailableToTour;
    /**
     * Latest TourTime date of the day last built by createStartTimeButtons, or Instant.MIN when
     * that day had no times.
     */
    Instant latestStartTime;
    private List<TourDay> tourDays;
    DatePickerEventListener eventListener;
    ZoneId timeZone;
    /**
     * numBinTimes, numClassicTimes and firstTime are recomputed by updateRiftParameterValues on
     * each new date selection.
     */
    int numBinTimes;
    int numClassicTimes;
    Instant firstTime;
    private Agent scheduledAgentForUnavailableText; // used to create the unavailable-day text with the agent's contact info
    /**
     * Set by dateSelected for an unavailable day; clickableSpan matches it by object identity
     * against date button tags.
     */
    private TourDay nextAvailableDay = null;


    public interface DatePickerEventListener {
        void onNewDateSelected(TourDay tourDay, boolean isUserInitiated);

        void onStartingTimeSelected(TourTime tourTime);

        void onUnavailableTimeSelected();

        void onStartTimeButtonCreated(TimeButton startTimeButton);

        void unavailableDayForHomeClicked(TourDay selectedDay);
    }

    public DatePickerView(Context context) {
        super(context);
        setupView(context);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    public DatePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context);
    }

    public DatePickerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupView(context);

    }

    /**
     * The maps are created before inflation, and every findViewById relies on these ids existing
     * in date_time_picker_layout.
     */
    private void setupView(Context context) {
        dateToDateButtonMap = new HashMap<>(14);
        dateToTimeButtonMap = new HashMap<>(280);
        inflate(context, R.layout.date_time_picker_layout, this);
        tourDateButtons = findViewById(R.id.tour_date_buttons);
        startTimeButtons = findViewById(R.id.start_time_buttons);
        bookItNowLegend = findViewById(R.id.book_it_now_legend);
        availableToTourUntil = findViewById(R.id.available_to_tour_until_text);
        startTimeSelection = findViewById(R.id.start_time_selection);
        tourDateSelection = findViewById(R.id.tour_date_selection);
        windowOfAvailability = findViewById(R.id.window_of_availability);
        unrepresentedShowingNotice = findViewById(R.id.unrep_showing_notice);

        unavailableToTour = findViewById(R.id.unavailable_to_tour_text);
        // Without LinkMovementMethod, the clickable date span and the linkified phone number in
        // this text would not respond to taps.
        unavailableToTour.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setEventListener(DatePickerEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setFlingGestureDetector(FlingGestureDetector gestureDetector) {
        // Returning false leaves the event unconsumed, so the date buttons still receive clicks
        // and the row still scrolls.
        tourDateButtons.setOnTouchListener((v, event) -> {
            gestureDetector.onTouchEvent(event);
            return false;
        });
    }

    public void setTimeZone(ZoneId timeZone) {
        this.timeZone = timeZone;
    }

    public TourDay getCurrentSelectedDate() {
        return currentSelectedDate != null ? currentSelectedDate.getTourDay() : null;
    }

    public TourTime getCurrentSelectedStartTime() {
        return currentSelectedStartTime == null ? null : currentSelectedStartTime.getTourTime();
    }

    public int getCurrentSelectedDateIndex() {
        // Returns 0 when nothing is selected, the same value as the first date's index.
        return currentSelectedDate != null ? currentSelectedDate.getIndex() : 0;
    }

    public int getCurrentSelectedStartTimeIndex() {
        // Returns 0 with no start time selected, just like a selected first slot.
        return currentSelectedStartTime != null ? currentSelectedStartTime.getIndex() : 0;
    }

    /**
     * The selections are dropped without calling deselected(); the time buttons stay in
     * startTimeButtons and are only hidden with their container.
     */
    public void clearAllData() {

        startTimeSelection.setVisibility(GONE);
        windowOfAvailability.setVisibility(GONE);
        availableToTourUntil.setVisibility(GONE);
        unavailableToTour.setVisibility(GONE);
        unrepresentedShowingNotice.setVisibility(GONE);
        bookItNowLegend.setVisibility(GONE);

        tourDateButtons.removeAllViews();
        currentSelectedDate = null;
        currentSelectedStartTime = null;
        dateToDateButtonMap.clear();
        dateToTimeButtonMap.clear();
    }
    public void showUnrepresentedShowingNotice() {
        unrepresentedShowingNotice.setVisibility(View.VISIBLE);
    }

    /**
     * The tag holds the TourDay itself, which lets clickableSpan find this button by identity.
     */
    private void createDateButton(TourDay tourDay, int index) {
        DateButton dateButton = new DateButton(getContext());
        dateButton.setTourDay(tourDay);
        dateButton.setOnClickListener(dateListener);
        dateButton.setIndex(index);
        dateButton.setTag(tourDay);
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dateButton.setLayoutParams(params);
        // The cast below works because LinearLayout.LayoutParams extends MarginLayoutParams; 8 is
        // converted from dp to pixels.
        int marginEnd = (int) ViewExtKt.dp(this, 8);
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) dateButton.getLayoutParams();
        mlp.setMarginEnd(marginEnd);
        tourDateButtons.addView(dateButton);
        dateToDateButtonMap.put(tourDay.getDate(), dateButton);
    }

    /**
     * Preselection needs setLimitToDateSelections to be called first. With it on, an empty list
     * preselects nothing. The date map is not cleared here, only in clearAllData.
     */
    public void createDateButtons(List<TourDay> daysForTour) {
        tourDateButtons.removeAllViews();
        tourDays = daysForTour;
        int numDays = daysForTour.size();
        for (int i = 0; i < numDays; i++) {
            TourDay tourDay = daysForTour.get(i);
            createDateButton(tourDay, i);
        }

        // false tells onNewDateSelected that this selection was not made by the user.
        if(limitToDateSelections && !daysForTour.isEmpty())  selectDate(daysForTour.get(0).getDate(), false); // preselect the first date
    }

    private final View.OnClickListener dateListener =
            view -> dateSelected((DateButton) view, true);

    private void dateSelected(DateButton button, boolean isUserInitiated) {
        // Posted so that centering uses positions from after layout; it runs even on a reselect.
        tourDateSelection.post(() -> scrollHorizontalViewToCenterChild(tourDateSelection, button));
        boolean reselect = (button == currentSelectedDate);
        // Tapping the already selected date only re-centers it; nothing is reported or rebuilt.
        if (reselect) return;

        if (eventListener != null) {
            // Called before the state changes, so getCurrentSelectedDate and the counters still
            // hold the previous day during the callback.
            eventListener.onNewDateSelected(button.getTourDay(), isUserInitiated);
        }
        button.selected();
        if (currentSelectedDate != null) {
            currentSelectedDate.deselected();
        }
        currentSelectedDate = button;
        startTimeSelection.setVisibility(GONE);
        availableToTourUntil.setVisibility(GONE);
        windowOfAvailability.setVisibility(GONE);
        unavailableToTour.setVisibility(GONE);
        updateRiftParameterValues();
        boolean showTimes = limitToDateSelections ? false : true;

        // A day with an empty time list also lands here, because allTimesUnavailableForDay returns
        // true when there is nothing to check.
        if((button.getTourDay()!=null && button.getTourDay().getAvailabilityType() == TourTimeAvailabilityType.UNAVAILABLE) ||
                allTimesUnavailableForDay(button.getTourDay())) {
            // if the day is unavailable or all times are unavailable, show a "next available day" (instead of showing ALL unavailable times for the day)
            if(eventListener!=null)  eventListener.unavailableDayForHomeClicked(button.getTourDay()); // notify the listener that this day is unavailable

            nextAvailableDay = null;
            // Takes the first later-dated day in list order that is not UNAVAILABLE; with days 1
            // (selected), 2 unavailable and 3 normal, day 3 is chosen.
            for (TourDay tour : tourDays) {
                if (button.getTourDay().getDate().isBefore(tour.getDate()) && tour.getAvailabilityType() != TourTimeAvailabilityType.UNAVAILABLE){
                    nextAvailableDay = tour;
                    break;
                }
            }
            unavailableToTour.setVisibility(View.VISIBLE);
            // The agent's contact text takes priority over the next-available-day link.
            if(scheduledAgentForUnavailableText != null) {
                createUnavailableTextForScheduledAgent();
            } else if (nextAvailableDay == null) {
                unavailableToTour.setText(getResources().getString(R.string.unavailable_to_tour));
            } else {
                String unavailableToTourMsg = getResources().getString(R.string.unavailable_to_tour_next_available);
                String nextAvailableDate = DateTimeFormat.asDay(nextAvailableDay.getDate().atZone(timeZone != null ? timeZone: ZoneId.systemDefault()));
                String msg = unavailableToTourMsg + "\n" + nextAvailableDate;
                SpannableString str = new SpannableString(msg);
                // The span starts one past the message to skip the newline and runs to the end, so
                // only the date is clickable; a 20-character message gives span 21 to the end.
                str.setSpan(clickableSpan, unavailableToTourMsg.length() + 1, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                UIUtils.styleUrlSpans(str, getContext().getColor(R.color.redesign_link));
                unavailableToTour.setText(str);
            }

            showTimes = false;
        }

        // In date-only mode the time row, the legend and the time reset are all skipped.
        if(!limitToDateSelections) {
            if (showTimes) {
                startTimeSelection.setVisibility(VISIBLE);
                createStartTimeButtons(button.getTourDay());
            }

            if (button.getTourDay().getAvailabilityType() == TourTimeAvailabilityType.BOOK_IT_NOW) {
                String msg = getResources().getString(R.string.book_it_now_legend);
                SpannableString str = new SpannableString(msg);
                Drawable drawable = getContext().getDrawable(R.drawable.ic_lighting);
                if (drawable != null) {
                    // ImageSpan needs the drawable bounds set, here to its intrinsic size, or
                    // nothing is drawn; the icon then replaces the legend's first character.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                    str.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                bookItNowLegend.setText(str);
                bookItNowLegend.setVisibility(VISIBLE);
            } else {
                bookItNowLegend.setVisibility(GONE);
            }

            // Clears any start time left over from the previous day, since the time row has just
            // been rebuilt.
            resetTimeButtons();
        }
    }

    /**
     * True unless some time is not UNAVAILABLE, so an empty list gives true.
     */
    private boolean allTimesUnavailableForDay(TourDay dayToCheck) {
        for(TourTime time : dayToCheck.getTimes()) {
             if(!TourTimeAvailabilityType.UNAVAILABLE.equals(time.getAvailabilityType())){
                 return false;
             }
        }
        return true;
    }

    private final ClickableSpan clickableSpan = new ClickableSpan() {
        @Override public void onClick(View view) {
            unavailableToTour.setVisibility(GONE);

            for(int i = 0, n = tourDateButtons.getChildCount(); i < n; ++i) {
                View child = tourDateButtons.getChildAt(i);
                // Compares by reference, so it only matches the same TourDay object held in
                // tourDays and set as the tag.
                if (child.getTag() == nextAvailableDay){
                    DateButton dateButton = (DateButton) child;
                    if(dateButton.getTourDay()!= null){
                        // Goes through selectDate(Instant), which reports the selection as
                        // user-initiated.
                        selectDate(dateButton.getTourDay().getDate());
                    }
                    break;
                }
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false); //no underline on span text
            ds.setColor(getResources().getColor(R.color.redfin_blue));
        }
    };

    /**
     * Linkify marks the phone number as a link, and the movement method set in setupView makes it
     * tappable.
     */
    private void createUnavailableTextForScheduledAgent() {
        final String text = "To reschedule your tour to this day, please call " + scheduledAgentForUnavailableText.getFirstName() + " " + scheduledAgentForUnavailableText.getLastName() + " at " + scheduledAgentForUnavailableText.getPhone();
        SpannableString contactString = new SpannableString(text);
        Linkify.addLinks(contactString, Linkify.PHONE_NUMBERS);
        unavailableToTour.setText(contactString);
    }

    // Similar to selectDateAndTime below, but just selects date
    public void selectDate(Instant date) {
        // The null time makes selectDateAndTime try the date Instant itself as a time key;
        // isUserInitiated is true through the three-argument overload.
        selectDateAndTime(date, null);
    }

    // Preselects the given date and, if present, the matching start time.
    public void selectDateAndTime(Instant startDate, Instant startTime) {
        selectDateAndTime(startDate, startTime, true);
    }
    public void selectDate(Instant date, boolean isUserInitiated) {
        selectDateAndTime(date, null, isUserInitiated);
    }

    public void selectDateAndTime(Instant startDate, Instant startTime, boolean isUserInitiated) {
        // If startDate has no button, nothing happens and no listener is called.
        DateButton dateButton = dateToDateButtonMap.get(startDate);
        if (dateButton != null) {
            dateSelected(dateButton, isUserInitiated);
            // If no start time is given, the date Instant is used as the key, so a date equal to a
            // slot's time selects that slot.
            Instant time = startTime == null ? startDate : startTime;
            TimeButton timeButton = dateToTimeButtonMap.get(time);
            if (timeButton != null) {
                // This path skips the disabled check that startTimeListener makes for taps.
                startTimeButtonSelected(timeButton);
                // Posted to center once the freshly built time row has been laid out.
                startTimeSelection.post(() -> scrollHorizontalViewToCenterChild(startTimeSelection, timeButton));
            }
        }
    }

    private void createStartTimeButtons(TourDay day) {
        startTimeButtons.removeAllViews();
        latestStartTime = Instant.MIN;
        TimeButton bookItNowButton = null;
        List<TourTime> times = day.getTimes();
        for (int i = 0, n = times.size(); i < n; ++i) {
            TourTime tourTime = times.get(i);
            // Keeps a running maximum, so the result does not depend on the order of the times.
            if (tourTime.getDate().isAfter(latestStartTime)) {
                latestStartTime = tourTime.getDate();
            }
            TimeButton timeButton = new TimeButton(getContext(), tourTime, timeZone);
            timeButton.setIndex(i);
            timeButton.setEventListener(startTimeListener);
            startTimeButtons.addView(timeButton);

            // Fired after the button is added to the row, once per created button.
            if(eventListener!=null)  eventListener.onStartTimeButtonCreated(timeButton);

            if (TourTimeAvailabilityType.BOOK_IT_NOW.equals(tourTime.getAvailabilityType()) && bookItNowButton == null) {
                bookItNowButton = timeButton;
            }
            dateToTimeButtonMap.put(tourTime.getDate(), timeButton);
        }
    }

    public void resetTimeButtons() {
        // Restores the default text color and drops the selection; it does not touch the listener.
        availableToTourUntil.setTextColor(getResources().getColor(R.color.dark_text));
        if (currentSelectedStartTime != null) {
            currentSelectedStartTime.deselected();
        }
        currentSelectedStartTime = null;
    }

    TimeButton.ISelectionEventListener startTimeListener = new TimeButton.ISelectionEventListener() {
        @Override
        public void onEventOccurred(TimeButton tourButton) {
            // Disabled buttons only report onUnavailableTimeSelected and leave the current
            // selection unchanged.
            if(tourButton.isDisabled()){
                if(eventListener!=null) {
                        eventListener.onUnavailableTimeSelected();
                }
            }
            else {
                // The reset nulls currentSelectedStartTime first, so tapping the selected slot
                // again re-selects it and reports it again.
                resetTimeButtons();
                startTimeButtonSelected(tourButton);
            }
        }
    };

    private void startTimeButtonSelected(TimeButton timeButton) {
        // Only the programmatic path from selectDateAndTime can reach this guard with the same
        // button.
        if (currentSelectedStartTime == timeButton) {
            return;
        }

        timeButton.selected();


        if (currentSelectedStartTime != null) {
            currentSelectedStartTime.deselected();
        }

        currentSelectedStartTime = timeButton;
        // An immediate, unposted scroll that uses the current layout positions.
        scrollHorizontalViewToCenterChild(startTimeSelection, timeButton);

        bookItNowLegend.setVisibility(GONE);
        TourTime tourTime = timeButton.getTourTime();
        if (eventListener != null) {
            eventListener.onStartingTimeSelected(tourTime);
        }
        availableToTourUntil.setVisibility(GONE);
        windowOfAvailability.setVisibility(GONE);
    }

    private void scrollHorizontalViewToCenterChild(HorizontalScrollView parent, View child) {
        // Centers the child: left 300, width 100 and parent width 400 give 300 + 50 - 200 = 150;
        // HorizontalScrollView clamps targets outside its range.
        int scrollX = (child.getLeft() + (child.getWidth() / 2)) - (parent.getMeasuredWidth() / 2);
        parent.smoothScrollTo(scrollX, 0);
    }

    public void setLimitToDateSelections(boolean bounceOrNah){
        // Also read on every later dateSelected, not only during createDateButtons.
        limitToDateSelections = bounceOrNah;
    }

    public void setScheduledAgent(Agent agent){
        // Passing null brings back the next-available-day message for unavailable days.
        this.scheduledAgentForUnavailableText = agent;
    }

    // Utility function to collect values needed for RIFT
    public void updateRiftParameterValues() {
        // With no selected date, the previous counts and firstTime are left as they were.
        if (currentSelectedDate != null){
            numBinTimes = 0;
            numClassicTimes = 0;
            firstTime = null;

            if(null != currentSelectedDate.getTourDay()) {
                for(final TourTime tourTime : currentSelectedDate.getTourDay().getTimes()) {
                    // firstTime is the first time in list order, not the earliest one.
                    if (firstTime == null) {
                        firstTime = tourTime.getDate();
                    }
                    // Only BOOK_IT_NOW and NORMAL are counted: [NORMAL, UNAVAILABLE, BOOK_IT_NOW]
                    // gives 1 and 1.
                    if (TourTimeAvailabilityType.BOOK_IT_NOW.equals(tourTime.getAvailabilityType())) {
                        numBinTimes++;
                    } else if (TourTimeAvailabilityType.NORMAL.equals(tourTime.getAvailabilityType())) {
                        numClassicTimes++;
                    }
                }
            }
        }
    }

    public Instant getFirstTime() {
        return firstTime;
    }

    public int getNumBinTimes() {
        return numBinTimes;
    }

    public int getNumClassicTimes() {
        return numClassicTimes;
    }

    public TourTimeAvailabilityType getSelectedTimeType() {
        // Null when no start time is selected or the button has no TourTime.
        if (currentSelectedStartTime != null && currentSelectedStartTime.getTourTime() != null) {
            return currentSelectedStartTime.getTourTime().getAvailabilityType();
        }
        return null;
    }
}
