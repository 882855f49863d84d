/*
 * Turns the loan inputs on a MortgageCalculatorDisplay into monthly dollar figures, writes them
 * back onto that object, and formats figures and rates as display text. calculateDisplayFields
 * gets the term's rate through getMortgageRate and turns the down payment into a percentage. It
 * raises that percentage to the minimum from calculateMinDownPaymentPercentage, then totals
 * principal and interest, tax, home insurance and mortgage insurance. The text constants and
 * formatters are static and shared by all instances.
 */
package com.garraro.android.util;

import com.garraro.android.model.AppState;
import com.garraro.android.model.CountryCode;
import com.garraro.android.model.DisplayLevel;
import com.garraro.android.model.MortgageCalculatorDisplay;
import com.garraro.android.model.MortgageRateInfo;
import com.garraro.android.model.MortgageTerms;
import com.garraro.android.model.SharedMortgageData;

import java.text.DecimalFormat;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MortgageCalculatorUtil {
    /**
     * Down payments above this percentage carry no mortgage insurance, so 20% is exempt while
     * 19.99% still pays it.
     */
    public static final double MAX_DOWN_PAYMENT_PERCENTAGE_WITH_MORTGAGE_INSURANCE = 19.99;
    /**
     * getFormattedHeaderTitle returns this for a null payment, and getFormattedSubHeader returns
     * the subheader placeholder below.
     */
    public static String NO_HEADER_DISPLAY = "$- per month";
    public static String NO_SUBHEADER_DISPLAY = "--";
    public static String NO_PRICE_DISPLAY = "$--";
    public static String VOW_HEADER_DISPLAY = "Verify Email to See Calculation";
    public static String VOW_SUBHEADER_DISPLAY = "";
    public static String SIGN_IN_HEADER_DISPLAY = "Sign In to See Calculation";
    public static String SIGN_IN_SUBHEADER_DISPLAY = "";


    /**
     * Formats whole dollars with thousands separators, so 1918 becomes "$1,918".
     */
    public static DecimalFormat priceFormatter = new DecimalFormat("$#,###");
    /**
     * The quoted percent sign prints as a literal, so the value is not scaled by 100: 6.5 formats
     * as "6.50%" here and "6.500%" below.
     */
    public static DecimalFormat twoDecimalPercentageFormatter = new DecimalFormat("0.00'%'");
    public static DecimalFormat threeDecimalPercentageFormatter = new DecimalFormat("0.000'%'");
    AppState appState;

    @Inject
    public MortgageCalculatorUtil(AppState appState) {
        this.appState = appState;
    }

    /**
     * Returns early and leaves the display unchanged when the display is null, its display level
     * is hidden or missing, the loan type or rate info is missing, or no rate is stored for the
     * loan type.
     */
    public void calculateDisplayFields(MortgageCalculatorDisplay mortgageCalculatorDisplay) {
        if (mortgageCalculatorDisplay == null) {
            return;
        }
        DisplayLevel displayLevel = mortgageCalculatorDisplay.getDisplayLevel();
        if (displayLevel != null && !displayLevel.isVisible()) {
            return;
        }

        if (mortgageCalculatorDisplay.getNewLoanType() == null ||
                mortgageCalculatorDisplay.getNewMortgageRateInfo() == null ||
                mortgageCalculatorDisplay.getDisplayLevel() == null) {
            return;
        }
        Double mortgageRate = getMortgageRate(
                mortgageCalculatorDisplay.getNewLoanType(),
                mortgageCalculatorDisplay.getNewMortgageRateInfo()
        );
        if (mortgageRate == null) {
            return;
        }

        long listingPrice = mortgageCalculatorDisplay.getNewListingPrice();
        SharedMortgageData.ValueType downPaymentValueType = mortgageCalculatorDisplay.getNewMortgageDownPayment();
        double downPaymentPercentage;
        // A dollar down payment becomes a share of the price, capped at the price. For example,
        // 50,000 on 400,000 gives 12.5%, while 500,000 on 400,000 gives 100%. A non-positive price
        // gives 0% rather than dividing by zero. Any other value type is already a percentage.
        if (downPaymentValueType instanceof SharedMortgageData.ValueType.Dollars) {
            if (listingPrice > 0) {
                long downPayment = Math.min((long) downPaymentValueType.getValue(), listingPrice);
                downPaymentPercentage = 100d * downPayment / listingPrice;
            } else {
                downPaymentPercentage = 0d;
            }
        } else {
            downPaymentPercentage = downPaymentValueType.getValue();
        }
        double minDownPaymentPercentage = calculateMinDownPaymentPercentage(
                listingPrice,
                mortgageCalculatorDisplay.getCountryCode()
        );
        // This adjusted percentage, not the entered one, feeds principal and interest and the
        // insurance check, and it is written back below.
        double adjustedDownPaymentPercentage = Math.max(downPaymentPercentage, minDownPaymentPercentage);
        MortgageTerms mortgageTerms = mortgageCalculatorDisplay.getNewLoanType();
        double propertyTaxPercentage = mortgageCalculatorDisplay.getNewPropertyTaxPercentage();
        double homeInsurancePercentage = mortgageCalculatorDisplay.getNewHomeInsurancePercentage();
        double mortgageInsurancePercentage = mortgageCalculatorDisplay.getNewMortgageInsurancePercentage();
        long principalAndInterest = calculatePrincipalAndInterestValue(
                listingPrice,
                adjustedDownPaymentPercentage,
                mortgageRate,
                mortgageTerms);
        long propertyTaxes = handlePropertyTaxesAndReturnValue(propertyTaxPercentage, listingPrice);
        int hoaCost = mortgageCalculatorDisplay.getNewMonthlyHOADues();
        long homeInsuranceCost = handleHomeInsuranceAndReturnValue(homeInsurancePercentage, listingPrice);
        long mortgageInsuranceCost = handleMortgageInsuranceAndReturnValue(mortgageInsurancePercentage, adjustedDownPaymentPercentage, listingPrice);

        mortgageCalculatorDisplay.setDownPaymentPercentage(adjustedDownPaymentPercentage);
        mortgageCalculatorDisplay.setPrincipalAndInterestTotal(principalAndInterest);
        mortgageCalculatorDisplay.setPropertyTaxesTotal(propertyTaxes);
        mortgageCalculatorDisplay.setHomeInsuranceTotal(homeInsuranceCost);
        mortgageCalculatorDisplay.setMortgageInsuranceTotal(mortgageInsuranceCost);
        // Each part was truncated to whole dollars first, so the total can sit a few dollars under
        // an exact sum.
        mortgageCalculatorDisplay.setTotalMonthlyValue(principalAndInterest + propertyTaxes + hoaCost + homeInsuranceCost + mortgageInsuranceCost);
    }

    /**
     * Uses the amortized payment L·r·(1+r)^n / ((1+r)^n − 1) with r = annual rate/1200. For
     * example, 400,000 with 20% down at 6% over 360 months gives L = 320,000 and r = 0.005, so
     * about 1,918.56, returned as 1918.
     */
    private long calculatePrincipalAndInterestValue(long listingPrice, double downPaymentPercentage, double mortgageRatePercentage, MortgageTerms mortgageTerms) {
        double mortgageRate = mortgageRatePercentage / 100 / 12.0;
        // Any term not listed below, the five-one ARM included, runs 360 months.
        int duration = 360;
        switch (mortgageTerms) {
            case FIFTEEN_YEAR_FIXED:
                duration = 180;
                break;
            case TWENTY_FIVE_YEAR_AMORTIZATION_FIVE_YEAR_TERM:
                duration = 300;
                break;
        }
        double payment;
        // A zero rate would make the formula divide 0 by 0, so the loan is split evenly instead:
        // 320,000 over 360 months gives 888.
        if (mortgageRate == 0) {
            payment = listingPrice * (1.0 - downPaymentPercentage / 100.0) / duration;
        } else {
            payment = listingPrice * (1.0 - downPaymentPercentage / 100.0) * mortgageRate * Math.pow((1 + mortgageRate), duration) / (Math.pow((1 + mortgageRate), duration) - 1);
        }
        return (long) payment;
    }

    /**
     * Returns null when no rate is stored or the term is not handled. The switch throws on a null
     * term, so both callers here check the term first.
     */
    public Double getMortgageRate(MortgageTerms mortgageTerms, MortgageRateInfo mortgageRateInfo) {
        switch (mortgageTerms) {
            case THIRTY_YEAR_FIXED:
                return mortgageRateInfo.getThirtyYearFixed() != null ? mortgageRateInfo.getThirtyYearFixed() : null;
            case FIFTEEN_YEAR_FIXED:
                return mortgageRateInfo.getFifteenYearFixed() != null ? mortgageRateInfo.getFifteenYearFixed() : null;
            case FIVE_ONE_ARM:
                return mortgageRateInfo.getFiveOneArm() != null ? mortgageRateInfo.getFiveOneArm() : null;
            case TWENTY_FIVE_YEAR_AMORTIZATION_FIVE_YEAR_TERM:
                return mortgageRateInfo.getTwentyFiveYearAmortizationFiveYearTerm();
        }
        return null;
    }

    public String getFormattedLdpMaterialEstimate(Long monthlyPayment) {
        return "Est. " + priceFormatter.format(monthlyPayment) + "/mo";
    }

    public String getFormattedHeaderTitle(Long monthlyPayment) {
        if (monthlyPayment == null) {
            return NO_HEADER_DISPLAY;
        }
        return priceFormatter.format(monthlyPayment) + " per month";
    }

    /**
     * Builds text such as "<term name>, 6.500% Interest", using the term's new name when asked. A
     * missing term, rate info or rate gives "--".
     */
    public String getFormattedSubHeader(MortgageTerms mortgageTerms, MortgageRateInfo mortgageRateInfo, boolean useNewDescription) {
        if (mortgageTerms == null || mortgageRateInfo == null) {
            return NO_SUBHEADER_DISPLAY;
        }
        Double rate = getMortgageRate(mortgageTerms, mortgageRateInfo);
        String mortgageTermsDescription = mortgageTerms.getName();
        if (useNewDescription) {
            mortgageTermsDescription = mortgageTerms.getNewName();
        }
        if (rate == null) {
            return NO_SUBHEADER_DISPLAY;
        }
        return mortgageTermsDescription + ", " + threeDecimalPercentageFormatter.format(rate) + " Interest";
    }

    /**
     * Reports whether the stored rate changed. The current stored rate must be non-null, since
     * equals is called on it. Unlisted terms return false.
     */
    public boolean setNewLoanPercentage(MortgageTerms mortgageTerms, MortgageRateInfo mortgageRateInfo, Double rate) {
        switch (mortgageTerms) {
            case THIRTY_YEAR_FIXED:
                if (mortgageRateInfo.getThirtyYearFixed().equals(rate)) return false;
                mortgageRateInfo.setThirtyYearFixed(rate);
                return true;
            case FIFTEEN_YEAR_FIXED:
                if (mortgageRateInfo.getFifteenYearFixed().equals(rate)) return false;
                mortgageRateInfo.setFifteenYearFixed(rate);
                return true;
            case FIVE_ONE_ARM:
                if (mortgageRateInfo.getFiveOneArm().equals(rate)) return false;
                mortgageRateInfo.setFiveOneArm(rate);
                return true;
            case TWENTY_FIVE_YEAR_AMORTIZATION_FIVE_YEAR_TERM:
                if (mortgageRateInfo.getTwentyFiveYearAmortizationFiveYearTerm().equals(rate)) return false;
                mortgageRateInfo.setTwentyFiveYearAmortizationFiveYearTerm(rate);
                return true;
        }
        return false;
    }

    /**
     * Only Canadian listings with a positive price get a minimum. It is 5% up to 500,000, then 5%
     * of the first 500,000 plus 10% of the rest, then 20% from 1,000,000. For example, 750,000
     * gives (25,000 + 25,000) / 750,000 ≈ 6.67%.
     */
    public double calculateMinDownPaymentPercentage(double listingPrice, CountryCode countryCode) {
        if ( (listingPrice <= 0) || (Double.isNaN(listingPrice)) || (countryCode != CountryCode.CANADA)) return 0d;

        if (listingPrice <= 500000) return 5d;
        else if (listingPrice > 500000 && listingPrice < 1000000) return ((listingPrice - 500000) * .10 + 25000) / listingPrice * 100;
        else if (listingPrice >= 1000000) return 20d;

        return 0d;
    }

    private long handlePropertyTaxesAndReturnValue(Double propertyTaxPercentage, long listingPrice) {
        return propertyTaxPercentage == null ? 0 : calculateMonthlyInterestValue(listingPrice, propertyTaxPercentage);
    }

    private long handleHomeInsuranceAndReturnValue(Double homeInsurancePercentage, long listingPrice) {
        return homeInsurancePercentage == null ? 0 : calculateMonthlyInterestValue(listingPrice, homeInsurancePercentage);
    }

    // If down payment > 19.99, mortgage insurance is 0
    protected long handleMortgageInsuranceAndReturnValue(Double mortgageInsurancePercentage, double downPaymentPercentage, long listingPrice) {
        // Insurance applies to the loan, not the price: 10% down on 400,000 at 0.5% gives 360,000
        // and 150 a month.
        if (mortgageInsurancePercentage == null
                || downPaymentPercentage > MAX_DOWN_PAYMENT_PERCENTAGE_WITH_MORTGAGE_INSURANCE) {
            return 0;
        } else {
            long loanAmount = (long) ((100 - downPaymentPercentage) * listingPrice / 100);
            return calculateMonthlyInterestValue(loanAmount, mortgageInsurancePercentage);
        }
    }

    /**
     * Inverse of calculateMonthlyInterestValue: 500 a month on 400,000 gives 1.5. A zero property
     * value gives Infinity, or NaN when the total is also zero.
     */
    public static double calculateInterestRateFromMonthlyTotal(long propertyValue, long monthlyTotal) {
        double factor = 12 * 100;
        double monthlyTotalCopy = monthlyTotal;
        return monthlyTotalCopy * factor / propertyValue;
    }

    /**
     * Applies the yearly percentage, takes a twelfth and truncates: 400,000 at 1.5 gives 500.
     */
    public long calculateMonthlyInterestValue(long propertyValue, double interestRate) {
        return (long) (propertyValue * (interestRate / 100 / 12.0));
    }
}
