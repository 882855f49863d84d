@file:JvmName("AnimationHelperKt")

package com.garraro.android.util.animation

/**
 * Duration for the amount of time it should take to begin an activity transition.
 */
internal const val ACTIVITY_TRANSITION_POSTPONE_TIMEOUT = 750L

/**
 * Default animation options i.e. none are set. Use for JVM calls or otherwise Kotlin calls that don't need
 * options to be sent.
 */
internal val defaultAnimationOptions: AnimationOptions by lazy { AnimationOptions() }
