/*
 * Sentinel property id meaning no favorite request is recorded.
 */
@file:JvmName("HomeCardClickListenersKt")

package com.garraro.android.core.util.homeCards

internal const val DEFAULT_PROPERTY_ID = -1L
