package com.garraro.android.viewmodel.home

private const val LOG_TAG = "TourDatePickerVM"

/**
 * No-op handler for every click, usable where no UI reaction is wired.
 */
val defaultTourDatePickerUiHandler: TourDatePickerUiHandler = object : TourDatePickerUiHandler {
    override fun onLearnMoreClicked() {}
    override fun onAAQClicked() {}
    override fun onStartAnOfferClicked() {}
    override fun onContactPhoneNumberClicked() {}
    override fun onRequestATourClicked() {}
}
