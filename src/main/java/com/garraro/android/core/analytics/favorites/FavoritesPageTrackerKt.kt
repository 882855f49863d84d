/*
 * Holds the string names that the favorites analytics events use for pages, sections, targets and
 * parameter keys. The JvmName annotation makes Java callers see these top-level declarations on a
 * class named FavoritesPageTrackerKt. Only FAVORITES_PAGE_NAME is public, and every other constant
 * is private, so it is visible only inside this file.
 */
@file:JvmName("FavoritesPageTrackerKt")

package com.garraro.android.core.analytics.favorites

/**
 * Public, so code outside this file can name the favorites page. It is a compile-time constant, so
 * its value is inlined at each use.
 */
const val FAVORITES_PAGE_NAME = "favorites"
private const val MY_FAVORITES_LIST_PAGE_NAME = "favorites_list"
private const val SHARED_FAVORITES_LIST_PAGE_NAME = "shared_favorites_list"
private const val COMMENTS_LIST_PAGE_NAME = "comments_list"
private const val FAVORITES_FILTERS_PAGE_NAME = "favorites_filters"
private const val FAV_HOME_CONTROLS_SECTION_NAME = "home_controls"
private const val FAVORITE_PROPERTY_LIST_SECTION_TARGET_NAME = "favorite_property_list_section"
private const val COBUYER_INVITE_SECTION_NAME = "invite_sent_toast"
private const val FILTERS_SECTION_NAME = "filters"
private const val LIST_DROPDOWN_SECTION_NAME = "list_dropdown"
private const val DROPDOWN_BUTTON_TARGET_NAME = "dropdown_button"
private const val FILTER_OPTION = "filter_option"
private const val GHOST_TOWN_TARGET_NAME = "ghosttown"
private const val HOMECARD_TARGET_NAME = "homecard"
private const val SHORTLIST_TARGET_NAME = "shortlist"
private const val HOME_THUMBNAIL_TARGET_NAME = "home_thumbnail"
private const val VIEW_BUTTON_TARGET_NAME = "view_button"
private const val INFO_BUTTON_TARGET_NAME = "info_button"
/**
 * Has the same value, "my_shortlist", as MY_SHORTLIST_SECTION_NAME and MY_SHORTLIST_PAGE_NAME, so
 * events built with any of the three carry an identical string.
 */
private const val SHORTLIST_SECTION_NAME = "my_shortlist"
private const val CONFIRM_TARGET_NAME = "confirm"
private const val MY_SHORTLIST_SECTION_NAME = "my_shortlist"
private const val SELECTION_TARGET_NAME = "selection"
private const val MORE_MENU_TARGET_NAME = "more_menu"
private const val ADD_COBUYER_TARGET_NAME = "add_cobuyer"
private const val COBUYER_TARGET_NAME = "cobuyer"
private const val REMOVE_FROM_SHORTLIST_TARGET_NAME = "remove_from_shortlist"
private const val ADD_TO_SHORTLIST_TARGET_NAME = "add_to_shortlist"
private const val COMING_SOON = "lists_coming_soon"
private const val FILTER_APPLY_TARGET_NAME = "filter_apply"
private const val MY_FAVORITES_BUTTON = "my_favorites_button"
private const val PROPERTY_ID = "property_id"
private const val RENTAL_ID = "rental_id"
/**
 * Has the same value as SHORTLISTED_HOMES_TARGET_NAME, so a parameter key and a target built from
 * them carry the same text.
 */
private const val SHORTLISTED_HOMES = "shortlisted_homes"
private const val HAS_COBUYER = "has_cobuyer"
private const val SELECTED_LIST = "selected_list"
private const val SHORTLISTED_HOMES_TARGET_NAME = "shortlisted_homes"
private const val MY_SHORTLIST_PAGE_NAME = "my_shortlist"
