/*
 * Builds a refinance submission request from the caller's form values, adds the browser id from
 * the repository and the current login id, then submits it through the repository and returns its
 * result unchanged.
 */
package com.garraro.feature.mortgageflow.data.domain.useCases.refiflow

import com.garraro.android.core.domain.LoginManager
import com.garraro.feature.mortgageflow.data.model.SubmitRefiFlowRequest
import com.garraro.feature.mortgageflow.data.repo.RefiFlowRepository
import com.garraro.feature.mortgageflow.data.repo.RefiSubmitResult
import java.io.IOException
import javax.inject.Inject

class SubmitRefiApplicationUseCase @Inject constructor(
    private val repository: RefiFlowRepository,
    private val loginManager: LoginManager
) {
    /**
     * Being an operator, the use case instance is called like a function; nothing here catches an
     * IOException, so one raised while building or submitting the request reaches the caller.
     */
    @Throws(IOException::class)
    suspend operator fun invoke(
        goal: String?,
        usageType: String?,
        isVeteran: Boolean,
        creditRating: String?,
        currentMortgageBalance: Double?,
        desiredCashAmount: Double?,
        firstName: String?,
        lastName: String?,
        email: String?,
        phone: String?,
        contextId: Long,
        propertyId: Long,
        propertyType: String?,
        propertyValue: Double
    ): RefiSubmitResult {
        // Several fields are renamed on the way in: usageType becomes usageTypeIdentifier, email
        // becomes emailAddress, phone becomes phoneNumber and propertyValue becomes
        // estimatedHomeValue; loginId stays null when no one is logged in.
        val request = SubmitRefiFlowRequest(
            goal = goal,
            usageTypeIdentifier = usageType,
            isVeteran = isVeteran,
            creditRating = creditRating,
            currentMortgageBalance = currentMortgageBalance,
            desiredCashAmount = desiredCashAmount,
            firstName = firstName,
            lastName = lastName,
            emailAddress = email,
            phoneNumber = phone,
            contextId = contextId,
            propertyId = propertyId,
            propertyType = propertyType,
            estimatedHomeValue = propertyValue,
            browserId = repository.getBrowserId(),
            loginId = loginManager.currentLogin?.loginId
        )
        return repository.submitRefiApplication(request)
    }

    companion object {
        @Suppress("unused")
        private const val TAG = "SubmitRefiApplicationUseCase"
    }
}
