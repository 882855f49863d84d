/*
 * Declares a file-private log tag string, visible only within this file.
 */
package com.garraro.android.core.domain

private const val LOG_TAG = "ViewedOffMarketHomeUseCase"
