package com.garraro.feature.feed.ui.activity

private const val NEW_SEARCH_FLOW_SETTINGS_TRACKING_PAGE = "feed_new_search_flow_settings"
private const val RECOMMENDATIONS_TRACKING_SECTION = "recommendations"
private const val FAVORITES_TRACKING_SECTION = "favorites"
private const val SAVED_SEARCHES_TRACKING_SECTION = "saved_searches"
private const val SAVED_SEARCHES_DELETE_DIALOG_TRACKING_SECTION = "saved_searches_delete_dialog"
private const val UPDATE_SETTINGS_FAILURE_TOAST_SECTION = "unable_to_update_settings_toast"
private const val UPDATE_SETTINGS_TOAST_SECTIONS = "settings_updated_toast"
/**
 * The only public constant here; its string is a key read outside this file, so renaming it breaks
 * readers.
 */
const val FEED_SETTINGS_CHANGED_EXTRA = "feed_settings_changed_extra"
private const val EDIT_SAVED_SEARCH_TRACKING_PAGE = "edit_saved_search"
private const val SAVED_SEARCH_NAME_TRACKING_SECTION = "saved_search_name"
private const val SAVED_SEARCH_NAME_TRACKING_TARGET = "saved_search_name_text_edited"
private const val SAVE_NEW_SEARCH_TRACKING_TARGET = "save_new_search"
private const val SAVED_SEARCH_ID_TRACKING_PARAM_KEY = "saved_search_id"
/**
 * Request codes only need to be unique within one activity.
 */
private const val SAVED_SEARCH_EDIT_REQUEST_CODE = 1
