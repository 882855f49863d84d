/*
 * Fixed list of seller price thresholds, each with a stable integer id. getEnum maps a raw id back
 * to a constant, and thresholdIsBrokerageServiced reports whether a threshold falls in the
 * brokerage set.
 */
package com.garraro.android.core.model;

import com.garraro.android.domain.model.IntegerIdentifiable;

import java.util.EnumSet;
import java.util.Set;

public enum SellsideThreshold implements IntegerIdentifiable {
    BELOW_PARTNER_MINIMUM(1),

    ABOVE_PARTNER_MINIMUM(2),

    ABOVE_DIRECT_MINIMUM(3),

    ABOVE_GOLD_MINIMUM(4);

    private final Integer id;

    SellsideThreshold(Integer id) {
        this.id = id;
    }

    @Override
    public Integer getId() {
        return id;
    }

    /**
     * Only the direct and gold minimum thresholds (ids 3 and 4) are in this set.
     */
    private static final Set<SellsideThreshold> BROKERAGE_THRESHOLDS = EnumSet.of(
            ABOVE_DIRECT_MINIMUM,
            ABOVE_GOLD_MINIMUM
    );

    /**
     * Linear scan over the constants; for example, 3 returns ABOVE_DIRECT_MINIMUM, while 7 or null
     * returns null.
     */
    public static SellsideThreshold getEnum(Integer id) {
        for (SellsideThreshold threshold : SellsideThreshold.values()) {
            if (threshold.id.equals(id)) {
                return threshold;
            }
        }
        return null;
    }

    /**
     * A null argument returns false; for example, ABOVE_PARTNER_MINIMUM (id 2) also returns false.
     */
    public static boolean thresholdIsBrokerageServiced(SellsideThreshold sellsideThreshold) {
        return sellsideThreshold != null && BROKERAGE_THRESHOLDS.contains(sellsideThreshold);
    }
}
