/*
 * Holds a file-private lambda that takes no arguments and does nothing.
 */
package com.garraro.android.feature.ldp.compose

private val SampleAmenitiesAction = {}
