package com.garraro.android.core.model;

import com.garraro.android.core.util.EnumHelper;
import com.garraro.android.domain.model.IntegerIdentifiable;

/**
 * Open-house filter of a brokerage search. SearchQueryParam.openHouseCriterion writes getName()
 * into the query and reads it back as an id through getEnum, so the name is the id as text.
 */
public enum OpenHouseSearchCriterion implements IntegerIdentifiable {
    ANY_TIME(1),
    THIS_WEEKEND(2),
    ;

    private final int id;

    OpenHouseSearchCriterion(int id) {
        this.id = id;
    }

    @Override
    public Integer getId() {
        return id;
    }

    public String getName() {
        return String.valueOf(id);
    }

    /**
     * EnumHelper throws IllegalArgumentException for an unknown id, which the query parser logs.
     */
    public static OpenHouseSearchCriterion getEnum(Integer id) {
        return EnumHelper.getEnum(OpenHouseSearchCriterion.class, id);
    }
}
