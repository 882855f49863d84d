/*
 * Holds the shared fallback photo index and street view image path.
 */
package com.garraro.android.core.viewmodel.home

internal const val FALLBACK_MATTERPORL_PHOTO_INDEX = 4
internal const val STREET_VIEW_IMAGE_PATH = "/images/homes/details/mediaBrowser/streetview_blur07.jpg"
