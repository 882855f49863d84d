/*
 * Defines a file-private lambda with no parameters and no side effects.
 */
package com.garraro.android.core.feature.ldp.urgencyMessaging.compose

private val PreviewUrgencyMessageUITourTimesTomorrowClick1: () -> Unit = {}
