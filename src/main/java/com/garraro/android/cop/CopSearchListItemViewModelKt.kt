/*
 * Holds the one-based slot that search-list insertion targets.
 */
@file:JvmName("CopSearchListItemViewModelKt")

package com.garraro.android.cop

internal const val COP_SEARCH_LIST_WIDGET_POSITION = 6
