package com.garraro.android.core.domain.feed

/**
 * Tag for log lines from this file; private, so no other file shares it.
 */
private const val LOG_TAG = "FeedManager"
