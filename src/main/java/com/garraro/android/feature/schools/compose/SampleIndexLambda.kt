/*
 * Singleton Int callback whose invoke ignores the page number and returns.
 */
package com.garraro.android.feature.schools.compose

internal object SampleIndexLambda : (Int) -> Unit {
    override fun invoke(page: Int) {}
}
