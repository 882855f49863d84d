/*
 * Builds ready-to-start intents that open an email composer, a phone dialer or a messaging app for
 * a given address or number.
 */
package com.garraro.android.util

import android.content.Intent
import android.net.Uri

object ContactIntentBuilder {

    @JvmStatic
    @JvmOverloads
    fun buildEmailIntent(emailAddress: String, subject: String? = null, body: String? = null): Intent {
        // ACTION_SENDTO with a mailto URI targets only email apps. The subject and body extras are
        // null when omitted.
        return Intent(Intent.ACTION_SENDTO)
            .setData(Uri.parse("mailto: $emailAddress"))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, body)
    }

    @JvmStatic
    fun buildCallIntent(phoneNumber: String): Intent {
        // ACTION_DIAL only prefills the dialer, so the user still places the call.
        return Intent(Intent.ACTION_DIAL)
            .setData(Uri.parse("tel: $phoneNumber"))
    }

    @JvmStatic
    fun buildSmsIntent(phoneNumber: String): Intent {
        return Intent(Intent.ACTION_SENDTO)
            .setData(Uri.parse("smsto: $phoneNumber"))
    }
}
