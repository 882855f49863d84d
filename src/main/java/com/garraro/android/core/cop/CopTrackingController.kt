/*
 * Turns user interactions with cop widgets into analytics events. Each method builds one click or
 * impression through the legacyTrackClick or legacyTrackImpression extension on the injected
 * TrackingController, labelled with a section, an optional target and the params from
 * CopRiftParams.asMap(). Generic widget impressions enter through trackCopWidgetImpression, which
 * dispatches on the widget's runtime type to private per-widget helpers. Drawer dismissals flow
 * through trackDrawerInLDPDismiss the same way. Brokerage and other property-scoped drawer events
 * add property ids through getParamsMapWithPropertyId, and two experiment entry points also send
 * an experiment_start event straight to Tracker.
 */
package com.garraro.android.core.cop

import com.garraro.android.analytics.Tracker
import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.cop.widget.BrokerageDetailedDrawerCopWidgetItem
import com.garraro.android.core.cop.widget.CopWidgetItem
import com.garraro.android.core.cop.widget.DetailedDrawerCopWidgetItem
import com.garraro.android.core.cop.widget.DrawerInLDPCopWidgetItem
import com.garraro.android.core.cop.widget.SaveSearchCopWidgetItem
import com.garraro.android.core.cop.widget.SaveSearchDrawerCopWidgetItem
import com.garraro.android.core.cop.widget.SearchListCopWidgetItem
import com.garraro.android.core.cop.widget.SimpleDrawerCopWidgetItem
import com.garraro.android.core.cop.widget.UrlLinkCopWidgetItem
import com.garraro.android.core.util.extensions.legacyTrackClick
import com.garraro.android.core.util.extensions.legacyTrackImpression
import com.garraro.android.logging.Logger

/**
 * The controller is the only state; every event except experiment_start goes through it.
 */
class CopTrackingController(private val trackingController: TrackingController) {

    /**
     * These section names are shared by several methods, so the impression, dismiss and click
     * events for one drawer report under the same section. Editing one value changes all of those
     * events together.
     */
    private val detailedDrawerSectionName = "cop_detailed_drawer_widget"
    private val redfinNowDrawerSection = "redfinnow_drawer"
    private val brokerageDrawerSection = "brokerage_drawer"
    private val simpleDrawerSection = "cop_simple_drawer_widget"

    /**
     * Track user seeing the cop component out side LDP.
     */
    fun trackCopWidgetImpression(copWidgetItem: CopWidgetItem, copRiftParams: CopRiftParams, propertyId: Long? = null) {
        // Only search list widgets and DrawerInLDPCopWidgetItem widgets produce impressions here;
        // any other CopWidgetItem is logged as a warning and sends no event.
        when (copWidgetItem) {
            is SearchListCopWidgetItem -> {
                // isRentalSearchAwareness is fixed to true here, so a UrlLinkCopWidgetItem
                // reaching this path is reported under section rentals_awareness_widget, never
                // cop_homecard_link_widget.
                trackCopSearchListItemImpression(copWidgetItem, copRiftParams, true)
            }

            is DrawerInLDPCopWidgetItem -> {
                // propertyId is forwarded so the brokerage drawer can attach it; the other drawer
                // types ignore it.
                trackDrawerInLDPCopWidgetItemImpression(copWidgetItem, copRiftParams, propertyId)
            }

            else -> {
                Logger.w("CopTracker", "Unsupported Cop Widget: $copWidgetItem")
            }
        }
    }

    /**
     * Sends up to two events: the experiment start when a flag is present, then always the
     * get_merch_placement impression with target experience_loaded.
     */
    fun trackSearchListExperienceLoaded(copRiftParams: CopRiftParams, refExperimentFlag: CopREFExperimentFlag?) {

        // With a null flag no experiment event is sent. A null gaCohort is sent as an empty string
        // under xvar.
        refExperimentFlag?.let { experimentFlag ->
            Tracker.trackEvent(
                TrackingEventDataBuilder()
                    .section(experimentFlag.name)
                    .action("impression")
                    .params(
                        mapOf(
                            "xid" to experimentFlag.id,
                            "xvar" to (experimentFlag.gaCohort ?: "")
                        )
                    )
                    .shouldSendToFA(true)
                    .build(),
                "experiment_start"
            )
        }
        // Sent whether or not an experiment flag was given.
        trackingController.legacyTrackImpression {
            section("get_merch_placement")
            params(copRiftParams.asMap())
            target("experience_loaded")
        }
    }

