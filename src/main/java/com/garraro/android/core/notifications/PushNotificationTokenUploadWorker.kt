/*
 * WorkManager job that gets the current Firebase Messaging token and registers it through
 * NotificationsRepository. It then calls refreshPushToken with the same token. Both calls receive
 * the build's production flag. Any exception becomes Result.retry(), so WorkManager reruns the job
 * with the backoff set when it was enqueued.
 */
package com.garraro.android.core.notifications

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.messaging.FirebaseMessaging
import com.garraro.android.core.BuildConfigData
import com.garraro.android.core.repo.NotificationsRepository
import com.garraro.android.logging.Logger
import com.garraro.android.rx.util.await
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

private const val LOG_TAG = "PushNotificationTokenUploadWorker"

/**
 * Built through assisted injection: WorkManager supplies the context and worker parameters, and
 * the dependency graph supplies the repository and build data.
 */
class PushNotificationTokenUploadWorker
    @AssistedInject
    constructor(
        @Assisted appContext: Context,
        @Assisted workerParams: WorkerParameters,
        private val notificationsRepository: NotificationsRepository,
        private val buildConfigData: BuildConfigData,
    ) : CoroutineWorker(appContext, workerParams) {
        override suspend fun doWork(): Result =
            withContext(Dispatchers.IO) {
                try {
                    Logger.d(LOG_TAG, "PushNotificationTokenUploadWorker started")
                    val token =
                        FirebaseMessaging.getInstance().token.await()
                    // Registration must finish before refreshPushToken is called, so a failed
                    // registration skips the refresh and goes straight to the retry path.
                    notificationsRepository.registerPushToken(token, buildConfigData.isProduction).await()

                    notificationsRepository.refreshPushToken(
                        token,
                        buildConfigData.isProduction,
                    )

                    Logger.d(LOG_TAG, "Token registered and refreshed successfully")
                    Result.success()
                } catch (e: Exception) {
                    Logger.exception(LOG_TAG, "Failed to register or refresh token", e)
                    // Returning retry rather than failure lets a transient error, such as a
                    // dropped connection, be retried with exponential backoff instead of ending
                    // the job.
                    Result.retry()
                }
            }
    }
