/*
 * Turns user activity on promotional widgets into analytics events, mostly through the
 * `legacyTrackImpression` and `legacyTrackClick` extensions on the injected TrackingController.
 * Each event is built in a lambda that sets a section, an optional target and params, and the
 * params nearly always start from `CopRiftParams.asMap()`. Public entry points either dispatch on
 * the widget's runtime type with `when` to private per-variant methods, or are called directly for
 * clicks. Experiment-start events skip the controller and go straight to `Tracker.trackEvent`. The
 * only state is the injected controller and fixed section names, so calls can come in any order.
 */
package com.garraro.android.cop

import com.garraro.android.analytics.Tracker
import com.garraro.android.analytics.TrackingController
import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.cop.widget.BrokerageDetailedDrawerCopWidgetItem
import com.garraro.android.cop.widget.CopWidgetItem
import com.garraro.android.cop.widget.DetailedDrawerCopWidgetItem
import com.garraro.android.cop.widget.DrawerInLDPCopWidgetItem
import com.garraro.android.cop.widget.RedfinNowDetailedDrawerCopWidgetItem
import com.garraro.android.cop.widget.SaveSearchCopWidgetItem
import com.garraro.android.cop.widget.SaveSearchDrawerCopWidgetItem
import com.garraro.android.cop.widget.SearchListCopWidgetItem
import com.garraro.android.cop.widget.SimpleDrawerCopWidgetItem
import com.garraro.android.cop.widget.UrlLinkCopWidgetItem
import com.garraro.android.logging.Logger
import com.garraro.android.util.extensions.legacyTrackClick
import com.garraro.android.util.extensions.legacyTrackImpression

/**
 * Holds no per-widget state: every method builds its event from its arguments alone, so one
 * instance can serve many widgets.
 */
class CopTrackingController(private val trackingController: TrackingController) {
    /**
     * Section names shared by several methods are kept in fields so the impression, dismiss and
     * click events of one drawer report under the same section; the other sections are inline
     * string literals.
     */
    private val redfinNowDrawerSection = "redfinnow_drawer"
    private val brokerageDrawerSection = "brokerage_drawer"
    /**
     * Unlike the other section fields this one is `internal`, so other code in the same module can
     * read it.
     */
    internal val detailedDrawerSectionName = "cop_detailed_drawer_widget"
    private val simpleDrawerSection = "cop_simple_drawer_widget"

    /**
     * Only search-list and drawer-in-LDP widgets produce events; any other CopWidgetItem subtype
     * logs a warning and sends nothing.
     */
    fun trackCopWidgetImpression(
        copWidgetItem: CopWidgetItem,
        copRiftParams: CopRiftParams,
        propertyId: Long? = null
    ) {
        when (copWidgetItem) {
            is SearchListCopWidgetItem -> {
                // The literal `true` makes a UrlLinkCopWidgetItem impression always report under
                // "rentals_awareness_widget" and never under "cop_homecard_link_widget".
                trackCopSearchListItemImpression(
                    copWidgetItem,
                    copRiftParams,
                    true
                )
            }
            is DrawerInLDPCopWidgetItem -> {
                // `propertyId` is forwarded only on the drawer path; the search-list path takes no
                // property id.
                trackDrawerInLDPCopWidgetItemImpression(copWidgetItem, copRiftParams, propertyId)
            }
            else ->
                Logger.w("CopTracker", "Unsupported Cop Widget: $copWidgetItem")
        }
    }

    fun trackSearchListExperienceLoaded(
        copRiftParams: CopRiftParams,
        refExperimentFlag: CopREFExperimentFlag?
    ) {
        // A null flag skips the experiment event, but the merch-placement impression below is
        // still sent.
        refExperimentFlag?.let {
            val eventData = TrackingEventDataBuilder().section(it.name)
                .action("impression")
                .params(mapOf("xid" to it.id, "xvar" to (it.gaCohort ?: "")))
                .shouldSendToFA(true)
                .build()
            // The experiment event is sent before the merch-placement impression below.
            Tracker.trackEvent(eventData, "experiment_start")
        }

        trackingController.legacyTrackImpression {
            section("get_merch_placement")
            params(copRiftParams.asMap())
            target("experience_loaded")
        }
    }

    fun trackSavedSearchWidgetClick(copRiftParams: CopRiftParams) {
        trackingController.legacyTrackClick {
            section("cop_homecard_saved_search_widget")
            target("cta")
            params(copRiftParams.asMap())
        }
    }

