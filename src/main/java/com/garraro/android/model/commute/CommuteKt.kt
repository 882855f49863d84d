/*
 * Defines -1 as the default Commute id, which isEdit checks against.
 */
@file:JvmName("CommuteKt")

package com.garraro.android.model.commute

const val EMPTY_COMMUTE_ID = -1L
