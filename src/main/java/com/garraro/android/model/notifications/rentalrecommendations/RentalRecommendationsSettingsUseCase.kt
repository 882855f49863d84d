/*
 * Passes rental recommendation settings reads and writes through to the repository. Each update
 * wraps the frequency in an alert setting. Every returned stream subscribes on the RxJava io
 * scheduler, so callers do not block the calling thread. The V2 methods also send a channel id.
 */
package com.garraro.android.model.notifications.rentalrecommendations

import com.garraro.android.repo.RentalRecommendationsSettingsRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RentalRecommendationsSettingsUseCase @Inject constructor(
        private val rentalRecommendationsSettingsRepository: RentalRecommendationsSettingsRepository){
    fun getRecommendationsByChannel(): Single<RentalRecommendationsTypeSettings> {
        // Nothing runs until a subscriber arrives; subscribeOn only chooses the thread where the
        // repository work starts.
        return rentalRecommendationsSettingsRepository.getRecommendationsByChannel().subscribeOn(Schedulers.io())
    }

    fun getRecommendationsByChannelV2(channelId: String): Single<RentalRecommendationsTypeSettings> {
        return rentalRecommendationsSettingsRepository
                .getRecommendationsByChannelV2(channelId).subscribeOn(Schedulers.io())
    }

    fun updateSetting(frequency: String): Completable {
        return rentalRecommendationsSettingsRepository.updateSetting(RentalRecommendationsAlertSetting(frequency)).subscribeOn(Schedulers.io())
    }

    /**
     * The V2 update uppercases the frequency without depending on locale, so "weekly" is sent as
     * "WEEKLY". The older update sends the frequency unchanged.
     */
    fun updateSettingV2(frequency: String, channelId: String): Completable {
        return rentalRecommendationsSettingsRepository.updateSettingV2(
                RentalRecommendationsAlertSetting(frequency.uppercase()), channelId).subscribeOn(Schedulers.io())
    }
}
