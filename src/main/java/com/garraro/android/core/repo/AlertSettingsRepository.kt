/*
 * Exposes alert settings through the injected service as RxJava types. Reading returns a Single of
 * the settings, and toggling one email subscription wraps the subscription and its on/off state in
 * a post body, returning a Completable.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.net.retrofit.AlertSettingsService
import com.garraro.android.domain.model.alertSettings.AlertSettingPostBody
import com.garraro.android.domain.model.alertSettings.AlertSettings
import com.garraro.android.domain.model.alertSettings.EmailSubscription
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class AlertSettingsRepository @Inject constructor(
    private val alertSettingsService: AlertSettingsService
) {

    fun getAlertSettings(): Single<AlertSettings> =
        alertSettingsService.getAlertSettings()

    fun updateEmailSubscription(emailSubscription: EmailSubscription, isOn: Boolean): Completable =
        alertSettingsService.updateAlertSetting(AlertSettingPostBody(emailSubscription, isOn))
}
