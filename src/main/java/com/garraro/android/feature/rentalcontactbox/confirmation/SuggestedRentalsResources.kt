/*
 * Holds strings the suggested-rentals flow needs, read from resources once at construction.
 */
package com.garraro.android.feature.rentalcontactbox.confirmation

import android.content.Context
import com.garraro.android.R
import javax.inject.Inject

data class SuggestedRentalsResources(
    val inquiryMessageTemplate: String,
) {
    /**
     * Lets injection build it from a Context, while the primary constructor still takes the text
     * directly.
     */
    @Inject
    constructor(context: Context) : this(
        context.getString(R.string.rental_contact_default_message)
    )
}
