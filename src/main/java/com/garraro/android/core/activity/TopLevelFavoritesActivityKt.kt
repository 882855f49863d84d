/*
 * Holds private -1 sentinel defaults and the public height-to-width aspect ratio for shortlist
 * cards.
 */
@file:JvmName("TopLevelFavoritesActivityKt")

package com.garraro.android.core.activity

private const val DEFAULT_LOGIN_GROUP_ID = -1L

private const val DEFAULT_FAVORITE_TYPE = -1

private const val DEFAULT_PROPERTY_ID = -1L

const val SHORTLIST_CARD_ASPECT_RATIO_HEIGHT_WIDTH = 0.6542056074766355
