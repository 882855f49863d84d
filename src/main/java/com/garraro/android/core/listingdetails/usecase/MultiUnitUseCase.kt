/*
 * Supplies the listing-details layout for multi-unit homes as two ordered lists of item view-model
 * classes, one above the fold and one below. Both lists are picked when an instance is built, from
 * whether the ANDROID_RDP_REDESIGN flag is on, so a later flag change only shows up in a new
 * instance. Under the redesign, ContactBoxItemViewModel leaves the layout, CommuteSectionViewModel
 * moves below the fold and the below-the-fold order changes. The total is 16 items with the flag
 * on and 17 with it off.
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
import com.garraro.android.core.listingdetails.viewmodel.FloorPlanItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.FraudReportItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.MediaBrowserItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.NeighborhoodInfoItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.PromotionsItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.RentalContactItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.SchoolsItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.SimilarHomesViewModel
import com.garraro.android.core.listingdetails.viewmodel.SummaryItemViewModel
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import javax.inject.Inject
import kotlin.reflect.KClass

class MultiUnitUseCase @Inject constructor(
    val bouncer: Bouncer
): ListingDetailsUseCase {
    /**
     * The flag is read once here, during construction, and the result is held for the life of the
     * instance.
     */
    private val containerizedItems: List<KClass<out Any>> = when {
        // Redesign: five items, with no contact box and no commute section above the fold.
        bouncer.isOn(Feature.ANDROID_RDP_REDESIGN) -> {
            listOf(
                MediaBrowserItemViewModel::class,
                SummaryItemViewModel::class,
                ActionItemsBarItemViewModel::class,
                PromotionsItemViewModel::class,
                FloorPlanItemViewModel::class
            )
        }
        else -> {
            // Legacy: seven items, with the contact box between promotions and the floor plan and
            // the commute section last.
            listOf(
                MediaBrowserItemViewModel::class,
                SummaryItemViewModel::class,
                ActionItemsBarItemViewModel::class,
                PromotionsItemViewModel::class,
                ContactBoxItemViewModel::class,
                FloorPlanItemViewModel::class,
                CommuteSectionViewModel::class
            )
        }
    }

    /**
     * The above-the-fold list is the same list object as containerizedItems, so both names always
     * hold the same entries.
     */
    override val aboveTheFoldItems: List<KClass<*>> = containerizedItems

    /**
     * This `when` makes its own flag read during construction, apart from the one for
     * containerizedItems.
     */
    override val belowTheFoldItems: List<KClass<*>> = when {
        bouncer.isOn(Feature.ANDROID_RDP_REDESIGN) -> {
            // Redesign: 11 items, with rental contact first, about-this-property moved after
            // amenities and the commute section placed after neighborhood info.
            listOf(
                RentalContactItemViewModel::class,
                FeesAndPoliciesItemViewModel::class,
                AmenitiesItemViewModel::class,
                AboutThisPropertyItemViewModel::class,
                NeighborhoodInfoItemViewModel::class,
                CommuteSectionViewModel::class,
                SimilarHomesViewModel::class,
                SchoolsItemViewModel::class,
                SimilarNearbyRentalsViewModel::class,
                FraudReportItemViewModel::class,
                DisclaimersItemViewModel::class
            )
        }
        else -> {
            // Legacy: 10 items starting with about-this-property, and no commute section, since
            // that one sits above the fold here.
            listOf(
                AboutThisPropertyItemViewModel::class,
                RentalContactItemViewModel::class,
                FeesAndPoliciesItemViewModel::class,
                AmenitiesItemViewModel::class,
                SimilarHomesViewModel::class,
                SchoolsItemViewModel::class,
                NeighborhoodInfoItemViewModel::class,
                SimilarNearbyRentalsViewModel::class,
                FraudReportItemViewModel::class,
                DisclaimersItemViewModel::class
            )
        }
    }
}
