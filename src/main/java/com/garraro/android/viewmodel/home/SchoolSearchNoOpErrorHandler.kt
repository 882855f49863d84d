/*
 * An error callback that accepts any Throwable and discards it.
 */
package com.garraro.android.viewmodel.home

private object SchoolSearchNoOpErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
