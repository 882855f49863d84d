/*
 * Turns chat intents into state changes. Load builds a chat URL from stored purchase-flow data,
 * the current login and the property, while LoadWithUrl checks a caller-supplied URL. Both end in
 * a Load or Error mutation on the state holder. CloseSierraChat either emits an event that
 * finishes SierraChatActivity or applies a navigation mutation, depending on a feature flag.
 */
package com.garraro.feature.mortgageflow.purchaseflow.sierraChat

import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.GetCurrentLoginUseCase
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.feature.mortgageflow.EventEmitter
import com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow.GetPurchaseFlowSierraChatDataUseCase
import com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow.PurchaseFlowNavigateBackwardUseCase
import com.garraro.feature.mortgageflow.data.model.PurchaseFlowScreenRoute
import com.garraro.feature.mortgageflow.purchaseflow.navigation.PurchaseFlowNavigationHolder
import javax.inject.Inject
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class SierraChatExecutor @Inject constructor(
    private val stateHolder: SierraChatStateHolder,
    private val redfinUrlUseCase: RedfinUrlUseCase,
    private val getPurchaseFlowSierraChatDataUseCase: GetPurchaseFlowSierraChatDataUseCase,
    private val getCurrentLoginUseCase: GetCurrentLoginUseCase,
    private val navHolder: PurchaseFlowNavigationHolder,
    private val purchaseFlowNavigateForwardUseCase: PurchaseFlowNavigateBackwardUseCase,
    private val bouncer: Bouncer,
    private val eventEmitter: EventEmitter
) {

    sealed class Intent {
        data class Load(
            val propertyId: Long,
            val analyticsContextId: Int
        ) : Intent()

        data class LoadWithUrl(val url: String) : Intent()
        data object CloseSierraChat : Intent()
    }

    /**
     * The when covers every Intent subtype, so adding a subtype forces a new branch here. The
     * method is suspend only because navigateBack may emit an event.
     */
    suspend fun execute(intent: Intent) {
        when (intent) {
            is Intent.Load -> onLoad(intent)
            is Intent.LoadWithUrl -> onLoadWithUrl(intent.url)
            Intent.CloseSierraChat -> navigateBack()
        }
    }

    private fun onLoadWithUrl(url: String) {
        // isBlank treats both empty and whitespace-only URLs as missing, so either one produces an
        // Error mutation and no Load.
        if (url.isBlank()) {
            stateHolder.reduce(SierraChatStateHolder.Mutation.Error("Chat URL is blank"))
            return
        }

        stateHolder.reduce(SierraChatStateHolder.Mutation.Load(url))
    }

    private fun onLoad(intent: Intent.Load) {
        val baseUrl = "https://${redfinUrlUseCase.webServer}/mortgage-get-pre-approved/purchase/chat"
        val finalUrl = buildUrl(
            baseUrl = baseUrl,
            intent = intent
        )

        // buildUrl returns an empty string when the stored chat data is missing or the base URL
        // cannot be parsed.
        if (finalUrl.isBlank()) {
            stateHolder.reduce(SierraChatStateHolder.Mutation.Error("Failed to build chat URL"))
            return
        }

        stateHolder.reduce(SierraChatStateHolder.Mutation.Load(finalUrl))
    }

    private fun buildUrl(baseUrl: String, intent: Intent.Load): String {
        // login may be null. The name, email and phone fields then become empty strings and are
        // left out of the query.
        val login = getCurrentLoginUseCase()
        val submitResponse = getPurchaseFlowSierraChatDataUseCase() ?: return ""
        val applicationExternalRequestId = submitResponse.loanLeadExternalRequestId
        // An existing loan lead only needs its request id; otherwise the full lead data is passed.
        if (applicationExternalRequestId != null) {
            val urlBuilder = baseUrl.toHttpUrlOrNull()?.newBuilder() ?: return ""
            return urlBuilder.apply {
                // addQueryParameter percent-encodes each value, and parameters appear in the order
                // they are added. For example, id 42 and propertyId 7 give
                // "...chat?id=42&propertyId=7".
                addQueryParameter("id", applicationExternalRequestId.toString())
                addQueryParameter("propertyId", intent.propertyId.toString())
            }.build().toString()
        } else {
            val urlBuilder = baseUrl.toHttpUrlOrNull()?.newBuilder() ?: return ""
            return urlBuilder.apply {
                addIfNotBlank("universalLoanIdentifier", submitResponse.universalLoanIdentifier)
                // Values converted with a safe call (?.toString()) are skipped when null. Values
                // converted with a plain toString() are added whenever the resulting string is
                // non-blank.
                addIfNotBlank("loanNumber", submitResponse.loanNumber.toString())
                addIfNotBlank("leadTypeCode", submitResponse.leadTypeCode)
                addIfNotBlank("qls", submitResponse.qls)
                addIfNotBlank("externalID", submitResponse.externalId)
                addIfNotBlank("rf_cid", submitResponse.externalApplicantId?.toString())
                addIfNotBlank("loanPurpose", submitResponse.loanPurpose)
                addIfNotBlank("timeFrameToBuy", submitResponse.timeFrameToBuy)
                addIfNotBlank("creditRating", submitResponse.creditRating)
                addIfNotBlank("downPaymentAmount", submitResponse.downPaymentAmount?.toString())
                addIfNotBlank("tcpaConsent", submitResponse.tcpaConsent.toString())
                // orEmpty turns a missing login or field into "", which addIfNotBlank then drops.
                addIfNotBlank("firstName", login?.firstName.orEmpty())
                addIfNotBlank("lastName", login?.lastName.orEmpty())
                addIfNotBlank("email", login?.primaryEmail.orEmpty())
                addIfNotBlank("phoneNumber", login?.phoneNumber.orEmpty())
                addIfNotBlank("propertyTypeIdentifier", submitResponse.propertyTypeIdentifier)
                addIfNotBlank("desiredLocationCity", submitResponse.desiredLocationCity)
                addIfNotBlank("desiredLocationState", submitResponse.desiredLocationState)
                addIfNotBlank("desiredLocationZipCode", submitResponse.desiredLocationZipCode)
                // propertyId and analyticsContextId are numbers, so their strings are never blank.
                // These two parameters are therefore always added, and they come last in the
                // query.
                addIfNotBlank("propertyId", intent.propertyId.toString())
                addIfNotBlank("context", intent.analyticsContextId.toString())
            }.build().toString()
        }
    }

    /**
     * Parameters with null, empty or whitespace-only values are left out of the URL entirely
     * instead of being sent empty.
     */
    private fun HttpUrl.Builder.addIfNotBlank(name: String, value: String?) {
        if (!value.isNullOrBlank()) {
            addQueryParameter(name, value)
        }
    }

    private suspend fun navigateBack() {
        // With the flag on for its variant, closing is done by emitting FinishSierraChatActivity,
        // which SierraChatActivity collects to finish itself. Otherwise the use case builds a
        // navigation mutation from the SierraChat route, and the navigation holder applies it.
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_NATIVE_MORTGAGE_CHAT_MILESTONE_Q1_2026)) {
            eventEmitter.emit(EventEmitter.Event.FinishSierraChatActivity)
        } else {
            val mutation = purchaseFlowNavigateForwardUseCase(PurchaseFlowScreenRoute.SierraChat)
            navHolder.update(mutation)
        }
    }
}
