package com.garraro.android.feature.tourCheckout.brokerage.aboutYourself

/**
 * Passes a newly reset phone value to the view model's phone check and returns its error text id
 * or null.
 */
internal class OnResetPhoneErrorTextIdFunction(private val viewModel: BtcAboutYourselfViewModel) :
    (String) -> Int? {
    override fun invoke(newFieldValue: String): Int? = viewModel.getPhoneErrorTextId(newFieldValue)
}
