package com.garraro.android.core.viewmodel.home

/**
 * File-private tag that labels log output from this view model.
 */
private const val LOG_TAG = "PopularityMessagingViewModel"
