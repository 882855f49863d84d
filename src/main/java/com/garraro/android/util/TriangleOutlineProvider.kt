/*
 * Gives a view an outline shaped as an upward-pointing triangle across its full width and height,
 * rebuilt as a convex path from the view's current size.
 */
package com.garraro.android.util

import android.graphics.Outline
import android.graphics.Path
import android.view.View
import android.view.ViewOutlineProvider

class TriangleOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val w = view.width.toFloat()
        val h = view.height.toFloat()
        val path = Path()
        path.moveTo(w, h) // bottom right
        path.lineTo(0f, h) // bottom left
        path.lineTo(w / 2f, 0f) // middle top
        path.close()
        outline.setConvexPath(path)
    }
}
