/*
 * Wraps a list of daily operating hours as a property detail type, with equality and copying taken
 * from the data class.
 */
package com.garraro.android.listingdetails.viewmodel

import com.garraro.android.core.listingdetails.viewmodel.DailyOperatingHours
import com.garraro.android.core.listingdetails.viewmodel.PropertyDetailType
data class LeasingOfficeSchedule(val schedule: List<DailyOperatingHours>) : PropertyDetailType
