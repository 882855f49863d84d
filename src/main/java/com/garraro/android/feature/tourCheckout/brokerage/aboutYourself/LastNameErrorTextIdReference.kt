/*
 * Wraps the view model's last-name check as a function from text to an optional error string id.
 */
package com.garraro.android.feature.tourCheckout.brokerage.aboutYourself

private class LastNameErrorTextIdReference(
    private val viewModel: BtcAboutYourselfViewModel,
) : (String) -> Int? {

    override fun invoke(text: String) = viewModel.getLastNameErrorTextId(text)
}