    /**
     * Track user clicked the cta on Saved Search cop widget.
     */
    fun trackSavedSearchWidgetClick(copRiftParams: CopRiftParams) {
        // The home card click and success impression share this section with
        // trackSavedSearchWidgetImpression; the target (cta, success_state or none) tells the
        // three events apart.
        trackingController.legacyTrackClick {
            section("cop_homecard_saved_search_widget")
            target("cta")
            params(copRiftParams.asMap())
        }
    }

    /**
     * Track bm saved search success toast displayed
     */
    fun trackSavedSearchSuccessImpression(copRiftParams: CopRiftParams) {
        trackingController.legacyTrackImpression {
            section("cop_homecard_saved_search_widget")
            target("success_state")
            params(copRiftParams.asMap())
        }
    }

    /**
     * Track click on Image Link cop widget.
     * [isRentalSearchAwareness] when true, represents the link takes user to rentals.
     */
    fun trackImageLinkWidgetClick(copRiftParams: CopRiftParams, isRentalSearchAwareness: Boolean) {

        // For example, true gives target search_rentals_link and false gives cta. The section
        // stays rentals_awareness_widget either way, unlike the impression, which switches the
        // section instead.
        val target =
            if (isRentalSearchAwareness) "search_rentals_link" else "cta"

        trackingController.legacyTrackClick {
            section("rentals_awareness_widget")
            params(copRiftParams.asMap())
            target(target)
        }
    }

    /**
     * Track impression on Image Link cop widget.
     */
    private fun trackImageLinkWidgetImpression(
        copRiftParams: CopRiftParams,
        isRentalSearchAwareness: Boolean
    ) {

        // Here the flag picks the section rather than the target: true gives
        // rentals_awareness_widget and false gives cop_homecard_link_widget. No target is set.
        val section =
            if (isRentalSearchAwareness) "rentals_awareness_widget" else "cop_homecard_link_widget"

        trackingController.legacyTrackImpression {
            section(section)
            params(copRiftParams.asMap())
        }
    }

    /**
     * Emits a generic list placement impression for every search list item, then a second,
     * widget-specific impression for saved search and URL link items.
     */
    private fun trackCopSearchListItemImpression(
        copItem: SearchListCopWidgetItem,
        copRiftParams: CopRiftParams,
        isRentalSearchAwareness: Boolean
    ) {

        // Runs first and regardless of subtype, so each search list impression yields at least one
        // event.
        trackSearchListWidgetImpression(copRiftParams)

        // Subtypes not matched here get only the generic placement impression.
        when (copItem) {
            is SaveSearchCopWidgetItem -> trackSavedSearchWidgetImpression(copRiftParams)

            is UrlLinkCopWidgetItem -> {
                trackImageLinkWidgetImpression(copRiftParams, isRentalSearchAwareness)
            }
        }
    }

    /**
     * Uses section app_list_view_item_placement with no target.
     */
    private fun trackSearchListWidgetImpression(copRiftParams: CopRiftParams) {
        trackingController.legacyTrackImpression {
            section("app_list_view_item_placement")
            params(copRiftParams.asMap())
        }
    }

    private fun trackSavedSearchWidgetImpression(copRiftParams: CopRiftParams) {
        trackingController.legacyTrackImpression {
            section("cop_homecard_saved_search_widget")
            params(copRiftParams.asMap())
        }
    }

