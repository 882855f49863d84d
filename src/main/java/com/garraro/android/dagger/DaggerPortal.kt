/*
 * Returns its argument unchanged with the same type, including null.
 */
package com.garraro.android.dagger

object DaggerPortal {

    fun <T : Any?> enter(daggerObject: T): T {
        return daggerObject
    }
}
