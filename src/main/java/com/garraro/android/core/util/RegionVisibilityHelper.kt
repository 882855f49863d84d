/*
 * Decides which region-dependent features to show for a country code. Five checks compare with `!=
 * CANADA`, so null and every other country return true. The United States check and the two Canada
 * checks use identity `===`, so null returns false. The last check ignores country entirely and
 * reads a feature flag from the given Bouncer.
 */
package com.garraro.android.core.util

import com.garraro.android.core.model.CountryCode
import com.garraro.android.core.model.bouncer.Feature

object RegionVisibilityHelper {

    @JvmStatic
    fun canShowSchoolWidget(countryCode: CountryCode?): Boolean {
        return countryCode != CountryCode.CANADA
    }

    @JvmStatic
    fun canDoSchoolSearches(countryCode: CountryCode?): Boolean {
        return countryCode != CountryCode.CANADA
    }

    @JvmStatic
    fun canShowBankRate(countryCode: CountryCode?): Boolean {
        return countryCode != CountryCode.CANADA
    }

    @JvmStatic
    fun canShowStandardMortgageTerms(countryCode: CountryCode?): Boolean {
        return countryCode != CountryCode.CANADA
    }

    @JvmStatic
    fun canShowLDPHistoricalEstimate(countryCode: CountryCode?): Boolean {
        return countryCode != CountryCode.CANADA
    }

    @JvmStatic
    fun canShowSellForMoreMarketingLanguage(countryCode: CountryCode?): Boolean {
        // Only the exact United States constant passes here. A null or any other code returns
        // false, which is the opposite default from the Canada exclusions above.
        return countryCode === CountryCode.UNITED_STATES
    }

    @JvmStatic
    fun shouldBlockDPInteractionWhileCheckingDSRequirements(countryCode: CountryCode?): Boolean {
        return countryCode === CountryCode.CANADA
    }

    @JvmStatic
    fun shouldShowMapDataSourceAttributionLink(countryCode: CountryCode?): Boolean {
        return countryCode === CountryCode.CANADA
    }

    @JvmStatic
    fun shouldShowComingledCurrenciesDisclaimer(bouncer: Bouncer): Boolean {
        return bouncer.isOn(Feature.RED_PANDA_CUSTOMER_SITE_ACCESS_CONTROL)
    }
}
