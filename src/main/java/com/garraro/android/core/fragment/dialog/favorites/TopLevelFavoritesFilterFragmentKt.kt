/*
 * Tag string for the top-level favorites filter dialog fragment.
 */
@file:JvmName("TopLevelFavoritesFilterFragmentKt")

package com.garraro.android.core.fragment.dialog.favorites

const val TOP_LEVEL_FAVES_FILTER_FRAGMENT_TAG = "TopLevelFavoritesDialogFragment"
