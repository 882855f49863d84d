/*
 * Exposes alert settings through the injected service: reads emit the current settings once as a
 * Single, while a toggle packs one email subscription and its on/off flag into a single post body
 * and completes without a value.
 */
package com.garraro.android.repo

import com.garraro.android.domain.model.alertSettings.AlertSettingPostBody
import com.garraro.android.domain.model.alertSettings.AlertSettings
import com.garraro.android.domain.model.alertSettings.EmailSubscription
import com.garraro.android.net.retrofit.AlertSettingsService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class AlertSettingsRepository @Inject constructor(
    private val alertSettingsService: AlertSettingsService
) {

    fun getAlertSettings(): Single<AlertSettings> = alertSettingsService.getAlertSettings()

    /**
     * Each call changes exactly one subscription, so several changes need separate calls.
     */
    fun updateEmailSubscription(
        emailSubscription: EmailSubscription,
        isOn: Boolean
    ): Completable = alertSettingsService.updateAlertSetting(AlertSettingPostBody(emailSubscription, isOn))

}
