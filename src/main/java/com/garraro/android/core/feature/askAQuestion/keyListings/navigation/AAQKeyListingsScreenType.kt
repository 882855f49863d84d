/*
 * Route identifiers for the five screens of the key-listings flow, where each object's route
 * string is the key the NavHost registers it under.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.navigation

sealed class AAQKeyListingsScreenType(
    val route: String
) {
    object WriteMessage : AAQKeyListingsScreenType("WriteMessage")
    object AboutYourself : AAQKeyListingsScreenType("AboutYourself")
    object AreYouCommitted : AAQKeyListingsScreenType("AreYouCommitted")
    object YourName : AAQKeyListingsScreenType("YourName")
    object Confirmation : AAQKeyListingsScreenType("Confirmation")
}