    /**
     * Follows the same sequence as trackSearchListExperienceLoaded, except that gaCohort goes into
     * xvar as it is, with no empty-string fallback.
     */
    fun trackDrawerInLDPExperimentStart(copRiftParams: CopRiftParams, refExperimentFlag: CopREFExperimentFlag?) {
        refExperimentFlag?.let { experimentFlag ->
            Tracker.trackEvent(
                TrackingEventDataBuilder()
                    .section(experimentFlag.name)
                    .action("impression")
                    .params(mapOf("xid" to experimentFlag.id, "xvar" to experimentFlag.gaCohort))
                    .shouldSendToFA(true)
                    .build(), "experiment_start"
            )
        }
        trackingController.legacyTrackImpression {
            section("get_merch_placement")
            params(copRiftParams.asMap())
            target("experience_loaded")
        }
    }

    /**
     * Track the drawer clicked to dismiss.
     */
    fun trackDrawerInLDPDismiss(copWidgetItem: DrawerInLDPCopWidgetItem, copRiftParams: CopRiftParams, propertyId: Long? = null) {

        // Only four drawer subtypes are handled; any other DrawerInLDPCopWidgetItem sends nothing.
        // Only the brokerage branch uses propertyId and the item's claimedPropertyId.
        when (copWidgetItem) {
            is SimpleDrawerCopWidgetItem -> {
                trackSimpleDrawerDismiss(copRiftParams)
            }
            is BrokerageDetailedDrawerCopWidgetItem -> {
                trackBrokerageDetailedDrawerDismiss(copRiftParams,
                    propertyId, copWidgetItem.claimedPropertyId)
            }
            is DetailedDrawerCopWidgetItem -> {
                trackDetailedDrawerDismiss(copRiftParams)
            }
            is SaveSearchDrawerCopWidgetItem -> {
                trackSaveSearchDrawerDismiss(copRiftParams)
            }
        }

    }

    /**
     * Copies the base params and adds each id only when it is non-null. For example, asMap() =
     * {a=1}, propertyId 42 and claimedPropertyId null give {a=1, property_id="42"}. A base key
     * with the same name is overwritten.
     */
    private fun getParamsMapWithPropertyId(
        copRiftParams: CopRiftParams, propertyId: Long?, claimedPropertyId: Long?): Map<String, String> {
        // toMutableMap makes a new map, so the map returned by asMap() itself is not modified.
        return copRiftParams.asMap().toMutableMap().apply {
            propertyId?.let {
                put("property_id", it.toString())
            }
            claimedPropertyId?.let {
                put("rn_claimed_property_id", it.toString())
            }
        }
    }

    /**
     * Track the drawer in LDP is impressed by the user.
     */
    private fun trackDrawerInLDPCopWidgetItemImpression(copWidgetItem: DrawerInLDPCopWidgetItem, copRiftParams: CopRiftParams, propertyId: Long? = null) {

        // As with dismissals, only the brokerage drawer's impression carries the property ids.
        when (copWidgetItem) {
            is SimpleDrawerCopWidgetItem -> {
                trackSimpleDrawerWidgetItemImpression(copRiftParams)
            }
            is DetailedDrawerCopWidgetItem -> {
                trackDetailedDrawerWidgetItemImpression(copRiftParams)
            }
            is BrokerageDetailedDrawerCopWidgetItem -> {
                trackBrokerageDetailedDrawerImpression(copRiftParams, propertyId, copWidgetItem.claimedPropertyId)
            }
            is SaveSearchDrawerCopWidgetItem -> {
                trackSaveSearchDrawerWidgetItemImpression(copRiftParams)
            }
        }
    }

    /**
     * The four click methods from here share this section and differ only in target; claimedHomeId
     * is sent under rn_claimed_property_id.
     */
    fun trackRedfinNowDetailedDrawerLearnMoreClick(riftParams: CopRiftParams, propertyId: Long?, claimedHomeId: Long?) {
        trackingController.legacyTrackClick {
            params(getParamsMapWithPropertyId(riftParams, propertyId, claimedHomeId))
            section(redfinNowDrawerSection)
            target("redfinnow_disclaimer_learn_more")
        }
    }

    fun trackRedfinNowDetailedDrawerActionButtonClick(riftParams: CopRiftParams, propertyId: Long?, claimedHomeId: Long?) {
        trackingController.legacyTrackClick {
            params(getParamsMapWithPropertyId(riftParams, propertyId, claimedHomeId))
            section(redfinNowDrawerSection)
            target("redfinnow_cta")
        }
    }

