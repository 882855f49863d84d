/*
 * Wraps the rental saved-search settings repository so callers can read and change alert
 * frequencies and alert event types. Each method builds the request model from its arguments,
 * forwards it to the repository and sets subscription on the IO scheduler, so the work runs off
 * the caller's thread. The class keeps no state beyond the repository, and its methods need no
 * particular call order.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.model.rentalsavesearch.FrequencySettings
import com.garraro.android.core.model.rentalsavesearch.RentalEventTypeSetting
import com.garraro.android.core.model.rentalsavesearch.RentalSavedSearchAlertSetting
import com.garraro.android.core.model.rentalsavesearch.RentalSavedSearchAlertSettings
import com.garraro.android.core.model.rentalsavesearch.RentalSavedSearchAlertSettingsResponse
import com.garraro.android.core.model.rentalsavesearch.RentalUpdateTypeSettings
import com.garraro.android.core.model.rentalsavesearch.SavedSearchFrequencyAndUpdateTypeSettings
import com.garraro.android.core.repo.RentalSavedSearchSettingsRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RentalSavedSearchSettingsUseCase @Inject constructor(
    private val rentalSavedSearchSettingsRepository: RentalSavedSearchSettingsRepository
) {

    fun setAlertFrequency(
        savedSearchId: String,
        frequency: String
    ): Completable {
        // The single frequency string is wrapped in the alert setting model as given, with no case
        // change, unlike the V2 method.
        return rentalSavedSearchSettingsRepository.updateSetting(
            savedSearchId,
            RentalSavedSearchAlertSetting(frequency)
        ).subscribeOn(Schedulers.io())
    }

    fun setAlertFrequencyV2(
        savedSearchId: String,
        emailFrequency: String?,
        pushFrequency: String?
    ): Single<RentalSavedSearchAlertSettingsResponse> {
        // Each channel's frequency is uppercased without regard to locale, so "daily" is sent as
        // "DAILY". A null frequency stays null instead of being replaced, so the repository
        // receives null for that channel.
        return rentalSavedSearchSettingsRepository.updateSettingsV2(
            savedSearchId = savedSearchId,
            RentalSavedSearchAlertSettings(emailFrequency?.uppercase(), pushFrequency?.uppercase())
        ).subscribeOn(Schedulers.io())
    }

    fun setAlertTypes(alertTypes: List<String>): Completable {
        // Only the type list is sent here, with no channel id; setAlertTypesV2 passes the channel
        // as a separate argument.
        return rentalSavedSearchSettingsRepository.updateTypesForChannel(
            RentalEventTypeSetting(alertTypes)
        ).subscribeOn(Schedulers.io())
    }

    fun setAlertTypesV2(
        alertTypes: List<String>,
        channelId: String
    ): Completable {
        return rentalSavedSearchSettingsRepository.updateTypesForChannelV2(
            RentalEventTypeSetting(alertTypes),
            channelId
        ).subscribeOn(Schedulers.io())
    }

    fun getSettings(): Single<List<FrequencySettings>> {
        return rentalSavedSearchSettingsRepository.getSettings().subscribeOn(Schedulers.io())
    }

    fun getSavedSearchFrequencyAndUpdateTypeSettings(): Single<SavedSearchFrequencyAndUpdateTypeSettings> {
        return rentalSavedSearchSettingsRepository.getSavedSearchFrequencyAndUpdateTypeSettings()
            .subscribeOn(Schedulers.io())
    }


    /**
     * Reads the update types through the repository's per-channel getter.
     */
    fun getUpdateTypes(): Single<RentalUpdateTypeSettings> {
        return rentalSavedSearchSettingsRepository.getTypesByChannel()
            .subscribeOn(Schedulers.io())
    }
}
