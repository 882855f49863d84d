package com.garraro.android.activity

const val SHORTLIST_INTENT_KEY = "SHORTLIST"
/**
 * Result codes returned to the caller of the shortlist editor.
 */
const val RESULT_ERROR = -1
const val RESULT_CANCELLED = 0
const val RESULT_UPDATED = 1
/**
 * Marks the absence of a candidate property.
 */
private const val INVALID_CANDIDATE_PROPERTY = -1L
private const val EXTRA_TRACKED_PAGE_NAME_ID = "TRACKED_PAGE_NAME_ID"
private const val EXTRA_CANDIDATE_PROPERTY_ID = "SHORTLIST_CANDIDATE_ID"
