package com.garraro.android.core.activity

const val SHORTLIST_INTENT_KEY = "SHORTLIST"
const val RESULT_UPDATED = 1
const val RESULT_CANCELLED = 0
const val RESULT_ERROR = -1

// Intent extra keys
private const val EXTRA_CANDIDATE_PROPERTY_ID = "SHORTLIST_CANDIDATE_ID"
private const val EXTRA_TRACKED_PAGE_NAME_ID = "TRACKED_PAGE_NAME_ID"
/**
 * Sentinel meaning no candidate property id was supplied.
 */
private const val INVALID_CANDIDATE_PROPERTY = -1L
