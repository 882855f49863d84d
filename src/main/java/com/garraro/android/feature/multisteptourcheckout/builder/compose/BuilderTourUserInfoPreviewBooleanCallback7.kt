/*
 * Holds a lambda that accepts a Boolean and ignores it, doing nothing.
 */
package com.garraro.android.feature.multisteptourcheckout.builder.compose

val BuilderTourUserInfoPreviewBooleanCallback7 = { _: Boolean ->
}
