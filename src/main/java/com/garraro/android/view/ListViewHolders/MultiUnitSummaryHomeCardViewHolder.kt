/*
 * Wraps a multi-unit summary home card: the card click listener is attached once at construction,
 * each bind loads homes with the mobile config, resets the photo pager and attaches favorite and
 * share listeners, and release frees the card's photos.
 */
package com.garraro.android.view.ListViewHolders

import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.homes.IHome
import com.garraro.android.view.HomeCardView
import com.garraro.android.view.MultiUnitSummaryHomeCardView

class MultiUnitSummaryHomeCardViewHolder constructor(
    private val homeCardView: MultiUnitSummaryHomeCardView,
    homeCardClickedListener: HomeCardView.HomeCardClickedListener?,
    private val mobileConfigV2: MobileConfigV2
) : RecyclerView.ViewHolder(homeCardView){

    init {
        homeCardView.setOnHomeCardClickedListener(homeCardClickedListener)
    }

    fun bind(
        homes: ArrayList<IHome>,
        favoriteListener: HomeCardView.FavoriteButtonListener?,
        shareButtonListener: HomeCardView.ShareButtonListener?
    ){
        homeCardView.apply {
            setHomes(homes, mobileConfigV2)
            // Runs after setHomes and before instantiateCurrentPhoto, so a reused card starts at
            // initialPhotoIndex instead of a prior position.
            photoPager.currentItem = initialPhotoIndex
            instantiateCurrentPhoto()
            setOnFavoriteChangedListener(favoriteListener)
            setOnShareButtonClickedListener(shareButtonListener)
        }
    }

    fun release(){
        homeCardView.releasePhotos()
    }
}
