package com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself

/** Looks up the error text id for a last name value. */
class LastNameEntryErrorTextIdFunction(
    private val receiver: BtcAboutYourselfViewModel,
) : (String) -> Int? {
    /**
     * Gives the view model lookup the (String) -> Int? function shape.
     */
    override fun invoke(
        value: String,
    ): Int? = receiver.getLastNameErrorTextId(value)
}
