/*
 * Stores a private no-op lambda of type () -> Unit, invisible outside this file.
 */
package com.garraro.android.core.feature.ldp.urgencyMessaging.compose

private val PreviewUrgencyMessageUITourTimesTodayClick1: () -> Unit = {}
