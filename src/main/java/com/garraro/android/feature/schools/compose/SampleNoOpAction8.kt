/*
 * Holds a one-string callback that ignores its argument entirely.
 */
package com.garraro.android.feature.schools.compose

private object SampleNoOpAction8: (String) -> Unit {
    override fun invoke(p1: String) {
        // no-op
    }
}
