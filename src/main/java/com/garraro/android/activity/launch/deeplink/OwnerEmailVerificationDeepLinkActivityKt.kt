/*
 * Holds the log tag and the path pattern whose single capture group is the numeric property id.
 */
package com.garraro.android.activity.launch.deeplink

import com.garraro.android.core.activity.launch.deeplink.OwnerEmailVerificationDeepLinkActivity
private const val LOG_TAG = "OwnerEmailVerificationDeepLinkActivity"

private const val PATH_PATTERN = "/homeowner-verification/verify-email/(\\d+)/"
