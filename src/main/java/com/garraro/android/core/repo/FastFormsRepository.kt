/*
 * Forwards form creation, fetching, submission and template updates to the injected FastForms
 * service and returns its Single or Completable unchanged, so callers subscribe and handle errors.
 * Creating a form copies the config's prepopulated data and adds the Android platform tag to the
 * copy. Updating a template first parses a raw JSON string with the injected Gson.
 */
package com.garraro.android.core.repo

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.garraro.android.core.feature.fastforms.configs.FastFormsConfig
import com.garraro.android.core.feature.fastforms.debugmenu.models.FFTemplateInfo
import com.garraro.android.core.feature.fastforms.models.FFCreateBody
import com.garraro.android.core.feature.fastforms.models.FFCreateResponse
import com.garraro.android.core.feature.fastforms.models.FFDto
import com.garraro.android.core.feature.fastforms.models.submission.FFSubmission
import com.garraro.android.core.feature.fastforms.models.submission.FFSubmissionResponse
import com.garraro.android.core.net.retrofit.fastForms.FastFormsService
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FastFormsRepository @Inject constructor(
    private val fastFormsService: FastFormsService,
    private val gson: Gson
) {

    private companion object {
        const val TAG = "FastFormsRepository"
    }

    fun createForm(fastFormsConfig: FastFormsConfig): Single<FFCreateResponse> {
        // The copy leaves the config's map untouched, and registrationPlatform overwrites any
        // value the config supplied.
        val prepopulatedData = fastFormsConfig.prePopulatedData.toMutableMap()
            .also { it["registrationPlatform"] = "ANDROID" }
        // The log runs once the Single is built, before anyone subscribes.
        return fastFormsService.createForm(
            FFCreateBody(fastFormsConfig.templateName, prepopulatedData)
        ).also { Logger.i(TAG, "Creating form: ${fastFormsConfig.templateName}") }
    }

    fun getForm(instanceId: Long): Single<FFDto> {
        return fastFormsService.getForm(instanceId)
    }

    fun getAllTemplates(): Single<List<FFTemplateInfo>> {
        return fastFormsService.getAllTemplates()
    }

    /**
     * The path id comes from the submission itself, so path and body name the same form.
     */
    fun submitForm(ffSubmission: FFSubmission): Single<FFSubmissionResponse> {
        return fastFormsService.submitForm(ffSubmission.instanceId, ffSubmission)
    }

    fun updateTemplate(ffTemplateInfo: FFTemplateInfo, jsonString: String): Completable {
        return fastFormsService.updateTemplate(
            ffTemplateInfo.id,
            ffTemplateInfo.versionId,
            gson.fromJson(jsonString, JsonObject::class.java)
        )
    }
}
