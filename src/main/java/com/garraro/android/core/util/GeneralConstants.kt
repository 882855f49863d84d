/*
 * Holds app-wide constant values: a sentinel integer meaning no valid value, and fixed web
 * addresses for partner, legal, terms, privacy and insurance quote pages.
 */
package com.garraro.android.core.util

object GeneralConstants {
    /**
     * Sentinel meaning no valid integer is available.
     */
    const val INVALID_INT = -1
    const val REDFIN_AFBA_WEBPAGE = "https://www.realty.example/afba"
    const val ROCKET_MORTGAGE_WEBPAGE = "https://www.rocketmortgage.com/"
    const val NMLS_WEBPAGE = "https://www.nmlsconsumeraccess.org/"
    const val ROCKET_MORTGAGE_LEGAL_DISCLAIMERS =
        "https://www.rocketmortgage.com/legal/disclosures-licenses"
    const val ROCKET_TERMS_OF_USE = "https://www.rocketaccount.com/#/terms-of-use"
    const val ROCKET_PRIVACY_POLICY = "https://www.rocketaccount.com/#/privacy-policy"
    const val INSURIFY_COMPARE_QUOTES_URL =
        "https://insurify.com/start/home/partner/realty/"

}
