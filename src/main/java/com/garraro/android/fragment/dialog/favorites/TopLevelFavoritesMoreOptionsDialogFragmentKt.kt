/*
 * Bundle keys for the dialog's property ID and shortlist flag, plus the tag used when showing it.
 */
package com.garraro.android.fragment.dialog.favorites

import com.garraro.android.core.fragment.dialog.favorites.TopLevelFavoritesDialogFragment
/* Arguments */
private const val ARG_PROPERTY_ID = "ARG_PROPERTY_ID"
/**
 * Read with getBoolean, so a missing key gives false and the add-to-shortlist option is shown.
 */
private const val ARG_IS_SHORTLISTED = "ARG_IS_SHORTLISTED"

/* Tags */
const val TOP_LEVEL_FAVES_MORE_OPTIONS_FRAGMENT_TAG = "TopLevelFavoritesDialogFragment"
