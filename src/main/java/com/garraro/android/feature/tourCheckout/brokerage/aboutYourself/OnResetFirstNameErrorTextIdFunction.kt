package com.garraro.android.feature.tourCheckout.brokerage.aboutYourself

/**
 * Passes a newly reset first-name value to the view model's first-name check and returns its error
 * text id or null.
 */
internal class OnResetFirstNameErrorTextIdFunction(private val viewModel: BtcAboutYourselfViewModel) :
    (String) -> Int? {
    override fun invoke(newFieldValue: String): Int? = viewModel.getFirstNameErrorTextId(newFieldValue)
}
