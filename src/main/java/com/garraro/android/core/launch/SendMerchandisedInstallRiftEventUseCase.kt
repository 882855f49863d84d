/*
 * Reports one impression event per call, carrying merchandised-install details, to RIFT and FA.
 * invoke starts a coroutine on the process lifecycle scope and returns at once. The coroutine
 * reads AppsFlyer install conversion data, takes a browser id from that data or from the launch
 * URI, builds the event and dispatches it. Failures at any step are logged rather than thrown to
 * the caller.
 */
package com.garraro.android.core.launch

import android.net.Uri
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.garraro.android.analytics.TrackingEventData
import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.core.analytics.dispatchers.RiftDispatcher
import com.garraro.android.core.analytics.marketing.AppsFlyerTracker
import com.garraro.android.core.coroutines.RedfinDispatchers
import com.garraro.android.logging.Logger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.awaitSingleOrNull

class SendMerchandisedInstallRiftEventUseCase @Inject constructor(
    private val appsFlyerTracker: AppsFlyerTracker,
    private val redfinDispatcher: RedfinDispatchers,
    private val riftDispatcher: RiftDispatcher
) {

    operator fun invoke(launchActivityUri: Uri?) {
        // The process scope outlives the launch activity, so the send is not cancelled when that
        // activity finishes. IO keeps the awaits off the main thread, and logErrors catches
        // anything thrown outside the try block, such as an exception from trackEvent.
        ProcessLifecycleOwner.get().lifecycleScope.launch(redfinDispatcher.IO + logErrors) {
            // If building the event fails, the failure is logged and nothing is sent.
            val trackingEventData = try {
                getMerchandisedInstallRiftEvent(launchActivityUri)
            } catch (e: Exception) {
                val message =
                    "Exception when trying to send AppsFlyer merchandised install RIFT event"
                Logger.exception("DefaultLaunchActivity", message, e)
                null
            }
            if (trackingEventData != null) {
                riftDispatcher.trackEvent(trackingEventData, "")
            }
        }
    }

    private suspend fun getMerchandisedInstallRiftEvent(launchActivityUri: Uri?): TrackingEventData {
        // An empty conversion-data source and an error both become null, so the event is still
        // built from default values.
        val conversionData = try {
            appsFlyerTracker.getInstallConversionData().awaitSingleOrNull()
        } catch (e: Exception) {
            Logger.exception(LOG_TAG, "Error getting install conversion data", e)
            null
        }

        // Without conversion data, isFirstLaunch is false, isOrganic is false, installStatus is
        // "Organic", and the browser id comes from the URI. For example, {is_first_launch="true",
        // af_status="Non-organic", browserId="b7"} gives the id "b7", first launch "true" and
        // install status "Non-organic".
        val isFirstLaunch = conversionData?.get("is_first_launch")?.toBoolean() ?: false
        val isOrganic = conversionData?.get("af_status") == "Organic"
        val installStatus = conversionData?.get("af_status") ?: "Organic"
        // Non-organic first launches carry the browser id in the conversion data; otherwise it comes from the launch link
        val merchInstallBrowserId = if (isFirstLaunch && !isOrganic) {
            conversionData?.get("browserId")
        } else {
            try {
                // Only URIs whose host matches exactly are read. The catch covers
                // getQueryParameter, which throws on opaque URIs.
                launchActivityUri
                    ?.takeIf { it.host == "app.onelink.example" }
                    ?.getQueryParameter("browserId")
            } catch (e: Exception) {
                null
            }
        }

        // A null browser id is sent as the text "null", because toString is called on a nullable
        // value.
        return getMerchandisedInstallRiftEvent(
            merchInstallBrowserId = merchInstallBrowserId.toString(),
            isFirstLaunch = isFirstLaunch.toString(),
            installStatus = installStatus
        )
    }

    private fun getMerchandisedInstallRiftEvent(
        merchInstallBrowserId: String,
        isFirstLaunch: String,
        installStatus: String
    ): TrackingEventData {
        // Section and target stay null, and all three params are sent as strings.
        return TrackingEventDataBuilder.build {
            page(PAGE_NAME)
            section(null)
            target(null)
            action(ACTION_IMPRESSION)
            shouldSendToRIFT(true)
            shouldSendToFA(true)
            params(
                mapOf(
                    MERCH_INSTALL_BROWSER_ID to merchInstallBrowserId,
                    IS_FIRST_LAUNCH to isFirstLaunch,
                    INSTALL_STATUS to installStatus
                )
            )
        }
    }

    private val logErrors = CoroutineExceptionHandler { _, throwable ->
        Logger.exception(
            LOG_TAG,
            "Error sending merchandised install RIFT event",
            throwable
        )
    }

    private companion object {
        private const val PAGE_NAME = "merch_install_info"
        private const val ACTION_IMPRESSION = "impression"
        private const val MERCH_INSTALL_BROWSER_ID = "merch_install_browser_id"
        private const val IS_FIRST_LAUNCH = "is_first_launch"
        private const val INSTALL_STATUS = "install_status"
        private const val LOG_TAG = "SendMerchandisedInstallRiftEventUseCase"
    }
}
