/*
 * Declares a file-private log tag constant named for FeedActivityViewModel.
 */
package com.garraro.android.core.viewmodel

private const val LOG_TAG = "FeedActivityViewModel"
