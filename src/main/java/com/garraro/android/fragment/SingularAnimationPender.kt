package com.garraro.android.fragment

/**
 * An interface to use with fragments that will animate changes between
 * UI states exactly once.
 *
 *
 * Useful in scenarios where we don't need to animate every change to
 * something but rather only the first time that change happens. For example, if we
 * toggle the visibility of a view every time the state of user favorites is changed,
 * then we should only animate the first transition whereas successive UI updates
 * should be put in place without animating between UI states.
 */
interface SingularAnimationPender {
    /**
     * Sets whether or not the animation is pending for the fragment
     * implementing this method
     * @param shouldAnimate Whether or not the animation for the fragment
     * implementing this method is currently pending
     */
    fun setPendingAnimation(shouldAnimate: Boolean)

    /**
     * Checks whether or not the animation for this fragment is
     * pending.
     * @return Value representing whether or not the animation for this fragment is
     * pending
     */
    val isAnimationPending: Boolean
}
