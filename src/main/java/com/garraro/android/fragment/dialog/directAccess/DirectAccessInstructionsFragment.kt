package com.garraro.android.fragment.dialog.directAccess

private const val LOG_TAG = "DAInstructionsFrag"
private const val SELF_TOUR_LOCATION_DIALOG_SECTION = "self_tour_location_dialog"

/**
 * Top-level private constants are visible only in this file, so each drawer file can declare its
 * own GA_SECTION without clashing.
 */
private const val GA_SECTION = "direct_access_instructions_drawer"
