/*
 * Holds a lambda that accepts a String and ignores it, doing nothing.
 */
package com.garraro.android.feature.multisteptourcheckout.builder.compose

val BuilderTourUserInfoPreviewStringCallback3 = { _: String ->
}
