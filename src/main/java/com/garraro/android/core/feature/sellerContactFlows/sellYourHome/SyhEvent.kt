/*
 * Defines the closed set of events in the sell-your-home flow: payload-free objects signal
 * launches, navigation and closing, and data classes carry addresses, homes, emails and results.
 * Several requests pair with a matching Complete event that reports the outcome, and the nullable
 * error fields default to null.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome

import com.garraro.android.core.domain.model.ResponseError
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.domain.model.SyhPropertyDetails
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.homes.IHome

/**
 * Because the class is sealed, a when over SyhEvent can be exhaustive without an else branch.
 */
sealed class SyhEvent {

    object LaunchDisclaimer : SyhEvent()

    object LaunchSellYourHomeStudy : SyhEvent()

    object LaunchConcierge : SyhEvent()

    object NavigateBack : SyhEvent()

    /**
     * Unlike NavigateFromAddress, the property details here may be null.
     */
    data class NavigateToAddressSearch(val propertyDetails: SyhPropertyDetails?) : SyhEvent()

    data class NavigateFromAddress(val propertyDetails: SyhPropertyDetails) : SyhEvent()

    data class OnPartnerHomeSelected(val home: IHome) : SyhEvent()

    data class ShowSnackbar(val message: String) : SyhEvent()

    data class AddressSearchComplete(val home: IHome) : SyhEvent()

    data class SubmitEmailForLater(val email: String, val zipCode: String?) : SyhEvent()

    data class SubmitEmailForLaterComplete(val error: ResponseError? = null) : SyhEvent()

    data class NavigateFromHowSoon(val apiId: Int?) : SyhEvent()

    data class CheckEmailIsAvailable(val email: String) : SyhEvent()

    /**
     * Both fields default to null, so an instance may carry a flag, an error, both or neither.
     */
    data class CheckEmailIsAvailableComplete(
        val emailIsAvailable: Boolean? = null,
        val error: ResponseError? = null
    ) : SyhEvent()

    data class NavigateFromConcierge(val apiId: Int?) : SyhEvent()

    object SignUserIn : SyhEvent()

    data class SignUserInComplete(
        val login: Login?,
        val isNewLogin: Boolean
    ) : SyhEvent()

    /**
     * Only phone is non-nullable, so names and email may be absent.
     */
    data class SubmitConsultationRequest(
        val firstName: String?,
        val lastName: String?,
        val email: String?,
        val phone: String
    ) : SyhEvent()

    /**
     * All three fields default to null, so callers set only those that fit the outcome.
     */
    data class SubmitConsultationRequestComplete(
        val propertyDetails: SyhPropertyDetails? = null,
        val inquiryId: Int? = null,
        val error: ResponseError? = null
    ) : SyhEvent()

    data class LaunchOwnerDashboard(val claimedHomeId: String) : SyhEvent()

    object Close : SyhEvent()
}
