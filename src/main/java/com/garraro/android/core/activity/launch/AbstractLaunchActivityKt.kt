/*
 * Declares file-private constants for the launch screen's tracking page name and log tag.
 */
package com.garraro.android.core.activity.launch

private const val RIFT_TRACKING_PAGE_NAME = "app_launch"

private const val LOG_TAG = "AbstractLaunchActivity"
