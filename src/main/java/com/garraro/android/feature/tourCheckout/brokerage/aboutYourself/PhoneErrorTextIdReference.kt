/*
 * Wraps the view model's phone check as a function from text to an optional error string id.
 */
package com.garraro.android.feature.tourCheckout.brokerage.aboutYourself

private class PhoneErrorTextIdReference(
    private val viewModel: BtcAboutYourselfViewModel,
) : (String) -> Int? {

    override fun invoke(text: String) = viewModel.getPhoneErrorTextId(text)
}
