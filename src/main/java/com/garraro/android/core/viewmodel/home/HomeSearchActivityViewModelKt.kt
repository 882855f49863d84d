/*
 * Private file-level constants: a log tag and a 3000 ms delay.
 */
@file:JvmName("HomeSearchActivityViewModelKt")

package com.garraro.android.core.viewmodel.home

private const val LOG_TAG = "HomeSearchActivityViewModel"

private const val DELAY_TO_DISPLAY_MAP_BINOCULARS_MS = 3000L // 3 seconds
