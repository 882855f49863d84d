/*
 * Builds and sends analytics events for the favorites area: home card controls, the shortlist, the
 * top-level favorites page with its header, dropdown, filters and tabs, and a lists coming-soon
 * prompt. Each method builds one click or impression event from fixed section, target and page
 * strings plus any caller values as string params. It then makes one call to
 * trackingController.legacyTrackEvent. The class holds no state besides the controller, so the
 * methods can be called in any order.
 */
package com.garraro.android.core.analytics.favorites

import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.analytics.TrackingController

class FavoritesPageTracker(private val trackingController: TrackingController) {
    /*
    ---------------------Shortlist Events--------------------------------------------
     */
    fun trackAddToShortlistFromHomeCardClick(rentalId: String) {
        // The add and remove clicks share section "home_controls" and the rental_id param, so only
        // the target tells them apart.
        val addToShortlistEvent = clickEventBuilder()
            .section("home_controls")
            .target("add_to_shortlist")
            .params(mapOf("rental_id" to rentalId))
            .build()
        trackingController.legacyTrackEvent(addToShortlistEvent)
    }

    fun trackRemoveFromShortlistFromHomeCardClick(rentalId: String) {
        // Same shape as the add click, but with target "remove_from_shortlist".
        val addToShortlistEvent = clickEventBuilder()
            .section("home_controls")
            .target("remove_from_shortlist")
            .params(mapOf("rental_id" to rentalId))
            .build()
        trackingController.legacyTrackEvent(addToShortlistEvent)
    }

    fun trackMoreOptionsFromHomeCardClick(rentalId: String) {
        // Third home-card control; the rental id is passed through untouched as a string.
        val moreOptionsEvent = clickEventBuilder()
            .section("home_controls")
            .target("more_menu")
            .params(mapOf("rental_id" to rentalId))
            .build()
        trackingController.legacyTrackEvent(moreOptionsEvent)
    }

    fun trackMyShortlistView(currentShortlistSize: Int) {
        // The count is sent as text, so a shortlist of 3 homes gives shortlisted_homes "3" and an
        // empty one gives "0".
        val myShortlistViewEvent = impressionEventBuilder()
            .section("my_shortlist")
            .params(mapOf("shortlisted_homes" to currentShortlistSize.toString()))
            .build()
        trackingController.legacyTrackEvent(myShortlistViewEvent)
    }

    fun trackEmptyShortlistGhostTownView() {
        // Shares section "my_shortlist" with the view above; the "ghosttown" target marks the
        // empty-shortlist impression.
        val ghostTownViewEvent = impressionEventBuilder()
            .section("my_shortlist")
            .target("ghosttown")
            .build()
        trackingController.legacyTrackEvent(ghostTownViewEvent)
    }

    fun trackShortlistHomeCardClick(rentalId: String) {
        // No target is set; the two params mark the click as coming from the shortlist section and
        // name the rental.
        val homecardClickEvent = clickEventBuilder()
            .section("homecard")
            .params(mapOf("favorite_property_list_section" to "shortlist", "rental_id" to rentalId))
            .build()
        trackingController.legacyTrackEvent(homecardClickEvent)
    }

    /*
    ----------------Top Level Favorites Page------------------------------------------------------
     */
    fun trackTopLevelFavoritesPageImpression(hasCobuyer: Boolean) {
        // The boolean becomes "true" or "false" in has_cobuyer.
        val pageIUewEvent = impressionEventBuilder()
            .page("favorites")
            .params(mapOf("has_cobuyer" to hasCobuyer.toString()))
            .build()
        trackingController.legacyTrackEvent(pageIUewEvent)
    }

    fun trackTopLevelFavoritesMyListImpression() {
        // This and the next two list impressions set only a page, with no section or target.
        val myListViewEvent = impressionEventBuilder()
            .page("favorites_list")
            .build()
        trackingController.legacyTrackEvent(myListViewEvent)
    }

    fun trackTopLevelFavoritesSharedListImpression() {
        val sharedListView = impressionEventBuilder()
            .page("shared_favorites_list")
            .build()
        trackingController.legacyTrackEvent(sharedListView)
    }

