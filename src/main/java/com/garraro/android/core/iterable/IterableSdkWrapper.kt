/*
 * Connects the Iterable SDK to the app. initialize configures allowed schemes, in-memory in-app
 * storage and handlers that turn Iterable links and custom actions into app activities, then
 * starts the SDK, so it must run before the other methods that call IterableApi.getInstance().
 * Under the new-path feature flag, campaign names from extractCampaignName are attached to the URI
 * or intent and tracked before launch. The remaining methods tie the user's email to the SDK,
 * forward Firebase tokens and messages, and switch the marketing push message type on or off.
 */
package com.garraro.android.core.iterable

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import com.google.firebase.messaging.RemoteMessage
import com.iterable.iterableapi.IterableAction
import com.iterable.iterableapi.IterableActionContext
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableConfig
import com.iterable.iterableapi.IterableCustomActionHandler
import com.iterable.iterableapi.IterableFirebaseMessagingService
import com.iterable.iterableapi.IterableHelper
import com.iterable.iterableapi.IterableUrlHandler
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.notifications.PushNotificationGAAttributionHelper
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.DeepLinkIntentBuilder

object IterableSdkWrapper {

    private const val ITERABLE_HTTP_PROTOCOL = "http"
    private const val ITERABLE_HTTPS_PROTOCOL = "https"
    private const val ITERABLE_MAILTO_PROTOCOL = "mailto"
    private const val ITERABLE_TEL_PROTOCOL = "tel"

    // "redfin://" URL scheme, allowed so the Iterable sdk can open deep links in the app.
    private const val REDFIN_SCHEME = "redfin"

    // Payload key holding the alert type of an Iterable push.
    private const val ALERT_TYPE_KEY = "an"

    // 10271 is the marketing push ID
    private const val ITERABLE_PUSH_MARKETING_MESSAGE_TYPE_ID = 10271

    private const val LOG_TAG = "IterableSdkWrapper"

