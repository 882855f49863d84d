/*
 * Holds a file-private lambda that accepts a String and ignores it.
 */
package com.garraro.android.feature.ldp.compose

private val SampleKeyDetailsTextHandler = { _: String -> }
