/*
 * Enum grouping tour requests into upcoming, submitted and past. Each constant has an integer id,
 * an activity title, and a suffix string returned by getGAName.
 */
package com.garraro.android.core.model.tours;

import com.garraro.android.core.util.EnumHelper;
import com.garraro.android.domain.model.IntegerIdentifiable;

/**
 * Aggregations of Tours.
 */
public enum TourRequestType implements IntegerIdentifiable {
    UPCOMING(1, "Upcoming Tour", "_upcoming"),
    /**
     * Shares its activity title with UPCOMING; only the id and the suffix differ.
     */
    SUBMITTED(2, "Upcoming Tour", "_submitted"),
    PAST(3, "Previous Tour", "_past");

    private final int id;
    private final String activityTitle;
    private final String gaName;

    @Override
    public Integer getId() {
        return id;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getGAName() {
        return gaName;
    }

    TourRequestType(int id, String activityTitle, String gaName) {
        this.id = id;
        this.activityTitle = activityTitle;
        this.gaName = gaName;
    }

    /**
     * Looks up a constant by its id through EnumHelper.
     */
    public static TourRequestType getEnum(Integer id) {
        return EnumHelper.getEnum(TourRequestType.class, id);
    }
}