    fun trackTopLevelFavoritesCommentsListImpression() {
        val commentListViewEvent = impressionEventBuilder()
            .page("comments_list")
            .build()
        trackingController.legacyTrackEvent(commentListViewEvent)
    }

    fun trackTopLevelFavoritesMapButtonClick() {
        // Header buttons on the favorites page share section "header" and page "favorites" and
        // differ only in their target.
        val mapButtonEvent = clickEventBuilder()
            .section("header")
            .target("map_button")
            .page("favorites")
            .build()
        trackingController.legacyTrackEvent(mapButtonEvent)
    }

    fun trackTopLevelFavoritesListButtonClick() {
        val listButtonEvent = clickEventBuilder()
            .section("header")
            .target("list_button")
            .page("favorites")
            .build()
        trackingController.legacyTrackEvent(listButtonEvent)
    }

    fun trackTopLevelFavoritesAddCobuyerButtonClick() {
        val addCobuyerButtonClickEvent = clickEventBuilder()
            .section("header")
            .target("add_cobuyer")
            .page("favorites")
            .build()
        trackingController.legacyTrackEvent(addCobuyerButtonClickEvent)
    }

    fun trackTopLevelFavoritesExistingCobuyerButtonClick() {
        // Target "cobuyer", unlike "add_cobuyer" above, separates tapping an existing co-buyer
        // from adding one.
        val existingCobuyerButtonClickEvent = clickEventBuilder()
            .section("header")
            .target("cobuyer")
            .page("favorites")
            .build()
        trackingController.legacyTrackEvent(existingCobuyerButtonClickEvent)
    }

    fun trackTopLevelFavoritesSuccessfulCobuyerInvitation() {
        // Logged as an impression, not a click, of the invite toast's confirm target.
        val successfulCobuerInvitationEvent = impressionEventBuilder()
            .section("invite_sent_toast")
            .target("confirm")
            .page("favorites")
            .build()
        trackingController.legacyTrackEvent(successfulCobuerInvitationEvent)
    }

    fun trackTopLevelFavoritesMyShortlistImpression(shortListedHomes: Int) {
        // Same section and param as trackMyShortlistView, but with page "favorites" set
        // explicitly.
        val myShortlistImpressionEvent = impressionEventBuilder()
            .section("my_shortlist")
            .params(mapOf("shortlisted_homes" to shortListedHomes.toString()))
            .page("favorites")
            .build()
        trackingController.legacyTrackEvent(myShortlistImpressionEvent)
    }

    fun trackTopLevelFavoritesShortlistInfoButtonClick() {
        val shortlistInfoButtonClickEvent = clickEventBuilder()
            .section("my_shortlist")
            .target("info_button")
            .page("favorites")
            .build()
        trackingController.legacyTrackEvent(shortlistInfoButtonClickEvent)
    }

    fun trackTopLevelFavoritesViewAllShortlistClick() {
        val viewAllShortlistClickEvent = clickEventBuilder()
            .section("my_shortlist")
            .target("view_button")
            .page("favorites")
            .build()
        trackingController.legacyTrackEvent(viewAllShortlistClickEvent)
    }

    fun trackTopLevelFavoritesShortlistThumbnailClick(propertyId: Long, rentalId: String) {
        // Both ids go as strings; the Long property id is converted, e.g. 42 becomes "42".
        val shortlistThumbnailClickEvent = clickEventBuilder()
            .section("my_shortlist")
            .target("home_thumbnail")
            .params(mapOf("property_id" to propertyId.toString(), "rental_id" to rentalId))
            .page("favorites")
            .build()
        trackingController.legacyTrackEvent(shortlistThumbnailClickEvent)
    }

    fun trackTopLevelFavoritesExpandedShortlistImpression(shortListedHomes: Int) {
        // Here "my_shortlist" is the page rather than the section, and no section is set.
        val expandedShortlistImpression = impressionEventBuilder()
            .params(mapOf("shortlisted_homes" to shortListedHomes.toString()))
            .page("my_shortlist")
            .build()
        trackingController.legacyTrackEvent(expandedShortlistImpression)
    }

