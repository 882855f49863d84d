/*
 * Holds the details shown on a mortgage banker's contact card and builds them from a purchase-flow
 * submit response. The companion invoke reads the response's loan officer context and login info
 * into the constructor, and uses string resources for the name when it is missing. The digits-only
 * phone, contact message and call-to-action text are derived once at construction from those
 * fields. hasValidData checks that the contact fields the card needs are present.
 */
package com.garraro.feature.mortgageflow.data.model

import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.uikit.common.UiText
import com.garraro.feature.mortgageflow.data.R

data class MortgageBankerCardData(
    val fullName: UiText,
    val firstName: String?,
    val lastName: String?,
    val photoUrl: String?,
    val licenseNumber: String,
    val phone: String?,
    val email: String?,
    val userFirstName: String?,
    val afbaLink: String,
) {
    /**
     * Keeps only digit characters, so "(555) 123-4567" becomes "5551234567"; stays null when phone
     * is null.
     */
    val unformattedPhoneNumber =
        phone?.filter { character -> character.isDigit() }

    /**
     * Passes two format arguments in order, the banker's first name and then the user's first
     * name. Each falls back to its own resource when null or empty.
     */
    val message =
        UiText.StringResource(
            R.string.mortgage_banker_contact_message,
            listOf(
                if (!firstName.isNullOrEmpty()) {
                    UiText.DynamicString(firstName)
                } else {
                    UiText.StringResource(R.string.mortgage_banker_contact_message_banker_fallback)
                },
                if (!userFirstName.isNullOrEmpty()) {
                    UiText.DynamicString(userFirstName)
                } else {
                    UiText.StringResource(R.string.mortgage_banker_contact_message_user_fallback)
                },
            ),
        )

    /**
     * Only a null first name selects the fallback text; an empty string is still passed as the
     * argument.
     */
    val ctaText: UiText =
        firstName?.let {
            UiText.StringResource(R.string.message_banker_now, listOf(firstName))
        } ?: UiText.StringResource(R.string.message_banker_now_fallback)

    /**
     * True only when phone and email each contain a non-whitespace character and the license
     * number is not blank; names, photo and link are not checked.
     */
    fun hasValidData(): Boolean =
        phone.isNullOrBlank().not() &&
            email.isNullOrBlank().not() &&
            licenseNumber.isNotBlank()

    companion object {
        // Sample data for previews; it passes hasValidData().
        val PreviewData =
            MortgageBankerCardData(
                fullName = UiText.DynamicString("Alex Banker"),
                firstName = "Alex",
                lastName = "Banker",
                photoUrl = null,
                licenseNumber = "000000",
                phone = "(555) 123-4567",
                email = "banker@example.com",
                userFirstName = "Sam",
                afbaLink = "https://example.com/afba",
            )

        // A null response or missing context gives null contact fields, an empty license number
        // (so hasValidData returns false) and the fallback name resource.
        operator fun invoke(
            data: SubmitPurchaseFlowResponse?,
            redfinUrlUseCase: RedfinUrlUseCase,
        ): MortgageBankerCardData {
            val context = data?.rocketLoanOfficerContext

            return MortgageBankerCardData(
                fullName =
                    context?.fullName?.let {
                        UiText.DynamicString(it)
                    } ?: UiText.StringResource(R.string.mortgage_banker_name_fallback),
                firstName = context?.firstName,
                lastName = context?.lastName,
                photoUrl = context?.imageUrl,
                licenseNumber = context?.licenseNumber.orEmpty(),
                phone = context?.phoneNumber,
                email = context?.email,
                userFirstName = data?.loginInfo?.firstName,
                afbaLink = "https://${redfinUrlUseCase.webServer}/afba",
            )
        }
    }
}
