/*
 * Calls the same getLastNameErrorTextId as LastNameErrorTextIdFunction, so both return identical
 * results.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself

internal class ResetLastNameErrorTextIdFunction(private val viewModel: BtcAboutYourselfViewModel) : (String) -> Int? {
    override fun invoke(value: String): Int? = viewModel.getLastNameErrorTextId(value)
}
