/*
 * Holds the tag string for the favorites page menu dialog fragment.
 */
package com.garraro.android.fragment.dialog.favorites

const val FRAGMENT_TAG = "FavoritesPageMenuDialogFragment"
