/*
 * Shared string keys for putting a result and its user message in intents.
 */
package com.garraro.android.core.util

object IntentExtras {
    const val EXTRA_RESULT = "EXTRA_RESULT"
    const val EXTRA_RESULT_USER_MESSAGE = "EXTRA_RESULT_USER_MESSAGE"
}
