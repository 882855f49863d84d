/*
 * Holds only a logging tag constant for popularity messaging.
 */
package com.garraro.android.viewmodel.home

private const val LOG_TAG = "PopularityMessagingViewModel"
