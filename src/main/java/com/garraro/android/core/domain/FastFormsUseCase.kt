package com.garraro.android.core.domain

import com.garraro.android.core.feature.fastforms.configs.FastFormsConfig
import com.garraro.android.core.feature.fastforms.models.FFDto
import com.garraro.android.core.feature.fastforms.models.submission.FFSubmission
import com.garraro.android.core.feature.fastforms.uimodels.FFPopulatedTemplate
import com.garraro.android.core.model.Login
import com.garraro.android.core.net.http.PersistentCookieStore
import com.garraro.android.core.repo.FastFormsRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FastFormsUseCase @Inject constructor(
    private val fastFormsRepository: FastFormsRepository,
    private val loginManager: LoginManager,
    private val redfinUrlUseCase: RedfinUrlUseCase,
    private val persistentCookieStore: PersistentCookieStore
) {

    /**
     * Creating a form returns only a response id. The full form is then fetched by that id, and a
     * failure in either call fails the Single.
     */
    fun createForm(fastFormsConfig: FastFormsConfig): Single<FFDto> {
        return fastFormsRepository.createForm(fastFormsConfig)
            .flatMap { ffResponseDto ->
                fastFormsRepository.getForm(ffResponseDto.id)
            }
    }

    /**
     * A signed-out user has no login, so the login id, email and name are sent as null. The
     * browser id is still sent.
     */
    fun submitData(ffPopulatedTemplate: FFPopulatedTemplate): Completable {
        val currentLogin = loginManager.currentLogin
        return fastFormsRepository.submitForm(
            FFSubmission(
                getBrowserId(),
                ffPopulatedTemplate.id,
                ffPopulatedTemplate.versionId,
                ffPopulatedTemplate.responseMap,
                currentLogin?.loginId,
                currentLogin?.primaryEmail,
                getFullName(currentLogin)
            )
        ).ignoreElement()
    }

    /**
     * Joins the names with one space, so "Ann" and "Lee" give "Ann Lee". A blank part is dropped,
     * and if both are blank the result is null.
     */
    private fun getFullName(login: Login?): String? {
        val firstName = login?.firstName
        val lastName = login?.lastName

        return if (!firstName.isNullOrBlank() && !lastName.isNullOrBlank()) {
            "$firstName $lastName"
        } else if (!firstName.isNullOrBlank()) {
            firstName
        } else if (!lastName.isNullOrBlank()) {
            lastName
        } else null
    }

    /**
     * Falls back to "" when the RF_BROWSER_ID cookie is missing, so the submission never gets a
     * null browser id.
     */
    private fun getBrowserId(): String {
        return persistentCookieStore.getCookie("RF_BROWSER_ID") ?: ""
    }

    enum class KnownDataKeys(val dataKey: String) {
        AGENT_NOTES("notesForAgent")
    }

    enum class FormType {
        ASK_A_QUESTION
    }
}
