/*
 * Builds and sends analytics events for the favorites screens: the top-level favorites page and
 * its list, shared-list, comments and filter views, the shortlist section and its expanded page,
 * home card controls, the list dropdown, the bottom tab bar and the lists coming-soon prompt. Each
 * method starts from the shared impression or click builder, fills in literal page, section and
 * target names plus any string parameters, then passes the built event straight to the tracking
 * controller's legacy path. No state is kept, so calls can come in any order. Numbers and booleans
 * are sent in their toString form, for example a shortlist of 3 homes as "3" and a cobuyer flag as
 * "true".
 */
package com.garraro.android.analytics.favorites

import com.garraro.android.analytics.TrackingController
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder

class FavoritesPageTracker(private val trackingController: TrackingController) {
    /**
     * The three home card control clicks share the home_controls section and the rental_id
     * parameter, and none of them sets a page. Only the target (add_to_shortlist,
     * remove_from_shortlist or more_menu) tells them apart.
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
     * Sends the same section and shortlisted_homes parameter as
     * trackTopLevelFavoritesMyShortlistImpression but without a page. A count of zero is sent as
     * "0".
     */
    fun trackMyShortlistView(currentShortlistSize: Int) {
        val data = impressionEventBuilder()
            .section("my_shortlist")
            .params(mapOf("shortlisted_homes" to currentShortlistSize.toString()))
            .build()
        trackingController.legacyTrackEvent(data)
    }

    /**
     * Shares the my_shortlist section with the view impression, differs from it only by the
     * ghosttown target, and carries no count parameter.
     */
    fun trackEmptyShortlistGhostTownView() {
        val data = impressionEventBuilder()
            .section("my_shortlist")
            .target("ghosttown")
            .build()
        trackingController.legacyTrackEvent(data)
    }

    /**
     * Unlike the home_controls clicks, this uses the homecard section with no target. It marks the
     * list with a favorite_property_list_section parameter set to shortlist, sent alongside the
     * rental id.
     */
    fun trackShortlistHomeCardClick(rentalId: String) {
        val data = clickEventBuilder()
            .section("homecard")
            .params(mapOf("favorite_property_list_section" to "shortlist", "rental_id" to rentalId))
            .build()
        trackingController.legacyTrackEvent(data)
    }

    /**
     * The Boolean goes out as the text "true" or "false" under has_cobuyer.
     */
    fun trackTopLevelFavoritesPageImpression(hasCobuyer: Boolean) {
        val data = impressionEventBuilder()
            .page("favorites")
            .params(mapOf("has_cobuyer" to hasCobuyer.toString()))
            .build()
        trackingController.legacyTrackEvent(data)
    }

    /**
     * The three list impressions carry only a page name, with no section, target or parameters, so
     * the page string alone identifies which list was shown.
     */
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

    /**
     * The four favorites header clicks (map, list, add cobuyer, existing cobuyer) share the same
     * section and page and differ only by target. add_cobuyer and cobuyer must therefore stay
     * distinct strings for the two buttons to be told apart.
     */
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
     * Recorded as an impression, not a click, for the invite-sent toast, with confirm as its
     * target on the favorites page.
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
     * Adds the favorites page to the same section and parameter that trackMyShortlistView sends,
     * so the two events can be told apart by page.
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
     * The only event here with two identifiers. The Long property id is sent through toString, for
     * example 42 as "42", and the rental id is sent as given.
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

    /**
     * Sets a page but no section, so the expanded shortlist is identified by the page
     * my_shortlist, which is the same string used as a section name elsewhere in this class.
     */
    fun trackTopLevelFavoritesExpandedShortlistImpression(shortListedHomes: Int) {
        val data = impressionEventBuilder()
            .params(mapOf("shortlisted_homes" to shortListedHomes.toString()))
            .page("my_shortlist")
            .build()
        trackingController.legacyTrackEvent(data)
    }

    /**
     * Uses the same header section and back_button target as
     * trackTopLevelFavoritesFilterDismissClick; the page, my_shortlist versus favorites_filters,
     * is the only difference.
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
     * The selected list name is passed through unchanged under selected_list.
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
     * filterOption is sent as given under filter_option. This event uses the filters section,
     * while opening the filters is a header click and viewing them is a favorites_filters page
     * impression.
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

    fun trackTopLevelFavoritesFilterDismissClick() {
        val data = clickEventBuilder()
            .section("header")
            .target("back_button")
            .page("favorites_filters")
            .build()
        trackingController.legacyTrackEvent(data)
    }

    /**
     * The caller chooses the target, so the tab name sent depends entirely on the argument; no
     * page is set.
     */
    fun trackTopLevelFavoritesTabClick(target: String) {
        val data = clickEventBuilder()
            .section("bottom_tab_nav")
            .target(target)
            .build()
        trackingController.legacyTrackEvent(data)
    }

