/*
 * Holds the intent extra keys, the result bundle key and the result code shared by the One Tap
 * activity and its callers.
 */
package com.garraro.android.core.activity

internal const val BEGIN_SIGN_IN_RESULT = "begin_sign_in_result"

internal const val RESULT_RECEIVER = "result_receiver"

const val GOOGLE_ONE_TAP_INTENT = "result_intent"

internal const val GOOGLE_ONE_TAP_REQUEST = 1003
