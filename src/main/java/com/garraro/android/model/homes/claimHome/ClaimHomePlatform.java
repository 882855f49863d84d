/*
 * Platform identifier for home claims, with one constant, ANDROID, whose integer id is 4.
 */
package com.garraro.android.model.homes.claimHome;

import com.garraro.android.domain.model.IntegerIdentifiable;

public enum ClaimHomePlatform implements IntegerIdentifiable {
    ANDROID(4, "Android");

    private final Integer id;
    private final String name;

    ClaimHomePlatform(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Returns the id passed to the constructor, boxed as an Integer.
     */
    @Override
    public Integer getId() {
        return id;
    }
}
