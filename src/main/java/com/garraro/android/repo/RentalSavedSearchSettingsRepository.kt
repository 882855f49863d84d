/*
 * Forwards rental saved-search alert settings calls to the settings service, passing each argument
 * unchanged and returning the service's Single or Completable as is, with no mapping, error
 * handling or scheduling added here.
 */
package com.garraro.android.repo

import com.garraro.android.model.rentalsavesearch.FrequencySettings
import com.garraro.android.model.rentalsavesearch.RentalEventTypeSetting
import com.garraro.android.model.rentalsavesearch.RentalSavedSearchAlertSetting
import com.garraro.android.model.rentalsavesearch.RentalSavedSearchAlertSettings
import com.garraro.android.model.rentalsavesearch.RentalSavedSearchAlertSettingsResponse
import com.garraro.android.model.rentalsavesearch.RentalUpdateTypeSettings
import com.garraro.android.model.rentalsavesearch.SavedSearchFrequencyAndUpdateTypeSettings
import com.garraro.android.net.retrofit.RentalSavedSearchSettingsService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RentalSavedSearchSettingsRepository @Inject constructor(
    private val service: RentalSavedSearchSettingsService
) {

    /**
     * Returns one FrequencySettings entry per item in the service's list, so an empty list simply
     * passes through.
     */
    fun getSettings(): Single<List<FrequencySettings>> =
        service.getSettings()

    fun getSavedSearchFrequencyAndUpdateTypeSettings(): Single<SavedSearchFrequencyAndUpdateTypeSettings> =
        service.getSavedSearchFrequencyAndUpdateTypeSettings()

    fun getTypesByChannel(): Single<RentalUpdateTypeSettings> =
        service.getTypesByChannel()

    /**
     * This version only signals completion, while updateSettingsV2 takes the plural settings type
     * and emits a response object.
     */
    fun updateSetting(savedSearchId: String, setting: RentalSavedSearchAlertSetting): Completable =
        service.updateSetting(savedSearchId, setting)

    fun updateSettingsV2(savedSearchId: String, setting: RentalSavedSearchAlertSettings): Single<RentalSavedSearchAlertSettingsResponse> =
        service.updateSettingV2(savedSearchId, setting)

    /**
     * Calls the service's updateTypesByChannel; the V2 form below also sends a channelId to
     * updateTypesByChannelV2.
     */
    fun updateTypesForChannel(setting: RentalEventTypeSetting): Completable =
        service.updateTypesByChannel(setting)

    fun updateTypesForChannelV2(setting: RentalEventTypeSetting, channelId: String): Completable =
        service.updateTypesByChannelV2(setting, channelId)
}