    fun trackSavedSearchSuccessImpression(copRiftParams: CopRiftParams) {
        trackingController.legacyTrackImpression {
            section("cop_homecard_saved_search_widget")
            target("success_state")
            params(copRiftParams.asMap())
        }
    }

    fun trackImageLinkWidgetClick(copRiftParams: CopRiftParams, isRentalSearchAwareness: Boolean) {
        // `isRentalSearchAwareness = true` sends target "search_rentals_link", and `false` sends
        // "cta". The section stays "rentals_awareness_widget" either way.
        val target = if (isRentalSearchAwareness) "search_rentals_link" else "cta"
        trackingController.legacyTrackClick {
            section("rentals_awareness_widget")
            params(copRiftParams.asMap())
            target(target)
        }
    }

    private fun trackImageLinkWidgetImpression(
        copRiftParams: CopRiftParams,
        isRentalSearchAwareness: Boolean
    ) {
        // The flag picks the section, not a target. For example, `false` gives section
        // "cop_homecard_link_widget" with no target set.
        val section =
            if (isRentalSearchAwareness) "rentals_awareness_widget" else "cop_homecard_link_widget"
        trackingController.legacyTrackImpression {
            section(section)
            params(copRiftParams.asMap())
        }
    }

    private fun trackCopSearchListItemImpression(
        copItem: SearchListCopWidgetItem,
        copRiftParams: CopRiftParams,
        isRentalSearchAwareness: Boolean
    ) {
        // Every search-list item first gets the generic placement impression, so a saved-search or
        // URL-link item produces two impression events. Any other subtype gets only this generic
        // one, because the `when` below has no `else`.
        trackSearchListWidgetImpression(copRiftParams)
        when (copItem) {
            is SaveSearchCopWidgetItem -> {
                trackSavedSearchWidgetImpression(copRiftParams)
            }
            is UrlLinkCopWidgetItem -> {
                trackImageLinkWidgetImpression(copRiftParams, isRentalSearchAwareness)
            }
        }
    }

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
     * Same two-step shape as trackSearchListExperienceLoaded: an optional experiment-start event,
     * then the merch-placement impression.
     */
    fun trackDrawerInLDPExperimentStart(
        copRiftParams: CopRiftParams,
        refExperimentFlag: CopREFExperimentFlag?
    ) {
        //REF custom cop experiment
        refExperimentFlag?.let {
            val experimentEvent = TrackingEventDataBuilder()
                .section(it.name)
                .action("impression")
                .params(mapOf("xid" to it.id, "xvar" to it.gaCohort))
                .shouldSendToFA(true)
                .build()

            Tracker.trackEvent(experimentEvent, "experiment_start")
        }

        //merch_placement for REF custom cop experiment and REF drawer
        trackingController.legacyTrackImpression {
            section("get_merch_placement")
            params(copRiftParams.asMap())
            target("experience_loaded")
        }
    }

    fun trackDrawerInLDPDismiss(
        copWidgetItem: DrawerInLDPCopWidgetItem,
        copRiftParams: CopRiftParams,
        propertyId: Long? = null
    ) {
        // Branches are tested top to bottom and the first match wins. Here the two
        // claimed-property drawer types are checked before DetailedDrawerCopWidgetItem, while the
        // impression dispatcher checks DetailedDrawerCopWidgetItem first. A subtype that matches
        // none of the branches sends nothing and logs nothing.
        when (copWidgetItem) {
            is SimpleDrawerCopWidgetItem -> {
                trackSimpleDrawerDismiss(copRiftParams)
            }
            is RedfinNowDetailedDrawerCopWidgetItem -> {
                // Both claimed-property drawer types add `claimedPropertyId` from the widget
                // itself and `propertyId` from the caller.
                trackRedfinNowDetailedDrawerDismiss(
                    copRiftParams,
                    propertyId,
                    copWidgetItem.claimedPropertyId
                )
            }
            is BrokerageDetailedDrawerCopWidgetItem -> {
                trackBrokerageDetailedDrawerDismiss(
                    copRiftParams,
                    propertyId,
                    copWidgetItem.claimedPropertyId
                )
            }
            is DetailedDrawerCopWidgetItem -> {
                // The plain detailed, simple and save-search drawers ignore `propertyId`, so their
                // events carry only the rift params.
                trackDetailedDrawerDismiss(copRiftParams)
            }
            is SaveSearchDrawerCopWidgetItem -> {
                trackSaveSearchDrawerDismiss(copRiftParams)
            }
        }
    }

