/*
 * Reads the office-hours and availability strings and the day-name array from Android resources
 * once, at construction. It keeps the Context so that other strings can be fetched later by id,
 * with or without format arguments.
 */
package com.garraro.android.core.listingdetails.rentals

import android.content.Context
import com.garraro.android.core.R
import javax.inject.Inject

/**
 * Simple proxy class that encapsulates resource retrieval.
 */
open class FloorPlanResources(
    val contactForAvailableOfficeHours: String,
    val openToday: String,
    val openTomorrow: String,
    val openOnDate: String,
    val dayNames: Array<String>,
    private val context: Context
) {

    /**
     * The injector builds instances through this Context constructor, while the primary one lets
     * callers supply every string directly.
     */
    @Inject
    constructor(context: Context) : this(
        context.getString(R.string.contact_for_office_hours),
        context.getString(R.string.open_today),
        context.getString(R.string.open_tomorrow),
        context.getString(R.string.open_on_date),
        context.resources.getStringArray(R.array.day_names),
        context
    )

    fun getString(resId: Int): String {
        return context.getString(resId)
    }

    /**
     * Spreads the arguments into Context.getString, which fills them into the resource's format
     * string.
     */
    fun getString(resId: Int, vararg formatArgs: Any?): String {
        return context.getString(resId, *formatArgs)
    }
}
