/*
 * Holds one disclaimer string for each of seven mortgage loan types, each filled through its own
 * setter. getBankrateDisclaimerForLoanType picks the matching string for a MortgageTerms value and
 * turns every missing value into an empty string, so callers can show the result directly without
 * a null check. The class is Serializable and has no serialVersionUID of its own.
 */
package com.garraro.android.core.model;

import java.io.Serializable;

public class MortgageCalculatorBankrateDisclaimers implements Serializable {

    private String thirtyYearFixedDisclaimer;
    private String fifteenYearFixedDisclaimer;
    private String fiveOneArmDisclaimer;
    private String fhaThirtyYearFixedDisclaimer;
    private String vaThirtyYearFixedDisclaimer;
    private String thirtyYearFixedJumboDisclaimer;
    private String twentyYearFixedDisclaimer;

    public String getThirtyYearFixedDisclaimer() {
        return thirtyYearFixedDisclaimer;
    }

    public void setThirtyYearFixedDisclaimer(String thirtyYearFixedDisclaimer) {
        this.thirtyYearFixedDisclaimer = thirtyYearFixedDisclaimer;
    }

    public String getFifteenYearFixedDisclaimer() {
        return fifteenYearFixedDisclaimer;
    }

    public void setFifteenYearFixedDisclaimer(String fifteenYearFixedDisclaimer) {
        this.fifteenYearFixedDisclaimer = fifteenYearFixedDisclaimer;
    }

    public String getFiveOneArmDisclaimer() {
        return fiveOneArmDisclaimer;
    }

    public void setFiveOneArmDisclaimer(String fiveOneArmDisclaimer) {
        this.fiveOneArmDisclaimer = fiveOneArmDisclaimer;
    }

    public String getFhaThirtyYearFixedDisclaimer() {
        return fhaThirtyYearFixedDisclaimer;
    }

    public void setFhaThirtyYearFixedDisclaimer(String fhaThirtyYearFixedDisclaimer) {
        this.fhaThirtyYearFixedDisclaimer = fhaThirtyYearFixedDisclaimer;
    }

    public String getVaThirtyYearFixedDisclaimer() {
        return vaThirtyYearFixedDisclaimer;
    }

    public void setVaThirtyYearFixedDisclaimer(String vaThirtyYearFixedDisclaimer) {
        this.vaThirtyYearFixedDisclaimer = vaThirtyYearFixedDisclaimer;
    }

    public String getThirtyYearFixedJumboDisclaimer() {
        return thirtyYearFixedJumboDisclaimer;
    }

    public void setThirtyYearFixedJumboDisclaimer(String thirtyYearFixedJumboDisclaimer) {
        this.thirtyYearFixedJumboDisclaimer = thirtyYearFixedJumboDisclaimer;
    }

    public String getTwentyYearFixedDisclaimer() {
        return twentyYearFixedDisclaimer;
    }

    public void setTwentyYearFixedDisclaimer(String twentyYearFixedDisclaimer) {
        this.twentyYearFixedDisclaimer = twentyYearFixedDisclaimer;
    }

    /**
     * Returns an empty string for a null loan type and for any listed type whose disclaimer was
     * never set. For example, FHA_THIRTY_YEAR_FIXED with no FHA text returns "" rather than null.
     */
    public String getBankrateDisclaimerForLoanType(MortgageTerms loanType) {
        if (loanType == null) {
            return "";
        }
        switch (loanType) {
            case THIRTY_YEAR_FIXED:
                return thirtyYearFixedDisclaimer == null ? "" : thirtyYearFixedDisclaimer;
            case FIFTEEN_YEAR_FIXED:
                return fifteenYearFixedDisclaimer == null ? "" : fifteenYearFixedDisclaimer;
            case FIVE_ONE_ARM:
                return fiveOneArmDisclaimer == null ? "" : fiveOneArmDisclaimer;
            case FHA_THIRTY_YEAR_FIXED:
                return fhaThirtyYearFixedDisclaimer == null ? "" : fhaThirtyYearFixedDisclaimer;
            case VA_THIRTY_YEAR_FIXED:
                return vaThirtyYearFixedDisclaimer == null ? "" : vaThirtyYearFixedDisclaimer;
            // The jumbo case reads thirtyYearFixedJumboDisclaimer, whose name word order differs
            // from the constant's, so check the pairing when renaming either one.
            case JUMBO_THIRTY_YEAR_FIXED:
                return thirtyYearFixedJumboDisclaimer == null ? "" : thirtyYearFixedJumboDisclaimer;
            case TWENTY_YEAR_FIXED:
                return twentyYearFixedDisclaimer == null ? "" : twentyYearFixedDisclaimer;
            // This term has no disclaimer field, so the result is always empty whatever setters
            // were called.
            case TWENTY_FIVE_YEAR_AMORTIZATION_FIVE_YEAR_TERM:
                return "";
            // A MortgageTerms constant without its own case throws IncompatibleClassChangeError
            // instead of returning text, so any new constant needs a case added here.
            default:
                throw new IncompatibleClassChangeError();
        }
    }

}
