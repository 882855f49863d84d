/*
 * Wraps the view model's phone check as a (String) -> Int? function object.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself

internal class PhoneErrorTextIdFunction(private val viewModel: BtcAboutYourselfViewModel) : (String) -> Int? {
    override fun invoke(value: String): Int? = viewModel.getPhoneErrorTextId(value)
}
