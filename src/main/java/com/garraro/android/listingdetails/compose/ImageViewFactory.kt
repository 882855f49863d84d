package com.garraro.android.listingdetails.compose

import android.content.Context
import android.widget.ImageView

/**
 * Creates a plain [ImageView] for the given context.
 */
internal object ImageViewFactory : Function1<Context, ImageView> {
    /**
     * Sets no layout params or scale type, unlike CarouselImageFactory.
     */
    override fun invoke(context: Context) = ImageView(context)
}
