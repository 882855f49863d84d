/*
 * Holds the property-history part of a Groupie list and swaps its contents between a loading
 * shimmer and sale-history rows. A new section starts in the loading state. showPreviewContent
 * clears it and adds, in this order, the header, the optional sign-in prompt, the notify button,
 * the preview rows and the optional show-more button. showAdditionalContent then removes the
 * show-more button and appends the remaining rows at the end. The fixed items are lazy and kept
 * for the life of the section, so remove gets the same show-more instance that add put in.
 */
package com.garraro.android.core.groupie.ldp

import android.content.res.Resources
import com.garraro.android.core.R
import com.garraro.android.core.groupie.LazyLoadingShimmerItem
import com.garraro.android.core.groupie.LinkButtonItem
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.viewmodel.home.SaleHistoryDisplayData
import com.xwray.groupie.Section

class LdpPropertyHistorySection(
    val resources: Resources,
    private val bouncer: Bouncer,
    notifyClickListener: () -> Unit,
    signInClickedListener: () -> Unit,
    showMoreClickListener: () -> Unit,
) : Section() {

    private val loadingShimmerItem by lazy { LazyLoadingShimmerItem(R.drawable.amenity_loading_mask, R.dimen.ldp_amenity_loading_shimmer_height) }

    private val headerItem: LdpSectionHeaderItem by lazy {
        LdpSectionHeaderItem(R.string.ldp_property_history_header, bouncer)
    }

    /**
     * Built on first use, so the string resource is read only when preview content is first shown.
     */
    private val notifyWhenPriceChangesButton by lazy {
        LinkButtonItem(
            resources.getString(R.string.ldp_sale_history_notify),
            bouncer,
            notifyClickListener,
        )
    }

    private val signInItem by lazy {
        LdpPropertyHistorySignInItem(signInClickedListener)
    }

    private val showMoreButton by lazy {
        LinkButtonItem(
            resources.getString(R.string.ldp_sale_history_show_more),
            bouncer,
            showMoreClickListener,
        )
    }

    /**
     * Until showPreviewContent is called, the section holds only the shimmer.
     */
    init {
        showLoading()
    }

    fun showLoading() {
        clear()
        add(loadingShimmerItem)
    }

    fun showPreviewContent(
        previewData: List<SaleHistoryDisplayData>,
        showViewMoreButton: Boolean,
        showSignInButton: Boolean
    ) {
        // Clearing first means repeated calls replace the shimmer or earlier rows instead of
        // stacking duplicates.
        clear()
        add(headerItem)

        // Sign in button is optional, notify button is always shown
        if (showSignInButton) {
            add(signInItem)
        }
        add(notifyWhenPriceChangesButton)

        previewData.forEach {
            add(LdpPropertyHistoryRowItem(it))
        }
        if (showViewMoreButton) {
            add(showMoreButton)
        }
    }

    /**
     * If the show-more button was never added, remove has nothing to drop and the rows are still
     * appended. Calling this twice appends the rows twice.
     */
    fun showAdditionalContent(additionalDataToShow: List<SaleHistoryDisplayData>) {
        // Remove show more button to add the rest of data
        remove(showMoreButton)

        addAll(
            additionalDataToShow.map { displayData ->
                LdpPropertyHistoryRowItem(displayData)
            },
        )
    }
}
