/*
 * Reusable draw lambda that fills a circle with rental at DrawScope's default centre and radius.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.ui.graphics.drawscope.DrawScope
import com.garraro.android.uikit.compose.rental

internal object MLSItemRentalCircle : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        canvas.drawCircle(rental)
    }
}
