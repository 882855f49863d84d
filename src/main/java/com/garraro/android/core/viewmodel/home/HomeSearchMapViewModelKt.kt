/*
 * Declares only a private log tag constant for the home search map.
 */
@file:JvmName("HomeSearchMapViewModelKt")

package com.garraro.android.core.viewmodel.home

private const val LOG_TAG = "HomeSearchMapViewModel"
