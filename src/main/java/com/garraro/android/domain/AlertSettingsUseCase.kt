/*
 * Gathers everything an alert settings screen needs into one holder. Saved searches, alert
 * settings, saved-search frequency settings and rental recommendation settings are loaded in
 * parallel through Single.zip and combined once all four succeed. Saved searches come from a
 * callback-based task that getLoadSaveSearchesSingle adapts into a Single. The V2 variant filters
 * recommendations by channel and splits frequency settings into email and push lists. Single-value
 * reads and email subscription updates pass straight through to the repository.
 */
package com.garraro.android.domain

import android.content.Context
import com.garraro.android.domain.model.alertSettings.AlertSettings
import com.garraro.android.domain.model.alertSettings.EmailSubscription
import com.garraro.android.model.SavedSearchResult
import com.garraro.android.model.notifications.rentalrecommendations.RentalRecommendationsSettingsUseCase
import com.garraro.android.model.notifications.rentalrecommendations.RentalRecommendationsTypeSettings
import com.garraro.android.model.rentalsavesearch.FrequencySettings
import com.garraro.android.model.rentalsavesearch.SavedSearchFrequencyAndUpdateTypeSettings
import com.garraro.android.repo.AlertSettingsRepository
import com.garraro.android.task.LoadSaveSearchesTask
import com.garraro.android.task.core.Callback
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function4
import javax.inject.Inject

class AlertSettingsUseCase @Inject constructor(
        private val alertSettingsRepository: AlertSettingsRepository,
        private val rentalSavedSearchSettingsUseCase: RentalSavedSearchSettingsUseCase,
        private val rentalRecommendationsSettingsUseCase: RentalRecommendationsSettingsUseCase
) {
    companion object {
        const val PUSH = "push"
    }

    fun getAlertSettings(): Single<AlertSettings> {
        return alertSettingsRepository.getAlertSettings()
    }

    fun updateEmailSubscription(emailSubscription: EmailSubscription, isOn: Boolean): Completable {
        return alertSettingsRepository.updateEmailSubscription(emailSubscription, isOn)
    }

    fun getAlertSettingsWithSavedSearchResult(context: Context): Single<AlertSettingsDataHolder<SavedSearchResult, AlertSettings,
            List<FrequencySettings>, RentalRecommendationsTypeSettings>> {
        // zip subscribes to all four sources and emits only after each succeeds; the first error
        // from any source fails the whole Single and the other results are dropped.
        return Single.zip(getLoadSaveSearchesSingle(context), getAlertSettings(),
                rentalSavedSearchSettingsUseCase.getSettings(),
                rentalRecommendationsSettingsUseCase.getRecommendationsByChannel(),
                Function4<SavedSearchResult, AlertSettings, List<FrequencySettings>, RentalRecommendationsTypeSettings, AlertSettingsDataHolder<SavedSearchResult, AlertSettings,
                        List<FrequencySettings>, RentalRecommendationsTypeSettings>> { t1, t2, t3, t4 -> AlertSettingsDataHolder(t1, t2, t3, t4) })
    }

    fun getAlertSettingsWithSavedSearchResultV2(context: Context, channelId: String): Single<NewAlertSettingsDataHolder<SavedSearchResult, AlertSettings,
        SavedSearchFrequencyAndUpdateTypeSettings, RentalRecommendationsTypeSettings>> {
        // Unlike the first version, recommendations are requested for channelId, and the combined
        // frequency object is split into two lists, with a null list replaced by an empty one so
        // the holder never stores null.
        return Single.zip(getLoadSaveSearchesSingle(context), getAlertSettings(),
            rentalSavedSearchSettingsUseCase.getSavedSearchFrequencyAndUpdateTypeSettings(),
            rentalRecommendationsSettingsUseCase.getRecommendationsByChannelV2(channelId),
            Function4<SavedSearchResult, AlertSettings, SavedSearchFrequencyAndUpdateTypeSettings,
                RentalRecommendationsTypeSettings,
                NewAlertSettingsDataHolder<SavedSearchResult, AlertSettings,
                    SavedSearchFrequencyAndUpdateTypeSettings, RentalRecommendationsTypeSettings>> { t1, t2, t3, t4 ->
                NewAlertSettingsDataHolder(t1, t2, t3.getFrequencySettingsDtoList() ?: listOf(), t3.getPushFrequencySettingsDtoList() ?: listOf(), t4)
            })
    }

    /**
     * Nothing runs until subscription, and each subscription creates and executes a new
     * LoadSaveSearchesTask, so subscribing twice loads saved searches twice.
     */
    private fun getLoadSaveSearchesSingle(context: Context): Single<SavedSearchResult> =
            Single.create { emitter ->
                LoadSaveSearchesTask(context, object : Callback<SavedSearchResult> {
                    override fun onCompletion(result: SavedSearchResult?, error: Exception?) {
                        // The error is checked first, so it wins even if a result is also present;
                        // a null result without an error is turned into a "missing results" error
                        // so zip never receives null.
                        if (error != null) {
                            emitter.onError(error)
                        } else if (result == null) {
                            emitter.onError(Throwable("missing results"))
                        } else {
                            emitter.onSuccess(result)
                        }
                    }
                }, true, true, true, true, true, true)
                        .execute()
            }
}
