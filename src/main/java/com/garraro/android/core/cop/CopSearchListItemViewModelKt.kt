/*
 * Holds the one-based slot where the item is inserted in search results.
 */
@file:JvmName("CopSearchListItemViewModelKt")

package com.garraro.android.core.cop

const val COP_SEARCH_LIST_WIDGET_POSITION = 6
