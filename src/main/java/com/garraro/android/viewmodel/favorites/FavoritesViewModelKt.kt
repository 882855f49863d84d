/*
 * Declares a file-private log tag string and nothing else.
 */
package com.garraro.android.viewmodel.favorites

private const val LOG_TAG = "FavoritePropertyViewModel"
