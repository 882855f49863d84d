/*
 * Stores a second private no-argument lambda, also with an empty body.
 */
package com.garraro.android.core.feature.ldp.urgencyMessaging.compose

private val PreviewUrgencyMessageUITourTimesTodayClick2: () -> Unit = {}
