/*
 * Turns a refi submit response into an https link to a fixed chat path on the web server supplied
 * by the injected URL use case. When the response carries loanLeadExternalRequestId, the link has
 * only id and propertyId as plain query parameters. Otherwise the response fields, contextId,
 * propertyId and any estimate data are gathered into RefiChatUrlParams. That object is serialized
 * to JSON with Gson, base64 encoded and sent as a single data parameter.
 */
package com.garraro.feature.mortgageflow.data.domain.useCases.refiflow

import android.net.Uri
import android.util.Base64
import com.google.gson.Gson
import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.core.util.extensions.stripHtmlTags
import com.garraro.feature.mortgageflow.data.model.RecommendedProductDto
import com.garraro.feature.mortgageflow.data.model.RedfinEstimateChoice
import com.garraro.feature.mortgageflow.data.model.RefiChatProductInfo
import com.garraro.feature.mortgageflow.data.model.RefiChatUrlParams
import com.garraro.feature.mortgageflow.data.model.SubmitRefiPayloadDto
import com.garraro.feature.mortgageflow.data.model.toCreditRatingNumericValue
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Builds the refi Chat URL from a submit refi endpoint response.
 *
 * Two possible formats based on response content:
 * 1. Simple loan ID parameter: If response has loanLeadExternalRequestId, build URL with id and propertyId.
 * 2. Base64-encoded fallback with all parameters (response data fields + contextId, propertyId, estimate fields)
 */
class BuildRefiChatUrlUseCase @Inject constructor(
    private val redfinUrlUseCase: RedfinUrlUseCase,
    private val gson: Gson,
) {

    companion object {
        /**
         * This path is shared by both URL shapes.
         */
        private const val REFINANCE_PATH = "/mortgage-get-pre-approved/refinance/chat"
    }

    /**
     * contextId, estimateChoice and estimate are used only in the base64 branch. The function
     * never returns null.
     */
    operator fun invoke(
        response: SubmitRefiPayloadDto,
        propertyId: Long,
        contextId: Long,
        estimateChoice: RedfinEstimateChoice? = null,
        estimate: RecommendedProductDto? = null,
    ): String {
        // The host is read once, so both branches point at the same server. It is used as a bare
        // authority, with the https scheme added here.
        val webServer = redfinUrlUseCase.webServer

        val refiChatUrl = response.loanLeadExternalRequestId
            ?.let {
                "https://$webServer$REFINANCE_PATH"
                    .toHttpUrlOrNull()
                    ?.newBuilder()
                    ?.addQueryParameter("id", it.toString())
                    ?.addQueryParameter("propertyId", propertyId.toString())
                    ?.build()
                    ?.toString()
                    ?: ""
            }
            // fallback to base64 if no loanLeadExternalRequestId
            ?: buildChatUrlParams(response, propertyId, contextId, estimateChoice, estimate)
                .let(::encodeAsBase64DataParam)
                .let {
                    // appendQueryParameter percent-encodes the value, so the base64 characters
                    // '+', '/' and '=' arrive escaped in the query string.
                    Uri.Builder()
                        .scheme("https")
                        .authority(webServer)
                        .path(REFINANCE_PATH)
                        .appendQueryParameter("data", it)
                        .build()
                        .toString()
                }

        return refiChatUrl
    }

    /**
     * Combines all fields from the response with additional parameters into [RefiChatUrlParams].
     */
    private fun buildChatUrlParams(
        response: SubmitRefiPayloadDto,
        propertyId: Long,
        contextId: Long,
        estimateChoice: RedfinEstimateChoice?,
        estimate: RecommendedProductDto?,
    ): RefiChatUrlParams {
        // An explicit estimate argument wins over the response's recommendedProductInfo. If both
        // are null, no product info is sent.
        val productInfo = (estimate ?: response.recommendedProductInfo)?.let { buildProductInfo(it) }

        // Numbers and booleans are sent as strings. Blank externalId, leadTypeCode, qls and
        // universalLoanIdentifier become null. The response state fills both state and
        // desiredLocationState.
        return RefiChatUrlParams(
            addressLine1 = response.addressLine1,
            city = response.city,
            context = contextId.toString(),
            creditRating = response.creditRating.toCreditRatingNumericValue(),
            currentMortgageBalance = response.currentMortgageBalance.toString(),
            state = response.state,
            estimatedHomeValue = response.estimatedHomeValue.toString(),
            externalApplicantId = response.externalApplicantId.toString(),
            externalId = response.externalId?.takeIf { it.isNotBlank() },
            goal = response.goal,
            isVeteran = response.isVeteran.toString(),
            leadTypeCode = response.leadTypeCode?.takeIf { it.isNotBlank() },
            loanNumber = response.loanNumber.toString(),
            loanPurpose = response.loanPurpose,
            propertyId = propertyId.toString(),
            propertyTypeIdentifier = response.propertyTypeIdentifier,
            qls = response.qls?.takeIf { it.isNotBlank() },
            recommendedProductInfo = productInfo,
            redfinEstimateChoice = estimateChoice?.value,
            desiredLocationState = response.state,
            tcpaConsent = response.tcpaConsent.toString(),
            universalLoanIdentifier = response.universalLoanIdentifier?.takeIf { it.isNotBlank() },
            usageTypeIdentifier = response.usageTypeIdentifier,
            zipCode = response.zipCode,
        )
    }

    /**
     * Copies the product fields one to one, except the disclaimer, which has its HTML tags
     * stripped.
     */
    private fun buildProductInfo(product: RecommendedProductDto) = RefiChatProductInfo(
        apr = product.apr,
        loanType = product.loanType,
        monthlyPayment = product.monthlyPayment,
        points = product.points,
        pointsCurrency = product.pointsCurrency,
        principalAmount = product.principalAmount,
        productName = product.productName,
        rate = product.rate,
        productDisclaimer = product.productDisclaimer?.stripHtmlTags(),
    )

    private fun encodeAsBase64DataParam(params: RefiChatUrlParams): String {
        // The JSON text comes from the injected Gson instance, so its configuration decides the
        // field names and null handling in the payload.
        val jsonString = gson.toJson(params)
        // NO_WRAP keeps the encoded text on one line, with no newline characters inside the query
        // value.
        return Base64.encodeToString(jsonString.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
    }
}
