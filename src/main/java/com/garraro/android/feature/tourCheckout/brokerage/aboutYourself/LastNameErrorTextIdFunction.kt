package com.garraro.android.feature.tourCheckout.brokerage.aboutYourself

/**
 * Adapts the view model's last-name check into a (String) -> Int? function, returning its error
 * text id or null.
 */
internal class LastNameErrorTextIdFunction(private val viewModel: BtcAboutYourselfViewModel) :
    (String) -> Int? {
    override fun invoke(originalFieldValue: String): Int? = viewModel.getLastNameErrorTextId(originalFieldValue)
}
