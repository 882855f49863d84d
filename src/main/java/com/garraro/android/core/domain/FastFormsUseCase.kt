/*
 * Entry point for fast forms, serving two paths. The older path reads, creates and submits
 * FastFormsDto forms through a lazily created service, and builds ask-a-question data through
 * FastFormsAaqUseCase. The newer path goes through FastFormsRepository: it creates a form from a
 * config and then fetches it. It also submits populated templates stamped with the browser cookie
 * and the signed-in user's identity. As a singleton, the class keeps that one lazily built service
 * for the app's lifetime.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.feature.fastforms.configs.FastFormsConfig
import com.garraro.android.core.feature.fastforms.models.FFDto
import com.garraro.android.core.feature.fastforms.models.submission.FFSubmission
import com.garraro.android.core.feature.fastforms.uimodels.FFPopulatedTemplate
import com.garraro.android.core.model.Login
import com.garraro.android.core.net.http.PersistentCookieStore
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder
import com.garraro.android.core.repo.FastFormsRepository
import com.garraro.android.domain.fastForms.forms.FastFormsAaqUseCase
import com.garraro.android.net.retrofit.FastFormsService as FastFormsInstanceService
import com.garraro.android.net.retrofit.fastForms.FastFormsCreateFormBody
import com.garraro.android.net.retrofit.fastForms.FastFormsCreateFormResponse
import com.garraro.android.net.retrofit.fastForms.FastFormsDto
import com.garraro.android.net.retrofit.fastForms.FastFormsSubmission
import com.garraro.android.net.retrofit.fastForms.FastFormsSubmissionResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FastFormsUseCase @Inject constructor(
    private val fastFormsRepository: FastFormsRepository,
    private val loginManager: LoginManager,
    private val redfinUrlUseCase: RedfinUrlUseCase,
    private val persistentCookieStore: PersistentCookieStore,
    private val fastFormsAaqUseCase: FastFormsAaqUseCase,
    private val retrofitBuilder: RedfinRetrofitBuilder
) {

    // The older fast forms screens (FfuiViewModel) read and submit forms as FastFormsDto, through the older service.
    private val fastFormsInstanceService by lazy { retrofitBuilder.createService(FastFormsInstanceService::class) }

    fun getForm(instanceId: Long): Single<FastFormsDto> = fastFormsInstanceService.getForm(instanceId)

    fun createForm(templateName: String, dataKeyValues: Map<String, String>): Single<FastFormsCreateFormResponse> =
        fastFormsInstanceService.createForm(FastFormsCreateFormBody(templateName, dataKeyValues))

    fun submitForm(submission: FastFormsSubmission): Single<FastFormsSubmissionResponse> =
        fastFormsInstanceService.submitForm(submission.instanceId, submission)

    fun getAaqTemplateName(): String = FastFormsInstanceService.aaqTemplateName

    /**
     * The last argument is the negation of buying, so exactly one of the two flags passed on is
     * true; buying = false sends false, then true.
     */
    fun getAaqPopulatedDataKeyToValue(home: IHome, postalCode: String?, agentId: Long, buying: Boolean): Map<String, String> =
        fastFormsAaqUseCase.getAaqPopulatedDataKeyToValue(home, postalCode, agentId, buying, !buying)

    /**
     * Maps each error enum to its constant name, so callers get strings of enum names keyed by
     * data key, not display messages.
     */
    fun getAaqDataKeyToInvalidMessageMap(): Map<String, String> =
        FastFormsAaqUseCase.dataKeyToErrorEnum.mapValues { it.value.name }

    /**
     * Two requests run in sequence: the id from the create response is used to fetch the full
     * form. If either request fails, the Single fails.
     */
    fun createForm(fastFormsConfig: FastFormsConfig): Single<FFDto> {
        return fastFormsRepository.createForm(fastFormsConfig)
            .flatMap { ffResponseDto ->
                fastFormsRepository.getForm(ffResponseDto.id)
            }
    }

    /**
     * Reads the current login once, at call time; when no one is signed in, the login id, email
     * and name are all null. The repository's reply is dropped, so callers learn only success or
     * failure.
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

    private fun getFullName(login: Login?): String? {
        val firstName = login?.firstName
        val lastName = login?.lastName

        // A first name of 'Sam' with a blank last name gives 'Sam'; if both are blank or null, the
        // result is null.
        return if (!firstName.isNullOrBlank() && !lastName.isNullOrBlank()) {
            "$firstName $lastName"
        } else if (!firstName.isNullOrBlank()) {
            firstName
        } else if (!lastName.isNullOrBlank()) {
            lastName
        } else null
    }

    private fun getBrowserId(): String {
        // A missing cookie gives an empty id instead of failing the submission.
        return persistentCookieStore.getCookie("RF_BROWSER_ID") ?: ""
    }

    enum class KnownDataKeys(val dataKey: String) {
        AGENT_NOTES("notesForAgent")
    }

    enum class FormType {
        ASK_A_QUESTION
    }
}
