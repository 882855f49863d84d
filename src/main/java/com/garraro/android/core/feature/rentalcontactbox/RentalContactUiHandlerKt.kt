/*
 * Provides an implementation of RentalContactUiHandler that does nothing. The JvmName makes Java
 * see this top-level property through the RentalContactUiHandlerKt class, as
 * RentalContactUiHandlerKt.getTrivialRentalContactUiHandler().
 */
@file:JvmName("RentalContactUiHandlerKt")

package com.garraro.android.core.feature.rentalcontactbox

import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiDate
import java.time.LocalDate

/**
 * Each override ignores its arguments and returns Unit, so every call through this object has no
 * effect. Calls that leave out optionSelected still get null from the interface default.
 */
val trivialRentalContactUiHandler: RentalContactUiHandler = object : RentalContactUiHandler {
    override fun onMessageChange(message: String, optionSelected: Int?) = Unit
    override fun onTourDateScroll(isDecreasing: Boolean) = Unit
    override fun onTourDateClick(uiDate: UiDate) = Unit
    override fun onOpenDatePickerClick() = Unit
    override fun onSelectMoveInDate(date: LocalDate) = Unit
    override fun onFirstNameChange(firstName: String) = Unit
    override fun onLastNameChange(lastName: String) = Unit
    override fun onEmailChange(email: String) = Unit
    override fun onPhoneChange(phone: String) = Unit
    override fun onDisclaimerClick(linkText: String) = Unit
    override fun onBottomButtonClick() = Unit
    override fun onMessageFocus(isFocused: Boolean) = Unit
    override fun onPropertyPhoneClick() = Unit
}
