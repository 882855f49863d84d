package com.garraro.android.core.activity.launch.deeplink

/**
 * This is a package-wide tag declared outside the class.
 */
private const val LOG_TAG = "AbstractDeepLinkActivity"
