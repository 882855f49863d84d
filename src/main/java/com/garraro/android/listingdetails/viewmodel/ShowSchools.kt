/*
 * Carries the live state of school info home details as a SchoolsItem subtype, so two instances
 * are equal when their state objects are equal.
 */
package com.garraro.android.listingdetails.viewmodel

import com.garraro.android.model.homes.schools.SchoolsInfo
import com.garraro.android.viewmodel.LiveState
import com.garraro.android.viewmodel.home.HomeDetails

data class ShowSchools(val schoolsInfo: LiveState<HomeDetails<SchoolsInfo>>) : SchoolsItem()
