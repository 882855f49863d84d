package com.garraro.android.domain

/**
 * Tag for log output written from this file.
 */
private const val LOG_TAG = "LoginManager"
