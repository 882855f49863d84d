/*
 * Reads and updates rental recommendation alert settings by passing each call to the service. The
 * service's Single or Completable is returned unchanged, with no scheduler or mapping added. The
 * V2 methods additionally take a channel id.
 */
package com.garraro.android.repo

import com.garraro.android.model.notifications.rentalrecommendations.RentalRecommendationsAlertSetting
import com.garraro.android.model.notifications.rentalrecommendations.RentalRecommendationsTypeSettings
import com.garraro.android.net.retrofit.RentalRecommendationsSettingsService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RentalRecommendationsSettingsRepository @Inject constructor(
    private val service: RentalRecommendationsSettingsService
) {

    fun getRecommendationsByChannel(): Single<RentalRecommendationsTypeSettings> = service.getRecommendationsByChannel()

    fun getRecommendationsByChannelV2(channelId: String): Single<RentalRecommendationsTypeSettings> = service.getRecommendationsByChannelV2(channelId)

    fun updateSetting(setting: RentalRecommendationsAlertSetting): Completable = service.updateTypesByChannel(setting)

    /**
     * The channel id is passed through to the service along with the setting.
     */
    fun updateSettingV2(setting: RentalRecommendationsAlertSetting, channelId: String): Completable =
        service.updateTypesByChannelV2(setting, channelId)

}
