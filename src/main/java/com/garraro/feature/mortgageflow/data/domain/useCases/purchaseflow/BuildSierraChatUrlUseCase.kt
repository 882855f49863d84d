/*
 * Builds the purchase flow chat web address from the last submitted application response and the
 * current login. It returns an empty string when there is no response or the base address cannot
 * be parsed. When the response has an external request id, only that id and the property id are
 * sent. Otherwise each loan and contact value is added as a query parameter, and addIfNotBlank
 * skips null or blank values.
 */
package com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow

import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.GetCurrentLoginUseCase
import javax.inject.Inject
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class BuildSierraChatUrlUseCase
@Inject
constructor(
    private val redfinUrl: RedfinUrlUseCase,
    private val getPurchaseFlowSierraChatData: GetPurchaseFlowSierraChatDataUseCase,
    private val getCurrentLogin: GetCurrentLoginUseCase,
) {
    operator fun invoke(propertyId: Long, analyticsContextId: Int): String {
        val sierraChatUrl =
            "https://" + redfinUrl.webServer + "/mortgage-get-pre-approved/purchase/chat"
        val currentLogin = getCurrentLogin()
        // A missing response ends the call with an empty string before any address is parsed.
        val loanData = getPurchaseFlowSierraChatData() ?: return ""

        val targetUrl =
            if (loanData.loanLeadExternalRequestId != null) {
                // Any null step in this safe-call chain collapses the result to an empty string.
                sierraChatUrl.toHttpUrlOrNull()
                    ?.newBuilder()
                    ?.addQueryParameter("id", loanData.loanLeadExternalRequestId.toString())
                    ?.addQueryParameter("propertyId", propertyId.toString())?.build()?.toString()
                    ?: ""
            } else {
                // This return leaves invoke itself, not just this branch, so a base address that
                // fails to parse yields an empty string.
                val url =
                    sierraChatUrl.toHttpUrlOrNull()?.newBuilder()
                        ?: return ""
                url.apply {
                    addIfNotBlank("universalLoanIdentifier", loanData.universalLoanIdentifier)
                    addIfNotBlank("loanNumber", loanData.loanNumber.toString())
                    addIfNotBlank("leadTypeCode", loanData.leadTypeCode)
                    addIfNotBlank("qls", loanData.qls)
                    addIfNotBlank("externalID", loanData.externalId)
                    addIfNotBlank("rf_cid", loanData.externalApplicantId?.toString())
                    addIfNotBlank("loanPurpose", loanData.loanPurpose)
                    addIfNotBlank("timeFrameToBuy", loanData.timeFrameToBuy)
                    addIfNotBlank("creditRating", loanData.creditRating)
                    addIfNotBlank("downPaymentAmount", loanData.downPaymentAmount?.toString())
                    addIfNotBlank("tcpaConsent", loanData.tcpaConsent.toString())
                    // Missing login fields become empty strings, which addIfNotBlank then drops,
                    // so no empty parameters are sent.
                    addIfNotBlank("firstName", currentLogin?.firstName ?: "")
                    addIfNotBlank("lastName", currentLogin?.lastName ?: "")
                    addIfNotBlank("email", currentLogin?.primaryEmail ?: "")
                    addIfNotBlank("phoneNumber", currentLogin?.phoneNumber ?: "")
                    addIfNotBlank("propertyTypeIdentifier", loanData.propertyTypeIdentifier)
                    addIfNotBlank("desiredLocationCity", loanData.desiredLocationCity)
                    addIfNotBlank("desiredLocationState", loanData.desiredLocationState)
                    addIfNotBlank("desiredLocationZipCode", loanData.desiredLocationZipCode)
                    addIfNotBlank("propertyId", propertyId.toString())
                    addIfNotBlank("context", analyticsContextId.toString())
                }.build().toString()
            }

        return targetUrl
    }

    // Drops null, empty and whitespace-only values; addQueryParameter encodes whatever passes.
    private fun HttpUrl.Builder.addIfNotBlank(name: String, value: String?) {
        if (!value.isNullOrBlank()) {
            addQueryParameter(name, value)
        }
    }
}
