/*
 * Models the block box as a listing-details item that is either hidden or loaded with box data, a
 * contact-support flag, the typed email, an optional error string resource and a submitted flag.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.annotation.StringRes
import com.garraro.android.core.model.blockBoxes.BlockedContactBoxData
import com.garraro.android.core.model.blockBoxes.BlockedContactBoxType

sealed class BlockBoxState : ListingDetailsItem {
    /**
     * Only Hidden also implements EmptySection.
     */
    object Hidden : BlockBoxState(), EmptySection

    data class Loaded(
        val data: BlockedContactBoxData,
        val showContactSupport: Boolean = false,
        val email: String = "",
        @StringRes val emailErrorTextId: Int? = null,
        val showEmailSubmitted: Boolean = false
    ) : BlockBoxState() {
        companion object {
            // A loaded state with no contact details, used by previews.
            val emptyState = Loaded(BlockedContactBoxData(BlockedContactBoxType.OUT_OF_AREA))
        }
    }
}
