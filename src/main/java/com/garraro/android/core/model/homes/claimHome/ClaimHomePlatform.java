/*
 * Platform ids for claiming a home; ANDROID maps to id 4.
 */
package com.garraro.android.core.model.homes.claimHome;

import com.garraro.android.domain.model.IntegerIdentifiable;

public enum ClaimHomePlatform implements IntegerIdentifiable {
    ANDROID(4, "Android");

    private final Integer id;
    /**
     * Stored but not exposed; the enum's built-in name() still returns "ANDROID".
     */
    private final String name;

    ClaimHomePlatform(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public Integer getId() {
        return id;
    }
}
