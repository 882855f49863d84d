/*
 * Declares the callbacks a suggested-rentals screen calls on user actions. onSelection is
 * overloaded with and without a rental id.
 */
package com.garraro.android.feature.rentalcontactbox.confirmation

interface SuggestedRentalsUiHandler {

    fun onBrowseMoreListings(fromAllDone: Boolean)

    fun onSelection(selectedRentalId: String, selectedContact: Boolean)

    fun onSelection(selectedContact: Boolean)

    fun onLaunchRdp(selectedRentalId: String)

}
