/*
 * Read-only transaction record of two lenders with their loan amounts, a total, and the buyer and
 * seller, every field starting null.
 */
package com.garraro.android.core.model.homes.propertyHistory;

public class PropertyTransactionDisplay {
    String primaryLender = null;
    Integer loanValue1 = null;
    String secondaryLender = null;
    Integer loanValue2 = null;
    /**
     * Held as its own value; nothing here sums loanValue1 and loanValue2 into it.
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
