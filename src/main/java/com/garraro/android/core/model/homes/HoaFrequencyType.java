/*
 * Lists how often an HOA fee is billed, each with an id and a display name. It finds a constant by
 * id or by display name, and converts a fee billed at a given frequency into a whole monthly
 * amount.
 */
package com.garraro.android.core.model.homes;

import com.garraro.android.core.util.EnumHelper;
import com.garraro.android.domain.model.FriendlyNameIdentifiable;
import com.garraro.android.domain.model.IntegerIdentifiable;

public enum HoaFrequencyType implements IntegerIdentifiable, FriendlyNameIdentifiable {

    ASSUMED_MONTHLY(0, "Monthly (assumed)"),
    TWICE_A_MONTH(1, "Twice a month"),
    MONTHLY(2, "Monthly"),
    EVERY_TWO_MONTHS(3, "Every two months"),
    QUARTERLY(4, "Quarterly"),
    TWICE_A_YEAR(5, "Twice a year"),
    ANNUALLY(6, "Annually"),
    UNKNOWN(7, "Unknown");

    private final int id;
    private final String name;

    HoaFrequencyType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public Integer getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return getName();
    }

    public static HoaFrequencyType getEnum(Integer val) {
        return EnumHelper.getEnum(HoaFrequencyType.class, val);
    }

    public static HoaFrequencyType getEnum(String friendlyName) {
        return EnumHelper.getEnumByName(HoaFrequencyType.class, friendlyName);
    }

    /**
     * Scales the fee to a monthly figure, then rounds half up to an int. QUARTERLY 300 gives 100,
     * ANNUALLY 1000 gives 83.33 and so 83, TWICE_A_MONTH 75 gives 150, and EVERY_TWO_MONTHS 101
     * gives 50.5 and so 51. A null frequency throws NullPointerException at the switch.
     */
    public static int normalizeFeeToMonthlyFee(double fee, HoaFrequencyType hoaFrequencyType) {
        switch (hoaFrequencyType) {
            // An unknown frequency yields 0 whatever the fee.
            case UNKNOWN:
                fee = 0D;
                break;
            // ASSUMED_MONTHLY is treated the same as MONTHLY, so the fee passes through unchanged
            // before rounding.
            case ASSUMED_MONTHLY:
            case MONTHLY:
                break;
            case TWICE_A_MONTH:
                fee *= 2;
                break;
            case EVERY_TWO_MONTHS:
                fee /= 2;
                break;
            case QUARTERLY:
                fee /= 3;
                break;
            case TWICE_A_YEAR:
                fee /= 6;
                break;
            case ANNUALLY:
                fee /= 12;
                break;
        }
        return (int) Math.round(fee);
    }
}
