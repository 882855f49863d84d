/*
 * Holds the default inquiry message text. The injected constructor reads it through a Context, so
 * only the string is kept.
 */
package com.garraro.android.core.feature.rentalcontactbox.confirmation

import android.content.Context
import com.garraro.android.core.R
import javax.inject.Inject

data class SuggestedRentalsResources(
    val inquiryMessageTemplate: String
) {
    @Inject
    constructor(context: Context) : this(
        context.getString(R.string.rental_contact_default_message)
    )
}
