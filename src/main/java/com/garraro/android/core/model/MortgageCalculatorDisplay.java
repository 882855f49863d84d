/*
 * Holds the editable inputs of a mortgage calculator: listing price, down payment, HOA dues,
 * property tax, home and mortgage insurance, loan type, rates and credit score range. The
 * constructor seeds these from a MortgageCalculatorInfo and fills defaults where values are
 * missing. Property tax, both insurances and the down payment are SharedMortgageData.ValueType
 * values, either Percentage or Dollars. Their getters convert between the two forms using
 * newListingPrice, so a price change also changes every converted result. The monthly totals are
 * only stored and read back through their setters and getters; nothing here computes them.
 */
package com.garraro.android.core.model;

import com.garraro.android.core.feature.mortgagerates.uimodels.ListingMortgageInfo;
import com.garraro.android.core.util.RegionVisibilityHelper;

import java.io.Serializable;

/**
 * Mortgage calculator display model containing property tax/insurance inputs taken as either
 * dollars or percentages as well as computed values
 */
@Deprecated
public class MortgageCalculatorDisplay implements Serializable {

    // properties with read only values
    private final CountryCode countryCode;
    /**
     * Must be non-null: the constructor and getMortgageRatesPageLinkText both read from it.
     */
    private final MortgageCalculatorInfo mortgageCalculatorInfo;
    private final Long stateId;
    private final String countyName;
    private final String stateName;
    private final MortgageCalculatorBankrateDisclaimers mortgageCalculatorBankrateDisclaimers;
    private final long propertyId;
    /**
     * Copied once from the info at construction and never refreshed.
     */
    private final DisplayLevel displayLevel;

    // editable inputs
    private long newListingPrice;
    /**
     * Either Percentage or Dollars. A Percentage keeps tracking later price changes; a Dollars
     * amount stays fixed.
     */
    private SharedMortgageData.ValueType newMortgageDownPayment;
    private int newMonthlyHOADues;
    /**
     * In the Dollars form the percentage getter multiplies by 12, so the amount is read as per
     * month against a yearly rate.
     */
    private SharedMortgageData.ValueType propertyTaxValue;
    private SharedMortgageData.ValueType homeInsurance;
    private SharedMortgageData.ValueType mortgageInsurance;
    /**
     * The raw stored choice. getNewLoanType may return a different value depending on the region.
     */
    private MortgageTerms newLoanType;
    /**
     * Created on first read by getNewMortgageRateInfo, which the constructor relies on to get a
     * merge target.
     */
    private MortgageRateInfo newMortgageRateInfo;
    private CreditScoreRange newCreditScoreRange;

    // calculated totals
    private long principalAndInterestTotal;
    private long homeInsuranceTotal;
    private long mortgageInsuranceTotal;
    private long propertyTaxesTotal;
    private long totalMonthlyValue;
    /**
     * Not final, because setMortgageInfo replaces it together with the price.
     */
    private String zipCode;

