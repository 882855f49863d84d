package com.garraro.android.core.viewmodel.favorites

/**
 * Private to this file, so other files in the package cannot use this tag.
 */
private const val LOG_TAG = "FavoritePropertyViewModel"
