package com.garraro.android.core.domain

import android.app.Application
import com.google.gson.Gson
import com.garraro.android.core.analytics.RiftEvent
import com.garraro.android.core.model.AppState
import com.garraro.android.core.net.http.PersistentCookieStore
import com.garraro.android.core.repo.AnalyticsRepository
import com.garraro.android.core.task.RiftSQSTask
import com.garraro.android.core.util.Bouncer
import javax.inject.Inject
import javax.inject.Singleton

/**
 * This class will handle all of the data logic relating to
 * the firing of analytics events and tracking information
 *
 */
@Singleton
class AnalyticsUseCase @Inject constructor(private val analyticsRepository: AnalyticsRepository,
                                           private val application: Application,
                                           private val loginManager: LoginManager,
                                           private val bouncer: Bouncer,
                                           private val appState: AppState,
                                           private val gson: Gson,
                                           private val persistentCookieStore: PersistentCookieStore) {

    /**
     * A blank id counts as unset, the same as null.
     */
    val isMerchInstallBrowserIdSet: Boolean
        get() = !merchInstallBrowserId.isNullOrBlank()

    /**
     * The SQS credentials and queue URL are read from the repository on every access. Each may be
     * null.
     */
    val riftSQSAccessKey: String?
        get() = analyticsRepository.riftSQSAccessKey

    val riftSQSSecretKey: String?
        get() = analyticsRepository.riftSQSSecretKey

    val riftSQSQueueUrl: String?
        get() = analyticsRepository.riftSQSQueueUrl

    /**
     * Reads and writes pass straight through to AnalyticsRepository. This class holds no copy of
     * the id.
     */
    var merchInstallBrowserId: String?
        get() = analyticsRepository.merchInstallBrowserId
        set(id) {
            analyticsRepository.merchInstallBrowserId = id
        }

    /**
     * Sends Rift Events out to SQS via the RiftSQSTask
     *
     * @param events SQS events to be sent out
     * @param shouldSendToSQS send to SQS or not
     */
    fun sendRiftEvents(events: List<RiftEvent>, shouldSendToSQS: Boolean) {
        // When shouldSendToSQS is false, the events are dropped and no task is created.
        if (shouldSendToSQS) RiftSQSTask(application, events, loginManager, bouncer, appState, gson,
                this, persistentCookieStore).execute()
    }

}
