/*
 * Names how often an HOA fee is billed, maps ids and names to constants through EnumHelper, and
 * converts a fee at any listed frequency into a whole monthly amount.
 */
package com.garraro.android.model.homes;

import com.garraro.android.domain.model.FriendlyNameIdentifiable;
import com.garraro.android.domain.model.IntegerIdentifiable;
import com.garraro.android.util.EnumHelper;

public enum HoaFrequencyType implements IntegerIdentifiable, FriendlyNameIdentifiable {
    ASSUMED_MONTHLY(0, "Monthly (assumed)"),
    TWICE_A_MONTH(1, "Twice a month"),
    MONTHLY(2, "Monthly"),
    EVERY_TWO_MONTHS(3, "Every two months"),
    QUARTERLY(4, "Quarterly"),
    TWICE_A_YEAR(5, "Twice a year"),
    ANNUALLY(6, "Annually"),
    UNKNOWN(7, "Unknown"),  // This is the value for categories not handled above.
    ;
	
    private final int id;
	private final String name;
	
	private HoaFrequencyType(final int id, final String name) {
	    this.id = id;
        this.name = name;
	}
	
    @Override
    public Integer getId() {
        return this.id;
    }

    @Override
	public String getName() {
		return this.name;
	}
	
	@Override
	public String toString() {
		return this.getName();
	}
	
	public static HoaFrequencyType getEnum(Integer value) {
		return EnumHelper.getEnum(HoaFrequencyType.class, value);
	}
	
	public static HoaFrequencyType getEnum(String name) {
		return EnumHelper.getEnumByName(HoaFrequencyType.class, name);
	}
	
	/**
	 * Scales the fee to one month and rounds it to the nearest integer. For example, 1200 ANNUALLY
	 * gives 1200/12 = 100, 100 QUARTERLY gives 33.33 and returns 33, and 75 TWICE_A_MONTH gives
	 * 150. UNKNOWN falls to the default and returns 0, and a null type throws NullPointerException
	 * at the switch.
	 */
	public static int normalizeFeeToMonthlyFee(double fee, HoaFrequencyType type) {
    	switch (type) {
	    	case EVERY_TWO_MONTHS:
	    		fee = fee/2;
				break;
			case TWICE_A_YEAR:
	    		fee = fee/6;
				break;
			case ANNUALLY:
	    		fee = fee/12;
				break;
			case QUARTERLY:
	    		fee = fee/3;
				break;
			case TWICE_A_MONTH:
				fee = fee*2;
				break;
			case ASSUMED_MONTHLY:
			case MONTHLY:
				break;
			default:
	    		fee = 0;
    	}
    	
    	// Math.round yields a long, which is cast to int; an exact half such as 2.5 rounds up to
    	// 3.
    	return (int) Math.round(fee);
    }
}
