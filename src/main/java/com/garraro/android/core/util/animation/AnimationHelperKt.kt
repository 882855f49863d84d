@file:JvmName("AnimationHelperKt")

package com.garraro.android.core.util.animation

import androidx.annotation.VisibleForTesting

/**
 * The longest time to wait for a postponed enter transition before it is started anyway
 * (in milliseconds).
 */
@VisibleForTesting
const val ACTIVITY_TRANSITION_POSTPONE_TIMEOUT = 750L

/**
 * A default animation options object meant to be used to prevent unnecessary instantiation
 * of options objects.
 */
internal val defaultAnimationOptions: AnimationOptions by lazy { AnimationOptions() }
