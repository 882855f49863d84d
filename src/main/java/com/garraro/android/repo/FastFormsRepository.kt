/*
 * Wraps the fast forms network service in one shared repository that creates form instances from a
 * config, fetches a single form or the template list, submits filled-in forms and replaces a
 * template's JSON. Each method builds its request from its arguments and returns the service's Rx
 * type to the caller. The only state is the injected service and Gson, so the calls need no
 * particular order.
 */
package com.garraro.android.repo

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.garraro.android.feature.fastforms.configs.FastFormsConfig
import com.garraro.android.feature.fastforms.debugmenu.models.FFTemplateInfo
import com.garraro.android.feature.fastforms.models.FFCreateBody
import com.garraro.android.feature.fastforms.models.FFCreateResponse
import com.garraro.android.feature.fastforms.models.FFDto
import com.garraro.android.feature.fastforms.models.submission.FFSubmission
import com.garraro.android.feature.fastforms.models.submission.FFSubmissionResponse
import com.garraro.android.logging.Logger
import com.garraro.android.net.retrofit.fastForms.FastFormsService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FastFormsRepository @Inject constructor(
    private val fastFormsService: FastFormsService,
    private val gson: Gson,
) {

    private companion object {
        const val TAG = "FastFormsRepository"
    }



    fun createForm(fastFormsConfig: FastFormsConfig): Single<FFCreateResponse> {
        val templateName = fastFormsConfig.templateName
        // The map is copied so that adding the platform key leaves the config's own map unchanged;
        // a caller-supplied "registrationPlatform" value is overwritten.
        val prepopData = fastFormsConfig.prePopulatedData.toMutableMap()
        // Tag the form as created from the Android app
        prepopData["registrationPlatform"] = "ANDROID"
        val createForm = fastFormsService.createForm(FFCreateBody(templateName, prepopData))

        // This runs when the Single is handed back, not when the request finishes, so the log does
        // not mean the form was created.
        Logger.i(TAG, message = "Creating form: ${fastFormsConfig.templateName}")
        return createForm
    }

    fun getForm(instanceId: Long): Single<FFDto> {
        return fastFormsService.getForm(instanceId)
    }

    fun getAllTemplates(): Single<List<FFTemplateInfo>> {
        return fastFormsService.getAllTemplates()
    }

    fun submitForm(ffSubmission: FFSubmission): Single<FFSubmissionResponse> {
        // The instance id is sent separately from the submission body as well as inside it.
        return fastFormsService.submitForm(ffSubmission.instanceId, ffSubmission)
    }

    fun updateTemplate(
        ffTemplateInfo: FFTemplateInfo,
        jsonString: String,
    ): Completable {
        val templateId = ffTemplateInfo.id
        val versionId = ffTemplateInfo.versionId
        // Malformed JSON makes Gson throw here, synchronously, instead of surfacing as an error of
        // the returned Completable.
        val jsonObject = gson.fromJson(jsonString, JsonObject::class.java)
        return fastFormsService.updateTemplate(templateId, versionId, jsonObject)
    }
}
