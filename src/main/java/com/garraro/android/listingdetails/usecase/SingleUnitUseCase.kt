/*
 * Supplies the ordered list of listing detail item view model classes for a single-unit rental,
 * built once per instance and returned as is through items. Unlike MultiUnitUseCase, it declares
 * the list directly as List<KClass<*>>, so the compiler does not check that its entries are
 * BaseViewModel subclasses.
 */
package com.garraro.android.listingdetails.usecase

import com.garraro.android.listingdetails.viewmodel.AboutThisPropertyItemViewModel
import com.garraro.android.listingdetails.viewmodel.ActionItemsBarItemViewModel
import com.garraro.android.listingdetails.viewmodel.AmenitiesItemViewModel
import com.garraro.android.listingdetails.viewmodel.AmenityPillStripItemViewModel
import com.garraro.android.listingdetails.viewmodel.ContactBoxItemViewModel
import com.garraro.android.listingdetails.viewmodel.DisclaimersItemViewModel
import com.garraro.android.listingdetails.viewmodel.FeesAndPoliciesItemViewModel
import com.garraro.android.listingdetails.viewmodel.FraudReportItemViewModel
import com.garraro.android.listingdetails.viewmodel.KeyAttributesItemViewModel
import com.garraro.android.listingdetails.viewmodel.MediaBrowserItemViewModel
import com.garraro.android.listingdetails.viewmodel.MinimapItemViewModel
import com.garraro.android.listingdetails.viewmodel.NeighborhoodInfoItemViewModel
import com.garraro.android.listingdetails.viewmodel.PromotionsItemViewModel
import com.garraro.android.listingdetails.viewmodel.RentalContactItemViewModel
import com.garraro.android.listingdetails.viewmodel.SchoolsItemViewModel
import com.garraro.android.viewmodel.commute.CommuteListViewModel

import javax.inject.Inject

import kotlin.reflect.KClass

/**
 * Listing details items for a single-unit rental; same as the multi-unit list without the floor plan item.
 */
class SingleUnitUseCase @Inject constructor() : ListingDetailsUseCase {
    /**
     * Sixteen entries, in the same relative order as in MultiUnitUseCase. The two lists are
     * separate literals, so a change meant for both must be made in each. Nothing here removes
     * duplicates or filters entries.
     */
    override val items: List<KClass<*>> = listOf(
        MediaBrowserItemViewModel::class,
        KeyAttributesItemViewModel::class,
        AmenityPillStripItemViewModel::class,
        PromotionsItemViewModel::class,
        ContactBoxItemViewModel::class,
        ActionItemsBarItemViewModel::class,
        MinimapItemViewModel::class,
        CommuteListViewModel::class,
        AboutThisPropertyItemViewModel::class,
        RentalContactItemViewModel::class,
        FeesAndPoliciesItemViewModel::class,
        AmenitiesItemViewModel::class,
        SchoolsItemViewModel::class,
        NeighborhoodInfoItemViewModel::class,
        FraudReportItemViewModel::class,
        DisclaimersItemViewModel::class
    )
}
