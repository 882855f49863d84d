/*
 * Supplies the ordered list of listing detail item view model classes for a multi-unit rental,
 * including the floor plan item. The list is built once per instance and exposed unchanged through
 * items.
 */
package com.garraro.android.listingdetails.usecase

import com.garraro.android.listingdetails.viewmodel.AboutThisPropertyItemViewModel
import com.garraro.android.listingdetails.viewmodel.ActionItemsBarItemViewModel
import com.garraro.android.listingdetails.viewmodel.AmenitiesItemViewModel
import com.garraro.android.listingdetails.viewmodel.AmenityPillStripItemViewModel
import com.garraro.android.listingdetails.viewmodel.ContactBoxItemViewModel
import com.garraro.android.listingdetails.viewmodel.DisclaimersItemViewModel
import com.garraro.android.listingdetails.viewmodel.FeesAndPoliciesItemViewModel
import com.garraro.android.listingdetails.viewmodel.FloorPlanItemViewModel
import com.garraro.android.listingdetails.viewmodel.FraudReportItemViewModel
import com.garraro.android.listingdetails.viewmodel.KeyAttributesItemViewModel
import com.garraro.android.listingdetails.viewmodel.MediaBrowserItemViewModel
import com.garraro.android.listingdetails.viewmodel.MinimapItemViewModel
import com.garraro.android.listingdetails.viewmodel.NeighborhoodInfoItemViewModel
import com.garraro.android.listingdetails.viewmodel.PromotionsItemViewModel
import com.garraro.android.listingdetails.viewmodel.RentalContactItemViewModel
import com.garraro.android.listingdetails.viewmodel.SchoolsItemViewModel
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.commute.CommuteListViewModel

import javax.inject.Inject

import kotlin.reflect.KClass

/**
 * Has no dependencies, so the empty injected constructor is enough, and each instance holds its
 * own list.
 */
class MultiUnitUseCase @Inject constructor() : ListingDetailsUseCase {
    /**
     * The KClass<out BaseViewModel> type makes the compiler reject any entry that is not a
     * BaseViewModel subclass. It has 17 entries, kept in the order shown, with
     * FloorPlanItemViewModel seventh, between ActionItemsBarItemViewModel and
     * MinimapItemViewModel.
     */
    private val blueprintItems: List<KClass<out BaseViewModel>> =
        listOf(
            MediaBrowserItemViewModel::class,
            KeyAttributesItemViewModel::class,
            AmenityPillStripItemViewModel::class,
            PromotionsItemViewModel::class,
            ContactBoxItemViewModel::class,
            ActionItemsBarItemViewModel::class,
            FloorPlanItemViewModel::class,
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

    /**
     * This assignment compiles because List is covariant, so a List<KClass<out BaseViewModel>> is
     * also a List<KClass<*>>. items returns the same list object, not a copy.
     */
    override val items: List<KClass<*>> = blueprintItems
}
