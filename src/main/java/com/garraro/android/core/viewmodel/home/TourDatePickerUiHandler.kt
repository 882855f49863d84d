package com.garraro.android.core.viewmodel.home

/**
 * Defines callback methods required for whoever will be using TDP
 */
interface TourDatePickerUiHandler {

    // when a user clicks on the Request a Tour CTA
    fun onRequestATourClicked()

    // when a user clicks on the Start an Offer CTA
    fun onStartAnOfferClicked()

    // when a user clicks on the phone number link
    fun onContactPhoneNumberClicked()

    // when a user clicks on the Learn More CTA
    fun onLearnMoreClicked()

    // when a user clicks on the AAQ CTA
    fun onAAQClicked()
}
