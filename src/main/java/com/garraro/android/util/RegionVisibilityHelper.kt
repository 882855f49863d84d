/*
 * Turns a country code into yes/no answers about which features and wording to show, so region
 * checks live in one place. The methods hold no state and do not depend on each other. All but the
 * last compare the code with a single country. The last ignores region and asks a Bouncer feature
 * flag instead.
 */
package com.garraro.android.util

import com.garraro.android.model.CountryCode
import com.garraro.android.model.bouncer.Feature
import kotlin.jvm.JvmStatic

object RegionVisibilityHelper {

    @JvmStatic
    fun canShowSchoolWidget(countryCode: CountryCode?): Boolean {
        // Any code other than CANADA returns true, including null. The next four methods follow
        // the same rule.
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
        // This one is opt-in: only UNITED_STATES returns true, so a null or Canadian code hides
        // the language.
        return countryCode == CountryCode.UNITED_STATES
    }

    @JvmStatic
    fun shouldBlockDPInteractionWhileCheckingDSRequirements(countryCode: CountryCode?): Boolean {
        // This uses equality, so null or any non-Canadian code gives false. The same holds for the
        // next method.
        return countryCode == CountryCode.CANADA
    }

    @JvmStatic
    fun shouldShowMapDataSourceAttributionLink(countryCode: CountryCode?): Boolean {
        return countryCode == CountryCode.CANADA
    }

    @JvmStatic
    fun shouldShowComingledCurrenciesDisclaimer(bouncer: Bouncer): Boolean {
        // The answer depends only on whether the bouncer reports
        // RED_PANDA_CUSTOMER_SITE_ACCESS_CONTROL as on, not on any country.
        return bouncer.isOn(Feature.RED_PANDA_CUSTOMER_SITE_ACCESS_CONTROL)
    }
}
