/*
 * Log tag, sign-in request code, intent extra keys and the maximum photo count used by the web
 * view activity.
 */
package com.garraro.android.activity

internal const val LOG_TAG = "RedfinNowWebView"

internal const val REQUEST_CODE_SIGNIN = 0

internal const val EXTRA_PROPERTY_ID = "EXTRA_PROPERTY_ID"
internal const val EXTRA_INQUIRY_SOURCE_ID = "EXTRA_INQUIRY_SOURCE_ID"
internal const val NUM_PHOTO_ALLOWED = 1000
