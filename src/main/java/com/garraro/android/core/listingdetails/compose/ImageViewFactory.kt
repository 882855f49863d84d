/*
 * Stateless singleton function that creates a new, unconfigured ImageView for the given Context on
 * each call.
 */
package com.garraro.android.core.listingdetails.compose

import android.content.Context
import android.widget.ImageView

internal object ImageViewFactory : (Context) -> ImageView {
    override fun invoke(context: Context): ImageView {
        return ImageView(context)
    }
}
