/*
 * Declares a private empty lambda with no parameters, reachable only inside this file.
 */
package com.garraro.android.core.feature.ldp.urgencyMessaging.compose

private val PreviewPopularHomeUrgencyMessageUIClick: () -> Unit = {}