    /**
     * Constructor using MortgageCalculatorInfo & property info
     */
    public MortgageCalculatorDisplay(MortgageCalculatorInfo mortgageCalculatorInfo, long propertyId, String zipCode, CountryCode countryCode) {
        this.mortgageCalculatorInfo = mortgageCalculatorInfo;
        this.propertyId = propertyId;
        this.zipCode = zipCode;
        this.displayLevel = mortgageCalculatorInfo.getDisplayLevel();
        this.countryCode = countryCode;

        // A missing price becomes 0. Every percentage getter for a Dollars value then returns 0,
        // and a percentage down payment is worth 0 dollars.
        setNewListingPrice(mortgageCalculatorInfo.getListingPrice() == null ? 0 : mortgageCalculatorInfo.getListingPrice());

        // Defaults to 20 percent, stored as a Percentage so it follows the price. For example, a
        // 300000 price gives a down payment value of 60000.
        double downPaymentPercentage = mortgageCalculatorInfo.getDownPaymentPercentage() == null ? 20 : mortgageCalculatorInfo.getDownPaymentPercentage();
        setNewMortgageDownPayment(new SharedMortgageData.ValueType.Percentage(downPaymentPercentage));
        setNewMonthlyHOADues(mortgageCalculatorInfo.getMonthlyHoaDues() == null ? 0 : mortgageCalculatorInfo.getMonthlyHoaDues());

        // Missing tax and insurance rates become 0, and all three start in Percentage form.
        double propertyTaxRate = mortgageCalculatorInfo.getPropertyTaxRate() == null ? 0 : mortgageCalculatorInfo.getPropertyTaxRate();
        propertyTaxValue = new SharedMortgageData.ValueType.Percentage(propertyTaxRate);

        double homeInsuranceRate = mortgageCalculatorInfo.getHomeInsuranceRate() == null ? 0 : mortgageCalculatorInfo.getHomeInsuranceRate();
        homeInsurance = new SharedMortgageData.ValueType.Percentage(homeInsuranceRate);

        double mortgageInsuranceRate = mortgageCalculatorInfo.getMortgageInsuranceRate() == null ? 0 : mortgageCalculatorInfo.getMortgageInsuranceRate();
        mortgageInsurance = new SharedMortgageData.ValueType.Percentage(mortgageInsuranceRate);

        // Where standard terms can't be shown, the loan type is always the 25-year amortization
        // with a 5-year term, whatever the info says. Otherwise the info's loan type is used,
        // falling back to 30-year fixed.
        if (!RegionVisibilityHelper.canShowStandardMortgageTerms(countryCode)) {
            setNewLoanType(MortgageTerms.TWENTY_FIVE_YEAR_AMORTIZATION_FIVE_YEAR_TERM);
        } else {
            setNewLoanType(mortgageCalculatorInfo.getLoanType() == null ? MortgageTerms.THIRTY_YEAR_FIXED : mortgageCalculatorInfo.getLoanType());
        }
        // Always starts at CS740; the info supplies no credit range.
        setNewCreditScoreRange(CreditScoreRange.CS740);

        // Merge the defaults into the MortgageRateInfo.
        setAllMortgageRateInfoFields(getNewMortgageRateInfo(), mortgageCalculatorInfo.getMortgageRateInfo());

        // These final fields are copied last, after the rate merge, and never change afterwards.
        stateId = mortgageCalculatorInfo.getStateId();
        countyName = mortgageCalculatorInfo.getCountyName();
        stateName = mortgageCalculatorInfo.getStateName();
        mortgageCalculatorBankrateDisclaimers = mortgageCalculatorInfo.getBankrateDisclaimers();
    }

    /**
     * Sets all of the MortgageRateInfo fields in `toTarget` using the values from `fromSource`.
     *
     * @param toTarget the MortgageRateInfo object to set field values in
     * @param fromSource the MortgageRateInfo object to source values from
     */
    private void setAllMortgageRateInfoFields(MortgageRateInfo toTarget, MortgageRateInfo fromSource) {
        // With no source, the target receives zeros for seven rates and whatever a fresh
        // MortgageRateInfo holds for the 25/5 term.
        if (fromSource == null) {
            fromSource = new MortgageRateInfo();
        }

        // Missing rates default to zero.
        if (fromSource.getThirtyYearFixed() == null) {
            // The zeros are written into fromSource itself, so the info's own MortgageRateInfo
            // object also gains them.
            fromSource.setThirtyYearFixed(0.0);
        }
        if (fromSource.getFifteenYearFixed() == null) {
            fromSource.setFifteenYearFixed(0.0);
        }
        if (fromSource.getFiveOneArm() == null) {
            fromSource.setFiveOneArm(0.0);
        }
        if (fromSource.getFhaThirtyYearFixed() == null) {
            fromSource.setFhaThirtyYearFixed(0.0);
        }
        if (fromSource.getVaThirtyYearFixed() == null) {
            fromSource.setVaThirtyYearFixed(0.0);
        }
        if (fromSource.getThirtyYearFixedJumbo() == null) {
            fromSource.setThirtyYearFixedJumbo(0.0);
        }
        if (fromSource.getTwentyYearFixed() == null) {
            fromSource.setTwentyYearFixed(0.0);
        }
        // Each rate is copied from the now-defaulted source into the target held by this display.
        toTarget.setThirtyYearFixed(fromSource.getThirtyYearFixed());
        toTarget.setFifteenYearFixed(fromSource.getFifteenYearFixed());
        toTarget.setFiveOneArm(fromSource.getFiveOneArm());
        toTarget.setFhaThirtyYearFixed(fromSource.getFhaThirtyYearFixed());
        // The 25-year amortization/5-year term rate gets no zero default above, so a null here
        // stays null.
        toTarget.setTwentyFiveYearAmortizationFiveYearTerm(fromSource.getTwentyFiveYearAmortizationFiveYearTerm());
        toTarget.setThirtyYearFixedJumbo(fromSource.getThirtyYearFixedJumbo());
        toTarget.setVaThirtyYearFixed(fromSource.getVaThirtyYearFixed());
        toTarget.setTwentyYearFixed(fromSource.getTwentyYearFixed());
    }

