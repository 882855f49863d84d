package com.garraro.android.core.util.extensions

/**
 * Written after a `when` on a sealed type, makes that `when` an expression, so a new subtype
 * without a branch fails to compile. Returns the value unchanged.
 */
val <T> T.require: T
    get() = this
