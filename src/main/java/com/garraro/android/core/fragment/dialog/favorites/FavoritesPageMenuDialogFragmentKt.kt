/*
 * Declares the module-internal tag constant for the favorites page menu dialog.
 */
package com.garraro.android.core.fragment.dialog.favorites

internal const val FRAGMENT_TAG = "FavoritesPageMenuDialogFragment"
