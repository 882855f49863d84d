/*
 * Holds tour scheduling availability: the cart's time zone, a suggested tour length, displayable
 * market hours, tour days, existing tours and a first-time-tourer flag. The time zone and duration
 * getters convert their raw fields into java.time types on every call.
 */
package com.garraro.android.model.tours;

import com.garraro.android.domain.model.tours.ExistingTour;
import com.garraro.android.domain.model.tours.TourDay;

import java.io.Serializable;
import java.time.Duration;
import java.time.ZoneId;
import java.util.List;

public class TourAvailabilityResult implements Serializable {

	private String timeZoneStringIdOfCart;
	private Integer suggestedTourDurationInMins;
	private String displayableTourMarketHours;
	private List<TourDay> tourDays;
	private List<ExistingTour> existingTours;
	private Boolean firstTimeTourerWithUnconfirmedTour;

	public ZoneId getTimeZoneStringIdOfCart() {
		// ZoneId.of throws for a null or unparsable id instead of returning null.
		return ZoneId.of(timeZoneStringIdOfCart);
	}

	public Duration getSuggestedTourDurationInMins() {
		// A null field throws NullPointerException on unboxing; a value of 45 yields a 45-minute
		// Duration.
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
