package com.garraro.android.domain.feed

/**
 * Log tag for this file; private, so other files keep their own tags.
 */
private const val LOG_TAG = "FeedManager"
