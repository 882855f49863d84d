/*
 * Builds the Uri for the mortgage pre-approval web page opened from a listing. invoke reads the
 * address, ids, property type and price from the home. It turns any blocked-contact reason into a
 * service policy string, takes the higher of the user's buy-side and sell-side customer statuses,
 * and picks an analytic context unless the caller passes one. These values are packed into
 * LenderConnectParams together with fixed bouncer constants. getLenderConnectUrl then turns the
 * params into an https URL on redfinUrlUseCase.webServer, with one query parameter per field.
 */
package com.garraro.android.core.domain.tourCheckout

import android.net.Uri

import com.garraro.android.core.domain.AppNotificationsUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.core.domain.UserHasPartnerAgentUseCase
import com.garraro.android.core.model.CustomerAgentStatus
import com.garraro.android.core.model.MortgageCalculatorInfo.AnalyticContext
import com.garraro.android.core.model.MortgageCalculatorInfo.AnalyticContext.LC_LDP_ADD_MORTGAGE_STICKY_FOOTER_ANDROID
import com.garraro.android.core.model.MortgageCalculatorInfo.AnalyticContext.LC_LDP_MEDIA_BROWSER_MORTGAGE_FOOTER_ANDROID
import com.garraro.android.core.model.MortgageCalculatorInfo.AnalyticContext.LC_LDP_STICKY_FOOTER_BLOCKED_USER_ANDROID
import com.garraro.android.core.model.MortgageCalculatorInfo.AnalyticContext.LC_LDP_STICKY_FOOTER_PARTNER_ASSIGNED_ANDROID
import com.garraro.android.core.model.MortgageCalculatorInfo.AnalyticContext.LC_LDP_STICKY_FOOTER_UNSERVICED_ANDROID
import com.garraro.android.core.model.MortgageCalculatorInfo.LenderConnectParams
import com.garraro.android.core.model.blockBoxes.BlockedContactBoxType
import com.garraro.android.core.model.blockBoxes.BlockedContactBoxType.*
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.SearchResultDisplayHelperUtil

import javax.inject.Inject

