/*
 * Creates forms and submits filled-in form templates through the form repository. createForm posts
 * a config and then fetches the full form by the id the create call returned, so callers get the
 * fetched model rather than the create response. submitData combines the template's id, version
 * and responses with the current login, if there is one, and the browser-id cookie for the current
 * server. It completes once the repository submission succeeds and discards the submission's
 * result.
 */
package com.garraro.android.domain

import com.garraro.android.feature.fastforms.configs.FastFormsConfig
import com.garraro.android.feature.fastforms.models.FFDto
import com.garraro.android.feature.fastforms.models.submission.FFSubmission
import com.garraro.android.feature.fastforms.uimodels.FFPopulatedTemplate
import com.garraro.android.model.Login
import com.garraro.android.net.http.PersistentCookieStore
import com.garraro.android.repo.FastFormsRepository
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

    enum class FormType {
        ASK_A_QUESTION
    }

    /**
     * Each entry pairs a constant with the data key string used for that field.
     */
    enum class KnownDataKeys(val dataKey: String) {
        AGENT_NOTES("notesForAgent")
    }

    fun createForm(fastFormsConfig: FastFormsConfig): Single<FFDto> =
        fastFormsRepository.createForm(fastFormsConfig).flatMap { ffFormModel ->
            fastFormsRepository.getForm(formId = ffFormModel.id)
        }

    fun submitData(ffPopulatedTemplate: FFPopulatedTemplate): Completable {
        val login = loginManager.currentLogin

        return with(ffPopulatedTemplate) {
            val ffSubmission = FFSubmission(
                browserId = getBrowserId(),
                formId = id,
                templateVersionId = versionId,
                responses = responseMap,
                loginId = login?.loginId,
                submitterEmail = login?.primaryEmail,
                submitterFullName = getFullName(login)
            )

            return fastFormsRepository.submitForm(ffSubmission).ignoreElement()
        }
    }

    /**
     * Falls back to an empty string when no browser-id cookie is stored.
     */
    private fun getBrowserId(): String =
        persistentCookieStore.getCookieForCurrentServer(redfinUrlUseCase, "RF_BROWSER_ID")?.value
            ?: ""

    private fun getFullName(login: Login?): String? {
        val firstName: String? = login?.firstName
        val lastName: String? = login?.lastName

        // Blank parts are skipped: a first name of Ann with a blank last name gives Ann, while two
        // blank names or no login give null.
        return if (!firstName.isNullOrBlank() && !lastName.isNullOrBlank()) {
            "$firstName $lastName"
        } else if (!firstName.isNullOrBlank()) {
            firstName
        } else if (!lastName.isNullOrBlank()) {
            lastName
        } else {
            null
        }
    }
}
