/*
 * Thin layer over AnalyticsRepository for the stored Rift SQS access key, secret key and queue
 * URL, and for the merch install browser ID. sendRiftEvents builds a RiftSQSTask from the injected
 * application, login, bouncer, app state, JSON and cookie dependencies and passes this use case
 * itself to it. Being a singleton, every caller shares the same instance.
 */
package com.garraro.android.domain

import android.app.Application
import com.google.gson.Gson
import com.garraro.android.analytics.RiftEvent
import com.garraro.android.model.AppState
import com.garraro.android.net.http.PersistentCookieStore
import com.garraro.android.repo.AnalyticsRepository
import com.garraro.android.task.RiftSQSTask
import com.garraro.android.util.Bouncer
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticsUseCase @Inject constructor(
        private val analyticsRepository: AnalyticsRepository,
        private val application: Application,
        private val loginManager: LoginManager,
        private val bouncer: Bouncer,
        private val appState: AppState,
        private val gson: Gson,
        private val persistentCookieStore: PersistentCookieStore
) {

    fun getRiftSQSAccessKey(): String? {
        return analyticsRepository.getRiftSQSAccessKey()
    }

    fun getRiftSQSSecretKey(): String? {
        return analyticsRepository.getRiftSQSSecretKey()
    }

    fun getRiftSQSQueueUrl(): String? {
        return analyticsRepository.getRiftSQSQueueUrl()
    }

    fun getMerchInstallBrowserId(): String? {
        return analyticsRepository.getMerchInstallBrowserId()
    }

    fun setMerchInstallBrowserId(value: String?) {
        analyticsRepository.setMerchInstallBrowserId(value)
    }

    /**
     * A null ID gives null, which is not equal to true, so the result is false; a blank ID is also
     * false.
     */
    fun isMerchInstallBrowserIdSet() = getMerchInstallBrowserId()?.isNotBlank() == true

    fun sendRiftEvents(events: List<RiftEvent>, shouldSendToSQS: Boolean) {
        // When shouldSendToSQS is false the events are discarded and nothing is sent; otherwise
        // each call creates and executes its own task for the given events.
        if (shouldSendToSQS) {
            val sqsTask = RiftSQSTask(
                context = application,
                riftEvents = events,
                loginManager = loginManager,
                bouncer = bouncer,
                appState = appState,
                gson = gson,
                analyticsUseCase = this,
                persistentCookieStore = persistentCookieStore
            )
            sqsTask.execute()
        }
    }
}
