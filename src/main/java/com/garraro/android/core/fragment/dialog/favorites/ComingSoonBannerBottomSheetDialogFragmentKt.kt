/*
 * Declares a module-internal tag constant for the coming-soon banner dialog fragment.
 */
package com.garraro.android.core.fragment.dialog.favorites

internal const val COMING_SOON_FRAGMENT_TAG = "ComingSoonDialogFragment"
