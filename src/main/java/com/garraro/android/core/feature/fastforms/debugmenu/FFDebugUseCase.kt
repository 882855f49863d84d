/*
 * Backs the fast forms debug menu by listing templates, building demo configs and saving edited
 * templates. getTemplateDemoConfig creates a form from a template and fetches it. It turns the
 * form's non-UUID data keys into empty pre-filled fields, keeps the form as JSON, then fills those
 * fields from any cached demo config for that template. cacheDemoConfig and getDemoConfig store
 * and read those configs keyed by template name.
 */
package com.garraro.android.core.feature.fastforms.debugmenu

import com.google.gson.Gson
import com.garraro.android.core.cache.CacheRepository
import com.garraro.android.core.feature.fastforms.configs.DemoConfig
import com.garraro.android.core.feature.fastforms.debugmenu.models.FFTemplateInfo
import com.garraro.android.core.repo.FastFormsRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.UUID
import javax.inject.Inject

class FFDebugUseCase @Inject constructor(
    private val fastFormsRepository: FastFormsRepository,
    private val cacheRepository: CacheRepository,
    internal val gson: Gson,
) {
    fun getAllTemplates(): Single<List<FFTemplateInfo>> = fastFormsRepository.getAllTemplates()

    fun getTemplateDemoConfig(templateName: String): Single<DemoConfig> {
        return fastFormsRepository.createForm(DemoConfig(templateName))
            .flatMap { createResponse ->
                fastFormsRepository.getForm(createResponse.id)
            }
            .map { ffDto ->
                val ids = ffDto.ffTemplate.componentsMap.values.map { it.dataKey }.distinct()
                // Keys that parse as UUIDs are dropped. A key such as phoneNumber fails to parse,
                // so it stays and maps to an empty string.
                val prePopulatedData = ids
                    .filter { id ->
                        try {
                            UUID.fromString(id)
                            // only get ids that are not valid UUIDs
                            false
                        } catch (e: Exception) {
                            true
                        }
                    }
                    .associateWith { "" }
                    .toMutableMap()
                val json = gson.toJson(ffDto)
                DemoConfig(templateName, prePopulatedData, false, json)
            }
            .flatMap { networkDemoConfig ->
                getDemoConfig(networkDemoConfig.templateName).map { cacheDemoConfig ->
                    for (key in networkDemoConfig.prePopulatedData.keys) {
                        networkDemoConfig.prePopulatedData[key] = cacheDemoConfig.prePopulatedData[key] ?: ""
                    }
                    networkDemoConfig
                }
            }
    }

    fun cacheDemoConfig(demoConfig: DemoConfig): Completable {
        return cacheRepository.insertCache(demoConfig.templateName, demoConfig)
    }

    fun getDemoConfig(templateName: String): Single<DemoConfig> {
        return cacheRepository
            .getCache(templateName, DemoConfig::class.java)
            .map { it.item }
            .switchIfEmpty(
                Single.just(DemoConfig(templateName)),
            )
    }

    fun updateTemplate(ffTemplateInfo: FFTemplateInfo, jsonString: String): Completable {
        return fastFormsRepository.updateTemplate(ffTemplateInfo, jsonString)
    }
}
