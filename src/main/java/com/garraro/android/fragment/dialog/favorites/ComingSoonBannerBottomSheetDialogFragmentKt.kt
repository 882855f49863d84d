/*
 * Holds the tag string for the coming-soon dialog, kept beside its class.
 */
package com.garraro.android.fragment.dialog.favorites

const val COMING_SOON_FRAGMENT_TAG = "ComingSoonDialogFragment"
