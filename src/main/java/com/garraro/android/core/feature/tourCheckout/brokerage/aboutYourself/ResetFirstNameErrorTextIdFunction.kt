/*
 * Calls the same getFirstNameErrorTextId as FirstNameErrorTextIdFunction, so both return identical
 * results.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself

internal class ResetFirstNameErrorTextIdFunction(private val viewModel: BtcAboutYourselfViewModel) : (String) -> Int? {
    override fun invoke(value: String): Int? = viewModel.getFirstNameErrorTextId(value)
}
