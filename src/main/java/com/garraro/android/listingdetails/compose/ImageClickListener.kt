package com.garraro.android.listingdetails.compose

import android.view.View

/**
 * Forwards a click on a carousel image to `onImageClicked` together with its page index.
 */
internal class ImageClickListener(
    private val onImageClicked: (view: View, page: Int) -> Unit,
    private val page: Int,
) : View.OnClickListener {
    /**
     * Page is fixed at construction, so each listener reports only its own page.
     */
    override fun onClick(view: View) = onImageClicked(view, page)
}
