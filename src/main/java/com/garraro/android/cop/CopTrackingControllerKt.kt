/*
 * Names the tracking sections used when reporting these widgets.
 */
@file:JvmName("CopTrackingControllerKt")

package com.garraro.android.cop

const val COP_HOMECARD_SAVED_SEARCH_WIDGET_SECTION = "cop_homecard_saved_search_widget"
const val COP_HOMECARD_LINK_WIDGET_SECTION = "cop_homecard_link_widget"
const val SAVE_SEARCH_DRAWER_SECTION = "cop_drawer_saved_search_widget"
const val RENTALS_AWARENESS_WIDGET = "rentals_awareness_widget"