    /**
     * Only the price and zip change. Percentage inputs follow the new price; Dollars inputs keep
     * their amounts, so their percentage readings shift.
     */
    public void setMortgageInfo(ListingMortgageInfo listingMortgageInfo) {
        setNewListingPrice(listingMortgageInfo.getHomePrice());
        setZipCode(listingMortgageInfo.getZipCode());
    }

    // Getters and Setters

    public DisplayLevel getDisplayLevel() {
        return displayLevel;
    }

    public long getPropertyId() {
        return propertyId;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public Long getStateId() {
        return stateId;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getStateName() {
        return stateName;
    }

    public long getNewListingPrice() {
        return newListingPrice;
    }

    public void setNewListingPrice(long newListingPrice) {
        this.newListingPrice = newListingPrice;
    }

    public SharedMortgageData.ValueType getNewMortgageDownPayment() {
        return newMortgageDownPayment;
    }

    public void setNewMortgageDownPayment(SharedMortgageData.ValueType newMortgageDownPayment) {
        this.newMortgageDownPayment = newMortgageDownPayment;
    }

    public int getNewMonthlyHOADues() {
        return newMonthlyHOADues;
    }

    public void setNewMonthlyHOADues(int newMonthlyHOADues) {
        this.newMonthlyHOADues = newMonthlyHOADues;
    }

    /**
     * A Percentage is returned as is. Dollars are converted: 250 at a 300000 price gives
     * 250/300000*100*12 = 1.0. A price of 0 or less returns 0 to avoid dividing by zero.
     */
    public double getNewPropertyTaxPercentage() {
        if (propertyTaxValue instanceof SharedMortgageData.ValueType.Percentage) {
            return propertyTaxValue.getValue();
        } else {
            return newListingPrice > 0 ? ((propertyTaxValue.getValue() / newListingPrice) * 100d) * 12 : 0;
        }
    }

    public void setPropertyTaxValue(SharedMortgageData.ValueType propertyTaxValue) {
        this.propertyTaxValue = propertyTaxValue;
    }

    public SharedMortgageData.ValueType getPropertyTaxValue() {
        return this.propertyTaxValue;
    }

    /**
     * Same conversion as for property tax. For example, 100 dollars at a 240000 price gives 0.5.
     */
    public double getNewHomeInsurancePercentage() {
        if (homeInsurance instanceof SharedMortgageData.ValueType.Percentage) {
            return homeInsurance.getValue();
        } else {
            return newListingPrice > 0 ? ((homeInsurance.getValue() / newListingPrice) * 100d) * 12 : 0;
        }
    }

    public void setHomeInsurance(SharedMortgageData.ValueType homeInsurance) {
        this.homeInsurance = homeInsurance;
    }

    public SharedMortgageData.ValueType getHomeInsurance() {
        return this.homeInsurance;
    }

    public SharedMortgageData.ValueType getMortgageInsurance() {
        return this.mortgageInsurance;
    }

    public void setMortgageInsurance(SharedMortgageData.ValueType mortgageInsurance) {
        this.mortgageInsurance = mortgageInsurance;
    }

    /**
     * Same conversion again. For example, 150 dollars at a 360000 price gives 0.5.
     */
    public double getNewMortgageInsurancePercentage() {
        if (mortgageInsurance instanceof SharedMortgageData.ValueType.Percentage) {
            return mortgageInsurance.getValue();
        } else {
            return newListingPrice > 0 ? ((mortgageInsurance.getValue() / newListingPrice) * 100d) * 12 : 0;
        }
    }

    public MortgageTerms getNewLoanType() {
        // Where standard terms can't be shown, setNewLoanType has no visible effect, because this
        // getter always returns the 25/5 term.
        return RegionVisibilityHelper.canShowStandardMortgageTerms(countryCode) ? newLoanType : MortgageTerms.TWENTY_FIVE_YEAR_AMORTIZATION_FIVE_YEAR_TERM;
    }

    public void setNewLoanType(MortgageTerms newLoanType) {
        this.newLoanType = newLoanType;
    }

    public MortgageRateInfo getNewMortgageRateInfo() {
        // Never returns null; a null field is replaced by an empty instance on read.
        if (newMortgageRateInfo == null) {
            newMortgageRateInfo = new MortgageRateInfo();
        }
        return this.newMortgageRateInfo;
    }

    public void setNewMortgageRateInfo(MortgageRateInfo newMortgageRateInfo) {
        // Setting null here makes the next getter create a fresh, empty instance.
        this.newMortgageRateInfo = newMortgageRateInfo;
    }

    public CreditScoreRange getNewCreditScoreRange() {
        return newCreditScoreRange;
    }

    public void setNewCreditScoreRange(CreditScoreRange newCreditScoreRange) {
        this.newCreditScoreRange = newCreditScoreRange;
    }

    public long getPrincipalAndInterestTotal() {
        return principalAndInterestTotal;
    }

    public void setPrincipalAndInterestTotal(long principalAndInterestTotal) {
        this.principalAndInterestTotal = principalAndInterestTotal;
    }

    public long getPropertyTaxesTotal() {
        return propertyTaxesTotal;
    }

    public void setPropertyTaxesTotal(long propertyTaxesTotal) {
        this.propertyTaxesTotal = propertyTaxesTotal;
    }

    public long getHomeInsuranceTotal() {
        return homeInsuranceTotal;
    }

    public void setHomeInsuranceTotal(long homeInsuranceTotal) {
        this.homeInsuranceTotal = homeInsuranceTotal;
    }

    public long getMortgageInsuranceTotal() {
        return mortgageInsuranceTotal;
    }

    public void setMortgageInsuranceTotal(long mortgageInsuranceTotal) {
        this.mortgageInsuranceTotal = mortgageInsuranceTotal;
    }

    public long getTotalMonthlyValue() {
        return totalMonthlyValue;
    }

    public void setTotalMonthlyValue(long totalMonthlyValue) {
        this.totalMonthlyValue = totalMonthlyValue;
    }

    public double getDownPaymentValue() {
        // A Dollars amount is returned directly. A percentage is applied to the price: 20 at
        // 300000 gives 60000.
        if (newMortgageDownPayment instanceof SharedMortgageData.ValueType.Dollars) {
            return newMortgageDownPayment.getValue();
        } else {
            return newMortgageDownPayment.getValue() / 100 * newListingPrice;
        }
    }

    /**
     * Dollars are turned into a share of the price: 60000 at 300000 gives 20. A price of 0 or less
     * gives 0.
     */
    public double getDownPaymentPercentage() {
        if (newMortgageDownPayment instanceof SharedMortgageData.ValueType.Percentage) {
            return newMortgageDownPayment.getValue();
        } else {
            if (newListingPrice > 0) {
                return (newMortgageDownPayment.getValue() / newListingPrice) * 100;
            } else {
                return 0;
            }
        }
    }

    public void setDownPaymentPercentage(double downPaymentPercentage) {
        // The current form is kept. In the Dollars form the percentage is converted at today's
        // price, so 10 at 300000 stores Dollars 30000, and that amount won't follow later price
        // changes.
        if (newMortgageDownPayment instanceof SharedMortgageData.ValueType.Percentage) {
            newMortgageDownPayment = new SharedMortgageData.ValueType.Percentage(downPaymentPercentage);
        } else {
            newMortgageDownPayment = new SharedMortgageData.ValueType.Dollars((downPaymentPercentage / 100) * newListingPrice);
        }
    }

    public String getBankrateDisclaimer() {
        // Returns an empty string when there are no disclaimers. Otherwise it looks up by the raw
        // newLoanType, without the region override in getNewLoanType.
        return mortgageCalculatorBankrateDisclaimers == null ? "" : mortgageCalculatorBankrateDisclaimers.getBankrateDisclaimerForLoanType(newLoanType);
    }

    public int getBankrateProductType() {
        // A null loan type falls back to the 30-year fixed product type. The 25/5 term yields -1.
        return newLoanType == null ? MortgageTerms.THIRTY_YEAR_FIXED.getBankrateProductType() : newLoanType.getBankrateProductType();
    }

    public CountryCode getCountryCode() {
        return countryCode;
    }

    /**
     * Returns the same info object passed to the constructor.
     */
    public MortgageCalculatorInfo getMortgageCalculatorInfo() { return mortgageCalculatorInfo; }

    /**
     * The rates page link's text from the calculator info (the older mortgage section's compare
     * button); null when the info has none.
     */
    public String getMortgageRatesPageLinkText() {
        return mortgageCalculatorInfo.getMortgageRatesPageLinkText();
    }
}
