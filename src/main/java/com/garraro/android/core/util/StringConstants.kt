/*
 * Shared string constants: an empty string and an em dash character.
 */
package com.garraro.android.core.util

object StringConstants {
    const val EMPTY_STRING = ""
    const val EM_DASH = "—"
}
