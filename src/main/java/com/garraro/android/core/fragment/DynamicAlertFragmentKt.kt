/*
 * Holds the Bundle key that DynamicAlertFragment's Factory writes and onViewCreated reads.
 */
package com.garraro.android.core.fragment

internal const val ALERT_DATA_ARG_KEY = "ALERT_DATA_ARG_KEY"
