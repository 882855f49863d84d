/*
 * Declares a file-private log tag constant.
 */
package com.garraro.android.cop

private const val LOG_TAG = "CopRepo"
