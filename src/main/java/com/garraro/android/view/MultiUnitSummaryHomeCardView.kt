/*
 * Shows one summary card standing for several homes that share a listing location, with a photo
 * gallery and a multi-unit details panel. `setupView` finds the child views, then wires the pager
 * animation and gallery. `setHomes` stores the list, fills the card from the first home, and picks
 * one of three setups: rental, new construction or standard brokerage. `mHomes` is shared state
 * read by every setup method and by `getNoPhotoType`, so it must be assigned before they run.
 */
package com.garraro.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.garraro.android.R
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.AppState
import com.garraro.android.model.NoPhotoType
import com.garraro.android.model.homes.IHome
import com.garraro.android.util.SearchResultDisplayHelperUtil
import com.garraro.android.util.VisibilityHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MultiUnitSummaryHomeCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : Hilt_MultiUnitSummaryHomeCardView(context, attrs, defStyle) {
    /**
     * Replaced wholesale by `setHomes`, which keeps the caller's list rather than copying it.
     */
    protected var mHomes = ArrayList<IHome>()
    private var multiUnitDetailsView: MultiUnitSummaryDetails? = null

    @Inject lateinit var appstate: AppState

    @Inject lateinit var mHelperUtil: SearchResultDisplayHelperUtil

    @Inject lateinit var visibilityHelper: VisibilityHelper

    /**
     * `createAndSetViews` must run before `setupAnimation`, because it is what finds
     * `multiUnitDetailsView`; otherwise the animation would receive null.
     */
    override fun setupView() {
        mHomes = ArrayList<IHome>()
        createAndSetViews()
        setupAnimation(photoPager as ViewPager?, multiUnitDetailsView)
        reloadGallery()
    }

    /**
     * The super call runs first so the inherited views, such as `photoPager`, exist before the
     * details view is looked up.
     */
    override fun createAndSetViews() {
        super.createAndSetViews()
        multiUnitDetailsView =
            findViewById<MultiUnitSummaryDetails>(R.id.multi_unit_summary_details)
    }

    /**
     * For an empty list, `mHomes` is still updated, but the method returns before any view
     * changes, so the card keeps its previous contents.
     */
    fun setHomes(homes: ArrayList<IHome>, mobileConfigV2: MobileConfigV2) {
        mHomes = homes
        val bigHome = homes.firstOrNull() ?: return
        multiUnitDetailsView?.visibility = View.VISIBLE
        setData(
            mHelperUtil.createHomeCardData(context, bigHome, null, HomeCardView.Size.MEDIUM, mobileConfigV2)
        )
        favoriteButton?.visibility = View.GONE
        shareButton?.visibility = View.GONE
        // The rental check looks only at the first home, while the new-construction check looks at
        // the whole list; a rental first home therefore wins even when the other homes are new
        // construction.
        if (bigHome.isRental) {
            setupRental(bigHome)
        } else if (VisibilityHelper.areNewConstructionHomes(mHomes)) {
            setupNewConstruction()
        } else {
            setupStandardBrokerage(bigHome)
        }
        // The summary text changed after layout, so the panel is redrawn and re-measured.
        multiUnitDetailsView?.invalidate()
        multiUnitDetailsView?.requestLayout()
        reloadGallery()
        // Runs after `setData` so the standard single-home details section stays hidden and the
        // multi-unit panel takes its place.
        findViewById<View?>(R.id.home_card_details)?.visibility = View.GONE
    }

    private fun setupRental(bigHome: IHome) {
        multiUnitDetailsView?.run {
            setForNewConstruction(false)
            setIsRental(true)
            setAddress(visibilityHelper.getStreetAddressForDisplay(bigHome))
            // A home without a rent range counts as 0, so rents of 1500, 1200 and one missing
            // range give a minimum of 0. `minOf` cannot throw here, because `setHomes` returns
            // early on an empty list.
            val min: Int = mHomes.minOf { it.rentalsInfo?.rentPriceRange?.min ?: 0 }
            setMinPrice(visibilityHelper.getPriceDisplay(min, false))
            setNumSolds(mHomes.size)
        }
    }

    private fun setupStandardBrokerage(bigHome: IHome) {
        multiUnitDetailsView?.run {
            setForNewConstruction(false)
            setIsRental(false)
            setAddress(visibilityHelper.getStreetAddressForDisplay(bigHome))
            setMinPrice(visibilityHelper.getPriceDisplay(bigHome, false))
            setNumEstimates(VisibilityHelper.getNumAVMHomes(mHomes))
            setNumSolds(VisibilityHelper.getNumNotAvmSoldHomes(mHomes))
            setNumActivishListings(VisibilityHelper.getNumActivishListings(mHomes))
        }
    }

    private fun setupNewConstruction() {
        multiUnitDetailsView?.run {
            setForNewConstruction(true)
            setIsRental(false)
            setCommunityName(VisibilityHelper.getNewConstructionCommunityName(mHomes))
            setNumNewConstructionPlans(VisibilityHelper.getNumNewConstructionPlanHomes(mHomes))
            setNumNewConstructionSpecs(VisibilityHelper.getNumNewConstructionSpecHomes(mHomes))
        }
    }

    /**
     * Uses the first home only; it returns null before any homes are set or when the list is
     * empty.
     */
    override fun getNoPhotoType(): NoPhotoType? =
        mHomes.firstOrNull()?.let { visibilityHelper.getNoPhotoType(it) }
}
