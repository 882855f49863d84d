/*
 * Holds a two-string callback that ignores both arguments entirely.
 */
package com.garraro.android.feature.schools.compose

private object SampleNoOpAction7: (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {
        // no-op
    }
}
