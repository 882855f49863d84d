/*
 * Holds a fixed ID constant for the CoP list item.
 */
@file:JvmName("CopItemKt")

package com.garraro.android.cop

private const val COP_LIST_ITEM_ID: Long = -200
