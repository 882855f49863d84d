/*
 * Declares the fragment tag constant for the favorites filter dialog.
 */
package com.garraro.android.fragment.dialog.favorites

const val TOP_LEVEL_FAVES_FILTER_FRAGMENT_TAG = "TopLevelFavoritesDialogFragment"
