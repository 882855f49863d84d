/*
 * Marker annotation with no members, kept at runtime so reflection can read it.
 */
package com.garraro.android.core.util

@Retention(AnnotationRetention.RUNTIME) annotation class OpenForTest
