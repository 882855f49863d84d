/*
 * Passes rental recommendation settings reads and writes to the repository, wrapping a frequency
 * in a RentalRecommendationsAlertSetting for each write. Every returned stream is subscribed on
 * the io scheduler. Nothing runs until a caller subscribes, and choosing the observing thread is
 * left to the caller.
 */
package com.garraro.android.core.model.notifications.rentalrecommendations

import com.garraro.android.core.repo.RentalRecommendationsSettingsRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RentalRecommendationsSettingsUseCase @Inject constructor (
    private val rentalRecommendationsSettingsRepository: RentalRecommendationsSettingsRepository
) {
    fun getRecommendationsByChannelV2(channelId: String): Single<RentalRecommendationsTypeSettings> {
        return rentalRecommendationsSettingsRepository.getRecommendationsByChannelV2(channelId)
            .subscribeOn(Schedulers.io())
    }

    fun updateSetting(frequency: String): Completable {
        return rentalRecommendationsSettingsRepository.updateSetting(
            RentalRecommendationsAlertSetting(frequency)
        ).subscribeOn(Schedulers.io())
    }

    /**
     * The frequency is uppercased before sending, so "weekly" is sent as "WEEKLY". updateSetting
     * sends it unchanged.
     */
    fun updateSettingV2(frequency: String, channelId: String): Completable {
        return rentalRecommendationsSettingsRepository.updateSettingV2(
            RentalRecommendationsAlertSetting(frequency.uppercase()),
            channelId
        ).subscribeOn(Schedulers.io())
    }
}
