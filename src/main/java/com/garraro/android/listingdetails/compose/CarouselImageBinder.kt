/*
 * Binds one carousel page to an ImageView: Glide loads imageUrl asynchronously, showing a
 * placeholder drawable until it arrives or an error drawable if it fails, then a click listener
 * reports the stored page index.
 */
package com.garraro.android.listingdetails.compose

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.garraro.android.core.R

/**
 * Loads the page's image into the [ImageView] and attaches its click listener.
 */
internal class CarouselImageBinder(
    private val imageUrl: String,
    private val onImageClicked: (View, Int) -> Unit,
    private val page: Int,
) : Function1<ImageView, Unit> {
    override fun invoke(imageView: ImageView) {
        Glide.with(imageView.context)
            .load(imageUrl)
            .placeholder(R.drawable.home_card_bg_repeat)
            .error(R.drawable.empty_nophoto)
            .into(imageView)
        // setOnClickListener replaces any earlier listener, so a reused view reports this binder's
        // page.
        imageView.setOnClickListener(ImageClickListener(onImageClicked, page))
    }
}
