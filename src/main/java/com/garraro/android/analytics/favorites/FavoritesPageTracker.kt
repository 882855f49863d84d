package com.garraro.android.analytics.favorites

import com.garraro.android.analytics.TrackingController
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder

/**
 * Events built without page() leave it null; RiftDispatcher then records them under its
 * defaultPage.
 */
class FavoritesPageTracker(private val trackingController: TrackingController) {
    /**
     * The three home-card controls share a section and rental_id param; the target tells them
     * apart.
     */
    fun trackAddToShortlistFromHomeCardClick(rentalId: String) {
        val data = clickEventBuilder()
            .section("home_controls")
            .target("add_to_shortlist")
            .params(mapOf("rental_id" to rentalId))
            .build()
        trackingController.legacyTrackEvent(data)
    }

    fun trackRemoveFromShortlistFromHomeCardClick(rentalId: String) {
        val data = clickEventBuilder()
            .section("home_controls")
            .target("remove_from_shortlist")
            .params(mapOf("rental_id" to rentalId))
            .build()
        trackingController.legacyTrackEvent(data)
    }

    fun trackMoreOptionsFromHomeCardClick(rentalId: String) {
        val data = clickEventBuilder()
            .section("home_controls")
            .target("more_menu")
            .params(mapOf("rental_id" to rentalId))
            .build()
        trackingController.legacyTrackEvent(data)
    }

    /**
     * shortlisted_homes is the count as a string, e.g. 0 becomes "0"; with no page set,
     * defaultPage applies.
     */
    fun trackMyShortlistView(currentShortlistSize: Int) {
        val data = impressionEventBuilder()
            .section("my_shortlist")
            .params(mapOf("shortlisted_homes" to currentShortlistSize.toString()))
            .build()
        trackingController.legacyTrackEvent(data)
    }

    /**
     * Same section as the shortlist view, told apart by the "ghosttown" target.
     */
    fun trackEmptyShortlistGhostTownView() {
        val data = impressionEventBuilder()
            .section("my_shortlist")
            .target("ghosttown")
            .build()
        trackingController.legacyTrackEvent(data)
    }

    /**
     * No target is set; the list is identified by favorite_property_list_section instead.
     */
    fun trackShortlistHomeCardClick(rentalId: String) {
        val data = clickEventBuilder()
            .section("homecard")
            .params(mapOf("favorite_property_list_section" to "shortlist", "rental_id" to rentalId))
            .build()
        trackingController.legacyTrackEvent(data)
    }

    /**
     * hasCobuyer is sent as "true" or "false".
     */
    fun trackTopLevelFavoritesPageImpression(hasCobuyer: Boolean) {
        val data = impressionEventBuilder()
            .page("favorites")
            .params(mapOf("has_cobuyer" to hasCobuyer.toString()))
            .build()
        trackingController.legacyTrackEvent(data)
    }

    fun trackTopLevelFavoritesMyListImpression() {
        val data = impressionEventBuilder()
            .page("favorites_list")
            .build()
        trackingController.legacyTrackEvent(data)
    }

    fun trackTopLevelFavoritesSharedListImpression() {
        val data = impressionEventBuilder()
            .page("shared_favorites_list")
            .build()
        trackingController.legacyTrackEvent(data)
    }

    fun trackTopLevelFavoritesCommentsListImpression() {
        val data = impressionEventBuilder()
            .page("comments_list")
            .build()
        trackingController.legacyTrackEvent(data)
    }

    fun trackTopLevelFavoritesMapButtonClick() {
        val data = clickEventBuilder()
            .section("header")
            .target("map_button")
            .page("favorites")
            .build()
        trackingController.legacyTrackEvent(data)
    }

    fun trackTopLevelFavoritesListButtonClick() {
        val data = clickEventBuilder()
            .section("header")
            .target("list_button")
            .page("favorites")
            .build()
        trackingController.legacyTrackEvent(data)
    }

    fun trackTopLevelFavoritesAddCobuyerButtonClick() {
        val data = clickEventBuilder()
            .section("header")
            .target("add_cobuyer")
            .page("favorites")
            .build()
        trackingController.legacyTrackEvent(data)
    }

    fun trackTopLevelFavoritesExistingCobuyerButtonClick() {
        val data = clickEventBuilder()
            .section("header")
            .target("cobuyer")
            .page("favorites")
            .build()
        trackingController.legacyTrackEvent(data)
    }

    /**
     * Recorded as an impression of the toast, not as a click.
     */
    fun trackTopLevelFavoritesSuccessfulCobuyerInvitation() {
        val data = impressionEventBuilder()
            .section("invite_sent_toast")
            .target("confirm")
            .page("favorites")
            .build()
        trackingController.legacyTrackEvent(data)
    }

    /**
     * Same section and param as trackMyShortlistView, but with the page fixed to "favorites".
     */
    fun trackTopLevelFavoritesMyShortlistImpression(shortListedHomes: Int) {
        val data = impressionEventBuilder()
            .section("my_shortlist")
            .params(mapOf("shortlisted_homes" to shortListedHomes.toString()))
            .page("favorites")
            .build()
        trackingController.legacyTrackEvent(data)
    }

