/*
 * Returns its argument unchanged; wrapping a when makes it require exhaustiveness.
 */
package com.garraro.android.core.util.extensions

public object require {
    fun <T : Any> exhaustive(any: T): T {
        return any
    }
}
