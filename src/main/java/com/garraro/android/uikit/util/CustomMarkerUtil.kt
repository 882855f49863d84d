package com.garraro.android.uikit.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Draws a marker view (a MapMarkerView that was never attached to a window) into a bitmap for a
 * map marker icon.
 */
object CustomMarkerUtil {
    fun loadBitmapFromView(view: View): Bitmap {
        // The view is detached, so it is measured at its wanted size and laid out here before it draws.
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // createBitmap needs a positive size.
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth.coerceAtLeast(1),
            view.measuredHeight.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
