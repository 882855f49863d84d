/*
 * Calls the same getPhoneErrorTextId as PhoneErrorTextIdFunction, so both return identical
 * results.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself

internal class ResetPhoneErrorTextIdFunction(private val viewModel: BtcAboutYourselfViewModel) : (String) -> Int? {
    override fun invoke(value: String): Int? = viewModel.getPhoneErrorTextId(value)
}
