/*
 * Declares a file-private intent extra key for a result receiver.
 */
package com.garraro.android.core.activity.util

private const val RESULT_RECEIVER = "RESULT_RECEIVER"
