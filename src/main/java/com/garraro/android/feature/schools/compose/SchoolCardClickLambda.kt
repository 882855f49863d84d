/*
 * Binds a fixed index to an Int callback, producing a no-argument callback.
 */
package com.garraro.android.feature.schools.compose

internal class SchoolCardClickLambda(
    private val onSchoolCardClicked: (Int) -> Unit,
    private val index: Int) : () -> Unit {
    /**
     * Passes the same stored index on every call.
     */
    override fun invoke() {
        onSchoolCardClicked(index)
    }

}
