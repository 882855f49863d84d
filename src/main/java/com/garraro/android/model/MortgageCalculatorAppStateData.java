/*
 * Serializable state for a mortgage calculator: the chosen down payment, loan term, rate info,
 * credit score range and insurance percentage, plus three Long-keyed maps of numbers. Some getters
 * fill in defaults lazily. The rate info and the loan type are created on first read and then
 * stored. The down payment is instead derived from the stored percentage on each read and is never
 * kept. The maps are handed out directly, so callers add entries to them in place.
 */
package com.garraro.android.model;

import com.garraro.android.core.model.CreditScoreRange;
import com.garraro.android.core.model.MortgageDownPaymentType;
import com.garraro.android.core.model.MortgageRateInfo;
import com.garraro.android.core.model.MortgageTerms;

import java.io.Serializable;
import java.util.HashMap;

public class MortgageCalculatorAppStateData implements Serializable {

	private MortgageDownPayment mortgageDownPayment;
	private MortgageTerms preferredLoanType;
	
	private MortgageRateInfo mortgageRateInfo;
	/**
	 * The numbers passed to these maps are initial capacities only; each map grows as entries are
	 * added.
	 */
	private HashMap<Long, Long> listingPricePropertyIdMap = new HashMap<>(10);
	private HashMap<Long, Double> propertyTaxPercentageCountyMap = new HashMap<>(4);
	private HashMap<Long, Double> homeInsurancePercentageStateMap = new HashMap<>(2);
	
	private Double downPaymentPercentage;
	private CreditScoreRange creditScoreRange;
	private Double mortgageInsurancePercentage;
	
	/**
	 * When no explicit down payment is set but a percentage is, this builds a new PERCENTAGE-type
	 * down payment on every call without saving it. When both are null, it returns null.
	 */
	public MortgageDownPayment getMortgageDownPayment() {
		if (mortgageDownPayment == null && downPaymentPercentage != null) {
			return new MortgageDownPayment(MortgageDownPaymentType.PERCENTAGE, downPaymentPercentage);
		}
		
		return mortgageDownPayment;
	}
	
	public void setMortgageDownPayment(MortgageDownPayment mortgageDownPayment) {
		this.mortgageDownPayment = mortgageDownPayment;
	}
	
	/**
	 * On first read this creates and keeps an empty rate info, so callers never get null and
	 * changes made to the returned object persist.
	 */
	public MortgageRateInfo getMortgageRateInfo() {
		if (mortgageRateInfo == null) {
			mortgageRateInfo = new MortgageRateInfo();
		}
		
		return mortgageRateInfo;
	}
	
	/**
	 * Defaults to thirty-year fixed and stores that value. Setting null through the setter brings
	 * the default back on the next read.
	 */
	public MortgageTerms getPreferredLoanType() {
		if(preferredLoanType == null) {
			preferredLoanType = MortgageTerms.THIRTY_YEAR_FIXED;
		}
		return preferredLoanType;
	}
	public void setPreferredLoanType(final MortgageTerms preferredLoanType) {
		this.preferredLoanType = preferredLoanType;
	}
	
	public CreditScoreRange getCreditScoreRange() {
		return creditScoreRange;
	}
	
	public void setCreditScoreRange(final CreditScoreRange creditScoreRange) {
		this.creditScoreRange = creditScoreRange;
	}

	public Double getMortgageInsurancePercentage() {
		return mortgageInsurancePercentage;
	}

	public void setMortgageInsurancePercentage(final Double mortgageInsurancePercentage) {
		this.mortgageInsurancePercentage = mortgageInsurancePercentage;
	}

	public HashMap<Long, Long> getListingPricePropertyIdMap() {
		return listingPricePropertyIdMap;
	}

	public HashMap<Long, Double> getPropertyTaxPercentageCountyMap() {
		return propertyTaxPercentageCountyMap;
	}

	public HashMap<Long, Double> getHomeInsurancePercentageStateMap() {
		return homeInsurancePercentageStateMap;
	}
}
