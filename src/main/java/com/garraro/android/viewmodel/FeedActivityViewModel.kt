package com.garraro.android.viewmodel

/**
 * This is the log tag for this file. It is private, so it cannot clash with other files' tags.
 */
private const val LOG_TAG = "FeedActivityViewModel"
