/*
 * Turns the refinance flow's answers and the user's contact entries into arguments for the
 * submission use case, and returns that use case's result. Each flow answer is stored as an index
 * that is looked up in an enum's entries, and an index out of range becomes null. A feature flag
 * picks which credit rating table is used. The imported parameters supply the analytics context,
 * the property id, the property type and the property value.
 */
package com.garraro.feature.mortgageflow.refiflow.logic.useCases

import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.SubmitRefiApplicationUseCase
import com.garraro.feature.mortgageflow.data.model.CreditRating
import com.garraro.feature.mortgageflow.data.model.CreditRatingLegacy
import com.garraro.feature.mortgageflow.data.model.HomeUsage
import com.garraro.feature.mortgageflow.data.model.PropertyType
import com.garraro.feature.mortgageflow.data.model.RateType
import com.garraro.feature.mortgageflow.data.model.RefiReason
import com.garraro.feature.mortgageflow.data.model.VeteranStatus
import com.garraro.feature.mortgageflow.data.repo.RefiSubmitResult
import com.garraro.feature.mortgageflow.refiflow.RefiFlowState
import com.garraro.feature.mortgageflow.screens.aboutYourself.AboutYourselfState
import javax.inject.Inject

class SubmitRefiApplicationFromUiUseCase @Inject constructor(
    private val submitRefiApplication: SubmitRefiApplicationUseCase,
    private val bouncer: Bouncer,
) {

    /**
     * Values that come from outside the flow state; propertyType is a raw code that is converted
     * to a PropertyType further down.
     */
    data class ImportedSubmissionParams(
        val analyticContextId: Long,
        val propertyId: Long,
        val propertyType: Long,
        val propertyValue: Double,
    )

    /**
     * A null readyState leaves the first name, last name, email and phone as null.
     */
    suspend operator fun invoke(
        flowState: RefiFlowState,
        readyState: AboutYourselfState.Ready?,
        importedParams: ImportedSubmissionParams,
    ): RefiSubmitResult {
        /**
         * Yields null when nothing is selected or the index is past the end of RateType.entries,
         * and then the loan purpose falls to the else branch.
         */
        val rateType = flowState.rateTypeSelection?.let { RateType.entries.getOrNull(it)?.name }

        // An equity loan rate type is always submitted as a cash-out loan purpose
        val loanPurpose = when (rateType) {
            "EQUITY_LOAN_OPTIONS" -> "CASH_OUT"
            else -> flowState.interestedInSelection
                ?.let { RefiReason.entries.getOrNull(it)?.name }
        }

        val homeUsage = flowState.howUsingHomeSelection?.let { HomeUsage.entries.getOrNull(it)?.name }
        /**
         * False when unanswered or the index is out of range; true only for VeteranStatus.YES.
         */
        val isVeteran = flowState.areYouVeteranSelection?.let { index ->
            VeteranStatus.entries.getOrNull(index) == VeteranStatus.YES
        } ?: false
        val creditRating = flowState.yourCreditProfileSelection
            ?.let {
                // With the flag on, the same index is read from CreditRating, otherwise from
                // CreditRatingLegacy, so the submitted value can differ for one selection.
                if (bouncer.isOn(Feature.ANDROID_UPDATE_NATIVE_FLOW_FROM_MAPI_TO_SUBMISSION_ENGINE_Q4_25)) {
                    CreditRating.entries.getOrNull(it)?.value
                } else {
                    CreditRatingLegacy.entries.getOrNull(it)?.value
                }
            }

        /**
         * Null when the raw code has no matching PropertyType.
         */
        val propertyType = PropertyType.fromIHomePropertyTypeRaw(importedParams.propertyType)?.name
        val leftInMortgage = flowState.leftInMortgageValue
        val howMuchCash = flowState.howMuchCashValue

        // Entries
        val firstName = readyState?.firstNameEntry?.value?.trim()
        /**
         * Names are trimmed of surrounding whitespace, but the email is passed exactly as entered.
         */
        val lastName = readyState?.lastNameEntry?.value?.trim()
        val email = readyState?.emailEntry?.value
        val phoneNumber = formatPhoneNumber(readyState?.phoneEntry?.value)

        return submitRefiApplication(
            goal = loanPurpose,
            usageType = homeUsage,
            isVeteran = isVeteran,
            creditRating = creditRating,
            currentMortgageBalance = leftInMortgage,
            desiredCashAmount = howMuchCash,
            firstName = firstName,
            lastName = lastName,
            email = email,
            phone = phoneNumber,
            contextId = importedParams.analyticContextId,
            propertyId = importedParams.propertyId,
            propertyType = propertyType,
            propertyValue = importedParams.propertyValue,
        )
    }

    /**
     * Strips every non-digit; with exactly ten digits left, "555.123.4567" becomes "(555)
     * 123-4567". Any other digit count, including zero, returns the original string unchanged, and
     * null stays null.
     */
    private fun formatPhoneNumber(phone: String?): String? {
        val digits = phone
            ?.filter(Char::isDigit)
            ?: return null

        return when {
            digits.length == 10 -> {
                val area = digits.substring(0, 3)
                val exchange = digits.substring(3, 6)
                val line = digits.substring(6)
                "($area) $exchange-$line"
            }

            else -> phone
        }
    }
}
