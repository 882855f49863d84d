/*
 * Enum of tour button kinds. Each pairs an integer id from 1 to 4, exposed through
 * IntegerIdentifiable, with an Android string resource for its label.
 */
package com.garraro.android.core.model.tours;

import com.garraro.android.core.R;
import com.garraro.android.domain.model.IntegerIdentifiable;

/**
 * Different types of Tour Button displayed on Listing Details page.
 */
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
     * The titleId argument is stored as the label's string resource id.
     */
    TourButtonTextType(int id, int titleId) {
        this.id = id;
        this.stringResourceId = titleId;
    }
}
