/*
 * Supplies a RentalContactUiHandler whose callbacks all return Unit and do nothing, usable
 * wherever a handler is required but calls should have no effect. JvmName fixes the Java class
 * name holding the top-level val.
 */
@file:JvmName("RentalContactUiHandlerKt")

package com.garraro.android.feature.rentalcontactbox

import com.garraro.android.feature.multisteptourcheckout.uiModels.UiDate
import java.time.LocalDate

val trivialRentalContactUiHandler: RentalContactUiHandler = object : RentalContactUiHandler {
    override fun onDisclaimerClick(linkText: String) = Unit
    override fun onTourDateClick(uiDate: UiDate) = Unit
    override fun onTourDateScroll(isDecreasing: Boolean) = Unit
    override fun onOpenDatePickerClick() = Unit
    override fun onSelectMoveInDate(date: LocalDate) = Unit
    // The override leaves out the default value, since Kotlin forbids restating it; the
    // interface's null default still applies.
    override fun onMessageChange(message: String, optionSelected: Int?) = Unit
    override fun onMessageFocus(isFocused: Boolean) = Unit
    override fun onPhoneChange(phone: String) = Unit
    override fun onFirstNameChange(firstName: String) = Unit
    override fun onLastNameChange(lastName: String) = Unit
    override fun onEmailChange(email: String) = Unit
    override fun onBottomButtonClick() = Unit
    override fun onPropertyPhoneClick() = Unit
}
