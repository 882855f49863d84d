/*
 * Declares the callbacks a rental contact form raises for user actions: disclaimer links,
 * tour-date picks and scrolling, move-in date, message, phone, name and email edits, and two
 * buttons.
 */
package com.garraro.android.feature.rentalcontactbox

import com.garraro.android.feature.multisteptourcheckout.uiModels.UiDate
import java.time.LocalDate

interface RentalContactUiHandler {
    fun onDisclaimerClick(linkText: String)
    fun onTourDateClick(uiDate: UiDate)
    fun onTourDateScroll(isDecreasing: Boolean)
    fun onOpenDatePickerClick()
    fun onSelectMoveInDate(date: LocalDate)
    /**
     * optionSelected defaults to null, so callers may report a typed message without naming an
     * option.
     */
    fun onMessageChange(message: String, optionSelected: Int? = null)
    fun onMessageFocus(isFocused: Boolean)
    fun onPhoneChange(phone: String)
    fun onFirstNameChange(firstName: String)
    fun onLastNameChange(lastName: String)
    fun onEmailChange(email: String)
    fun onBottomButtonClick()
    fun onPropertyPhoneClick()
}
