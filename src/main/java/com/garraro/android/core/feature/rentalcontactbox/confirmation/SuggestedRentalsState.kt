/*
 * Immutable UI state for the suggested-rentals confirmation screen, built entirely from defaults
 * until filled in; hasAnyHomes starts as null, separate from true or false.
 */
package com.garraro.android.core.feature.rentalcontactbox.confirmation

/**
 * topCardIndex starts at 0 while currentCardNumber starts at 1, so the two begin one apart.
 */
data class SuggestedRentalsState(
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
    val hideOptions: Boolean = false
)
