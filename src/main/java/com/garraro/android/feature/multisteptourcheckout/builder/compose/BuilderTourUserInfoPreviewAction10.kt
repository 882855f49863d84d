/*
 * Holds an empty lambda with no arguments; invoking it does nothing.
 */
package com.garraro.android.feature.multisteptourcheckout.builder.compose

val BuilderTourUserInfoPreviewAction10 = {}
