/*
 * Wraps the personal information service. Reads are mapped into the domain User, and edits are
 * forwarded as a Completable.
 */
package com.garraro.android.repo

import com.garraro.android.domain.model.User
import com.garraro.android.model.AboutMeDTO
import com.garraro.android.net.retrofit.PersonalInformationService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PersonalInformationRepository @Inject constructor(
    private val personalInformationService: PersonalInformationService
) {
    fun getPersonalInformation(): Single<User> =
        personalInformationService.getPersonalInformation()
            .map { aboutMeDTO -> aboutMeDTO.toDomainModel() }

    /**
     * A null phone number is sent as an empty string, while phoneTypeId is passed through
     * unchanged, null included.
     */
    fun updatePersonalInformation(
        firstName: String,
        lastName: String,
        email: String,
        phoneNumber: String?,
        phoneTypeId: Int?
    ): Completable =
        personalInformationService.updatePersonalInformation(
            firstName = firstName,
            lastName = lastName,
            email = email,
            phoneTypeId = phoneTypeId,
            phoneNumber = phoneNumber ?: ""
        )

    /**
     * Null phone number and photo become empty strings. defaultPhoto becomes photoId, and
     * phoneTypeId goes through orEmpty.
     */
    private fun AboutMeDTO.toDomainModel(): User {
        return User(
            firstName = this.firstName,
            lastName = this.lastName,
            phoneNumber = this.phoneNumber ?: "",
            photoId = this.defaultPhoto,
            photoUrl = this.photo ?: "",
            email = this.email,
            phoneTypeId = this.phoneTypeId.orEmpty()
        )
    }
}
