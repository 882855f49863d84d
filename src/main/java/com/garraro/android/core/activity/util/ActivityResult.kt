/*
 * Holds the request code, result code and optional Intent returned by one activity result.
 */
package com.garraro.android.core.activity.util

import android.content.Intent

data class ActivityResult(
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent?
)
