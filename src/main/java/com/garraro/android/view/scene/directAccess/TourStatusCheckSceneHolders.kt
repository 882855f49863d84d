/*
 * Shared animation values for the tour status check scenes.
 */
package com.garraro.android.view.scene.directAccess

internal const val LOADING_ANIMATION_LOOP_MAX_FRAME = 55

internal const val FADE_ANIMATION_DURATION = 500L
