package com.garraro.android.listingdetails.compose

/**
 * Page count for the pager: effectively unbounded.
 */
internal object MaxPageCount : Function0<Int> {
    /**
     * With Int.MAX_VALUE pages, a page index is not an image index.
     */
    override fun invoke(): Int = Int.MAX_VALUE
}
