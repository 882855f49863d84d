package com.garraro.feature.mortgageflow.data.repo

import com.google.gson.Gson
import com.garraro.android.core.feature.tourCheckout.base.network.Response
import com.garraro.android.core.feature.tourCheckout.base.network.safeNetworkCall
import com.garraro.android.core.net.ApiException
import com.garraro.android.core.net.http.PersistentCookieStore
import com.garraro.feature.mortgageflow.data.model.LoanPurpose
import com.garraro.feature.mortgageflow.data.model.SubmitRefiFlowRequest
import com.garraro.feature.mortgageflow.data.model.SubmitRefiPayloadDto
import com.garraro.feature.mortgageflow.data.model.SubmitRefiResponseDto
import com.garraro.feature.mortgageflow.data.network.MortgageFlowService
import dagger.hilt.android.scopes.ActivityRetainedScoped
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Repository for handling refinance flow operations; one for a flow's activity, so its screens share the last
 * submitted application.
 */
@ActivityRetainedScoped
class RefiFlowRepository @Inject constructor(
    private val service: MortgageFlowService,
    private val persistentCookieStore: PersistentCookieStore
) {
    var lastSubmittedApplicationResponse: SubmitRefiPayloadDto? = null
        private set

    // Gson for parsing server error bodies
    private val gson: Gson = Gson()
    
    @Throws(IOException::class)
    suspend fun submitRefiApplication(
        request: SubmitRefiFlowRequest
    ): RefiSubmitResult {
        val result = safeNetworkCall {
            service.submitRefi(request)
        }

        return when (result) {
            is Response.Success -> {
                val payload = result.data
                // A successful call without a non-blank universalLoanIdentifier is returned as an
                // Error and leaves the stored response unchanged.
                val hasUli = payload.universalLoanIdentifier.isNullOrBlank().not()

                if (hasUli) {
                    lastSubmittedApplicationResponse = payload
                    RefiSubmitResult.Success(
                        message = "Successfully submitted"
                    )
                } else {
                    RefiSubmitResult.Error(
                        message = "Submission succeeded but required identifiers are missing."
                    )
                }
            }
            is Response.Error -> {
                // Server may send details as `raw` JSON string after a prefix like "&&".
                // Check if the error is an HttpException and extract raw error body
                val httpExc = result.error as? HttpException
                val serverResp = if (httpExc != null) {
                    // string() consumes the error body, so it is read once here and reused.
                    val body = httpExc.response()?.errorBody()?.string()
                    if (!body.isNullOrBlank()) parseServerError(body) else null
                } else null

                // Extract userMessage from ApiException if applicable
                val apiExc = result.error as? ApiException

                // Message precedence is the parsed server body, then the ApiException message,
                // then the throwable's message, then a fixed fallback.
                val userMessage = serverResp?.errorMessage
                    ?: apiExc?.errorMessage
                    ?: result.error.message
                    ?: "There was an error submitting the application."

                // This stays null when none of the three sources has a code, for example on an
                // IOException.
                val errorCode = serverResp?.resultCode?.toString()
                    ?: (result.error as? ApiException)?.errorCode?.toString()
                    ?: (result.error as? HttpException)?.code()?.toString()

                RefiSubmitResult.Error(
                    message = userMessage,
                    code = errorCode,
                    cause = result.error
                )
            }
        }
    }

    // Parses the server error body. It may contain a prefix like "&&" before the JSON.
    private fun parseServerError(raw: String): SubmitRefiResponseDto? {
        // For example, "&&{...}" yields "{...}", and text without "&&" is parsed whole.
        val jsonPart = raw.substringAfter("&&", raw) // If no "&&" found, use the whole raw string
        // Any parse failure returns null, so the ApiException and HttpException fallbacks still
        // apply.
        return try {
            gson.fromJson(jsonPart, SubmitRefiResponseDto::class.java)
        } catch (_: Exception) {
            null
        }
    }
    
    suspend fun checkDuplicateLead(): Boolean {
        // This follows the same rule as the purchase check: a failed call reports no duplicate.
        val response = safeNetworkCall { service.checkDuplicateLead(LoanPurpose.REFINANCE.value) }
        
        return when (response) {
            is Response.Success -> response.data
            is Response.Error -> false // Default to false if check fails
        }
    }
    
    fun getBrowserId(): String {
        return persistentCookieStore.getCookie("RF_BROWSER_ID") ?: ""
    }
    
    /**
     * After this call the value stays null until the next submit that has an identifier.
     */
    fun clearLastSubmittedResponse() {
        lastSubmittedApplicationResponse = null
    }
}
