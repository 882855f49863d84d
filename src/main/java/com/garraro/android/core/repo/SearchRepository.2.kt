package com.garraro.android.core.repo

/**
 * Tag that marks log output written by this repository.
 */
private const val LOG_TAG = "SearchRepository"
