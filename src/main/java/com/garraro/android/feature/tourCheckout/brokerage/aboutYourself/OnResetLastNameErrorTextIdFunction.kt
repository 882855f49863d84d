package com.garraro.android.feature.tourCheckout.brokerage.aboutYourself

/**
 * Passes a newly reset last-name value to the view model's last-name check and returns its error
 * text id or null.
 */
internal class OnResetLastNameErrorTextIdFunction(private val viewModel: BtcAboutYourselfViewModel) :
    (String) -> Int? {
    override fun invoke(newFieldValue: String): Int? = viewModel.getLastNameErrorTextId(newFieldValue)
}
