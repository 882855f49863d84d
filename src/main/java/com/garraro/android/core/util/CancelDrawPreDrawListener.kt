package com.garraro.android.core.util

import android.view.View
import android.view.ViewTreeObserver

/**
 * This Pre Draw Listener is here so we can cancel the drawing of child views in a ViewGroup until we have set the state of the top level View.
 * Once there is a clean state we can do whatever we want with the child views and still able to draw them together at the same time.
 *
 * Remember to detach this when clearing state:
 *
 *     override fun onDestroyView() {
 *         super.onDestroyView()
 *
 *         cancelDrawPreDrawListener.detach()
 *     }
 */
class CancelDrawPreDrawListener {

    private var attachedView: View? = null

    private var shouldDraw = true

    private val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // Returning false cancels the current frame, so nothing in the attached view's tree
            // draws while shouldDraw is false.
            return shouldDraw
        }
    }

    /**
     * Call this when clearing state on parent view.
     */
    fun detach() {
        attachedView?.viewTreeObserver?.removeOnPreDrawListener(preDrawListener)
        attachedView = null
        shouldDraw = true
    }

    /**
     * Call this when setting state on parent view.
     */
    fun attach(view: View) {
        // Detaching first leaves at most one view holding the listener, and re-attaching the same
        // view never registers it twice.
        detach()
        shouldDraw = false
        this.attachedView = view
        view?.viewTreeObserver?.addOnPreDrawListener(preDrawListener)
    }
}
