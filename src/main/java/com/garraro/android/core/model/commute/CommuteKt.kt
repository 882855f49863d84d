/*
 * Sentinel id for an unsaved commute, used by Commute defaults.
 */
@file:JvmName("CommuteKt")

package com.garraro.android.core.model.commute

const val EMPTY_COMMUTE_ID = -1L
