package com.garraro.android.core.listingdetails.viewmodel

import androidx.annotation.StringRes
import com.garraro.android.core.model.blockBoxes.BlockedContactBoxData

sealed class BlockBoxState : ListingDetailsItem {
    /**
     * Only Hidden counts as an EmptySection; Loaded never does, even with every optional field
     * left at its default.
     */
    object Hidden : BlockBoxState(), EmptySection

    data class Loaded(
        val data: BlockedContactBoxData,
        val showContactSupport: Boolean = false,
        val email: String = "",
        @StringRes val emailErrorTextId: Int? = null,
        val showEmailSubmitted: Boolean = false
    ) : BlockBoxState()
}
