/*
 * Builds the ImageView for each carousel page, sized to fill its parent on both axes.
 */
package com.garraro.android.listingdetails.compose

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

/**
 * Creates the full-size, center-cropped [ImageView] shown for each carousel page.
 */
internal object CarouselImageFactory : (Context) -> ImageView {
    override fun invoke(context: Context): ImageView = ImageView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        adjustViewBounds = true
        // CENTER_CROP scales the image to cover both dimensions and trims the overflow, so no
        // empty bands appear around it.
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
}
