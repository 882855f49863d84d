/*
 * Extends the standard app bar scrolling behavior so that, whenever the app bar moves, the
 * scrolling child's bottom padding equals the part of the app bar's scroll range not yet scrolled
 * away. As the bar collapses, the padding shrinks to zero and content near the bottom edge stays
 * reachable.
 */
package com.garraro.android.core.view.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * Pads the bottom of the scrolling child by the app bar's remaining scroll range so a footer stays visible.
 */
class FixScrollingFooterBehavior : AppBarLayout.ScrollingViewBehavior {
    private var appBarLayout: AppBarLayout? = null

    constructor()
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // Falls back to the dependency itself, cast directly, so the dependency must be an
        // AppBarLayout or this line throws.
        val layout = appBarLayout ?: dependency as AppBarLayout

        // The superclass runs first so the child is repositioned below the app bar before the
        // padding is recomputed.
        val result = super.onDependentViewChanged(parent, child, dependency)
        val bottomPadding = calculateBottomPadding(layout)

        // Padding is set and a layout requested only when the value differs, which avoids a layout
        // pass on every scroll frame; true is returned when either step changed the child.
        val paddingChanged = bottomPadding != child.paddingBottom
        if (paddingChanged) {
            child.setPadding(child.paddingLeft, child.paddingTop, child.paddingRight, bottomPadding)
            child.requestLayout()
        }

        return paddingChanged || result
    }

    private fun calculateBottomPadding(appBarLayout: AppBarLayout): Int {
        // top is zero or negative while scrolled: a range of 200 with top -50 gives 150, and a
        // fully collapsed bar with top -200 gives 0.
        return appBarLayout.totalScrollRange + appBarLayout.top
    }
}
