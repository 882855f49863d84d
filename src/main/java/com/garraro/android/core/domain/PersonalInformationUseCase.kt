/*
 * A single shared pass-through to the personal information repository. It reads the current user
 * as a Single and writes the contact fields as a Completable.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.repo.PersonalInformationRepository
import com.garraro.android.domain.model.User
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PersonalInformationUseCase @Inject constructor(
    private val personalInformationRepository: PersonalInformationRepository
) {
    fun getPersonalInformation(): Single<User> =
        personalInformationRepository.getPersonalInformation()

    /**
     * The five arguments go to the repository's update call in the same order, and nothing here
     * checks them first.
     */
    fun savePersonalInformation(
        firstName: String,
        lastName: String,
        email: String,
        phoneNumber: String,
        phoneTypeId: Int
    ): Completable = personalInformationRepository.updatePersonalInformation(
        firstName,
        lastName,
        email,
        phoneNumber,
        phoneTypeId
    )
}
