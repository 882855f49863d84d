/*
 * Sorts a property into one of four ordered price tiers, each tied to a fixed integer id for
 * exchange with the server. getEnum turns a raw id back into a tier. thresholdIsBrokerageServiced
 * checks a tier against the two highest tiers.
 */
package com.garraro.android.model;

import com.garraro.android.domain.model.IntegerIdentifiable;

import java.util.EnumSet;
import java.util.Set;

public enum SellsideThreshold implements IntegerIdentifiable{
    BELOW_PARTNER_MINIMUM(1),
    ABOVE_PARTNER_MINIMUM(2),
    ABOVE_DIRECT_MINIMUM(3),
    ABOVE_GOLD_MINIMUM(4);

    /**
     * Only the direct and gold tiers count as brokerage serviced; the two partner tiers do not.
     */
    private static final Set<SellsideThreshold> BROKERAGE_THRESHOLDS = EnumSet.of(ABOVE_DIRECT_MINIMUM, ABOVE_GOLD_MINIMUM);

    private final Integer id;

    SellsideThreshold(final Integer id) {
        this.id = id;
    }

    @Override
    public Integer getId() {
        return id;
    }

    /**
     * Scans every constant in turn; an unknown id such as 5, or a null id, matches nothing and
     * returns null.
     */
    public static SellsideThreshold getEnum(Integer id) {
        for (SellsideThreshold threshold : SellsideThreshold.values()) {
            if (threshold.getId().equals(id)) {
                return threshold;
            }
        }
        return null;
    }

    /**
     * A null threshold returns false, so the raw result of getEnum can be passed in without a
     * check.
     */
    public static boolean thresholdIsBrokerageServiced(final SellsideThreshold threshold) {
        return threshold != null && BROKERAGE_THRESHOLDS.contains(threshold);
    }
}
