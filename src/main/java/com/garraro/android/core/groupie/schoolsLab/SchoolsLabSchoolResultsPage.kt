/*
 * Holds school rows: setSchools maps each school to an item that shares one click callback and
 * hands the list to update.
 */
package com.garraro.android.core.groupie.schoolsLab

import com.garraro.android.domain.model.SchoolsLabSchool
import com.xwray.groupie.Section

class SchoolsLabSchoolResultsPage(
    private val onSchoolClicked: (SchoolsLabSchool) -> Unit
) : Section() {

    fun setSchools(schools: List<SchoolsLabSchool>) {
        update(schools.map { SchoolsLabSchoolItem(it, onSchoolClicked) })
    }
}
