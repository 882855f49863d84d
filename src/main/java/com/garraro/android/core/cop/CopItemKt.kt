package com.garraro.android.core.cop

/*
 * ID reserved for CoP list items
 */
private const val COP_LIST_ITEM_ID = -200L
