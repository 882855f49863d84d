/*
 * Retrofit interface for the user's alert settings. A GET returns the current settings as a
 * Single.
 */
package com.garraro.android.net.retrofit

import com.garraro.android.domain.model.alertSettings.AlertSettingPostBody
import com.garraro.android.domain.model.alertSettings.AlertSettings
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AlertSettingsService {
    @GET("/myredfin/alerts-settings/get")
    fun getAlertSettings(): Single<AlertSettings>

    /**
     * Sends the changed setting as the request body. Completable ignores the response body and
     * reports only success or error.
     */
    @POST("/myredfin/alerts-settings/update_v2")
    fun updateAlertSetting(@Body alertSettingPostBody: AlertSettingPostBody): Completable
}
