/*
 * Immutable event carrying an InquirySource plus an optional chosen day and time, both stored as
 * Instants. All three constructors funnel into the last one.
 */
package com.garraro.android.core.model.events;

import com.garraro.android.core.model.InquirySource;

import java.time.Instant;
import java.time.ZonedDateTime;

public class TourButtonClickEvent implements RedfinEvent {

    private final InquirySource inquirySource;
    private final Instant selectedDay;
    private final Instant selectedTime;

    /**
     * Without a chosen date and time, both the day and the time are null.
     */
    public TourButtonClickEvent(InquirySource inquirySource) {
        this(inquirySource, null, null);
    }

    /**
     * The day is the start of the local date in the given zone, and the time is the exact instant.
     * For example, 14:30 at UTC-7 gives that date's 00:00 -07:00 and 14:30 -07:00. A null argument
     * throws NullPointerException.
     */
    public TourButtonClickEvent(InquirySource inquirySource, ZonedDateTime selectedDateTime) {
        this(
            inquirySource,
            selectedDateTime.toLocalDate().atStartOfDay(selectedDateTime.getZone()).toInstant(),
            selectedDateTime.toInstant()
        );
    }

    public TourButtonClickEvent(
            InquirySource inquirySource,
            Instant selectedDay,
            Instant selectedTime
    ) {
        this.inquirySource = inquirySource;
        this.selectedDay = selectedDay;
        this.selectedTime = selectedTime;
    }

    public InquirySource getInquirySource() {
        return inquirySource;
    }

    public Instant getSelectedDay() {
        return selectedDay;
    }

    public Instant getSelectedTime() {
        return selectedTime;
    }
}
