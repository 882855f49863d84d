/*
 * Each tour step is a singleton whose route string matches its own name, giving four routes.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels

sealed class RentalsTourScreen(val route: String) {
    object SelectDate : RentalsTourScreen("SelectDate")
    object UserInfo : RentalsTourScreen("UserInfo")
    object Success : RentalsTourScreen("Success")
    object Failure : RentalsTourScreen("Failure")
}
