/*
 * Wraps a Context as a function that, given a phone number, starts the call intent built by
 * ContactIntentBuilder for that number.
 */
package com.garraro.android.listingdetails.compose

import android.content.Context
import com.garraro.android.core.util.ContactIntentBuilder

class CallContactAction(
    private val context: Context
) : (String) -> Unit {
    override fun invoke(phone: String) {
        context.startActivity(
            ContactIntentBuilder.buildCallIntent(
                phone
            )
        )
    }
}
