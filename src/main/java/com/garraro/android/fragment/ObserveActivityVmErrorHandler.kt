/*
 * Ignores any throwable reported while observing the activity view model.
 */
package com.garraro.android.fragment

object ObserveActivityVmErrorHandler: (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = Unit
}
