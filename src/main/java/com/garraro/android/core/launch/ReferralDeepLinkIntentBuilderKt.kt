/*
 * Adds a private log tag to the shared multifile JVM facade.
 */
@file:JvmName("ReferralDeepLinkIntentBuilderKt")
@file:JvmMultifileClass

package com.garraro.android.core.launch

private const val LOG_TAG = "ReferralDeppLinkIntentBuilder"
