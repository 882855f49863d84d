package com.garraro.android.core.fragment

/**
 * This is a control system for fragments to communicate that they do or do not have an animation that should be run.
 */
@Deprecated(message = "no longer needed after search rewrite; will be removed by CAPPS-4527")
interface SingularAnimationPender {
    /**
     * True while an animation requested through setPendingAnimation has not yet run.
     */
    fun isAnimationPending(): Boolean
    fun setPendingAnimation(shouldAnimate: Boolean)
}
