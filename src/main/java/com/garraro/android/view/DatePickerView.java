/*
 * Shows a horizontally scrolling row of date buttons for tour days and, for the chosen day, a row
 * of start time buttons, reporting each choice to a DatePickerEventListener. Days enter through
 * createDateButtons, which fills dateToDateButtonMap. User taps and the selectDate and
 * selectDateAndTime calls all pass through dateSelected, which swaps the selected DateButton,
 * rebuilds the day's time buttons and, for an unavailable day, shows a message that can link to
 * the next open day. Time taps go through startTimeListener into startTimeButtonSelected, and the
 * choice is held in currentSelectedStartTime. setLimitToDateSelections and setTimeZone should be
 * called before createDateButtons, since both are read while buttons are built and selected.
 */
package com.garraro.android.view;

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

import androidx.annotation.NonNull;

import com.garraro.android.R;
import com.garraro.android.domain.model.tours.TourDay;
import com.garraro.android.domain.model.tours.TourTime;
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType;
import com.garraro.android.model.agent.Agent;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.UIUtils;
import com.garraro.android.util.extensions.ViewExtKt;
import com.garraro.android.util.time.DateTimeFormat;

import java.time.Instant;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class DatePickerView extends Hilt_DatePickerView {
    /**
     * Target of the link in the unavailable-day message. It is recomputed each time an unavailable
     * day is selected and is null when no later day qualifies.
     */
    private TourDay nextAvailableDay;
    HorizontalScrollView startTimeSelection, tourDateSelection;
    LinearLayout tourDateButtons, startTimeButtons, unrepresentedShowingNotice;
    TextView bookItNowLegend, availableToTourUntil, windowOfAvailability, unavailableToTour;
    /**
     * When true, selecting a date never builds time buttons, and createDateButtons auto-selects
     * the first day.
     */
    boolean limitToDateSelections;
    /**
     * Keyed by each TourDay's date instant so that selectDate can find a button from an Instant.
     * createDateButtons adds to it and clearAllData empties it.
     */
    private HashMap<Instant, DateButton> dateToDateButtonMap;
    /**
     * Keyed by each TourTime's instant. Entries are added whenever a day's time buttons are built
     * and are removed only by clearAllData, so entries from earlier days stay in the map.
     */
    private HashMap<Instant, TimeButton> dateToTimeButtonMap;
    private List<TourDay> tourDays;
    DateButton currentSelectedDate;
    TimeButton currentSelectedStartTime;
    DatePickerEventListener eventListener;
    /**
     * Together with numClassicTimes and numBinTimes, recomputed by updateRiftParameterValues for
     * the currently selected day.
     */
    Instant firstTime;
    /**
     * Set by createStartTimeButtons to the latest time instant of the day just built, or
     * Instant.MIN if that day has no times.
     */
    Instant lastestStartTime;
    int numClassicTimes, numBinTimes;
    /**
     * When null, the next-available-day text is formatted in the system default zone. TimeButton
     * receives the value unchanged.
     */
    ZoneId timeZone;

    @Inject
    protected Bouncer bouncer;

    private Agent scheduledAgentForUnavailableText;

    /**
     * Taps are always reported as user selections, so listeners see fromUser true.
     */
    private final OnClickListener dateListener = view -> dateSelected((DateButton) view, true);

    /**
     * Handles time button taps. A disabled button only notifies onUnavailableTimeSelected and
     * leaves the current selection unchanged.
     */
    TimeButton.ISelectionEventListener startTimeListener = new TimeButton.ISelectionEventListener(){
        @Override
        public void onEventOccurred(TimeButton timeButton) {
            if (timeButton.isDisabled()) {
                if (eventListener != null) {
                    eventListener.onUnavailableTimeSelected();
                }
                return;
            }
            // Resetting first nulls currentSelectedStartTime, so the same-button guard in
            // startTimeButtonSelected never fires here. Tapping the already selected time
            // therefore reselects it and notifies the listener again.
            resetTimeButtons();
            startTimeButtonSelected(timeButton);
        }
    };

    /**
     * Clickable part of the unavailable-day message, which jumps to nextAvailableDay.
     */
    private final ClickableSpan clickableSpan = new ClickableSpan() {

        @Override
        public void onClick(View widget) {
            unavailableToTour.setVisibility(View.GONE);
            for (int i = 0; i < tourDateButtons.getChildCount(); i++) {
                View button = tourDateButtons.getChildAt(i);
                // Buttons are matched by reference to the TourDay stored as their tag in
                // createDateButton.
                if (button.getTag() == nextAvailableDay) {
                    DateButton dateButton = (DateButton)button;
                    // Goes through selectDate, so the jump counts as a user selection and
                    // recomputes the message for the new day.
                    selectDate(dateButton.getTourDay().getDate());
                    break;
                }
            }

        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // Draws the link text without an underline and in a fixed color resource.
            ds.setUnderlineText(false);
            ds.setColor(getResources().getColor(R.color.redfin_blue));
        }
    };

    public interface DatePickerEventListener {
        void onNewDateSelected(TourDay newDate, boolean fromUser);

        void onStartingTimeSelected(TourTime startTime);

        void onUnavailableTimeSelected();

        void unavailableDayForHomeClicked(TourDay newDate);

        /**
         * Called right after a time button is created
         * @param timeButton the time button
         */
        void onStartTimeButtonCreated(TimeButton timeButton);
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

    public DatePickerView(final Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupView(context);
    }

    private void setupView(final Context context) {
        dateToDateButtonMap = new HashMap<>(14);
        dateToTimeButtonMap = new HashMap<>(280);
        // Inflates into this view, so every findViewById below searches the inflated layout.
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
        // Without a movement method, neither the ClickableSpan nor the phone links set on this
        // text would respond to taps.
        unavailableToTour.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setEventListener(DatePickerEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Forwards touch events on the date buttons to the given gesture detector
     * without consuming them.
     */
    public void setFlingGestureDetector(final FlingGestureDetector gestureDetector) {
        tourDateButtons.setOnTouchListener((view, event) -> {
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
        // Returns 0 when nothing is selected, which cannot be told apart from the first button.
        return currentSelectedDate == null ? 0 : currentSelectedDate.getIndex();
    }

    public int getCurrentSelectedStartTimeIndex() {
        return currentSelectedStartTime == null ? 0 : currentSelectedStartTime.getIndex();
    }

    /**
     * Hides every status panel and forgets both selections and both lookup maps, so later
     * selectDate calls find nothing until createDateButtons runs again.
     */
    public void clearAllData() {
        startTimeSelection.setVisibility(View.GONE);
        windowOfAvailability.setVisibility(View.GONE);
        availableToTourUntil.setVisibility(View.GONE);
        unavailableToTour.setVisibility(View.GONE);
        unrepresentedShowingNotice.setVisibility(View.GONE);
        bookItNowLegend.setVisibility(View.GONE);
        tourDateButtons.removeAllViews();
        currentSelectedDate = null;
        currentSelectedStartTime = null;
        dateToDateButtonMap.clear();
        dateToTimeButtonMap.clear();
    }

    public void showNoSelectedDateError() {
        //Todo: implement error display
    }

    public void showNoSelectedStartTimeError() {
        //Todo: implement error display
    }

    public void showUnrepresentedShowingNotice() {
        unrepresentedShowingNotice.setVisibility(View.VISIBLE);
    }

    public void displayWindowOfAvailability(CharSequence windowStr) {
        windowOfAvailability.setVisibility(View.VISIBLE);
        windowOfAvailability.setText(windowStr);
    }

    /**
     * Builds one button, tags it with its TourDay for the link lookup in clickableSpan, and
     * registers it by date instant.
     */
    private void createDateButton(TourDay tourDay, int index) {
        DateButton dateButton = new DateButton(getContext());
        dateButton.setTourDay(tourDay);
        dateButton.setOnClickListener(dateListener);
        dateButton.setIndex(index);
        dateButton.setTag(tourDay);
        dateButton.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Gives each button an 8dp end margin, converted to pixels.
        int endMargin = (int) ViewExtKt.dp(this, 8);
        ((ViewGroup.MarginLayoutParams) dateButton.getLayoutParams()).setMarginEnd(endMargin);
        tourDateButtons.addView(dateButton);
        dateToDateButtonMap.put(tourDay.getDate(), dateButton);
    }

    /**
     * Replaces all date buttons. When selection is limited to dates, the first day is selected as
     * a non-user selection, so the list must then contain at least one day.
     */
    public void createDateButtons(final List<TourDay> tourDays) {
        tourDateButtons.removeAllViews();
        this.tourDays = tourDays;
        final int numDays = tourDays.size();
        for (int i = 0; i < numDays; i++) {
            createDateButton(tourDays.get(i), i);
        }
        if (limitToDateSelections) {
            selectDate(tourDays.get(0).getDate(), false);
        }
    }

    /**
     * Makes dateButton the selected day and rebuilds the panels below it. fromUser is passed
     * through to onNewDateSelected.
     */
    private void dateSelected(final DateButton dateButton, boolean fromUser) {
        // The scroll is posted to run after layout, and it is queued before the early return so
        // that tapping the current date still recenters it.
        tourDateSelection.post(new Runnable() {
            @Override
            public void run() {
                scrollHorizontalViewToCenterChild(tourDateSelection, dateButton);
            }
        });
        if (dateButton == currentSelectedDate) {
            return;
        }
        // The listener hears of the new day before the button states or currentSelectedDate
        // change.
        if (eventListener != null) {
            eventListener.onNewDateSelected(dateButton.getTourDay(), fromUser);
        }
        dateButton.selected();
        if (currentSelectedDate != null) {
            currentSelectedDate.deselected();
        }
        currentSelectedDate = dateButton;
        // Hides all day-specific panels, which are then shown again only as the new day's state
        // requires.
        startTimeSelection.setVisibility(View.GONE);
        availableToTourUntil.setVisibility(View.GONE);
        windowOfAvailability.setVisibility(View.GONE);
        unavailableToTour.setVisibility(View.GONE);
        // Runs after currentSelectedDate is assigned, so the counts describe the new day.
        updateRiftParameterValues();
        boolean showTimes = !limitToDateSelections;
        // A day counts as unavailable when the day itself is marked UNAVAILABLE or when every one
        // of its times is. No time buttons are built for it.
        if (TourTimeAvailabilityType.UNAVAILABLE == dateButton.getTourDay().getAvailabilityType() || allTimesUnavailableForDay(dateButton.getTourDay())) {
            if (eventListener != null) {
                eventListener.unavailableDayForHomeClicked(dateButton.getTourDay());
            }
            nextAvailableDay = null;
            // Takes the first day in list order whose date is after this one and whose day type is
            // not UNAVAILABLE. The times of that day are not checked.
            for (TourDay tourDay : tourDays) {
                if (dateButton.getTourDay().getDate().isBefore(tourDay.getDate()) && tourDay.getAvailabilityType() != TourTimeAvailabilityType.UNAVAILABLE) {
                    nextAvailableDay = tourDay;
                    break;
                }
            }
            unavailableToTour.setVisibility(View.VISIBLE);
            // A scheduled agent takes priority over the next-day link. The plain message is shown
            // only when no later day qualifies.
            if (scheduledAgentForUnavailableText != null) {
                createUnavailableTextForScheduledAgent();
            } else if (nextAvailableDay == null) {
                unavailableToTour.setText(getResources().getString(R.string.unavailable_to_tour));
            } else {
                String unavailablePrefix = getResources().getString(R.string.unavailable_to_tour_next_available);
                final String nextAvailableDate = DateTimeFormat.asDay(nextAvailableDay.getDate().atZone(timeZone == null ? ZoneId.systemDefault() : timeZone));
                SpannableString ss = new SpannableString(unavailablePrefix + "\n" + nextAvailableDate);
                // Only the date after the newline is clickable. For example, a 30-character prefix
                // puts the span from index 31 to the end.
                ss.setSpan(clickableSpan, unavailablePrefix.length() + 1, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                UIUtils.styleUrlSpans(ss, getContext().getColor(R.color.redesign_link));
                unavailableToTour.setText(ss);
            }
            showTimes = false;
        }
        if (limitToDateSelections) {
            // In date-only mode, the steps below (building time buttons, showing the legend and
            // resetting the time selection) are skipped.
            return;
        }
        if (showTimes) {
            startTimeSelection.setVisibility(View.VISIBLE);
            createStartTimeButtons(dateButton.getTourDay());
        }
        if (TourTimeAvailabilityType.BOOK_IT_NOW == dateButton.getTourDay().getAvailabilityType()) {
            String legendText = getResources().getString(R.string.book_it_now_legend);
            String bookItNow = legendText;
            SpannableString ss = new SpannableString(bookItNow);
            Drawable d = getContext().getDrawable(R.drawable.ic_lighting);
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BOTTOM);
            // The ImageSpan covers the first character, so that character is drawn as the icon
            // instead of text.
            ss.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            bookItNowLegend.setText(ss);
            bookItNowLegend.setVisibility(View.VISIBLE);
        } else
        {
            bookItNowLegend.setVisibility(View.GONE);
        }
        // Clears any time selection carried over from the previous day.
        resetTimeButtons();
    }

    /**
     * Returns true for a day with no times, so an empty day is handled as unavailable.
     */
    private boolean allTimesUnavailableForDay(TourDay tourDay) {
        for (TourTime tourTime : tourDay.getTimes()) {
            if (!TourTimeAvailabilityType.UNAVAILABLE.equals(tourTime.getAvailabilityType())) {
                return false;
            }
        }

        return true;
    }

    private void createUnavailableTextForScheduledAgent() {
        String text = "To reschedule your tour to this day, please call " + scheduledAgentForUnavailableText.getFirstName() + " " + scheduledAgentForUnavailableText.getLastName() + " at " + scheduledAgentForUnavailableText.getPhone();
        final SpannableString spanString = new SpannableString(text);
        // Turns the agent's phone number into a tappable link. This relies on the movement method
        // set in setupView.
        Linkify.addLinks(spanString, Linkify.PHONE_NUMBERS);
        unavailableToTour.setText(spanString);
    }

    /**
     * Selects the date button mapped to the given instant, if there is one
     * @param startTime start time instant to select
     */
    public void selectDate(final Instant startTime) {
        selectDateAndTime(startTime, null, true);
    }

    public void selectDateAndTime(final Instant startTime, final Instant endTime) {
        selectDateAndTime(startTime, endTime, true);
    }

    public void selectDate(final Instant startTime, boolean fromUser) {
        selectDateAndTime(startTime, null, fromUser);
    }

    /**
     * Selects the day first and then the time. The order matters: dateSelected ends with
     * resetTimeButtons, which would undo a time selection made earlier.
     */
    public void selectDateAndTime(final Instant startTime, final Instant endTime, boolean fromUser) {
        final DateButton dateButton = dateToDateButtonMap.get(startTime);
        if (dateButton == null) {
            return; // Will remain unselected
        }
        dateSelected(dateButton, fromUser);

        // Looks up the time by endTime when one is given, otherwise by startTime. A time is
        // therefore selected only if a built time button has exactly that instant.
        TimeButton thisTimeButton = dateToTimeButtonMap.get(endTime != null ? endTime : startTime);
        if (thisTimeButton != null) {
            startTimeButtonSelected(thisTimeButton);
            // The post centers the time once the newly built buttons have been laid out. Before
            // that, getLeft and getWidth may still be 0.
            startTimeSelection.post(() -> scrollHorizontalViewToCenterChild(startTimeSelection, thisTimeButton));
        }
    }

    /**
     * Construct start time buttons
     */
    private void createStartTimeButtons(final TourDay tourDay) {
        startTimeButtons.removeAllViews();
        // Starting at Instant.MIN lets the first time replace it, and the value ends at the day's
        // latest instant.
        lastestStartTime = Instant.MIN;
        final List<TourTime> tourTimes = tourDay.getTimes();
        final int numTourTimes = tourTimes.size();
        TimeButton firstEligibleTimeButton = null;
        for (int i = 0; i < numTourTimes; i++) {
            final TourTime tourTime = tourTimes.get(i);
            if (tourTime.getDate().isAfter(lastestStartTime)) {
                lastestStartTime = tourTime.getDate();
            }
            TimeButton timeButton = new TimeButton(getContext(), tourTime, timeZone);
            timeButton.setIndex(i);
            timeButton.setEventListener(startTimeListener);
            startTimeButtons.addView(timeButton);
            // The listener is called after the button has been added to the row, so it receives a
            // button that is already attached.
            if (eventListener != null) {
                eventListener.onStartTimeButtonCreated(timeButton);
            }
            if (TourTimeAvailabilityType.BOOK_IT_NOW.equals(tourTime.getAvailabilityType()) && firstEligibleTimeButton == null) {
                firstEligibleTimeButton = timeButton;
            }
            dateToTimeButtonMap.put(tourTime.getDate(), timeButton);
        }
    }

    public void resetTimeButtons() {
        availableToTourUntil.setTextColor(getResources().getColor(R.color.dark_text));
        if (currentSelectedStartTime != null) {
            currentSelectedStartTime.deselected();
        }
        currentSelectedStartTime = null; // explicit null means no times or none selected
    }

    /**
     * Ignores a repeat of the current button. Otherwise it swaps the highlight, centers the
     * button, hides the legend and informs the listener.
     */
    private void startTimeButtonSelected(TimeButton timeButton) {
        if (currentSelectedStartTime == timeButton) {
            return;
        }

        timeButton.selected();
        if (currentSelectedStartTime != null) {
            currentSelectedStartTime.deselected();
        }
        currentSelectedStartTime = timeButton;
        scrollHorizontalViewToCenterChild(startTimeSelection, timeButton);
        bookItNowLegend.setVisibility(View.GONE);
        final TourTime tourTime = timeButton.getTourTime();
        if (eventListener != null) {
            eventListener.onStartingTimeSelected(tourTime);
        }
        availableToTourUntil.setVisibility(View.GONE);
        windowOfAvailability.setVisibility(View.GONE);
    }

    /**
     * Scrolls so that the child's center lines up with the parent's center. For example, a child
     * with left 300 and width 100 has its middle at 350; in a parent 400 wide, the scroll target
     * is 350 - 200 = 150.
     */
    private void scrollHorizontalViewToCenterChild(final HorizontalScrollView parentHScrollView,
                                       final View childView) {
        final int childMid = childView.getLeft() + (childView.getWidth() / 2);
        final int parentMid = parentHScrollView.getMeasuredWidth() / 2;
        final int scrollX = childMid - parentMid;
        parentHScrollView.smoothScrollTo(scrollX, 0);
    }

    public void setLimitToDateSelections(boolean limitToDateSelections) {
        this.limitToDateSelections = limitToDateSelections;
    }

    public void setScheduledAgent(Agent agent) {
        scheduledAgentForUnavailableText = agent;
    }

    /**
     * Counts BOOK_IT_NOW times into numBinTimes and NORMAL times into numClassicTimes; other types
     * are counted in neither. For example, [BOOK_IT_NOW, NORMAL, UNAVAILABLE] gives 1 and 1. With
     * no selected date, the previous values are kept.
     */
    public void updateRiftParameterValues() {
        if (currentSelectedDate == null) {
            return;
        }

        numBinTimes = 0;
        numClassicTimes = 0;
        firstTime = null;

        for (TourTime time : currentSelectedDate.getTourDay().getTimes()) {
            // firstTime is the first time in list order, not necessarily the earliest, and it
            // stays null for a day with no times.
            if (firstTime == null) {
                firstTime = time.getDate();
            }

            if (TourTimeAvailabilityType.BOOK_IT_NOW.equals(time.getAvailabilityType())) {
                numBinTimes += 1;
            } else if (TourTimeAvailabilityType.NORMAL.equals(time.getAvailabilityType())) {
                numClassicTimes += 1;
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
        // Returns null both when no time is selected and when the selected button carries no
        // TourTime.
        if (currentSelectedStartTime == null || currentSelectedStartTime.getTourTime() == null) {
            return null;
        }

        return currentSelectedStartTime.getTourTime().getAvailabilityType();
    }
}
