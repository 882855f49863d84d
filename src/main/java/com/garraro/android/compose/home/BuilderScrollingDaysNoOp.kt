/*
 * Parameterless callback whose invocation does nothing and changes no state at all.
 */
package com.garraro.android.compose.home

private object BuilderScrollingDaysNoOp : () -> Unit {
    override fun invoke() {
    }
}
