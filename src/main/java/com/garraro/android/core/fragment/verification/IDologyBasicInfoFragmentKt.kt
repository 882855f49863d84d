/*
 * Holds the basic-info form's tracking page name and birthday-entry lengths.
 */
@file:JvmName("IDologyBasicInfoFragmentKt")

package com.garraro.android.core.fragment.verification

internal const val ACCESS_IDOLOGY_BASIC_INFO_STAGE = "direct_access_idology_basic_info"

internal const val VERIFICATION_BIRTHDAY_LENGTH = 7

/**
 * Once two digits are typed, a slash is auto-inserted, so "12" becomes "12/".
 */
internal const val VERIFICATION_FIND_SLASH_AFTER_NUMBER_INDEX = 2
