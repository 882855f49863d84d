/*
 * Top-level constant whose text matches the Feature entry name that NotificationsBouncerData
 * queries.
 */
package com.garraro.android.core.model

const val BOUNCER_NAME = "ANDROID_PUSH_SYSTEM_LIKE_PROMPT"
