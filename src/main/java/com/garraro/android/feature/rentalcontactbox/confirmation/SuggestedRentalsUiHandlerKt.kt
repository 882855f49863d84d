/*
 * Provides a SuggestedRentalsUiHandler whose callbacks all do nothing, for places that need a
 * handler but should not react. JvmName sets the Java class name for this file's top-level
 * members.
 */
@file:JvmName("SuggestedRentalsUiHandlerKt")

package com.garraro.android.feature.rentalcontactbox.confirmation

import com.garraro.android.core.feature.rentalcontactbox.confirmation.SuggestedRentalsUiHandler
/**
 * Each method body is empty, so calls ignore their arguments and have no effect.
 */
val trivialSuggestedRentalsUiHandler =
    object : SuggestedRentalsUiHandler {
        override fun onBrowseMoreListings(fromAllDone: Boolean) {

        }

        override fun onSelection(selectedRentalId: String, selectedContact: Boolean) {

        }

        override fun onSelection(selectedContact: Boolean) {

        }

        override fun onLaunchRdp(selectedRentalId: String) {

        }
    }
