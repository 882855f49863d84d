package com.garraro.android.core.activity

/**
 * Marks an app API whose shape may still change; users opt in with @OptIn(ExperimentalRedfinApi::class).
 */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalRedfinApi
