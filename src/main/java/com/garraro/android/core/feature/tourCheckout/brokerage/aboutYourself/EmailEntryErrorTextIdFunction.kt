package com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself

/** Looks up the error text id for an email value. */
class EmailEntryErrorTextIdFunction(
    private val receiver: BtcAboutYourselfViewModel,
) : (String) -> Int? {
    /**
     * Passes the value straight to the view model and returns its nullable result.
     */
    override fun invoke(
        value: String,
    ): Int? = receiver.getEmailErrorTextId(value)
}
