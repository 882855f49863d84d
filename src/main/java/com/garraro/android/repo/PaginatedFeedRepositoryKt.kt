package com.garraro.android.repo

/**
 * One tag shared by this repository's log lines.
 */
private const val LOG_TAG = "PaginatedFeedRepository"
