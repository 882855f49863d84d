package com.garraro.android.viewmodel

/**
 * Private top-level, so it is visible only in this file and cannot clash with another LOG_TAG in
 * the package.
 */
private const val LOG_TAG: String = "FeedTuningVM"
