/*
 * Wraps the view model's email check as a function from text to an optional error string id.
 */
package com.garraro.android.feature.tourCheckout.brokerage.aboutYourself

private class EmailErrorTextIdReference(
    private val viewModel: BtcAboutYourselfViewModel,
) : (String) -> Int? {

    override fun invoke(text: String) = viewModel.getEmailErrorTextId(text)
}
