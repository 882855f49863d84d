/*
 * Declares the shared string keys for feed analytics: section names, click targets and parameter
 * names that the event builders in this package hand to TrackingEventDataBuilder. The
 * @file:JvmName annotation fixes the name of the JVM class that holds these top-level constants.
 * Public constants can be used across the package. Private ones are visible only inside this file.
 */
@file:JvmName("FeedActivityTrackerKt")

package com.garraro.android.core.analytics.feed

private const val PRICE_SLIDER = "price_slider"
private const val REGISTRATION_JOIN_SECTON_KEY = "registration_join"
private const val WELCOME_CARD_SECTION_KEY = "welcome_card"
/**
 * Used as the section by every tab and flyout event builder in this package, so changing it
 * renames the section of all of those events together.
 */
const val TAB_MENU_SECTION_KEY = "tab_menu"
private const val FEED_BOTTOM_NOTICE = "feed_bottom_notice"
private const val TAB = "tab"
private const val SAVE = "save"
private const val PROPERTY_ID = "property_id"
private const val PRICE = "price"
const val REGION_ID = "region_id"
const val REGION_TYPE_ID = "region_type_id"
private const val BANNER = "banner"
private const val BATCH_LOADING_ICON = "batch_loading_icon"
private const val LOCATION_TOGGLE_ON = "location_toggle_on"
private const val POPULAR_HOMES_SECTION = "popular_homes_section"
private const val BANNER_KEY = "banner"
private const val LOCATION_TOGGLE_OFF = "location_toggle_off"
private const val CONFIRM = "confirm"
private const val GHOST_TOWN_SECTION_KEY = "ghost_town"
private const val REFRESH = "refresh"
const val PRICE_TYPE = "1"
private const val UNABLE_TO_LOAD_MORE_HOMES_TOAST = "unable_to_load_more_homes_toast"
private const val HOME_REQUEST_TIMESTAMP = "homes_request_timestamp"
const val LOCATION_TYPE = "0"
const val TYPE = "type"
private const val FEED_REFRESH_SECTION_KEY = "feed_refresh"
/**
 * Public so that callers can use it as a parameter name in the map passed to builder.params.
 */
const val NUM_NEW_HOMES_RIFT_KEY = "num_new_homes"
private const val PREV_LISTINGS_DIVIDER = "prev_listings_divider"
const val NUM_PREV_HOMES_RIFT_KEY = "num_prev_homes"
const val NUM_POPULAR_HOMES_RIFT_KEY = "num_popular_homes"
private const val UNDO_LINK = "undo_link"
