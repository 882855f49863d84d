package com.garraro.android.core.feature.ldp.compose

/**
 * File-private text callback that accepts a string and ignores it.
 */
private object SampleAmenitiesTextCallback : (String) -> Unit {
    override fun invoke(it: String) {}
}
