/*
 * Enum pairing each tour button variant with a fixed integer id and the string resource for its
 * label; getId returns the id boxed, as IntegerIdentifiable requires.
 */
package com.garraro.android.model.tours;

import com.garraro.android.R;
import com.garraro.android.domain.model.IntegerIdentifiable;

public enum TourButtonTextType implements IntegerIdentifiable {
	GO_TOUR_HOME(1, R.string.ldp_go_tour_home),
	SCHEDULE_TOUR(2, R.string.touring_schedule_tour),
    TOUR_WITH_PARTNER_AGENT(3, R.string.touring_partner_agent),
    LISTING_NOT_SERVICED(4, R.string.ldp_listing_not_serviced);

	private final int id;
	private final int stringResourceId;

	@Override
	public Integer getId() {
		return id;
	}

	public int getStringResourceId() {
		return stringResourceId;
	}

	/**
	 * Ids run 1 to 4 in declaration order, and each must stay unique.
	 */
	TourButtonTextType(int id, int resourceId) {
		this.id = id;
		stringResourceId = resourceId;
	}
}