    /**
     * Builds exactly the same event as trackComingSoonCloseCtaClick, so the two clicks can be told
     * apart only if callers pass different target strings.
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
     * Section-only impression for the coming-soon prompt, with no target, page or parameters.
     */
    fun trackComingSoonImpression() {
        val data = impressionEventBuilder()
            .section("lists_coming_soon")
            .build()
        trackingController.legacyTrackEvent(data)
    }
}

/**
 * Page, section and target names used for tracking on the favorites pages.
 */

const val FAVORITES_PAGE_NAME = "favorites"

/**
 * The values in this block match the page strings passed to page() in the methods above.
 */
private const val MY_FAVORITES_LIST_PAGE_NAME = "favorites_list"
private const val SHARED_FAVORITES_LIST_PAGE_NAME = "shared_favorites_list"
private const val FAVORITES_FILTERS_PAGE_NAME = "favorites_filters"
private const val MY_SHORTLIST_PAGE_NAME = "my_shortlist"

private const val COMMENTS_LIST_PAGE_NAME = "comments_list"

/**
 * Sections and Targets for the various components on the user's shared favorites page
 */

private const val FAV_HOME_CONTROLS_SECTION_NAME = "home_controls"
private const val FILTERS_SECTION_NAME = "filters"
private const val FAVORITE_PROPERTY_LIST_SECTION_TARGET_NAME = "favorite_property_list_section"
private const val MORE_MENU_TARGET_NAME = "more_menu"


/**
 * Targets and sections for various components that needs to be tracked for the shortlist page
 */
private const val SHORTLIST_SECTION_NAME = "my_shortlist"
private const val SHORTLIST_TARGET_NAME = "shortlist"

private const val SHORTLISTED_HOMES_TARGET_NAME = "shortlisted_homes"
private const val HOMECARD_TARGET_NAME = "homecard"
private const val REMOVE_FROM_SHORTLIST_TARGET_NAME = "remove_from_shortlist"
private const val ADD_TO_SHORTLIST_TARGET_NAME = "add_to_shortlist"

/**
 * Holds the same value as SHORTLIST_SECTION_NAME, and SHORTLISTED_HOMES repeats the value of
 * SHORTLISTED_HOMES_TARGET_NAME.
 */
private const val MY_SHORTLIST_SECTION_NAME = "my_shortlist"
private const val SHORTLISTED_HOMES = "shortlisted_homes"
private const val FILTER_OPTION = "filter_option"
private const val FILTER_APPLY_TARGET_NAME = "filter_apply"
private const val GHOST_TOWN_TARGET_NAME = "ghosttown"

private const val LIST_DROPDOWN_SECTION_NAME = "list_dropdown"
private const val DROPDOWN_BUTTON_TARGET_NAME = "dropdown_button"

// Homecard
private const val VIEW_BUTTON_TARGET_NAME = "view_button"
private const val HOME_THUMBNAIL_TARGET_NAME = "home_thumbnail"

private const val INFO_BUTTON_TARGET_NAME = "info_button"

/**
 * Matches the section string sent by the three coming-soon events.
 */
private const val COMING_SOON = "lists_coming_soon"

/**
 * Constants for common/shared targets and sections across everything
 */
private const val CONFIRM_TARGET_NAME = "confirm"
private const val SELECTION_TARGET_NAME = "selection"


/**
 * Constants for the add cobuyer shared favorites functionality
 */

private const val ADD_COBUYER_TARGET_NAME = "add_cobuyer"
private const val COBUYER_INVITE_SECTION_NAME = "invite_sent_toast"
private const val MY_FAVORITES_BUTTON = "my_favorites_button"
private const val COBUYER_TARGET_NAME = "cobuyer"

/**
 * Constants for tracking which list was selected for a particular event
 */
private const val SELECTED_LIST = "selected_list"
/**
 * Matches the parameter key sent by trackTopLevelFavoritesPageImpression.
 */
private const val HAS_COBUYER = "has_cobuyer"

/**
 * Constants for tracking specific ids (like propertyId or rentalId) for the shortlisted event
 */
private const val PROPERTY_ID = "property_id"
private const val RENTAL_ID = "rental_id"
