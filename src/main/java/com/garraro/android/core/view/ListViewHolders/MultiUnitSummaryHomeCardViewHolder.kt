/*
 * Holds a multi-unit summary home card in a list. The click listener is attached once at
 * construction. bind passes in the homes, the mobile config and the favorite and share listeners
 * for each row, and release lets the owner free the card's photos.
 */
package com.garraro.android.core.view.ListViewHolders

import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.view.HomeCardView
import com.garraro.android.core.view.MultiUnitSummaryHomeCardView
import java.util.ArrayList

class MultiUnitSummaryHomeCardViewHolder(
    private val homeCardView: MultiUnitSummaryHomeCardView,
    homeCardClickedListener: HomeCardView.HomeCardClickedListener?,
    private val mobileConfigV2: MobileConfigV2
) : RecyclerView.ViewHolder(homeCardView) {

    init {
        homeCardView.setOnHomeCardClickedListener(homeCardClickedListener)
    }

    fun bind(
        homes: ArrayList<IHome>,
        favoriteListener: HomeCardView.FavoriteButtonListener?,
        shareButtonListener: HomeCardView.ShareButtonListener?
    ) {
        // The mobile config is handed to the card together with the homes on every bind.
        homeCardView.setHomes(
            homes, mobileConfigV2
        )

        // Show the initial photo and load only that one
        homeCardView.photoPager.currentItem = homeCardView.initialPhotoIndex
        homeCardView.instantiateCurrentPhoto()

        // Both listeners are set again on every bind, so a recycled card takes the current row's
        // callbacks instead of keeping the last row's.
        homeCardView.setOnFavoriteChangedListener(favoriteListener)
        homeCardView.setOnShareButtonClickedListener(shareButtonListener)
    }

    /**
     * Frees the card's photos. After this, bind must run again to show the current photo.
     */
    fun release() {
        homeCardView.releasePhotos()
    }
}
