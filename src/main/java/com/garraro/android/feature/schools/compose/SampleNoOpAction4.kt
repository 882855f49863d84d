/*
 * Holds an empty callback that ignores calls and does nothing.
 */
package com.garraro.android.feature.schools.compose

private object SampleNoOpAction4: () -> Unit {
    override fun invoke() {

    }
}
