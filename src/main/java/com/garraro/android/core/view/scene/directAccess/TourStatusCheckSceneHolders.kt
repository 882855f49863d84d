package com.garraro.android.core.view.scene.directAccess

/**
 * Fade length in milliseconds, the same 500 ms that setSuccessful uses.
 */
private const val FADE_ANIMATION_DURATION = 500L

// Last frame of the repeating loading animation loop.
private const val LOADING_ANIMATION_LOOP_MAX_FRAME = 55
