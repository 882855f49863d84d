@file:JvmName("StartAnOfferWebViewActivityKt")

package com.garraro.android.core.activity

internal const val LOG_TAG = "StartAnOfferWebView"

internal const val SAVED_PENDING_LOGIN_REDIRECT_URL = "SAVED_PENDING_LOGIN_REDIRECT_URL"

internal const val LISTING_ID = "LISTING_ID"

internal const val INQUIRY_SOURCE_ID = "INQUIRY_SOURCE_ID"

internal const val REQUEST_CODE_SIGNIN = 0
