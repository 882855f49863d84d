/*
 * Holds a private log tag constant for files in this package.
 */
package com.garraro.android.core.cop

private const val LOG_TAG = "CopRepo"
