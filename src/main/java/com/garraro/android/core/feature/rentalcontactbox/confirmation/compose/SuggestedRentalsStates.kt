/*
 * Each state is built from the SuggestedRentalsState constructor, setting only the fields its
 * branch needs and leaving the rest at their defaults. The list states share one private sample
 * list, and the all-done state is copied from the ready state.
 */
package com.garraro.android.core.feature.rentalcontactbox.confirmation.compose

import com.garraro.android.core.feature.rentalcontactbox.confirmation.SuggestedRental
import com.garraro.android.core.feature.rentalcontactbox.confirmation.SuggestedRentalsState

/**
 * Sample states for the SuggestedRentalsConfirmationScreen previews, one per branch the screen
 * draws.
 */
internal object SuggestedRentalsStates {
    /**
     * Two fixed rentals shared by the list-based states.
     */
    private val sampleRentals = listOf(
        SuggestedRental(rentalId = "sample-1", propertyId = 1L, propertyName = "Sample Apartments", streetAddress = "100 Main St"),
        SuggestedRental(rentalId = "sample-2", propertyId = 2L, propertyName = "Sample Lofts", streetAddress = "200 Oak Ave"),
    )

    /**
     * map gives one false per rental, so the two lists stay the same length: two entries here.
     */
    val SUGGESTED_HOMES_READY = SuggestedRentalsState(
        suggestedRentalList = sampleRentals,
        displayResponseList = sampleRentals.map { false },
        hasAnyHomes = true,
        submissionSuccess = true,
    )

    /**
     * Submission worked but the lookup found no homes.
     */
    val NO_SUGGESTED_HOMES_FOUND = SuggestedRentalsState(hasAnyHomes = false, submissionSuccess = true)

    /**
     * Only the submission flag is set; every other field keeps its default.
     */
    val CONFIRMATION_FAILED = SuggestedRentalsState(submissionSuccess = false)

    /** The lookup has not settled yet, so hasAnyHomes is still null. */
    val SUGGESTED_HOMES_EXCLUDING_STALE = SuggestedRentalsState(hasAnyHomes = null, submissionSuccess = true)

    /**
     * copy keeps the ready list and flags and changes only displayAllDoneScreen.
     */
    val ALL_DONE_IS_PENDING = SUGGESTED_HOMES_READY.copy(displayAllDoneScreen = true)
}
