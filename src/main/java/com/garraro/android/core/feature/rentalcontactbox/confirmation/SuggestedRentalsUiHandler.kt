/*
 * Callbacks for user actions on the suggested-rentals screen, plus a shared implementation that
 * ignores every event.
 */
package com.garraro.android.core.feature.rentalcontactbox.confirmation

interface SuggestedRentalsUiHandler {
    fun onBrowseMoreListings(fromAllDone: Boolean)
    fun onSelection(selectedContact: Boolean)
    /**
     * Overload of the method above that also carries the id of the chosen rental.
     */
    fun onSelection(selectedRentalId: String, selectedContact: Boolean)
    fun onLaunchRdp(selectedRentalId: String)
}

/**
 * Fallback for callers that need a handler but not its results.
 */
val trivialSuggestedRentalsUiHandler = object : SuggestedRentalsUiHandler {
    override fun onBrowseMoreListings(fromAllDone: Boolean) {}
    override fun onSelection(selectedContact: Boolean) {}
    override fun onSelection(selectedRentalId: String, selectedContact: Boolean) {}
    override fun onLaunchRdp(selectedRentalId: String) {}
}
