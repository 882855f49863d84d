/*
 * Serializable tour-availability response holding tour days, existing tours, market hours text and
 * a flag. The cart time zone and suggested duration are stored raw and converted to java.time
 * types on each getter call.
 */
package com.garraro.android.core.model.tours;

import com.garraro.android.domain.model.tours.ExistingTour;
import com.garraro.android.domain.model.tours.TourDay;

import java.io.Serializable;
import java.time.Duration;
import java.time.ZoneId;
import java.util.List;

public class TourAvailabilityResult implements Serializable {

    private Boolean firstTimeTourerWithUnconfirmedTour;
    private List<TourDay> tourDays;
    private String displayableTourMarketHours;
    private String timeZoneStringIdOfCart;
    private Integer suggestedTourDurationInMins;
    private List<ExistingTour> existingTours;

    /**
     * ZoneId.of throws if the stored id is null or is not a valid zone id.
     */
    public ZoneId getTimeZoneStringIdOfCart() {
        return ZoneId.of(timeZoneStringIdOfCart);
    }

    /**
     * Unboxes the minutes, so a null value throws; a stored 45 becomes a 45-minute Duration.
     */
    public Duration getSuggestedTourDurationInMins() {
        return Duration.ofMinutes(suggestedTourDurationInMins);
    }

    public String getDisplayableTourMarketHours() {
        return displayableTourMarketHours;
    }

    public List<TourDay> getTourDays() {
        return tourDays;
    }

    public List<ExistingTour> getExistingTours() {
        return existingTours;
    }

    public Boolean getFirstTimeTourerWithUnconfirmedTour() {
        return firstTimeTourerWithUnconfirmedTour;
    }
}
