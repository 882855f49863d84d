/*
 * Tour-reminder payload that adds a tour id; a missing or non-numeric "tourId" value makes
 * Integer.parseInt throw NumberFormatException.
 */
package com.garraro.android.notifications.model;

import java.util.Map;

public class TourReminderNotificationData extends BasicNotificationData {

    public static final String TOUR_ID_KEY = "tourId";
    public static final String TITLE = "Upcoming Tour";

    private int tourId;

    protected TourReminderNotificationData() {
    }

    public TourReminderNotificationData(Map<String, String> extras) {
        super(extras);
        this.tourId = Integer.parseInt(extras.get(TOUR_ID_KEY));
    }

    public int getTourId() {
        return this.tourId;
    }

    @Override
    public String getTitle() {
        // Returns the fixed "Upcoming Tour" text, whatever title the payload carried.
        return TITLE;
    }
}
