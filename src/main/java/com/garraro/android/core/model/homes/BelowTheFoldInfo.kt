/*
 * Groups the optional sections shown below the fold of a home details page: schools, public
 * records, property history, disclaimer, blocked contact box and school districts. Every field
 * defaults to null, so callers set only the sections they have.
 */
package com.garraro.android.core.model.homes

import com.garraro.android.core.model.blockBoxes.BlockedContactBoxData
import com.garraro.android.core.model.homes.propertyHistory.PropertyHistoryInfo
import com.garraro.android.core.model.homes.publicRecords.PublicRecordsInfo
import com.garraro.android.core.model.homes.schools.SchoolsAndDistrictsInfo
import com.garraro.android.core.model.homes.schools.SchoolsInfo

data class BelowTheFoldInfo(
    val schoolsInfo: SchoolsInfo? = null,
    val publicRecordsInfo: PublicRecordsInfo? = null,
    val propertyHistoryInfo: PropertyHistoryInfo? = null,
    val mlsDisclaimerInfo: MlsDisclaimerInfo? = null,
    val blockedContactBoxData: BlockedContactBoxData? = null,
    val schoolsAndDistrictsInfo: SchoolsAndDistrictsInfo? = null,
)
