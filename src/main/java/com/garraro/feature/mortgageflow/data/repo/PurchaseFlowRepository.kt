/*
 * Wraps the service's purchase-side calls in safeNetworkCall and turns a Response.Error into null
 * or false instead of passing the failure on. A successful submission is stored in the injected
 * session data, and getLastSubmittedApplicationResponse reads it back from there. The browser ID
 * is read from a persistent cookie.
 */
package com.garraro.feature.mortgageflow.data.repo

import com.garraro.android.core.feature.tourCheckout.base.network.Response
import com.garraro.android.core.feature.tourCheckout.base.network.safeNetworkCall
import com.garraro.android.core.net.http.PersistentCookieStore
import com.garraro.feature.mortgageflow.data.model.LoanPurpose
import com.garraro.feature.mortgageflow.data.model.PurchaseFlowSessionData
import com.garraro.feature.mortgageflow.data.model.SubmitPurchaseFlowRequest
import com.garraro.feature.mortgageflow.data.model.SubmitPurchaseFlowResponse
import com.garraro.feature.mortgageflow.data.network.MortgageFlowService
import javax.inject.Inject

/**
 * Repository for handling purchase flow operations
 */
class PurchaseFlowRepository @Inject constructor(
    private val purchaseFlowSessionData: PurchaseFlowSessionData,
    private val service: MortgageFlowService,
    private val persistentCookieStore: PersistentCookieStore
) {
    
    /**
     * On an error this returns null, so the caller gets no failure reason, and any previously
     * stored response is left unchanged.
     */
    suspend fun submitRocketMortgageApplication(request: SubmitPurchaseFlowRequest): SubmitPurchaseFlowResponse? {
        val response = safeNetworkCall { service.submitRma(request) }
        
        if (response is Response.Success) {
            // Store the response in session data for later use
            purchaseFlowSessionData.lastSubmittedApplicationResponse = response.data
            return response.data
        }
        
        return null
    }
    
    /**
     * Reads only what the session data holds, which submitRocketMortgageApplication sets after a
     * successful submission.
     */
    fun getLastSubmittedApplicationResponse(): SubmitPurchaseFlowResponse? {
        return purchaseFlowSessionData.lastSubmittedApplicationResponse
    }
    
    /**
     * Sends the purchase loan purpose. Because an error yields false, a caller cannot tell "no
     * duplicate" apart from a failed check.
     */
    suspend fun checkDuplicateLead(): Boolean {
        val response = safeNetworkCall { service.checkDuplicateLead(LoanPurpose.PURCHASE.value) }
        
        return when (response) {
            is Response.Success -> response.data
            is Response.Error -> false // Default to false if check fails
        }
    }
    
    /**
     * A missing cookie yields an empty string, never null.
     */
    fun getBrowserId(): String {
        return persistentCookieStore.getCookie("RF_BROWSER_ID") ?: ""
    }
}
