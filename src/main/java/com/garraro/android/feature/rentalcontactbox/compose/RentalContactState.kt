/*
 * Immutable form state for contacting a rental property: name inputs with optional error resource
 * ids, date lists and selections, a message with hint and suggestions, move-in dates, property
 * contact details and footer button settings, plus a derived display name.
 */
package com.garraro.android.feature.rentalcontactbox.compose

import androidx.annotation.StringRes
import com.garraro.android.R
import com.garraro.android.feature.multisteptourcheckout.uiModels.UiDate
import com.garraro.android.uikit.compose.component.textfields.MessageSuggestion
import java.time.LocalDate

/**
 * Only isBlueprint lacks a default, so every construction must pass it; minimumMoveInDate defaults
 * to the day after the construction date, and copy keeps that earlier value.
 */
data class RentalContactState(
    val isRequestATour: Boolean = false,
    val buildingName: String = "",
    val floorPlanName: String = "",
    val firstName: String = "",
    @StringRes val firstNameErrorTextId: Int? = null,
    val lastName: String = "",
    @StringRes val lastNameErrorTextId: Int? = null,
    val dateList: List<UiDate> = emptyList(),
    val selectedDateList: List<UiDate> = emptyList(),
    val message: String = "",
    val hintText: String = "",
    val suggestionList: List<MessageSuggestion> = emptyList(),
    val preferredMoveInDate: LocalDate? = null,
    val minimumMoveInDate: LocalDate = LocalDate.now().plusDays(1),
    val propertyPhone: String? = null,
    val openTodayHours: String? = null,
    @StringRes val originalButtonTextId: Int = R.string.rental_contact_footer_send_message,
    val nextButtonIsEnabled: Boolean = false,
    val isInline: Boolean = false,
    val isBlueprint: Boolean
) {
    // Display name: the floor plan name, or the building name when no floor plan name is set
    val name: String
        get() = if (floorPlanName.isBlank()) {
            // isBlank also treats a whitespace-only floor plan name, such as "  ", as missing.
            buildingName
        } else {
            floorPlanName
        }
}
