/*
 * Mutable holder for an amenity section: a list of super groups plus an access level. The setters
 * return the object so calls can be chained.
 */
package com.garraro.android.core.model.homes.amenities;

import java.util.ArrayList;
import java.util.List;

public class AmenitiesSectionInfoJava {
    List<SuperGroupJava> superGroups;
    /**
     * Stays null until setUserAccessLevel is called.
     */
    Integer userAccessLevel;

    /**
     * The list starts empty rather than null, but setSuperGroups can still replace it with null.
     */
    public AmenitiesSectionInfoJava() {
        this.superGroups = new ArrayList<>();
    }

    public List<SuperGroupJava> getSuperGroups() {
        return this.superGroups;
    }

    public AmenitiesSectionInfoJava setSuperGroups(List<SuperGroupJava> superGroups) {
        this.superGroups = superGroups;
        return this;
    }

    public Integer getUserAccessLevel() {
        return this.userAccessLevel;
    }

    public AmenitiesSectionInfoJava setUserAccessLevel(Integer userAccessLevel) {
        this.userAccessLevel = userAccessLevel;
        return this;
    }
}
