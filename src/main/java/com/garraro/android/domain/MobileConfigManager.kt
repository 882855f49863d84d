/*
 * Sits between the app and MobileConfigRepository. The URL, version and update-time properties
 * read straight through to the repository on every access, and secureImageServer also writes back
 * to it. postMobileConfig publishes configs with apiVersion above 1 to subscribers of
 * mobileConfigProcessor. It only logs configs whose apiVersion is null or 1 or lower.
 */
package com.garraro.android.domain

import com.garraro.android.logging.Logger
import com.garraro.android.mobileConfig.DiffBasedMobileConfig
import com.garraro.android.mobileConfig.MobileConfig
import com.garraro.android.repo.MobileConfigRepository
import com.garraro.android.util.extensions.getValue
import com.garraro.android.util.extensions.setValue
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import javax.inject.Inject
import javax.inject.Singleton

/**
 * This class is responsible for managing the mobile config
 */
@Singleton
class MobileConfigManager @Inject constructor(
    private val mobileConfigRepository: MobileConfigRepository
) {
    /**
     * PublishProcessor keeps no history, so a subscriber sees only configs posted after it
     * subscribes.
     */
    private val _mobileConfigProcessor: PublishProcessor<DiffBasedMobileConfig> = PublishProcessor.create()

    /**
     * hide() hands out a plain Flowable, so callers can subscribe but cannot push configs
     * themselves.
     */
    val mobileConfigProcessor: Flowable<DiffBasedMobileConfig> = _mobileConfigProcessor.hide()

    /**
     * Both get and set go to the repository property through the imported getValue and setValue
     * extensions.
     */
    var secureImageServer by mobileConfigRepository::secureImageServer

    val secureSystemFileUrl get() = mobileConfigRepository.secureSystemFileUrl

    val codeConfigVersion get() = mobileConfigRepository.codeConfigVersion

    val marketConfigLastUpdateTime get() = mobileConfigRepository.marketConfigLastUpdateTime
    val dataSourceConfigLastUpdateTime get() = mobileConfigRepository.dataSourceConfigLastUpdateTime
    val mlsStatusConfigLastUpdateTime get() = mobileConfigRepository.mlsStatusConfigLastUpdateTime

    fun postMobileConfig(mobileConfig: MobileConfig) {
        val apiVersion = mobileConfig.apiVersion

        // For example, apiVersion 2 is published, while 1 or null goes to the log branch.
        if (apiVersion != null && apiVersion > 1) {
            // The cast assumes every config with apiVersion 2 or higher is a
            // DiffBasedMobileConfig, and throws ClassCastException otherwise.
            _mobileConfigProcessor.onNext(mobileConfig as DiffBasedMobileConfig)
        } else {
            Logger.exception(
                "MobileConfigManager",
                "Received unknown mobile config with apiVersion $apiVersion"
            )
        }
    }

    fun getMatterportUrlSuffix() = mobileConfigRepository.matterportUrlSuffix
    fun getSecurePhotoServerBaseUrl() = mobileConfigRepository.securePhotoServerBaseUrl

    fun setMobileConfigVersion(mobileConfigVersion: Int) = mobileConfigRepository.setMobileConfigVersion(mobileConfigVersion)
}