class GetPreApprovedUrlParamsUseCase @Inject constructor(
    private val loginManager: LoginManager,
    private val searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil,
    private val userHasPartnerAgentUseCase: UserHasPartnerAgentUseCase,
    private val redfinUrlUseCase: RedfinUrlUseCase,
    var appNotificationsUseCase: AppNotificationsUseCase,
) {

    /**
     * This is declared without `operator`, so callers must write `.invoke(...)` instead of calling
     * the instance directly.
     */
    fun invoke(
        home: IHome,
        blockedContactDataType: BlockedContactBoxType?,
        isUserBlocked: Boolean,
        isDigitalMortgageLead: Boolean = false,
        analyticsContext: AnalyticContext? = null,
        isFromPhotoGallery: Boolean = false
    ): Uri {
        val zipCode: String = home.address.postalCode
        val propertyId: Long = home.propertyId
        val listingId: Long? = home.listingId
        val propertyType: Long = home.propertyTypeRaw.toLong()
        val servicePolicy: String = getServicePolicy(home, blockedContactDataType)
        val customerAgentStatus: CustomerAgentStatus = getCustomerAgentStatus()
        // A home with no listing, or with no price, is sent with a property value of 0.
        val propertyValue: Long = home.listing?.price ?: 0
        // A context passed by the caller replaces the derived one completely, including the
        // photo-gallery choice.
        val analyticContext: AnalyticContext = analyticsContext ?: getAnalyticContext(
            home,
            isUserBlocked,
            isDigitalMortgageLead,
            isFromPhotoGallery
        )
        // These three values are the same for every URL. The id and the cohort are later joined
        // into utm_content.
        val bouncerName = MORTGAGE_CTA_BLOCKED_UNSERVICED_PARTNER_LDP_BOUNCER_NAME
        val bouncerId = MORTGAGE_CTA_BLOCKED_UNSERVICED_PARTNER_LDP_BOUNCER_ID
        val bouncerCohort = MORTGAGE_CTA_BLOCKED_UNSERVICED_PARTNER_LDP_CONTROL_COHORT
        // This value is stored in params, but getLenderConnectUrl receives a second, fresh read of
        // isDarkMode(). Only that second read decides the darkTheme parameter.
        val isDarkMode = appNotificationsUseCase.isDarkMode()
        val propertyState: String? = home.address.state

        val params = LenderConnectParams(
            zipCode,
            propertyId,
            listingId,
            propertyType,
            servicePolicy,
            customerAgentStatus,
            propertyValue,
            bouncerName,
            bouncerId,
            bouncerCohort,
            analyticContext,
            isDarkMode = isDarkMode,
            propertyState = propertyState
        )
        return getLenderConnectUrl(
            redfinUrlUseCase.webServer,
            params,
            appNotificationsUseCase.isDarkMode()
        )
    }

    /**
     * Any blocked-contact reason maps to a fixed id string and ignores the home's own policy.
     * BLOCKED_FROM_TOURING and OUT_OF_SERVICE both produce "11".
     */
    private fun getServicePolicy(
        home: IHome,
        blockedContactDataType: BlockedContactBoxType?
    ): String {
        return when (blockedContactDataType) {
            BELOW_MIN_PRICE -> "0"
            PROPERTY_TYPE_NOT_SERVICED -> "5"
            BANK_OWNED -> "2"
            FSBO -> "6"
            REDFIN_AGENT_BELOW_DIRECT_MIN_PRICE -> "8"
            CONNECT_AREA_REDFIN_AGENT -> "9"
            UNSUPPORTED_SHORT_SALE -> "7"
            NOT_FOR_SALE -> "4"
            OUT_OF_SERVICE -> "11"
            CONNECT_AREA_SCHEDULED_TOUR -> "30"
            OUT_OF_AREA -> "3"
            BLOCKED_FROM_TOURING -> "11"
            // The home's own policy is used only when no reason is given. A home with no policy
            // produces the literal text "null".
            null -> home.servicePolicy?.id.toString()
        }
    }

    /**
     * A logged-out user, or a missing status on either side, counts as NOT_A_CUSTOMER. The higher
     * of the two statuses is returned, and a tie goes to the buy side.
     */
    private fun getCustomerAgentStatus(): CustomerAgentStatus {
        val customerAgentsAndStatuses = loginManager.currentLogin?.customerAgentsAndStatuses
        val buySideStatus = customerAgentsAndStatuses?.buysideAgentStatus
            ?: CustomerAgentStatus.NOT_A_CUSTOMER
        val sellSideStatus = customerAgentsAndStatuses?.sellsideAgentStatus
            ?: CustomerAgentStatus.NOT_A_CUSTOMER

        return if (buySideStatus.greaterThanOrEqualTo(sellSideStatus)) buySideStatus else sellSideStatus
    }

    /**
     * The photo gallery flag overrides everything else. Otherwise the first match wins in this
     * order: unserviced, blocked, partner agent, digital mortgage lead. For example, a blocked
     * user on an unserviced home gets the UNSERVICED context. When nothing matches, the fallback
     * is the same UNSERVICED context.
     */
    private fun getAnalyticContext(
        home: IHome,
        isUserBlocked: Boolean,
        isDigitalMortgageLead: Boolean,
        isFromPhotoGallery: Boolean = false
    ): AnalyticContext {
        return if (isFromPhotoGallery) {
            LC_LDP_MEDIA_BROWSER_MORTGAGE_FOOTER_ANDROID
        } else {
            when {
                searchResultDisplayHelperUtil.isUnservicedHome(home) -> LC_LDP_STICKY_FOOTER_UNSERVICED_ANDROID
                isUserBlocked -> LC_LDP_STICKY_FOOTER_BLOCKED_USER_ANDROID
                // The partner-agent use case is called only when the home is serviced and the user
                // is not blocked.
                userHasPartnerAgentUseCase.invoke() -> LC_LDP_STICKY_FOOTER_PARTNER_ASSIGNED_ANDROID
                isDigitalMortgageLead -> LC_LDP_ADD_MORTGAGE_STICKY_FOOTER_ANDROID
                else -> LC_LDP_STICKY_FOOTER_UNSERVICED_ANDROID
            }
        }
    }

    private fun getLenderConnectUrl(
        baseUrl: String,
        params: LenderConnectParams,
        isDarkMode: Boolean
    ): Uri {
        // The base URL is always https on the given host. Context and customer agent status are
        // sent as numeric ids, and a null listingId is sent as the text "null". utm_content joins
        // the bouncer id and cohort with no separator, so 1196436239 and 0 become "11964362390".
        val url = Uri.parse("https://$baseUrl$BASE_LENDER_CONNECT_URL").buildUpon()
            .appendQueryParameter(CONTEXT_PARAM, params.analyticContext.id.toString())
            .appendQueryParameter(PROPERTY_ZIP_PARAM, params.zipCode)
            .appendQueryParameter(PROPERTY_ID_PARAM, params.propertyId.toString())
            .appendQueryParameter(LISTING_ID_PARAM, params.listingId.toString())
            .appendQueryParameter(PROPERTY_TYPE_PARAM, params.propertyType.toString())
            .appendQueryParameter(SERVICE_POLICY_PARAM, params.servicePolicyId)
            .appendQueryParameter(
                CUSTOMER_AGENT_STATUS_PARAM, params.customerAgentStatus.id.toString()
            )
            .appendQueryParameter(PROPERTY_VALUE_PARAM, params.propertyValue.toString())
            .appendQueryParameter(UTM_CAMPAIGN_PARAM, params.bouncerName)
            .appendQueryParameter(UTM_CONTENT_PARAM, "${params.bouncerId}${params.bouncerCohort}")
        // The optional parameters go onto the same builder after the required ones, so they always
        // come last. Each is added only when its flag is true.
        if (isDarkMode) url.appendQueryParameter("darkTheme", "true")
        if (params.isWebView) url.appendQueryParameter(IN_APP_PARAM, true.toString())
        // When the state is null, property_state is left out of the URL rather than sent empty.
        params.propertyState?.let { url.appendQueryParameter("property_state", it) }
        return url.build()
    }

    /**
     * Holds the path, the query parameter names and the fixed bouncer values shared by every URL
     * this class builds.
     */
    companion object {
        private const val BASE_LENDER_CONNECT_URL = "/mortgage-get-pre-approved"
        private const val CONTEXT_PARAM = "context"
        private const val PROPERTY_ZIP_PARAM = "property_zip"
        private const val PROPERTY_ID_PARAM = "property_id"
        private const val LISTING_ID_PARAM = "listing_id"
        private const val PROPERTY_TYPE_PARAM = "property_type"
        private const val SERVICE_POLICY_PARAM = "service_policy"
        private const val CUSTOMER_AGENT_STATUS_PARAM = "customer_agent_status"
        private const val PROPERTY_VALUE_PARAM = "property_value"
        private const val UTM_CAMPAIGN_PARAM = "utm_campaign"
        private const val UTM_CONTENT_PARAM = "utm_content"
        private const val IN_APP_PARAM = "inApp"
        private const val MORTGAGE_CTA_BLOCKED_UNSERVICED_PARTNER_LDP_BOUNCER_NAME = "ANDROID_MORTGAGE_CTA_BLOCKED_UNSERVICED_PARTNER_LDP"
        private const val MORTGAGE_CTA_BLOCKED_UNSERVICED_PARTNER_LDP_BOUNCER_ID = 1196436239
        private const val MORTGAGE_CTA_BLOCKED_UNSERVICED_PARTNER_LDP_CONTROL_COHORT = 0
    }
}
