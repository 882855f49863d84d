package com.garraro.android.util

import android.view.View
import android.view.ViewTreeObserver

/**
 * A cancelable pre draw listener that optionally suspends drawing.
 */
class CancelDrawPreDrawListener {
    private val preDrawListener: ViewTreeObserver.OnPreDrawListener

    /**
     * The view the listener is currently attached to
     */
    private var attachedView: View?

    /**
     * true indicates that the view should draw, otherwise false
     */
    private var shouldDraw: Boolean

    /**
     * Unregisters the PreDrawListener from the previously attached view
     */
    fun detach() {
        attachedView?.viewTreeObserver?.removeOnPreDrawListener(preDrawListener)
        attachedView = null
        shouldDraw = true
    }

    /**
     * Attaches a drawing listener to the supplied view and suspends its drawing
     */
    fun attach(view: View) {
        // Detaching first keeps the listener on at most one view, so re-attaching moves it instead
        // of registering it twice.
        detach()

        shouldDraw = false
        attachedView = view
        view.viewTreeObserver?.addOnPreDrawListener(preDrawListener)
    }

    init {
        attachedView = null
        shouldDraw = true

        preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Returning false cancels the frame, so the attached view stays undrawn until
                // detach() removes the listener.
                return shouldDraw
            }
        }
    }
}
