package com.garraro.android.core.listingdetails.viewmodel

/**
 * What the key attributes section asks its executor (KeyAttributesIntentExecutor) to do: the two
 * loads run when the section starts, the rest come from its UI handler.
 */
sealed class KeyAttributesIntent {
    data object LoadItem : KeyAttributesIntent()
    data object LoadParcelBounds : KeyAttributesIntent()
    data object TrackAddressBannerImpression : KeyAttributesIntent()
    data object MapClicked : KeyAttributesIntent()
    data object RentalFeesTitleClicked : KeyAttributesIntent()
}