    fun trackTopLevelFavoritesExpandedShortlistBackButtonClick() {
        // Back button on the "my_shortlist" page, which the expanded shortlist impression above
        // also uses as its page.
        val expandedShortlistBackButtonClickEvent = clickEventBuilder()
            .section("header")
            .target("back_button")
            .page("my_shortlist")
            .build()
        trackingController.legacyTrackEvent(expandedShortlistBackButtonClickEvent)
    }

    fun trackTopLevelFavoritesListDropdownClick() {
        val listDropdownClickEvent = clickEventBuilder()
            .section("list_dropdown")
            .target("dropdown_button")
            .page("favorites")
            .build()
        trackingController.legacyTrackEvent(listDropdownClickEvent)
    }

    fun trackTopLevelFavoritesListDropdownSelectionClick(selectedList: String) {
        // The list name from the caller is sent unchanged in selected_list.
        val listDropdownSelectionClickEvent = clickEventBuilder()
            .section("list_dropdown")
            .target("selection")
            .params(mapOf("selected_list" to selectedList))
            .page("favorites")
            .build()
        trackingController.legacyTrackEvent(listDropdownSelectionClickEvent)
    }

    fun trackTopLevelFavoritesSortClick() {
        val sortClickEvent = clickEventBuilder()
            .section("header")
            .target("sort_button")
            .page("favorites")
            .build()
        trackingController.legacyTrackEvent(sortClickEvent)
    }

    fun trackTopLevelFavoritesFilterClick() {
        val filterClickEvent = clickEventBuilder()
            .section("header")
            .target("filter_button")
            .page("favorites")
            .build()
        trackingController.legacyTrackEvent(filterClickEvent)
    }

    fun trackTopLevelFavoritesApplyFilterClick(filterOption: String) {
        // The chosen filter option is sent in filter_option, and the section is "filters", not
        // "header".
        val applyFilterClickEvent = clickEventBuilder()
            .section("filters")
            .target("filter_apply")
            .params(mapOf("filter_option" to filterOption))
            .page("favorites")
            .build()
        trackingController.legacyTrackEvent(applyFilterClickEvent)
    }

    fun trackTopLevelFavoritesFilterImpression() {
        // The filter impression uses its own page, "favorites_filters", which the dismiss click
        // below shares.
        val filterImpressionEvent = impressionEventBuilder()
            .page("favorites_filters")
            .build()
        trackingController.legacyTrackEvent(filterImpressionEvent)
    }

    fun trackTopLevelFavoritesFilterDismissClick() {
        val filterDismissClickEvent = clickEventBuilder()
            .section("header")
            .target("back_button")
            .page("favorites_filters")
            .build()
        trackingController.legacyTrackEvent(filterDismissClickEvent)
    }

    fun trackTopLevelFavoritesTabClick(target: String) {
        // The caller supplies the target, so one method covers every tab; no page is set.
        val tabClickEvent = clickEventBuilder()
            .section("bottom_tab_nav")
            .target(target)
            .build()
        trackingController.legacyTrackEvent(tabClickEvent)
    }

    fun trackComingSoonGotItCtaClick(target: String) {
        // The caller supplies the target; this method and the close method build identical events,
        // so only the target passed in tells them apart.
        val eventData = clickEventBuilder()
            .section("lists_coming_soon")
            .target(target)
            .build()
        trackingController.legacyTrackEvent(eventData)
    }

    fun trackComingSoonCloseCtaClick(target: String) {
        val eventData = clickEventBuilder()
            .section("lists_coming_soon")
            .target(target)
            .build()
        trackingController.legacyTrackEvent(eventData)
    }

    fun trackComingSoonImpression() {
        // Impression for the coming-soon prompt with a section only.
        val eventData = impressionEventBuilder()
            .section("lists_coming_soon")
            .build()
        trackingController.legacyTrackEvent(eventData)
    }
}
