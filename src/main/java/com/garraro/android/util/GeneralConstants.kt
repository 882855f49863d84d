/*
 * Holds app-wide constants, here an integer used to mark an invalid value.
 */
package com.garraro.android.util

object GeneralConstants {

    const val INVALID_INT = -1
}
