/*
 * A closed set of tour checkout screens, each a singleton whose route string matches its own name.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.uiModels

sealed class RentalsTourScreen(val route: String) {
    object SelectDate: RentalsTourScreen("SelectDate")
    object UserInfo: RentalsTourScreen("UserInfo")
    object Success: RentalsTourScreen("Success")
    object Failure: RentalsTourScreen( "Failure")
}
