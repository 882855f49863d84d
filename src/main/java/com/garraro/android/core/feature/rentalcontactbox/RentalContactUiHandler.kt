/*
 * Lists the callbacks the rental contact form sends for each user action, covering the message
 * text, tour and move-in dates, name, email and phone, the disclaimer links, focus changes and the
 * bottom button.
 */
package com.garraro.android.core.feature.rentalcontactbox

import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiDate
import java.time.LocalDate

interface RentalContactUiHandler {
    /**
     * optionSelected defaults to null, so callers that pass only the typed text get null.
     * Implementations receive that default even though they cannot redeclare it.
     */
    fun onMessageChange(message: String, optionSelected: Int? = null)

    fun onTourDateScroll(isDecreasing: Boolean)

    fun onTourDateClick(uiDate: UiDate)

    fun onOpenDatePickerClick()

    fun onSelectMoveInDate(date: LocalDate)

    fun onFirstNameChange(firstName: String)

    fun onLastNameChange(lastName: String)

    fun onEmailChange(email: String)

    fun onPhoneChange(phone: String)

    fun onDisclaimerClick(linkText: String)

    fun onBottomButtonClick()

    fun onMessageFocus(isFocused: Boolean)

    fun onPropertyPhoneClick()
}