    fun trackRedfinNowDetailDrawerCopyHighlightClick(riftParams: CopRiftParams, propertyId: Long?, claimedHomeId: Long?) {
        trackingController.legacyTrackClick {
            params(getParamsMapWithPropertyId(riftParams, propertyId, claimedHomeId))
            section(redfinNowDrawerSection)
            target("redfinnow_disclaimer_link")
        }
    }

    fun trackRedfinNowDetailDrawerDetailHighlightClick(riftParams: CopRiftParams, propertyId: Long?, claimedHomeId: Long?) {
        trackingController.legacyTrackClick {
            params(getParamsMapWithPropertyId(riftParams, propertyId, claimedHomeId))
            section(redfinNowDrawerSection)
            target("redfinnow_detail_highlight_link")
        }
    }

    /**
     * The brokerage drawer dismiss is reached only from trackDrawerInLDPDismiss and carries the
     * property ids like the other brokerage events.
     */
    private fun trackBrokerageDetailedDrawerDismiss(copRiftParams: CopRiftParams, propertyId: Long?, claimedPropertyId: Long?) {
        trackingController.legacyTrackClick {
            target("dismiss")
            params(getParamsMapWithPropertyId(copRiftParams, propertyId, claimedPropertyId))
            section(brokerageDrawerSection)
        }
    }

    /**
     * This impression counterpart is reached only from trackDrawerInLDPCopWidgetItemImpression.
     */
    private fun trackBrokerageDetailedDrawerImpression(copRiftParams: CopRiftParams, propertyId: Long?, claimedPropertyId: Long?) {
        trackingController.legacyTrackImpression {
            params(getParamsMapWithPropertyId(copRiftParams, propertyId, claimedPropertyId))
            section(brokerageDrawerSection)
        }
    }

    /**
     * The brokerage action target is sell_cta, not the cta that the other drawers use.
     */
    fun trackBrokerageDetailedDrawerActionButtonClick(copRiftParams: CopRiftParams, propertyId: Long?, claimedPropertyId: Long?) {
        trackingController.legacyTrackClick {
            params(getParamsMapWithPropertyId(copRiftParams, propertyId, claimedPropertyId))
            section(brokerageDrawerSection)
            target("sell_cta")
        }
    }

    fun trackBrokerageDetailDrawerCopyHighlightClick(copRiftParams: CopRiftParams, propertyId: Long?, claimedPropertyId: Long?) {
        trackingController.legacyTrackClick {
            params(getParamsMapWithPropertyId(copRiftParams, propertyId, claimedPropertyId))
            section(brokerageDrawerSection)
            target("copy_highlight")
        }
    }

    fun trackBrokerageDetailDrawerDetailHighlightClick(copRiftParams: CopRiftParams, propertyId: Long?, claimedPropertyId: Long?) {
        trackingController.legacyTrackClick {
            params(getParamsMapWithPropertyId(copRiftParams, propertyId, claimedPropertyId))
            section(brokerageDrawerSection)
            target("detail_copy_highlight")
        }
    }

    /**
     * The disclaimer modal has its own section, separate from brokerageDrawerSection, but still
     * carries the property ids. Its impression, full terms click and dismiss all share that
     * section.
     */
    fun trackBrokerageDetailDrawerDetailDialogImpression(copRiftParams: CopRiftParams, propertyId: Long?, claimedPropertyId: Long?) {
        trackingController.legacyTrackImpression {
            params(getParamsMapWithPropertyId(copRiftParams, propertyId, claimedPropertyId))
            section("brokerage_drawer_disclaimer_modal")
        }
    }

    fun trackBrokerageDetailDrawerDetailDialogFullTermsClick(copRiftParams: CopRiftParams, propertyId: Long?, claimedPropertyId: Long?) {
        trackingController.legacyTrackClick {
            params(getParamsMapWithPropertyId(copRiftParams, propertyId, claimedPropertyId))
            section("brokerage_drawer_disclaimer_modal")
            target("full_terms")
        }
    }

