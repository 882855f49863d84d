/*
 * Bundles a request code, result code and optional returned Intent into one value.
 */
package com.garraro.android.activity.util

import android.content.Intent

data class ActivityResult(
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent?
)
