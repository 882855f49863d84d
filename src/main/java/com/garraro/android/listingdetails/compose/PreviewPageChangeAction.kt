package com.garraro.android.listingdetails.compose

/**
 * No-op page-change action used in preview call sites.
 */
internal object PreviewPageChangeAction : (Int) -> Unit {
    /**
     * Ignores the page index; previews need no page-change handling.
     */
    override fun invoke(index: Int) {}
}
