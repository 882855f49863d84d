/*
 * Intent extra key for the value that VimeoVideoWebViewActivity embeds as its iframe source.
 */
@file:JvmName("VimeoVideoWebViewActivityKt")

package com.garraro.android.core.activity

internal const val EXTRA_VIMEO_URL = "EXTRA_VIMEO_URL"
