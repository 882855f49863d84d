/*
 * Declares a file-private constant holding a log tag string.
 */
package com.garraro.android.viewmodel.home

private const val LOG_TAG = "HomeSearchMapViewModel"
