/*
 * Groupie section for a page of school results, built with a callback for school clicks.
 */
package com.garraro.android.groupie.schoolsLab

import com.garraro.android.domain.model.SchoolsLabSchool
import com.xwray.groupie.Section

class SchoolsLabSchoolResultsPage(
    private val onSchoolClicked: (SchoolsLabSchool) -> Unit
) : Section() {

    fun setSchools(schools: List<SchoolsLabSchool>) {
    }
}
