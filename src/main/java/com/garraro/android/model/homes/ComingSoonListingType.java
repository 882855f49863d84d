/*
 * Gives each coming-soon listing kind a numeric id and a boolean isRedfinData flag, which is true
 * for REDFIN and PARTNER and false for MLS.
 */
package com.garraro.android.model.homes;

import com.garraro.android.domain.model.IntegerIdentifiable;

public enum ComingSoonListingType implements IntegerIdentifiable {

    MLS(1, false),
    REDFIN(2, true),
    PARTNER(3, true);

    private final int id;
    private final boolean isRedfinData;

    ComingSoonListingType(int id, boolean isRedfinData) {
        this.id = id;
        this.isRedfinData = isRedfinData;
    }

    @Override
    public Integer getId() {
        return id;
    }

    public boolean isRedfinData() {
        return isRedfinData;
    }
}
