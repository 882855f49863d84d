/*
 * Holds a file-private lambda that accepts a Boolean and ignores it.
 */
package com.garraro.android.feature.ldp.compose

private val SampleKeyDetailsToggle = { _: Boolean -> }
