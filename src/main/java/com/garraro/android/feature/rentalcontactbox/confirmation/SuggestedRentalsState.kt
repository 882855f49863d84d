/*
 * Holds the immutable state of the suggested-rentals screen, with a default for every field, so a
 * no-argument call gives the starting state and changes are made through the data class copy.
 */
package com.garraro.android.feature.rentalcontactbox.confirmation

/**
 * hasAnyHomes defaults to null rather than false, so "not yet known" stays distinct from "none".
 * topCardIndex starts at 0 while currentCardNumber starts at 1.
 */
data class SuggestedRentalsState constructor(
    val suggestedRentalList: List<SuggestedRental> = emptyList(),
    val responseList: List<SuggestedRentalResponse> = emptyList(),
    val displayResponseList: List<Boolean> = emptyList(),
    val hasAnyHomes: Boolean? = null,
    val submissionSuccess: Boolean = false,
    val successMessage: String = "",
    val isRequestATour: Boolean = false,
    val topCardIndex: Int = 0,
    val currentCardNumber: Int = 1,
    val selectedContact: Boolean = false,
    val displaySecondaryTopText: Boolean = false,
    val selectionResponseId: Int? = null,
    val buttonsAreDisabled: Boolean = false,
    val displayAllDoneScreen: Boolean = false,
    val hideOptions: Boolean = false,
    val isBlueprint: Boolean = false,
)
