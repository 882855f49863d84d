/*
 * Keeps locally stored preferences in step with the mobile config. init subscribes to the config
 * change stream, and each emitted config is passed to helpers that copy its values into
 * repositories and SPAO stores. Direct-access markets and required photo attribution sources go
 * through repositories, while analytics, notification, GIS, network and search filter values go to
 * their own SPAO objects. Every write depends on basicMobileConfig, so an emission without it
 * changes nothing. Each extra init call adds another subscription that repeats the same writes.
 */
package com.garraro.android.service

import com.garraro.android.logging.Logger
import com.garraro.android.mobileConfig.BasicMobileConfig
import com.garraro.android.mobileConfig.DiffBasedMobileConfig
import com.garraro.android.mobileConfig.GISPersonalization
import com.garraro.android.mobileConfig.MobileConfigUseCase
import com.garraro.android.persistence.room.spao.AnalyticsSPAO
import com.garraro.android.persistence.room.spao.GISPersonalizationSPAO
import com.garraro.android.persistence.room.spao.NetworkSPAO
import com.garraro.android.persistence.room.spao.NotificationsSPAO
import com.garraro.android.persistence.room.spao.SearchFilterSPAO
import com.garraro.android.repo.DataSourceRequirementsRepository
import com.garraro.android.repo.directAccess.DirectAccessRepository
import com.garraro.android.rx.util.ignoreDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharedPrefsMobileConfigUpdater @Inject constructor(
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val directAccessRepository: DirectAccessRepository,
    private val dataSourceRequirementsRepository: DataSourceRequirementsRepository,
    private val analyticsSPAO: AnalyticsSPAO,
    private val notificationsSPAO: NotificationsSPAO,
    private val gisPersonalizationSPAO: GISPersonalizationSPAO,
    private val networkSPAO: NetworkSPAO,
    private val searchFilterSPAO: SearchFilterSPAO
) {

    /**
     * Must be called to start syncing. The returned disposable is dropped, so the subscription
     * lives as long as the change stream does, and stream errors are only logged.
     */
    fun init() {
        // copies mobile config values into shared preferences whenever the config changes
        mobileConfigUseCase.listenForMobileConfigChanges()
            .subscribeBy(
                onError = Logger::exception,
                onNext = { mobileConfig ->
                    updateDirectAccessMobileConfigValues(mobileConfig as DiffBasedMobileConfig)
                    updateRequiredPrimaryPhotoAttributionDataSources(mobileConfig)
                    mobileConfig.basicMobileConfig?.let {
                        // These five helpers run only when basicMobileConfig is non-null. The GIS
                        // helper also gets the config's gisPersonalization so it can clear the
                        // pending personalization flag.
                        updateAnalyticsMobileConfigValues(it)
                        updateNotificationMobileConfigValues(it)
                        updateGISPersonalizatonMobileConfigValues(it, mobileConfig.gisPersonalization)
                        updateNetworkMobileConfigValues(it)
                        updateSearchFilterConfigValues(it)
                    }
                }
            )
            .ignoreDisposable()
    }

    /**
     * Writes each market list only when both basicMobileConfig and that list are present, so a
     * missing list keeps the value stored before.
     */
    private fun updateDirectAccessMobileConfigValues(mobileConfig: DiffBasedMobileConfig) {
        mobileConfig.basicMobileConfig?.run {
            directAccessSearchFilterBusinessMarkets?.let {
                directAccessRepository.setDirectAccessSearchFilterBusinessMarkets(it)
            }
        }
        mobileConfig.basicMobileConfig?.run {
            // The property entry terms markets are converted to a LongArray before storing, while
            // the business markets above are passed as they are.
            directAccessCOVID19PropertyEntryTermsMarkets?.toLongArray()?.let {
                directAccessRepository.setDirectAccessCovid19PropertyEntryTermsBusinessMarkets(it)
            }
        }
    }

    private fun updateSearchFilterConfigValues(basicMobileConfig: BasicMobileConfig) {
        with(basicMobileConfig) {
            // The virtual tour markets are written on every emission with no null check.
            searchFilterSPAO.setVirtualTourSearchFilterSearchMarkets(virtualTourSearchFilterMarkets.toLongArray())
        }
    }

    private fun updateRequiredPrimaryPhotoAttributionDataSources(mobileConfig: DiffBasedMobileConfig) {
        mobileConfig.basicMobileConfig?.requiredPrimaryPhotoAttributionDataSources?.let {
            dataSourceRequirementsRepository.setRequiredPrimaryPhotoAttributionDataSources(it)
        }
    }

    private fun updateAnalyticsMobileConfigValues(basicMobileConfig: BasicMobileConfig) {
        with(analyticsSPAO) {
            // Each tracking queue value is stored only when present, so a config that lacks one
            // keeps the value stored earlier.
            basicMobileConfig.amazonRiftSqsQueueUrl?.let { setRiftSQSQueueUrl(it) }
            basicMobileConfig.amazonRiftSqsSecretKey?.let { setRiftSQSSecretKey(it) }
            basicMobileConfig.amazonRiftSqsAccessKey?.let { setRiftSQSAccessKey(it) }
        }
    }

    private fun updateNotificationMobileConfigValues(basicMobileConfig: BasicMobileConfig) {
        with(notificationsSPAO) {
            // A missing TTL is stored as 0 rather than skipped. For example, null becomes 0 and 15
            // stays 15 after toInt.
            setPrefetchingTTLMinutes(basicMobileConfig.androidNotificationPrefetchingTTLMinutes?.toInt() ?: 0)
        }
    }

    private fun updateGISPersonalizatonMobileConfigValues(basicMobileConfig: BasicMobileConfig, personalization: GISPersonalization?) {
        with(gisPersonalizationSPAO) {
            // All seven home-count params are written on every emission, with no presence check.
            setGisNumberOfHomesParam(basicMobileConfig.gisNumberOfHomesParam)
            setGisNumberOfHomesParamTablet(basicMobileConfig.gisNumberOfHomesParamTablet)
            setGisNumberOfHomesParamNYC(basicMobileConfig.gisNumberOfHomesParamNYC)
            setGisNumberOfHomesParamNYCTablet(basicMobileConfig.gisNumberOfHomesParamNYCTablet)
            setGisAdditionalNumberOfHomesParamForChicago(basicMobileConfig.gisAdditionalNumberOfHomesParamForChicago)
            setGisAdditionalNumberOfHomesParamForMiami(basicMobileConfig.gisAdditionalNumberOfHomesParamForMiami)
            setGisAdditionalNumberOfHomesParamForMiamiDowntown(basicMobileConfig.gisAdditionalNumberOfHomesParamForMiamiDowntown)

            // A personalization payload clears the request flag, while a null payload leaves the
            // flag as it was.
            if (personalization != null) {
                setRequestPersonalizationOnNextCall(false)
            }
        }
    }

    private fun updateNetworkMobileConfigValues(basicMobileConfig: BasicMobileConfig) {

        with(networkSPAO) {
            // Both URLs are written only when present, so stored values survive a config that
            // omits them.
            basicMobileConfig.appStoreURL?.let { setPlayStoreUrl(it) }
            basicMobileConfig.startDirectOfferRedfinUrlPath?.let { setDirectOfferRedfinUrlPath(it) }
        }
    }
}
