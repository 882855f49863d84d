/*
 * Enum of tour request categories, each with an integer id, an activity title and a GA name
 * suffix; getEnum looks a constant up by id through EnumHelper. UPCOMING and SUBMITTED share the
 * title "Upcoming Tour", so only the id or GA suffix tells them apart.
 */
package com.garraro.android.model.tours;

import com.garraro.android.domain.model.IntegerIdentifiable;
import com.garraro.android.util.EnumHelper;

/**
 * NOTES: Enum types are Serializable and can be passed in Bundles.
 */
public enum TourRequestType implements IntegerIdentifiable {

    UPCOMING(1, "Upcoming Tour", "_upcoming"),
	SUBMITTED(2, "Upcoming Tour", "_submitted"),
	PAST(3, "Previous Tour", "_past");

    private final int id;
    private final String activityTitle;
    private final String gaName;

    /**
     * Ids run 1 to 3 and must stay unique for getEnum to resolve them.
     */
    TourRequestType(int id, String activityTitle, String gaName) {
        this.id = id;
        this.activityTitle = activityTitle;
        this.gaName = gaName;
    }

    @Override
    public Integer getId() {
        return id;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getGAName() { return gaName; }

    public static TourRequestType getEnum(Integer id) {
        return EnumHelper.getEnum(TourRequestType.class, id);
    }

}
