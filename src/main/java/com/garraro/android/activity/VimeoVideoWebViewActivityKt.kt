/*
 * Holds the intent extra key and log tag used by the video activity.
 */
@file:JvmName("VimeoVideoWebViewActivityKt")

package com.garraro.android.activity

internal const val EXTRA_VIMEO_URL = "EXTRA_VIMEO_URL"

internal const val LOG_TAG = "VimeoVideoWebView"
