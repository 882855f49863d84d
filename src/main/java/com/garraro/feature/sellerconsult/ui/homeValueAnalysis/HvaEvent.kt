/*
 * Defines the closed set of events that flow code can send and match on, each subtype holding only
 * the values that event reports. Because the class is sealed, a `when` over an HvaEvent can be
 * exhaustive without an else branch.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis

import com.garraro.android.core.domain.model.ResponseError
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.sellerConsultFlows.BuyingPlans
import com.garraro.android.core.model.sellerConsultFlows.SCFSellTimeline
import com.garraro.android.core.model.sellerConsultFlows.SCFSellingReasons
import com.garraro.android.core.model.sellerConsultFlows.WorkingWithAgentSelection

sealed class HvaEvent {
    /**
     * Carries the chosen reasons together with free text, which is a separate String rather than
     * part of the list.
     */
    data class NavigateFromWhySell(
        val selections: List<SCFSellingReasons>,
        val sellingReasonOtherText: String,
    ) : HvaEvent()
    data class NavigateFromWorkingWithSomeone(val selection: WorkingWithAgentSelection): HvaEvent()
    data class NavigateFromHowSoon(val selection: SCFSellTimeline): HvaEvent()
    data class NavigateFromAlsoBuy(val selection: BuyingPlans): HvaEvent()
    data class NavigateFromAboutYourself(
        val firstName: String,
        val lastName: String,
        val email: String,
        val phone: String,
    ): HvaEvent()
    /**
     * Data objects have no fields, so every use is the same instance and compares equal.
     */
    data object NavigateBack: HvaEvent()
    data class CheckEmailIsAvailable(val email: String) : HvaEvent()
    /**
     * Both fields default to null, so an instance may hold a result, an error, both or neither;
     * nothing here enforces exactly one.
     */
    data class CheckEmailIsAvailableComplete(
        val emailIsAvailable: Boolean? = null,
        val error: ResponseError? = null,
    ): HvaEvent()
    data object HVARequestCompletedSuccessfully: HvaEvent()
    data object HVARequestFailed: HvaEvent()
    data object SignUserIn: HvaEvent()
    /**
     * The login may be null while isNewLogin must always be given.
     */
    data class SignUserInComplete(val login: Login?, val isNewLogin: Boolean) : HvaEvent()
    data class ViewOwnerDashboard(val claimedHomeId: String) : HvaEvent()
}
