package com.garraro.android.feature.tourCheckout.brokerage.aboutYourself

/**
 * Adapts the view model's phone check into a (String) -> Int? function, returning the error text
 * id for the raw phone string, or null.
 */
internal class PhoneErrorTextIdFunction(private val viewModel: BtcAboutYourselfViewModel) : (String) -> Int? {
    override fun invoke(originalPhoneString: String): Int? = viewModel.getPhoneErrorTextId(originalPhoneString)
}
