/*
 * Holds the mortgage calculator data for a listing as a Serializable value and builds the links
 * that lead out of the calculator. getMortgageRatesUrl builds a rates-page URI from a host and the
 * stored rates path, and openMortgageRatesUrl passes it to BankrateWebViewActivity's opener only
 * when that path exists. getLenderConnectUrl builds a pre-approval URI on a fixed path with theme,
 * in-app and property parameters, and openLenderConnect hands a built URI to WebviewHelper.
 * AnalyticContext supplies the numeric context id sent with both links.
 */
package com.garraro.android.core.model

import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import com.garraro.android.core.activity.BankrateWebViewActivity
import com.garraro.android.core.util.WebviewHelper
import com.garraro.android.uikit.ThemeManager
import java.io.Serializable

data class MortgageCalculatorInfo constructor(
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
    private val baseMortgageRatesPageURL: String? = null,
    val isCoop: Boolean = false,
    val homeInsuranceData: HomeInsuranceData? = null
) : Serializable {
    /**
     * True exactly when getMortgageRatesUrl would return a non-null URI, so when this is false
     * openMortgageRatesUrl does nothing.
     */
    val showMortgageEntryPoint: Boolean
        get() = baseMortgageRatesPageURL != null

    private fun getMortgageRatesUrl(
        baseUrl: String,
        homePrice: Long?,
        zipCode: String?,
        mortgageTerms: MortgageTerms?,
        downPaymentPercentage: Double?,
        analyticContext: AnalyticContext,
    ): Uri? {
        // baseUrl is the host without a scheme, and the stored path is appended directly after it.
        // Query order is inApp, context, homePrice, zipcode, loanType, percentageDown; for
        // example, context 17, price 500000, no zip, null terms and 20.0 down give
        // "?inApp=true&context=17&homePrice=500000&loanType=1&percentageDown=20.0".
        return baseMortgageRatesPageURL?.let { pathBeforeQueryParams ->
            val uriBuilder = "https://$baseUrl$pathBeforeQueryParams"
                .toUri()
                .buildUpon()
                .appendQueryParameter(IN_APP_PARAM, true.toString())
                .appendQueryParameter(CONTEXT_PARAM, analyticContext.id.toString())
            // Bankrate product type 1 is used when no loan terms are given
            val bankrateProductType =
                mortgageTerms?.bankrateProductType ?: 1
            // A null optional value leaves its key out entirely instead of sending an empty value.
            homePrice?.let {
                uriBuilder.appendQueryParameter("homePrice", it.toString())
            }
            zipCode?.let {
                uriBuilder.appendQueryParameter("zipcode", it)
            }
            // loanType is the only property parameter that is always sent, because of the fallback
            // above.
            uriBuilder.appendQueryParameter("loanType", bankrateProductType.toString())
            downPaymentPercentage?.let {
                uriBuilder.appendQueryParameter("percentageDown", it.toString())
            }
            uriBuilder.build()
        }
    }

    /**
     * Always returns a URI, even when showMortgageEntryPoint is false, because it does not use the
     * stored rates path; context is used only to read the current theme.
     */
    fun getLenderConnectUrl(
        baseUrl: String,
        zipCode: String?,
        propertyId: Long?,
        listingId: Long? = null,
        analyticContext: AnalyticContext,
        isWebview: Boolean = true,
        context: Context,
        propertyValue: Long? = null,
        propertyState: String? = null,
    ): Uri {
        val themeManager = ThemeManager(context)

        // The path is the fixed BASE_LENDER_CONNECT_URL, and context is always the first query
        // parameter.
        val uriBuilder = "https://$baseUrl$BASE_LENDER_CONNECT_URL"
            .toUri().buildUpon()
            .appendQueryParameter(CONTEXT_PARAM, analyticContext.id.toString())

        // The darkTheme key is sent only as "true" and is left out in light theme; it is never
        // sent as "false".
        if (themeManager.isAppDarkThemeForNonComposable()) {
            uriBuilder.appendQueryParameter(DARK_THEME, true.toString())
        }

        // When isWebview is false, the inApp key is left out.
        if (isWebview) {
            uriBuilder.appendQueryParameter(IN_APP_PARAM, true.toString())
        }
        // Each null property value leaves its key out, so the query can hold anything from only
        // context up to all eight keys, in the order written here.
        zipCode?.let {
            uriBuilder.appendQueryParameter(PROPERTY_ZIP_PARAM, it)
        }
        propertyId?.let {
            uriBuilder.appendQueryParameter(PROPERTY_ID_PARAM, it.toString())
        }
        propertyValue?.let {
            uriBuilder.appendQueryParameter(PROPERTY_VALUE_PARAM, it.toString())
        }
        listingId?.let {
            uriBuilder.appendQueryParameter(LISTING_ID_PARAM, it.toString())
        }
        propertyState?.let {
            uriBuilder.appendQueryParameter(PROPERTY_STATE_PARAM, it)
        }
        return uriBuilder.build()
    }

    fun openMortgageRatesUrl(
        context: Context,
        baseUrl: String,
        homePrice: Long?,
        zipCode: String?,
        mortgageTerms: MortgageTerms?,
        downPaymentPercentage: Double?,
        analyticContext: AnalyticContext,
    ) {
        // A null result means no rates path is stored, and then nothing is opened and no error is
        // raised.
        val uri = getMortgageRatesUrl(
            baseUrl,
            homePrice,
            zipCode,
            mortgageTerms,
            downPaymentPercentage,
            analyticContext,
        )
        if (uri != null) {
            BankrateWebViewActivity.UrlOpener.openBankrateUrl(context, uri.toString())
        }
    }

    /**
     * Uses no state of this instance; the URI, title and isWebview flag are passed to the helper
     * unchanged.
     */
    fun openLenderConnect(uri: Uri, context: Context, webviewHelper: WebviewHelper, isWebview: Boolean, title: String? = null) {
        webviewHelper.openRedfinUrl(context, uri, title, isWebview)
    }

    /**
     * Only id is read when building URLs. MR_LDP_PAYMENT_CALCULATOR_ANDROID is a class rather than
     * an object, so each instance is separate and compares by identity, while the data objects are
     * singletons.
     */
    sealed class AnalyticContext(val id: Int) {
        data object LC_LDP_PAYMENT_CALCULATOR_ANDROID : AnalyticContext(95)
        class MR_LDP_PAYMENT_CALCULATOR_ANDROID : AnalyticContext(17)
        data object LC_PARTNER_TCF_FINANCING_CHECKBOX_ANDROID : AnalyticContext(147)
        data object BROKERAGE_TOUR_CHECKOUT_SORRY_PAGE_ANDROID : AnalyticContext(182)
        data object LC_LDP_STICKY_FOOTER_UNSERVICED_ANDROID : AnalyticContext(121)
        data object LC_LDP_STICKY_FOOTER_BLOCKED_USER_ANDROID : AnalyticContext(122)
        data object LC_LDP_STICKY_FOOTER_PARTNER_ASSIGNED_ANDROID : AnalyticContext(123)
        data object LC_LDP_ADD_MORTGAGE_STICKY_FOOTER_ANDROID : AnalyticContext(152)
        data object LC_LDP_MEDIA_BROWSER_MORTGAGE_FOOTER_ANDROID : AnalyticContext(176)

        data object LC_LDP_ABOVE_FOLD_ANDROID : AnalyticContext(50)
        data object LC_RSDP_ENTRYPOINT_ANDROID : AnalyticContext(66)
    }

    /**
     * Unlike getLenderConnectUrl's nullable arguments, zipCode, propertyId and propertyValue are
     * required here.
     */
    data class LenderConnectParams(
        val zipCode: String,
        val propertyId: Long,
        val listingId: Long? = null,
        val propertyType: Long,
        val servicePolicyId: String,
        val customerAgentStatus: CustomerAgentStatus,
        val propertyValue: Long,
        val bouncerName: String,
        val bouncerId: Int,
        val bouncerCohort: Int,
        val analyticContext: AnalyticContext,
        val isWebView: Boolean = true,
        val isDarkMode: Boolean,
        val propertyState: String? = null
    )

    /**
     * Serializable so that a non-null value can be serialized as part of the enclosing object; a
     * field that is not serializable would make Java serialization fail.
     */
    data class HomeInsuranceData(
        val homeInsuranceYearlyEstimate: Int? = null,
        val countyName: String? = null,
        val hasPrivatePool: Boolean? = null,
        val yearBuilt: Int? = null,
    ) : Serializable

    /**
     * These are the lender and shared query keys; the rates-page property keys are written inline
     * in getMortgageRatesUrl.
     */
    companion object {
        const val IN_APP_PARAM = "inApp"
        const val DARK_THEME = "darkTheme"
        const val CONTEXT_PARAM = "context"
        const val PROPERTY_ZIP_PARAM = "property_zip"
        const val PROPERTY_ID_PARAM = "property_id"
        const val PROPERTY_VALUE_PARAM = "property_value"
        const val PROPERTY_STATE_PARAM = "property_state"
        const val LISTING_ID_PARAM = "listing_id"
        const val BASE_LENDER_CONNECT_URL = "/mortgage-get-pre-approved"
    }
}
