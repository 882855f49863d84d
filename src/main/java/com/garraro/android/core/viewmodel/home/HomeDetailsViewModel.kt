package com.garraro.android.core.viewmodel.home

/**
 * File-private, so this name does not clash with LOG_TAG in other files of this package.
 */
private const val LOG_TAG = "HomeDetailsViewModel"
