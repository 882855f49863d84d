/*
 * Holds a file-private no-argument lambda whose body does nothing when invoked.
 */
package com.garraro.android.core.feature.ldp.urgencyMessaging.compose

private val PreviewHotHomeUrgencyMessageUINoTourTimesClick: () -> Unit = {}
