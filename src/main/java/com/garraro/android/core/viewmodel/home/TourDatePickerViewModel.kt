package com.garraro.android.core.viewmodel.home

private const val LOG_TAG = "TourDatePickerVM"

/**
 * Default Ui event handler for TDP. For whichever views which do not wish to implement callbacks.
 */
val defaultTourDatePickerUiHandler: TourDatePickerUiHandler = object : TourDatePickerUiHandler {
    // Every callback is empty, so clicks routed to this handler are silently dropped.
    override fun onRequestATourClicked() {}

    override fun onStartAnOfferClicked() {}

    override fun onContactPhoneNumberClicked() {}

    override fun onLearnMoreClicked() {}

    override fun onAAQClicked() {}
}
