/*
 * Shared string literals: an empty string and the Unicode em dash.
 */
package com.garraro.android.util

object StringConstants {
    const val EMPTY_STRING = ""
    const val EM_DASH = "\u2014"
}
