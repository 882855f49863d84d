package com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself

/** Looks up the error text id for a first name value. */
class FirstNameEntryErrorTextIdFunction(
    private val receiver: BtcAboutYourselfViewModel,
) : (String) -> Int? {
    /**
     * Passes the value to the view model; a null result is returned unchanged.
     */
    override fun invoke(
        value: String,
    ): Int? = receiver.getFirstNameErrorTextId(value)
}
