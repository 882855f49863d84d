package com.garraro.android.feature.tourCheckout.brokerage.aboutYourself

/**
 * Passes a newly reset email value to the view model's email check and returns its error text id
 * or null.
 */
internal class OnResetEmailErrorTextIdFunction(private val viewModel: BtcAboutYourselfViewModel) :
    (String) -> Int? {
    override fun invoke(newFieldValue: String): Int? = viewModel.getEmailErrorTextId(newFieldValue)
}
