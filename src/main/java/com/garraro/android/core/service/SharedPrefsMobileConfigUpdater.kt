/*
 * Copies selected values from each mobile config emission into local persistence stores. init
 * subscribes to the use case's change stream, and each emission is cast to DiffBasedMobileConfig
 * and handed to private update methods. Two of them write data-source lists into the repository,
 * and the rest write into the SPAO stores only when a basic config is present. The data-source,
 * analytics and network updates skip null fields so the last stored value survives, while the
 * notification, GIS and search-filter updates overwrite on every emission.
 */
package com.garraro.android.core.service

import com.garraro.android.core.mobileConfig.BasicMobileConfig
import com.garraro.android.core.mobileConfig.DiffBasedMobileConfig
import com.garraro.android.core.mobileConfig.GISPersonalization
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.repo.DataSourceRequirementsRepository
import com.garraro.android.logging.Logger
import com.garraro.android.persistence.room.spao.AnalyticsSPAO
import com.garraro.android.persistence.room.spao.GISPersonalizationSPAO
import com.garraro.android.persistence.room.spao.NetworkSPAO
import com.garraro.android.persistence.room.spao.NotificationsSPAO
import com.garraro.android.persistence.room.spao.SearchFilterSPAO
import com.garraro.android.rx.util.ignoreDisposable

import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton class that listens for config values emitted by the
 * mobileConfigUseCase and stores a subset of them in the shared preferences.
 */
@Singleton
class SharedPrefsMobileConfigUpdater
@Inject
constructor(
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val dataSourceRequirementsRepository: DataSourceRequirementsRepository,
    private val analyticsSPAO: AnalyticsSPAO,
    private val notificationsSPAO: NotificationsSPAO,
    private val gisPersonalizationSPAO: GISPersonalizationSPAO,
    private val networkSPAO: NetworkSPAO,
    private val searchFilterSPAO: SearchFilterSPAO,
) {

    // Nothing is persisted until this runs. The disposable is dropped, so the subscription lasts
    // as long as the stream does, and each extra call adds another subscriber that repeats the
    // same writes. If an emission is not a DiffBasedMobileConfig, the cast throws inside onNext.
    // RxJava routes that to onError, so the exception is logged and the subscription ends.
    fun init() {
        mobileConfigUseCase
            .listenForMobileConfigChanges()
            .subscribeBy(
                onError = { Logger.exception(it) },
                onNext = {
                    val diffBasedMobileConfig = it as DiffBasedMobileConfig
                    updateRequiredPrimaryPhotoAttributionDataSources(mobileConfig = diffBasedMobileConfig)
                    updateEarlyAccessDataSources(mobileConfig = diffBasedMobileConfig)
                    diffBasedMobileConfig.basicMobileConfig?.let { basicMobileConfig ->
                        updateAnalyticsMobileConfigValues(basicMobileConfig = basicMobileConfig)
                        updateNotificationMobileConfigValues(basicMobileConfig = basicMobileConfig)
                        // Personalization is taken from the diff config rather than the basic one.
                        // Its presence alone decides whether the next request skips
                        // personalization.
                        updateGISPersonalizatonMobileConfigValues(
                            basicMobileConfig = basicMobileConfig,
                            gisPersonalization = diffBasedMobileConfig.gisPersonalization
                        )
                        updateNetworkMobileConfigValues(basicMobileConfig = basicMobileConfig)
                        updateSearchFilterConfigValues(basicMobileConfig = basicMobileConfig)
                    }
                },
            )
            .ignoreDisposable()
    }

    // Replaces the repository's list only when the config carries one. A missing basic config or a
    // missing list leaves the previous list in place.
    private fun updateRequiredPrimaryPhotoAttributionDataSources(mobileConfig: DiffBasedMobileConfig) {
        mobileConfig.basicMobileConfig?.requiredPrimaryPhotoAttributionDataSources?.let {
            dataSourceRequirementsRepository.requiredPrimaryPhotoAttributionDataSources = it
        }
    }

    // Follows the same null-skip rule as the primary photo attribution update, for the early
    // access list.
    private fun updateEarlyAccessDataSources(mobileConfig: DiffBasedMobileConfig) {
        mobileConfig.basicMobileConfig?.earlyAccessDataSources?.let {
            dataSourceRequirementsRepository.earlyAccessDataSources = it
        }
    }

    // Each of the three values is written independently. A config that omits one key keeps the
    // earlier stored value for that key while still updating the other two.
    private fun updateAnalyticsMobileConfigValues(basicMobileConfig: BasicMobileConfig) {
        basicMobileConfig.amazonRiftSqsQueueUrl?.let {
            analyticsSPAO.riftSQSQueueUrl = it
        }
        basicMobileConfig.amazonRiftSqsSecretKey?.let {
            analyticsSPAO.riftSQSSecretKey = it
        }
        basicMobileConfig.amazonRiftSqsAccessKey?.let {
            analyticsSPAO.riftSQSAccessKey = it
        }
    }

    // Unlike the other updates, a missing TTL is written as 0 rather than skipped. An emission
    // without the value therefore resets any earlier TTL to 0.
    private fun updateNotificationMobileConfigValues(basicMobileConfig: BasicMobileConfig) {
        notificationsSPAO.prefetchingTTLMinutes = basicMobileConfig.androidNotificationPrefetchingTTLMinutes ?: 0
    }

    // All seven homes-count values are assigned with no null check, so each emission replaces the
    // stored values with whatever the basic config holds. The request flag is only ever cleared
    // here and is never set back to true.
    private fun updateGISPersonalizatonMobileConfigValues(
        basicMobileConfig: BasicMobileConfig,
        gisPersonalization: GISPersonalization?
    ) {
        with(gisPersonalizationSPAO) {
            gisNumberOfHomesParam = basicMobileConfig.gisNumberOfHomesParam
            gisNumberOfHomesParamTablet = basicMobileConfig.gisNumberOfHomesParamTablet
            gisNumberOfHomesParamNYC = basicMobileConfig.gisNumberOfHomesParamNYC
            gisNumberOfHomesParamNYCTablet = basicMobileConfig.gisNumberOfHomesParamNYCTablet
            gisAdditionalNumberOfHomesParamForChicago = basicMobileConfig.gisAdditionalNumberOfHomesParamForChicago
            gisAdditionalNumberOfHomesParamForMiami = basicMobileConfig.gisAdditionalNumberOfHomesParamForMiami
            gisAdditionalNumberOfHomesParamForMiamiDowntown = basicMobileConfig.gisAdditionalNumberOfHomesParamForMiamiDowntown
            if (gisPersonalization != null) { // personalization was received, so no need to request it again
                requestPersonalizationOnNextCall = false
            }
        }
    }

    // Both URL values follow the skip-on-null rule, so each keeps its last stored value when the
    // config omits it.
    private fun updateNetworkMobileConfigValues(basicMobileConfig: BasicMobileConfig) {
        basicMobileConfig.appStoreURL?.let {
            networkSPAO.playStoreUrl = it
        }
        basicMobileConfig.startDirectOfferRedfinUrlPath?.let {
            networkSPAO.directOfferRedfinUrlPath = it
        }
    }

    // The market list is converted to a LongArray and replaces the stored array as a whole on each
    // emission. An empty list stores an empty array.
    private fun updateSearchFilterConfigValues(basicMobileConfig: BasicMobileConfig) {
        searchFilterSPAO.virtualTourSearchFilterSearchMarkets = basicMobileConfig.virtualTourSearchFilterMarkets.toLongArray()
    }
}
