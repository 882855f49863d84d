/*
 * Calls the same getEmailErrorTextId as EmailErrorTextIdFunction, so both return identical
 * results.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself

internal class ResetEmailErrorTextIdFunction(private val viewModel: BtcAboutYourselfViewModel) : (String) -> Int? {
    override fun invoke(value: String): Int? = viewModel.getEmailErrorTextId(value)
}
