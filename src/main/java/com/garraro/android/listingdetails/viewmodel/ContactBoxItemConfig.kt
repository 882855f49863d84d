/*
 * Holds the contact box texts, resolved from string resources so they can be read later without a
 * Context.
 */
package com.garraro.android.listingdetails.viewmodel

import android.content.Context
import com.garraro.android.R

data class ContactBoxItemConfig(
    val cannotContactAtAll: String,
    val cannotContactThroughRedfin: String,
    val genericError: String,
    val hasPhoneTitle: String,
    val hasPhoneDesc: String,
    val noPhoneTitle: String,
    val noPhoneDesc: String
) {
    /**
     * Reads all seven strings from the Context at construction, in the order of the primary
     * constructor's parameters. The config keeps the resolved text rather than resource ids, so it
     * does not follow a later locale change.
     */
    constructor(context: Context) : this(
        context.getString(R.string.rental_contact_cannot_contact_at_all_through_redfin),
        context.getString(R.string.rental_contact_cannot_contact_through_redfin),
        context.getString(R.string.generic_error_making_request),
        context.getString(R.string.rental_contact_this_property),
        context.getString(R.string.rental_contact_this_property_desc),
        context.getString(R.string.rental_contact_property_available),
        context.getString(R.string.rental_contact_property_available_desc)
    )
}
