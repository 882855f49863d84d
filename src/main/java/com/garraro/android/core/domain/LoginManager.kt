package com.garraro.android.core.domain

/**
 * Private to this file, so it cannot clash with other files' LOG_TAG.
 */
private const val LOG_TAG = "LoginManager"
