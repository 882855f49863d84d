/*
 * Builds favorites shortlist items from homes, taking the mid-size primary photo and the price
 * text from the injected VisibilityHelper under the given mobile config. The list method maps each
 * home through the single-item method, so both paths produce identical items.
 */
package com.garraro.feature.favorites.ui.mapper

import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.ListingPhotoType
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.feature.favorites.ui.FavoritesState
import javax.inject.Inject

class ShortlistMapper @Inject constructor(
    private val visibilityHelper: VisibilityHelper
) {

    fun toShortlistItem(
        home: IHome,
        mobileConfigV2: MobileConfigV2
    ): FavoritesState.ShortlistItem {
        // When the helper returns null, photoUrl stays null; otherwise the result's
        // valueIfAccessible is used.
        val photoUrl = visibilityHelper.getPrimaryPhotoUrl(
            home,
            ListingPhotoType.MID_SIZE,
            mobileConfigV2
        )?.valueIfAccessible
        val priceDisplay = visibilityHelper.getPriceDisplay(home, false)
        return FavoritesState.ShortlistItem(
            home = home,
            propertyId = home.propertyId,
            photoUrl = photoUrl,
            priceText = priceDisplay
        )
    }

    fun toShortlistItems(
        homes: List<IHome>,
        mobileConfigV2: MobileConfigV2
    ): List<FavoritesState.ShortlistItem> {
        // Input order is kept, and an empty list gives an empty list.
        return homes.map { toShortlistItem(it, mobileConfigV2) }
    }
}
