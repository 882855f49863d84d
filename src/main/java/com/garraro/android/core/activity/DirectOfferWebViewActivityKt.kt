/*
 * Declares constants: a log tag, the public intent extra key for a listing id, three request
 * codes, keys for saved state and an inquiry source extra.
 */
package com.garraro.android.core.activity

private const val LOG_TAG = "DirectOfferWebView"

const val EXTRA_LISTING_ID = "EXTRA_LISTING_ID"

/**
 * Request codes 0, 1 and 2 must stay distinct so each result maps back to its request.
 */
private const val REQUEST_CODE_SIGNIN = 0

private const val REQUEST_CODE_UPLOAD_TARGET = 1

private const val REQUEST_CODE_SAVE_TARGET = 2

private const val SAVED_PENDING_LOGIN_REDIRECT_URL = "SAVED_PENDING_LOGIN_REDIRECT_URL"

private const val SAVED_PENDING_DOWNLOAD_URL = "SAVED_PENDING_DOWNLOAD_URL"

private const val EXTRA_INQUIRY_SOURCE_ID = "EXTRA_INQUIRY_SOURCE_ID"
