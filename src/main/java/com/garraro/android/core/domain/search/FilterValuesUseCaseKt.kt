/*
 * Declares a file-private log tag constant for this search package.
 */
package com.garraro.android.core.domain.search

private const val LOG_TAG: String = "FilterValuesUseCase"
