/*
 * Holds the fallback customer support phone number, read from string resources when built from a
 * Context.
 */
package com.garraro.android.feature.multisteptourcheckout.configs

import android.content.Context
import com.garraro.android.R

data class PhoneNumberConfig(val backupSupportPhoneNumber: String) {
    constructor(context: Context) : this(
        backupSupportPhoneNumber = context.getString(R.string.customer_support_phone_number),
    )
}
