/*
 * Adds a tour id, parsed from the tourId entry, to the basic notification data, and always reports
 * the fixed TITLE in place of the map's title.
 */
package com.garraro.android.core.notifications.model;

import java.util.Map;

public class TourReminderNotificationData extends BasicNotificationData {

    public static final String TITLE = "Upcoming Tour";
    public static final String TOUR_ID_KEY = "tourId";

    private int tourId;

    protected TourReminderNotificationData(){

    }

    public TourReminderNotificationData(Map<String, String> data) {
        super(data);

        // A missing or non-numeric tourId throws NumberFormatException.
        this.tourId = Integer.parseInt(data.get(TOUR_ID_KEY));
    }

    public int getTourId() {
        return tourId;
    }

    @Override
    public String getTitle() {
        return TITLE;
    }

}
