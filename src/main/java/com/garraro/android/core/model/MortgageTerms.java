/*
 * Lists the mortgage loan products. Each one carries a numeric id, a camel-case string id, an
 * older and a newer display name, an event detail value and a Bankrate product type number. Lookup
 * by number goes through getEnum and EnumHelper against getId, not the ordinal. toString shows the
 * older name.
 */
package com.garraro.android.core.model;

import com.garraro.android.core.util.EnumHelper;
import com.garraro.android.domain.model.IntegerIdentifiable;

public enum MortgageTerms implements IntegerIdentifiable {
    /**
     * Ids don't follow declaration order: id 4 is the last entry and no entry uses 8 through 11.
     * Several entries share product type 1.
     */
    THIRTY_YEAR_FIXED(1, "thirtyYearFixed", "30 Year Fixed", "30-year fixed", "30_year_fixed", 1),
    FIFTEEN_YEAR_FIXED(2, "fifteenYearFixed", "15 Year Fixed", "15-year fixed", "15_year_fixed", 2),
    FIVE_ONE_ARM(3, "fiveOneArm", "5/1 ARM", "5-year ARM", "5_year_arm", 6),
    TWENTY_YEAR_FIXED(5, "twentyYearFixed", "20-year fixed", "20-year fixed", "20_year_fixed", 1),

    VA_THIRTY_YEAR_FIXED(6, "vaThirtyYearFixed", "VA 30-year fixed", "30-year VA", "30_year_va", 1),
    FHA_THIRTY_YEAR_FIXED(7, "fhaThirtyYearFixed", "FHA 30-year fixed", "30-year FHA", "30_year_fha", 1),
    JUMBO_THIRTY_YEAR_FIXED(12, "thirtyYearFixedJumbo", "30-year jumbo fixed", "30-year jumbo fixed", "30_year_jumbo_fixed", 1),

    /**
     * The only entry with product type -1. The calculator forces it in regions without standard
     * terms.
     */
    TWENTY_FIVE_YEAR_AMORTIZATION_FIVE_YEAR_TERM(4, "twentyFiveYearAmortizationFiveYearTerm", "25 Year Amortization w/ 5 Year Term", "25 Year Amortization w/ 5 Year Term", "25_year_amortization_five_year_term", -1);

    private final int id;
    private final String sId;
    private final String name;
    private final String newName;
    private final String riftEventDetailValue;
    private final int bankrateProductType;

    private MortgageTerms(int id, String sId, String name, String newName, String riftEventDetailValue, int bankrateProductType) {
        this.id = id;
        this.sId = sId;
        this.name = name;
        this.newName = newName;
        this.riftEventDetailValue = riftEventDetailValue;
        this.bankrateProductType = bankrateProductType;
    }

    @Override
    public Integer getId() {
        return id;
    }

    public String getStringId() {
        return sId;
    }

    public String getName() {
        return name;
    }

    public String getNewName() {
        return this.newName;
    }

    public String getRiftEventDetailValue() {
        return riftEventDetailValue;
    }

    public int getBankrateProductType() {
        return bankrateProductType;
    }

    @Override
    public String toString() {
        return getName();
    }

    public static MortgageTerms getEnum(Integer i) {
        // Matches the given number against each entry's getId, as EnumHelper does for
        // IntegerIdentifiable types.
        return EnumHelper.getEnum(MortgageTerms.class, i);
    }
}
