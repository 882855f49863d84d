/*
 * Callbacks a tour date picker UI invokes, one for each button.
 */
package com.garraro.android.viewmodel.home

interface TourDatePickerUiHandler {
    fun onAAQClicked()

    fun onLearnMoreClicked()

    fun onContactPhoneNumberClicked()

    fun onStartAnOfferClicked()

    fun onRequestATourClicked()
}
