/*
 * Holds seven text values for the rental contact box: two cannot-contact messages, a generic
 * request error, and a title and description each for listings with and without a phone.
 */
package com.garraro.android.core.listingdetails.viewmodel

import android.content.Context
import com.garraro.android.core.R

data class ContactBoxItemConfig(
    val cannotContactAtAll: String,
    val cannotContactThroughRedfin: String,
    val genericError: String,
    val hasPhoneTitle: String,
    val hasPhoneDesc: String,
    val noPhoneTitle: String,
    val noPhoneDesc: String,
) {
    /**
     * The secondary constructor resolves every field from string resources at creation, so the
     * instance holds plain strings and keeps no reference to the Context.
     */
    constructor(context: Context) : this(
        cannotContactAtAll = context.getString(R.string.rental_contact_cannot_contact_at_all_through_redfin),
        cannotContactThroughRedfin = context.getString(R.string.rental_contact_cannot_contact_through_redfin),
        genericError = context.getString(R.string.generic_error_making_request),
        hasPhoneTitle = context.getString(R.string.rental_contact_this_property),
        hasPhoneDesc = context.getString(R.string.rental_contact_this_property_desc),
        noPhoneTitle = context.getString(R.string.rental_contact_property_available),
        noPhoneDesc = context.getString(R.string.rental_contact_property_available_desc),
    )
}
