/*
 * Computes the monthly cost breakdown of a home purchase for a mortgage calculator display and
 * formats the figures it shows. calculateDisplayFields is the entry point. It reads the new*
 * inputs from a MortgageCalculatorDisplay and looks up the rate for the chosen term via
 * getMortgageRate. It then turns the down payment into a percentage and raises it to the floor
 * from calculateMinDownPaymentPercentage. Finally it writes principal and interest, property tax,
 * home insurance, mortgage insurance and their total back into the same object. Amounts are whole
 * units held in long, each part truncated on its own. Beyond the static formatters and placeholder
 * strings, the class holds no state.
 */
package com.garraro.android.core.util;

import com.garraro.android.core.model.CountryCode;
import com.garraro.android.core.model.DisplayLevel;
import com.garraro.android.core.model.MortgageCalculatorDisplay;
import com.garraro.android.core.model.MortgageRateInfo;
import com.garraro.android.core.model.MortgageTerms;
import com.garraro.android.core.model.SharedMortgageData;

import java.text.DecimalFormat;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MortgageCalculatorUtil {
    /**
     * The $ is a literal prefix and no decimals are kept, so 2450 formats as "$2,450".
     */
    public static DecimalFormat priceFormatter = new DecimalFormat("$#,###");
    /**
     * The quoted % is printed literally, without the multiply-by-100 an unquoted % would apply, so
     * 6.125 formats as "6.125%".
     */
    public static DecimalFormat threeDecimalPercentageFormatter = new DecimalFormat("0.000'%'");
    public static String NO_SUBHEADER_DISPLAY = "--";
    public static String NO_HEADER_DISPLAY = "$- per month";
    // The older view-based section's placeholders (MortgageCalculatorViewDisplayController).
    public static String NO_PRICE_DISPLAY = "$--";
    public static String VOW_HEADER_DISPLAY = "Verify Email to See Calculation";
    public static String VOW_SUBHEADER_DISPLAY = "";
    public static String SIGN_IN_HEADER_DISPLAY = "Sign In to See Calculation";
    public static String SIGN_IN_SUBHEADER_DISPLAY = "";
    /**
     * Same literal-percent rule as the three-decimal formatter, with two places: 6.5 formats as
     * "6.50%".
     */
    public static DecimalFormat twoDecimalPercentageFormatter = new DecimalFormat("0.00'%'");
    /**
     * Down payments above this percentage carry no mortgage insurance: 19.99 is still charged,
     * while 20.0 yields 0 in handleMortgageInsuranceAndReturnValue.
     */
    public static final double MAX_DOWN_PAYMENT_PERCENTAGE_WITH_MORTGAGE_INSURANCE = 19.99;

    @Inject
    public MortgageCalculatorUtil() {
    }

    /**
     * Returns without touching any field when the display is null, when its display level is
     * present but not visible, or when the term, the rate info, the display level or the looked-up
     * rate is null. The object is both the input and the output.
     */
    public void calculateDisplayFields(MortgageCalculatorDisplay mortgageCalculatorDisplay) {
        if (mortgageCalculatorDisplay == null) {
            return;
        }
        DisplayLevel displayLevel = mortgageCalculatorDisplay.getDisplayLevel();
        if (displayLevel != null && !displayLevel.isVisible()) {
            return;
        }
        MortgageTerms newMortgageTerm = mortgageCalculatorDisplay.getNewLoanType();
        MortgageRateInfo mortgageRateInfo = mortgageCalculatorDisplay.getNewMortgageRateInfo();
        // Reads the same display level as before; a null level passed the visibility check above
        // but stops the calculation here.
        DisplayLevel mortgageRateDisplayLevel = mortgageCalculatorDisplay.getDisplayLevel();
        if (newMortgageTerm == null || mortgageRateInfo == null || mortgageRateDisplayLevel == null) {
            return;
        }

        Double mortgageRate = getMortgageRate(
                mortgageCalculatorDisplay.getNewLoanType(),
                mortgageCalculatorDisplay.getNewMortgageRateInfo()
        );
        // A term whose rate is missing in the rate info ends the calculation, so no totals are
        // written.
        if (mortgageRate == null) {
            return;
        }

        long listingPrice = mortgageCalculatorDisplay.getNewListingPrice();

        SharedMortgageData.ValueType initialDownPayment = mortgageCalculatorDisplay.getNewMortgageDownPayment();

        // A dollar amount is capped at the price and converted to a percentage, while other value
        // types are taken as a percentage already. For example, $60,000 on $400,000 gives 15.0,
        // $500,000 on $400,000 is capped at 100.0, and any dollar amount on a zero price gives
        // 0.0. The cast to long drops cents.
        double checkedDownPaymentPercentage = initialDownPayment instanceof SharedMortgageData.ValueType.Dollars ? listingPrice > 0
                ? ((Math.min((long) initialDownPayment.getValue(), listingPrice) * 100.0) / listingPrice)
                : 0.0
                : initialDownPayment.getValue();

        double minDownPaymentPercentage = calculateMinDownPaymentPercentage(listingPrice, mortgageCalculatorDisplay.getCountryCode());


        // Raises the percentage to the country floor: a Canadian $400,000 listing with 3% down
        // becomes 5%. A higher input is kept as is.
        checkedDownPaymentPercentage = Math.max(checkedDownPaymentPercentage, minDownPaymentPercentage);

        double propertyTaxPercentage = mortgageCalculatorDisplay.getNewPropertyTaxPercentage();
        double homeInsurancePercentage = mortgageCalculatorDisplay.getNewHomeInsurancePercentage();
        double mortgageInsurancePercentage = mortgageCalculatorDisplay.getNewMortgageInsurancePercentage();

        long newPrincipalAndInterestTotal = calculatePrincipalAndInterestValue(listingPrice, checkedDownPaymentPercentage, mortgageRate, newMortgageTerm);
        long newPropertyTaxesTotal = handlePropertyTaxesAndReturnValue(propertyTaxPercentage, listingPrice);
        // HOA dues are added as a monthly figure as they stand, without any percentage conversion.
        int newMortgageCalculatorHOA = mortgageCalculatorDisplay.getNewMonthlyHOADues();
        long newHomeInsuranceTotal = handleHomeInsuranceAndReturnValue(homeInsurancePercentage, listingPrice);
        long newMortgageInsuranceTotal = handleMortgageInsuranceAndReturnValue(mortgageInsurancePercentage, checkedDownPaymentPercentage, listingPrice);

        // The raised percentage is written back, so the display shows the value actually used in
        // the calculation.
        mortgageCalculatorDisplay.setDownPaymentPercentage(checkedDownPaymentPercentage);
        mortgageCalculatorDisplay.setPrincipalAndInterestTotal(newPrincipalAndInterestTotal);
        mortgageCalculatorDisplay.setPropertyTaxesTotal(newPropertyTaxesTotal);
        mortgageCalculatorDisplay.setHomeInsuranceTotal(newHomeInsuranceTotal);
        mortgageCalculatorDisplay.setMortgageInsuranceTotal(newMortgageInsuranceTotal);
        // Sums the five monthly parts. Each was truncated before adding, so the total can be a few
        // units below the exact sum.
        mortgageCalculatorDisplay.setTotalMonthlyValue(newPrincipalAndInterestTotal + newPropertyTaxesTotal + newMortgageCalculatorHOA + newHomeInsuranceTotal + newMortgageInsuranceTotal);
    }

    /**
     * Standard amortized payment: loan × r × (1+r)^n / ((1+r)^n − 1), where r is the annual
     * percentage / 1200 and n is the months for the term. Example: $400,000 with 20% down gives a
     * $320,000 loan. At 6%, r = 0.005 and n = 360, (1.005)^360 ≈ 6.0226, and the payment is 1600 ×
     * 6.0226 / 5.0226 ≈ 1918.56, returned as 1918.
     */
    private long calculatePrincipalAndInterestValue(long listingPrice, double downPaymentPercentage, double interestRate,
                                                    MortgageTerms loanType) {
        double monthlyRate = interestRate / 100 / 12;
        int monthlyLoanPeriod;
        switch (loanType) {
            case JUMBO_THIRTY_YEAR_FIXED:
            case THIRTY_YEAR_FIXED:
            case VA_THIRTY_YEAR_FIXED:
            case FHA_THIRTY_YEAR_FIXED:
            case FIVE_ONE_ARM:
                monthlyLoanPeriod = 30 * 12;
                break;
            case TWENTY_FIVE_YEAR_AMORTIZATION_FIVE_YEAR_TERM:
                monthlyLoanPeriod = 25 * 12;
                break;
            case TWENTY_YEAR_FIXED:
                monthlyLoanPeriod = 20 * 12;
                break;
            case FIFTEEN_YEAR_FIXED:
                monthlyLoanPeriod = 15 * 12;
                break;
            default:
                // Any term not listed in this switch ends in IncompatibleClassChangeError instead
                // of a value.
                throw new IncompatibleClassChangeError();
        }
        // Shared factor (1+r)^n, used in both the numerator and the denominator.
        double monthlyRate_part1 = Math.pow(monthlyRate + 1, monthlyLoanPeriod);
        double monthlyRate_part2 =
                ((listingPrice * (1 - (downPaymentPercentage / 100))) * monthlyRate * monthlyRate_part1)
                        / (monthlyRate_part1 - 1);
        // At a zero rate the formula is 0/0 and gives NaN, so the loan is simply split evenly:
        // $360,000 over 360 months gives 1000.
        if (monthlyRate == 0) {
            monthlyRate_part2 = (listingPrice * (1 - (downPaymentPercentage / 100))) / monthlyLoanPeriod;
        }
        // The cast truncates toward zero, so 1918.56 becomes 1918.
        return (long) monthlyRate_part2;
    }

    /**
     * Maps each term to its own field in the rate info. The result can be null when that field is
     * unset, and both callers treat null as "no rate". A null term fails in the switch, so callers
     * check for it first.
     */
    public Double getMortgageRate(MortgageTerms mortgageTerm, MortgageRateInfo mortgageRateInfo) {
        Double mortgageRate;
        switch (mortgageTerm) {
            case JUMBO_THIRTY_YEAR_FIXED:
                mortgageRate = mortgageRateInfo.getThirtyYearFixedJumbo();
                break;
            case THIRTY_YEAR_FIXED:
                mortgageRate = mortgageRateInfo.getThirtyYearFixed();
                break;
            case VA_THIRTY_YEAR_FIXED:
                mortgageRate = mortgageRateInfo.getVaThirtyYearFixed();
                break;
            case FHA_THIRTY_YEAR_FIXED:
                mortgageRate = mortgageRateInfo.getFhaThirtyYearFixed();
                break;
            case FIFTEEN_YEAR_FIXED:
                mortgageRate = mortgageRateInfo.getFifteenYearFixed();
                break;
            case FIVE_ONE_ARM:
                mortgageRate = mortgageRateInfo.getFiveOneArm();
                break;
            case TWENTY_FIVE_YEAR_AMORTIZATION_FIVE_YEAR_TERM:
                mortgageRate = mortgageRateInfo.getTwentyFiveYearAmortizationFiveYearTerm();
                break;
            case TWENTY_YEAR_FIXED:
                mortgageRate = mortgageRateInfo.getTwentyYearFixed();
                break;
            default:
                throw new IncompatibleClassChangeError();
        }
        return mortgageRate;
    }

    /**
     * Example: 1918 gives "Est. $1,918/mo". Unlike getFormattedHeaderTitle, it has no placeholder
     * for a null payment.
     */
    public String getFormattedLdpMaterialEstimate(Long monthlyPayment) {
        return "Est. " + priceFormatter.format(monthlyPayment) + "/mo";
    }

    /**
     * null gives the "$- per month" placeholder; 1918 gives "$1,918 per month".
     */
    public String getFormattedHeaderTitle(Long monthlyPayment) {
        if (monthlyPayment == null) {
            return NO_HEADER_DISPLAY;
        }
        return priceFormatter.format(monthlyPayment) + " per month";
    }

    /**
     * Sets the rate of the given loan type; false when it already had that rate or the type has
     * no rate of its own here.
     */
    public boolean setNewLoanPercentage(MortgageTerms mortgageTerms, MortgageRateInfo mortgageRateInfo, Double rate) {
        // rate must be non-null, since equals is called on it. A null stored rate counts as
        // different, so the new rate is set. Comparison uses Double.equals, so 6.5 and 6.5 match.
        switch (mortgageTerms) {
            case THIRTY_YEAR_FIXED:
                if (rate.equals(mortgageRateInfo.getThirtyYearFixed())) return false;
                mortgageRateInfo.setThirtyYearFixed(rate);
                return true;
            case FIFTEEN_YEAR_FIXED:
                if (rate.equals(mortgageRateInfo.getFifteenYearFixed())) return false;
                mortgageRateInfo.setFifteenYearFixed(rate);
                return true;
            case FIVE_ONE_ARM:
                if (rate.equals(mortgageRateInfo.getFiveOneArm())) return false;
                mortgageRateInfo.setFiveOneArm(rate);
                return true;
            case TWENTY_FIVE_YEAR_AMORTIZATION_FIVE_YEAR_TERM:
                if (rate.equals(mortgageRateInfo.getTwentyFiveYearAmortizationFiveYearTerm())) return false;
                mortgageRateInfo.setTwentyFiveYearAmortizationFiveYearTerm(rate);
                return true;
        }
        return false;
    }

    /**
     * Output is the term name, the rate with three decimals and " Interest", for example "<name>,
     * 6.125% Interest". The flag switches from getName to getNewName. A missing term, missing rate
     * info or missing rate gives "--".
     */
    public String getFormattedSubHeader(MortgageTerms mortgageTerm, MortgageRateInfo mortgageRateInfo, boolean usesCopyExperiment) {
        if (mortgageTerm == null || mortgageRateInfo == null) {
            return NO_SUBHEADER_DISPLAY;
        }
        Double mortgageRate = getMortgageRate(mortgageTerm, mortgageRateInfo);
        String termName = mortgageTerm.getName();
        if (usesCopyExperiment) {
            termName = mortgageTerm.getNewName();
        }
        return mortgageRate == null
                ? NO_SUBHEADER_DISPLAY
                : termName + ", " +
                threeDecimalPercentageFormatter.format(mortgageRate) +
                " Interest";
    }

    /**
     * Non-Canadian, zero, negative and NaN prices get no floor. Canadian prices get 5% up to
     * $500,000, a blended rate below $1,000,000, and 20% from $1,000,000 on.
     */
    public double calculateMinDownPaymentPercentage(double listingPrice, CountryCode countryCode) {
        double minDownPaymentPercentage = 0;
        if (listingPrice <= 0 || Double.isNaN(listingPrice) || countryCode != CountryCode.CANADA) {
            return minDownPaymentPercentage;
        }

        // Minimum down payment tiers for Canadian listings
        if (listingPrice <= 500000) {
            minDownPaymentPercentage = 5;
        } else if (listingPrice > 500000 && listingPrice < 1000000) {
            // 5% of the first $500,000 plus 10% of the rest, as a share of the price. For
            // $750,000: (25,000 + 25,000) / 750,000 × 100 ≈ 6.667%.
            minDownPaymentPercentage = ((500000 * .05) + ((listingPrice - 500000) * .1)) / listingPrice * 100;
        } else if (listingPrice >= 1000000) {
            // The floor jumps from about 7.5% just under $1,000,000 straight to 20% at $1,000,000.
            minDownPaymentPercentage = 20;
        }
        return minDownPaymentPercentage;
    }

    /**
     * A null percentage contributes 0. Otherwise the annual percentage of the price is spread over
     * 12 months, so 1.2% of $400,000 gives 400.
     */
    private long handlePropertyTaxesAndReturnValue(Double propertyTaxPercentage, long listingPrice) {
        if (propertyTaxPercentage == null) {
            return 0;
        }
        return calculateMonthlyInterestValue(listingPrice, propertyTaxPercentage);
    }

    /**
     * Same rule as property tax: 0.35% of $400,000 gives 116, with 116.67 truncated.
     */
    private long handleHomeInsuranceAndReturnValue(Double homeInsurancePercentage, long listingPrice) {
        if (homeInsurancePercentage == null) {
            return 0;
        }
        return calculateMonthlyInterestValue(listingPrice, homeInsurancePercentage);
    }

    /**
     * Charged on the loan, not the price. For example, 10% down on $400,000 leaves a $360,000
     * loan, and at 0.5% that gives 150 a month.
     */
    public long handleMortgageInsuranceAndReturnValue(Double mortgageInsurancePercentage, double downPayment, long listingPrice) {
        if(mortgageInsurancePercentage == null || downPayment > MAX_DOWN_PAYMENT_PERCENTAGE_WITH_MORTGAGE_INSURANCE){
            return 0;
        }

        // The loan amount is truncated to whole units before the rate is applied.
        long loanAmount = (long) ((100 - downPayment) * listingPrice / 100);

        return calculateMonthlyInterestValue(loanAmount, mortgageInsurancePercentage);
    }

    /**
     * Inverse of calculateMonthlyInterestValue, giving an annual percentage: 150 a month on
     * 360,000 gives 0.5. A zero loan gives Infinity, or NaN when the payment is also 0, instead of
     * an exception.
     */
    public static double calculateInterestRateFromMonthlyTotal(long loanAmount, long monthlyPayment) {
        double seasonallyAdjustedAnnuallyPayment = monthlyPayment * 1200.0;
        return seasonallyAdjustedAnnuallyPayment / loanAmount;
    }

    /**
     * Annual percentage divided by 1200, times the amount, truncated: 360,000 at 0.5 gives 150.
     */
    public long calculateMonthlyInterestValue(long loanAmount, double annuallyInterestRatePercentage) {
        return (long) (loanAmount * (annuallyInterestRatePercentage / 100 / 12));
    }
}