    /**
     * Copies the rift map before adding keys, so the map returned by `asMap()` is never changed
     * here. Each id is added only when it is non-null and replaces any existing entry with the
     * same key. For example, propertyId=42 and claimedPropertyId=null add just "property_id" →
     * "42".
     */
    private fun getParamsMapWithPropertyId(
        copRiftParams: CopRiftParams,
        propertyId: Long?,
        claimedPropertyId: Long?
    ): Map<String, String> {
        return copRiftParams.asMap().toMutableMap().apply {
            if (propertyId != null) {
                put("property_id", propertyId.toString())
            }
            if (claimedPropertyId != null) {
                put("rn_claimed_property_id", claimedPropertyId.toString())
            }
        }
    }

    private fun trackDrawerInLDPCopWidgetItemImpression(
        copWidgetItem: DrawerInLDPCopWidgetItem,
        copRiftParams: CopRiftParams,
        propertyId: Long? = null
    ) {
        // Mirrors trackDrawerInLDPDismiss for impressions, but the branches are in a different
        // order, and subtypes not listed send nothing.
        when (copWidgetItem) {
            is SimpleDrawerCopWidgetItem -> {
                trackSimpleDrawerWidgetItemImpression(copRiftParams)
            }
            is DetailedDrawerCopWidgetItem -> {
                trackDetailedDrawerWidgetItemImpression(copRiftParams)
            }
            is RedfinNowDetailedDrawerCopWidgetItem -> {
                trackRedfinNowDetaileDrawerImpression(
                    copRiftParams,
                    propertyId,
                    copWidgetItem.claimedPropertyId
                )
            }
            is BrokerageDetailedDrawerCopWidgetItem -> {
                trackBrokerageDetailedDrawerImpression(
                    copRiftParams,
                    propertyId,
                    copWidgetItem.claimedPropertyId
                )
            }
            is SaveSearchDrawerCopWidgetItem -> {
                trackSaveSearchDrawerWidgetItemImpression(copRiftParams)
            }
        }
    }

    private fun trackRedfinNowDetailedDrawerDismiss(
        copRiftParams: CopRiftParams,
        propertyId: Long?,
        claimedPropertyId: Long?
    ) {
        // A dismiss is recorded as a click with target "dismiss". Impressions for the same drawer
        // use the same section and set no target.
        trackingController.legacyTrackClick {
            section(redfinNowDrawerSection)
            target("dismiss")
            params(
                getParamsMapWithPropertyId(
                    copRiftParams,
                    propertyId,
                    claimedPropertyId
                )
            )
        }
    }

    /**
     * Public click methods are called directly by the UI rather than through a dispatcher, so the
     * caller must supply `claimedPropertyId` itself.
     */
    fun trackRedfinNowDetailedDrawerLearnMoreClick(
        copRiftParams: CopRiftParams,
        propertyId: Long?,
        claimedPropertyId: Long?
    ) {
        // These methods call section, target and params in different orders; every one of them
        // sets all three.
        trackingController.legacyTrackClick {
            params(
                getParamsMapWithPropertyId(
                    copRiftParams,
                    propertyId,
                    claimedPropertyId
                )
            )
            target("redfinnow_disclaimer_learn_more")
            section(redfinNowDrawerSection)
        }
    }

    /**
     * Private, and reached only through trackDrawerInLDPCopWidgetItemImpression.
     */
    private fun trackRedfinNowDetaileDrawerImpression(
        copRiftParams: CopRiftParams,
        propertyId: Long?,
        claimedPropertyId: Long?
    ) {
        trackingController.legacyTrackImpression {
            params(
                getParamsMapWithPropertyId(
                    copRiftParams,
                    propertyId,
                    claimedPropertyId
                )
            )
            section(redfinNowDrawerSection)
        }
    }

    /**
     * Same section and params as the other methods for this drawer; only the target
     * "redfinnow_cta" marks this as the action button.
     */
    fun trackRedfinNowDetailedDrawerActionButtonClick(
        copRiftParams: CopRiftParams,
        propertyId: Long?,
        claimedPropertyId: Long?
    ) {
        trackingController.legacyTrackClick {
            params(
                getParamsMapWithPropertyId(
                    copRiftParams,
                    propertyId,
                    claimedPropertyId
                )
            )
            target("redfinnow_cta")
            section(redfinNowDrawerSection)
        }
    }


