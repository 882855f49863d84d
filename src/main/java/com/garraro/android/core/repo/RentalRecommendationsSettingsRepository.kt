/*
 * Hands rental recommendation alert settings straight to RentalRecommendationsSettingsService,
 * with no caching or mapping; each method returns the service's RxJava Single or Completable
 * unchanged. One instance is shared through injection. The V2 methods differ only in taking a
 * channelId and passing it on.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.model.notifications.rentalrecommendations.RentalRecommendationsAlertSetting
import com.garraro.android.core.model.notifications.rentalrecommendations.RentalRecommendationsTypeSettings
import com.garraro.android.core.net.retrofit.RentalRecommendationsSettingsService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RentalRecommendationsSettingsRepository @Inject constructor(
    private val service: RentalRecommendationsSettingsService
) {
    fun getRecommendationsByChannel(): Single<RentalRecommendationsTypeSettings> = service.getRecommendationsByChannel()

    /**
     * channelId is passed on exactly as given, with no check for empty values.
     */
    fun getRecommendationsByChannelV2(channelId: String): Single<RentalRecommendationsTypeSettings> =
        service.getRecommendationsByChannelV2(channelId)

    fun updateSetting(setting: RentalRecommendationsAlertSetting): Completable = service.updateTypesByChannel(setting)

    fun updateSettingV2(setting: RentalRecommendationsAlertSetting, channelId: String): Completable = service.updateTypesByChannelV2(setting, channelId)
}