    /**
     * Set only in initialize; customActionHandled reads both, so calling it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var gaAttributionHelper: PushNotificationGAAttributionHelper
    private lateinit var bouncer: Bouncer
    fun initialize(
        applicationContext: Context,
        isProduction: Boolean,
        iterableApiKey: String,
        deepLinkIntentBuilder: DeepLinkIntentBuilder,
        gaAttributionHelper: PushNotificationGAAttributionHelper,
        bouncer: Bouncer
    ) {
        this.gaAttributionHelper = gaAttributionHelper
        this.bouncer = bouncer
        val config = IterableConfig.Builder()
            .setAllowedProtocols(arrayOf(
                ITERABLE_HTTP_PROTOCOL,
                ITERABLE_HTTPS_PROTOCOL,
                ITERABLE_MAILTO_PROTOCOL,
                ITERABLE_TEL_PROTOCOL,
                REDFIN_SCHEME
            ))
            .setUseInMemoryStorageForInApps(true)
        // Verbose SDK logging is turned on only outside production.
        if (!isProduction) {
            config.setLogLevel(Log.VERBOSE)
        }
        config.setUrlHandler(
            object : IterableUrlHandler {
                override fun handleIterableURL(
                    uri: Uri,
                    actionContext: IterableActionContext
                ): Boolean {
                    var finalUri = uri
                    val isNewPathEnabled =
                        bouncer.isOn(Feature.ANDROID_PUSH_ITERABLE_NEW_PATH_Q1_2026)
                    if (isNewPathEnabled) {
                        val campaignName = extractCampaignName(actionContext)
                        finalUri = gaAttributionHelper.addCampaignAttributionToUri(uri, campaignName)
                    }
                    val destinationIntent =
                        deepLinkIntentBuilder.getRedfinDeepLinkIntent(
                            applicationContext,
                            finalUri.path ?: ""
                        )
                    // With no matching destination the handler returns false, so the SDK treats
                    // the link as unhandled and no activity starts.
                    destinationIntent?.let {
                        // The intent carries the attributed URI when the flag is on, otherwise the
                        // original one.
                        destinationIntent.data = finalUri
                        if (isNewPathEnabled) {
                            val campaignName = extractCampaignName(actionContext)
                            gaAttributionHelper.trackCampaignAttribution(
                                destinationIntent,
                                campaignName
                            )
                        }
                        applicationContext.startActivity(destinationIntent)
                        return true
                    }
                    return false
                }
            }
        )
        config.setCustomActionHandler(
            object : IterableCustomActionHandler {
                override fun handleIterableCustomAction(
                    action: IterableAction,
                    actionContext: IterableActionContext
                ): Boolean {
                    return customActionHandled(action, actionContext, applicationContext)
                }
            }
        )
        // Builds the config only after every handler is set, so the SDK sees the complete
        // configuration.
        IterableApi.initialize(applicationContext, iterableApiKey, config.build())
    }

    fun customActionHandled(
        action: IterableAction,
        actionContext: IterableActionContext,
        applicationContext: Context
    ): Boolean {
        // The destination comes from the push's "an" payload value, not from the action; a null
        // value is passed on to the mapper.
        val alertType = IterableApi.getInstance().getPayloadData(ALERT_TYPE_KEY)
        val destinationIntent = getIntentForAlertType(alertType, applicationContext)

        // A null intent returns false with nothing tracked or started; attribution is added and
        // tracked only when the feature flag is on.
        return if (destinationIntent != null) {
            if (bouncer.isOn(Feature.ANDROID_PUSH_ITERABLE_NEW_PATH_Q1_2026)) {
                val campaignName = extractCampaignName(actionContext)
                gaAttributionHelper.addCampaignAttributionToIntent(destinationIntent, campaignName)
                gaAttributionHelper.trackCampaignAttribution(destinationIntent, campaignName)
            }
            applicationContext.startActivity(destinationIntent)
            true
        } else {
            false
        }
    }

    fun onLogin(email: String?) {
        // A null email is ignored and the previous user stays set; the token refresh runs after
        // setEmail so it registers under the new email.
        if (email != null) {
            IterableApi.getInstance().setEmail(email)
            IterableFirebaseMessagingService.handleTokenRefresh()
        }
    }

    fun onLogout() {
        // Clearing the email also makes handleFirebaseTokenRefresh skip later refreshes until
        // onLogin sets one again.
        IterableApi.getInstance().setEmail(null)
    }

    fun handleFirebaseTokenRefresh() {
        if (IterableApi.getInstance().email != null) {
            IterableFirebaseMessagingService.handleTokenRefresh()
        }
    }

    fun handleFirebasePushNotification(context: Context, remoteMessage: RemoteMessage) {
        IterableFirebaseMessagingService.handleMessageReceived(context, remoteMessage)
    }

    fun isIterableMessage(remoteMessage: RemoteMessage): Boolean {
        // Any one of the three payload keys is enough to mark the message as Iterable's.
        return remoteMessage.data.containsKey("itbl") ||
            remoteMessage.data.containsKey("_rid") ||
            remoteMessage.data.containsKey("campaignId")
    }

    fun getAndTrackDeepLink(
        iterableDeepLinkPath: String,
        iterableActionHandler: IterableHelper.IterableActionHandler
    ) {
        IterableApi.getInstance().getAndTrackDeepLink(iterableDeepLinkPath, iterableActionHandler)
    }

    fun disableMarketingPush() {
        // In this three-argument overload the third array holds unsubscribed message type IDs, so
        // only the marketing push type is unsubscribed.
        IterableApi.getInstance().updateSubscriptions(
            null,
            null,
            arrayOf(ITERABLE_PUSH_MARKETING_MESSAGE_TYPE_ID)
        )
    }

    fun enableMarketingPush() {
        // In this six-argument overload the fourth array holds subscribed message type IDs, which
        // subscribes the marketing push type again.
        IterableApi.getInstance().updateSubscriptions(
            null,
            null,
            null,
            arrayOf(ITERABLE_PUSH_MARKETING_MESSAGE_TYPE_ID),
            null,
            null
        )
    }

    /**
     * Maps the given alertType to a destination intent. No mappings are defined, so null is
     * always returned.
     */
    private fun getIntentForAlertType(alertType: String?, context: Context): Intent? {
        return null
    }

    /**
     * Extracts a campaign name from the Iterable action context.
     * Checks: action data, payload "an" field, payload "campaignId", default
     */
    internal fun extractCampaignName(actionContext: IterableActionContext): String {
        // Takes the first non-empty value in order: action data, then the "an" payload as is, then
        // campaignId with a prefix (campaignId "123" gives "iterable_123"); if all are empty or
        // missing the result is "iterable_marketing".
        return actionContext.action.data?.takeIf { it.isNotEmpty() }
            ?: IterableApi.getInstance().getPayloadData(ALERT_TYPE_KEY)?.takeIf { it.isNotEmpty() }
            ?: IterableApi.getInstance().getPayloadData("campaignId")?.takeIf { it.isNotEmpty() }?.let { "iterable_$it" }
            ?: "iterable_marketing"
    }
}
