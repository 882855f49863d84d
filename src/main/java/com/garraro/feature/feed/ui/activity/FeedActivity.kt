package com.garraro.feature.feed.ui.activity

private const val GA_PAGE_NAME = "new_homes_for_you"
private const val TAB_KEY = "tab"
private const val LOG_TAG = "FeedActivity"
/**
 * Request codes 1 to 3 must stay distinct so each returned result reaches its own handler.
 */
private const val REQUEST_CODE_FEED_SETTINGS = 1
private const val REQUEST_CODE_TUNE_RECOMMENDATIONS = 2
private const val REQUEST_CODE_SAVE_NEW_SEARCH = 3

private const val DEFAULT_TAB = "ALL"
private const val LATEST_UPDATES_TAB = "latest_updates"
private const val SAVED_SEARCH_TAB = "saved_search"
