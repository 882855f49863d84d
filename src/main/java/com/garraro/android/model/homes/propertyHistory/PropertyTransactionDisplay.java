/*
 * Read-only loan and party details for one property transaction. Every field starts as null,
 * meaning the value is unknown.
 */
package com.garraro.android.model.homes.propertyHistory;

public class PropertyTransactionDisplay {

    String primaryLender = null;
    Integer loanValue1 = null;
    String secondaryLender = null;
    Integer loanValue2 = null;
    /**
     * Stored on its own, not computed from loanValue1 and loanValue2, so it need not equal their
     * sum.
     */
    Integer totalLoanValue = null;
    String buyer = null;
    String seller = null;

    public String getPrimaryLender() {
        return primaryLender;
    }

    public Integer getLoanValue1() {
        return loanValue1;
    }

    public String getSecondaryLender() {
        return secondaryLender;
    }

    public Integer getLoanValue2() {
        return loanValue2;
    }

    public Integer getTotalLoanValue() {
        return totalLoanValue;
    }

    public String getBuyer() {
        return buyer;
    }

    public String getSeller() {
        return seller;
    }
}
