/*
 * Passes a zip code lookup straight to SchoolsLabRepository and returns its Single of schools
 * unchanged.
 */
package com.garraro.android.domain

import com.garraro.android.domain.model.SchoolsLabSchool
import com.garraro.android.repo.SchoolsLabRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SchoolsLabUseCase @Inject constructor(
    private val schoolsLabRepository: SchoolsLabRepository
) {
    fun getSchoolsByZip(zipCode: String): Single<List<SchoolsLabSchool>> =
        schoolsLabRepository.getSchoolsByZip(zipCode)
}
