package com.garraro.android.core.feature.ldp.compose

/**
 * File-private toggle callback that accepts a boolean and ignores it.
 */
private object SampleAmenitiesToggleCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
