/*
 * Shows one home card for a group of homes, using the first home for the card data and filling a
 * multi-unit summary view. setHomes does nothing visible for an empty list. Otherwise it fills the
 * summary in one of three ways: a rental summary if the first home is a rental, a new-construction
 * summary if the whole group counts as new construction, and a standard brokerage summary in all
 * other cases. The first home also decides the no-photo type. The summary view is found in
 * createAndSetViews, so setHomes depends on setupView having run first.
 */
package com.garraro.android.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.NoPhotoType
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.SearchResultDisplayHelperUtil
import com.garraro.android.core.util.VisibilityHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the fields below; the base class is generated from this annotation.
 */
@AndroidEntryPoint
open class MultiUnitSummaryHomeCardView : Hilt_MultiUnitSummaryHomeCardView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    @Inject lateinit var appstate: AppState
    @Inject lateinit var mHelperUtil: SearchResultDisplayHelperUtil
    @Inject lateinit var visibilityHelper: VisibilityHelper
    
    protected var mHomes = ArrayList<IHome>()

    private var multiUnitDetailsView: MultiUnitSummaryDetails? = null

    override fun setupView() {
        // Cleared before the views are created so a reused card starts with no homes.
        mHomes = ArrayList()

        createAndSetViews()
        setupAnimation(photoPager, multiUnitDetailsView)
        reloadGallery()
    }

    override fun createAndSetViews() {
        super.createAndSetViews()
        // Found after the parent creates its views; if the layout lacks it, every summary step
        // below does nothing.
        multiUnitDetailsView = findViewById(R.id.multi_unit_summary_details)
    }

    fun setHomes(homes: ArrayList<IHome>, mobileConfigV2: MobileConfigV2) {
        mHomes = homes
        // An empty list still replaces mHomes but leaves the card unchanged.
        val base = homes.firstOrNull() ?: return
        multiUnitDetailsView?.run {
            visibility = View.VISIBLE
        }
        setData(
            mHelperUtil.createHomeCardData(
                context,
                base,
                null,
                HomeCardView.Size.MEDIUM,
                mobileConfigV2,
                false,
                false
            )
        )
        // Grouped cards hide the per-home favorite and share buttons.
        favoriteButton?.visibility = View.GONE
        shareButton?.visibility = View.GONE

        // Only the first home is checked for rental, and that check wins over the new-construction
        // test on the whole group.
        if (base.isRental) {
            setupRental(base)
        } else if (VisibilityHelper.areNewConstructionHomes(mHomes)) {
            setupNewConstruction()
        } else {
            setupStandardBrokerage(base)
        }

        // Invalidates and requests layout after the setters have changed the summary's content.
        multiUnitDetailsView?.run {
            invalidate()
            requestLayout()
        }

        reloadGallery()

        // Hides the single-home details block in favor of the summary.
        findViewById<View>(R.id.home_card_details)?.visibility = View.GONE
    }

    private fun setupRental(base: IHome) {
        multiUnitDetailsView?.run {
            setForNewConstruction(false)
            setIsRental(true)
            setAddress(visibilityHelper.getStreetAddressForDisplay(base))
            var minRentPrice: Int? = null
            for (home in mHomes) {
                // Keeps the smallest rentPriceRange.min across homes. A home with no range is
                // skipped.
                val rangeMin = home.rentalsInfo?.rentPriceRange?.min ?: continue
                if (minRentPrice == null || rangeMin < minRentPrice) {
                    minRentPrice = rangeMin
                }
            }
            // When no home has a price range, the minimum price is left unset. Minimums of 2000,
            // none and 1800 give 1800, passed as 1800.0.
            if (minRentPrice != null) {
                setMinPrice(visibilityHelper.getPriceDisplay(minRentPrice.toDouble(), false))
            }
            // Counts every home in the group, including homes that have no price range.
            setNumSolds(mHomes.size)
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

    private fun setupStandardBrokerage(base: IHome) {
        multiUnitDetailsView?.run {
            setForNewConstruction(false)
            setIsRental(false)
            setAddress(visibilityHelper.getStreetAddressForDisplay(base))
            // Unlike the rental branch, the price here comes from the first home only.
            setMinPrice(visibilityHelper.getPriceDisplay(base, false))
            setNumEstimates(VisibilityHelper.getNumAVMHomes(mHomes))
            setNumSolds(VisibilityHelper.getNumNotAvmSoldHomes(mHomes))
            setNumActivishListings(VisibilityHelper.getNumActivishListings(mHomes))
        }
    }

    override fun getNoPhotoType(): NoPhotoType? {
        // Returns null when no homes have been set.
        val base = mHomes.firstOrNull() ?: return null
        return visibilityHelper.getNoPhotoType(base)

    }
}
