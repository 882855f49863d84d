/*
 * Wraps the Iterable SDK in one object. initialize sets it up once with an API key read from
 * resources, and the other methods forward to IterableApi.getInstance() or to static
 * IterableFirebaseMessagingService helpers. Login and logout set or clear the user email, the
 * Firebase methods hand token refreshes and incoming messages to Iterable, and the two push
 * methods switch the single marketing message type off or on.
 */
package com.garraro.android.iterable

import android.content.Context

import com.google.firebase.messaging.RemoteMessage
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableConfig
import com.iterable.iterableapi.IterableFirebaseMessagingService
import com.iterable.iterableapi.IterableHelper
import com.garraro.android.R

object IterableSdkWrapper {

    private const val ITERABLE_HTTP_PROTOCOL = "http"
    private const val ITERABLE_MAILTO_PROTOCOL = "mailto"
    private const val ITERABLE_TEL_PROTOCOL = "tel"

    // Iterable's Message Category ID for Marketing in the PUSH platform
    private const val ITERABLE_PUSH_MARKETING_MESSAGE_TYPE_ID = 10271

    /**
     * Links are limited to the http, mailto and tel protocols, and in-app messages are kept in
     * memory rather than on storage.
     */
    fun initialize(applicationContext: Context) {

        val config: IterableConfig = IterableConfig.Builder()
            .setAllowedProtocols(
                arrayOf(
                    ITERABLE_HTTP_PROTOCOL,
                    ITERABLE_MAILTO_PROTOCOL,
                    ITERABLE_TEL_PROTOCOL
                )
            )
            .setUseInMemoryStorageForInApps(true)
            .build()

        IterableApi.initialize(
            applicationContext,
            applicationContext.getString(R.string.iterable_api_key),
            config
        )
    }

    fun onLogin(email: String?) {
        // A null email is ignored, so whatever email Iterable already holds stays set.
        if (email != null) {
            IterableApi.getInstance().setEmail(email)
        }
    }

    fun onLogout() {
        IterableApi.getInstance().setEmail(null)
    }

    fun handleFirebaseTokenRefresh() {
        IterableFirebaseMessagingService.handleTokenRefresh()
    }

    fun handleFirebasePushNotification(context: Context, remoteMessage: RemoteMessage) {
        IterableFirebaseMessagingService.handleMessageReceived(context, remoteMessage)
    }

    fun getAndTrackDeepLink(
        iterableDeepLinkPath: String,
        iterableActionHandler: IterableHelper.IterableActionHandler
    ) {
        IterableApi.getInstance().getAndTrackDeepLink(iterableDeepLinkPath, iterableActionHandler)
    }

    fun disableMarketingPush() {
        // The marketing ID goes in the third list of the three-argument overload, and the other
        // lists stay null.
        IterableApi.getInstance().updateSubscriptions(
            null,
            null,
            arrayOf(ITERABLE_PUSH_MARKETING_MESSAGE_TYPE_ID)
        )
    }

    fun enableMarketingPush() {
        // Here the marketing ID sits in the fourth slot of the six-argument overload, and every
        // other argument is null.
        IterableApi.getInstance().updateSubscriptions(
            null,
            null,
            null,
            arrayOf(ITERABLE_PUSH_MARKETING_MESSAGE_TYPE_ID),
            null,
            null
        )
    }
}
