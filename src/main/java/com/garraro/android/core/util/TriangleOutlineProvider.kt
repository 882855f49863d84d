/*
 * Gives a view an isosceles triangle outline with its apex at top centre and its base along the
 * bottom edge; for a 100x50 view the points are (100,50), (0,50) and (50,0).
 */
package com.garraro.android.core.util

import android.graphics.Outline
import android.graphics.Path
import android.view.View
import android.view.ViewOutlineProvider

class TriangleOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val width = view.width.toFloat()
        val height = view.height.toFloat()

        val path = Path()
        path.moveTo(width, height)
        path.lineTo(0f, height)
        path.lineTo(width / 2f, 0f)
        path.close()

        outline.setConvexPath(path)
    }
}
