package com.garraro.android.model

import android.content.Context
import android.net.Uri
import com.garraro.android.activity.BankrateWebViewActivity
import com.garraro.android.util.WebviewHelper
import java.io.Serializable

data class MortgageCalculatorInfo(
    val displayLevel: DisplayLevel? = null,
    val listingPrice: Long? = null,
    val downPaymentPercentage: Double? = null,
    val monthlyHoaDues: Int? = null,
    val propertyTaxRate: Double? = null,
    val homeInsuranceRate: Double? = null,
    val mortgageInsuranceRate: Double? = null,
    val loanType: MortgageTerms? = null,
    val mortgageRateInfo: MortgageRateInfo? = null,
    val bankrateDisclaimers: MortgageCalculatorBankrateDisclaimers? = null,
    val countyId: Long? = null,
    val stateId: Long? = null,
    val countyName: String? = null,
    val stateName: String? = null,
    val mortgageRatesPageLinkText: String? = null,
    // Looks like a URL but is a path
    private val baseMortgageRatesPageURL: String? = null,
    val isCoop: Boolean = false
) : Serializable {
    /**
     * This is true exactly when getMortgageRatesUrl can return a non-null Uri, so checking it
     * first lets a caller hide an entry point that openMortgageRatesUrl would silently skip.
     */
    val showMortgageEntryPoint: Boolean
        get() = baseMortgageRatesPageURL != null

    private fun getMortgageRatesUrl(baseUrl: String,
                                    homePrice: Long?,
                                    zipCode: String?,
                                    mortgageTerms: MortgageTerms?,
                                    downPaymentPercentage: Double?,
                                    analyticContext: AnalyticContext): Uri? {
        if (baseMortgageRatesPageURL == null) {
            return null
        }

        val url =
            Uri.parse("https://$baseUrl$baseMortgageRatesPageURL").buildUpon()
                .appendQueryParameter("inApp", "true")
                .appendQueryParameter("context", analyticContext.id.toString())
        // This falls back to product type 1 when no terms are given, so loanType is always in the
        // query. The other optional parameters are left out when they are null.
        val loanType = mortgageTerms?.bankrateProductType ?: 1
        if (homePrice != null) {
            url.appendQueryParameter("homePrice", homePrice.toString())
        }
        if (zipCode != null) {
            url.appendQueryParameter("zipcode", zipCode)
        }
        url.appendQueryParameter("loanType", loanType.toString())
        if (downPaymentPercentage != null) {
            // Double.toString is used with no scaling, so a value of 20.0 is sent as "20.0".
            url.appendQueryParameter("percentageDown", downPaymentPercentage.toString())
        }

        return url.build()
    }

    private fun getLenderConnectUrl(
        baseUrl: String, zipCode: String?, analyticContext: AnalyticContext, isWebview: Boolean = true
    ): Uri {
        val url =
            Uri.parse("https://$baseUrl$baseLenderConnectURL").buildUpon()
                .appendQueryParameter("context", analyticContext.id.toString())
        // inApp is added only for the web-view path. openLenderConnectExternal passes false so its
        // browser link omits it, while the mortgage-rates link always carries it.
        if (isWebview) {
            url.appendQueryParameter("inApp", "true")
        }
        if (zipCode != null) {
            url.appendQueryParameter("property_zip", zipCode)
        }
        return url.build()
    }

    /**
     * Each subtype carries the numeric id that is sent as the context query parameter. Four are
     * singleton objects, but MR_LDP_PAYMENT_CALCULATOR_ANDROID is a class, so callers must create
     * an instance of it.
     */
    sealed class AnalyticContext(val id: Int) {
        object MR_LDP_ABOVE_FOLD_ANDROID: AnalyticContext(43)
        object LC_LDP_ABOVE_FOLD_ANDROID: AnalyticContext(50)
        object LC_LDP_PAYMENT_CALCULATOR_ANDROID: AnalyticContext(95)
        object LC_RSDP_ENTRYPOINT_ANDROID: AnalyticContext(66)
        class MR_LDP_PAYMENT_CALCULATOR_ANDROID: AnalyticContext(17)
    }

    fun openMortgageRatesUrl(context: Context,
                             baseUrl: String,
                             homePrice: Long?,
                             zipCode: String?,
                             mortgageTerms: MortgageTerms?,
                             downPaymentPercentage: Double?,
                             analyticContext: AnalyticContext) {
        val url =
            getMortgageRatesUrl(baseUrl, homePrice, zipCode, mortgageTerms, downPaymentPercentage, analyticContext)
        // A null result, which happens when there is no base path, means nothing is opened and no
        // error is reported.
        if (url != null) {
            BankrateWebViewActivity.UrlOpener.openBankrateUrl(context, url.toString())
        }
    }

    fun openLenderConnect(
        context: Context, baseUrl: String, zipCode: String?, analyticContext: AnalyticContext
    ) {
        val url = getLenderConnectUrl(baseUrl, zipCode, analyticContext).toString()
        BankrateWebViewActivity.UrlOpener.openBankrateUrl(context, url)
    }

    fun openLenderConnectExternal(
        context: Context, baseUrl: String, zipCode: String?, analyticContext: AnalyticContext, webviewHelper: WebviewHelper
    ) {
        val url = getLenderConnectUrl(baseUrl, zipCode, analyticContext, false)
        webviewHelper.openRedfinUrlInExternalBrowser(context, url)
    }

    private companion object {
        @Deprecated("")
        const val baseLenderConnectURL = "/mortgage-get-pre-approved"
    }
}
