/*
 * Defines the screens of the tour checkout flow as singleton route holders and maps route strings
 * back to them.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.navigation

sealed class KtcScreen(val route: String) {

    object SubmitTourRequest : KtcScreen("SubmitTourRequest")
    object DatePicker : KtcScreen("DatePicker")
    object AboutYourself : KtcScreen("AboutYourself")
    object LookingToSell : KtcScreen("LookingToSell")
    object VerifyPhoneNumber : KtcScreen("VerifyPhoneNumber")
    object AreYouCommitted : KtcScreen("AreYouCommitted")
    object Confirmation : KtcScreen("Confirmation")

    companion object {
        /**
         * Resolves a route string to its screen, or null if the string is unknown. The strings
         * must match the constructor arguments, so a new screen needs entries in both places.
         */
        fun getScreen(route: String): KtcScreen? {
            return when (route) {
                "SubmitTourRequest" -> SubmitTourRequest
                "DatePicker" -> DatePicker
                "AboutYourself" -> AboutYourself
                "LookingToSell" -> LookingToSell
                "VerifyPhoneNumber" -> VerifyPhoneNumber
                "AreYouCommitted" -> AreYouCommitted
                "Confirmation" -> Confirmation
                else -> null
            }
        }
    }
}
