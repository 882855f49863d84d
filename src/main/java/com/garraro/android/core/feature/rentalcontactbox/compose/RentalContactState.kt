package com.garraro.android.core.feature.rentalcontactbox.compose

import com.garraro.android.core.R
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiDate
import com.garraro.android.uikit.compose.component.textfields.MessageSuggestion
import java.time.LocalDate

/**
 * Data class representing the UI state of the rental contact box. This state contains all
 * the information needed to render the form and maintain the user's input.
 *
 * @property isRequestATour Whether this is a request-a-tour flow or a message-only flow
 * @property buildingName Name of the rental building/property
 * @property floorPlanName Specific floor plan name within the building
 * @property firstName User's first name for form submission
 * @property firstNameErrorTextId Error message resource ID for first name validation
 * @property lastName User's last name for form submission
 * @property lastNameErrorTextId Error message resource ID for last name validation
 * @property email User's email address for form submission
 * @property emailErrorTextId Error message resource ID for email validation
 * @property phone User's phone number for form submission
 * @property phoneErrorTextId Error message resource ID for phone validation
 * @property dateList Available tour dates
 * @property selectedDateList Currently selected tour dates
 * @property message Optional message text that the user can add to the form submission
 * @property hintText Placeholder text for the message field
 * @property suggestionList List of message suggestions for the message field
 * @property preferredMoveInDate User's preferred move-in date, or null if none is selected
 * @property minimumMoveInDate Earliest selectable move-in date, tomorrow by default
 * @property propertyPhone Property's phone number (nullable for optional display)
 * @property openTodayHours Property's open hours for today (nullable for optional display)
 * @property originalButtonTextId Original resource id for button text
 * @property nextButtonIsEnabled State for when button is enabled (and can be clicked)
 * @property isInline Whether the contact box is displayed inline
 * @property isZillowRentalListing True if the listing is a Zillow rental listing
 * @property moveInDateRequiredHintDisplayed True if the move-in date required hint is displayed
 * @property campaignId Optional campaign ID
 * @property showFirstNameField True if the user's first name field should be displayed
 * @property showLastNameField True if the user's last name field should be displayed
 * @property showEmailField True if the user's email field should be displayed
 * @property showPhoneField True if the user's phone field should be displayed
 * @property showDisclaimer True if the disclaimer should be displayed
 * @property disclaimerTextId Resource ID for the disclaimer to be displayed
 * @property isBouncerOn True if a bouncer is turned on
 */
data class RentalContactState(
    val isRequestATour: Boolean = false,
    val buildingName: String = "",
    val floorPlanName: String = "",
    val firstName: String = "",
    val firstNameErrorTextId: Int? = null,
    val lastName: String = "",
    val lastNameErrorTextId: Int? = null,
    val email: String = "",
    val emailErrorTextId: Int? = null,
    val phone: String = "",
    val phoneErrorTextId: Int? = null,
    val dateList: List<UiDate> = emptyList(),
    val selectedDateList: List<UiDate> = emptyList(),
    val message: String = "",
    val hintText: String = "",
    val suggestionList: List<MessageSuggestion> = emptyList(),
    val preferredMoveInDate: LocalDate? = null,
    val minimumMoveInDate: LocalDate = LocalDate.now().plusDays(1),
    val propertyPhone: String? = null,
    val openTodayHours: String? = null,
    val originalButtonTextId: Int = R.string.rental_contact_footer_send_message,
    val nextButtonIsEnabled: Boolean = false,
    val isInline: Boolean = false,
    val isZillowRentalListing: Boolean = false,
    val moveInDateRequiredHintDisplayed: Boolean = false,
    val campaignId: String? = "",
    val showFirstNameField: Boolean = false,
    val showLastNameField: Boolean = false,
    val showEmailField: Boolean = false,
    val showPhoneField: Boolean = false,
    val showDisclaimer: Boolean = false,
    val disclaimerTextId: Int = R.string.rental_contact_logged_out_disclaimer,
    val isBouncerOn: Boolean = false
) {
    /**
     * Display name for the listing: the floor plan name when it has any non-whitespace text,
     * otherwise the building name. For example, floorPlanName "  " with buildingName "Building A"
     * gives "Building A", while floorPlanName "2B" gives "2B". If both are blank, the result is
     * buildingName as it stands, which may be empty or whitespace. It is declared in the class
     * body, so it is recomputed on every read, stays in step with values changed through copy, and
     * is left out of equals, hashCode and toString.
     */
    val name: String
        get() = floorPlanName.ifBlank { buildingName }
}
