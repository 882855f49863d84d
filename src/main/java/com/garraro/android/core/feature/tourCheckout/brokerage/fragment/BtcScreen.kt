package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * The steps of the brokerage checkout in its Contract/Destination form (BtcViewModel, BtcNavHost): each step's
 * route in the nav host, and the phone step's one argument.
 */
sealed class BtcScreen(val route: String) {
    object PickDateTimeScreen : BtcScreen("PickDateTimeScreen")
    object PickVideoAppScreen : BtcScreen("PickVideoAppScreen")
    object AboutYourselfScreen : BtcScreen("AboutYourselfScreen")
    object HaveAgentQuestionScreen : BtcScreen("HaveAgentQuestionScreen")
    object AgencyAgreementQuestionScreen : BtcScreen("AgencyAgreementQuestionScreen")
    object OpenToRedfinQuestionScreen : BtcScreen("OpenToRedfinQuestionScreen")
    object LookingToSellScreen : BtcScreen("LookingToSellScreen")
    object DoNotServiceScreen : BtcScreen("DoNotServiceScreen")
    object CreateTourScreen : BtcScreen("CreateTourScreen")

    /** Opened with whether the user's contact details were verified by White Pages (false when not given). */
    object VerifyPhoneNumberScreen : BtcScreen("VerifyPhoneNumberScreen?$KEY_IS_WHITE_PAGES_VERIFIED={$KEY_IS_WHITE_PAGES_VERIFIED}") {
        val arguments: List<NamedNavArgument> = listOf(
            navArgument(KEY_IS_WHITE_PAGES_VERIFIED) {
                type = NavType.BoolType
                defaultValue = false
            }
        )

        fun getIsWhitePagesVerified(savedStateHandle: SavedStateHandle): Boolean =
            savedStateHandle.get<Boolean>(KEY_IS_WHITE_PAGES_VERIFIED) ?: false
    }
}

private const val KEY_IS_WHITE_PAGES_VERIFIED = "isWhitePagesVerified"
