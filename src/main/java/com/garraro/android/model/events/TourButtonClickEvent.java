/*
 * RedfinEvent carrying an InquirySource and, optionally, a chosen day and time as Instants.
 */
package com.garraro.android.model.events;

import com.garraro.android.model.InquirySource;

import java.time.Instant;
import java.time.ZonedDateTime;

public class TourButtonClickEvent implements RedfinEvent {

    private final InquirySource inquirySource;
    private final Instant selectedDay;
    private final Instant selectedTime;

    public TourButtonClickEvent(InquirySource inquirySource) {
        // Without a chosen time, both Instants stay null.
        this(inquirySource, null, null);
    }

    public TourButtonClickEvent(InquirySource inquirySource, ZonedDateTime selectedTime) {
        // Takes the day as the start of the local date in the given zone: 14:30 yields that date's
        // midnight there, or its earliest valid time if a gap falls at midnight, while the time
        // keeps 14:30; a null argument throws NullPointerException.
        this(inquirySource, selectedTime.toLocalDate().atStartOfDay(
                selectedTime.getZone()).toInstant(), selectedTime.toInstant());
    }

    private TourButtonClickEvent(InquirySource inquirySource, Instant selectedDay, Instant selectedTime) {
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
