/*
 * Fetches schools for a zip code and turns the service DTOs into domain schools. DTOs with any
 * required field missing are dropped rather than failing the whole list.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.net.retrofit.SchoolsLabSchoolDTO
import com.garraro.android.core.net.retrofit.SchoolsLabService
import com.garraro.android.domain.model.SchoolsLabSchool
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SchoolsLabRepository @Inject constructor(private val schoolsLabService: SchoolsLabService) {

    fun getSchoolsByZip(zipCode: String): Single<List<SchoolsLabSchool>> {
        // Subscription happens on the IO scheduler; there is no observeOn, so callers receive
        // results on whichever thread the service emits.
        return schoolsLabService.getSchoolsByZip(zipCode)
            .map { toDomainModels(it) }
            .subscribeOn(Schedulers.io())
    }

    private fun toDomainModels(dtos: List<SchoolsLabSchoolDTO>): List<SchoolsLabSchool> {
        // An empty response, or one where every DTO is incomplete, yields an empty list.
        return dtos.map { toDomainModel(it) }.filterNotNull()
    }

    private fun toDomainModel(dto: SchoolsLabSchoolDTO): SchoolsLabSchool? {
        // All seven fields are required; if any one of them is null, this DTO maps to null.
        return if (dto.name == null || dto.address == null || dto.greatSchoolsRating == null
            || dto.institutionType == null || dto.lowestGradeLevel == null || dto.highestGradeLevel == null
            || dto.numberOfStudents == null) {
            null
        } else {
            // The constructor takes institutionType before greatSchoolsRating, which is a
            // different order from the null check above.
            SchoolsLabSchool(
                dto.name,
                dto.address,
                dto.institutionType,
                dto.greatSchoolsRating,
                dto.lowestGradeLevel,
                dto.highestGradeLevel,
                dto.numberOfStudents
            )
        }
    }
}
