/*
 * Holds the support phone number used as a backup, read from string resources when built from a
 * Context.
 */
package com.garraro.android.core.feature.multisteptourcheckout.configs

import android.content.Context
import com.garraro.android.core.R

data class PhoneNumberConfig(
    val backupSupportPhoneNumber: String
) {
    constructor(context: Context) : this(
        context.getString(R.string.customer_support_phone_number)
    )
}
