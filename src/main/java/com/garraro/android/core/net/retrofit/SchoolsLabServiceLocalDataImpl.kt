/*
 * SchoolsLabService that never calls the network and instead returns a fixed list of three sample
 * schools.
 */
package com.garraro.android.core.net.retrofit

import io.reactivex.rxjava3.core.Single

class SchoolsLabServiceLocalDataImpl : SchoolsLabService {
    /**
     * Ignores zipCode: every call gets the same three entries, elementary, middle and high, in
     * that order.
     */
    override fun getSchoolsByZip(zipCode: String): Single<List<SchoolsLabSchoolDTO>> {
        // Single.just wraps a list already built when this method runs and emits it on subscribe,
        // with no error path.
        return Single.just(
            listOf(
                SchoolsLabSchoolDTO(
                    name = "Sample Elementary School",
                    address = "123 School St",
                    institutionType = "Elementary School",
                    greatSchoolsRating = 10,
                    lowestGradeLevel = "K",
                    highestGradeLevel = "5",
                    numberOfStudents = 200
                ),
                SchoolsLabSchoolDTO(
                    name = "Sample Middle School",
                    address = "321 Education Ave",
                    institutionType = "Middle School",
                    greatSchoolsRating = 9,
                    lowestGradeLevel = "6",
                    highestGradeLevel = "8",
                    numberOfStudents = 300
                ),
                SchoolsLabSchoolDTO(
                    name = "Sample High School",
                    address = "420 Learning Ln",
                    institutionType = "School of hard knocks",
                    greatSchoolsRating = 2,
                    lowestGradeLevel = "9",
                    highestGradeLevel = "life",
                    numberOfStudents = 500
                )
            )
        )
    }
}
