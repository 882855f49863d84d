package com.garraro.android.feature.tourCheckout.brokerage.aboutYourself

/**
 * Adapts the view model's email check into a (String) -> Int? function, returning the error text
 * id it gives for the raw email, or null.
 */
internal class EmailErrorTextIdFunction(private val viewModel: BtcAboutYourselfViewModel) : (String) -> Int? {
    override fun invoke(originalEmailString: String): Int? = viewModel.getEmailErrorTextId(originalEmailString)
}
