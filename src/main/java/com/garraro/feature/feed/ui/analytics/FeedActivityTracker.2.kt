package com.garraro.feature.feed.ui.analytics

const val NUM_NEW_HOMES_RIFT_KEY = "num_new_homes"
const val NUM_POPULAR_HOMES_RIFT_KEY = "num_popular_homes"
const val NUM_PREV_HOMES_RIFT_KEY = "num_prev_homes"

const val REGION_TYPE_ID = "region_type_id"
const val REGION_ID = "region_id"

/**
 * String codes, not numbers; changing "0" or "1" changes the logged value, so keep the two
 * distinct.
 */
const val LOCATION_TYPE = "0"
const val PRICE_TYPE = "1"

/**
 * Public because FeedFlyoutTracker logs its flyout events under this section.
 */
const val TAB_MENU_SECTION_KEY = "tab_menu"

private const val FEED_BOTTOM_NOTICE = "feed_bottom_notice"

private const val HEADER = "header"
private const val CONFIRM = "confirm"
private const val BANNER = "banner"
private const val PROPERTY_ID = "property_id"
private const val HOME_REQUEST_TIMESTAMP = "homes_request_timestamp"

private const val REFRESH = "refresh"
private const val FEED_REFRESH_SECTION_KEY = "feed_refresh"

private const val WELCOME_CARD_SECTION_KEY = "welcome_card"

private const val REGISTRATION_JOIN_SECTON_KEY = "registration_join"
private const val POPULAR_HOMES_SECTION = "popular_homes_section"
private const val PREV_LISTINGS_DIVIDER = "prev_listings_divider"

private const val UNABLE_TO_LOAD_MORE_HOMES_TOAST = "unable_to_load_more_homes_toast"

private const val UNDO_LINK = "undo_link"

private const val TAB = "tab"

private const val SETTINGS_LINK = "settings_link"

private const val LOCATION_TOGGLE_ON = "location_toggle_on"
private const val LOCATION_TOGGLE_OFF = "location_toggle_off"

private const val GHOST_TOWN_SECTION_KEY = "ghost_town"
private const val PRICE_SLIDER = "price_slider"
private const val PRICE = "price"

/**
 * Same string as BANNER, so both constants log an identical value; editing only one splits them.
 */
private const val BANNER_KEY = "banner"
private const val SAVE = "save"
private const val BATCH_LOADING_ICON = "batch_loading_icon"

const val TYPE = "type"
