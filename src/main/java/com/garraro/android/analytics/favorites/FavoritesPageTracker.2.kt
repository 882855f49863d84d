package com.garraro.android.analytics.favorites

/**
 * Page, section and target names used for tracking on the favorites pages.
 */

const val FAVORITES_PAGE_NAME = "favorites"

/**
 * Only FAVORITES_PAGE_NAME is public; every constant from here on is private to this file and
 * cannot be referenced from any other file.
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
 * MY_SHORTLIST_PAGE_NAME, SHORTLIST_SECTION_NAME and this constant all hold "my_shortlist". They
 * are separate constants, so changing one leaves the others sending the old value.
 */
private const val MY_SHORTLIST_SECTION_NAME = "my_shortlist"
/**
 * Holds the same value as SHORTLISTED_HOMES_TARGET_NAME.
 */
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

private const val COMING_SOON = "lists_coming_soon"

/**
 * Constants for common/shared targets and sections across everything
 */
private const val CONFIRM_TARGET_NAME = "confirm"
/**
 * CONFIRM_TARGET_NAME above is file-private, so any other file that needs "confirm" must declare
 * its own copy.
 */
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
private const val HAS_COBUYER = "has_cobuyer"

/**
 * Constants for tracking specific ids (like propertyId or rentalId) for the shortlisted event
 */
private const val PROPERTY_ID = "property_id"
private const val RENTAL_ID = "rental_id"
