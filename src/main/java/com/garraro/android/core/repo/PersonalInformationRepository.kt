/*
 * Loads the user's personal information from the service and maps it to the domain User. It also
 * sends profile updates back to the service.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.model.AboutMeDTO
import com.garraro.android.core.net.retrofit.PersonalInformationService
import com.garraro.android.domain.model.User

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PersonalInformationRepository @Inject constructor(
    private val personalInformationService: PersonalInformationService
) {
    fun getPersonalInformation(): Single<User> = personalInformationService
        .getPersonalInformation()
        .map(::toDomainModel)

    /**
     * A null phone number is sent as an empty string. A null phoneTypeId is forwarded as null.
     */
    fun updatePersonalInformation(
        firstName: String,
        lastName: String,
        email: String,
        phoneNumber: String?,
        phoneTypeId: Int?
    ): Completable = personalInformationService
        .updatePersonalInformation(firstName, lastName, email, phoneNumber ?: "", phoneTypeId)

    /**
     * Null phoneNumber, photo and phoneTypeId become empty strings. The other fields are copied
     * directly.
     */
    private fun toDomainModel(aboutMe: AboutMeDTO) =
        User(
            aboutMe.firstName,
            aboutMe.lastName,
            aboutMe.phoneNumber ?: "",
            aboutMe.defaultPhoto,
            aboutMe.photo ?: "",
            aboutMe.email,
            aboutMe.phoneTypeId ?: ""
        )
}