    fun trackTopLevelFavoritesShortlistInfoButtonClick() {
        val data = clickEventBuilder()
            .section("my_shortlist")
            .target("info_button")
            .page("favorites")
            .build()
        trackingController.legacyTrackEvent(data)
    }

    fun trackTopLevelFavoritesViewAllShortlistClick() {
        val data = clickEventBuilder()
            .section("my_shortlist")
            .target("view_button")
            .page("favorites")
            .build()
        trackingController.legacyTrackEvent(data)
    }

    /**
     * Both ids are sent, the property id as its decimal string.
     */
    fun trackTopLevelFavoritesShortlistThumbnailClick(propertyId: Long, rentalId: String) {
        val data = clickEventBuilder()
            .section("my_shortlist")
            .target("home_thumbnail")
            .params(
                mapOf(
                    "property_id" to propertyId.toString(),
                    "rental_id" to rentalId
                )
            )
            .page("favorites")
            .build()
        trackingController.legacyTrackEvent(data)
    }

    fun trackTopLevelFavoritesExpandedShortlistImpression(shortListedHomes: Int) {
        val data = clickEventBuilder()
            .params(mapOf("shortlisted_homes" to shortListedHomes.toString()))
            .page("my_shortlist")
            .build()
        trackingController.legacyTrackEvent(data)
    }

    /**
     * Same section and target as the filter dismiss click; the page tells them apart.
     */
    fun trackTopLevelFavoritesExpandedShortlistBackButtonClick() {
        val data = clickEventBuilder()
            .section("header")
            .target("back_button")
            .page("my_shortlist")
            .build()
        trackingController.legacyTrackEvent(data)
    }

    fun trackTopLevelFavoritesListDropdownClick() {
        val data = clickEventBuilder()
            .section("list_dropdown")
            .target("dropdown_button")
            .page("favorites")
            .build()
        trackingController.legacyTrackEvent(data)
    }

    /**
     * selectedList is passed through as given.
     */
    fun trackTopLevelFavoritesListDropdownSelectionClick(selectedList: String) {
        val data = clickEventBuilder()
            .section("list_dropdown")
            .target("selection")
            .params(mapOf("selected_list" to selectedList))
            .page("favorites")
            .build()
        trackingController.legacyTrackEvent(data)
    }

    fun trackTopLevelFavoritesSortClick() {
        val data = clickEventBuilder()
            .section("header")
            .target("sort_button")
            .page("favorites")
            .build()
        trackingController.legacyTrackEvent(data)
    }

    fun trackTopLevelFavoritesFilterClick() {
        val data = clickEventBuilder()
            .section("header")
            .target("filter_button")
            .page("favorites")
            .build()
        trackingController.legacyTrackEvent(data)
    }

    /**
     * filterOption is passed through as given.
     */
    fun trackTopLevelFavoritesApplyFilterClick(filterOption: String) {
        val data = clickEventBuilder()
            .section("filters")
            .target("filter_apply")
            .params(mapOf("filter_option" to filterOption))
            .page("favorites")
            .build()
        trackingController.legacyTrackEvent(data)
    }

    fun trackTopLevelFavoritesFilterImpression() {
        val data = impressionEventBuilder()
            .page("favorites_filters")
            .build()
        trackingController.legacyTrackEvent(data)
    }

    /**
     * Same section and target as the expanded shortlist back click, on the "favorites_filters"
     * page.
     */
    fun trackTopLevelFavoritesFilterDismissClick() {
        val data = clickEventBuilder()
            .section("header")
            .target("back_button")
            .page("favorites_filters")
            .build()
        trackingController.legacyTrackEvent(data)
    }

    /**
     * The caller supplies the target, so it must match the values expected downstream.
     */
    fun trackTopLevelFavoritesTabClick(target: String) {
        val data = clickEventBuilder()
            .section("bottom_tab_nav")
            .target(target)
            .build()
        trackingController.legacyTrackEvent(data)
    }

    /**
     * Builds the same event as trackComingSoonCloseCtaClick; only the caller's target tells the
     * two apart.
     */
    fun trackComingSoonGotItCtaClick(target: String) {
        val data = clickEventBuilder()
            .section("lists_coming_soon")
            .target(target)
            .build()
        trackingController.legacyTrackEvent(data)
    }

    fun trackComingSoonCloseCtaClick(target: String) {
        val data = clickEventBuilder()
            .section("lists_coming_soon")
            .target(target)
            .build()
        trackingController.legacyTrackEvent(data)
    }

    /**
     * No target is set, unlike the two coming-soon click events.
     */
    fun trackComingSoonImpression() {
        val data = impressionEventBuilder()
            .section("lists_coming_soon")
            .build()
        trackingController.legacyTrackEvent(data)
    }
}
