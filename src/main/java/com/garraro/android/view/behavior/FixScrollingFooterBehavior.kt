package com.garraro.android.view.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * Keeps the bottom padding of the scrolling view equal to the app bar's
 * total scroll range plus its current top offset.
 */
class FixScrollingFooterBehavior : AppBarLayout.ScrollingViewBehavior {
    private var appBarLayout: AppBarLayout? = null

    constructor() : super()
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Returning true tells CoordinatorLayout that the child's size or position changed.
     */
    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        val layout = appBarLayout ?: dependency as AppBarLayout
        val res = super.onDependentViewChanged(parent, child, dependency)
        val bottomPadding = calculateBottomPadding(layout)
        var currentBottomPadding = child.paddingBottom
        var didLayoutChange = false

        // If we have the wrong amount of padding, reset to fix amount and
        // request a layout
        if (currentBottomPadding != bottomPadding) {
            didLayoutChange = true
            child.setPadding(child.paddingLeft, child.paddingTop, child.paddingRight, bottomPadding)
            // Changing padding alone doesn't re-measure the child, so a layout pass is requested.
            child.requestLayout()
        }

        // Return true if we changed the layout or if the super implementation did
        return didLayoutChange || res
    }

    private fun calculateBottomPadding(dependency: AppBarLayout): Int {
        // Example: a range of 300 with top -120 (partly collapsed) gives 180. Fully collapsed (top
        // -300) gives 0.
        return dependency.totalScrollRange + dependency.top
    }
}