    /**
     * The two highlight clicks differ only by target, "redfinnow_disclaimer_link" versus
     * "redfinnow_detail_highlight_link".
     */
    fun trackRedfinNowDetailDrawerCopyHighlightClick(
        copRiftParams: CopRiftParams,
        propertyId: Long?,
        claimedPropertyId: Long?
    ) {
        trackingController.legacyTrackClick {
            target("redfinnow_disclaimer_link")
            params(
                getParamsMapWithPropertyId(
                    copRiftParams,
                    propertyId,
                    claimedPropertyId
                )
            )
            section(redfinNowDrawerSection)
        }
    }

    fun trackRedfinNowDetailDrawerDetailHighlightClick(
        copRiftParams: CopRiftParams,
        propertyId: Long?,
        claimedPropertyId: Long?
    ) {
        trackingController.legacyTrackClick {
            target("redfinnow_detail_highlight_link")
            params(
                getParamsMapWithPropertyId(
                    copRiftParams,
                    propertyId,
                    claimedPropertyId
                )
            )
            section(redfinNowDrawerSection)
        }
    }

    /**
     * The brokerage drawer repeats the dismiss, impression and click set of the drawer above, with
     * its own section and targets. It still adds the id under the "rn_claimed_property_id" key.
     */
    private fun trackBrokerageDetailedDrawerDismiss(
        copRiftParams: CopRiftParams,
        propertyId: Long?,
        claimedPropertyId: Long?
    ) {
        trackingController.legacyTrackClick {
            target("dismiss")
            params(
                getParamsMapWithPropertyId(copRiftParams, propertyId, claimedPropertyId)
            )
            section(brokerageDrawerSection)
        }
    }

    private fun trackBrokerageDetailedDrawerImpression(
        copRiftParams: CopRiftParams,
        propertyId: Long?,
        claimedPropertyId: Long?
    ) {
        trackingController.legacyTrackImpression {
            params(
                getParamsMapWithPropertyId(
                    copRiftParams,
                    propertyId,
                    claimedPropertyId
                )
            )
            section(brokerageDrawerSection)
        }
    }

    /**
     * The action button reports target "sell_cta" where the simple and detailed drawers use "cta".
     */
    fun trackBrokerageDetailedDrawerActionButtonClick(
        copRiftParams: CopRiftParams,
        propertyId: Long?,
        claimedPropertyId: Long?
    ) {
        trackingController.legacyTrackClick {
            params(
                getParamsMapWithPropertyId(
                    copRiftParams,
                    propertyId,
                    claimedPropertyId
                )
            )
            section(brokerageDrawerSection)
            target("sell_cta")
        }
    }

    /**
     * The target names "copy_highlight" and "detail_copy_highlight" are the same ones the detailed
     * drawer uses; the section tells the two drawers apart.
     */
    fun trackBrokerageDetailDrawerCopyHighlightClick(
        copRiftParams: CopRiftParams,
        propertyId: Long?,
        claimedPropertyId: Long?
    ) {
        trackingController.legacyTrackClick {
            params(
                getParamsMapWithPropertyId(
                    copRiftParams,
                    propertyId,
                    claimedPropertyId
                )
            )
            section(brokerageDrawerSection)
            target("copy_highlight")
        }
    }

    fun trackBrokerageDetailDrawerDetailHighlightClick(
        copRiftParams: CopRiftParams,
        propertyId: Long?,
        claimedPropertyId: Long?
    ) {
        trackingController.legacyTrackClick {
            params(
                getParamsMapWithPropertyId(
                    copRiftParams,
                    propertyId,
                    claimedPropertyId
                )
            )
            section(brokerageDrawerSection)
            target("detail_copy_highlight")
        }
    }

    /**
     * The disclaimer modal uses its own section literal, not `brokerageDrawerSection`, so its
     * events are grouped apart from the drawer's. They still carry the property ids.
     */
    fun trackBrokerageDetailDrawerDetailDialogImpression(
        copRiftParams: CopRiftParams,
        propertyId: Long?,
        claimedPropertyId: Long?
    ) {
        trackingController.legacyTrackImpression {
            params(
                getParamsMapWithPropertyId(
                    copRiftParams,
                    propertyId,
                    claimedPropertyId
                )
            )
            section("brokerage_drawer_disclaimer_modal")
        }
    }

