/*
 * Looks up schools by zip code, passing the request straight to SchoolsLabRepository and returning
 * its Single unchanged.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.repo.SchoolsLabRepository
import com.garraro.android.domain.model.SchoolsLabSchool

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SchoolsLabUseCase @Inject constructor(private val schoolsLabRepository: SchoolsLabRepository) {

  /**
   * The zip code is forwarded as given, with no validation or trimming.
   */
  fun getSchoolsByZip(zipCode: String): Single<List<SchoolsLabSchool>> {
    return schoolsLabRepository.getSchoolsByZip(zipCode)
  }
}
