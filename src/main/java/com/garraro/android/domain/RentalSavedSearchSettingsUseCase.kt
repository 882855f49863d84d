/*
 * Passes rental saved-search alert settings between callers and
 * RentalSavedSearchSettingsRepository, and subscribes every call on the RxJava io scheduler. Write
 * methods turn plain arguments into a settings model and hand it to the repository. Read methods
 * return the repository's Single unchanged apart from the scheduler. No state is kept between
 * calls, so they can run in any order, and callers pick the thread they observe on.
 */
package com.garraro.android.domain

import com.garraro.android.model.rentalsavesearch.FrequencySettings
import com.garraro.android.model.rentalsavesearch.RentalEventTypeSetting
import com.garraro.android.model.rentalsavesearch.RentalSavedSearchAlertSetting
import com.garraro.android.model.rentalsavesearch.RentalSavedSearchAlertSettings
import com.garraro.android.model.rentalsavesearch.RentalSavedSearchAlertSettingsResponse
import com.garraro.android.model.rentalsavesearch.RentalUpdateTypeSettings
import com.garraro.android.model.rentalsavesearch.SavedSearchFrequencyAndUpdateTypeSettings
import com.garraro.android.repo.RentalSavedSearchSettingsRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RentalSavedSearchSettingsUseCase @Inject constructor(
    private val rentalSavedSearchSettingsRepository: RentalSavedSearchSettingsRepository
) {

    /**
     * Wraps the single frequency string as-is, with no case change, and completes without a body
     * once the repository update finishes.
     */
    fun setAlertFrequency(savedSearchId: String, frequency: String): Completable {
        val settings = RentalSavedSearchAlertSetting(frequency)
        return rentalSavedSearchSettingsRepository
            .updateSetting(savedSearchId, settings)
            .subscribeOn(Schedulers.io())
    }

    fun setAlertFrequencyV2(
        savedSearchId: String,
        emailFrequency: String?,
        pushFrequency: String?
    ): Single<RentalSavedSearchAlertSettingsResponse> {
        // Each channel's frequency is uppercased on its own and null stays null, so ("daily",
        // null) is sent as ("DAILY", null). Kotlin's uppercase() ignores the device locale.
        val settings = RentalSavedSearchAlertSettings(emailFrequency = emailFrequency?.uppercase(), pushFrequency = pushFrequency?.uppercase())
        return rentalSavedSearchSettingsRepository
            .updateSettingsV2(savedSearchId, settings)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Sends the event types with no channel id; setAlertTypesV2 is the variant that names the
     * channel the types apply to.
     */
    fun setAlertTypes(alertTypes: List<String>): Completable {
        val settings = RentalEventTypeSetting(alertTypes)
        return rentalSavedSearchSettingsRepository
            .updateTypesForChannel(settings)
            .subscribeOn(Schedulers.io())
    }

    fun setAlertTypesV2(alertTypes: List<String>, channelId: String): Completable {
        val settings = RentalEventTypeSetting(alertTypes)
        return rentalSavedSearchSettingsRepository
            .updateTypesForChannelV2(settings, channelId)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Read calls are cold, so nothing reaches the repository until the caller subscribes.
     */
    fun getSettings(): Single<List<FrequencySettings>> =
        rentalSavedSearchSettingsRepository.getSettings().subscribeOn(Schedulers.io())

    fun getSavedSearchFrequencyAndUpdateTypeSettings(): Single<SavedSearchFrequencyAndUpdateTypeSettings> =
        rentalSavedSearchSettingsRepository.getSavedSearchFrequencyAndUpdateTypeSettings().subscribeOn(
            Schedulers.io()
        )
    fun getUpdateTypes(): Single<RentalUpdateTypeSettings> =
        rentalSavedSearchSettingsRepository.getTypesByChannel().subscribeOn(Schedulers.io())
}
