/*
 * Marker annotation with no members, kept at runtime for reflection.
 */
package com.garraro.android.uikit.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class DevicePreviews
