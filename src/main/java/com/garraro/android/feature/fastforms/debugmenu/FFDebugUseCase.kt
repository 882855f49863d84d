/*
 * Backs the fast forms debug menu by listing templates, building demo configs, caching them under
 * their template name and pushing edited template JSON. getTemplateDemoConfig creates a form on
 * the server, fetches it, derives its editable data keys, then overlays values from the cached
 * config read by getDemoConfig.
 */
package com.garraro.android.feature.fastforms.debugmenu

import com.google.gson.Gson
import com.garraro.android.cache.CacheRepository
import com.garraro.android.feature.fastforms.configs.DemoConfig
import com.garraro.android.feature.fastforms.debugmenu.models.FFTemplateInfo
import com.garraro.android.repo.FastFormsRepository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import java.util.UUID

import javax.inject.Inject

class FFDebugUseCase @Inject constructor(
    private val fastFormsRepository: FastFormsRepository,
    private val cacheRepository: CacheRepository,
    internal val gson: Gson
) {

    fun getAllTemplates(): Single<List<FFTemplateInfo>> = fastFormsRepository.getAllTemplates()

    fun getTemplateDemoConfig(templateName: String): Single<DemoConfig> {
        return fastFormsRepository.createForm(DemoConfig(templateName))
            .flatMap { createResponse ->
                fastFormsRepository.getForm(createResponse.id)
            }.map { ffDto ->
                // build config
                val prePopulatedData = ffDto.ffTemplate.componentsMap.values.map { field ->
                    field.dataKey
                }.distinct().filter { dataKey ->
                    try {
                        // Keys that parse as UUIDs are dropped, and any other string throws and is
                        // kept. For example, keys email, email and a UUID give the map {email:
                        // ""}.
                        UUID.fromString(dataKey)
                        false
                    } catch (e: Exception) {
                        true
                    }
                }.map { dataKey ->
                    Pair(dataKey, "")
                }.toMap().toMutableMap()
                // Keeps the fetched form DTO inside the config as a JSON string.
                DemoConfig(
                    templateName,
                    prePopulatedData = prePopulatedData,
                    ffDtojson = gson.toJson(ffDto)
                )
            }.flatMap { networkDemoConfig ->
                // read cache and populate prepopulated data
                getDemoConfig(networkDemoConfig.templateName).map { cacheDemoConfig ->
                    // merge
                    networkDemoConfig.prePopulatedData.keys.forEach { dataKey ->
                        networkDemoConfig.prePopulatedData[dataKey] =
                            cacheDemoConfig.prePopulatedData[dataKey] ?: ""
                    }
                    // Only keys from the fetched form survive the merge: cached values replace the
                    // empty ones, and cached keys the form no longer has are dropped. For example,
                    // a cached email value is copied in, while a key with no cached value stays
                    // empty.
                    return@map networkDemoConfig
                }
            }
    }

    fun cacheDemoConfig(demoConfig: DemoConfig): Completable {
        return cacheRepository.insertCache(demoConfig.templateName, demoConfig)
    }

    fun getDemoConfig(templateName: String): Single<DemoConfig> {
        // Reads the entry that cacheDemoConfig writes under the same template name, and when none
        // exists, emits a new DemoConfig with only that name set.
        return cacheRepository.getCache(templateName, DemoConfig::class.java)
            .map { cacheItem ->
                cacheItem.item
            }.switchIfEmpty(Single.just(DemoConfig(templateName)))
    }

    fun updateTemplate(ffTemplateInfo: FFTemplateInfo, jsonString: String): Completable {
        return fastFormsRepository.updateTemplate(ffTemplateInfo, jsonString)
    }
}
