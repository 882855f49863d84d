/*
 * Records analytics impressions, clicks and swipes for the listing details page's similar homes,
 * similar homes for sale, recommended homes and market trends nearby listing widgets. Each method
 * hands the shared tracking controller a builder block that sets a section, and optionally a
 * target, a page, or the caller's props as params. The controller is built once with a lambda that
 * reads pageName, so each time the controller invokes it, it gets the property's current value.
 */
package com.garraro.android.core.listingdetails.analytics

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.model.AnalyticsDetailsPageType
import javax.inject.Inject

class SimilarAndRecommendedHomesTracker @Inject constructor(
    factory: TrackingController.Factory,
) {

    /**
     * Defaults to the active listing description. Set it when the page is of another type; the
     * lambda given to the controller reads this property rather than a copy of it.
     */
    var pageName: String =
        AnalyticsDetailsPageType.ACTIVE_LISTING.analyticsDescription
        set(value) {
            field = value
        }

    /**
     * Declared after pageName, so that property is already initialized if create invokes the
     * lambda during construction.
     */
    private val trackingController = factory.create(true) {
        pageName
    }

    /*****
     * Similar Homes
     */
    fun trackSimilarHomesViewed(props: Map<String, String>) {
        // Impression for the similar homes carousel. No target is set, so only the section and the
        // caller's props identify it.
        trackingController.trackImpression {
            section = SimilarAndRecommendedHomesTracker.SECTION_SIMILAR_HOMES
            params = props
        }
    }

    fun trackSimilarHomeCardClick(props: Map<String, String>) {
        // A card click and the two arrow clicks below share this section. Card clicks set no
        // target; the arrows set PREV or NEXT.
        trackingController.trackClick {
            section = SimilarAndRecommendedHomesTracker.SECTION_SIMILAR_HOMES
            params = props
        }
    }

    fun trackSimilarHomeLeftCarouselClick(props: Map<String, String>) {
        trackingController.trackClick {
            section = SimilarAndRecommendedHomesTracker.SECTION_SIMILAR_HOMES
            params = props
            target = SimilarAndRecommendedHomesTracker.Target.PREV
        }
    }

    fun trackSimilarHomeRightCarouselClick(props: Map<String, String>) {
        trackingController.trackClick {
            section = SimilarAndRecommendedHomesTracker.SECTION_SIMILAR_HOMES
            params = props
            target = SimilarAndRecommendedHomesTracker.Target.NEXT
        }
    }

    /*****
     * Similar Homes For Sale, tracked on the RDP page:
     * cards seen, click on a card, click on the see more homes button,
     * swipe on the cards drawer
     */

    fun trackSimilarHomesForSaleViewed() {
        // Unlike the props-based methods, the for-sale methods take no arguments and pin page to
        // the rdp constant, so their events carry no caller-supplied params.
        trackingController.trackImpression {
            page = SimilarAndRecommendedHomesTracker.RDP_PAGE_NAME
            section = SimilarAndRecommendedHomesTracker.SECTION_SIMILAR_HOMES_FOR_SALE
        }
    }

    fun trackSimilarHomeForSaleCardClick() {
        trackingController.trackClick {
            page = SimilarAndRecommendedHomesTracker.RDP_PAGE_NAME
            section = SimilarAndRecommendedHomesTracker.SECTION_SIMILAR_HOMES_FOR_SALE
            target = SimilarAndRecommendedHomesTracker.Target.HOME_CARD
        }
    }

    fun trackSimilarHomeForSaleSwipe() {
        // A drawer swipe uses trackSwipe with the same page, section and HOME_CARD target as a
        // card click, so the event type is what tells the two apart.
        trackingController.trackSwipe {
            page = SimilarAndRecommendedHomesTracker.RDP_PAGE_NAME
            section = SimilarAndRecommendedHomesTracker.SECTION_SIMILAR_HOMES_FOR_SALE
            target = SimilarAndRecommendedHomesTracker.Target.HOME_CARD
        }
    }

    fun trackSimilarHomeForSaleSeeMoreHomes() {
        trackingController.trackClick {
            page = SimilarAndRecommendedHomesTracker.RDP_PAGE_NAME
            section = SimilarAndRecommendedHomesTracker.SECTION_SIMILAR_HOMES_FOR_SALE
            target = SimilarAndRecommendedHomesTracker.Target.HOME_CARD
        }
    }

    /***** Nearby listed home card in the market trends section
     */

    fun trackMarketInsightsNearbyListingHomeCardClick(props: Map<String, String>) {
        // Uses literal section and target strings instead of the constants, and the caller's props
        // become the params.
        trackingController.trackClick {
            section = "market_trends"
            target = "nearby_listing_home_card"
            params = props
        }
    }

    /*****
     * Recommended Homes
     * cards seen, click on a card, click on the carousel arrows
     */
    fun trackRecommendedHomesViewed(props: Map<String, String>) {
        // The recommended homes methods mirror the similar homes ones, with the recommended_homes
        // section in place of nearby_similars.
        trackingController.trackImpression {
            section = SimilarAndRecommendedHomesTracker.SECTION_RECOMMENDED_HOMES
            params = props
        }
    }

    fun trackRecommendedHomeCardClick(props: Map<String, String>) {
        trackingController.trackClick {
            section = SimilarAndRecommendedHomesTracker.SECTION_RECOMMENDED_HOMES
            params = props
        }
    }

    fun trackRecommendedHomeLeftCarouselClick(props: Map<String, String>) {
        trackingController.trackClick {
            section = SimilarAndRecommendedHomesTracker.SECTION_RECOMMENDED_HOMES
            params = props
            target = SimilarAndRecommendedHomesTracker.Target.PREV
        }
    }

    fun trackRecommendedHomeRightCarouselClick(props: Map<String, String>) {
        trackingController.trackClick {
            section = SimilarAndRecommendedHomesTracker.SECTION_RECOMMENDED_HOMES
            params = props
            target = SimilarAndRecommendedHomesTracker.Target.NEXT
        }
    }

    /**
     * Public target values shared by both carousels and the for-sale card events.
     */
    object Target {
        const val PREV = "prev"
        const val NEXT = "next"
        const val HOME_CARD = "home_card"
    }

    /**
     * Page and section names are private, so only this tracker's methods emit them.
     */
    companion object {
        private const val RDP_PAGE_NAME = "rdp"
        private const val SECTION_SIMILAR_HOMES = "nearby_similars"
        private const val SECTION_SIMILAR_HOMES_FOR_SALE = "similar_homes_for_sale"
        private const val SECTION_RECOMMENDED_HOMES = "recommended_homes"
    }
}