    fun trackBrokerageDetailDrawerDetailDialogDismiss(copRiftParams: CopRiftParams, propertyId: Long?, claimedPropertyId: Long?) {
        trackingController.legacyTrackClick {
            params(getParamsMapWithPropertyId(copRiftParams, propertyId, claimedPropertyId))
            target("dismiss")
            section("brokerage_drawer_disclaimer_modal")
        }
    }

    /**
     * Detailed drawer events use only the base params, with no property ids.
     */
    private fun trackDetailedDrawerDismiss(copRiftParams: CopRiftParams) {
        trackingController.legacyTrackClick {
            section(detailedDrawerSectionName)
            params(copRiftParams.asMap())
            target("dismiss")
        }
    }

    private fun trackDetailedDrawerWidgetItemImpression(copRiftParams: CopRiftParams) {
        trackingController.legacyTrackImpression {
            section(detailedDrawerSectionName)
            params(copRiftParams.asMap())
        }
    }

    /**
     * The copy highlight and detail highlight clicks differ only by target, copy_highlight versus
     * detail_copy_highlight; the brokerage drawer uses the same targets under its own section.
     */
    fun trackDetailedDrawerCopyHighlightClick(copRiftParams: CopRiftParams) {
        trackingController.legacyTrackClick {
            params(copRiftParams.asMap())
            section(detailedDrawerSectionName)
            target("copy_highlight")
        }
    }

    fun trackDetailedDrawerDetailHighlightClick(copRiftParams: CopRiftParams) {
        trackingController.legacyTrackClick {
            section(detailedDrawerSectionName)
            params(copRiftParams.asMap())
            target("detail_copy_highlight")
        }
    }

    fun trackDetailedDrawerActionClick(copRiftParams: CopRiftParams) {
        trackingController.legacyTrackClick {
            section(detailedDrawerSectionName)
            params(copRiftParams.asMap())
            target("cta")
        }
    }

    /**
     * Simple drawer dismiss and impression are private and reached through the dispatchers, while
     * the action click below is public and called directly.
     */
    private fun trackSimpleDrawerDismiss(copRiftParams: CopRiftParams) {
        trackingController.legacyTrackClick {
            target("dismiss")
            section(simpleDrawerSection)
            params(copRiftParams.asMap())
        }
    }

    private fun trackSimpleDrawerWidgetItemImpression(copRiftParams: CopRiftParams) {
        trackingController.legacyTrackImpression {
            section(simpleDrawerSection)
            params(copRiftParams.asMap())
        }
    }

    fun trackSimpleDrawerActionClick(copRiftParams: CopRiftParams) {
        trackingController.legacyTrackClick {
            section(simpleDrawerSection)
            params(copRiftParams.asMap())
            target("cta")
        }
    }

    /**
     * Saved search drawer events share section cop_drawer_saved_search_widget. Dismiss uses target
     * dismiss, the impression has no target, success uses success_state and the action uses cta.
     */
    private fun trackSaveSearchDrawerDismiss(copRiftParams: CopRiftParams) {
        trackingController.legacyTrackClick {
            section("cop_drawer_saved_search_widget")
            target("dismiss")
            params(copRiftParams.asMap())
        }
    }

    private fun trackSaveSearchDrawerWidgetItemImpression(copRiftParams: CopRiftParams) {
        trackingController.legacyTrackImpression {
            section("cop_drawer_saved_search_widget")
            params(copRiftParams.asMap())
        }
    }

    fun trackSaveSearchDrawerSuccessImpression(copRiftParams: CopRiftParams) {
        trackingController.legacyTrackImpression() {
            section("cop_drawer_saved_search_widget")
            params(copRiftParams.asMap())
            target("success_state")
        }
    }

    fun trackSaveSearchDrawerActionClick(copRiftParams: CopRiftParams) {
        trackingController.legacyTrackClick() {
            section("cop_drawer_saved_search_widget")
            params(copRiftParams.asMap())
            target("cta")
        }
    }
}
