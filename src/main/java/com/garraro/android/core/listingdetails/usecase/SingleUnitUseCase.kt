/*
 * Supplies a fixed listing-details layout for single-unit homes as two ordered lists of item
 * view-model classes, with five above the fold and eleven below. Unlike the multi-unit layout it
 * reads no feature flag, so every instance holds the same lists. Neither list has a floor-plan
 * item. The commute section is the last above-the-fold item, and the contact box sits below the
 * fold, right after fees and policies.
 */
package com.garraro.android.core.listingdetails.usecase

import com.garraro.android.core.listingdetails.rentals.similarNearbyRentals.SimilarNearbyRentalsViewModel
import com.garraro.android.core.listingdetails.viewmodel.AboutThisPropertyItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.ActionItemsBarItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.AmenitiesItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.CommuteSectionViewModel
import com.garraro.android.core.listingdetails.viewmodel.ContactBoxItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.DisclaimersItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.FeesAndPoliciesItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.FraudReportItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.MediaBrowserItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.NeighborhoodInfoItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.PromotionsItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.RentalContactItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.SchoolsItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.SimilarHomesViewModel
import com.garraro.android.core.listingdetails.viewmodel.SummaryItemViewModel
import javax.inject.Inject
import kotlin.reflect.KClass

class SingleUnitUseCase @Inject constructor(): ListingDetailsUseCase {
    /**
     * Same first four entries as the multi-unit lists, then the commute section.
     */
    override val aboveTheFoldItems: List<KClass<*>> = listOf(
        MediaBrowserItemViewModel::class,
        SummaryItemViewModel::class,
        ActionItemsBarItemViewModel::class,
        PromotionsItemViewModel::class,
        CommuteSectionViewModel::class
    )

    /**
     * Starts with about-this-property, then rental contact, fees and policies, and the contact
     * box, and ends with the fraud report and disclaimers, the same ending as the multi-unit
     * lists.
     */
    override val belowTheFoldItems: List<KClass<*>> = listOf(
        AboutThisPropertyItemViewModel::class,
        RentalContactItemViewModel::class,
        FeesAndPoliciesItemViewModel::class,
        ContactBoxItemViewModel::class,
        AmenitiesItemViewModel::class,
        SimilarHomesViewModel::class,
        SchoolsItemViewModel::class,
        NeighborhoodInfoItemViewModel::class,
        SimilarNearbyRentalsViewModel::class,
        FraudReportItemViewModel::class,
        DisclaimersItemViewModel::class
    )
}
