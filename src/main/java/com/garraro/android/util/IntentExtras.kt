/*
 * Intent extra keys for results, each equal to its own name.
 */
package com.garraro.android.util

object IntentExtras {
    const val EXTRA_RESULT_USER_MESSAGE = "EXTRA_RESULT_USER_MESSAGE"
    const val EXTRA_RESULT = "EXTRA_RESULT"
}
