/*
 * Declares a shortlist card height-to-width ratio and -1 default values for property, login group
 * and favorite type.
 */
package com.garraro.android.activity

const val SHORTLIST_CARD_ASPECT_RATIO_HEIGHT_WIDTH = 0.6542056074766355
private const val DEFAULT_PROPERTY_ID: PropertyId = -1
private const val DEFAULT_LOGIN_GROUP_ID: LoginGroupId = -1
private const val DEFAULT_FAVORITE_TYPE = -1
