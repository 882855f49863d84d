/*
 * Carries optional primary and secondary sash data; showHotSash and isLdp must always be given.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.domain.model.home.SashData

data class MediaSashData(
    val sashData: SashData? = null,
    val showHotSash: Boolean,
    val isLdp: Boolean,
    val secondarySashData: SashData? = null
)
