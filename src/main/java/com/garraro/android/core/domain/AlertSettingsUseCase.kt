/*
 * Reads and updates a user's alert settings. getAlertSettingsWithSavedSearchResult subscribes to
 * four sources together: saved searches loaded through a callback task, alert settings, rental
 * frequency settings, and the recommendations for one channel. It combines them into an
 * AlertSettingsDataHolder only when all four succeed. Single.zip fails as soon as any source
 * fails. Email subscription changes pass straight to the repository.
 */
package com.garraro.android.core.domain

import android.content.Context
import com.garraro.android.core.model.SavedSearchResult
import com.garraro.android.core.model.notifications.rentalrecommendations.RentalRecommendationsSettingsUseCase
import com.garraro.android.core.model.notifications.rentalrecommendations.RentalRecommendationsTypeSettings
import com.garraro.android.core.model.rentalsavesearch.SavedSearchFrequencyAndUpdateTypeSettings
import com.garraro.android.core.repo.AlertSettingsRepository
import com.garraro.android.core.task.LoadSaveSearchesTask
import com.garraro.android.core.task.core.Callback
import com.garraro.android.domain.model.alertSettings.AlertSettings
import com.garraro.android.domain.model.alertSettings.EmailSubscription
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function4
import javax.inject.Inject

class AlertSettingsUseCase @Inject constructor(private val alertSettingsRepository: AlertSettingsRepository,
                                               private val rentalSavedSearchSettingsUseCase: RentalSavedSearchSettingsUseCase,
                                               private val rentalRecommendationsSettingsUseCase: RentalRecommendationsSettingsUseCase) {

    /**
     * The getter runs on every access, so each read asks the repository for a new Single.
     */
    val alertSettings: Single<AlertSettings>
        get() = alertSettingsRepository.getAlertSettings()

    fun updateEmailSubscription(emailSubscription: EmailSubscription, isOn: Boolean): Completable =
            alertSettingsRepository.updateEmailSubscription(emailSubscription, isOn)

    /**
     * Null email or push frequency lists become empty lists, so the holder's list fields never
     * hold null; for example, a missing push list arrives as an empty list.
     */
    fun getAlertSettingsWithSavedSearchResult(context: Context, channelId: String):
            Single<AlertSettingsDataHolder<SavedSearchResult, AlertSettings, SavedSearchFrequencyAndUpdateTypeSettings, RentalRecommendationsTypeSettings>> =
        Single.zip(getLoadSaveSearchesSingle(context), alertSettings, rentalSavedSearchSettingsUseCase.getSavedSearchFrequencyAndUpdateTypeSettings(),
                rentalRecommendationsSettingsUseCase.getRecommendationsByChannelV2(channelId),
                Function4<SavedSearchResult, AlertSettings, SavedSearchFrequencyAndUpdateTypeSettings, RentalRecommendationsTypeSettings,
                        AlertSettingsDataHolder<SavedSearchResult, AlertSettings, SavedSearchFrequencyAndUpdateTypeSettings, RentalRecommendationsTypeSettings>>
                { savedSearchResult: SavedSearchResult, alertSettings: AlertSettings,
                  rentalSettings: SavedSearchFrequencyAndUpdateTypeSettings,
                  rentalRecommendationSettings: RentalRecommendationsTypeSettings ->

                    AlertSettingsDataHolder(
                            savedSearchResult = savedSearchResult, alertSettings = alertSettings,
                            rentalEmailSettings = rentalSettings.frequencySettingsDtoList ?: emptyList(),
                            rentalPushSettings = rentalSettings.pushFrequencySettingsDtoList ?: emptyList(),
                            rentalRecommendationSettings = rentalRecommendationSettings)
                })

    /**
     * Turns the callback-based LoadSaveSearchesTask into a Single; nothing starts until
     * subscription, and each subscriber starts its own task.
     */
    private fun getLoadSaveSearchesSingle(context: Context): Single<SavedSearchResult> =
            Single.create { emitter ->
                val callback = Callback<SavedSearchResult> { result, error ->
                    if (error != null) {
                        // A reported error takes priority, even if a result came with it.
                        emitter.onError(error)
                    } else if (result == null) {
                        // A null result without an error still fails, because a Single cannot emit
                        // null.
                        emitter.onError(Throwable("missing results"))
                    } else {
                        emitter.onSuccess(result)
                    }
                }

                // The task's callback is the only thing that finishes the emitter.
                LoadSaveSearchesTask(context, callback, true, true, true,
                        true, true, true).execute()
            }

    companion object {
        const val EMAIL = "email"
        const val TEXT = "text"
        const val PUSH = "push"
    }
}