    /**
     * The full-terms click inside the modal, under the modal's section.
     */
    fun trackBrokerageDetailDrawerDetailDialogFullTermsClick(
        copRiftParams: CopRiftParams,
        propertyId: Long?,
        claimedPropertyId: Long?
    ) {
        trackingController.legacyTrackClick {
            params(
                getParamsMapWithPropertyId(
                    copRiftParams,
                    propertyId,
                    claimedPropertyId
                )
            )
            section("brokerage_drawer_disclaimer_modal")
            target("full_terms")
        }
    }

    /**
     * Closing the modal is also recorded as a click with target "dismiss", told apart from the
     * drawer dismiss only by section.
     */
    fun trackBrokerageDetailDrawerDetailDialogDismiss(
        copRiftParams: CopRiftParams,
        propertyId: Long?,
        claimedPropertyId: Long?
    ) {
        trackingController.legacyTrackClick {
            params(
                getParamsMapWithPropertyId(
                    copRiftParams,
                    propertyId,
                    claimedPropertyId
                )
            )
            target("dismiss")
            section("brokerage_drawer_disclaimer_modal")
        }
    }

    /**
     * Reached only from trackDrawerInLDPDismiss. It sends no property ids even when the dispatcher
     * received one.
     */
    private fun trackDetailedDrawerDismiss(copRiftParams: CopRiftParams) {
        trackingController.legacyTrackClick {
            section(detailedDrawerSectionName)
            params(copRiftParams.asMap())
            target("dismiss")
        }
    }

    /**
     * An impression with no target, the same shape as the other drawer impressions.
     */
    private fun trackDetailedDrawerWidgetItemImpression(copRiftParams: CopRiftParams) {
        trackingController.legacyTrackImpression {
            section(detailedDrawerSectionName)
            params(copRiftParams.asMap())
        }
    }

    /**
     * The public detailed-drawer clicks take only rift params, unlike the claimed-property
     * drawers, which also take both ids.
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

    /**
     * The primary action on the detailed drawer, reported with the generic target "cta".
     */
    fun trackDetailedDrawerActionClick(copRiftParams: CopRiftParams) {
        trackingController.legacyTrackClick {
            section(detailedDrawerSectionName)
            params(copRiftParams.asMap())
            target("cta")
        }
    }

    /**
     * The simple drawer has the same dismiss, impression and cta set as the detailed drawer, but
     * no highlight clicks.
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

    /**
     * Public, and called directly when the simple drawer's action is tapped.
     */
    fun trackSimpleDrawerActionClick(copRiftParams: CopRiftParams) {
        trackingController.legacyTrackClick {
            section(simpleDrawerSection)
            params(copRiftParams.asMap())
            target("cta")
        }
    }

    /**
     * The saved-search drawer section is written inline in each of its four methods, so renaming
     * it means editing every one of them.
     */
    private fun trackSaveSearchDrawerDismiss(copRiftParams: CopRiftParams) {
        trackingController.legacyTrackClick {
            section("cop_drawer_saved_search_widget")
            target("dismiss")
            params(copRiftParams.asMap())
        }
    }

    /**
     * Sent when the drawer is shown. It has no target, which sets it apart from the success-state
     * impression below.
     */
    private fun trackSaveSearchDrawerWidgetItemImpression(copRiftParams: CopRiftParams) {
        trackingController.legacyTrackImpression {
            section("cop_drawer_saved_search_widget")
            params(copRiftParams.asMap())
        }
    }

    /**
     * Marks a completed save with target "success_state", as trackSavedSearchSuccessImpression
     * does for the search-list saved-search widget.
     */
    fun trackSaveSearchDrawerSuccessImpression(copRiftParams: CopRiftParams) {
        trackingController.legacyTrackImpression {
            section("cop_drawer_saved_search_widget")
            params(copRiftParams.asMap())
            target("success_state")
        }
    }

    /**
     * The save button click, with target "cta", as for the other drawers' primary actions.
     */
    fun trackSaveSearchDrawerActionClick(copRiftParams: CopRiftParams) {
        trackingController.legacyTrackClick {
            section("cop_drawer_saved_search_widget")
            params(copRiftParams.asMap())
            target("cta")
        }
    }
}
