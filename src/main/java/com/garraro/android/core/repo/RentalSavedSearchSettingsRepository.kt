/*
 * Passes alert-frequency and update-type settings for rental saved searches straight to
 * RentalSavedSearchSettingsService, returning its Single or Completable unchanged. Reads return
 * settings lists or grouped settings. Writes target either one saved search by id or a
 * notification channel. The V2 forms take a grouped settings object or an explicit channelId.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.model.rentalsavesearch.FrequencySettings
import com.garraro.android.core.model.rentalsavesearch.RentalEventTypeSetting
import com.garraro.android.core.model.rentalsavesearch.RentalSavedSearchAlertSetting
import com.garraro.android.core.model.rentalsavesearch.RentalSavedSearchAlertSettings
import com.garraro.android.core.model.rentalsavesearch.RentalSavedSearchAlertSettingsResponse
import com.garraro.android.core.model.rentalsavesearch.RentalUpdateTypeSettings
import com.garraro.android.core.model.rentalsavesearch.SavedSearchFrequencyAndUpdateTypeSettings
import com.garraro.android.core.net.retrofit.RentalSavedSearchSettingsService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RentalSavedSearchSettingsRepository @Inject constructor(
    private val service: RentalSavedSearchSettingsService
) {
    fun getSettings(): Single<List<FrequencySettings>> =
        service.getSettings()

    fun getSavedSearchFrequencyAndUpdateTypeSettings(): Single<SavedSearchFrequencyAndUpdateTypeSettings> =
        service.getSavedSearchFrequencyAndUpdateTypeSettings()

    fun updateSetting(savedSearchId: String, setting: RentalSavedSearchAlertSetting): Completable =
        service.updateSetting(savedSearchId, setting)

    /**
     * Unlike updateSetting, this V2 form takes the full settings group and returns the server's
     * response instead of only completing.
     */
    fun updateSettingsV2(savedSearchId: String, setting: RentalSavedSearchAlertSettings): Single<RentalSavedSearchAlertSettingsResponse> =
        service.updateSettingV2(savedSearchId, setting)

    fun getTypesByChannel(): Single<RentalUpdateTypeSettings> =
        service.getTypesByChannel()

    fun updateTypesForChannel(setting: RentalEventTypeSetting): Completable =
        service.updateTypesByChannel(setting)

    /**
     * Unlike updateTypesForChannel, this passes an explicit channelId to the service alongside the
     * setting.
     */
    fun updateTypesForChannelV2(
        setting: RentalEventTypeSetting,
        channelId: String
    ): Completable =
        service.updateTypesByChannelV2(setting, channelId)
}
