/*
 * Carries the amenities section as a list of super groups plus the user's access level. Both
 * setters return the same instance, so calls can be chained.
 */
package com.garraro.android.model.homes.amenities;

import java.util.ArrayList;
import java.util.List;

public class AmenitiesSectionInfoJava {
    /**
     * Starts as an empty list, so the getter returns non-null unless null is passed to the setter.
     */
    List<SuperGroupJava> superGroups = new ArrayList<>();
    Integer userAccessLevel;

    /**
     * Stores the given list reference as is, replacing the default list.
     */
    public AmenitiesSectionInfoJava setSuperGroups(List<SuperGroupJava> superGroups) {
        this.superGroups = superGroups;
        return this;
    }

    public List<SuperGroupJava> getSuperGroups() {
        return superGroups;
    }

    public Integer getUserAccessLevel() {
        return userAccessLevel;
    }

    public AmenitiesSectionInfoJava setUserAccessLevel(Integer userAccessLevel) {
        this.userAccessLevel = userAccessLevel;
        return this;
    }

}
