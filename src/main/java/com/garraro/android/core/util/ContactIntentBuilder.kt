package com.garraro.android.core.util

import android.content.Intent
import android.net.Uri

/**
 * Each builder only returns an Intent and the caller starts it. ACTION_SENDTO and ACTION_DIAL open
 * a composer or dialer with fields filled in but send or call nothing themselves, so no call
 * permission is needed.
 */
object ContactIntentBuilder {

    /**
     * Builds an intent to cause the device to open the SMS application with the SMS to field pre-populated.
     *
     * In order for this to function properly we have to provide a [phoneNumber].
     *
     * @return [Intent] which can be used to enter a number to.
     */
    @JvmStatic
    fun buildSmsIntent(
        phoneNumber: String
    ) = Intent(Intent.ACTION_SENDTO).setData(Uri.parse("smsto: $phoneNumber"))

    /**
     * Builds an [Intent] that will open the email app with various fields pre-populated in the composer view.
     *
     * @param emailAddress to send to in the email
     * @param subject Subject for the email, defaults to null
     * @param body Body for the email's main text field.
     *
     * @return Returns the [Intent] for use.
     */
    @JvmStatic
    @JvmOverloads
    fun buildEmailIntent(
        emailAddress: String,
        subject: String? = null,
        body: String? = null
    ) = Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto: $emailAddress"))
        .putExtra(Intent.EXTRA_SUBJECT, subject)
        .putExtra(Intent.EXTRA_TEXT, body)

    /**
     * Builds an [Intent] that will open the phone app with the given [phoneNumber] preset in the dialer.
     *
     * @param phoneNumber the number that will be preset for the phone app.
     *
     * @return Returns the [Intent] built for use by the caller.
     */
    @JvmStatic
    fun buildCallIntent(phoneNumber: String): Intent = Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel: $phoneNumber"))
}
